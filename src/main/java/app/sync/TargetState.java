/*
 * Immutable snapshot of one target's ids, counters and legacy-id markers, with field-by-field
 * value equality and hashing over all seven fields.
 */
package app.sync;

import kotlin.jvm.internal.Intrinsics;

public final class TargetState {
  public TargetState(String id, String kind, int count, int tombstones, String maxLegacyId, String clearedUpTo, String peerId) {
    this.id = id;
    this.kind = kind;
    this.count = count;
    this.tombstones = tombstones;
    this.maxLegacyId = maxLegacyId;
    this.clearedUpTo = clearedUpTo;
    this.peerId = peerId;
  }

  public final String id;

  public final String kind;

  public final int count;

  public final int tombstones;

  public final String maxLegacyId;

  public final String clearedUpTo;

  public final String peerId;

  public String toString() {
    // Prints every field, and shows the nullable markers as "null" when absent.
    return "Target(id=" + id + ", kind=" + kind + ", count=" + count + ", tombstones=" + tombstones + ", maxLegacyId=" + maxLegacyId + ", clearedUpTo=" + clearedUpTo + ", peerId=" + peerId + ")";

  }

  public int hashCode() {
    // id, kind and peerId are dereferenced, so a null in any of them throws here; maxLegacyId and
    // clearedUpTo each add 0 when null.
    int result = id.hashCode();
    result = result * 31 + kind.hashCode();
    result = result * 31 + Integer.hashCode(count);
    result = result * 31 + Integer.hashCode(tombstones);
    result = result * 31 + (maxLegacyId == null ? 0 : maxLegacyId.hashCode());
    result = result * 31 + (clearedUpTo == null ? 0 : clearedUpTo.hashCode());
    result = result * 31 + peerId.hashCode();
    return result;
  }

  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof TargetState)) return false;
    final TargetState it = (TargetState) other;
    if (!id.equals(it.id)) return false;
    if (!Intrinsics.areEqual(kind, it.kind)) return false;
    // Counts compare as plain ints, so count 4 against 4 with tombstones 1 against 2 returns
    // false.
    if (count != it.count) return false;
    if (tombstones != it.tombstones) return false;
    if (!Intrinsics.areEqual(maxLegacyId, it.maxLegacyId)) return false;
    if (!Intrinsics.areEqual(clearedUpTo, it.clearedUpTo)) return false;
    // peerId is compared with equals last, after both nullable markers.
    if (!peerId.equals(it.peerId)) return false;
    return true;
  }
}
