package app.call2;

public final class CallLogSnapCompanion {
    /**
     * Returns the same shared serializer each time; it is created once in that class's static
     * block.
     */
    public final mi.a_2 serializer() {
        return CallLogSnapSerializer.instance;
    }
}
