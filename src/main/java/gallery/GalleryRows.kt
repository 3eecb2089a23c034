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
import app.richtext.LinkHit
import app.richtext.RichText
import app.theme.ColorPalettes
import app.theme.HamsPalette
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import java.util.Locale

// The gallery's file and link rows: the entries pick what a tap and a long press do (a long press
// jumps to the message, as the screen's hint says), the row contents draw the card's inside.

/** A file row: a tap opens the file as its bubble does (a PDF in the PDF viewer); a long press jumps to the message. */
@Composable
fun FileEntry(message: Message, senderLabel: (Message) -> String, onOpen: (Message) -> Unit, onJump: (Message) -> Unit, state: State<GalleryUiState>) {
    // The label is read through the screen's state, so a name that arrives later updates the row.
    state.value
    AppUtils.GalleryFileRow(message, senderLabel(message), { onOpen(message) }, { onJump(message) })
}

/** A link row: a tap asks the chat's link question about it (pendingLink); a long press jumps to the message. */
@Composable
fun LinkEntry(link: GalleryLink, senderLabel: (Message) -> String, onJump: (Message) -> Unit, pendingLink: MutableState<LinkHit?>) {
    AppUtils.GalleryLinkRow(
        link,
        senderLabel(link.message),
        { pendingLink.value = link.hit },
        { onJump(link.message) },
    )
}

/** Inside a file card: the file's name, then its size (with "preview" for files the viewer opens), the sender and the day. */
@Composable
fun FileRowContent(previewable: Boolean, colors: HamsPalette, attachment: MediaMeta, message: Message, sender: String) {
    val context = LocalContext.current
    Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(2.dp)) {
        Text(
            attachment.name ?: "\u0645\u0644\u0641",
            color = Color(colors.text.toULong()),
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
        Text(parts.joinToString(" \u00b7 "), color = Color(colors.muted.toULong()), style = AppTypography.caption, maxLines = 1)
    }
}

/**
 * Inside a link card: a badge with the domain's first letter, the domain and the day, the link as
 * written, then "sender: " and the start of the message (paragraph breaks masked, 90 characters).
 */
@Composable
fun LinkRowContent(colors: HamsPalette, link: GalleryLink, sender: String) {
    Row(horizontalArrangement = Arrangement.spacedBy(12.dp), verticalAlignment = Alignment.CenterVertically) {
        Box(
            Modifier.size(44.dp).clip(RoundedCornerShape(12.dp)).background(Color(ColorPalettes.blend(0.12f, colors.brand, 0L).toULong())),
            contentAlignment = Alignment.Center,
        ) {
            Text(link.domain.take(1).uppercase(Locale.ROOT), color = Color(colors.brand.toULong()), style = AppTypography.title3)
        }
        Column(Modifier.weight(1f)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(link.domain, Modifier.weight(1f, false), color = Color(colors.text.toULong()), style = AppTypography.subhead, maxLines = 1, overflow = TextOverflow.Ellipsis)
                Spacer(Modifier.weight(1f))
                Text(ArabicDates.formatWithPattern(link.message.createdAtMs, "d MMMM yyyy"), color = Color(colors.muted.toULong()), style = AppTypography.caption, maxLines = 1)
            }
            Text(link.hit.href, color = Color(colors.muted.toULong()), style = AppTypography.footnote, maxLines = 1, overflow = TextOverflow.Ellipsis)
            Text(
                sender + ": " + RichText.maskParagraphs(link.message.body, link.message.fmt).take(90),
                color = Color(colors.muted.toULong()),
                style = AppTypography.footnote,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        }
    }
}
