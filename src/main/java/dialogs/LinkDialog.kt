package dialogs

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.Modifier
import links.OpenLinkRequest

/**
 * Asks before a link leaves the app: the host and the full address are shown; "open" hands the
 * address to the browser, either button closes the dialog.
 */
@Composable
fun LinkDialog(request: OpenLinkRequest, onDismiss: () -> Unit) {
    val context = LocalContext.current
    AlertDialog(
        onDismissRequest = onDismiss,
        modifier = Modifier.testTag("link_dialog"),
        title = { Text(request.host) },
        text = { Text(request.href) },
        confirmButton = {
            TextButton(onClick = {
                onDismiss()
                try {
                    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(request.href)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                } catch (_: ActivityNotFoundException) {
                    // Nothing can open the address; the dialog is already closed.
                }
            }) { Text("\u0641\u062a\u062d") }
        },
        dismissButton = { TextButton(onClick = onDismiss) { Text("\u0625\u0644\u063a\u0627\u0621") } },
    )
}
