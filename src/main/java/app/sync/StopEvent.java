/*
 * StopOutcome that carries a NetworkError; equality, hashing and text form all come from that
 * error.
 */
package app.sync;

import app.retry.NetworkError;
import kotlin.jvm.internal.Intrinsics;

public final class StopEvent implements StopOutcome {
  public StopEvent(NetworkError error) {
    this.error = error;
  }

  public final NetworkError error;

  public String toString() {
    return "Stop(error=" + error + ")";

  }

  public int hashCode() {
    // error is dereferenced here, so a null error throws NullPointerException, while equals
    // compares through Intrinsics.areEqual.
    int result = error.hashCode();
    return result;
  }

  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof StopEvent)) return false;
    final StopEvent it = (StopEvent) other;
    if (!Intrinsics.areEqual(error, it.error)) return false;
    return true;
  }
}
