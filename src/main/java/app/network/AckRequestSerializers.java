/*
 * Exposes a method returning the OutgoingWhisperRefSerializer singleton as a KSerializer.
 */
package app.network;

import kotlinx.serialization.KSerializer;

public final class AckRequestSerializers {
	public final KSerializer serializer() {
		return OutgoingWhisperRefSerializer.INSTANCE;
	}
}
