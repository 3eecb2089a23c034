/*
 * Draws two pieces of the conversations tab: one list row per conversation, and the connection
 * line above the list. Both read the palette from the theme's composition local and turn its Long
 * colours into Color. renderRow keeps no state: it takes the name, presence, typing text,
 * selection and mute from its caller and passes taps and long presses straight back through the
 * callbacks. bindConnection picks a text and tag from the state and draws nothing for other
 * states.
 */
@file:JvmName("LayoutHelpers")

package ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.dialog.ArabicDates
import app.dialog.Icons
import app.register.ComposeScreenLambda
import app.sse.ConnectionState
import app.story.Conversation
import app.theme.ThemeLocal

private fun color(value: Long) = Color(value.toULong())

/**
 * One row of the conversations list (PermissionRowRenderer): the peer's initial with a dot while
 * [online], the name as saved ([name]), the last message or who is typing ([typing]), its time,
 * a muted mark, a pin mark and the unread count (badges.LayoutHelpers.countBadge). A tap runs [onClick], a
 * long press [onLongClick]; a [selected] row is tinted, its check mark (ComposeScreenLambda kind 27)
 * in the online dot's place.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun renderRow(
    conversation: Conversation,
    name: String,
    online: Boolean,
    typing: String?,
    selected: Boolean,
    onClick: () -> Unit,
    onLongClick: () -> Unit,
    muted: Boolean,
) {
    val palette = ThemeLocal.LocalPalette.current
    // background comes before combinedClickable and padding, so the selection tint and the touch
    // area cover the padded edges as well. The row is at least 72 dp tall and may grow. The tag
    // joins the conversation id, e.g. chat_row_42 for id 42.
    Row(
        Modifier.fillMaxWidth().heightIn(min = 72.dp)
            .background(if (selected) color(palette.brandSoft) else Color.Transparent)
            .combinedClickable(onLongClick = onLongClick, onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 8.dp).testTag("chat_row_" + conversation.id),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(Modifier.size(48.dp)) {
            Box(Modifier.size(48.dp).background(color(palette.surface2), CircleShape), contentAlignment = Alignment.Center) {
                // Leading spaces are trimmed before the first character is taken: " abc" shows
                // "a", and an empty or all-space name shows nothing.
                Text(name.trim().take(1), color = color(palette.text), fontSize = 18.sp, fontWeight = FontWeight.SemiBold)
            }
            // The dot is skipped on a selected row because the check mark uses the same corner. A
            // 12 dp paper circle with 2 dp padding, then a brand circle, gives an 8 dp dot inside
            // a 2 dp ring.
            if (online && !selected) {
                Box(Modifier.align(Alignment.BottomEnd).size(12.dp).background(color(palette.paper), CircleShape).padding(2.dp)
                    .background(color(palette.brand), CircleShape).testTag("chat_row_online"))
            }
            // The check mark's lambda is called directly with this box scope and the current
            // composer, with 0 as its changed flags.
            if (selected) Box(Modifier.align(Alignment.BottomEnd)) { ComposeScreenLambda(27, palette, conversation)(this, currentComposer, 0) }
        }
        Spacer(Modifier.width(12.dp))
        Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(2.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Giving the name the weight keeps the time at its own width, and a long name is
                // cut with an ellipsis instead. Any unread count makes the name bold.
                Text(
                    name,
                    Modifier.weight(1f),
                    color = color(palette.text),
                    fontSize = 16.sp,
                    fontWeight = if (conversation.unread > 0) FontWeight.Bold else FontWeight.SemiBold,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
                Text(ArabicDates.formatRelative(conversation.lastMessageAtMs), color = color(palette.muted), fontSize = 12.sp)
            }
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Typing text takes the place of the preview and is brand-coloured; with neither,
                // the line is empty.
                Text(
                    typing ?: conversation.preview ?: "",
                    Modifier.weight(1f),
                    color = color(if (typing != null) palette.brand else palette.muted),
                    fontSize = 14.sp,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
                if (muted) Icon(Icons.MUTE, "\u0645\u0643\u062a\u0648\u0645\u0629", Modifier.size(16.dp), tint = color(palette.muted))
                if (conversation.pinned) Icon(Icons.PIN, "\u0645\u062b\u0628\u0651\u062a\u0629", Modifier.size(16.dp).testTag("chat_row_pinned"), tint = color(palette.muted))
                // A zero or negative count draws no badge.
                if (conversation.unread > 0) badges.LayoutHelpers.countBadge(conversation.unread, currentComposer, 0)
            }
        }
    }
}

/**
 * The connection's line over the conversations list: offline (the saved conversations show) or
 * connecting; nothing while connected.
 */
@Composable
fun bindConnection(state: ConnectionState) {
    val palette = ThemeLocal.LocalPalette.current
    // The when yields the text and tag as a pair. Any other state returns before anything is
    // drawn, so no line shows while connected.
    val (text, tag) = when (state) {
        ConnectionState.OFFLINE -> "\u063a\u064a\u0631 \u0645\u062a\u0635\u0644 \u2014 \u062a\u064f\u0639\u0631\u0636 \u0627\u0644\u0645\u062d\u0627\u062f\u062b\u0627\u062a \u0627\u0644\u0645\u062d\u0641\u0648\u0638\u0629" to "chats_offline"
        ConnectionState.CONNECTING -> "\u062c\u0627\u0631\u064d \u0627\u0644\u0627\u062a\u0635\u0627\u0644\u2026" to "chats_connecting"
        else -> return
    }
    // The line has the tab's banner look (second surface, 16 by 10 dp padding, 14 sp) but takes no
    // click and always uses the text colour.
    Text(
        text,
        Modifier.fillMaxWidth().background(color(palette.surface2)).padding(horizontal = 16.dp, vertical = 10.dp).testTag(tag),
        color = color(palette.text),
        fontSize = 14.sp,
    )
}
