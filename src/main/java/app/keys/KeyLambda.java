package app.keys;

import app.network.UserDto;
import app.search.ChatResult;
import app.search.MessageResult;
import kotlin.jvm.functions.Function1;

/**
 * Keys of the search result rows: kind 13 a person (the user's id), kind 14 a chat (its
 * conversation id), kind 15 a message (its key, the sender and message ids).
 */
public final class KeyLambda implements Function1 {
    public final int kind;

    public KeyLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object item) {
        switch (kind) {
            case 13:
                return "person_" + ((UserDto) item).getIdValue();
            case 14:
                return "chat_" + ((ChatResult) item).conversation.id;
            default:
                return "msg_" + ((MessageResult) item).key;
        }
    }
}
