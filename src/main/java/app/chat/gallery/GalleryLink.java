/*
 * One entry in the gallery's links tab: a row key, the message the link came from, the LinkHit
 * found in its body, and a normalized domain. GalleryBuilder creates one for each distinct href in
 * each message; equality and hashing use all four fields.
 */
package app.chat.gallery;

import app.richtext.LinkHit;
import app.story.Message;

import kotlin.jvm.internal.Intrinsics;

public final class GalleryLink {
    public final String key;
    public final Message message;
    public final LinkHit hit;
    public final String domain;

    public GalleryLink(String key, Message message, LinkHit hit, String domain) {
        this.key = key;
        this.message = message;
        this.hit = hit;
        this.domain = domain;
    }

    /** The row key ("<message id>#<position>"), as the gallery's link rows read it. */
    public final String getId() {
        return this.key;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof GalleryLink)) {
            return false;
        }
        GalleryLink other = (GalleryLink) object;
        if (!Intrinsics.areEqual(this.key, other.key)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, other.message)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hit, other.hit)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.domain, other.domain)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds key, message, hit and domain in that order with the multiplier 31; a null field
        // would throw here.
        return ((this.key.hashCode() * 31 + this.message.hashCode()) * 31 + this.hit.hashCode()) * 31 + this.domain.hashCode();
    }

    @Override
    public final String toString() {
        return "GalleryLink(key=" + this.key + ", message=" + this.message + ", hit=" + this.hit + ", domain=" + this.domain + ")";
    }
}
