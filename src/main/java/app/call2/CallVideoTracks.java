/*
 * Holds the local and remote video tracks of a call, either of which may be null, and compares
 * them pairwise with null-aware equality.
 */
package app.call2;

import org.webrtc.VideoTrack;
import kotlin.jvm.internal.Intrinsics;

/** مسارات الفيديو: محلي (الكاميرا) وبعيد. */
public final class CallVideoTracks {

    public final VideoTrack local;

    public final VideoTrack remote;

    /**
     * Bit 1 of i drops track so local is null; remote is always null here, so this form only ever
     * sets the local track. E.g. i = 0 gives local = track, remote = null.
     */
    public CallVideoTracks(VideoTrack track, int i) {
        VideoTrack localTrack = (i & 1) != 0 ? null : track;
        VideoTrack remoteTrack = null;
        this.local = localTrack;
        this.remote = remoteTrack;
    }

    public CallVideoTracks(VideoTrack local, VideoTrack remote) {
        this.local = local;
        this.remote = remote;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CallVideoTracks)) {
            return false;
        }
        CallVideoTracks callVideoTracks = (CallVideoTracks) obj;
        if (!Intrinsics.areEqual(this.local, callVideoTracks.local)) {
            return false;
        }
        return Intrinsics.areEqual(this.remote, callVideoTracks.remote);
    }

    @Override
    public final int hashCode() {
        int remoteHash;
        VideoTrack localTrack = this.local;
        // A missing track counts as 0, so the hash matches equals when tracks are null.
        int localHash = localTrack == null ? 0 : localTrack.hashCode();
        int i = localHash * 31;
        VideoTrack remoteTrack = this.remote;
        if (remoteTrack != null) {
            remoteHash = remoteTrack.hashCode();
        } else {
            remoteHash = 0;
        }
        return i + remoteHash;
    }

    @Override
    public final String toString() {
        return "CallVideoTracks(local=" + this.local + ", remote=" + this.remote + ")";
    }
}
