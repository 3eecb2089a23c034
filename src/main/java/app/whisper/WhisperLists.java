/*
 * Immutable holder for a person list and three lists of user id strings, with lookup and update
 * keyed by an AudienceKind ordinal. updateList finds the target list through listFor and computes
 * an added or removed copy. It then rebuilds the object through copy$default, whose mask bits
 * choose which lists keep their old value.
 */
package app.whisper;

import kotlin.collections.CollectionsKt;
import kotlin.NoWhenBranchMatchedException;
import app.dispatch.Bits;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class WhisperLists {
    public final List<String> close;
    public final List<String> hide;
    public final List<WhisperPerson> people;
    public final List<String> mute;

    // People are always carried over; the mask picks which of the other lists come from the source.
    public static WhisperLists copy$default(WhisperLists whisperLists, List list2, List list3, List list4, int i) {
        List list = whisperLists.people;
        // A set bit keeps the source list and a clear bit takes the argument, so the argument for
        // any clear bit must be non-null or the checks below throw.
        if ((i & 2) != 0) {
            list2 = whisperLists.close;
        }
        if ((i & 4) != 0) {
            list3 = whisperLists.hide;
        }
        if ((i & 8) != 0) {
            list4 = whisperLists.mute;
        }
        Intrinsics.checkNotNullParameter(list2, "close");
        Intrinsics.checkNotNullParameter(list3, "hide");
        Intrinsics.checkNotNullParameter(list4, "mute");
        return new WhisperLists(list, list2, list3, list4);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WhisperLists)) {
            return false;
        }
        WhisperLists whisperLists = (WhisperLists) obj;
        return Intrinsics.areEqual(this.people, whisperLists.people) && Intrinsics.areEqual(this.close, whisperLists.close) && Intrinsics.areEqual(this.hide, whisperLists.hide) && Intrinsics.areEqual(this.mute, whisperLists.mute);
    }

    public int hashCode() {
        // Combines the same four fields that equals compares, people first and mute last, so equal
        // objects hash equally.
        return this.mute.hashCode() + Bits.hashCombine(this.hide, Bits.hashCombine(this.close, this.people.hashCode() * 31, 31), 31);
    }

    public String toString() {
        return "WhisperLists(people=" + this.people + ", close=" + this.close + ", hide=" + this.hide + ", mute=" + this.mute + ")";
    }

    /**
     * people is stored without a null check, while the three id lists must be non-null.
     */
    public WhisperLists(List<WhisperPerson> list, List<String> list2, List<String> list3, List<String> list4) {
        Intrinsics.checkNotNullParameter(list2, "close");
        Intrinsics.checkNotNullParameter(list3, "hide");
        Intrinsics.checkNotNullParameter(list4, "mute");
        this.people = list;
        this.close = list2;
        this.hide = list3;
        this.mute = list4;
    }

    public final List<String> listFor(AudienceKind audienceKind) {
        Intrinsics.checkNotNullParameter(audienceKind, "list");
        // Ordinals 0, 1 and 2 map to close, hide and mute; any other ordinal throws
        // NoWhenBranchMatchedException.
        int iOrdinal = audienceKind.ordinal();
        if (iOrdinal == 0) {
            return this.close;
        }
        if (iOrdinal == 1) {
            return this.hide;
        }
        if (iOrdinal == 2) {
            return this.mute;
        }
        throw new NoWhenBranchMatchedException();
    }

    public final WhisperLists updateList(AudienceKind audienceKind, String str, boolean z2) {
        Intrinsics.checkNotNullParameter(audienceKind, "list");
        Intrinsics.checkNotNullParameter(str, "userId");
        List<String> listFor = listFor(audienceKind);
        // Adding an id already present returns the same list, so no duplicate appears. Removing
        // uses Kotlin's minus, which drops only the first match and returns an equal copy when the
        // id is absent. Example: close ["a","b"]; adding "c" gives ["a","b","c"], adding "a"
        // leaves it unchanged, and removing "b" gives ["a"].
        List<String> listPlus = z2 ? listFor.contains(str) ? listFor : CollectionsKt.plus(listFor, str) : CollectionsKt.minus(listFor, str);
        int iOrdinal = audienceKind.ordinal();
        if (iOrdinal != 0) {
            if (iOrdinal == 1) {
                // Mask 11 (1+2+8) keeps close and mute and puts the new list in hide. Below, mask
                // 7 replaces only mute and mask 13 replaces only close.
                return copy$default(this, null, listPlus, null, 11);
            }
            if (iOrdinal == 2) {
                return copy$default(this, null, null, listPlus, 7);
            }
            throw new NoWhenBranchMatchedException();
        }
        return copy$default(this, listPlus, null, null, 13);
    }
}
