/*
 * Value object for a typing indicator holding a conversation, a user, a voice flag and an optional
 * display name. Equality compares all four fields, and the hash and text form use them in the
 * order conversationId, userId, voice, name.
 */
package app.sse;

import kotlin.jvm.internal.Intrinsics;

public final class TypingEvent {
  public final String conversationId;
  public final String userId;
  public final boolean voice;
  public final String name;

  /**
   * The parameters put name before voice, unlike the field order, so callers must pass arguments
   * in this order.
   */
  public TypingEvent(String conversationId, String userId, String name, boolean voice) {
    this.conversationId = conversationId;
    this.userId = userId;
    this.voice = voice;
    this.name = name;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof TypingEvent)) return false;
    TypingEvent event = (TypingEvent) other;
    if (!Intrinsics.areEqual(this.conversationId, event.conversationId)) return false;
    if (!Intrinsics.areEqual(this.userId, event.userId)) return false;
    if (this.voice != event.voice) return false;
    if (!Intrinsics.areEqual(this.name, event.name)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // conversationId and userId must be non-null here; only name may be null, and it then hashes
    // as 0.
    int result = 31 * (this.conversationId.hashCode());
    result = 31 * (result + this.userId.hashCode());
    // voice adds 1231 when true and 1237 when false, matching Boolean.hashCode.
    result = 31 * (result + (this.voice ? 1231 : 1237));
    String n = this.name;
    int h = n == null ? 0 : n.hashCode();
    return result + h;
  }

  @Override
  public String toString() {
    StringBuilder b = new StringBuilder();
    b.append("Typing(conversationId=");
    b.append(this.conversationId);
    b.append(", userId=");
    b.append(this.userId);
    b.append(", ");
    b.append("voice=");
    b.append(this.voice);
    b.append(", name=");
    b.append(this.name);
    b.append(")");
    // Prints, for example, Typing(conversationId=c, userId=u, voice=false, name=null).
    return b.toString();
  }
}
