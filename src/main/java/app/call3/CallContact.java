/*
 * Immutable value pairing a required conversation id with an optional peer, compared and hashed by
 * both fields so that equal contacts act as one key in sets and maps.
 */
package app.call3;

import app.call2.CallPeer;
import kotlin.jvm.internal.Intrinsics;

public final class CallContact {
    public final String conversationId;
    public final CallPeer peer;

    public CallContact(String conversationId, CallPeer callPeer) {
        Intrinsics.checkNotNullParameter(conversationId, "conversationId");
        this.conversationId = conversationId;
        this.peer = callPeer;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CallContact)) {
            return false;
        }
        CallContact callContact = (CallContact) obj;
        if (!Intrinsics.areEqual(this.conversationId, callContact.conversationId)) {
            return false;
        }
        // areEqual treats two null peers as equal, so contacts with the same id and no peer
        // compare equal, matching the hash below.
        if (!Intrinsics.areEqual(this.peer, callContact.peer)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Computes 31 times the id's hash plus the peer's hash, using 0 for a null peer; for
        // example, an id hashing to 2 with no peer gives 2 * 31 + 0 = 62.
        return (this.peer == null ? 0 : this.peer.hashCode()) + (this.conversationId.hashCode() * 31);
    }

    public final String toString() {
        return "CallContact(conversationId=" + this.conversationId + ", peer=" + this.peer + ")";
    }
}
