/*
 * Returns LinkedDeviceSerializer.INSTANCE as the KSerializer for LinkedDevice.
 */
package app.account2;

import kotlinx.serialization.KSerializer;

public final class LinkedDeviceCompanion {
    public final KSerializer<LinkedDevice> serializer() {
        return LinkedDeviceSerializer.INSTANCE;
    }
}
