@file:JvmName("ChatComponentsKt")

package app.chat2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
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
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.dialog.Icons
import app.story.DeliveryStatus
import app.story.ReplyPreview
import app.story.WhisperRef
import app.theme.HamsPalette
import app.theme.ThemeLocal

// The message bubble's parts that its compiled Java code calls with a composer and change flags:
// each runs its content with that composer, as app.dispatch4.TextComponent does.

@Suppress("UNCHECKED_CAST")
private fun run(composer: Composer, content: @Composable () -> Unit) {
    (content as (Composer, Int) -> Unit).invoke(composer, 1)
}

private fun color(value: Long) = Color(value.toULong())

/**
 * The text direction of a message body as TextStyles.copy takes it: left to right (1) when its
 * first strong character is a left-to-right letter, right to left (2) when it is Arabic or
 * Hebrew, otherwise by content with right to left as the fallback (5).
 */
fun textDirection(text: String?): Int {
    if (text != null) {
        for (c in text) {
            when (Character.getDirectionality(c)) {
                Character.DIRECTIONALITY_LEFT_TO_RIGHT -> return 1
                Character.DIRECTIONALITY_RIGHT_TO_LEFT, Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC -> return 2
            }
        }
    }
    return 5
}

/**
 * The quote of the message being replied to: a bar in the accent colour beside the quoted
 * sender label (when given) and the first lines of the quoted text. highlight draws it on the
 * brand colour of an own bubble.
 */
fun ReplyQuote(reply: ReplyPreview, highlight: Boolean, showSender: Boolean, modifier: Modifier?, label: String?, composer: Composer, changed: Int) =
    run(composer) {
        val palette: HamsPalette = ThemeLocal.LocalPalette.current
        val ink = color(if (highlight) palette.onBrand else palette.text)
        val accent = color(if (highlight) palette.onBrand else palette.brand)
        Row(
            (modifier ?: Modifier).testTag("reply_quote").padding(bottom = 4.dp).clip(RoundedCornerShape(8.dp))
                .background(accent.copy(alpha = 0.12f)).height(IntrinsicSize.Min),
        ) {
            Spacer(Modifier.width(3.dp).fillMaxHeight().background(accent))
            Column(Modifier.padding(horizontal = 8.dp, vertical = 4.dp)) {
                if (showSender && !label.isNullOrEmpty()) {
                    Text(label, color = accent, fontWeight = FontWeight.Bold, fontSize = 12.sp, maxLines = 1)
                }
                Text(reply.text, color = ink.copy(alpha = 0.8f), fontSize = 13.sp, maxLines = 2, overflow = TextOverflow.Ellipsis)
            }
        }
    }

/**
 * The whisper a message answers: a bar in the brand colour, whose whisper it is (the chat's [title],
 * the peer's, under one's own reply; one's own under the peer's, notMine) and the whisper's caption
 * (or its kind when it has none). mine draws it for an own bubble.
 */
fun WhisperQuote(ref: WhisperRef, mine: Boolean, notMine: Boolean, title: String, showSender: Boolean, modifier: Modifier?, composer: Composer, changed: Int) =
    run(composer) {
        val palette: HamsPalette = ThemeLocal.LocalPalette.current
        val accent = color(if (mine) palette.onBrand else palette.brand)
        val ink = color(if (mine) palette.onBrand else palette.text)
        Row(
            (modifier ?: Modifier).testTag("whisper_quote").padding(bottom = 4.dp).clip(RoundedCornerShape(8.dp))
                .background(accent.copy(alpha = 0.12f)).height(IntrinsicSize.Min),
        ) {
            Spacer(Modifier.width(3.dp).fillMaxHeight().background(accent))
            Column(Modifier.padding(horizontal = 8.dp, vertical = 4.dp)) {
                Text(if (notMine) "ردّ على همستك" else "ردّ على همسة $title", color = accent, fontWeight = FontWeight.Bold, fontSize = 12.sp, maxLines = 1)
                Text(ref.caption ?: ref.kind, color = ink.copy(alpha = 0.8f), fontSize = 13.sp, maxLines = 2, overflow = TextOverflow.Ellipsis)
            }
        }
    }

/**
 * The delivery mark of an own message: a clock while it waits, one tick once sent, two when
 * delivered, two in the read colour once read, and the failure mark. quiet draws it muted.
 */
fun MessageStatusTick(status: DeliveryStatus?, quiet: Boolean, composer: Composer, changed: Int) = run(composer) {
    val palette: HamsPalette = ThemeLocal.LocalPalette.current
    val (icon, tint, label) = when (status) {
        DeliveryStatus.SENT -> Triple(Icons.TICK_ONE, palette.tickSent, "أُرسلت")
        DeliveryStatus.DELIVERED -> Triple(Icons.TICK_TWO, palette.tickDelivered, "وصلت")
        DeliveryStatus.READ -> Triple(Icons.TICK_TWO, palette.tickRead, "قُرئت")
        DeliveryStatus.FAILED -> Triple(Icons.FAILED, palette.danger, "لم تُرسل")
        else -> Triple(Icons.SENDING, palette.muted, "جارٍ الإرسال")
    }
    Icon(icon, contentDescription = label, tint = color(if (quiet) palette.muted else tint), modifier = Modifier.size(14.dp).testTag("message_status"))
}

/** The "edited" mark of a message, shown when visible. */
fun EditedLabel(changed: Int, composer: Composer, visible: Boolean) = run(composer) {
    if (visible) {
        val palette: HamsPalette = ThemeLocal.LocalPalette.current
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text("معدّلة", color = color(palette.muted), fontSize = 11.sp, modifier = Modifier.testTag("message_edited"))
        }
    }
}
