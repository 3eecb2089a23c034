/*
 * Immutable snapshot of a hydration run: a running flag plus done and total counts. Equality
 * covers all three fields, and withRunningCleared makes a stopped copy that keeps both counts.
 */
package app.sync;

public final class HydrationProgress {
  public HydrationProgress(boolean running, int done, int total) {
    this.running = running;
    this.done = done;
    this.total = total;
  }

  public final boolean running;

  public final int done;

  public final int total;

  public String toString() {
    return "HydrationProgress(running=" + running + ", done=" + done + ", total=" + total + ")";

  }

  public int hashCode() {
    // Fields combine as (h(running)*31 + done)*31 + total; with running=false (1237), done=2 and
    // total=5 the hash is (1237*31+2)*31+5 = 1188824.
    int result = Boolean.hashCode(running);
    result = result * 31 + Integer.hashCode(done);
    result = result * 31 + Integer.hashCode(total);
    return result;
  }

  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof HydrationProgress)) return false;
    final HydrationProgress it = (HydrationProgress) other;
    if (running != it.running) return false;
    if (done != it.done) return false;
    if (total != it.total) return false;
    return true;
  }

  /** Returns a copy with {@code running} cleared. */
  public static HydrationProgress withRunningCleared(HydrationProgress $this) {
    // Static method that takes the instance as $this and copies the counts unchanged, so
    // (true,3,10) becomes (false,3,10); a null argument throws NullPointerException.
    return new HydrationProgress(false, $this.done, $this.total);
  }
}
