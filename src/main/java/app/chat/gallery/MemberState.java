package app.chat.gallery;

import java.util.Map;

/**
 * Who is who in the open chat, for the sender label of a message: the signed-in user's id (null
 * when unknown), whether the chat is a group, the group members' names by id, and the chat's title
 * (the other person's name outside a group).
 */
public final class MemberState {
    public final String selfId;
    public final boolean isGroup;
    public final Map memberNames;
    public final String title;

    public MemberState(String selfId, boolean isGroup, Map memberNames, String title) {
        this.selfId = selfId;
        this.isGroup = isGroup;
        this.memberNames = memberNames;
        this.title = title;
    }
}
