/*
 * Value object holding a conversation id and two optional up-to markers, one for delivered and one
 * for read. Equality compares all three fields. The hash and text form use the fields in the order
 * conversationId, deliveredUpTo, readUpTo, and either marker may be null.
 */
package app.sse;

import kotlin.jvm.internal.Intrinsics;

public final class ReceiptEvent {
  public final String conversationId;
  public final String deliveredUpTo;
  public final String readUpTo;

  public ReceiptEvent(String conversationId, String deliveredUpTo, String readUpTo) {
    this.conversationId = conversationId;
    this.deliveredUpTo = deliveredUpTo;
    this.readUpTo = readUpTo;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof ReceiptEvent)) return false;
    ReceiptEvent event = (ReceiptEvent) other;
    if (!Intrinsics.areEqual(this.conversationId, event.conversationId)) return false;
    if (!Intrinsics.areEqual(this.deliveredUpTo, event.deliveredUpTo)) return false;
    if (!Intrinsics.areEqual(this.readUpTo, event.readUpTo)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // conversationId must be non-null here, or this throws NullPointerException.
    int hash = this.conversationId.hashCode();
    String delivered = this.deliveredUpTo;
    int d = delivered == null ? 0 : delivered.hashCode();
    // The result is 31*(31*h(conversationId) + h(deliveredUpTo)) + h(readUpTo), with a null marker
    // counting as 0; hashes 1, 2 and 3 give 31*33+3 = 1026.
    int result = 31 * (31 * hash + d);
    String read = this.readUpTo;
    int r = read == null ? 0 : read.hashCode();
    return result + r;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("Receipt(conversationId=");
    sb.append(this.conversationId);
    sb.append(", deliveredUpTo=");
    sb.append(this.deliveredUpTo);
    sb.append(", readUpTo=");
    sb.append(this.readUpTo);
    sb.append(")");
    // A missing marker prints as null, as in Receipt(conversationId=c, deliveredUpTo=null,
    // readUpTo=m).
    return sb.toString();
  }
}
