/*
 * Lists the three text styles and provides their kotlinx serializer. It is built lazily from a
 * simple enum serializer and cached in a delegate that TextStyleCompanion reads.
 */
package editor;

import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.EnumsKt;
import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;
import kotlin.LazyKt;

@Serializable
public enum TextStyle {
    PLAIN,
    BOX,
    OUTLINE;
    /**
     * A fixed entries list, made from values() once at class load.
     */
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    public static final TextStyleCompanion Companion = new TextStyleCompanion();
    private static final Lazy $cachedSerializer$delegate;

    static {
        // The delegate calls access$get$cachedSerializer$cp, which builds the serializer.
        $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, (Function0<KSerializer>) TextStyle::access$get$cachedSerializer$cp);
    }

    /**
     * Public so that the lazy reference and other classes can call it; each call builds a new
     * serializer, unlike the cached delegate.
     */
    public static KSerializer access$get$cachedSerializer$cp() {
        return createSerializer();
    }

    private static final KSerializer createSerializer() {
        return EnumsKt.createSimpleEnumSerializer("com.ixsator.hams.editor.TextStyle", values());
    }

    public static final Lazy getCachedSerializerDelegate() {
        return $cachedSerializer$delegate;
    }

    public static EnumEntries getEntries() {
        return entries;
    }
}
