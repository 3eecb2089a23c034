/*
 * A failed stream cache result naming what failed; the text must be non-null and alone sets the
 * hash.
 */
package app.media6;

import kotlin.jvm.internal.Intrinsics;

public record FailedWhat(String what) implements StreamCacheResult {

	public FailedWhat {
		Intrinsics.checkNotNullParameter(what, "what");
	}

	@Override
	public int hashCode() {
		return what.hashCode();
	}

	@Override
	public String toString() {
		return "Failed(what=" + what + ")";
	}
}
