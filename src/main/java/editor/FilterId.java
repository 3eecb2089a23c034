/*
 * Enumerates five filter identifiers, each with a fixed display label. Their kotlinx serializer is
 * a simple enum serializer, built lazily and handed out through FilterIdCompanion.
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
public enum FilterId {
    NONE("الأصل"),
    SILK("حرير"),
    DAWN("فجر"),
    FILM("فيلم"),
    INK("حبر");
    /**
     * Built on the first getValue; in PUBLICATION mode racing threads may each build one, but all
     * of them see the first published value.
     */
    private static final Lazy $cachedSerializer$delegate;
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    private final String label;

    public static final FilterIdCompanion Companion = new FilterIdCompanion();

    static {
        $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, (Function0<KSerializer>) FilterId::access$get$cachedSerializer$cp);
    }

    FilterId(String label) {
        this.label = label;
    }

    public final String getLabel() {
        return this.label;
    }

    public static KSerializer access$get$cachedSerializer$cp() {
        return createSerializer();
    }

    private static final KSerializer createSerializer() {
        // This serial name becomes the descriptor's name for the enum.
        return EnumsKt.createSimpleEnumSerializer("com.ixsator.hams.editor.FilterId", values());
    }

    public static final Lazy getCachedSerializerDelegate() {
        return $cachedSerializer$delegate;
    }

    public static EnumEntries getEntries() {
        return entries;
    }
}
