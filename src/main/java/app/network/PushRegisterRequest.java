/*
 * Holds a platform name and a token, both required, and writes them as kotlinx.serialization
 * elements 0 and 1 with no defaults or omissions. The public constructor and copy reject null for
 * either value. The printed form shows the platform but never the token.
 */
package app.network;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.chat2.ErrorFormatter;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class PushRegisterRequest {
	public static final int SERIAL_VERSION = 0;
	public static final SerializerAccessF Companion = new SerializerAccessF();
	private final String platform;
	private final String token;

	// Used by the generated serializer; each bit of serialVersion marks a field that was read.
	public PushRegisterRequest(
		int serialVersion,
		String platform,
		String token,
		SerializationConstructorMarker marker
	) {
		// 3 means bits 0 and 1 must both be set. For example, serialVersion 1 (platform only)
		// fails with a missing-field exception for token.
		if ((serialVersion & 3) != 3) {
			PluginExceptionsKt.throwMissingFieldException(serialVersion, 3, PushRegisterRequestSerializer.INSTANCE.getDescriptor());
			throw null;
		}
		this.platform = platform;
		this.token = token;
	}

	public PushRegisterRequest(
		String platform,
		String token
	) {
		Intrinsics.checkNotNullParameter(platform, "platform");
		Intrinsics.checkNotNullParameter(token, "token");
		this.platform = platform;
		this.token = token;
	}

	public static final void writeSelf(
		PushRegisterRequest value,
		CompositeEncoder encoder,
		SerialDescriptor descriptor
	) {
		encoder.encodeStringElement(descriptor, 0, value.platform);
		encoder.encodeStringElement(descriptor, 1, value.token);
	}

	public final String getPlatform() {
		return this.platform;
	}

	public final String getToken() {
		return this.token;
	}

	public final String component1() {
		return this.platform;
	}

	public final String component2() {
		return this.token;
	}

	public final PushRegisterRequest copy(
		String platform,
		String token
	) {
		Intrinsics.checkNotNullParameter(platform, "platform");
		Intrinsics.checkNotNullParameter(token, "token");
		return new PushRegisterRequest(platform, token);
	}

	public static PushRegisterRequest copy$default(
		PushRegisterRequest pushRegisterRequest,
		String platform,
		String token,
		int mask,
		Object unused
	) {
		// Bit 0 keeps the current platform and bit 1 the current token, so mask 3 returns an equal
		// copy.
		if ((mask & 1) != 0) {
			platform = pushRegisterRequest.platform;
		}
		if ((mask & 2) != 0) {
			token = pushRegisterRequest.token;
		}
		return pushRegisterRequest.copy(platform, token);
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof PushRegisterRequest)) {
			return false;
		}
		PushRegisterRequest pushRegisterRequest = (PushRegisterRequest) other;
		if (!Intrinsics.areEqual(this.platform, pushRegisterRequest.platform)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.token, pushRegisterRequest.token)) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		// Multiplies platform's hash by 31 and adds token's hash; neither field is null-checked
		// here.
		return this.token.hashCode() + (this.platform.hashCode() * 31);
	}

	@Override
	public String toString() {
		// The token value is never passed to the formatter, so only platform and a fixed
		// placeholder are printed.
		return ErrorFormatter.format("PushRegisterRequest(platform=", this.platform, ", token=<redacted>)");
	}
}
