/*
 * Holds an immutable reference to a whisper carried inside a Message: its id, author, kind,
 * optional caption and thumbnail, tone index and expiry time. Message includes this object in its
 * own equals and hashCode, so a change to any of the seven fields here changes how the containing
 * message compares. Equality, hashing and toString all walk the fields in constructor order.
 */
package app.story;

import app.dispatch.Bits;


import kotlin.jvm.internal.Intrinsics;

/**
 * Reference to a whisper carried inside a message.
 *
 * @param id Carried whisper id.
 * @param authorId Author of the carried whisper.
 * @param kind Kind of the carried whisper.
 * @param caption Carried whisper caption text.
 * @param thumb Optional thumbnail.
 * @param tone Tone index.
 * @param expiresAtMs Carried whisper expiry (epoch millis).
 */
public final class WhisperRef {
    public final String authorId;
    public final String caption;
    public final long expiresAtMs;
    public final String id;
    public final String kind;
    public final String thumb;
    public final int tone;

    /**
     * The id, authorId and kind must be non-null, while caption and thumb may be null. Tone and
     * expiresAtMs are stored as given, with no range checks.
     */
    public WhisperRef(String id, String authorId, String kind, String caption, String thumb, int tone, long expiresAtMs) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(authorId, "authorId");
        Intrinsics.checkNotNullParameter(kind, "kind");
        this.id = id;
        this.authorId = authorId;
        this.kind = kind;
        this.caption = caption;
        this.thumb = thumb;
        this.tone = tone;
        this.expiresAtMs = expiresAtMs;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WhisperRef)) {
            return false;
        }
        WhisperRef whisperRef = (WhisperRef) other;
        // Strings compare null-safely, so a null caption or thumb matches only another null. Tone
        // and expiresAtMs compare by value.
        if (!Intrinsics.areEqual(this.id, whisperRef.id) || !Intrinsics.areEqual(this.authorId, whisperRef.authorId) || !Intrinsics.areEqual(this.kind, whisperRef.kind) || !Intrinsics.areEqual(this.caption, whisperRef.caption) || !Intrinsics.areEqual(this.thumb, whisperRef.thumb) || this.tone != whisperRef.tone || this.expiresAtMs != whisperRef.expiresAtMs) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds id, authorId and kind through the Bits string step, then adds caption and thumb
        // inline, with null counting as 0. Tone goes through the Bits int step, and
        // Long.hashCode(expiresAtMs) is added last with no further multiply.
        int headHash = Bits.hashString(this.kind, Bits.hashString(this.authorId, this.id.hashCode() * 31, 31), 31);
        String caption = this.caption;
        int afterCaption = (headHash + (caption == null ? 0 : caption.hashCode())) * 31;
        String thumb = this.thumb;
        return Long.hashCode(this.expiresAtMs) + Bits.hashInt(this.tone, (afterCaption + (thumb != null ? thumb.hashCode() : 0)) * 31, 31);
    }

    @Override
    public final String toString() {
        // Lists the fields in constructor order. The expiry value and the closing parenthesis are
        // appended in one Bits call, which returns the finished string.
        StringBuilder builder = Bits.builderOf("WhisperRef(id=", this.id, ", authorId=", this.authorId, ", kind=");
        Bits.appendParts(builder, this.kind, ", caption=", this.caption, ", thumb=");
        builder.append(this.thumb);
        builder.append(", tone=");
        builder.append(this.tone);
        builder.append(", expiresAtMs=");
        return Bits.appendLongAndClose(this.expiresAtMs, ")", builder);
    }
}
