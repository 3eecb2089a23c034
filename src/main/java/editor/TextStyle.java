package editor;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.EnumsKt;

@Serializable
public enum TextStyle {
    PLAIN,
    BOX,
    OUTLINE;
    /**
     * Built once from values() during class initialisation.
     */
    private static final ih.a_2 entries = c0.q_2.v(values());
    public static final TextStyleCompanion Companion = new TextStyleCompanion();
    private static final Lazy $cachedSerializer$delegate;

    static {
        // Factory id 0 calls access$get$cachedSerializer$cp, which builds the serializer.
        $cachedSerializer$delegate = x9.x_2.k0(LazyThreadSafetyMode.PUBLICATION, new DefaultValueFactory(0));
    }

    public static KSerializer access$get$cachedSerializer$cp() {
        return createSerializer();
    }

    private static final KSerializer createSerializer() {
        // The serial name and the constant list both come from here; renaming or reordering
        // constants changes them.
        return EnumsKt.createSimpleEnumSerializer("com.ixsator.hams.editor.TextStyle", values());
    }

    public static final Lazy getCachedSerializerDelegate() {
        return $cachedSerializer$delegate;
    }

    public static ih.a_2 getEntries() {
        return entries;
    }
}
