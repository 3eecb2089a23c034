/*
 * Holds one page of search results: the items, an optional cursor for the next page and the
 * elapsed time, with value equality over all three and a string form that shows only the count.
 */
package app.index;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SearchPage {
  @NonNull public final List items;
  /**
   * Null when there is no next cursor; hashCode maps null to 0.
   */
  @Nullable public final MeterCollector cursor;
  public final long elapsedNanos;

  public SearchPage(@NonNull List items, @Nullable MeterCollector cursor, long elapsedNanos) {
    this.items = items;
    this.cursor = cursor;
    this.elapsedNanos = elapsedNanos;
  }
  public boolean equals(@Nullable Object other) {
    if (this == other) return true;
    if (!(other instanceof SearchPage)) return false;
    SearchPage that = (SearchPage) other;
    if (!Intrinsics.areEqual(this.items, that.items)) return false;
    if (!Intrinsics.areEqual(this.cursor, that.cursor)) return false;
    if (this.elapsedNanos != that.elapsedNanos) return false;
    return true;
  }
  /**
   * Example: a page with three items prints SearchPage(count=3, redacted).
   */
  @NonNull public String toString() { return "SearchPage(count=" + items.size() + ", redacted)"; }
  public int hashCode() {
      int result = items.hashCode();
      result = 31 * result + (cursor == null ? 0 : cursor.hashCode());
      result = 31 * result + Long.hashCode(elapsedNanos);
      return result;
  }
}
