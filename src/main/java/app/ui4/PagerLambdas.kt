package app.ui4

import androidx.compose.foundation.pager.PagerState
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.selected
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** A bottom bar tab chosen: the pager scrolls to its page, animated, in the screen's scope; kind is not read. */
class ScrollToPageLambda(
    private val scope: CoroutineScope,
    private val pagerState: PagerState,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : (Any?) -> Any? {
    override fun invoke(page: Any?): Any? {
        scope.launch { pagerState.animateScrollToPage((page as Number).toInt()) }
        return Unit
    }
}

/** A bottom bar tab's semantics: its label, and whether it is the selected one; kind is not read. */
class SelectedSemanticsLambda(
    private val label: String,
    @Suppress("UNUSED_PARAMETER") kind: Int,
    private val isSelected: Boolean,
) : (Any?) -> Any? {
    override fun invoke(receiver: Any?): Any? {
        val semantics = receiver as SemanticsPropertyReceiver
        semantics.contentDescription = label
        semantics.selected = isSelected
        return Unit
    }
}
