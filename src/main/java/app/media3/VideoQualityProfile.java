package app.media3;

/**
 * The export qualities a VideoPlan can ask for. maxSide caps the short side of the encoded frame
 * (one rung of VideoEncodePlanner's 1080/720/480/360 ladder); maxBitrate is the video bit rate, in
 * bits per second, of a 16:9 frame at that size, smaller frames getting a proportional share.
 */
public enum VideoQualityProfile {
    HIGH(1080, 6_000_000L),
    STANDARD(720, 3_000_000L),
    SAVER(480, 1_200_000L);

    public final int maxSide;
    public final long maxBitrate;

    VideoQualityProfile(int maxSide, long maxBitrate) {
        this.maxSide = maxSide;
        this.maxBitrate = maxBitrate;
    }
}
