/*
 * Runs one action on a single whisper against the given view model: kind 0 loads who has viewed
 * it, and any other kind deletes it. Both paths call photoUploader.updateVisibility with an error
 * message, an API call and a result mapper, then branch on whether the result is a WhisperPage or
 * Failed. On success, the view model's caches, per-author lists and stateFlow are updated to
 * match. On failure, only an error message reaches the state or the user. The viewers path clears
 * the whisper's id from inFlightIds however it ends.
 */
package app.whisper2

import app.whisper.Failed
import app.whisper.Whisper
import app.whisper.WhisperApiCall
import app.whisper.WhisperPage
import app.whisper.WhisperResultMapper
import app.whisper.WhisperViewersEntry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class ItemActionJob(
    val kind: Int,
    val store: MediaPickerViewModel,
    val item: Whisper
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val o = store
        val whisper = item
        if (kind == 0) {
            // Captured before the try so the finally block can clear the id even if
            // updateVisibility throws; otherwise the id would stay in the in-flight set.
            val s = o.inFlightIds
            val cache = o.stateFlow
            try {
                val c = o.photoUploader
                val id = whisper.id
                val u = c.updateVisibility(
                    "تعذّر تحميل من شاهدها",
                    WhisperApiCall(c, id, null, 6),
                    WhisperResultMapper(8)
                )
                if (u is WhisperPage) {
                    // The cache entry expires when the whisper itself expires, and
                    // purgeExpiredPreviews then runs over the whole previewCache after this
                    // insert.
                    o.previewCache[whisper.id] = WhisperViewersEntry(
                        entries = u.items,
                        fetchedAt = System.currentTimeMillis(),
                        expiresAt = whisper.expiresAtMs
                    )
                    MediaPickerViewModel.purgeExpiredPreviews(o)
                    cache.update { prev ->
                        val sheet = prev.viewers
                        // Only an open viewers sheet for this same whisper takes the new entries,
                        // and its earlier error is cleared; no sheet, or a sheet for another
                        // whisper, leaves the state as it was.
                        if (sheet != null && sheet.whisper.id == whisper.id) {
                            prev.copy(viewers = sheet.copy(entries = u.items, error = null))
                        } else {
                            prev
                        }
                    }
                    o.resetFilterOrRefresh(whisper.id, ViewersUpdate(u, 1))
                } else if (u is Failed) {
                    cache.update { v ->
                        val sheet = v.viewers
                        // An error is shown only while no viewers have been loaded for this whisper
                        if (sheet != null && sheet.whisper.id == whisper.id && sheet.entries == null) {
                            v.copy(viewers = sheet.copy(error = u.message))
                        } else {
                            v
                        }
                    }
                } else throw NoWhenBranchMatchedException()
            } finally {
                // Runs on success, on Failed and on a thrown exception alike.
                s.remove(whisper.id)
            }
        } else {
            val map = o.whispersByAuthor
            val c = o.photoUploader
            val id = whisper.id
            // Unlike the viewers path, deletion does not touch inFlightIds.
            val u = c.updateVisibility(
                "تعذّر حذف الهمسة",
                WhisperApiCall(c, id, null, 1),
                WhisperResultMapper(3)
            )
            if (u is WhisperPage) {
                o.mediaCache.remove(whisper.id)
                // The purge runs only when a preview entry was actually removed.
                if (o.previewCache.remove(whisper.id) != null) MediaPickerViewModel.purgeExpiredPreviews(o)
                val list = map[whisper.author.id]
                // The author's list is replaced by a filtered copy; an author with no entry gets
                // none added.
                if (list != null) map[whisper.author.id] = list.filter { it.id != whisper.id }
                o.persistResults()
                o.stateFlow.update { state ->
                    val carousel = state.carousel
                    // The index is clamped to the shrunken list; e.g. whispers [a, b, c] at index
                    // 2, deleting c leaves [a, b] with last 1, so the index becomes 1; deleting
                    // the only whisper sets the carousel to null.
                    val nextCarousel = if (carousel != null) {
                        val remaining = carousel.whispers.filter { it.id != whisper.id }
                        if (remaining.isEmpty()) {
                            null
                        } else {
                            var index = carousel.index
                            val last = remaining.size - 1
                            if (index > last) index = last
                            carousel.copy(whispers = remaining, index = index)
                        }
                    } else {
                        null
                    }
                    val feed = state.feed
                    val whispers = feed.whispers.filter { it.id != whisper.id }
                    state.copy(feed = feed.copy(whispers = whispers), carousel = nextCarousel)
                }
                o.showMessage("حُذفت الهمسة")
                // The confirmation message is shown before moving on with showNext.
                o.showNext()
            } else if (u is Failed) {
                o.showMessage(u.message)
            } else throw NoWhenBranchMatchedException()
        }
    }
}
