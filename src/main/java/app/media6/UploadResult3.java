/*
 * Marker interface with no members; Failed is one of its implementers.
 */
package app.media6;

public interface UploadResult3 {
}
