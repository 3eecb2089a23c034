package app.chat2

import android.net.Uri
import app.media6.OutgoingDraft
import app.media6.PreUpload
import java.io.File

/**
 * One attachment draft of the composer: [id] is the draft's own id, [draft] the prepared file,
 * [uri] the picked source (released when the draft is dropped), [file] a local copy of the source
 * that is deleted with the draft, [upload] its running pre-upload, if any, and [caption] the text
 * the user typed under it in the preview (empty until then).
 */
data class MediaItem(
    @JvmField val id: String,
    @JvmField val draft: OutgoingDraft,
    @JvmField val uri: Uri,
    @JvmField val file: File?,
    @JvmField val upload: PreUpload?,
    @JvmField val caption: String = "",
)
