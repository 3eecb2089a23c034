package app.ui4

import androidx.compose.foundation.lazy.LazyListState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** يتمرّر إلى ثلاثة عناصر قبل الموضع المطلوب، دون النزول تحت الصفر. */
private suspend fun prefetchBefore(pager: LazyListState, pageIndex: Int) {
  // For example, 2 gives 0 and 10 gives 7.
  val start = (pageIndex - 3).coerceAtLeast(0)
  pager.scrollToItem(start)
}

private suspend fun prefetchAt(pager: LazyListState, pageIndex: Int) {
  pager.animateScrollToItem(pageIndex)
}

/**
 * The block that callers launch on a scope: [variant] 0 runs [prefetchBefore], any other value
 * [prefetchAt], both on [pager] with [pageIndex].
 */
class PrefetchContinuation(
  private val pageIndex: Int,
  private val variant: Int,
  completion: Continuation<*>?,
  private val pager: LazyListState,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    if (variant == 0) prefetchBefore(pager, pageIndex) else prefetchAt(pager, pageIndex)
  }
}
