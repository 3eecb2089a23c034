package app.network;

import mi.KSerializer;

public final class KeepStickerRequestSerializerHolder {
    public final KSerializer serializer() {
        return MediaDoneResponseSerializer.INSTANCE;
    }
}
