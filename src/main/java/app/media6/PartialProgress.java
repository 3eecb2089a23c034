/*
 * A download state holding the completed fraction; its hash is the float's hash.
 */
package app.media6;

public record PartialProgress(float fraction) implements DownloadState {

	@Override
	public int hashCode() {
		return Float.hashCode(fraction);
	}

	@Override
	public String toString() {
		return "Partial(fraction=" + fraction + ")";
	}
}
