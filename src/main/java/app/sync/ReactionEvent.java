/*
 * Immutable EnvelopeEvent for a reaction: the emoji, an on flag, the target message given by
 * sender id and message id, and an optional legacyId. Value equality covers all five fields.
 */
package app.sync;

import kotlin.jvm.internal.Intrinsics;

public final class ReactionEvent implements EnvelopeEvent {
  public ReactionEvent(String refSenderId, String refMsgId, String emoji, boolean on, String legacyId) {
    this.refSenderId = refSenderId;
    this.refMsgId = refMsgId;
    this.emoji = emoji;
    this.on = on;
    this.legacyId = legacyId;
  }

  public final String refSenderId;

  public final String refMsgId;

  public final String emoji;

  public final boolean on;

  public final String legacyId;

  @Override
  public String toString() {
    // Every field is printed in full here, including both referenced ids, unlike the message
    // events that shorten their ids.
    return "Reaction(refSenderId=" + refSenderId + ", refMsgId=" + refMsgId + ", emoji=" + emoji + ", on=" + on + ", legacyId=" + legacyId + ")";

  }

  public int hashCode() {
    int result = refSenderId.hashCode();
    result = result * 31 + refMsgId.hashCode();
    result = result * 31 + emoji.hashCode();
    // Boolean.hashCode gives 1231 for true and 1237 for false, so two reactions that differ only
    // in on hash differently.
    result = result * 31 + Boolean.hashCode(on);
    // legacyId is the only field checked for null; a null adds 0 here, and Intrinsics.areEqual
    // matches two nulls in equals.
    result = result * 31 + (legacyId == null ? 0 : legacyId.hashCode());
    return result;
  }

  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof ReactionEvent)) return false;
    final ReactionEvent it = (ReactionEvent) other;
    if (!refSenderId.equals(it.refSenderId)) return false;
    if (!refMsgId.equals(it.refMsgId)) return false;
    if (!emoji.equals(it.emoji)) return false;
    if (on != it.on) return false;
    if (!Intrinsics.areEqual(legacyId, it.legacyId)) return false;
    return true;
  }
}
