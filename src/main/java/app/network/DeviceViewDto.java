/*
 * Pairs a required id with a state that defaults to "active", as an immutable serializable record.
 * Decoding goes through the presence-mask constructor, which insists on id. Encoding goes through
 * writeSelf, which always writes id and writes state only when it is not the default or when the
 * encoder wants defaults.
 */
package app.network;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;

@Serializable
public final class DeviceViewDto {
    public static final int STABLE = 0;
    public static final ContactNamesResponseSerializerHolder Companion = new ContactNamesResponseSerializerHolder();
    private final String id;
    private final String state;
    /**
     * Bit 1 of i marks id as decoded. Without it, throwMissingFieldException reports the gap
     * against DeviceViewDtoSerializer's descriptor, so the following throw is not reached. A clear
     * bit 2 falls back to "active".
     */
    public DeviceViewDto(int i, String id, String state, SerializationConstructorMarker serializationConstructorMarker) {
        if (1 != (i & 1)) {
            PluginExceptionsKt.throwMissingFieldException(i, 1, DeviceViewDtoSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        if ((i & 2) == 0) {
            this.state = "active";
        } else {
            this.state = state;
        }
    }

    public DeviceViewDto(String id, String state) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(state, "state");
        this.id = id;
        this.state = state;
    }

    /**
     * Only mask bit 2 matters here. id has no default, so bit 1 is ignored and the given id is
     * always passed on.
     */
    public DeviceViewDto(String id, String state, int mask, DefaultConstructorMarker marker) {
        this(id, (mask & 2) != 0 ? "active" : state);
    }

    /**
     * A set bit 1 keeps the current id and a set bit 2 keeps the current state. obj is ignored.
     */
    public static DeviceViewDto copyDefault(DeviceViewDto device, String id, String state, int mask, Object obj) {
        if ((mask & 1) != 0) {
            id = device.id;
        }
        if ((mask & 2) != 0) {
            state = device.state;
        }
        return device.copy(id, state);
    }

    public static final void writeSelf(DeviceViewDto device, CompositeEncoder output, SerialDescriptor serialDescriptor) {
        output.encodeStringElement(serialDescriptor, 0, device.id);
        if (output.shouldEncodeElementDefault(serialDescriptor, 1) || !Intrinsics.areEqual(device.state, "active")) {
            output.encodeStringElement(serialDescriptor, 1, device.state);
        }
    }

    public final String getId() {
        return this.id;
    }

    public final String getState() {
        return this.state;
    }

    public final DeviceViewDto copy(String id, String state) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(state, "state");
        return new DeviceViewDto(id, state);
    }

    public final String id() {
        return this.id;
    }

    @Override
    public int hashCode() {
        // Equals 31 times id's hash plus state's hash. For id "a" (97) and state "b" (98) that is
        // 97 × 31 + 98 = 3105.
        return this.state.hashCode() + (this.id.hashCode() * 31);
    }

    public final String state() {
        return this.state;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("DeviceViewDto(id=");
        sb.append(this.id);
        sb.append(", state=");
        sb.append(this.state);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeviceViewDto)) {
            return false;
        }
        DeviceViewDto other = (DeviceViewDto) obj;
        if (!Intrinsics.areEqual(this.id, other.id)) {
            return false;
        }
        return Intrinsics.areEqual(this.state, other.state);
    }
}
