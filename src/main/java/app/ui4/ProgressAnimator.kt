/*
 * Scrolls the pager to the target page with its default animation.
 */
package app.ui4

import androidx.compose.foundation.pager.PagerState

class ProgressAnimator(
    private val state: PagerState,
    private val target: Int
) {

    suspend fun run() {
        state.animateScrollToPage(target)
    }
}
