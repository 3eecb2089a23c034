/*
 * Immutable value holding the rail's contacts, the user's own item summary and two flags.
 * Equality, hashing and toString are all based on these four fields.
 */
package app.whisper2;

import app.dispatch.Bits;
import java.util.ArrayList;
import java.util.List;

import app.whisper.WhisperMine;
import kotlin.jvm.internal.Intrinsics;

public final class RailState {
    public final List contacts;
    public final WhisperMine mine;
    public final boolean loading;
    public final boolean known;

    public RailState(List list, WhisperMine whisperMine, boolean z, boolean z2) {
        Intrinsics.checkNotNullParameter(list, "contacts");
        Intrinsics.checkNotNullParameter(whisperMine, "mine");
        this.contacts = list;
        this.mine = whisperMine;
        this.loading = z;
        this.known = z2;
    }

    /**
     * Each set mask bit keeps the old field: 1 keeps contacts, 2 keeps mine and 4 keeps loading.
     * For example, mask 5 keeps contacts and loading and takes the new mine.
     */
    public static RailState copy$default(RailState railState, ArrayList arrayList, WhisperMine whisperMine, int i) {
        List list = (i & 1) != 0 ? railState.contacts : arrayList;
        if ((i & 2) != 0) {
            whisperMine = railState.mine;
        }
        // If bit 4 is clear, loading becomes false rather than an argument. known is always
        // carried over unchanged.
        boolean z = (i & 4) != 0 ? railState.loading : false;
        boolean z2 = railState.known;
        Intrinsics.checkNotNullParameter(list, "contacts");
        Intrinsics.checkNotNullParameter(whisperMine, "mine");
        return new RailState(list, whisperMine, z, z2);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RailState)) {
            return false;
        }
        RailState railState = (RailState) obj;
        return Intrinsics.areEqual(this.contacts, railState.contacts) && Intrinsics.areEqual(this.mine, railState.mine) && this.loading == railState.loading && this.known == railState.known;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.known) + Bits.step((this.mine.hashCode() + (this.contacts.hashCode() * 31)) * 31, 31, this.loading);
    }

    public final String toString() {
        return "RailState(contacts=" + this.contacts + ", mine=" + this.mine + ", loading=" + this.loading + ", known=" + this.known + ")";
    }
}
