/*
 * EnvelopeEvent that carries only a reason string, with equality, hashing and text form taken from
 * it.
 */
package app.sync;

public final class UnknownEvent implements EnvelopeEvent {
  public UnknownEvent(String reason) {
    this.reason = reason;
  }

  public final String reason;

  public String toString() {
    return "Unknown(reason=" + reason + ")";

  }

  public int hashCode() {
    // reason is dereferenced here and in equals, so a null reason throws NullPointerException.
    int result = reason.hashCode();
    return result;
  }

  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof UnknownEvent)) return false;
    final UnknownEvent it = (UnknownEvent) other;
    if (!reason.equals(it.reason)) return false;
    return true;
  }
}
