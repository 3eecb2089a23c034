/*
 * Immutable value for one call: its id, conversation id, kind, the peer and an outgoing flag. It
 * compares and hashes by all five fields, so two sessions that differ only in peer are unequal.
 * copyWithPeer is the only way shown to change a field, and it returns a new session rather than
 * altering this one.
 */
package app.call2;

import app.dispatch.Bits;

import kotlin.jvm.internal.Intrinsics;

/** جلسة مكالمة فعّالة. */
public final class CallSession {
    public final String conversationId;
    public final String id;
    public final CallKind kind;
    public final CallPeer peer;
    public final boolean outgoing;

    public CallSession(String id, String conversationId, CallKind kind, CallPeer peer, boolean outgoing) {
        // id is the only reference field left unchecked and may be null; conversationId, kind and
        // peer must be non-null.
        Intrinsics.checkNotNullParameter(conversationId, "conversationId");
        Intrinsics.checkNotNullParameter(kind, "kind");
        Intrinsics.checkNotNullParameter(peer, "peer");
        this.id = id;
        this.conversationId = conversationId;
        this.kind = kind;
        this.peer = peer;
        this.outgoing = outgoing;
    }

    /** نسخة من الجلسة مع طرف آخر. */
    public static CallSession copyWithPeer(CallSession session, CallPeer peer) {
        String id = session.id;
        String conversationId = session.conversationId;
        CallKind kind = session.kind;
        boolean outgoing = session.outgoing;
        // conversationId and kind come from an existing session, so in practice only a null peer
        // can fail these checks.
        Intrinsics.checkNotNullParameter(conversationId, "conversationId");
        Intrinsics.checkNotNullParameter(kind, "kind");
        Intrinsics.checkNotNullParameter(peer, "peer");
        return new CallSession(id, conversationId, kind, peer, outgoing);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CallSession)) {
            return false;
        }
        CallSession callSession = (CallSession) obj;
        if (!Intrinsics.areEqual(this.id, callSession.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.conversationId, callSession.conversationId)) {
            return false;
        }
        if (this.kind != callSession.kind) {
            return false;
        }
        if (!Intrinsics.areEqual(this.peer, callSession.peer)) {
            return false;
        }
        return this.outgoing == callSession.outgoing;
    }

    @Override
    public final int hashCode() {
        // Folds id (null as 0), conversationId, kind, peer and outgoing in that order, so it
        // agrees with equals.
        return Boolean.hashCode(this.outgoing) + ((this.peer.hashCode() + ((this.kind.hashCode() + Bits.step(this.conversationId, (this.id == null ? 0 : this.id.hashCode()) * 31, 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        String id = this.id;
        String conversationId = this.conversationId;
        CallKind callKind = this.kind;
        CallPeer callPeer = this.peer;
        boolean outgoing = this.outgoing;
        StringBuilder sb = Bits.builderOf("CallSession(id=", id, ", conversationId=", conversationId, ", kind=");
        sb.append(callKind);
        sb.append(", peer=");
        sb.append(callPeer);
        sb.append(", outgoing=");
        return Bits.finish(sb, outgoing, ")");
    }
}
