/*
 * Immutable value record for one device entry: an id, a name, a last-seen timestamp string, and
 * ephemeral, stale and current flags. It offers value equality, copying with chosen fields
 * replaced, and kotlinx.serialization support. The writer and the reading constructor both use six
 * elements at indices 0 to 5, in the order id, name, ephemeral, stale, lastSeenAt, current, which
 * matches the public constructor's parameter order.
 */
package app.account2;

import app.dispatch.Bits;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;

import strings.StringBuilders;

@Serializable
public final class LinkedDevice {
    /**
     * Entry point for fetching this type's serializer.
     */
    public static final LinkedDeviceCompanion Companion = new LinkedDeviceCompanion();

    public static final int $stable = 0;
    /**
     * Field declaration order differs from the serialized order; write$Self and the constructors
     * define the element indices.
     */
    private final String deviceId;
    private final String deviceName;
    private final boolean ephemeral;
    private final String lastSeenAt;
    private final boolean stale;

    private final boolean current;

    /**
     * The three strings must be non-null, and a null fails here before any field is set.
     */
    public LinkedDevice(String id, String name, boolean ephemeral, boolean stale, String lastSeenAt, boolean current) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(lastSeenAt, "lastSeenAt");
        this.deviceId = id;
        this.deviceName = name;
        this.ephemeral = ephemeral;
        this.stale = stale;
        this.lastSeenAt = lastSeenAt;
        this.current = current;
    }

    /**
     * Each mask bit selects a field to take from the original instead of the argument: 1 id, 2
     * name, 4 ephemeral, 8 stale, 16 lastSeenAt, 32 current. For example, mask 6 keeps the
     * original name and ephemeral and uses the passed id, stale, lastSeenAt and current.
     */
    public static LinkedDevice copy$default(LinkedDevice linkedDevice, String id, String name, boolean ephemeral, boolean stale, String lastSeenAt, boolean current, int mask, Object marker) {
        if ((mask & 1) != 0) {
            id = linkedDevice.deviceId;
        }
        if ((mask & 2) != 0) {
            name = linkedDevice.deviceName;
        }
        if ((mask & 4) != 0) {
            ephemeral = linkedDevice.ephemeral;
        }
        if ((mask & 8) != 0) {
            stale = linkedDevice.stale;
        }
        if ((mask & 16) != 0) {
            lastSeenAt = linkedDevice.lastSeenAt;
        }
        if ((mask & 32) != 0) {
            current = linkedDevice.current;
        }
        // Goes through copy, so the null checks on the strings still run.
        return linkedDevice.copy(id, name, ephemeral, stale, lastSeenAt, current);
    }

    /**
     * Writes the elements in index order; the reading constructor and the descriptor must agree
     * with these indices.
     */
    public static final void write$Self(LinkedDevice linkedDevice, CompositeEncoder output, SerialDescriptor descriptor) {
        output.encodeStringElement(descriptor, 0, linkedDevice.deviceId);
        output.encodeStringElement(descriptor, 1, linkedDevice.deviceName);
        output.encodeBooleanElement(descriptor, 2, linkedDevice.ephemeral);
        output.encodeBooleanElement(descriptor, 3, linkedDevice.stale);
        output.encodeStringElement(descriptor, 4, linkedDevice.lastSeenAt);
        output.encodeBooleanElement(descriptor, 5, linkedDevice.current);
    }

    public final String component1() {
        return this.deviceId;
    }

    public final String component2() {
        return this.deviceName;
    }

    public final boolean component3() {
        return this.ephemeral;
    }

    public final boolean component4() {
        return this.stale;
    }

    public final String component5() {
        return this.lastSeenAt;
    }

    public final boolean component6() {
        return this.current;
    }

    public final LinkedDevice copy(String id, String name, boolean ephemeral, boolean stale, String lastSeenAt, boolean current) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(lastSeenAt, "lastSeenAt");
        return new LinkedDevice(id, name, ephemeral, stale, lastSeenAt, current);
    }

    /**
     * Equal only when all six fields match; the strings are compared with a null-tolerant check.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LinkedDevice)) {
            return false;
        }
        LinkedDevice linkedDevice = (LinkedDevice) obj;
        return Intrinsics.areEqual(this.deviceId, linkedDevice.deviceId) && Intrinsics.areEqual(this.deviceName, linkedDevice.deviceName) && this.ephemeral == linkedDevice.ephemeral && this.stale == linkedDevice.stale && Intrinsics.areEqual(this.lastSeenAt, linkedDevice.lastSeenAt) && this.current == linkedDevice.current;
    }

    public final String getDeviceId() {
        return this.deviceId;
    }

    public final String getDeviceName() {
        return this.deviceName;
    }

    public final String getLastSeenAt() {
        return this.lastSeenAt;
    }

    public int hashCode() {
        // Folds the fields in serialized order with factor 31 through the Bits helpers, then adds
        // current's hash, so every field that equals compares also feeds the hash.
        return Boolean.hashCode(this.current) + Bits.addStringHash(this.lastSeenAt, Bits.addBooleanHash(Bits.addBooleanHash(Bits.addStringHash(this.deviceName, this.deviceId.hashCode() * 31, 31), 31, this.ephemeral), 31, this.stale), 31);
    }

    public final boolean isCurrent() {
        return this.current;
    }

    public final boolean isEphemeral() {
        return this.ephemeral;
    }

    public final boolean isStale() {
        return this.stale;
    }

    /**
     * The text labels the first two fields id and name, not by their field names, and lists the
     * fields in serialized order.
     */
    public String toString() {
        String id = this.deviceId;
        String name = this.deviceName;
        boolean ephemeral = this.ephemeral;
        boolean stale = this.stale;
        String lastSeenAt = this.lastSeenAt;
        boolean current = this.current;
        StringBuilder builder = StringBuilders.of("LinkedDevice(id=", id, ", name=", name, ", ephemeral=");
        builder.append(ephemeral);
        builder.append(", stale=");
        builder.append(stale);
        builder.append(", lastSeenAt=");
        builder.append(lastSeenAt);
        builder.append(", current=");
        builder.append(current);
        builder.append(")");
        return builder.toString();
    }

    /**
     * Used when reading serialized data: bit i of seenFields says whether element i was present.
     */
    public LinkedDevice(int seenFields, String id, String name, boolean ephemeral, boolean stale, String lastSeenAt, boolean current, SerializationConstructorMarker marker) {
        // All six low bits must be set (63 is binary 111111). For example, seenFields 59 lacks bit
        // value 4, the ephemeral element, so this branch throws a missing-field error.
        if (63 != (seenFields & 63)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 63, LinkedDeviceSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.deviceId = id;
        this.deviceName = name;
        this.ephemeral = ephemeral;
        this.stale = stale;
        this.lastSeenAt = lastSeenAt;
        this.current = current;
    }
}
