/*
 * Returns the shared CallKind serializer, creating it on first access through CallKind's lazy
 * holder.
 */
package app.call2;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;

public final class CallKindCompanion {
    public final KSerializer serializer() {
        Lazy serializerLazy;
        serializerLazy = CallKind.getSerializerLazy();
        return (KSerializer) serializerLazy.getValue();
    }
}
