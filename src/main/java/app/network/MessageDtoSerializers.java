/*
 * Exposes a method returning the OkResponseSerializer singleton as a KSerializer.
 */
package app.network;

import kotlinx.serialization.KSerializer;

public final class MessageDtoSerializers {
	public final KSerializer serializer() {
		return OkResponseSerializer.INSTANCE;
	}
}
