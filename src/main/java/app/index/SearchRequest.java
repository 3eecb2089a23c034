/*
 * Describes one search call: the query text, a filter, a page limit and an optional cursor. The
 * constructor always installs an empty filter and may drop the cursor depending on a mask.
 * Equality covers all four fields, while toString reveals none of them.
 */
package app.index;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

import app.dispatch.Bits;

public final class SearchRequest {
  @NonNull public final String query;
  @NonNull public final SearchFilters filter;
  public final int limit;
  @Nullable public final MeterCollector cursor;

  /** Bit 8 of {@code defaultsMask} drops the given cursor; the filter always starts empty. */
  public SearchRequest(
      @NonNull String query, int limit, @Nullable MeterCollector cursor, int defaultsMask) {
    // All four optional parts are null and the set is empty. The filter is built before the query
    // check, so every request made here carries this same filter.
    SearchFilters filter = new SearchFilters(null, null, null, null, EmptySet.INSTANCE);
    Intrinsics.checkNotNullParameter(query, "query");
    // The test is on the value 8: a mask of 8 or 12 gives a null cursor, while a mask of 0 or 7
    // keeps the caller's cursor.
    MeterCollector resolvedCursor = (defaultsMask & 8) != 0 ? null : cursor;
    this.query = query;
    this.filter = filter;
    this.limit = limit;
    this.cursor = resolvedCursor;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof SearchRequest)) return false;
    SearchRequest that = (SearchRequest) other;
    if (!Intrinsics.areEqual(query, that.query)) return false;
    if (!Intrinsics.areEqual(filter, that.filter)) return false;
    if (limit != that.limit) return false;
    if (!Intrinsics.areEqual(cursor, that.cursor)) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    // The cursor is added last without a further multiply, and a null cursor contributes 0.
    int result = query.hashCode() * 31;
    result = (filter.hashCode() + result) * 31;
    result = Bits.mixInt(limit, result, 31);
    return result + (cursor == null ? 0 : cursor.hashCode());
  }

  @Override
  @NonNull public String toString() {
    return "SearchRequest(redacted)";
  }
}
