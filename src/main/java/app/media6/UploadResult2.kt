package app.media6

/**
 * What preparing a picked file for sending came to: a ready draft ([ReadyState]), a file too
 * large to send as it is ([Oversize]), or an error with its message.
 */
interface UploadResult2
