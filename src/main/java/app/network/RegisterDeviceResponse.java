/*
 * Immutable response that pairs a DeviceViewDto with a secret string; both fields are required.
 * writeSelf writes the device through DeviceViewDtoSerializer at index 0 and then the secret at
 * index 1. The deserialization constructor fails unless both presence bits are set. equals and
 * hashCode use both fields, including the secret, while toString shows only a short prefix of the
 * device id.
 */
package app.network;

import kotlinx.serialization.Serializable;
import kotlin.text.StringsKt;

/**
 * Response carrying the new device record and its secret; the secret is kept out of toString.
 */
@Serializable
public final class RegisterDeviceResponse {
    public static final int VERSION = 0;
    private final DeviceViewDto device;
    private final String secret;

    /**
     * Neither argument may be null; the checks run before any assignment.
     */
    public RegisterDeviceResponse(DeviceViewDto device, String secret) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(device, "device");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(secret, "secret");
        this.device = device;
        this.secret = secret;
    }

    /**
     * StringsKt.take returns at most the first six characters, and a shorter id is printed whole;
     * for example, id abcdefgh prints as abcdef.
     */
    @Override public String toString() {
        return "RegisterDeviceResponse(device=" + StringsKt.take(device.id(), 6)
                + ", secret=<redacted>)";
    }
    public static final ProfileSerializerProvider Companion = new ProfileSerializerProvider();

    /** Deserialization constructor; both fields are required on the wire. */
    public RegisterDeviceResponse(int seen, DeviceViewDto device, String secret, kotlinx.serialization.internal.SerializationConstructorMarker serializationMarker) {
        // Mask 3 covers device (bit 0) and secret (bit 1). For example, seen 1 throws, with the
        // descriptor from RegisterDeviceResponseSerializer used to name the missing element.
        if ((seen & 3) != 3) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(
                    seen, 3, RegisterDeviceResponseSerializer.INSTANCE.getDescriptor());
        }
        this.device = device;
        this.secret = secret;
    }

    /**
     * Bit 1 keeps the device and bit 2 keeps the secret from the receiver instead of the
     * arguments.
     */
    public static RegisterDeviceResponse copy$default(RegisterDeviceResponse self, DeviceViewDto device, String secret, int mask, Object marker) {
        return self.copy(((mask & 1) != 0) ? self.device : device, ((mask & 2) != 0) ? self.secret : secret);
    }

    public static final void writeSelf(RegisterDeviceResponse self, kotlinx.serialization.encoding.CompositeEncoder output, kotlinx.serialization.descriptors.SerialDescriptor serialDesc) {
        // The write order follows descriptor indices 0 then 1. Neither field is skipped, since
        // neither has a fallback.
        output.encodeSerializableElement(serialDesc, 0, DeviceViewDtoSerializer.INSTANCE, self.device);
        output.encodeStringElement(serialDesc, 1, self.secret);
    }

    public final DeviceViewDto component1() {
        return device;
    }

    public final String component2() {
        return secret;
    }

    public final RegisterDeviceResponse copy(DeviceViewDto device, String secret) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(device, "device");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(secret, "secret");
        return new RegisterDeviceResponse(device, secret);
    }

    public final DeviceViewDto getDevice() {
        return device;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RegisterDeviceResponse)) {
            return false;
        }
        RegisterDeviceResponse that = (RegisterDeviceResponse) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(device, that.device)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(secret, that.secret)) {
            return false;
        }
        return true;
    }

    public final String getSecret() {
        return secret;
    }

    @Override
    public int hashCode() {
        // The device hash is multiplied by 31 and the secret hash added, consistent with equals
        // comparing both fields.
        int result = device.hashCode() * 31;
        return secret.hashCode() + result;
    }
}
