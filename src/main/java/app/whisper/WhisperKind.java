/*
 * Defines the four whisper content kinds, each tied to a lowercase string held in value, and marks
 * every kind except TEXT as media. Serialization goes through a lazily built enum serializer over
 * values(); the value string is not passed to that serializer.
 */
package app.whisper;

import kotlin.LazyKt;
import kotlin.enums.EnumEntriesKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.enums.EnumEntries;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.EnumsKt;

@Serializable
public enum WhisperKind {
    IMAGE("image"),
    VIDEO("video"),
    AUDIO("audio"),
    TEXT("text");

    private static final EnumEntries<WhisperKind> entries = EnumEntriesKt.enumEntries(values());
    public static final WhisperKindCompanion Companion = new WhisperKindCompanion();
    /**
     * PUBLICATION mode lets concurrent first reads each build a serializer, but only one result is
     * kept and returned from then on.
     */
    private static final Lazy<KSerializer<Object>> $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> _get_$cachedSerializer_$delegate$lambda$0());
    private final String value;

    WhisperKind(String str) {
        this.value = str;
    }

    public final boolean isMedia() {
        // Only TEXT is non-media, so any constant added later counts as media unless this check
        // changes.
        return this != TEXT;
    }

    public final String getValue() {
        return this.value;
    }

    public static EnumEntries<WhisperKind> getEntries() {
        return entries;
    }

    public static KSerializer createSerializer() {
        // Calls the builder directly, so each call returns a newly made serializer rather than the
        // one held by the lazy delegate.
        return _get_$cachedSerializer_$delegate$lambda$0();
    }

    private static final KSerializer _get_$cachedSerializer_$delegate$lambda$0() {
        return EnumsKt.createSimpleEnumSerializer("com.example.hams.data.whispers.WhisperKind", values());
    }

    public static final Lazy get$cachedSerializer$delegate() {
        return $cachedSerializer$delegate;
    }
}
