package app.media3;

/**
 * The output quality the trim screen's quality list offers (FrameCacheViewModel.scaleMode, set by
 * the list's choice). AUTO leaves the size and bitrate to VideoEncodePlanner; the others cap the
 * output at one of the VideoQualityProfile steps.
 */
public enum ScaleMode {
    AUTO(null),
    HIGH(VideoQualityProfile.HIGH),
    STANDARD(VideoQualityProfile.STANDARD),
    SAVER(VideoQualityProfile.SAVER);

    /** The profile this mode caps the output at; null for AUTO. */
    public final VideoQualityProfile profile;

    ScaleMode(VideoQualityProfile profile) {
        this.profile = profile;
    }
}
