@file:JvmName("DispatchVoiceContent")

package app.actions

import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Base64
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.sp
import app.theme.ThemeLocal
import app.theme.Typography
import app.ui4.BubbleKind
import app.ui4.VoiceMessageItem
import app.whisper.Whisper
import app.whisper.WhisperKind
import java.io.File

// The composable bodies of DispatchLambda kinds 20 and 21 (the voice preview of a recording, which
// plays through the voice messages' player, and a media whisper's caption), written from their
// callers; and the feed card's picture or video.

/**
 * The preview of a new voice recording (RegisterPanelContent, kind 20), inside the voice player's
 * provider: the take is (file, duration in ms, peaks), as the recorder stores it.
 */
@Composable
fun RecordingPreview(recorded: Triple<*, *, *>) {
    val file = recorded.first as File
    val durationMs = (recorded.second as Number).toLong()
    val peaks = (recorded.third as List<*>).map { (it as Number).toInt() }
    VoiceMessageItem(
        key = "recording:" + file.path,
        uri = Uri.fromFile(file),
        durationMs = durationMs,
        peaks = peaks,
        kind = BubbleKind.NEUTRAL,
        fillWidth = true,
    )
}

/**
 * A picture's, video's or voice whisper's caption under the viewer's media (WhisperComposables.ViewerActions,
 * kind 21: the caller makes it selectable and scrolls it within 120 high; a text whisper's card is its caption).
 */
@Composable
fun WhisperCaption(whisper: Whisper) {
    Text(whisper.caption.orEmpty(), color = Color.White, style = Typography.callout, modifier = Modifier.testTag("viewer_caption"))
}

/**
 * A picture's or video's thumbnail on its feed card, cropped to the width (WhisperItemCard bounds
 * it to 120 high; a voice whisper's row there is WhisperComposables.mediaPreview).
 */
@Composable
fun WhisperMediaContent(whisper: Whisper) {
    val palette = ThemeLocal.LocalPalette.current
    val thumb = whisper.thumb
    val bitmap = remember(thumb) { decodeThumb(thumb) }
    Box(Modifier.fillMaxWidth().testTag("whisper_media_" + whisper.id), contentAlignment = Alignment.Center) {
        if (bitmap != null) {
            Image(bitmap, contentDescription = whisper.caption, modifier = Modifier.fillMaxWidth(), contentScale = ContentScale.Crop)
        } else {
            Text(
                if (whisper.kind == WhisperKind.VIDEO) "\u0641\u064a\u062f\u064a\u0648" else "\u0635\u0648\u0631\u0629",
                color = Color(palette.muted.toULong()),
                fontSize = 13.sp,
            )
        }
    }
}

/** A thumbnail sent as a data URI (or bare Base64), decoded; null when there is none or it does not decode. */
private fun decodeThumb(thumb: String?): ImageBitmap? {
    if (thumb.isNullOrBlank()) return null
    return try {
        val bytes = Base64.decode(thumb.substringAfter(','), Base64.DEFAULT)
        BitmapFactory.decodeByteArray(bytes, 0, bytes.size)?.asImageBitmap()
    } catch (e: IllegalArgumentException) {
        null
    }
}
