/*
 * Draws one pill-shaped action button for the whisper viewer: an optional icon and a one-line
 * label in a single colour, in a row that responds to taps as a button.
 */
@file:JvmName("WhisperButtons")

package app.whisper2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * A whisper viewer's action (like, save, viewers, report, audience, delete): the icon, if any,
 * then the label, both in tint (a packed color), under the test tag the screen gives.
 */
@Composable
fun WhisperActionButton(tint: Long, label: String, tag: String, icon: ImageVector?, onClick: () -> Unit) {
    // tint is read as unsigned because Color takes its packed ULong form; the bits stay the same,
    // so a negative Long still gives a valid colour.
    val color = Color(tint.toULong())
    // clip comes before clickable so the ripple stays inside the rounded shape, and padding comes
    // last so the padded area is also tappable.
    Row(
        Modifier
            .clip(RoundedCornerShape(50))
            .clickable(role = Role.Button, onClick = onClick)
            .testTag(tag)
            .padding(horizontal = 10.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(6.dp),
    ) {
        // Without an icon only the label shows, and spacedBy adds no leading gap because it spaces
        // only between children.
        if (icon != null) {
            Icon(imageVector = icon, contentDescription = null, modifier = Modifier.size(20.dp), tint = color)
        }
        // A long label is cut to one line instead of making the row taller.
        Text(label, color = color, fontSize = 13.sp, maxLines = 1)
    }
}
