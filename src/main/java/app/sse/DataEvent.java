/*
 * Value object for an SSE event carrying a data string; equality, hash and text form depend only
 * on that string.
 */
package app.sse;

import kotlin.jvm.internal.Intrinsics;

public final class DataEvent implements SseEvent {
  public final String data;

  public DataEvent(String data) {
    this.data = data;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof DataEvent)) return false;
    DataEvent event = (DataEvent) other;
    if (!Intrinsics.areEqual(this.data, event.data)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // data must be non-null here, or this throws NullPointerException.
    return this.data.hashCode();
  }

  @Override
  public String toString() {
    // For data "hi" this gives Data(data=hi).
    String	string = "Data(data="
        +this.data+")";
    return string;
  }

}
