package app.network;

public final class EventsSerializerProvider {
    /**
     * Returns the shared GroupMessageDtoSerializer singleton; no new instance is made per call.
     */
    public final mi.a_2 serializer() {
        return GroupMessageDtoSerializer.INSTANCE;
    }
}
