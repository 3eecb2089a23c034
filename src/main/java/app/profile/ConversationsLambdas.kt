package app.profile

import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.liveRegion

/** The conversations pager's page key: the name of the page's tab; kind is not read. */
class PageKeyLambda(@Suppress("UNUSED_PARAMETER") kind: Int) : (Any?) -> Any? {
    override fun invoke(page: Any?): Any? = BottomTab.ENTRIES[(page as Number).toInt()].name
}

/** The maintenance banner's row: a live region, so a notice that appears is announced; kind is not read. */
class BannerSemanticsLambda(@Suppress("UNUSED_PARAMETER") kind: Int) : (Any?) -> Any? {
    override fun invoke(receiver: Any?): Any? {
        (receiver as SemanticsPropertyReceiver).liveRegion = LiveRegionMode.Polite
        return Unit
    }
}
