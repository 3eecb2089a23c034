package app.chat2

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.dialog.Icons

/**
 * The attachment video player's play mark (AttachmentPanelKt's AnimatedVisibility shows it while
 * playback is stopped): a dimmed round badge with the play icon in the player's centre.
 */
object PlayOverlay {
    @JvmField
    val content: @Composable AnimatedVisibilityScope.() -> Unit = {
        Box(
            Modifier.size(56.dp).clip(CircleShape).background(Color(0x66000000)).testTag("video_play_overlay"),
            contentAlignment = Alignment.Center,
        ) {
            Icon(Icons.PLAY, contentDescription = null, modifier = Modifier.size(28.dp), tint = Color.White)
        }
    }
}
