/*
 * Holds a serializable verification request made of a kind and a text, both required non-null
 * strings. Decoded instances must carry both fields or construction fails. Direct construction and
 * copy reject nulls, and write$Self always encodes both fields. equals and hashCode use both
 * fields.
 */
package app.network;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;

/** A verification request of a given kind; toString hides the text and reports only its length. */
@Serializable
public final class VerificationRequest {
  public static final int VERSION = 0;
  public static final app.network.OpaqueSerializerHolder Companion = new OpaqueSerializerHolder();
  private final java.lang.String kind;
  private final java.lang.String text;

  public VerificationRequest(int seen1, java.lang.String kind, java.lang.String text, SerializationConstructorMarker serializationConstructorMarker) {
    // Both fields are required.
    if (3 != (seen1 & 3)) {
      // A seen1 of 1 means text was absent; 1 & 3 is not 3, so this throws and names the missing
      // field.
      PluginExceptionsKt.throwMissingFieldException(seen1, 3, VerificationRequestSerializer.INSTANCE.getDescriptor());
      // Never reached, since the call above always throws.
      throw null;
    }
    this.kind = kind;
    this.text = text;
  }

  public static VerificationRequest copy$default(VerificationRequest self, java.lang.String kind, java.lang.String text, int mask, java.lang.Object marker) {
    // A set mask bit keeps self's value, so mask 1 keeps kind and takes the given text.
    return self.copy((mask & 1) != 0 ? self.kind : kind, (mask & 2) != 0 ? self.text : text);
  }

  public static final void write$Self(app.network.VerificationRequest self, CompositeEncoder output, SerialDescriptor serialDesc) {
    // Both strings are written every time at indexes 0 and 1, with no default check.
    output.encodeStringElement(serialDesc, 0, self.kind);
    output.encodeStringElement(serialDesc, 1, self.text);
  }

  public final java.lang.String component1() {
    return kind;
  }

  public final java.lang.String component2() {
    return text;
  }

  public final app.network.VerificationRequest copy(java.lang.String kind, java.lang.String text) {
    // A null kind or text fails here before a new instance exists.
    Intrinsics.checkNotNullParameter(kind, "kind");
    Intrinsics.checkNotNullParameter(text, "text");
    return new VerificationRequest(kind, text);
  }

  public final java.lang.String getKind() {
    return kind;
  }

  @java.lang.Override()
  public boolean equals(java.lang.Object p0) {
    if (this == p0) {
      return true;
    }
    if (!(p0 instanceof VerificationRequest)) {
      return false;
    }
    VerificationRequest other = (VerificationRequest) p0;
    if (!Intrinsics.areEqual(kind, other.kind)) {
      return false;
    }
    if (!Intrinsics.areEqual(text, other.text)) {
      return false;
    }
    return true;
  }

  public final java.lang.String getText() {
    return text;
  }

  @java.lang.Override()
  public int hashCode() {
    // The hash is kind's hash times 31 plus text's hash, over the same two fields that equals
    // compares.
    int result = kind.hashCode() * 31;
    return text.hashCode() + result;
  }

  @java.lang.Override()
  public java.lang.String toString() {
    return "VerificationRequest(kind=" + kind + ", text=<" + text.length() + " chars>)";
  }

  public VerificationRequest(java.lang.String kind, java.lang.String text) {
    Intrinsics.checkNotNullParameter(kind, "kind");
    Intrinsics.checkNotNullParameter(text, "text");
    this.kind = kind;
    this.text = text;
  }
}
