/*
 * Value object naming a revoked message by id, with an optional conversation id; equality, hash
 * and text form cover both fields.
 */
package app.sse;

import kotlin.jvm.internal.Intrinsics;

public final class RevokeEvent {
  public final String messageId;
  public final String conversationId;

  public RevokeEvent(String messageId, String conversationId) {
    this.messageId = messageId;
    this.conversationId = conversationId;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof RevokeEvent)) return false;
    RevokeEvent event = (RevokeEvent) other;
    if (!Intrinsics.areEqual(this.messageId, event.messageId)) return false;
    if (!Intrinsics.areEqual(this.conversationId, event.conversationId)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // messageId must be non-null, while a null conversationId hashes as 0.
    int hash = this.messageId.hashCode();
    int conv = this.conversationId == null ? 0 : this.conversationId.hashCode();
    // Field hashes 2 and 5 give 2*31+5 = 67.
    return hash * 31 + conv;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("Revoke(messageId=");
    sb.append(this.messageId);
    sb.append(", conversationId=");
    sb.append(this.conversationId);
    sb.append(")");
    // Without a conversation this prints Revoke(messageId=m, conversationId=null).
    return sb.toString();
  }
}
