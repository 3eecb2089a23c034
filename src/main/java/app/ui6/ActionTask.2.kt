package app.ui6

import androidx.activity.BackEventCompat
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.ComposeNavigator
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.Flow
import app.chat2.ConfigWrapper
import app.network.StickerDto

/**
 * ActionTask's kind 0 (bring a text field's selection end into view), which no file builds and whose
 * FieldTextState, LayoutResultHolder and defaultTextSize exist nowhere: its branch of run, as the
 * first commit had it.
 */
internal fun ActionTask.kind0() {
        when (kind) {
            0 -> {
                val requester = first as BringIntoViewRequester
                val value = second as TextFieldValue
                val delegate = (third as FieldTextState).textDelegate
                val layout = (fourth as LayoutResultHolder).value
                val mapping = fifth as OffsetMapping
                // The layout is built on transformed text, so the selection end is mapped before
                // boxes are measured.
                val offset = mapping.originalToTransformed(value.selection.max)
                // Box at the selection end; with no text, a 1px wide box of the default text height.
                val rect = if (offset < layout.layoutInput.text.text.length) {
                    layout.getBoundingBox(offset)
                } else if (offset != 0) {
                    // With the cursor after the last character, the box of that last character is
                    // used.
                    layout.getBoundingBox(offset - 1)
                } else {
                    val size = defaultTextSize(delegate.style, delegate.density, delegate.fontResolver)
                    Rect(0f, 0f, 1f, size.height.toFloat())
                }
                requester.bringIntoView(rect)
            }
        }
}
