/*
 * Value object holding an optional masked string, an optional pending string and a ready flag;
 * equality, hashing and the text form all use the three fields.
 */
package app.account2;

import kotlin.jvm.internal.Intrinsics;

import strings.StringBuilders;

public final class RecoveryEmail {
  public final String masked;
  public final String pending;
  public final boolean ready;

  /**
   * Either string may be null, and nothing here checks them.
   */
  public RecoveryEmail(String masked, String pending, boolean ready) {
    this.masked = masked;
    this.pending = pending;
    this.ready = ready;
  }

  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof RecoveryEmail)) {
      return false;
    }
    RecoveryEmail recoveryEmail = (RecoveryEmail) obj;
    return Intrinsics.areEqual(this.masked, recoveryEmail.masked) && Intrinsics.areEqual(this.pending, recoveryEmail.pending) && this.ready == recoveryEmail.ready;
  }

  public int hashCode() {
    String masked = this.masked;
    // A null string counts as 0. For example, with both strings null the result is (0 * 31 + 0) *
    // 31 plus the hash of ready.
    int hash = (masked == null ? 0 : masked.hashCode()) * 31;
    String pending = this.pending;
    return Boolean.hashCode(this.ready) + ((hash + (pending != null ? pending.hashCode() : 0)) * 31);
  }

  public String toString() {
    String masked = this.masked;
    String pending = this.pending;
    // The text lists masked, pending and ready in that order, with nulls printed as they are.
    return StringBuilders.finish(StringBuilders.of("RecoveryEmail(masked=", masked, ", pending=", pending, ", ready="), this.ready, ")");
  }
}
