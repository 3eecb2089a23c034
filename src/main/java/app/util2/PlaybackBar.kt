/*
 * Draws one row of the trim screen's player: a tappable play or pause glyph, a progress bar taking
 * the remaining width, and a time label. The caller owns all state, passing position, active and
 * enabled, and receives taps through onClick.
 */
package app.util2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * AppHelpers.playbackBar: a play/pause button (pause while active), the position (0..1) as a bar
 * and the time label; the button is off when not enabled.
 */
@Composable
fun playbackBar(enabled: Boolean, position: Float, active: Boolean, label: String, onClick: () -> Unit) {
    Row(
        Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp).testTag("playback_bar"),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // When not enabled, the glyph is drawn at 40% alpha and ignores taps.
        Text(
            if (active) "❚❚" else "▶",
            color = Color.White,
            fontSize = 18.sp,
            modifier = Modifier.size(32.dp).alpha(if (enabled) 1f else 0.4f)
                .clickable(enabled = enabled, onClick = onClick).testTag("playback_toggle"),
        )
        Spacer(Modifier.width(8.dp))
        // coerceIn keeps out-of-range values from misdrawing: 1.3 shows a full bar and -0.2 an
        // empty one; the lambda reads position when the bar draws.
        LinearProgressIndicator(progress = { position.coerceIn(0f, 1f) }, modifier = Modifier.weight(1f))
        Spacer(Modifier.width(8.dp))
        Text(label, color = Color.White, fontSize = 12.sp)
    }
}
