/*
 * EnvelopeEvent holding a read flag and an upTo string; equality and hashing use both fields.
 */
package app.sync;

public final class ReceiptEvent implements EnvelopeEvent {
  public ReceiptEvent(boolean read, String upTo) {
    this.read = read;
    this.upTo = upTo;
  }

  public final boolean read;

  public final String upTo;

  public String toString() {
    return "Receipt(read=" + read + ", upTo=" + upTo + ")";

  }

  public int hashCode() {
    int result = Boolean.hashCode(read);
    // upTo is dereferenced, so a null upTo makes hashCode and equals throw NullPointerException;
    // with read=true the hash is 1231*31 + upTo.hashCode().
    result = result * 31 + upTo.hashCode();
    return result;
  }

  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof ReceiptEvent)) return false;
    final ReceiptEvent it = (ReceiptEvent) other;
    if (read != it.read) return false;
    if (!upTo.equals(it.upTo)) return false;
    return true;
  }
}
