/*
 * An upload result for a completed file; the file must be non-null, and its hash is the record's
 * hash.
 */
package app.media6;

import java.io.File;
import kotlin.jvm.internal.Intrinsics;

public record FileDone(File file) implements UploadResult3 {

	public FileDone {
		Intrinsics.checkNotNullParameter(file, "file");
	}

	@Override
	public int hashCode() {
		return file.hashCode();
	}

	@Override
	public String toString() {
		return "Done(file=" + file + ")";
	}
}
