/*
 * Value for one publish entry: a draft, its caption and a trim flag, with field-wise equals,
 * hashCode and toString. The primary constructor checks nothing, while copy$default requires a
 * non-null draft and caption.
 */
package app.whisper2;

import app.whisper.WhisperDraft;
import kotlin.jvm.internal.Intrinsics;

public final class PublishItem {
    public final WhisperDraft draft;
    public final String caption;
    public final boolean trim;

    public PublishItem(final WhisperDraft draft, final String caption, final boolean trim) {
        this.draft = draft;
        this.caption = caption;
        this.trim = trim;
    }

    /**
     * Bit 1 keeps the draft and bit 2 the caption. There is no trim argument, so trim is copied
     * only when bit 4 is set and otherwise becomes false. For example, n = 3 keeps draft and
     * caption but resets trim.
     */
    public static PublishItem copy$default(PublishItem publishItem, WhisperDraft whisperDraft, String caption, int n) {
        if ((n & 1) != 0x0) {
            whisperDraft = publishItem.draft;
        }
        if ((n & 2) != 0x0) {
            caption = publishItem.caption;
        }
        final boolean b = (n & 0x4) != 0x0 ? publishItem.trim : false;
        Intrinsics.checkNotNullParameter(whisperDraft, "draft");
        Intrinsics.checkNotNullParameter(caption, "caption");
        return new PublishItem(whisperDraft, caption, b);
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PublishItem)) {
            return false;
        }
        final PublishItem other = (PublishItem) o;
        return Intrinsics.areEqual(this.draft, other.draft) && Intrinsics.areEqual(this.caption, other.caption) && this.trim == other.trim;
    }

    @Override
    public int hashCode() {
        return (this.draft.hashCode() * 31 + this.caption.hashCode()) * 31 + Boolean.hashCode(this.trim);
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("PublishItem(draft=");
        sb.append(this.draft);
        sb.append(", caption=").append(this.caption);
        sb.append(", trim=").append(this.trim);
        sb.append(')');
        return sb.toString();
    }

    /**
     * Caption starts empty. A set mask bit 4 forces trim to false, so mask 4 with trim true still
     * yields false, while mask 0 keeps the given trim.
     */
    public PublishItem(final WhisperDraft draft, final boolean trim, final int mask) {
        this(draft, "", (mask & 4) != 0 ? false : trim);
    }
}
