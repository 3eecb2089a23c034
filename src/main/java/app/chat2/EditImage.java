/*
 * Immutable TrimSource value that holds an image key, its source Uri and a session string, with
 * equality, hashing and a readable form over all three. The constructor checks that key and
 * session are non-null; the Uri is stored as given.
 */
package app.chat2;

import android.net.Uri;
import app.dispatch.Bits;
import kotlin.jvm.internal.Intrinsics;

public final class EditImage implements TrimSource {
    public final String key;
    public final String session;
    public final Uri source;

    public EditImage(String key, Uri uri, String session) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(session, "session");
        this.key = key;
        this.source = uri;
        this.session = session;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EditImage)) {
            return false;
        }
        EditImage editImage = (EditImage) other;
        return Intrinsics.areEqual(this.key, editImage.key) && Intrinsics.areEqual(this.source, editImage.source) && Intrinsics.areEqual(this.session, editImage.session);
    }

    public final int hashCode() {
        // Combines the three hashes as (key·31 + source)·31 + session, so equal values give equal
        // hashes.
        return this.session.hashCode() + ((this.source.hashCode() + (this.key.hashCode() * 31)) * 31);
    }

    public final String toString() {
        String str = this.key;
        Uri uri = this.source;
        String str2 = this.session;
        StringBuilder sb = new StringBuilder("EditImage(key=");
        sb.append(str);
        sb.append(", source=");
        sb.append(uri);
        sb.append(", session=");
        return Bits.finish(sb, str2, ")");
    }
}
