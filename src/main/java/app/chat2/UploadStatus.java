package app.chat2;

/** How far the media of an outgoing message got: nothing to show, still uploading, or failed. */
public enum UploadStatus {
    NONE,
    UPLOADING,
    FAILED
}
