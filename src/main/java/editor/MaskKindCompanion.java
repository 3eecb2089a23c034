/*
 * Returns the lazily created MaskKind serializer on each call.
 */
package editor;

import kotlinx.serialization.KSerializer;

public final class MaskKindCompanion {
    public final KSerializer serializer() {
        return (KSerializer) MaskKind.getSerializerLazy().getValue();
    }
}
