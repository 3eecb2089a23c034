/*
 * Static entry point that hands out the single CallLogPageDtoSerializer instance.
 */
package app.call2;

import kotlinx.serialization.KSerializer;

public final class CallLogPageDtoCompanion {
        public final KSerializer serializer() {
            return CallLogPageDtoSerializer.INSTANCE;
        }
}
