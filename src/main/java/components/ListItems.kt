@file:JvmName("ListItems")

package components

import androidx.compose.foundation.layout.Arrangement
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
