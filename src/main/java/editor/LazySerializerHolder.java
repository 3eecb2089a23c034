/*
 * Returns TextAlign's serializer from its Lazy, creating it on first request.
 */
package editor;

import kotlinx.serialization.KSerializer;

public final class LazySerializerHolder {

    public final KSerializer serializer() {
        return (KSerializer) TextAlign.getLazySerializer$cp().getValue();
    }
}
