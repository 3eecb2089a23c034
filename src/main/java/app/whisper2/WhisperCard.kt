package app.whisper2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.actions.WhisperMediaContent
import app.media6.MediaCache2
import app.theme.ThemeLocal
import app.theme.Typography
import app.whisper.Whisper
import app.whisper.WhisperKind

/**
 * One whisper of the whispers grid (WhisperComposables.ItemCard): on the whisper's tone, its
 * media (a voice whisper's player row, a picture's or video's thumbnail) and its text, a tap on
 * which opens the whisper (callbacks.host); under it WhisperMessageRow.
 */
@Composable
fun WhisperItemCard(whisper: Whisper, now: Long, label: String?, callbacks: WhisperCallbacks, cache: MediaCache2?) {
    val palette = ThemeLocal.LocalPalette.current
    val tone = remember(whisper.tone, palette) { WhisperComposables.themeFor(whisper.tone, palette) }
    val shape = RoundedCornerShape(16.dp)
    Column(Modifier.fillMaxWidth()) {
        Column(
            WhisperComposables.drawBackground(Modifier.fillMaxWidth().clip(shape), tone)
                .clickable { callbacks.host.invoke(whisper) }
                .padding(12.dp)
                .testTag("whisper_card_" + whisper.id),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            if (whisper.kind != WhisperKind.TEXT) {
                Column(Modifier.fillMaxWidth().heightIn(max = 120.dp).clip(RoundedCornerShape(12.dp))) {
                    // A voice whisper's row is the first commit's, which plays from the cache; the others' thumbnail.
                    if (whisper.kind == WhisperKind.AUDIO) {
                        WhisperComposables.mediaPreview(whisper, cache, Modifier, null, currentComposer, 0, 8)
                    } else {
                        WhisperMediaContent(whisper)
                    }
                }
            }
            val caption = whisper.caption
            if (!caption.isNullOrBlank()) {
                Text(
                    caption,
                    color = Color(tone.ink.toULong()),
                    style = Typography.body,
                    maxLines = 8,
                    overflow = TextOverflow.Ellipsis,
                )
            }
        }
        // Under it the first commit's row: the author, the time, the menu (callbacks.onEdit), like and save, the time left.
        WhisperComposables.WhisperMessageRow(whisper, now, label ?: whisper.author.name, false, callbacks, currentComposer, 0)
    }
}
