/*
 * Exposes a method returning the LinkedDevicesDtoSerializer singleton as a KSerializer.
 */
package app.network;

import kotlinx.serialization.KSerializer;

public final class HydrateItemDtoSerializers {
	public final KSerializer serializer() {
		return LinkedDevicesDtoSerializer.INSTANCE;
	}
}
