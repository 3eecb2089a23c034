package app.chat2

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.dialog.Icons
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
     * The reactions of a message: one chip per emoji with how many reacted with it ([reactions]
     * maps an emoji to the ids of the users who chose it). The chips of the reader's own reactions
     * ([meId] among them) are marked; a tap on a chip gives its emoji to [onSelect].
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
            for ((emoji, users) in reactions) {
                val ids = (users as? Collection<*>) ?: emptyList<Any?>()
                if (ids.isEmpty()) continue
                val mine = meId != null && ids.contains(meId)
                val shape = RoundedCornerShape(12.dp)
                Row(
                    Modifier.testTag("msg_reaction_$emoji").clip(shape)
                        .background(color(if (mine) colors.brand else colors.surface))
                        .border(1.dp, color(if (isMe) colors.surface else colors.muted).copy(alpha = 0.3f), shape)
                        .clickable { onSelect(emoji) }
                        .padding(horizontal = 8.dp, vertical = 2.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(emoji.toString(), fontSize = 14.sp)
                    if (ids.size > 1) {
                        Text(
                            ids.size.toString(),
                            fontSize = 12.sp,
                            color = color(if (mine) colors.onBrand else colors.text),
                            modifier = Modifier.padding(start = 3.dp),
                        )
                    }
                }
            }
        }
    }
}
