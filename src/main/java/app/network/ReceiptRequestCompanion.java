/*
 * Returns the one shared ReceiptRequestSerializer instance when a serializer is requested.
 */
package app.network;

import kotlinx.serialization.KSerializer;

public final class ReceiptRequestCompanion {
    public final KSerializer serializer() {
        return ReceiptRequestSerializer.INSTANCE;
    }
}
