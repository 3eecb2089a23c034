/*
 * Holds a login's handle, password and optional challenge as a serializable request body, with
 * value-style equality and copying. There are two ways to create it. The mask constructor used
 * when decoding requires handle and password and defaults challenge to null, while the public
 * constructor rejects a null handle or password. write$Self writes the fields back out, and
 * toString keeps the password out of logs.
 */
package app.network;

import app.dispatch.Bits;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class LoginRequest {
	public static final SerializerProvider3 Companion = new SerializerProvider3();
	public final static int VERSION = 0;
	private final String challenge;
	private final String handle;
	private final String password;

	public LoginRequest(int self, String handle, String password, String challenge, SerializationConstructorMarker constructorMarker) {
		// Bits 1 and 2 (handle and password) must both be set. Mask 3 or 7 passes, while 5 gives 5
		// & 3 = 1 and throws; the throw null is never reached.
		if (3 != (self & 3)) {
			PluginExceptionsKt.throwMissingFieldException(self, 3, LoginRequestSerializer.INSTANCE.getDescriptor());
			throw null;
		}
		this.handle = handle;
		this.password = password;
		// If bit 4 is absent, challenge was not in the input, so it takes its default of null.
		if ((self & 4) == 0) {
			this.challenge = null;
		} else {
			this.challenge = challenge;
		}
	}

	/**
	 * Bit 4 of i2 asks for the default, which replaces str3 with null.
	 */
	public LoginRequest(String handle, String password, String str3, int i2, DefaultConstructorMarker defaultConstructorMarker) {
		this(handle, password, (i2 & 4) != 0 ? null : str3);
	}

	public static LoginRequest copy$default(LoginRequest loginRequest, String str, String str2, String str3, int i2, Object obj) {
		if ((i2 & 1) != 0) {
			str = loginRequest.handle;
		}
		if ((i2 & 2) != 0) {
			str2 = loginRequest.password;
		}
		if ((i2 & 4) != 0) {
			str3 = loginRequest.challenge;
		}
		return loginRequest.copy(str, str2, str3);
	}

	public static final void write$Self(LoginRequest self, CompositeEncoder output, SerialDescriptor serialDesc) {
		output.encodeStringElement(serialDesc, 0, self.handle);
		output.encodeStringElement(serialDesc, 1, self.password);
		// challenge is skipped when it is null, unless the format asks for defaults to be written.
		// handle and password are always written.
		if (output.shouldEncodeElementDefault(serialDesc, 2) || self.challenge != null) {
			output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, self.challenge);
		}
	}

	public final String component1() {
		return this.handle;
	}

	public final String component2() {
		return this.password;
	}

	public final String component3() {
		return this.challenge;
	}

	public final LoginRequest copy(String handle, String password, String challenge) {
		Intrinsics.checkNotNullParameter(handle, "handle");
		Intrinsics.checkNotNullParameter(password, "password");
		return new LoginRequest(handle, password, challenge);
	}

	public final String getChallenge() {
		return this.challenge;
	}

	public final String getHandle() {
		return this.handle;
	}

	public final String getPassword() {
		return this.password;
	}

	public String toString() {
		String str = this.handle;
		String str2 = this.challenge;
		// The password is replaced with a fixed marker, and only the challenge's length is shown.
		return Bits.concat("LoginRequest(handle=", str, ", password=<redacted>, challenge=", str2 != null ? Bits.wrap(str2.length(), "<", " chars>") : null, ")");
	}

	public int hashCode() {
		// handle's hash times 31 and the password are combined by Bits.mixHash. The challenge's
		// hash, or 0 for null, is then added.
		int hash = Bits.mixHash(this.password, this.handle.hashCode() * 31, 31);
		String str = this.challenge;
		return hash + (str == null ? 0 : str.hashCode());
	}

	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof LoginRequest)) {
			return false;
		}
		LoginRequest loginRequest = (LoginRequest) obj;
		return Intrinsics.areEqual(this.handle, loginRequest.handle) && Intrinsics.areEqual(this.password, loginRequest.password) && Intrinsics.areEqual(this.challenge, loginRequest.challenge);
	}

	public LoginRequest(String handle, String password, String challenge) {
		Intrinsics.checkNotNullParameter(handle, "handle");
		Intrinsics.checkNotNullParameter(password, "password");
		this.handle = handle;
		this.password = password;
		this.challenge = challenge;
	}
}
