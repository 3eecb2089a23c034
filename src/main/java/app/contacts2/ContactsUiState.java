/*
 * Immutable screen state for the contact list: the loaded contacts, a loading flag, an error, the
 * search text, grouped sections, the count of matches and a profile. New states come from copy,
 * which takes each field either from the source or from an argument. Equality is by value over all
 * seven fields, so two states built the same way compare equal.
 */
package app.contacts2;

import app.contacts.Contact;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ContactsUiState {
    public final List contacts;
    public final boolean loading;
    public final String error;
    public final String query;
    public final List sections;
    public final int shownCount;
    public final Contact profile;

    public ContactsUiState(List contacts, boolean loading, String error, String query, List sections, int shownCount, Contact profile) {
        // Only sections is checked here; copy also checks query.
        Intrinsics.checkNotNullParameter(sections, "sections");
        this.contacts = contacts;
        this.loading = loading;
        this.error = error;
        this.query = query;
        this.sections = sections;
        this.shownCount = shownCount;
        this.profile = profile;
    }

    /**
     * Each set bit in mask keeps the source's field and a clear bit takes the argument: 1
     * contacts, 2 loading, 4 error, 8 query, 16 sections, 32 shownCount, 64 profile. For example,
     * mask 124 keeps everything except contacts and loading.
     */
    public static ContactsUiState copy(ContactsUiState source, List contacts, boolean loading, String error, String query, ArrayList sections, int shownCount, Contact profile, int mask) {
        List newContacts = (mask & 1) != 0 ? source.contacts : contacts;
        boolean newLoading = (mask & 2) != 0 ? source.loading : loading;
        String newError = (mask & 4) != 0 ? source.error : error;
        String newQuery = (mask & 8) != 0 ? source.query : query;
        List newSections = (mask & 16) != 0 ? source.sections : sections;
        int newShownCount = (mask & 32) != 0 ? source.shownCount : shownCount;
        Contact newProfile = (mask & 64) != 0 ? source.profile : profile;
        // Throws on a null source even when mask copies no field from it.
        source.getClass();
        // The chosen query and sections must be non-null, whichever side they came from.
        Intrinsics.checkNotNullParameter(newQuery, "query");
        Intrinsics.checkNotNullParameter(newSections, "sections");
        return new ContactsUiState(newContacts, newLoading, newError, newQuery, newSections, newShownCount, newProfile);
    }

    @Override public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ContactsUiState)) return false;
        ContactsUiState other = (ContactsUiState) o;
        if (!Intrinsics.areEqual(contacts, other.contacts)) return false;
        if (loading != other.loading) return false;
        if (!Intrinsics.areEqual(error, other.error)) return false;
        if (!Intrinsics.areEqual(query, other.query)) return false;
        if (!Intrinsics.areEqual(sections, other.sections)) return false;
        if (shownCount != other.shownCount) return false;
        if (!Intrinsics.areEqual(profile, other.profile)) return false;
        return true;
    }

    @Override public final int hashCode() {
        // Fields are combined with the usual multiply-by-31 scheme; a null contacts, error or
        // profile adds 0.
        int hash = contacts == null ? 0 : contacts.hashCode();
        hash = hash * 31 + Boolean.hashCode(loading);
        hash = hash * 31 + (error == null ? 0 : error.hashCode());
        hash = hash * 31 + query.hashCode();
        hash = hash * 31 + sections.hashCode();
        hash = hash * 31 + shownCount;
        hash = hash * 31 + (profile == null ? 0 : profile.hashCode());
        return hash;
    }

    @Override public final String toString() {
        return "ContactsUiState(contacts=" + contacts + ", loading=" + loading + ", error=" + error + ", query=" + query + ", sections=" + sections + ", shownCount=" + shownCount + ", profile=" + profile + ")";
    }
}
