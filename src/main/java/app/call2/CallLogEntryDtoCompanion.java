/*
 * Static entry point that hands out the single CallLogEntryDtoSerializer instance.
 */
package app.call2;

import kotlinx.serialization.KSerializer;

public final class CallLogEntryDtoCompanion {
        public final KSerializer serializer() {
            return CallLogEntryDtoSerializer.INSTANCE;
        }
}
