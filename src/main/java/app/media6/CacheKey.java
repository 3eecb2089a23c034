/*
 * Marker type for cache keys; NetworkKey is the implementation shown here.
 */
package app.media6;

public interface CacheKey {
}
