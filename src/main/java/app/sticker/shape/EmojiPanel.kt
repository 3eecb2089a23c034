package app.sticker.shape

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.call3.CallsLazyContent
import app.chat2.ConfigWrapper
import app.theme.HamsPalette
import app.theme.ThemeLocal
import app.ui4.MediaComposables

/**
 * The chat's emoji and sticker panel under the input bar. The emoji side pages through the
 * emojis picked in this panel so far, the emoticons and each category of EmojiCategories
 * (EmojiPagerContent draws a page); the sticker side is the user's sticker library
 * ([stickers], shown by CallsLazyContent's grid: an add tile, the stickers, delete badges while
 * editing). Called from the compiled Java code (NoticeContent, EmojiPagerScreen) with its composer
 * and change flags; defaults bit 4: no [tab].
 *
 * - [onEmoji]: an emoji or emoticon code was picked.
 * - [onSticker]: a sticker's id was picked.
 * - [onNotice]: a message for the user (a sticker could not be deleted).
 * - [onAddSticker]: the add tile (picks an image for a new sticker).
 * - [added]: counts the stickers added, so the library is read again when it changes.
 * - [busy]: a new sticker is being made; the add tile shows it.
 */
object EmojiPanel {

    @Suppress("UNCHECKED_CAST")
    private fun run(composer: Composer, content: @Composable () -> Unit) {
        (content as (Composer, Int) -> Unit).invoke(composer, 1)
    }

    private fun color(value: Long) = Color(value.toULong())

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun EmojiPager(
        onEmoji: (Any?) -> Any?,
        modifier: Modifier?,
        tab: EmojiTab?,
        onSticker: (Any?) -> Any?,
        stickers: ConfigWrapper,
        onNotice: (Any?) -> Any?,
        onAddSticker: () -> Any?,
        added: Int,
        busy: Boolean,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = run(composer) {
        val cellShape = if (defaults and 4 != 0 || tab == null) EmojiTab.PANEL else tab
        val colors: HamsPalette = ThemeLocal.LocalPalette.current
        val context = LocalContext.current
        val showStickers = remember { mutableStateOf(false) }
        val picked = remember { mutableStateListOf<String>() }
        Column((modifier ?: Modifier).testTag("emoji_panel")) {
            Row(Modifier.fillMaxWidth().padding(8.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                for ((index, label) in listOf("الوجوه", "الملصقات").withIndex()) {
                    val selected = showStickers.value == (index == 1)
                    Text(
                        label,
                        color = color(if (selected) colors.onBrand else colors.text),
                        modifier = Modifier.testTag(if (index == 1) "emoji_tab_stickers" else "emoji_tab_emoji")
                            .clip(RoundedCornerShape(12.dp))
                            .background(color(if (selected) colors.brand else colors.surface))
                            .clickable { showStickers.value = index == 1 }
                            .padding(horizontal = 12.dp, vertical = 4.dp),
                    )
                }
            }
            if (!showStickers.value) {
                val pageCount = 2 + EmojiCategories.categories.size
                val pagerState = rememberPagerState(initialPage = if (picked.isEmpty()) 1 else 0) { pageCount }
                val onPick: (Any?) -> Any? = { code ->
                    val text = code as String
                    picked.remove(text)
                    picked.add(0, text)
                    if (picked.size > 32) picked.removeAt(picked.lastIndex)
                    onEmoji(text)
                }
                HorizontalPager(pagerState, Modifier.fillMaxWidth().height(260.dp)) { page ->
                    val content = EmojiPagerContent(picked.toList(), cellShape, context, onPick)
                    (content as (Any?, Any?, Any?, Any?) -> Any?).invoke(this, page, currentComposer, 0)
                }
            } else {
                val scope = rememberCoroutineScope()
                val editing = remember { mutableStateOf(false) }
                val library = remember { mutableStateOf<Any?>(stickers.config.all()) }
                LaunchedEffect(added) {
                    stickers.config.fetchList()?.let { library.value = it }
                }
                val cache = MediaComposables.rememberMediaRepository(currentComposer)
                Text(
                    if (editing.value) "تمّ" else "تعديل",
                    color = color(colors.brand),
                    modifier = Modifier.testTag("stickers_edit").clickable { editing.value = !editing.value }
                        .padding(horizontal = 12.dp, vertical = 2.dp),
                )
                LazyVerticalGrid(
                    GridCells.Fixed(4),
                    Modifier.fillMaxWidth().height(260.dp),
                    contentPadding = PaddingValues(8.dp),
                    horizontalArrangement = Arrangement.spacedBy(6.dp),
                    verticalArrangement = Arrangement.spacedBy(6.dp),
                ) {
                    val grid = CallsLazyContent(
                        onAddSticker, editing as MutableState<*>, colors, busy, library as MutableState<*>,
                        onSticker, scope, stickers, onNotice, cache,
                    )
                    (grid as (LazyGridScope) -> Any?).invoke(this)
                }
            }
        }
    }
}
