package app.call2;

import kotlin.Lazy;

public final class CallKindCompanion {
    public final mi.a_2 serializer() {
        Lazy serializerLazy;
        // Built on first use, then the same serializer is reused.
        serializerLazy = CallKind.getSerializerLazy();
        return (mi.a_2) serializerLazy.getValue();
    }
}
