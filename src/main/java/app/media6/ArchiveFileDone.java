/*
 * A finished transfer state holding the resulting file, which must not be null, and whether it
 * came from the archive; both take part in the hash.
 */
package app.media6;

import java.io.File;
import kotlin.jvm.internal.Intrinsics;

public record ArchiveFileDone(File file, boolean fromArchive) implements TransferState {

	public ArchiveFileDone {
		Intrinsics.checkNotNullParameter(file, "file");
	}

	@Override
	public int hashCode() {
		int result = file.hashCode() * 31;
		return Boolean.hashCode(fromArchive) + result;
	}

	@Override
	public String toString() {
		return "Done(file=" + file + ", fromArchive=" + fromArchive + ")";
	}
}
