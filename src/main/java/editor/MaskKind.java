/*
 * Lists the two mask styles, PIXELATE and BLUR. Their serializer is a simple enum serializer
 * created lazily with publication-safe initialization. MaskKindCompanion returns it on request,
 * and MaskLayerSerializer decodes the kind element through a lazy slot. The enum entries are
 * cached once.
 */
package editor;

import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.enums.EnumEntries;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.EnumsKt;
import kotlin.enums.EnumEntriesKt;
import kotlin.LazyKt;

@Serializable
public enum MaskKind {
    PIXELATE,
    BLUR;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final MaskKindCompanion Companion = new MaskKindCompanion();
    private static final Lazy serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, (Function0<KSerializer>) MaskKind::buildSerializer);

    public static KSerializer buildSerializer() {
        return createSerializer();
    }

    private static final KSerializer createSerializer() {
        // Serializer entries follow values(), so they follow declaration order.
        return EnumsKt.createSimpleEnumSerializer("com.example.hams.editor.MaskKind", values());
    }

    public static final Lazy getSerializerLazy() {
        return serializerLazy;
    }

    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
