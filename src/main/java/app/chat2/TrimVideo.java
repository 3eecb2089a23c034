/*
 * Immutable value holder for a video chosen for trimming. It implements TrimSource and bases
 * equality, hashing and text on all six fields.
 */
package app.chat2;

import android.net.Uri;

import app.dispatch.Bits;

import java.io.File;
import kotlin.jvm.internal.Intrinsics;

// A video to trim: its key, source, name, mime type, notice and the file it owns, if any.
public final class TrimVideo implements TrimSource {
    public final String key;
    public final Uri source;
    public final String name;
    public final String mime;
    public final String notice;
    public final File ownedFile;

    /**
     * name and mime are checked for null first; key, notice and file are stored without checks.
     */
    public TrimVideo(String key, Uri source, String name, String mime, String notice, File file) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(mime, "mime");
        this.key = key;
        this.source = source;
        this.name = name;
        this.mime = mime;
        this.notice = notice;
        this.ownedFile = file;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrimVideo)) {
            return false;
        }
        TrimVideo other = (TrimVideo) obj;
        // Field-by-field equality: two instances with the same source but different notices are
        // unequal.
        return Intrinsics.areEqual(this.key, other.key) && Intrinsics.areEqual(this.source, other.source) && Intrinsics.areEqual(this.name, other.name) && Intrinsics.areEqual(this.mime, other.mime) && Intrinsics.areEqual(this.notice, other.notice) && Intrinsics.areEqual(this.ownedFile, other.ownedFile);
    }

    @Override
    public int hashCode() {
        // Folds key, source, name, mime and notice through Bits.combineHash with 31, then adds
        // ownedFile. A null key, notice or ownedFile counts as 0, so equal objects hash equally.
        int hash = (Bits.combineHash(this.mime, Bits.combineHash(this.name, (this.source.hashCode() + ((this.key == null ? 0 : this.key.hashCode()) * 31)) * 31, 31), 31) + (this.notice == null ? 0 : this.notice.hashCode())) * 31;
        File file = this.ownedFile;
        return hash + (file != null ? file.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder v = new StringBuilder("TrimVideo(key=");
        v.append(this.key);
        v.append(", source=");
        v.append(this.source);
        v.append(", name=");
        Bits.appendFields(v, this.name, ", mime=", this.mime, ", notice=");
        v.append(this.notice);
        // The label is "owned=" while the field is ownedFile.
        v.append(", owned=");
        v.append(this.ownedFile);
        v.append(")");
        return v.toString();
    }
}
