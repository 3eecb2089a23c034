package app.chat2

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.dialog.Icons
import app.register.ComposeContent
import app.theme.HamsPalette
import app.theme.ThemeLocal

/**
 * Parts of a message row (ChatComponents.MessageBubble): the selection check in front of the
 * bubble while messages are being selected, and the reactions under it. Called from the compiled
 * Java code with its composer and change flags, which they take as ChatComposables' do.
 */
object BubbleParts {

    @Suppress("UNCHECKED_CAST")
    private fun run(composer: Composer, content: @Composable () -> Unit) {
        (content as (Composer, Int) -> Unit).invoke(composer, 1)
    }

    private fun color(value: Long) = Color(value.toULong())

    @Composable
    private fun palette(): HamsPalette = ThemeLocal.LocalPalette.current

    /** The round check of a message row in selection mode: filled with a tick when [selected]. */
    @JvmStatic
    fun SelectionCheck(changed: Int, composer: Composer, selected: Boolean) = run(composer) {
        val colors = palette()
        val base = Modifier.testTag(if (selected) "msg_check_on" else "msg_check_off").size(22.dp).clip(CircleShape)
        Box(
            if (selected) base.background(color(colors.brand)) else base.border(2.dp, color(colors.muted), CircleShape),
            contentAlignment = Alignment.Center,
        ) {
            if (selected) Icon(Icons.CHECK, contentDescription = "محدّدة", tint = color(colors.onBrand), modifier = Modifier.size(14.dp))
        }
    }

    /**
     * The reactions of a message: the first commit's chips (ComposeContent variant 8: one per emoji,
     * with how many reacted with it when more than one; [reactions] maps an emoji to the ids of the
     * users who chose it) in a row. The chips of the reader's own reactions ([meId] among them) are
     * marked; a tap on a chip gives its emoji to [onSelect]. The caller aligns the row to the side
     * opposite the bubble ([isMe]).
     */
    @JvmStatic
    fun ReactionsRow(
        reactions: Map<*, *>,
        meId: String?,
        isMe: Boolean,
        onSelect: (Any?) -> Any?,
        modifier: Modifier?,
        composer: Composer,
        changed: Int,
    ) = run(composer) {
        val colors = palette()
        Row(
            (modifier ?: Modifier).testTag("msg_reactions").padding(top = 2.dp, start = 4.dp, end = 4.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            val chips = remember(reactions, meId, colors, onSelect) { ComposeContent(reactions, meId, colors, onSelect) }
            chips(this, currentComposer, 0)
        }
    }
}
