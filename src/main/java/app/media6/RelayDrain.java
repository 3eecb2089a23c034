/*
 * Counts from one relay drain pass: items done, expired, failed, deferred and acknowledged.
 * hashCode folds the five counts in that order, multiplying by 31 between each.
 */
package app.media6;

public record RelayDrain(int done, int expired, int failed, int deferred, int acked) {

	@Override
	public int hashCode() {
		int result = Integer.hashCode(done) * 31;
		result = (Integer.hashCode(expired) + result) * 31;
		result = (Integer.hashCode(failed) + result) * 31;
		result = (Integer.hashCode(deferred) + result) * 31;
		return Integer.hashCode(acked) + result;
	}

	@Override
	public String toString() {
		return "RelayDrain(done=" + done + ", expired=" + expired + ", failed=" + failed
				+ ", deferred=" + deferred + ", acked=" + acked + ")";
	}
}
