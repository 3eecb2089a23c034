package editor;

import app.register.DefaultValueProvider;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.EnumsKt;

@Serializable
public enum FilterId {
    NONE("الأصل"),
    SILK("حرير"),
    DAWN("فجر"),
    FILM("فيلم"),
    INK("حبر");
    private static final Lazy $cachedSerializer$delegate;
    private static final ih.a_2 entries = c0.q_2.v(values());
    /**
     * Display label only; the serializer below is built from the constants, not the labels.
     */
    private final String label;

    public static final FilterIdCompanion Companion = new FilterIdCompanion();

    static {
        // The entries field initialiser runs before this block because static initialisers run in
        // textual order.
        $cachedSerializer$delegate = x9.x_2.k0(LazyThreadSafetyMode.PUBLICATION, new DefaultValueProvider(22));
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
        // Private; within this class it is reached only through access$get$cachedSerializer$cp.
        return EnumsKt.createSimpleEnumSerializer("com.ixsator.hams.editor.FilterId", values());
    }

    public static final Lazy getCachedSerializerDelegate() {
        return $cachedSerializer$delegate;
    }

    public static ih.a_2 getEntries() {
        return entries;
    }
}
