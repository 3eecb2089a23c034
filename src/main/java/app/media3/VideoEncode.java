/*
 * Immutable result of VideoEncodePlanner.planEncode. It carries the output size (even, at least 2
 * on each side), the video and audio bitrates in bits per second, the expected file size and an
 * optional error message. When error is set, the other fields describe the closest attempt rather
 * than a usable encode.
 */
package app.media3;

import kotlin.jvm.internal.Intrinsics;

public final class VideoEncode {
    public final int width;
    public final int height;
    /**
     * Zero or positive: when the budget falls below zero, the planner stores 0.
     */
    public final int videoBitrate;
    public final int audioBitrate;
    /**
     * When the clip cannot fit, the planner sets this to the target plus one byte so it reads as
     * over budget.
     */
    public final long estimatedBytes;
    /**
     * Null on success; otherwise it holds a user-facing message.
     */
    public final String error;

    public VideoEncode(int width, int height, int videoBitrate, int audioBitrate, long estimatedBytes, String error) {
        this.width = width;
        this.height = height;
        this.videoBitrate = videoBitrate;
        this.audioBitrate = audioBitrate;
        this.estimatedBytes = estimatedBytes;
        this.error = error;
    }

    /**
     * Compares all six fields, including the error message.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VideoEncode)) {
            return false;
        }
        VideoEncode that = (VideoEncode)obj;
        return this.width == that.width && this.height == that.height && this.videoBitrate == that.videoBitrate && this.audioBitrate == that.audioBitrate && this.estimatedBytes == that.estimatedBytes && Intrinsics.areEqual(this.error, that.error);
    }

    public int hashCode() {
        int result = Integer.hashCode(this.width);
        result = 31 * result + Integer.hashCode(this.height);
        result = 31 * result + Integer.hashCode(this.videoBitrate);
        result = 31 * result + Integer.hashCode(this.audioBitrate);
        result = 31 * result + Long.hashCode(this.estimatedBytes);
        result = 31 * result + (this.error == null ? 0 : this.error.hashCode());
        return result;
    }

    public String toString() {
        return "VideoEncode(width=" + this.width + ", height=" + this.height + ", videoBitrate=" + this.videoBitrate + ", audioBitrate=" + this.audioBitrate + ", estimatedBytes=" + this.estimatedBytes + ", error=" + this.error + ")";
    }
}
