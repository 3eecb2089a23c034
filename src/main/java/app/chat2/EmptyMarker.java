/*
 * Marker interface with no members; implementing types are grouped by type alone.
 */
package app.chat2;

public interface EmptyMarker {
}
