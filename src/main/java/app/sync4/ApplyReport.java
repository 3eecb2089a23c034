/*
 * Immutable value record with seventeen fields. It holds counts (inserted, confirmed, edited,
 * parked, skipped, reactions, receipts, mediaQueued) and id sets or lists (deletedLegacyIds,
 * deletedIn, cleared, newConversations, newGroups, readElsewhere). It also holds two
 * String-to-Long maps and serverNowMs. It is built once through the constructor and then compared
 * by value: equals, hashCode and toString all cover the same seventeen fields in constructor
 * order, which is not the order of the field declarations.
 */
package app.sync4;

import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class ApplyReport {
    /**
     * Keys are Strings and values are Longs, as the constructor's Map<String, Long> parameter
     * shows. The fields use raw types, so only the constructor signature keeps the generic types.
     */
    public final Map deliveredUpTo;
    public final Set cleared;
    public final Map incomingFirstAt;
    public final Set newConversations;
    public final Set newGroups;
    public final int confirmed;
    public final Set readElsewhere;
    public final int reactions;
    public final int edited;
    public final List deletedLegacyIds;
    public final int receipts;
    public final int skipped;
    public final int mediaQueued;
    public final int inserted;
    public final Set deletedIn;
    public final int parked;
    public final long serverNowMs;

    /**
     * Throws on a null in any of the eight collection arguments, naming the parameter; the
     * counters and serverNowMs are primitives and need no check. The collections are stored as the
     * caller's own references, so a later change made through those references shows up in this
     * record.
     */
    public ApplyReport(final int inserted, final int confirmed, final int edited, final int parked, final int skipped, final List<String> deletedLegacyIds, final Set<String> deletedIn, final Set<String> cleared, final Set<String> newConversations, final Map<String, Long> deliveredUpTo, final Set<String> newGroups, final int reactions, final int receipts, final Set<String> readElsewhere, final int mediaQueued, final Map<String, Long> incomingFirstAt, final long serverNowMs) {
        super();
        Intrinsics.checkNotNullParameter(deletedLegacyIds, "deletedLegacyIds");
        Intrinsics.checkNotNullParameter(deletedIn, "deletedIn");
        Intrinsics.checkNotNullParameter(cleared, "cleared");
        Intrinsics.checkNotNullParameter(newConversations, "newConversations");
        Intrinsics.checkNotNullParameter(deliveredUpTo, "deliveredUpTo");
        Intrinsics.checkNotNullParameter(newGroups, "newGroups");
        Intrinsics.checkNotNullParameter(readElsewhere, "readElsewhere");
        Intrinsics.checkNotNullParameter(incomingFirstAt, "incomingFirstAt");
        this.inserted = inserted;
        this.confirmed = confirmed;
        this.edited = edited;
        this.parked = parked;
        this.skipped = skipped;
        this.deletedLegacyIds = deletedLegacyIds;
        this.deletedIn = deletedIn;
        this.cleared = cleared;
        this.newConversations = newConversations;
        this.deliveredUpTo = deliveredUpTo;
        this.newGroups = newGroups;
        this.reactions = reactions;
        this.receipts = receipts;
        this.readElsewhere = readElsewhere;
        this.mediaQueued = mediaQueued;
        this.incomingFirstAt = incomingFirstAt;
        this.serverNowMs = serverNowMs;
    }

    /**
     * Compares field by field: primitives with ==, collections with Intrinsics.areEqual, which
     * tolerates null and otherwise uses the collection's own equals. Two reports that differ only
     * in serverNowMs, say 1000 and 1001, are not equal, so code that compares reports must also
     * match the clock value.
     */
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ApplyReport)) {
            return false;
        }
        final ApplyReport applyReport = (ApplyReport)o;
        return this.inserted == applyReport.inserted && this.confirmed == applyReport.confirmed && this.edited == applyReport.edited && this.parked == applyReport.parked && this.skipped == applyReport.skipped && Intrinsics.areEqual(this.deletedLegacyIds, applyReport.deletedLegacyIds) && Intrinsics.areEqual(this.deletedIn, applyReport.deletedIn) && Intrinsics.areEqual(this.cleared, applyReport.cleared) && Intrinsics.areEqual(this.newConversations, applyReport.newConversations) && Intrinsics.areEqual(this.deliveredUpTo, applyReport.deliveredUpTo) && Intrinsics.areEqual(this.newGroups, applyReport.newGroups) && this.reactions == applyReport.reactions && this.receipts == applyReport.receipts && Intrinsics.areEqual(this.readElsewhere, applyReport.readElsewhere) && this.mediaQueued == applyReport.mediaQueued && Intrinsics.areEqual(this.incomingFirstAt, applyReport.incomingFirstAt) && this.serverNowMs == applyReport.serverNowMs;
    }

    /**
     * Folds the fields in constructor order as h = h * 31 + next. For example, with inserted = 1
     * and confirmed = 2, the first step gives 1 * 31 + 2 = 33, and edited is added after that. Int
     * overflow just wraps. The result matches equals because both use the same seventeen fields.
     */
    @Override
    public final int hashCode() {
        return (((((((((((((((Integer.hashCode(this.inserted) * 31 + Integer.hashCode(this.confirmed)) * 31 + Integer.hashCode(this.edited)) * 31 + Integer.hashCode(this.parked)) * 31 + Integer.hashCode(this.skipped)) * 31 + this.deletedLegacyIds.hashCode()) * 31 + this.deletedIn.hashCode()) * 31 + this.cleared.hashCode()) * 31 + this.newConversations.hashCode()) * 31 + this.deliveredUpTo.hashCode()) * 31 + this.newGroups.hashCode()) * 31 + Integer.hashCode(this.reactions)) * 31 + Integer.hashCode(this.receipts)) * 31 + this.readElsewhere.hashCode()) * 31 + Integer.hashCode(this.mediaQueued)) * 31 + this.incomingFirstAt.hashCode()) * 31 + Long.hashCode(this.serverNowMs);
    }

    /**
     * Prints every field as name=value in constructor order; the collections print through their
     * own toString.
     */
    @Override
    public final String toString() {
        return "ApplyReport(inserted=" + this.inserted + ", confirmed=" + this.confirmed + ", edited=" + this.edited + ", parked=" + this.parked + ", skipped=" + this.skipped + ", deletedLegacyIds=" + this.deletedLegacyIds + ", deletedIn=" + this.deletedIn + ", cleared=" + this.cleared + ", newConversations=" + this.newConversations + ", deliveredUpTo=" + this.deliveredUpTo + ", newGroups=" + this.newGroups + ", reactions=" + this.reactions + ", receipts=" + this.receipts + ", readElsewhere=" + this.readElsewhere + ", mediaQueued=" + this.mediaQueued + ", incomingFirstAt=" + this.incomingFirstAt + ", serverNowMs=" + this.serverNowMs + ")";
    }
}
