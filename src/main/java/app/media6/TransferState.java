/*
 * Marker type shared by transfer outcomes such as ArchiveFileDone and FailedReason.
 */
package app.media6;

public interface TransferState {}
