/*
 * Holds one required device view with a value-style API (equals, hashCode, copy, component1) and
 * the hooks its serializer uses. The seen-mask constructor is the decoding path and rejects input
 * that lacks the device. The plain constructor rejects a null device.
 */
package app.network;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class AttachDeviceResponse {
    private final DeviceViewDto device;
    public static final int VERSION = 0;
    public static final SerializerAccessorThree Companion = new SerializerAccessorThree();

    /**
     * Bit 0 of seen0 marks the device as decoded: seen0 = 0 throws a missing-field error, and
     * seen0 = 1 stores the value.
     */
    public AttachDeviceResponse(int seen0, DeviceViewDto device, SerializationConstructorMarker serializationConstructorMarker) {
        // "device" is a required field
        if (1 != (seen0 & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen0, 1, AttachDeviceResponseSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.device = device;
    }

    public AttachDeviceResponse(DeviceViewDto device) {
        Intrinsics.checkNotNullParameter(device, "device");
        this.device = device;
    }

    /**
     * With bit 0 of mask set, the current device is kept; with mask 0 the passed device is used,
     * and copy still rejects null.
     */
    public static AttachDeviceResponse copy$default(AttachDeviceResponse self, DeviceViewDto device, int mask, Object unused) {
        return self.copy((mask & 1) != 0 ? self.device : device);
    }

    public static final void writeSelf(AttachDeviceResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // Always written, since the device has no default that could be left out.
        output.encodeSerializableElement(serialDesc, 0, DeviceViewDtoSerializer.INSTANCE, self.device);
    }

    public final DeviceViewDto getDevice() {
        return device;
    }

    public final DeviceViewDto component1() {
        return device;
    }

    public final AttachDeviceResponse copy(DeviceViewDto device) {
        Intrinsics.checkNotNullParameter(device, "device");
        return new AttachDeviceResponse(device);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AttachDeviceResponse)) {
            return false;
        }
        AttachDeviceResponse that = (AttachDeviceResponse) other;
        if (!Intrinsics.areEqual(device, that.device)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Delegates to the device's hash, so responses that are equal by equals above hash alike.
        return device.hashCode();
    }

    @Override
    public String toString() {
        return "AttachDeviceResponse(device=" + device + ")";
    }
}
