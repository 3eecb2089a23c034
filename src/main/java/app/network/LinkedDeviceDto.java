/*
 * Immutable device record with nine fields. Only id is required; the other eight have fallbacks:
 * "" for platform, createdAt and lastSeenAt, null for label and appVersion, "active" for state,
 * and false for ephemeral and current. There are three ways to build an instance: the primary
 * constructor, a mask-driven constructor that swaps in fallbacks, and the deserialization
 * constructor. writeSelf drops values equal to their fallback, and the seen-mask constructor puts
 * the same fallbacks back, so a write followed by a read gives an equal object. equals, hashCode
 * and toString all cover all nine fields.
 */
package app.network;

import kotlinx.serialization.Serializable;

/**
 * Wire projection of a device.
 */
@Serializable
public final class LinkedDeviceDto {
    public static final int VERSION = 0;
    private final String id;
    private final String platform;
    private final String label;
    private final String appVersion;
    private final String state;
    private final boolean ephemeral;
    private final String createdAt;
    private final String lastSeenAt;
    private final boolean current;

    /**
     * Primary constructor. label and appVersion may be null; the other five reference fields are
     * checked before any assignment.
     */
    public LinkedDeviceDto(
            String id,
            String platform,
            String label,
            String appVersion,
            String state,
            boolean ephemeral,
            String createdAt,
            String lastSeenAt,
            boolean current
    ) {
        // Each checkNotNullParameter throws on a null argument, so an instance never holds a null
        // id, platform, state, createdAt or lastSeenAt.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(platform, "platform");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "state");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(createdAt, "createdAt");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lastSeenAt, "lastSeenAt");
        this.id = id;
        this.platform = platform;
        this.label = label;
        this.appVersion = appVersion;
        this.state = state;
        this.ephemeral = ephemeral;
        this.createdAt = createdAt;
        this.lastSeenAt = lastSeenAt;
        this.current = current;
    }

    /**
     * Defaults constructor. Each set bit in mask replaces one argument with its fallback: 2
     * platform, 4 label, 8 appVersion, 16 state, 32 ephemeral, 64 createdAt, 128 lastSeenAt, 256
     * current. Bit 1 is never tested, so id always comes from the argument. Example: mask 20 (4 +
     * 16) gives label null and state "active" and keeps every other argument.
     */
    public LinkedDeviceDto(String id, String platform, String label, String appVersion, String state, boolean ephemeral, String createdAt, String lastSeenAt, boolean current, int mask, kotlin.jvm.internal.DefaultConstructorMarker defaults) {
        this(id, ((mask & 2) != 0) ? "" : platform, ((mask & 4) != 0) ? (String)null : label, ((mask & 8) != 0) ? (String)null : appVersion,
                ((mask & 16) != 0) ? "active" : state,    ((mask & 32) != 0) ? false : ephemeral,
                ((mask & 64) != 0) ? "" : createdAt,
                ((mask & 128) != 0) ? "" : lastSeenAt,
                ((mask & 256) != 0) ? false : current);
    }
    public static final LinkedDeviceDtoSerializerProvider Companion = new LinkedDeviceDtoSerializerProvider();

    /** Deserialization constructor; bits in {@code seen} mark the fields present on the wire. */
    public LinkedDeviceDto(int seen, String id, String platform, String label, String appVersion, String state, boolean ephemeral, String createdAt, String lastSeenAt, boolean current, kotlinx.serialization.internal.SerializationConstructorMarker serializationMarker) {
        // Bit 0 is id, the one element with no fallback. For example, seen 0x10 (only state
        // present) throws, and the descriptor from LinkedDeviceDtoSerializer lets the exception
        // name the missing element.
        if ((seen & 1) != 1) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(
                    seen, 1, LinkedDeviceDtoSerializer.INSTANCE.getDescriptor());
        }
        this.id = id;
        // Each fallback here must equal the value writeSelf compares against; if the two differ, a
        // skipped field would come back with a different value after a round trip.
        if ((seen & 2) == 0) { this.platform = ""; } else { this.platform = platform; }
        if ((seen & 4) == 0) { this.label = null; } else { this.label = label; }
        if ((seen & 8) == 0) { this.appVersion = null; } else { this.appVersion = appVersion; }
        if ((seen & 16) == 0) { this.state = "active"; } else { this.state = state; }
        if ((seen & 32) == 0) { this.ephemeral = false; } else { this.ephemeral = ephemeral; }
        if ((seen & 64) == 0) { this.createdAt = ""; } else { this.createdAt = createdAt; }
        if ((seen & 128) == 0) { this.lastSeenAt = ""; } else { this.lastSeenAt = lastSeenAt; }
        if ((seen & 256) == 0) { this.current = false; } else { this.current = current; }
    }

    /**
     * Each set bit in mask keeps the receiver's current value instead of the argument. Example:
     * mask 0x1EF (every bit except 16) copies all fields from self and takes only state from the
     * argument.
     */
    public static LinkedDeviceDto copy$default(LinkedDeviceDto self, String id, String platform, String label, String appVersion, String state, boolean ephemeral, String createdAt, String lastSeenAt, boolean current, int mask, Object marker) {
        return self.copy(((mask & 1) != 0) ? self.id : id, ((mask & 2) != 0) ? self.platform : platform,
                ((mask & 4) != 0) ? self.label : label, ((mask & 8) != 0) ? self.appVersion : appVersion,
                ((mask & 16) != 0) ? self.state : state, ((mask & 32) != 0) ? self.ephemeral : ephemeral,
                ((mask & 64) != 0) ? self.createdAt : createdAt, ((mask & 128) != 0) ? self.lastSeenAt : lastSeenAt,
                ((mask & 256) != 0) ? self.current : current);
    }

    /** Writes only the fields that differ from their defaults, unless the encoder asks for defaults. */
    public static final void writeSelf(LinkedDeviceDto self, kotlinx.serialization.encoding.CompositeEncoder output, kotlinx.serialization.descriptors.SerialDescriptor serialDesc) {
        // id has no fallback, so it is always written; the reader requires its bit.
        output.encodeStringElement(serialDesc, 0, self.id);
        // Optional fields are skipped only while output.shouldEncodeElementDefault(serialDesc, 1) is false and the value
        // equals its fallback. The reader then restores the same fallback from the missing bit.
        if (output.shouldEncodeElementDefault(serialDesc, 1) || !kotlin.jvm.internal.Intrinsics.areEqual(self.platform, "")) {
            output.encodeStringElement(serialDesc, 1, self.platform);
        }
        // For label and appVersion the fallback is null, so a null value is skipped, and a
        // non-null value goes through the nullable string serializer.
        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.label != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, kotlinx.serialization.internal.StringSerializer.INSTANCE, self.label);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 3) || self.appVersion != null) {
            output.encodeNullableSerializableElement(serialDesc, 3, kotlinx.serialization.internal.StringSerializer.INSTANCE, self.appVersion);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 4) || !kotlin.jvm.internal.Intrinsics.areEqual(self.state, "active")) {
            output.encodeStringElement(serialDesc, 4, self.state);
        }
        // The booleans fall back to false, so they are written only when true, unless the encoder
        // asks for defaults.
        if (output.shouldEncodeElementDefault(serialDesc, 5) || self.ephemeral) {
            output.encodeBooleanElement(serialDesc, 5, self.ephemeral);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 6) || !kotlin.jvm.internal.Intrinsics.areEqual(self.createdAt, "")) {
            output.encodeStringElement(serialDesc, 6, self.createdAt);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 7) || !kotlin.jvm.internal.Intrinsics.areEqual(self.lastSeenAt, "")) {
            output.encodeStringElement(serialDesc, 7, self.lastSeenAt);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 8) || self.current) {
            output.encodeBooleanElement(serialDesc, 8, self.current);
        }
    }

    /**
     * component1 through component9 return the fields in constructor order, from id through
     * current, for positional destructuring.
     */
    public final String component1() {
        return id;
    }

    public final String component2() {
        return platform;
    }

    public final String component3() {
        return label;
    }

    public final String component4() {
        return appVersion;
    }

    public final String component5() {
        return state;
    }

    /**
     * Compares all nine fields in declaration order. areEqual also treats two null labels or two
     * null appVersions as equal.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LinkedDeviceDto)) {
            return false;
        }
        LinkedDeviceDto that = (LinkedDeviceDto) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(id, that.id)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(platform, that.platform)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(label, that.label)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(appVersion, that.appVersion)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(state, that.state)) {
            return false;
        }
        if (ephemeral != that.ephemeral) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(createdAt, that.createdAt)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(lastSeenAt, that.lastSeenAt)) {
            return false;
        }
        return current == that.current;
    }

    public final boolean component6() {
        return ephemeral;
    }

    public final String component7() {
        return createdAt;
    }

    public final String component8() {
        return lastSeenAt;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order as (result + hash) * 31, and current is added last
        // without multiplying. A null label or appVersion contributes 0. Every field used by
        // equals feeds in, so equal objects hash alike.
        int result = id.hashCode() * 31;
        result = (result + platform.hashCode()) * 31;
        result = (result + (label == null ? 0 : label.hashCode())) * 31;
        result = (result + (appVersion != null ? appVersion.hashCode() : 0)) * 31;
        result = (result + state.hashCode()) * 31;
        result = (result + Boolean.hashCode(ephemeral)) * 31;
        result = (result + createdAt.hashCode()) * 31;
        result = (result + lastSeenAt.hashCode()) * 31;
        return Boolean.hashCode(current) + result;
    }

    public final boolean component9() {
        return current;
    }

    /**
     * Applies the same null checks as the primary constructor and returns a new instance; the
     * receiver is not changed.
     */
    public final LinkedDeviceDto copy(String id, String platform, String label, String appVersion, String state, boolean ephemeral, String createdAt, String lastSeenAt, boolean current) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(platform, "platform");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "state");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(createdAt, "createdAt");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lastSeenAt, "lastSeenAt");
        return new LinkedDeviceDto(id, platform, label, appVersion, state, ephemeral, createdAt, lastSeenAt, current);
    }

    public final String getAppVersion() {
        return appVersion;
    }

    public final String getCreatedAt() {
        return createdAt;
    }

    public final boolean getCurrent() {
        return current;
    }

    public final boolean getEphemeral() {
        return ephemeral;
    }

    public final String getId() {
        return id;
    }

    public final String getLabel() {
        return label;
    }

    public final String getLastSeenAt() {
        return lastSeenAt;
    }

    public final String getPlatform() {
        return platform;
    }

    public final String getState() {
        return state;
    }

    @Override
    public String toString() {
        // Prints every field. A null label or appVersion appears as the text null, because
        // StringBuilder.append does that with a null String.
        StringBuilder builder = new StringBuilder();
        builder.append("LinkedDeviceDto(id=");
        builder.append(id);
        builder.append(", platform=");
        builder.append(platform);
        builder.append(", label=");
        builder.append(label);
        builder.append(", appVersion=");
        builder.append(appVersion);
        builder.append(", state=");
        builder.append(state);
        builder.append(", ephemeral=");
        builder.append(ephemeral);
        builder.append(", createdAt=");
        builder.append(createdAt);
        builder.append(", lastSeenAt=");
        builder.append(lastSeenAt);
        builder.append(", current=");
        builder.append(current);
        builder.append(")");
        return builder.toString();
    }

}
