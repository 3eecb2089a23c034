/*
 * DecodeResult value that carries one int count; equality, hashing and text form all depend on
 * that count alone.
 */
package app.sync;

public final class ConversationMismatch implements DecodeResult {
  public ConversationMismatch(int conversations) {
    this.conversations = conversations;
  }

  public final int conversations;

  public String toString() {
    return "Mismatch(conversations=" + conversations + ")";

  }

  public int hashCode() {
    // Integer.hashCode returns the int itself, so Mismatch(conversations=3) hashes to 3.
    return Integer.hashCode(conversations);
  }

  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof ConversationMismatch)) return false;
    final ConversationMismatch it = (ConversationMismatch) other;
    if (conversations != it.conversations) return false;
    return true;
  }
}
