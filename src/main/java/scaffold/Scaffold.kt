/*
 * Two pieces of screen chrome that read ThemeLocal.LocalPalette: a modifier that paints the
 * palette's paper colour behind what it decorates, and a header row with a back button, a one-line
 * title and an optional one-line subtitle.
 */
package scaffold

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.dialog.Icons
import app.theme.ThemeLocal
import app.theme.Typography

/** The screen's backdrop: the current palette's paper colour. */
fun Modifier.screenBackground(): Modifier = composed {
    // composed is needed because a CompositionLocal can only be read inside a composition. The
    // palette holds colours as packed Longs, whose bits are reused as the ULong value of Color.
    background(Color(ThemeLocal.LocalPalette.current.paper.toULong()))
}

/**
 * A screen's top bar: the back button (tagged [backTag], described by [backLabel]), the title and,
 * under it, an optional subtitle.
 */
@Composable
fun ScreenHeader(title: String, onBack: () -> Unit, backTag: String, backLabel: String = "\u0631\u062c\u0648\u0639", subtitle: String? = null) {
    // Read once, so the icon and both texts take their colours from the same palette.
    val palette = ThemeLocal.LocalPalette.current
    Row(
        modifier = Modifier.fillMaxWidth().statusBarsPadding().padding(horizontal = 4.dp, vertical = 6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // backTag is how tests find the button. backLabel becomes the icon's content description,
        // with the default used unless a caller passes its own.
        IconButton(onClick = onBack, modifier = Modifier.testTag(backTag)) {
            Icon(Icons.BACK, contentDescription = backLabel, tint = Color(palette.text.toULong()))
        }
        // weight(1f) gives the text column all the width left after the button, so a long title
        // ends in an ellipsis instead of widening the row.
        Column(Modifier.weight(1f)) {
            Text(title, color = Color(palette.text.toULong()), style = Typography.title3, maxLines = 1, overflow = TextOverflow.Ellipsis)
            // A null subtitle drops the second line, so the row is only as tall as the title.
            if (subtitle != null) {
                Text(subtitle, color = Color(palette.muted.toULong()), style = Typography.caption, maxLines = 1, overflow = TextOverflow.Ellipsis)
            }
        }
    }
}
