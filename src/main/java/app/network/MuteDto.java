/*
 * Describes a mute setting: a target id, a kind string that defaults to "direct", and an optional
 * until string. Instances are built directly or through the defaults constructor. In
 * kotlinx.serialization only targetId is required. writeSelf$app_release drops kind and until when
 * they hold their defaults, and the int-mask constructor puts them back.
 */
package app.network;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class MuteDto {
    public static final int stable = 0;
    public static final ChatSerializerProvider Companion = new ChatSerializerProvider();
    private final String targetId;
    private final String kind;
    private final String until;

    /**
     * targetId and kind must be non-null. A null until is allowed.
     */
    public MuteDto(String targetId, String kind, String str) {
        Intrinsics.checkNotNullParameter(targetId, "targetId");
        Intrinsics.checkNotNullParameter(kind, "kind");
        this.targetId = targetId;
        this.kind = kind;
        this.until = str;
    }

    /**
     * Bit 2 of i replaces kind with "direct" and bit 4 replaces until with null. Example: i = 6
     * gives MuteDto(str, "direct", null).
     */
    public MuteDto(String str, String str2, String str3, int i, DefaultConstructorMarker marker) {
        this(str, (i & 2) != 0 ? "direct" : str2, (i & 4) != 0 ? null : str3);
    }

    public final String getTargetId() {
        return this.targetId;
    }

    public final String getKind() {
        return this.kind;
    }

    public final String getUntil() {
        return this.until;
    }

    public final String component1() {
        return this.targetId;
    }

    public final String component2() {
        return this.kind;
    }

    public final String component3() {
        return this.until;
    }

    public final MuteDto copy(String targetId, String kind, String str) {
        Intrinsics.checkNotNullParameter(targetId, "targetId");
        Intrinsics.checkNotNullParameter(kind, "kind");
        return new MuteDto(targetId, kind, str);
    }

    /**
     * Bit 1 selects targetId, 2 kind and 4 until. Each set bit reuses muteDto's value. Example: i
     * = 3 keeps targetId and kind and takes until from str3.
     */
    public static MuteDto copy$default(MuteDto muteDto, String str, String str2, String str3, int i, Object object) {
        if ((i & 1) != 0) {
            str = muteDto.targetId;
        }
        if ((i & 2) != 0) {
            str2 = muteDto.kind;
        }
        if ((i & 4) != 0) {
            str3 = muteDto.until;
        }
        return muteDto.copy(str, str2, str3);
    }

    @Override
    public String toString() {
        return "MuteDto(targetId=" + this.targetId + ", kind=" + this.kind + ", until=" + this.until + ")";
    }

    @Override
    public int hashCode() {
        // A null until contributes 0, in line with equals treating two null values as equal.
        return (((this.targetId.hashCode() * 31) + this.kind.hashCode()) * 31) + (this.until == null ? 0 : this.until.hashCode());
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MuteDto)) {
            return false;
        }
        MuteDto muteDto = (MuteDto) obj;
        return Intrinsics.areEqual(this.targetId, muteDto.targetId) && Intrinsics.areEqual(this.kind, muteDto.kind) && Intrinsics.areEqual(this.until, muteDto.until);
    }

    public static final void writeSelf$app_release(MuteDto self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // targetId has no default, so it is always written.
        output.encodeStringElement(serialDesc, 0, self.targetId);
        // kind is left out when it equals "direct", and until when it is null, unless
        // output.shouldEncodeElementDefault(serialDesc, 1) holds. The reader restores both defaults, so the omission loses
        // nothing.
        if (output.shouldEncodeElementDefault(serialDesc, 1) || !Intrinsics.areEqual(self.kind, "direct")) {
            output.encodeStringElement(serialDesc, 1, self.kind);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.until != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, self.until);
        }
    }

    // Deserialization constructor; the low bits of i mark which fields were present.
    public MuteDto(int i, String str, String str2, String str3, SerializationConstructorMarker marker) {
        // Mask 1 requires only bit 0 (targetId). Example: i = 1 passes and yields kind "direct"
        // and until null. i = 6 lacks targetId and goes to throwMissingFieldException.
        if (1 != (i & 1)) {
            PluginExceptionsKt.throwMissingFieldException(i, 1, MuteDtoSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        // targetId is stored without a null check. Only the mask test guards it.
        this.targetId = str;
        if ((i & 2) == 0) {
            this.kind = "direct";
        } else {
            this.kind = str2;
        }
        if ((i & 4) == 0) {
            this.until = null;
        } else {
            this.until = str3;
        }
    }
}
