package gallery

import app.chat.gallery.ChatGalleryModel

/**
 * What the gallery screen shows: the conversation's [title], its media, voice notes, links and
 * files ([items], newest first), and whether the first load has finished ([isLoaded]; until then
 * no tab shows its empty text). [myId] and [names] give each item's sender label.
 */
data class GalleryUiState(
    val title: String,
    val items: ChatGalleryModel,
    val isLoaded: Boolean,
    val myId: String?,
    val names: Map<String, String>,
) {
    companion object {
        /** Before the first load: nothing to show yet. */
        @JvmField
        val LOADING = GalleryUiState("", ChatGalleryModel.EMPTY, false, null, emptyMap())
    }
}
