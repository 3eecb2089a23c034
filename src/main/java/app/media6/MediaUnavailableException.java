/*
 * An IOException carrying the DownloadStatus that made media unavailable, which also appears in
 * its message.
 */
package app.media6;

import java.io.IOException;

public final class MediaUnavailableException extends IOException {

	public final DownloadStatus status;

	public MediaUnavailableException(DownloadStatus status) {
		super("media unavailable: " + status);
		this.status = status;
	}
}
