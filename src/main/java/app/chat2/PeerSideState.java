/*
 * Immutable value holding what a peer-side view of a conversation needs: the conversation, a name
 * map, presence, an activity string and a blocked flag. Equality, hashing and the string form are
 * built from these five fields, so two instances with equal contents compare equal and can stand
 * in for each other as state.
 */
package app.chat2;

import app.dispatch.Bits;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import app.story.Conversation;
import app.chat.PresenceView;
import app.text.StringTemplate;

public final class PeerSideState {

    public final Conversation conv;

    public final Map names;

    public final PresenceView presence;

    public final String activity;

    public final boolean blocked;

    /**
     * names is the only parameter checked: a null map throws at once, while conversation, presence
     * and activity may be null.
     */
    public PeerSideState(Conversation conversation, Map map, PresenceView presenceView, String str, boolean z) {

        Intrinsics.checkNotNullParameter(map, "names");

        this.conv = conversation;

        this.names = map;

        this.presence = presenceView;

        this.activity = str;

        this.blocked = z;

    }

    @Override
    public final boolean equals(Object other) {

        if (this == other) {

            return true;

        }

        if (!(other instanceof PeerSideState)) {

            return false;

        }

        PeerSideState peerSideState = (PeerSideState) other;

        // All five fields must match; nullable ones compare equal when both are null.
        return Intrinsics.areEqual(this.conv, peerSideState.conv) && Intrinsics.areEqual(this.names, peerSideState.names) && Intrinsics.areEqual(this.presence, peerSideState.presence) && Intrinsics.areEqual(this.activity, peerSideState.activity) && this.blocked == peerSideState.blocked;

    }

    @Override
    public final int hashCode() {

        // The five fields from equals are folded in turn with a factor of 31; null conversation,
        // presence or activity contribute 0, names go through Bits.hashCombine, and the blocked
        // flag is added last.
        Conversation conversation = this.conv;

        int iHashCode = (conversation == null ? 0 : conversation.hashCode()) * 31;

        return Boolean.hashCode(this.blocked) + (((((this.presence == null ? 0 : this.presence.hashCode()) + Bits.hashCombine(this.names, iHashCode, 31)) * 31) + (this.activity != null ? this.activity.hashCode() : 0)) * 31);

    }

    @Override
    public final String toString() {

        Conversation conv = this.conv;

        Map map = this.names;

        PresenceView presenceView = this.presence;

        String str = this.activity;

        boolean z = this.blocked;

        // The output is labelled PeerSide, e.g. "PeerSide(conv=null, names={}, presence=null,
        // activity=null, blocked=false)".
        StringBuilder sb = new StringBuilder("PeerSide(conv=");

        sb.append(conv);

        sb.append(", names=");

        sb.append(map);

        sb.append(", presence=");

        sb.append(presenceView);

        sb.append(", activity=");

        sb.append(str);

        sb.append(", blocked=");

        return StringTemplate.appendAndClose(sb, z, ")");

    }

}
