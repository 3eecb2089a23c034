/*
 * Returns TextStyle's cached serializer, building it on the first call.
 */
package editor;

import kotlinx.serialization.KSerializer;

public final class TextStyleCompanion {
    public final KSerializer serializer() {
        return (KSerializer) TextStyle.getCachedSerializerDelegate().getValue();
    }
}
