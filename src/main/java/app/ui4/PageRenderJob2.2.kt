package app.ui4

import android.graphics.Bitmap
import android.graphics.Rect
import app.model.SessionFlows
import app.register.RegisterViewModel
import app.register.TicketViewModel
import app.register.ValueCollector
import app.whisper.Failed
import app.whisper.Loaded
import app.whisper.WhisperPage
import app.whisper2.FeedState
import app.whisper2.WhispersViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

// More of app.ui4.PageRenderJob2.kt (a piece: move it back once its names stand, then delete this
// file): the steps that no file builds (the PDF region render, named PageRenderJob2 in the first
// commit and renamed here so it does not clash with the class the callers build; the countdown;
// the feed's load-more), kept verbatim.

/** Renders a region of one PDF page into a bitmap, at most 4096 px per side. */
class PageRenderJob2Region(
    private val owner: PdfRendererHolder,
    private val arg: Rect,
    private val index: Int,
    private val size: Int
) {
    // A closed holder or an empty region yields null before any page is opened.
    suspend fun render(): Bitmap? = owner.renderRegion(arg, index, size)
}

/** Counts down once per second, publishing the remaining seconds. */
class CountdownJob(
    private val seconds: Int,
    private val viewModel: TicketViewModel
) {
    /**
     * With zero or negative seconds nothing is published.
     */
    suspend fun run() {
        var remaining = seconds
        while (remaining > 0) {
            delay(1000L)
            remaining--
            viewModel.uiState.update { it.copy(countdown = remaining) }
        }
    }
}

/** Loads the next page of a feed and merges it, unless a newer load has started. */
class LoadMoreJob(
    private val viewModel: WhispersViewModel,
    private val section: FeedState,
    private val generation: Int
) {
    suspend fun run() {
        val uiState = viewModel.uiState
        when (val result = viewModel.repository.loadPage(section.cursor, section.query)) {
            is Loaded -> uiState.update { ui ->
                if (generation != viewModel.loadGeneration) return@update ui
                val feed = ui.feed
                // Skip items that are already shown.
                val seen = HashSet<Any?>()
                for (item in feed.items) {
                    seen.add(item.id)
                }
                val page = result.data as WhisperPage
                val fresh = page.items.filter { !seen.contains(it.id) }
                // A null cursor marks the last page and clears hasMore.
                val next = page.nextCursor
                ui.copy(
                    feed = feed.copy(
                        items = feed.items + fresh,
                        nextCursor = next,
                        hasMore = next != null,
                        isLoadingMore = false
                    )
                )
            }
            is Failed -> uiState.update { ui ->
                if (generation != viewModel.loadGeneration) return@update ui
                // A blank failure message falls back to a fixed default text.
                val message = result.message.ifBlank {
                    "\u062a\u0639\u0630\u0651\u0631 \u062a\u062d\u0645\u064a\u0644 \u0627\u0644\u0645\u0632\u064a\u062f"
                }
                ui.copy(feed = ui.feed.copy(isLoadingMore = false, error = message))
            }
        }
    }
}
