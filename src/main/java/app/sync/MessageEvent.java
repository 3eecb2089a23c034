/*
 * Immutable EnvelopeEvent for one message. msgId, kind and body are dereferenced directly, while
 * the sender, chat, parent, forwarding source and relayed media strings may be null. Equality and
 * hashing cover all nine fields in declaration order, and toString leaves out the body and media.
 */
package app.sync;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class MessageEvent implements EnvelopeEvent {
  public MessageEvent(String msgId, String kind, String body, String senderId, String chatId, String parentId, String forwardedFrom, String relayMedia, long timestampMs) {
    this.msgId = msgId;
    this.kind = kind;
    this.body = body;
    this.senderId = senderId;
    this.chatId = chatId;
    this.parentId = parentId;
    this.forwardedFrom = forwardedFrom;
    this.relayMedia = relayMedia;
    this.timestampMs = timestampMs;
  }

  public final String msgId;

  public final String kind;

  public final String body;

  public final String senderId;

  public final String chatId;

  public final String parentId;

  public final String forwardedFrom;

  public final String relayMedia;

  public final long timestampMs;

  public String toString() {
    // Prints only the first 6 characters of msgId, the body length and whether relayMedia is set,
    // so message text and media references stay out of the string; msgId "abcdefgh" shows as
    // "abcdef".
    return "Message(msgId=" + StringsKt.take(msgId, 6) + ", kind=" + kind + ", body.length=" + body.length() + ", relayMedia=" + (relayMedia != null) + ")";

  }

  /**
   * msgId, kind and body must be non-null here and in equals, or NullPointerException follows;
   * each of the five nullable strings adds 0 when absent.
   */
  public int hashCode() {
    int result = msgId.hashCode();
    result = result * 31 + kind.hashCode();
    result = result * 31 + body.hashCode();
    result = result * 31 + (senderId == null ? 0 : senderId.hashCode());
    result = result * 31 + (chatId == null ? 0 : chatId.hashCode());
    result = result * 31 + (parentId == null ? 0 : parentId.hashCode());
    result = result * 31 + (forwardedFrom == null ? 0 : forwardedFrom.hashCode());
    result = result * 31 + (relayMedia == null ? 0 : relayMedia.hashCode());
    // timestampMs goes in last; Long.hashCode XORs the high and low 32 bits, so 1 hashes to 1.
    result = result * 31 + Long.hashCode(timestampMs);
    return result;
  }

  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof MessageEvent)) return false;
    final MessageEvent it = (MessageEvent) other;
    // Required fields use equals directly; nullable ones go through Intrinsics.areEqual so that
    // two nulls match.
    if (!msgId.equals(it.msgId)) return false;
    if (!kind.equals(it.kind)) return false;
    if (!body.equals(it.body)) return false;
    if (!Intrinsics.areEqual(senderId, it.senderId)) return false;
    if (!Intrinsics.areEqual(chatId, it.chatId)) return false;
    if (!Intrinsics.areEqual(parentId, it.parentId)) return false;
    if (!Intrinsics.areEqual(forwardedFrom, it.forwardedFrom)) return false;
    if (!Intrinsics.areEqual(relayMedia, it.relayMedia)) return false;
    if (timestampMs != it.timestampMs) return false;
    return true;
  }
}
