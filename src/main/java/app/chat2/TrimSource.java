/*
 * Marker type with no members; TrimVideo is its only implementation here.
 */
package app.chat2;

public interface TrimSource {
}
