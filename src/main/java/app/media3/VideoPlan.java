/*
 * Immutable trim-and-playback plan for one clip. It holds a start and end in ms, a quality
 * profile, mute, speed, volume and an optional EditDoc frame. playDurationMs gives the length the
 * output will actually play, which the encode planner turns into a budget. copy derives a variant
 * that either keeps or replaces the quality and either keeps or drops the frame.
 */
package app.media3;

import kotlin.math.MathKt;
import editor.EditDoc;
import kotlin.jvm.internal.Intrinsics;

public final class VideoPlan {
    public final long startMs;
    public final long endMs;
    public final VideoQualityProfile quality;
    public final boolean mute;
    public final float speed;
    public final float volume;
    public final EditDoc frame;

    public VideoPlan(long startMs, long endMs, VideoQualityProfile quality, boolean mute, float speed, float volume, EditDoc frame) {
        Intrinsics.checkNotNullParameter(quality, "quality");
        this.startMs = startMs;
        this.endMs = endMs;
        this.quality = quality;
        this.mute = mute;
        this.speed = speed;
        this.volume = volume;
        this.frame = frame;
    }

    // Bits set in mask keep the plan's own quality (4) and frame (0x40).
    public static VideoPlan copy(VideoPlan plan, VideoQualityProfile quality, int mask) {
        // A clear 4 bit takes the passed quality.
        VideoQualityProfile newQuality = (mask & 4) != 0 ? plan.quality : quality;
        // A clear 0x40 bit drops the frame to null; the frame is never replaced with another one.
        // For example, mask 0x40 with a new quality keeps the frame and switches the quality.
        EditDoc newFrame = (mask & 0x40) != 0 ? plan.frame : null;
        return new VideoPlan(plan.startMs, plan.endMs, newQuality, plan.mute, plan.speed, plan.volume, newFrame);
    }

    public final long playDurationMs() {
        long range = Math.max(0L, this.endMs - this.startMs);
        // A reversed range counts as 0. Example: 10,000 ms at speed 2 plays 5,000 ms. A zero or
        // negative speed falls back to the plain range.
        return this.speed > 0.0f ? MathKt.roundToLong((double)range / (double)this.speed) : Math.max(0L, this.endMs - this.startMs);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VideoPlan)) {
            return false;
        }
        VideoPlan that = (VideoPlan)obj;
        // Speed and volume use Float.compare, so NaN equals NaN and 0.0 differs from -0.0.
        return this.startMs == that.startMs && this.endMs == that.endMs && this.quality == that.quality && this.mute == that.mute && Float.compare(this.speed, that.speed) == 0 && Float.compare(this.volume, that.volume) == 0 && Intrinsics.areEqual(this.frame, that.frame);
    }

    public int hashCode() {
        int result = Long.hashCode(this.startMs);
        result = 31 * result + Long.hashCode(this.endMs);
        // Safe to call directly because the constructor rejects a null quality.
        result = 31 * result + this.quality.hashCode();
        result = 31 * result + Boolean.hashCode(this.mute);
        result = 31 * result + Float.hashCode(this.speed);
        result = 31 * result + Float.hashCode(this.volume);
        result = 31 * result + (this.frame == null ? 0 : this.frame.hashCode());
        return result;
    }

    public String toString() {
        return "VideoPlan(startMs=" + this.startMs + ", endMs=" + this.endMs + ", quality=" + this.quality + ", mute=" + this.mute + ", speed=" + this.speed + ", volume=" + this.volume + ", frame=" + this.frame + ")";
    }
}
