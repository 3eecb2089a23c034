package gallery

import android.text.format.Formatter
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.chat.gallery.GalleryLink
import app.dialog.ArabicDates
import app.media.ui.AppUtils
import app.media3.MediaMeta
import app.story.Message
import app.theme.Typography as AppTypography
import links.OpenLinkRequest
import theme.AppColors

// The gallery's file and link rows: the entries pick what a tap and a long press do (a long press
// jumps to the message, as the screen's hint says), the row contents draw the card's inside.

/** A file row: a tap does nothing more than the card's ripple; a long press jumps to the message. */
@Composable
fun FileEntry(message: Message, senderLabel: (Message) -> String, onJump: (Message) -> Unit, state: State<GalleryUiState>) {
    // The label is read through the screen's state, so a name that arrives later updates the row.
    state.value
    AppUtils.GalleryFileRow(message, senderLabel(message), {}, { onJump(message) })
}

/** A link row: a tap asks the link dialog about the address (pendingLink); a long press jumps to the message. */
@Composable
fun LinkEntry(link: GalleryLink, senderLabel: (Message) -> String, onJump: (Message) -> Unit, pendingLink: MutableState<OpenLinkRequest?>) {
    AppUtils.GalleryLinkRow(
        link,
        senderLabel(link.message),
        { pendingLink.value = OpenLinkRequest(link.hit.href, link.domain) },
        { onJump(link.message) },
    )
}

/** Inside a file card: the file's name, then its size (with "preview" for files the viewer opens), the sender and the day. */
@Composable
fun FileRowContent(previewable: Boolean, colors: AppColors, attachment: MediaMeta, message: Message, sender: String) {
    val context = LocalContext.current
    Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(2.dp)) {
        Text(
            attachment.name ?: "\u0645\u0644\u0641",
            color = colors.text,
            style = AppTypography.body,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
        val size = if (attachment.bytes > 0) Formatter.formatShortFileSize(context, attachment.bytes) else ""
        val parts = listOfNotNull(
            size.takeIf { it.isNotEmpty() },
            if (previewable) "\u0645\u0639\u0627\u064a\u0646\u0629" else null,
            sender.takeIf { it.isNotEmpty() },
            ArabicDates.formatWithPattern(message.createdAtMs, "d MMMM yyyy"),
        )
        Text(parts.joinToString(" \u00b7 "), color = colors.textMuted, style = AppTypography.caption, maxLines = 1)
    }
}

/** Inside a link card: the host, the address, then the sender and the day. */
@Composable
fun LinkRowContent(colors: AppColors, link: GalleryLink, sender: String) {
    Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(2.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(link.domain, color = colors.primary, style = AppTypography.body, maxLines = 1, overflow = TextOverflow.Ellipsis)
        }
        Text(link.hit.href, color = colors.text, style = AppTypography.caption, maxLines = 2, overflow = TextOverflow.Ellipsis)
        val meta = listOfNotNull(sender.takeIf { it.isNotEmpty() }, ArabicDates.formatWithPattern(link.message.createdAtMs, "d MMMM yyyy"))
        Text(meta.joinToString(" \u00b7 "), color = colors.textMuted, style = AppTypography.caption, maxLines = 1)
    }
}
