/*
 * Wraps a list of LinkedDeviceDto and defines how that list is serialized. The single devices
 * element is serialized as an ArrayListSerializer over LinkedDeviceDtoSerializer, taken lazily
 * from childSerializers, and encodeSelf writes it only when it differs from the empty list or the
 * format asks for defaults. The constructors cover direct use, a default-argument form in which
 * mask bit 1 substitutes the empty list, and deserialization, in which seen bit 1 tells whether
 * devices was read. equals, hashCode and toString depend on devices alone.
 */
package app.network;

import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptyList;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.ArrayListSerializer;

@Serializable
public final class LinkedDevicesDto {
    public static final int VERSION = 8;
    public static final LinkedDevicesDtoCompanion Companion = new LinkedDevicesDtoCompanion();
    /**
     * encodeSelf uses entry 0 as the serializer for devices. PUBLICATION mode may compute the
     * value on several threads at once, but all of them then see one stored result.
     */
    private static final Lazy[] childSerializers = {kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new app.lambda.SerializerLambda(20))};
    private final List<LinkedDeviceDto> devices;

    public LinkedDevicesDto() {
        // Passing mask 1 picks the default, so the no-argument constructor yields devices =
        // EmptyList.INSTANCE.
        this(null, 1, null);
    }

    public static KSerializer devicesSerializer() {
        return buildDevicesSerializer();
    }

    private static final KSerializer buildDevicesSerializer() {
        return new ArrayListSerializer(LinkedDeviceDtoSerializer.INSTANCE);
    }

    public static final Lazy[] getChildSerializers() {
        return childSerializers;
    }

    /**
     * Mask bit 1 keeps the receiver's own devices. For example, copyDefault(dto, other, 1, null)
     * copies dto.devices, while mask 0 uses other.
     */
    public static LinkedDevicesDto copyDefault(LinkedDevicesDto dto, List list, int mask, Object marker) {
        return dto.copy((mask & 1) != 0 ? dto.devices : list);
    }

    // Writes the devices list unless it is the default empty list.
    public static final void encodeSelf(LinkedDevicesDto dto, CompositeEncoder output, SerialDescriptor serialDescriptor) {
        Lazy[] serializers = LinkedDevicesDto.childSerializers;
        // List equality compares elements, so any empty devices list counts as the default and is
        // skipped unless the format requires defaults.
        if (output.shouldEncodeElementDefault(serialDescriptor, 0) || !Intrinsics.areEqual(dto.devices, EmptyList.INSTANCE)) {
            output.encodeSerializableElement(serialDescriptor, 0, (KSerializer) serializers[0].getValue(), dto.devices);
        }
    }

    public final List<LinkedDeviceDto> component1() {
        return devices;
    }

    public final LinkedDevicesDto copy(List<LinkedDeviceDto> devices) {
        return new LinkedDevicesDto(devices);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LinkedDevicesDto)) {
            return false;
        }
        LinkedDevicesDto otherDto = (LinkedDevicesDto) other;
        if (!Intrinsics.areEqual(devices, otherDto.devices)) {
            return false;
        }
        return true;
    }

    public final List<LinkedDeviceDto> getDevices() {
        return devices;
    }

    @Override
    public int hashCode() {
        return devices.hashCode();
    }

    @Override
    public String toString() {
        return "LinkedDevicesDto(devices=" + devices + ")";
    }

    // Used by deserialization; a missing devices element falls back to the empty list.
    public LinkedDevicesDto(int seen, List devices, SerializationConstructorMarker serializationConstructorMarker) {
        // When the devices element was absent from the input, seen bit 1 is clear and the field
        // falls back to the shared empty list.
        if ((seen & 1) == 0) {
            this.devices = EmptyList.INSTANCE;
            return;
        }
        this.devices = devices;
    }

    public LinkedDevicesDto(List<LinkedDeviceDto> devices) {
        this.devices = devices;
    }

    public LinkedDevicesDto(List list, int mask, DefaultConstructorMarker marker) {
        // Mask bit 1 means the caller omitted the argument, so the empty list replaces whatever
        // was passed.
        this((mask & 1) != 0 ? EmptyList.INSTANCE : list);
    }
}
