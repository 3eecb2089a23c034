/*
 * Immutable, serializable set of three feature flags: events and media as plain booleans, and
 * archive as a nullable Boolean. Each element has a default of false, false and null respectively.
 * Because of those defaults, the field-by-field constructor accepts any subset, and writeSelf
 * skips elements still at their default unless the encoder asks for defaults. The no-argument
 * constructor, the mask constructor and copy$default apply the same defaults.
 */
package app.network;

import app.dispatch.Bits;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.SerializationConstructorMarker;

@Serializable
public final class RelayFeaturesDto {
    public static final int $stable = 0;
    public static final SerializerAccessOne Companion = new SerializerAccessOne();
    private final Boolean archive;
    private final boolean events;
    private final boolean media;

    public RelayFeaturesDto() {
        // Mask 7 sets bits 1, 2 and 4, so all three arguments are replaced by their defaults,
        // giving false, false and null.
        this(false, false, (Boolean) null, 7, (DefaultConstructorMarker) null);
    }

    /**
     * A set bit keeps the current value, so mask 5 keeps events and archive and takes the given
     * media.
     */
    public static RelayFeaturesDto copy$default(RelayFeaturesDto relayFeaturesDto, boolean events, boolean media, Boolean archive, int mask, Object obj) {
        if ((mask & 1) != 0) {
            events = relayFeaturesDto.events;
        }
        if ((mask & 2) != 0) {
            media = relayFeaturesDto.media;
        }
        if ((mask & 4) != 0) {
            archive = relayFeaturesDto.archive;
        }
        return relayFeaturesDto.copy(events, media, archive);
    }

    public static final void writeSelf(RelayFeaturesDto relayFeaturesDto, CompositeEncoder output, SerialDescriptor serialDesc) {
        // Defaults are left out of the output. events and media are written only when true, and
        // archive only when non-null, unless output.shouldEncodeElementDefault(serialDesc, 0) returns true.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || relayFeaturesDto.events) {
            output.encodeBooleanElement(serialDesc, 0, relayFeaturesDto.events);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || relayFeaturesDto.media) {
            output.encodeBooleanElement(serialDesc, 1, relayFeaturesDto.media);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2) || relayFeaturesDto.archive != null) {
            // archive goes through the nullable serializer, so a forced default writes an explicit
            // null.
            output.encodeNullableSerializableElement(serialDesc, 2, BooleanSerializer.INSTANCE, relayFeaturesDto.archive);
        }
    }

    public final boolean component1() {
        return this.events;
    }

    public final boolean component2() {
        return this.media;
    }

    public final Boolean component3() {
        return this.archive;
    }

    /**
     * No null checks are needed, because the booleans are primitive and archive may be null.
     */
    public final RelayFeaturesDto copy(boolean events, boolean media, Boolean archive) {
        return new RelayFeaturesDto(events, media, archive);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RelayFeaturesDto)) {
            return false;
        }
        RelayFeaturesDto relayFeaturesDto = (RelayFeaturesDto) obj;
        if (this.events != relayFeaturesDto.events) {
            return false;
        }
        if (this.media != relayFeaturesDto.media) {
            return false;
        }
        if (!Intrinsics.areEqual(this.archive, relayFeaturesDto.archive)) {
            return false;
        }
        return true;
    }

    public final Boolean getArchive() {
        return this.archive;
    }

    public final boolean getEvents() {
        return this.events;
    }

    public final boolean getMedia() {
        return this.media;
    }

    @Override
    public int hashCode() {
        // events and media are folded with the factor 31 first. archive then adds 0 when null, so
        // all null archives hash alike.
        int f = Bits.step(Boolean.hashCode(this.events) * 31, 31, this.media);
        Boolean bool = this.archive;
        if (bool == null) {
            return f + 0;
        }
        return f + bool.hashCode();
    }

    @Override
    public String toString() {
        return "RelayFeaturesDto(events=" + this.events + ", media=" + this.media + ", archive=" + this.archive + ")";
    }

    /**
     * Each bit of seen marks an element present in the input, and missing ones fall back to false
     * or null. Even seen 0 therefore builds an all-default object.
     */
    public RelayFeaturesDto(int seen, boolean events, boolean media, Boolean archive, SerializationConstructorMarker marker) {
        if ((seen & 1) == 0) {
            this.events = false;
        } else {
            this.events = events;
        }
        if ((seen & 2) == 0) {
            this.media = false;
        } else {
            this.media = media;
        }
        if ((seen & 4) == 0) {
            this.archive = null;
        } else {
            this.archive = archive;
        }
    }

    public RelayFeaturesDto(boolean events, boolean media, Boolean archive) {
        this.events = events;
        this.media = media;
        this.archive = archive;
    }

    public RelayFeaturesDto(boolean events, boolean media, Boolean archive, int mask, DefaultConstructorMarker marker) {
        // Bits 1, 2 and 4 replace events, media and archive with false, false and null. Mask 2,
        // for example, keeps events and archive as given and sets media to false.
        this((mask & 1) != 0 ? false : events, (mask & 2) != 0 ? false : media, (mask & 4) != 0 ? null : archive);
    }
}
