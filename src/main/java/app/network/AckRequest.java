/*
 * Holds one long, upTo, and writes it through kotlinx.serialization as element 0. The
 * serializer-side constructor rejects input that lacks it, while the public constructor, copy and
 * copy$default build instances directly. Equality, hashing and the printed form depend on upTo
 * alone.
 */
package app.network;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class AckRequest {
	public static final int SERIAL_VERSION = 0;
	public static final SerializerAccessA Companion = new SerializerAccessA();

	private final long upTo;

	// Used by the generated serializer; each bit of serialVersion marks a field that was read.
	public AckRequest(int serialVersion, long upTo, SerializationConstructorMarker marker) {
		// Bit 0 stands for upTo, so serialVersion 0 fails this check and a missing-field exception
		// is raised instead of an object being built.
		if ((serialVersion & 1) != 1) {
			PluginExceptionsKt.throwMissingFieldException(serialVersion, 1, AckRequestSerializer.INSTANCE.getDescriptor());
			throw null;
		}
		this.upTo = upTo;
	}

	public AckRequest(long upTo) {
		this.upTo = upTo;
	}

	public static final void writeSelf(
		AckRequest value,
		CompositeEncoder encoder,
		SerialDescriptor descriptor
	) {
		// upTo has no default, so it is written every time.
		encoder.encodeLongElement(descriptor, 0, value.upTo);
	}

	public final long getUpTo() {
		return this.upTo;
	}

	public final long component1() {
		return this.upTo;
	}

	public final AckRequest copy(long upTo) {
		return new AckRequest(upTo);
	}

	public static AckRequest copy$default(
		AckRequest ackRequest,
		long upTo,
		int mask,
		Object unused
	) {
		// Mask bit 0 set means keep this instance's upTo.
		if ((mask & 1) != 0) {
			upTo = ackRequest.upTo;
		}
		return ackRequest.copy(upTo);
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof AckRequest)) {
			return false;
		}
		return this.upTo == ((AckRequest) other).upTo;
	}

	@Override
	public int hashCode() {
		// Example: upTo 5 hashes to 5, because its high word is zero.
		return Long.hashCode(this.upTo);
	}

	@Override
	public String toString() {
		return "AckRequest(upTo=" + this.upTo + ")";
	}
}
