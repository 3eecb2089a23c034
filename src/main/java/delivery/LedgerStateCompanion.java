/*
 * Gives callers LedgerStateSerializer.INSTANCE through LedgerState.Companion.serializer().
 */
package delivery;

import kotlinx.serialization.KSerializer;

public final class LedgerStateCompanion {
    public final KSerializer serializer() {
        return LedgerStateSerializer.INSTANCE;
    }
}
