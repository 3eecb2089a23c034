/*
 * Draws an emoji picker card when invoked as a three-argument composable function; only the
 * composer argument is used, to run a nested composable. The card shows a title, a
 * sideways-scrolling row of category labels from EmojiCategories and a fixed-height grid of the
 * selected category's emoji. Tapping a label changes the selection held in remembered state, and
 * tapping an emoji passes that emoji to onPick. variant and the scope argument are stored or
 * received but not read here.
 */
package sheets

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.sticker.shape.Category
import app.sticker.shape.EmojiCategories
import app.theme.AppTypography
import app.theme.ThemeLocal
import app.theme.Typography

/**
 * ReactionMenusKt.showEmojiPicker's card in shape: a title, a row of the emoji categories
 * (EmojiCategories) and a grid of the chosen category's emoji; a tap hands the emoji to onPick.
 * variant is the number the call site hands on; the picker has no other form.
 */
class ContentLambdas(
    private val variant: Int,
    private val shape: Shape,
    private val onPick: Function1<Any?, Any?>,
) : Function3<Any?, Any?, Any?, Unit> {
    /**
     * scope and changed are not read. The composer argument is cast and must be a Composer.
     */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) {
        // The local composable lambda runs directly on the host's composer, with 1 passed in place
        // of the caller's flags.
        val body: @Composable () -> Unit = { Picker() }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer as Composer, 1)
    }

    @Composable
    private fun Picker() {
        val colors = ThemeLocal.LocalPalette.current
        // Palette colours are packed Longs whose bits are reused as the ULong colour value.
        fun color(value: Long) = Color(value.toULong())
        val categories = EmojiCategories.categories
        // The selection is an index into categories, starting at the first. It survives
        // recomposition because it is remembered.
        var selected by remember { mutableIntStateOf(0) }
        Column(
            Modifier.fillMaxWidth()
                .clip(shape)
                .background(color(colors.surface))
                .padding(16.dp)
                .testTag("emoji_picker"),
            verticalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            Text(
                "\u0627\u062e\u062a\u0631 \u062a\u0641\u0627\u0639\u0644\u0627\u064b",
                style = AppTypography.bold(Typography.title3),
                color = color(colors.text),
            )
            // The row scrolls sideways, so any number of categories fits in one line.
            Row(Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()), horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                categories.forEachIndexed { index, category ->
                    val active = index == selected
                    // The active label switches to the brand colours. A tap only sets selected,
                    // and the grid below follows on the next recomposition.
                    Text(
                        (category as Category).label,
                        style = Typography.footnote,
                        color = color(if (active) colors.onBrand else colors.muted),
                        modifier = Modifier.clip(RoundedCornerShape(50))
                            .background(color(if (active) colors.brand else colors.surface2))
                            .clickable { selected = index }
                            .padding(horizontal = 10.dp, vertical = 5.dp)
                            .testTag("emoji_tab_$index"),
                    )
                }
            }
            // getOrNull and orEmpty turn an out-of-range selection, or a category without items,
            // into an empty grid. For example, selected 0 with no categories shows nothing instead
            // of throwing.
            val items = (categories.getOrNull(selected) as Category?)?.items.orEmpty()
            // Adaptive(44.dp) fits as many 44dp columns as the width allows; 320dp gives 7. The
            // fixed 300dp height bounds the lazy grid, which scrolls inside it.
            LazyVerticalGrid(GridCells.Adaptive(44.dp), Modifier.fillMaxWidth().height(300.dp)) {
                // Each emoji gets one 44dp rounded cell whose tap hands the emoji itself to
                // onPick. Its test tag embeds the emoji text.
                items(items) { emoji ->
                    Box(
                        Modifier.size(44.dp).clip(RoundedCornerShape(10.dp))
                            .clickable { onPick.invoke(emoji) }
                            .testTag("emoji_$emoji"),
                        contentAlignment = Alignment.Center,
                    ) {
                        // Items must be Strings, or this cast throws.
                        Text(emoji as String, fontSize = 24.sp)
                    }
                }
            }
        }
    }
}
