/*
 * Picks the output size and bitrates for a trimmed clip so the file lands under a byte target. The
 * playing duration and a 92% margin give a total bit budget, and audio is taken out of it. The
 * loop then walks down the resolution ladder until the video bitrate gives at least 0.55 bits per
 * pixel per second, or until it reaches the smallest rung. formatApproxSize turns a byte estimate
 * into a short size label.
 */
package app.media3;

import kotlin.math.MathKt;
import java.util.List;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;

public abstract class VideoEncodePlanner {
    /**
     * Short-side rungs in descending order; the step-down loop depends on that order.
     */
    public static final List resolutions = CollectionsKt.listOf(new Integer[]{1080, 720, 480, 360});

    public static VideoEncode planEncode(int sourceWidth, int sourceHeight, boolean hasAudio, VideoPlan plan, long targetBytes, Long bitrateCap) {
        VideoQualityProfile profile = plan.quality;
        double secs = (double)plan.playDurationMs() / 1000.0;
        // Audio gets 96 kbps only when the plan is not muted, its volume is above zero and the
        // source has audio.
        int audio = !plan.mute && !(plan.volume <= 0.0f) && hasAudio ? 96000 : 0;
        if (secs <= 0.0) {
            return new VideoEncode(sourceWidth, sourceHeight, 0, audio, 0L, "المقطع قصير جداً");
        }
        // Example: a 10,000,000-byte target over 80 s gives 80,000,000 × 0.92 / 80 = 920,000 bps,
        // minus 96,000 for audio, leaving 824,000 for video.
        long budgetBps = (long)(8 * targetBytes * 0.92 / secs) - (long)audio;
        // Sources whose short side is below 160 are scaled up so that side reaches 160. For
        // example, 120x90 becomes about 213x160.
        double upscale = 1 <= Math.min(sourceWidth, sourceHeight) && Math.min(sourceWidth, sourceHeight) < 160 ? 160.0 / (double)Math.min(sourceWidth, sourceHeight) : 1.0;
        int baseW = MathKt.roundToInt((double)sourceWidth * upscale);
        int baseH = MathKt.roundToInt((double)sourceHeight * upscale);
        int targetMinSide = Math.min(Math.max(1, Math.min(baseW, baseH)), profile.maxSide);
        while (true) {
            double scale = Math.min(1.0, (double)targetMinSide / (double)Math.max(1, Math.min(baseW, baseH)));
            // Rounding half the scaled side and doubling it keeps both sides even.
            int width = Math.max(2, MathKt.roundToInt(((double)baseW * scale) / 2.0) * 2);
            int height = Math.max(2, MathKt.roundToInt(((double)baseH * scale) / 2.0) * 2);
            // Pixel area of a 16:9 frame whose short side is maxSide; for example, 720 gives
            // 921,600 (1280x720).
            long ladderMaxPixels = 16 * ((long)profile.maxSide * (long)profile.maxSide) / 9;
            // maxBitrate shrinks in proportion to the frame's share of that area, capped at the
            // full rate.
            long target = MathKt.roundToLong((double)profile.maxBitrate * Math.min(1.0, (double)((long)width * (long)height) / (double)ladderMaxPixels));
            if (bitrateCap != null && bitrateCap > 0L) {
                // The caller's cap, less audio, can lower the target, but never below 300,000 bps.
                target = Math.min(target, Math.max(300000L, bitrateCap - (long)audio));
            }
            // The floor of 120,000 applies first, then the budget, so the budget wins when the two
            // conflict.
            long videoBps = Math.min(Math.max(target, 120000L), budgetBps);
            long minVideoBps = MathKt.roundToLong((double)((long)width * (long)height) * 0.55);
            // The smallest rung always ends the loop, so it cannot run forever.
            if (videoBps >= minVideoBps || targetMinSide <= ((Integer)CollectionsKt.last(resolutions)).intValue()) {
                if (videoBps < 120000L) {
                    // A budget below 120 kbps cannot hold the clip; a negative budget is reported
                    // as 0 bps.
                    return new VideoEncode(width, height, (int)videoBps < 0 ? 0 : (int)videoBps, audio, targetBytes + 1L, "المقطع أطول من أن يتّسع — قصّه أكثر");
                }
                // Reverses the budget formula, so the estimate includes the same 92% margin.
                long estimated = MathKt.roundToLong((double)((long)audio + videoBps) * secs / 8 / 0.92);
                return new VideoEncode(width, height, (int)videoBps, audio, estimated, null);
            }
            // Step down to the next smaller rung of the resolution ladder.
            Integer next = null;
            // Because the list is descending, the first smaller value is the next rung down; for
            // example, 1080 steps to 720.
            for (Object candidate : resolutions) {
                Integer value = (Integer)candidate;
                if (value < targetMinSide) {
                    next = value;
                    break;
                }
            }
            targetMinSide = next != null ? next.intValue() : ((Integer)CollectionsKt.last(resolutions)).intValue();
        }
    }

    /**
     * Below 1 MiB the label shows whole KiB, at least 1. Below 10 MiB it shows one decimal, and
     * above that a whole number. A trailing ".0" is dropped, so 1,572,864 bytes shows 1.5 and 2
     * MiB shows 2.
     */
    public static String formatApproxSize(long bytes) {
        double kb = (double)bytes / 1024.0;
        double mb = kb / 1024.0;
        if (mb < 1.0) {
            return "≈ " + Math.max(1, MathKt.roundToInt(kb)) + " ك.ب";
        }
        String amount = mb < 10.0 ? String.valueOf((double)MathKt.roundToInt(mb * 10) / 10.0) : String.valueOf((double)MathKt.roundToInt(mb));
        return StringsKt.removeSuffix("≈ " + amount, ".0") + " م.ب";
    }
}
