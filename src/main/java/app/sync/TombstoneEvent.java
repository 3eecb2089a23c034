/*
 * EnvelopeEvent that names a message by msgId and carries an optional legacyId; equality and
 * hashing cover both fields.
 */
package app.sync;

import kotlin.jvm.internal.Intrinsics;

public final class TombstoneEvent implements EnvelopeEvent {
  public TombstoneEvent(String msgId, String legacyId) {
    this.msgId = msgId;
    this.legacyId = legacyId;
  }

  public final String msgId;

  public final String legacyId;

  public String toString() {
    return "Tombstone(msgId=" + msgId + ", legacyId=" + legacyId + ")";

  }

  public int hashCode() {
    int result = msgId.hashCode();
    // A null legacyId adds 0, so the hash is then msgId.hashCode()*31; msgId must be non-null here
    // and in equals.
    result = result * 31 + (legacyId == null ? 0 : legacyId.hashCode());
    return result;
  }

  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof TombstoneEvent)) return false;
    final TombstoneEvent it = (TombstoneEvent) other;
    if (!msgId.equals(it.msgId)) return false;
    if (!Intrinsics.areEqual(legacyId, it.legacyId)) return false;
    return true;
  }
}
