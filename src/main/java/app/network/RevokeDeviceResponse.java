/*
 * Carries two boolean flags, ok and self, serialized as elements 0 and 1. Both are optional and
 * false by default. Missing input elements become false, and writeSelf leaves false flags out
 * unless the encoder asks for defaults. An all-false value can therefore be written with no
 * elements and still read back unchanged.
 */
package app.network;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlin.jvm.internal.DefaultConstructorMarker;

@Serializable
public final class RevokeDeviceResponse {
	public static final int SERIAL_VERSION = 0;
	public static final RegisterResponseSerializerHolder Companion = new RegisterResponseSerializerHolder();
	private final boolean ok;
	private final boolean self;

	public RevokeDeviceResponse() {
		// Mask 3 sets both default bits, so both flags start false.
		this(false, false, 3, null);
	}

	// Used by the generated serializer; each bit of serialVersion marks a field that was read.
	public RevokeDeviceResponse(int serialVersion, boolean ok, boolean self, SerializationConstructorMarker marker) {
		// No field is required: serialVersion 0 is accepted and yields ok and self both false.
		if ((serialVersion & 1) == 0) {
			this.ok = false;
		} else {
			this.ok = ok;
		}
		if ((serialVersion & 2) == 0) {
			this.self = false;
		} else {
			this.self = self;
		}
	}

	public RevokeDeviceResponse(
		boolean ok,
		boolean self
	) {
		this.ok = ok;
		this.self = self;
	}

	// Fills in defaults for the parameters whose bit is set in mask.
	public RevokeDeviceResponse(
		boolean ok,
		boolean self,
		int mask,
		DefaultConstructorMarker marker
	) {
		this(
			(mask & 1) != 0 ? false : ok,
			(mask & 2) != 0 ? false : self
		);
	}

	public static final void writeSelf(
		RevokeDeviceResponse value,
		CompositeEncoder encoder,
		SerialDescriptor descriptor
	) {
		// A flag is written only when it is true or when the encoder asks for defaults. With ok
		// true and self false, only element 0 is written.
		if (encoder.shouldEncodeElementDefault(descriptor, 0) || value.ok) {
			encoder.encodeBooleanElement(descriptor, 0, value.ok);
		}
		if (encoder.shouldEncodeElementDefault(descriptor, 1) || value.self) {
			encoder.encodeBooleanElement(descriptor, 1, value.self);
		}
	}

	public final boolean isOk() {
		return this.ok;
	}

	public final boolean isSelf() {
		return this.self;
	}

	public final boolean component1() {
		return this.ok;
	}

	public final boolean component2() {
		return this.self;
	}

	public final RevokeDeviceResponse copy(
		boolean ok,
		boolean self
	) {
		return new RevokeDeviceResponse(ok, self);
	}

	public static RevokeDeviceResponse copy$default(
		RevokeDeviceResponse revokeDeviceResponse,
		boolean ok,
		boolean self,
		int mask,
		Object unused
	) {
		// Mask bits 0 and 1 keep the current ok and self respectively.
		if ((mask & 1) != 0) {
			ok = revokeDeviceResponse.ok;
		}
		if ((mask & 2) != 0) {
			self = revokeDeviceResponse.self;
		}
		return revokeDeviceResponse.copy(ok, self);
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof RevokeDeviceResponse)) {
			return false;
		}
		RevokeDeviceResponse revokeDeviceResponse = (RevokeDeviceResponse) other;
		if (this.ok != revokeDeviceResponse.ok) {
			return false;
		}
		return this.self == revokeDeviceResponse.self;
	}

	@Override
	public int hashCode() {
		// Boolean.hashCode gives 1231 for true and 1237 for false. With ok true and self false the
		// result is 1231 * 31 + 1237 = 39398.
		return Boolean.hashCode(this.self) + (Boolean.hashCode(this.ok) * 31);
	}

	@Override
	public String toString() {
		return "RevokeDeviceResponse(ok=" + this.ok + ", self=" + this.self + ")";
	}
}
