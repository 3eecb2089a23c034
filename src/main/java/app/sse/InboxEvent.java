/*
 * Value object holding a long sequence number, which alone drives equality, hashing and printing.
 */
package app.sse;

public final class InboxEvent {
  public final long seq;

  public InboxEvent(long seq) {
    this.seq = seq;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof InboxEvent)) return false;
    InboxEvent event = (InboxEvent) other;
    if (this.seq != event.seq) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Long.hashCode XORs the high and low 32 bits, so seq 1 hashes to 1.
    return Long.hashCode(this.seq);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("Inbox(seq=");
    sb.append(this.seq);
    sb.append(")");
    // Seq 7 prints as Inbox(seq=7).
    return sb.toString();
  }


}
