package app.network;

public final class UnitSerializerHolder {
    /**
     * Returns the ReactionMessageDtoSerializer singleton, the same instance on every call.
     */
    public final mi.a_2 serializer() {
        return ReactionMessageDtoSerializer.INSTANCE;
    }
}
