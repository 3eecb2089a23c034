package app.settings

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import app.profile.BottomTab
import app.profile.ChatScreenKt
import app.theme.HamsPalette
import kotlin.math.abs

/**
 * The conversations screen's bottom bar inside its BoxWithConstraints (ChatScreenKt.BottomNav): a
 * pill under the pager's position that slides with each swipe, and one item per tab
 * (ChatScreenKt.InfoRow) lit by how near the pager is to the tab's page. A tap hands the tab's
 * page number to onSelect. position is the pager's page plus its offset, within the tabs' range;
 * kind is not read.
 */
class BottomNavContent(
    private val tabs: List<*>,
    private val palette: HamsPalette,
    private val position: State<*>,
    private val pagerState: PagerState,
    private val onSelect: (Any?) -> Any?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : (Any?, Any?, Any?) -> Any? {

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val constraints = scope as BoxWithConstraintsScope
        val content: @Composable () -> Unit = { Bar(constraints) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer as Composer, 1)
        return Unit
    }

    @Composable
    private fun Bar(scope: BoxWithConstraintsScope) {
        val count = tabs.size
        if (count == 0) return
        val itemWidth = scope.maxWidth / count
        val at = (position.value as Number).toFloat()
        with(scope) {
            Box(Modifier.matchParentSize(), contentAlignment = Alignment.CenterStart) {
                Box(
                    Modifier.offset(x = itemWidth * at)
                        .width(itemWidth)
                        .fillMaxHeight()
                        .clip(RoundedCornerShape(percent = 50))
                        .background(Color(palette.navPill.toULong())),
                )
            }
        }
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            tabs.forEachIndexed { index, entry ->
                val tab = entry as BottomTab
                // 1 on the tab's own page, falling to 0 one page away.
                val progress = (1f - abs(at - index)).coerceIn(0f, 1f)
                val onClick = remember(onSelect, index) { { onSelect(index); Unit } }
                ChatScreenKt.InfoRow(
                    tab.label,
                    tab.icon,
                    progress,
                    pagerState.currentPage == index,
                    onClick,
                    Modifier.weight(1f),
                    currentComposer,
                    0,
                )
            }
        }
    }
}
