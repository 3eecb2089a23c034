package app.contacts2;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.actions.DispatchLambda;

import app.call3.TaskCoroutine;

import app.contacts.Contact;
import app.contacts.ContactSection;
import app.contacts.ContactSnap;
import app.contacts.ClientHolder;
import app.contacts.ContactsStore;
import app.contacts.SearchKeys;

import app.session.SessionManager;

import app.sorting.ComparatorAdapter;

import app.sync.IndexedFlow;

import app.sync4.Snapshot;

import fi.g1_2;
import fi.r0_2;
import fi.y0_2;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public final class ContactsViewModel extends ViewModel {
    public final ClientHolder source;
    public final SavedStateHandle savedState;
    public final ContactsStore repository;
    public final g1_2 uiState;
    public final r0_2 state;
    public final r0_2 contactsState;

    public ContactsViewModel(ClientHolder source, SavedStateHandle saved, SessionManager sessionManager, ContactsStore repository) {
        super();
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(saved, "saved");
        this.source = source;
        this.savedState = saved;
        this.repository = repository;

        // Restores the search text from saved state; empty if absent.
        String initialQuery = (String) saved.get("contacts_query");
        ContactsUiState initial = new ContactsUiState(null, true, null,
            initialQuery != null ? initialQuery : "", EmptyList.INSTANCE, 0, null);
        Snapshot snapshot = repository.store.read(ContactsStore.CONTACTS_LIST_SERIALIZER);
        if (snapshot != null) {
            List cached = (List) snapshot.value;
            if (cached != null) {
                ArrayList converted = new ArrayList(ch.n_2.u(cached, 10));
                for (ContactSnap snap : (Iterable<ContactSnap>) cached) {
                    converted.add(snap.toContact());
                }
                // Mask 124 replaces only contacts and loading, so a cached list shows at once, not
                // loading.
                initial = ContactsUiState.copy(initial, converted, false, null, null, null, 0, null, 124);
            }
        }

        // Sections and shownCount are derived before publishing, so the first value matches the
        // restored query.
        this.uiState = fi.n_2.c(buildState(initial));
        this.contactsState = new r0_2(this.uiState);
        r0_2 stateView = sessionManager.stateView;
        this.state = fi.n_2.v(new IndexedFlow(stateView, 28), ViewModelKt.getViewModelScope(this), y0_2.a, null);
        this.loadContacts();
    }

    public static ContactsUiState buildState(ContactsUiState state) {
        Regex pattern = SearchKeys.pattern;
        String query = SearchKeys.normalize(StringsKt.removePrefix(StringsKt.trim(state.query).toString(), "@"));

        // filter
        Iterable source = state.contacts;
        if (source == null) {
            source = EmptyList.INSTANCE;
        }
        ArrayList filtered = new ArrayList();
        for (Object element : source) {
            Contact c = (Contact) element;
            Regex pat = SearchKeys.pattern;
            Intrinsics.checkNotNullParameter(c, "c");
            Intrinsics.checkNotNullParameter(query, "foldedQuery");
            // An empty query keeps all contacts; the handle is lowercased with Locale.ROOT so
            // matching ignores device locale.
            boolean matches = query.length() == 0
                || StringsKt.contains(SearchKeys.normalize(c.getDisplayName()), query, false)
                || StringsKt.contains(SearchKeys.normalize(c.name), query, false)
                || StringsKt.contains(c.handle.toLowerCase(java.util.Locale.ROOT), query, false);
            if (matches) filtered.add(element);
        }

        // sort by collator
        Regex pat2 = SearchKeys.pattern;
        java.text.Collator collator = java.text.Collator.getInstance(java.util.Locale.forLanguageTag("ar"));
        // Strength 0 is PRIMARY: base letters decide order, not accents or case.
        collator.setStrength(0);
        DispatchLambda comparator = new DispatchLambda(15, collator);
        List sorted = ch.m_2.S0(filtered, new ComparatorAdapter(5, comparator));

        // group by indexKey
        ArrayList sections = new ArrayList<>();
        // Sections are runs of equal keys in sorted order: keys A, A, B give A with two contacts,
        // B with one.
        for (Contact c : (List<Contact>) sorted) {
            String letter = SearchKeys.indexKey(c.getDisplayName());
            ContactSection last = (ContactSection) ch.m_2.H0(sections);
            if (last != null && last.letter.equals(letter)) {
                int idx = sections.size() - 1;
                ArrayList newItems = ch.m_2.L0(last.items, c);
                sections.set(idx, new ContactSection(last.letter, newItems));
            } else {
                sections.add(new ContactSection(letter, ch.n_2.N(c)));
            }
        }

        // Mask 79 replaces sections and shownCount, which counts matches, not all contacts.
        return ContactsUiState.copy(state, null, false, null, null, sections, filtered.size(), null, 79);
    }

    public final void reset() {
        for (;;) {
            g1_2 flow = this.uiState;
            Object current = flow.getValue();
            // Mask 63 clears only profile; the loop retries on a fresh read until k accepts.
            if (flow.k(current, ContactsUiState.copy((ContactsUiState) current, null, false, null, null, null, 0, null, 63)))
                break;
        }
    }

    public final void loadContacts() {
        for (;;) {
            g1_2 flow = this.uiState;
            Object current = flow.getValue();
            ContactsUiState state = (ContactsUiState) current;
            // Mask 125 changes only loading, true just when no contacts are held, so a cached list
            // stays visible without a spinner.
            if (flow.k(current, ContactsUiState.copy(state, null, state.contacts == null, null, null, null, 0, null, 125)))
                break;
        }
        // viewModelScope is cancelled when the ViewModel is cleared.
        ci.c0_2.x(ViewModelKt.getViewModelScope(this), null, null, new TaskCoroutine(this, null, 10), 3);
    }
}
