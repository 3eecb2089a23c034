/*
 * Value holding a multi-item publish flow: the items, the index of the item in focus, an audience,
 * a busy flag and an optional error. Changes go through copy$default, which builds a new instance
 * and keeps each field whose mask bit is set. mapAt and mapSession use it to return a copy in
 * which one item has been passed through a caller's function. currentItem reads the focused item
 * with its index clamped, and equals, hashCode and toString cover all five fields.
 */
package app.whisper2;

import kotlin.ranges.RangesKt;
import app.whisper.MediaType;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;

public final class PublishCompose {
    public final MediaType audience;
    public final boolean busy;
    public final String error;
    public final List<PublishItem> items;
    /**
     * Not range-checked on construction. It may lie outside items: currentItem clamps it, but
     * mapAt does not.
     */
    public final int at;

    /**
     * items and audience must be non-null, otherwise checkNotNullParameter throws; error may be
     * null. The list is stored as given, without a copy.
     */
    public PublishCompose(final List items, final int at, final MediaType audience, final boolean busy, final String error) {
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(audience, "audience");
        this.items = (List<PublishItem>) items;
        this.at = at;
        this.audience = audience;
        this.busy = busy;
        this.error = error;
    }

    /**
     * Mask bits choose which fields to keep from the source: 1 items, 2 at, 4 audience, 8 busy, 16
     * error. A clear bit takes the argument instead. For example, mask 30 keeps everything but
     * items, and mask 14 also takes the passed error.
     */
    public static PublishCompose copy$default(PublishCompose publishCompose, List items, int at, MediaType audience, boolean busy, String error, int mask) {
        if ((mask & 0x1) != 0x0) {
            items = publishCompose.items;
        }
        if ((mask & 0x2) != 0x0) {
            at = publishCompose.at;
        }
        if ((mask & 0x4) != 0x0) {
            audience = publishCompose.audience;
        }
        if ((mask & 0x8) != 0x0) {
            busy = publishCompose.busy;
        }
        if ((mask & 0x10) != 0x0) {
            error = publishCompose.error;
        }
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(audience, "audience");
        return new PublishCompose(items, at, audience, busy, error);
    }

    /**
     * Clamps at into 0..lastIndex, so at 5 with three items returns index 2 and at -1 returns
     * index 0. With no items the range is 0..-1, and coerceIn throws IllegalArgumentException.
     */
    public final PublishItem currentItem() {
        return this.items.get(RangesKt.coerceIn(this.at, 0, CollectionsKt.getLastIndex(this.items)));
    }

    /**
     * Applies the function only to the item whose position equals the unclamped at. An at outside
     * the list therefore returns a copy with every item unchanged. Mask 30 keeps at, audience,
     * busy and error.
     */
    public final PublishCompose mapAt(final Function1 function1) {
        int n = 0;
        final ArrayList<PublishItem> list = new ArrayList<PublishItem>(CollectionsKt.collectionSizeOrDefault(this.items, 10));
        for (final PublishItem publishItem : this.items) {
            final int n2 = n + 1;
            // The position can only be negative after int overflow, which throwIndexOverflow
            // reports.
            if (n < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            PublishItem mapped = publishItem;
            if (n == this.at) {
                mapped = (PublishItem) function1.invoke(publishItem);
            }
            list.add(mapped);
            n = n2;
        }
        return copy$default(this, list, 0, null, false, null, 30);
    }

    /**
     * Finds the first item whose draft session equals the given one and returns null when there is
     * none. Only that first match is transformed, even if later items share the session.
     */
    public final PublishCompose mapSession(final String session, final Function1 function1) {
        Intrinsics.checkNotNullParameter(session, "session");
        final Iterator<PublishItem> iterator = this.items.iterator();
        int n3 = 0;
        while (true) {
            if (!iterator.hasNext()) {
                n3 = -1;
                break;
            }
            if (Intrinsics.areEqual(iterator.next().draft.session, session)) {
                break;
            }
            ++n3;
        }
        if (n3 < 0) {
            return null;
        }
        final ArrayList<PublishItem> list = new ArrayList<PublishItem>(CollectionsKt.collectionSizeOrDefault(this.items, 10));
        int n4 = 0;
        for (final PublishItem publishItem : this.items) {
            final int n5 = n4 + 1;
            if (n4 < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            PublishItem mapped = publishItem;
            if (n4 == n3) {
                mapped = (PublishItem) function1.invoke(publishItem);
            }
            list.add(mapped);
            n4 = n5;
        }
        // Mask 14 keeps at, audience and busy but not bit 16, so the null passed for error clears
        // any error on the result.
        return copy$default(this, list, 0, null, false, null, 14);
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PublishCompose)) {
            return false;
        }
        final PublishCompose other = (PublishCompose) o;
        return Intrinsics.areEqual(this.items, other.items) && this.at == other.at && this.audience == other.audience && this.busy == other.busy && Intrinsics.areEqual(this.error, other.error);
    }

    @Override
    public int hashCode() {
        // Folds the hashes of items, at, audience, busy and error with multiplier 31 in that
        // order; a null error contributes 0.
        return ((((this.items.hashCode() * 31 + Integer.hashCode(this.at)) * 31 + this.audience.hashCode()) * 31 + Boolean.hashCode(this.busy)) * 31) + (this.error == null ? 0 : this.error.hashCode());
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("PublishCompose(items=");
        sb.append(this.items);
        sb.append(", at=").append(this.at);
        sb.append(", audience=").append(this.audience);
        sb.append(", busy=").append(this.busy);
        sb.append(", error=");
        return sb.append(this.error).append(')').toString();
    }
}
