/*
 * EnvelopeEvent carrying an upToLegacyId and an optional upToAcceptedAtMs time; equality and
 * hashing cover both.
 */
package app.sync;

import kotlin.jvm.internal.Intrinsics;

public final class SelfClearEvent implements EnvelopeEvent {
  public SelfClearEvent(String upToLegacyId, Long upToAcceptedAtMs) {
    this.upToLegacyId = upToLegacyId;
    this.upToAcceptedAtMs = upToAcceptedAtMs;
  }

  public final String upToLegacyId;

  /**
   * A boxed Long lets the time be absent; a null adds 0 to the hash and matches another null in
   * equals.
   */
  public final Long upToAcceptedAtMs;

  public String toString() {
    return "SelfClear(upToLegacyId=" + upToLegacyId + ", upToAcceptedAtMs=" + upToAcceptedAtMs + ")";

  }

  public int hashCode() {
    // upToLegacyId is dereferenced here and in equals, so it must be non-null; Long.hashCode folds
    // the high and low halves of the time together.
    int result = upToLegacyId.hashCode();
    result = result * 31 + (upToAcceptedAtMs == null ? 0 : upToAcceptedAtMs.hashCode());
    return result;
  }

  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof SelfClearEvent)) return false;
    final SelfClearEvent it = (SelfClearEvent) other;
    if (!upToLegacyId.equals(it.upToLegacyId)) return false;
    if (!Intrinsics.areEqual(upToAcceptedAtMs, it.upToAcceptedAtMs)) return false;
    return true;
  }
}
