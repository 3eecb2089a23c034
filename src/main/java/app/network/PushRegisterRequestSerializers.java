/*
 * Exposes a method returning the RegisterRequestSerializer singleton as a KSerializer.
 */
package app.network;

import kotlinx.serialization.KSerializer;

public final class PushRegisterRequestSerializers {
	public final KSerializer serializer() {
		return RegisterRequestSerializer.INSTANCE;
	}
}
