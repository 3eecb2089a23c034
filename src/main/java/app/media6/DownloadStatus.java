package app.media6;

/**
 * Why a media file could not be had: gone from the server, no network, a network failure, a
 * server failure, or no room left on the device.
 */
public enum DownloadStatus {
    MISSING,
    OFFLINE,
    NETWORK,
    SERVER,
    NO_SPACE
}
