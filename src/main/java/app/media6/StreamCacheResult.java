package app.media6;

/**
 * How caching a media stream whole into the relay cache (MediaCache) ended: done, gone from the
 * server (404, 403 or 410), or failed, with what failed (FailedWhat).
 */
public interface StreamCacheResult {
}
