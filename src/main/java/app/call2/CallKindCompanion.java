package app.call2;

public final class CallKindCompanion {
    public final mi.a_2 serializer() {
        bh.i serializerLazy;
        // Built on first use, then the same serializer is reused.
        serializerLazy = CallKind.getSerializerLazy();
        return (mi.a_2) serializerLazy.getValue();
    }
}
