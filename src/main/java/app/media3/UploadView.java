/*
 * Immutable display state of one upload, keyed by a required clientId. It holds the upload's
 * progress fraction, failure flag and message, and the local file and poster. The constructor
 * derives completed from failed and progress. equals, hashCode and toString leave completed out,
 * which stays consistent because it follows from the compared fields.
 */
package app.media3;

import java.io.File;
import kotlin.jvm.internal.Intrinsics;

public final class UploadView {
    public final String clientId;
    public final Float progress;
    public final boolean failed;
    public final String error;
    public final File file;
    public final File poster;
    /** True once the upload went through: not failed, and its progress reached the whole file. */
    public final boolean completed;

    public UploadView(String clientId, Float progress, boolean failed, String error, File file, File poster) {
        Intrinsics.checkNotNullParameter(clientId, "clientId");
        this.clientId = clientId;
        this.progress = progress;
        this.failed = failed;
        this.error = error;
        this.file = file;
        this.poster = poster;
        // Example: progress 1.0 with failed false gives true. progress 0.99, a null progress, or
        // failed true with progress 1.0 gives false.
        this.completed = !failed && progress != null && progress.floatValue() >= 1.0F;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UploadView)) {
            return false;
        }
        UploadView that = (UploadView)obj;
        // Compares the six constructor fields; completed is not compared because equal failed and
        // progress values give an equal completed.
        return Intrinsics.areEqual(this.clientId, that.clientId) && Intrinsics.areEqual(this.progress, that.progress) && this.failed == that.failed && Intrinsics.areEqual(this.error, that.error) && Intrinsics.areEqual(this.file, that.file) && Intrinsics.areEqual(this.poster, that.poster);
    }

    public int hashCode() {
        int result = this.clientId.hashCode();
        Float f = this.progress;
        // A null progress hashes as 0, so it differs from a present 0.0 only through equals.
        result = 31 * result + (f == null ? 0 : f.hashCode());
        result = 31 * result + Boolean.hashCode(this.failed);
        result = 31 * result + (this.error == null ? 0 : this.error.hashCode());
        result = 31 * result + (this.file == null ? 0 : this.file.hashCode());
        result = 31 * result + (this.poster == null ? 0 : this.poster.hashCode());
        return result;
    }

    public String toString() {
        return "UploadView(clientId=" + this.clientId + ", progress=" + this.progress + ", failed=" + this.failed + ", error=" + this.error + ", file=" + this.file + ", poster=" + this.poster + ")";
    }
}
