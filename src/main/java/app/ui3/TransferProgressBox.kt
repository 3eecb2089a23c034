/*
 * Draws one LinkProgress snapshot as a rounded card that depends on two string fields: state
 * decides whether the transfer counts as running, and direction only picks the running title. The
 * caller supplies both callbacks; the box only chooses which one its single button calls.
 */
package app.ui3

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.theme.TextStyles
import app.theme.ThemeLocal
import link.LinkProgress

/**
 * The history transfer's progress box in the link settings: what the transfer is doing, a bar of
 * the rows sent out of the total (while it is known), and a cancel button while the transfer runs,
 * or a close button once it has ended (done, failed or cancelled, with the failure's reason).
 */
@Composable
fun TransferProgressBox(progress: LinkProgress, onCancel: () -> Unit, modifier: Modifier = Modifier, onDismiss: () -> Unit) {
    val palette = ThemeLocal.LocalPalette.current
    // Only "new" and "running" count as running. Any other state, including an unknown string, is
    // treated as ended and gets the close button.
    val running = progress.state == "new" || progress.state == "running"
    val sending = progress.direction == "send"
    Column(
        modifier = modifier.fillMaxWidth().clip(RoundedCornerShape(14.dp))
            .background(Color(palette.surface2.toULong())).padding(14.dp).testTag("link_progress"),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // preparing is checked first, so it wins even over an ended state.
        val title = when {
            progress.preparing -> "\u062c\u0627\u0631\u064d \u062a\u062c\u0647\u064a\u0632 \u0627\u0644\u0646\u0642\u0644\u2026"
            running && sending -> "\u062c\u0627\u0631\u064d \u0625\u0631\u0633\u0627\u0644 \u0633\u062c\u0644\u0651\u0643\u2026"
            running -> "\u062c\u0627\u0631\u064d \u0627\u0633\u062a\u0642\u0628\u0627\u0644 \u0633\u062c\u0644\u0651\u0643\u2026"
            progress.state == "done" -> "\u0627\u0643\u062a\u0645\u0644 \u0646\u0642\u0644 \u0627\u0644\u0633\u062c\u0644\u0651"
            else -> "\u062a\u0648\u0642\u0651\u0641 \u0646\u0642\u0644 \u0627\u0644\u0633\u062c\u0644\u0651"
        }
        Text(title, style = TextStyles.body, color = Color(palette.text.toULong()))
        val total = progress.total
        // A null or zero total hides the bar and avoids dividing by zero.
        if (running && total != null && total > 0) {
            // coerceIn clamps the fraction. With 150 done of 100, the bar shows full while the
            // text below still reads 150 / 100.
            LinearProgressIndicator(
                progress = { (progress.done.toFloat() / total).coerceIn(0f, 1f) },
                modifier = Modifier.fillMaxWidth(),
            )
            Text("${progress.done} / $total", style = TextStyles.label, color = Color(palette.muted.toULong()))
        }
        val failure = progress.failure
        // A failure reason shows only once the transfer has ended. While it runs, any failure text
        // is ignored.
        if (!running && failure != null) {
            Text(failure, style = TextStyles.label, color = Color(palette.danger.toULong()))
        }
        if (running) {
            TextButton(onClick = onCancel, modifier = Modifier.testTag("link_progress_cancel")) {
                Text("\u0625\u0644\u063a\u0627\u0621", color = Color(palette.danger.toULong()))
            }
        } else {
            TextButton(onClick = onDismiss, modifier = Modifier.testTag("link_progress_dismiss")) {
                Text("\u0625\u063a\u0644\u0627\u0642", color = Color(palette.brand.toULong()))
            }
        }
    }
}
