/*
 * Two small UI helpers: a dismissible notice card, laid out as a row with the caller's content
 * beside a close button, and a function that shows a short toast. The card takes its colours from
 * the theme palette.
 */
package components

import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.dialog.Icons
import app.theme.ThemeLocal

/** A dismissible notice card (tagged [tag]): the content, with a close button that calls [onDismiss]. */
@Composable
fun NoticeCard(onDismiss: () -> Unit, tag: String, content: @Composable () -> Unit) {
    val palette = ThemeLocal.LocalPalette.current
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 6.dp)
            .clip(RoundedCornerShape(14.dp))
            .background(Color(palette.surface2.toULong()))
            .padding(start = 14.dp, top = 10.dp, bottom = 10.dp)
            .testTag(tag),
        verticalAlignment = Alignment.Top,
    ) {
        // weight(1f) gives the content all the width the close button leaves, so long content
        // wraps instead of pushing the button off the row.
        Box(Modifier.weight(1f)) { content() }
        // The button's tag is built from the card's tag, so "promo" gives "promo_dismiss" and
        // tests can find each card's own close button.
        IconButton(onClick = onDismiss, modifier = Modifier.testTag(tag + "_dismiss")) {
            Icon(Icons.CLOSE, contentDescription = "\u0625\u063a\u0644\u0627\u0642", tint = Color(palette.muted.toULong()))
        }
    }
}

/** A function that shows a short message to the user (a toast in the screen's context). */
@Composable
fun rememberShowMessage(): (String) -> Unit {
    val context = LocalContext.current
    // Keyed on context, so a new context gives a new function and the toast never uses an old
    // context.
    return remember(context) { { message: String -> Toast.makeText(context, message, Toast.LENGTH_SHORT).show() } }
}
