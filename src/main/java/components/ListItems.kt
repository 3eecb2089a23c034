@file:JvmName("ListItems")

package components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import app.theme.ThemeLocal
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.auth.ui.AppButton
import app.auth.ui.ErrorText
import app.dialog.ButtonSize
import app.dialog.ButtonVariant

/** A list's error row: the message, centred in the danger colour, and a retry button under it. */
@Composable
fun ErrorItem(message: String, onRetry: () -> Unit, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        ErrorText(message, centered = true)
        AppButton("\u0623\u0639\u062f \u0627\u0644\u0645\u062d\u0627\u0648\u0644\u0629", onRetry, variant = ButtonVariant.Ghost, size = ButtonSize.Compact)
    }
}

/** ErrorItem as list code written with an explicit composer calls it (changed, modifier, message, composer, onRetry). */
fun errorItem(changed: Int, modifier: Modifier, message: String, composer: Composer, onRetry: () -> Unit) {
    val content: @Composable () -> Unit = { ErrorItem(message, onRetry, modifier) }
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit).invoke(composer, 1)
}

/** A list still loading: a small spinner in the middle of a row. */
@Composable
fun LoadingItem() {
    Box(Modifier.fillMaxWidth().padding(vertical = 16.dp), contentAlignment = Alignment.Center) {
        CircularProgressIndicator(Modifier.size(24.dp), strokeWidth = 2.dp)
    }
}

/** A list with nothing in it: the message, centred in the muted colour. */
@Composable
fun EmptyItem(message: String) {
    val palette = ThemeLocal.LocalPalette.current
    Text(
        message,
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 16.dp),
        color = Color(palette.muted.toULong()),
        fontSize = 14.sp,
        textAlign = TextAlign.Center,
    )
}

/** LoadingItem as code written with an explicit composer calls it. */
fun loadingItem(composer: Composer, changed: Int) {
    val content: @Composable () -> Unit = { LoadingItem() }
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit).invoke(composer, 1)
}

/** EmptyItem as code written with an explicit composer calls it. */
fun emptyItem(message: String, composer: Composer, changed: Int) {
    val content: @Composable () -> Unit = { EmptyItem(message) }
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit).invoke(composer, 1)
}
