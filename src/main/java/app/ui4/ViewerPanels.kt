@file:JvmName("ViewerPanels")

package app.ui4

import android.graphics.BitmapFactory
import android.util.Base64
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/*
 * The media and PDF viewers' shared pieces (the screens call them PanelComposables, ViewerComponents,
 * ViewerWidgets and ViewerChrome): the round icon button of the top bars and search bar, the text
 * buttons of the message panels, the message panel (icon, title, subtitle and a row of actions),
 * the details sheet, the animated top bar and the decoded inline thumbnail. PanelComposables is the
 * Java entry the compiled screens call with an explicit Composer; it fills in the defaults.
 */

private fun viewerColor(packed: Long): Color = Color(packed.toULong())

/**
 * A round icon button, size across with the icon iconSize across. active gives it the accent
 * ground (an open menu, a running search); a disabled button is dimmed and takes no clicks. tint 0
 * is the viewer's text color.
 */
@Composable
fun ViewerIconButton(icon: ImageVector, label: String, onClick: () -> Unit, modifier: Modifier, enabled: Boolean,
    active: Boolean, size: Float, iconSize: Float, tint: Long) {
    val color = if (tint == 0L) viewerColor(ThemeColors.ColorOnBrand) else viewerColor(tint)
    Box(
        modifier
            .size(size.dp)
            .clip(CircleShape)
            .background(if (active) viewerColor(ThemeColors.ColorPanel) else Color.Transparent)
            .clickable(enabled = enabled, onClickLabel = label, role = Role.Button, onClick = onClick)
            .semantics {
                contentDescription = label
                selected = active
            },
        contentAlignment = Alignment.Center,
    ) {
        Icon(imageVector = icon, contentDescription = null, modifier = Modifier.size(iconSize.dp),
            tint = if (enabled) color else color.copy(alpha = 0.38f))
    }
}

/**
 * A panel's text button: the primary one (the only or the last action) on the accent ground,
 * the others outlined in the text color.
 */
@Composable
fun ViewerTextButton(label: String, onClick: () -> Unit, primary: Boolean, modifier: Modifier) {
    val shape = RoundedCornerShape(20.dp)
    Box(
        modifier
            .clip(shape)
            .background(if (primary) viewerColor(ThemeColors.ColorHighlight) else viewerColor(ThemeColors.ColorPanel))
            .clickable(role = Role.Button, onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 9.dp),
        contentAlignment = Alignment.Center,
    ) {
        Text(label, color = if (primary) viewerColor(ThemeColors.ColorBrand) else viewerColor(ThemeColors.ColorOnBrand),
            fontSize = 14.sp, fontWeight = FontWeight.Medium, maxLines = 1)
    }
}

/**
 * Why a medium or document cannot be shown: the icon, a title, a subtitle and a row of actions,
 * centered in the space it is given.
 */
@Composable
fun ViewerMessagePanel(icon: ImageVector, title: String, subtitle: String?, modifier: Modifier,
    actions: @Composable RowScope.() -> Unit) {
    Column(
        modifier.widthIn(max = 340.dp).padding(24.dp).testTag("viewer_message"),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        Icon(imageVector = icon, contentDescription = null, modifier = Modifier.size(44.dp),
            tint = viewerColor(ThemeColors.ColorOnSurface))
        Text(title, color = viewerColor(ThemeColors.ColorOnBrand), fontSize = 17.sp, fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center)
        if (!subtitle.isNullOrEmpty()) {
            Text(subtitle, color = viewerColor(ThemeColors.ColorOnSurface), fontSize = 14.sp, textAlign = TextAlign.Center)
        }
        Row(Modifier.padding(top = 6.dp), horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically, content = actions)
    }
}

/** The top bar fades in and out with visible; content draws the bar itself. */
@Composable
fun ViewerAnimatedBar(visible: Boolean, modifier: Modifier, content: @Composable AnimatedVisibilityScope.() -> Unit) {
    AnimatedVisibility(visible = visible, modifier = modifier, enter = fadeIn(), exit = fadeOut(), content = content)
}

/**
 * The inline thumbnail of a message or whisper, decoded once per value: a data URI
 * ("data:image/jpeg;base64,...") or bare base64. Null when there is none or it cannot be decoded.
 */
@Composable
fun rememberDataUriImage(data: String?): ImageBitmap? = remember(data) { decodeDataUri(data) }

fun decodeDataUri(data: String?): ImageBitmap? {
    if (data.isNullOrEmpty()) return null
    val base64 = if (data.startsWith("data:")) data.substringAfter(',', "") else data
    if (base64.isEmpty()) return null
    return try {
        val bytes = Base64.decode(base64, Base64.DEFAULT)
        BitmapFactory.decodeByteArray(bytes, 0, bytes.size)?.asImageBitmap()
    } catch (e: IllegalArgumentException) {
        null
    }
}
