/*
 * Value object naming an event type that was skipped; equality, hash and text form all use the
 * type string.
 */
package app.sse;

import kotlin.jvm.internal.Intrinsics;

public final class IgnoredEvent {
  public final String type;

  public IgnoredEvent(String type) {
    this.type = type;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof IgnoredEvent)) return false;
    IgnoredEvent event = (IgnoredEvent) other;
    if (!Intrinsics.areEqual(this.type, event.type)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // type must be non-null here, or this throws NullPointerException.
    return this.type.hashCode();
  }

  @Override
  public String toString() {
    // For type "ping" the text is Ignored(type=ping).
    String string = "Ignored(type=";
    string = string + this.type + ")";
    return string;
  }


}
