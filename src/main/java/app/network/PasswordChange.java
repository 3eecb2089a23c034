/*
 * Holds the current and new password strings for a password change and supplies their
 * serialization hooks. Both elements are required. The mask-taking constructor fails unless bits 1
 * and 2 are both set, and writeSelf always writes both strings. equals and hashCode use both
 * fields, while toString prints neither value.
 */
package app.network;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;

@Serializable
public final class PasswordChange {
  public static final int VERSION = 0;
  public static final AckResponseSerializerProvider Companion = new AckResponseSerializerProvider();
  private final String current;
  private final String next;

  public PasswordChange(int i, String current, String next, SerializationConstructorMarker marker) {
    // Both bits must be set, so mask 3 passes. Mask 1 (only current) or mask 2 (only next) throws
    // a missing-field exception.
    if (3 != (i & 3)) {
      // throwMissingFieldException always throws
      PluginExceptionsKt.throwMissingFieldException(i, 3, PasswordChangeSerializer.INSTANCE.getDescriptor());
      throw null;
    }
    this.current = current;
    this.next = next;
  }

  /**
   * A set bit keeps the existing field: bit 1 keeps current and bit 2 keeps next. Mask 3 therefore
   * returns a copy equal to the original.
   */
  public static PasswordChange copy$default(PasswordChange passwordChange, String current, String next, int i, Object obj) {
    if ((i & 1) != 0) {
      current = passwordChange.current;
    }
    if ((i & 2) != 0) {
      next = passwordChange.next;
    }
    return passwordChange.copy(current, next);
  }

  public static final void writeSelf(PasswordChange passwordChange, CompositeEncoder output, SerialDescriptor serialDesc) {
    output.encodeStringElement(serialDesc, 0, passwordChange.current);
    // No default check is made for either element, so both strings are written on every call.
    output.encodeStringElement(serialDesc, 1, passwordChange.next);
  }

  public final String component1() {
    return this.current;
  }

  public final String component2() {
    return this.next;
  }

  public final PasswordChange copy(String current, String next) {
    return new PasswordChange(current, next);
  }

  public final String getCurrent() {
    return this.current;
  }

  public final String getNext() {
    return this.next;
  }

  @Override
  public boolean equals(Object other) {
    if (this != other) {
      return (other instanceof PasswordChange) && Intrinsics.areEqual(this.current, ((PasswordChange) other).current) && Intrinsics.areEqual(this.next, ((PasswordChange) other).next);
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Combines current's hash times 31 with next's hash, matching the two fields compared in
    // equals.
    return this.next.hashCode() + (this.current.hashCode() * 31);
  }

  @Override
  public String toString() {
    // Field values are left out of the text, so logging this object shows neither password string.
    return "PasswordChange(<redacted>)";
  }

  public PasswordChange(String current, String next) {
    this.current = current;
    this.next = next;
  }
}
