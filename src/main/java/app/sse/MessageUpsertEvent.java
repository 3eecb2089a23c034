/*
 * Value object wrapping a MessageDto for an upsert event; equality, hash and text form delegate to
 * the message.
 */
package app.sse;

import app.network.MessageDto;
import kotlin.jvm.internal.Intrinsics;

public final class MessageUpsertEvent {
  public final MessageDto message;

  public MessageUpsertEvent(MessageDto message) {
    this.message = message;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof MessageUpsertEvent)) return false;
    MessageUpsertEvent event = (MessageUpsertEvent) other;
    // Two null messages count as equal; otherwise the message's own equals decides.
    if (!Intrinsics.areEqual(this.message, event.message)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    return this.message.hashCode();
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("MessageUpsert(message=");
    // Embeds the message's own toString inside MessageUpsert(message=...).
    sb.append(this.message);
    sb.append(")");
    return sb.toString();
  }


}
