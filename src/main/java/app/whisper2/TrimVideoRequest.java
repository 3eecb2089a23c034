/*
 * Event carrying a picked video's URI and an optional notice text, compared and hashed by both
 * values.
 */
package app.whisper2;

import android.net.Uri;
import kotlin.jvm.internal.Intrinsics;

// a picked video that still has to be trimmed, with an optional notice.
public final class TrimVideoRequest implements WhisperEvent {
    public final Uri source;
    public final String notice;

    public TrimVideoRequest(Uri uri, String str) {
        this.source = uri;
        this.notice = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrimVideoRequest)) {
            return false;
        }
        TrimVideoRequest trimVideoRequest = (TrimVideoRequest) obj;
        // source is compared first, and a mismatch returns at once; notice is compared only when
        // the sources are equal.
        if (!Intrinsics.areEqual(this.source, trimVideoRequest.source)) {
            return false;
        }
        return Intrinsics.areEqual(this.notice, trimVideoRequest.notice);
    }

    @Override
    public final int hashCode() {
        // source is dereferenced here, so it must be non-null to hash; a null notice adds 0.
        int hashCode = this.source.hashCode() * 31;
        String str = this.notice;
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        // Prints the label TrimVideo rather than the class name, so logs show that label.
        return "TrimVideo(source=" + this.source + ", notice=" + this.notice + ")";
    }
}
