package app.media3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** How a video export is fitted into a size limit: frame size, bit rates and the too-long verdict. */
public class VideoEncodePlannerTest {

    @Test
    public void fitsAMinuteOfFullHdIntoTenMegabytes() {
        VideoPlan plan = new VideoPlan(0L, 60_000L, VideoQualityProfile.STANDARD, false, 1.0f, 1.0f, null);
        VideoEncode encode = VideoEncodePlanner.planEncode(1920, 1080, true, plan, 10_000_000L, null);
        assertNull(encode.error);
        // The 720 rung keeps the aspect ratio with even sides; the budget (92% of the limit, less
        // 96 kbps of audio) is below the rung's own rate, so it sets the video rate.
        assertEquals(1280, encode.width);
        assertEquals(720, encode.height);
        assertEquals(96_000, encode.audioBitrate);
        assertEquals(1_130_666, encode.videoBitrate);
        assertTrue(encode.estimatedBytes <= 10_000_000L);
    }

    @Test
    public void mutedAndSpedUpClipsBudgetNoAudio() {
        VideoPlan plan = new VideoPlan(0L, 20_000L, VideoQualityProfile.SAVER, true, 2.0f, 1.0f, null);
        assertEquals(10_000L, plan.playDurationMs());
        VideoEncode encode = VideoEncodePlanner.planEncode(640, 360, true, plan, 10_000_000L, null);
        assertEquals(0, encode.audioBitrate);
        assertEquals(640, encode.width);
        assertEquals(360, encode.height);
    }

    @Test
    public void refusesWhatCannotFit() {
        VideoPlan plan = new VideoPlan(0L, 600_000L, VideoQualityProfile.HIGH, false, 1.0f, 1.0f, null);
        VideoEncode encode = VideoEncodePlanner.planEncode(1920, 1080, true, plan, 1_000_000L, null);
        assertNotNull(encode.error);
        assertEquals(1_000_001L, encode.estimatedBytes);
        assertNotNull(new VideoPlan(0L, 0L, VideoQualityProfile.HIGH, false, 1.0f, 1.0f, null).quality);
        assertNotNull(VideoEncodePlanner.planEncode(100, 100, false,
                new VideoPlan(5L, 5L, VideoQualityProfile.HIGH, false, 1.0f, 1.0f, null), 1000L, null).error);
    }
}
