package app.sse;

import kotlin.jvm.internal.Intrinsics;

/**
 * A conversation changed on the server. The id is not validated and may be null.
 */
public final class ConversationEvent {
  public final String conversationId;

  public ConversationEvent(String conversationId) {
    this.conversationId = conversationId;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof ConversationEvent)) return false;
    return Intrinsics.areEqual(this.conversationId, ((ConversationEvent) other).conversationId);
  }

  @Override
  public int hashCode() {
    return this.conversationId == null ? 0 : this.conversationId.hashCode();
  }

  @Override
  public String toString() {
    return "Conversation(conversationId=" + this.conversationId + ")";
  }
}
