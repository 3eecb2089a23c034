/*
 * Holds one viewer page's attachment data as immutable fields. The constructor requires key,
 * serverId and media, while caption and senderId may be null. equals and hashCode both draw on all
 * seven fields, and toString prints only five of them.
 */
package app.media3;

import app.dispatch.Bits;
import kotlin.jvm.internal.Intrinsics;

/**
 * One page of the media viewer: a message's attachment with what the viewer shows beside it.
 * key is the message id (the pager's item key); serverId is the attachment's id on the server,
 * under which the cache keeps its file.
 */
public final class ViewerItem {
    public final String key;
    public final String serverId;
    public final MediaMeta media;
    public final String caption;
    public final String senderId;
    public final boolean mine;
    public final long timestamp;

    public ViewerItem(String key, String serverId, MediaMeta media, String caption, String senderId, boolean mine, long timestamp) {
        // A null key, serverId or media throws at once, with an exception naming the parameter;
        // caption and senderId are left unchecked because they may be null.
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(serverId, "serverId");
        Intrinsics.checkNotNullParameter(media, "media");
        this.key = key;
        this.serverId = serverId;
        this.media = media;
        this.caption = caption;
        this.senderId = senderId;
        this.mine = mine;
        this.timestamp = timestamp;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ViewerItem)) {
            return false;
        }
        ViewerItem other = (ViewerItem) obj;
        // Intrinsics.areEqual accepts null on either side, so two items whose captions or sender
        // ids are both null still compare equal.
        return Intrinsics.areEqual(this.key, other.key)
                && Intrinsics.areEqual(this.serverId, other.serverId)
                && Intrinsics.areEqual(this.media, other.media)
                && Intrinsics.areEqual(this.caption, other.caption)
                && Intrinsics.areEqual(this.senderId, other.senderId)
                && this.mine == other.mine
                && this.timestamp == other.timestamp;
    }

    @Override
    public final int hashCode() {
        int h = Bits.combineHash(this.serverId, this.key.hashCode() * 31, 31);
        h = (h + this.media.hashCode()) * 31;
        // A null caption or senderId adds 0 here, so nullable fields hash without throwing.
        h = (h + (this.caption == null ? 0 : this.caption.hashCode())) * 31;
        h = (h + (this.senderId == null ? 0 : this.senderId.hashCode())) * 31;
        h = Bits.combineBoolean(h, 31, this.mine);
        return h + Long.hashCode(this.timestamp);
    }

    @Override
    public final String toString() {
        // caption and senderId are left out of this text.
        return "ViewerItem(key=" + this.key + ", serverId=" + this.serverId + ", media=" + this.media + ", mine=" + this.mine + ", timestamp=" + this.timestamp + ")";
    }
}
