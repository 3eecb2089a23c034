package app.conversation;

import java.util.List;
import java.util.Map;

/**
 * A conversation screen's combined state, as the five flows it is combined from give it: the
 * entries and their map (a pair), the contact names, the other names and the messages.
 */
public final class ConversationState {
    public final List entries;
    public final Map entryMap;
    public final Map names;
    public final Map others;
    public final List messages;

    public ConversationState(List entries, Map entryMap, Map names, Map others, List messages) {
        this.entries = entries;
        this.entryMap = entryMap;
        this.names = names;
        this.others = others;
        this.messages = messages;
    }
}
