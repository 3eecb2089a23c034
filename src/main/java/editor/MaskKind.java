package editor;

import app.register.DefaultValueProvider;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.enums.EnumEntries;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.EnumsKt;

@Serializable
public enum MaskKind {
    /**
     * values() passes the constants to the serializer in this declaration order.
     */
    PIXELATE,
    BLUR;

    private static final EnumEntries ENTRIES = c0.q_2.v(values());
    public static final MaskKindCompanion Companion = new MaskKindCompanion();
    /**
     * Built on first use. With PUBLICATION mode, concurrent first calls may each build one, but a
     * single result is kept.
     */
    private static final Lazy serializerLazy = x9.x_2.k0(LazyThreadSafetyMode.PUBLICATION, new DefaultValueProvider(24));

    public static KSerializer buildSerializer() {
        return createSerializer();
    }

    private static final KSerializer createSerializer() {
        return EnumsKt.createSimpleEnumSerializer("com.example.hams.editor.MaskKind", values());
    }

    public static final Lazy getSerializerLazy() {
        return serializerLazy;
    }

    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
