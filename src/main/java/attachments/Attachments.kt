package attachments

import app.media3.MediaKind
import app.media3.MediaMeta
import app.media3.MediaTypes

/** True for the attachments the app's own viewers open: pictures, videos and PDF files. */
fun isPreviewable(attachment: MediaMeta): Boolean = when (attachment.kind) {
    MediaKind.IMAGE, MediaKind.VIDEO -> true
    else -> attachment.mime.equals("application/pdf", ignoreCase = true)
}

/** A clip's length as minutes and seconds ("1:05"). */
fun formatClipDuration(ms: Long): String = MediaTypes.formatDuration(ms)
