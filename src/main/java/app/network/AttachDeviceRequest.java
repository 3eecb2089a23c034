/*
 * Holds the two strings that attach a device, deviceId and secret, as an immutable value that
 * kotlinx.serialization reads and writes. The public constructor, and copy through it, reject
 * nulls. The serialization constructor instead checks the seen bitmask from the serializer, and
 * write$Self$0 emits both fields by descriptor index. equals, hashCode and toString all use both
 * fields.
 */
package app.network;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;

/**
 * Binds the signed-in session to a device registered earlier, proven by the device's secret.
 */
@Serializable
public final class AttachDeviceRequest {
    public static final SerializersHolderJ Companion = new SerializersHolderJ();
    private final String deviceId;
    private final String secret;

    public AttachDeviceRequest(String deviceId, String secret) {
        Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        Intrinsics.checkNotNullParameter(secret, "secret");
        this.deviceId = deviceId;
        this.secret = secret;
    }

    /**
     * Deserialization constructor: bit 1 << i of seen is set when element i was read; a missing
     * optional element takes its default, a missing required one fails.
     */
    public AttachDeviceRequest(int seen, String deviceId, String secret, SerializationConstructorMarker marker) {
        // Both elements are required, so the mask must have bits 0 and 1 set. For example, seen =
        // 1 (deviceId only) gives 1 & 3 = 1, not 3, so the call throws and reports the element
        // missing from the descriptor.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, AttachDeviceRequestSerializer.INSTANCE.getDescriptor());
        }
        this.deviceId = deviceId;
        this.secret = secret;
    }

    public static final void write$Self$0(AttachDeviceRequest self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // Indices 0 and 1 follow the descriptor order, deviceId then secret.
        output.encodeStringElement(serialDesc, 0, self.deviceId);
        output.encodeStringElement(serialDesc, 1, self.secret);
    }

    public final String getDeviceId() {
        return this.deviceId;
    }

    public final String getSecret() {
        return this.secret;
    }

    public final String component1() {
        return this.deviceId;
    }

    public final String component2() {
        return this.secret;
    }

    public final AttachDeviceRequest copy(String deviceId, String secret) {
        return new AttachDeviceRequest(deviceId, secret);
    }

    @Override
    public String toString() {
        return "AttachDeviceRequest(deviceId=" + this.deviceId + ", secret=" + this.secret + ")";
    }

    @Override
    public int hashCode() {
        int result = this.deviceId.hashCode();
        // This is the usual 31-multiplier combination, so swapping the two strings generally gives
        // a different hash.
        result = (result * 31) + this.secret.hashCode();
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AttachDeviceRequest)) {
            return false;
        }
        AttachDeviceRequest that = (AttachDeviceRequest) other;
        // areEqual compares the strings with equals, so two instances with equal deviceId and
        // secret are equal.
        return Intrinsics.areEqual(this.deviceId, that.deviceId) && Intrinsics.areEqual(this.secret, that.secret);
    }
}
