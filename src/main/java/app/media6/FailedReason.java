/*
 * A failed transfer state holding a non-null reason text, which alone sets its hash.
 */
package app.media6;

import kotlin.jvm.internal.Intrinsics;

public record FailedReason(String reason) implements TransferState {

	public FailedReason {
		Intrinsics.checkNotNullParameter(reason, "reason");
	}

	@Override
	public int hashCode() {
		return reason.hashCode();
	}

	@Override
	public String toString() {
		return "Failed(reason=" + reason + ")";
	}
}
