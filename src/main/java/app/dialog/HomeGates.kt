@file:JvmName("HomeGates")

package app.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import app.auth.ui.AppButton
import app.theme.ThemeLocal
import app.register.ComposeContent

// The home's gates around the signed-in app: the screen shown while the server cannot be reached
// (GroupUtils.AuthErrorContent hands its callers on to it) and the notification permission primer
// that HomeNotifications offers.

/**
 * The server could not be reached while the session was checked: the reason, a way to try
 * again and a way to sign out.
 */
@Composable
fun AuthErrorContent(message: String, onRetry: () -> Unit, onLogout: () -> Unit) {
    val palette = ThemeLocal.LocalPalette.current
    Column(
        modifier = Modifier.fillMaxSize().padding(24.dp).testTag("auth_error"),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterVertically),
    ) {
        Text(
            message,
            color = Color(palette.text.toULong()),
            fontSize = 16.sp,
            textAlign = TextAlign.Center,
            modifier = Modifier.testTag("auth_error_message"),
        )
        AppButton("\u0625\u0639\u0627\u062f\u0629 \u0627\u0644\u0645\u062d\u0627\u0648\u0644\u0629", onRetry, Modifier.fillMaxWidth().testTag("auth_error_retry"))
        AppButton(
            "\u062a\u0633\u062c\u064a\u0644 \u0627\u0644\u062e\u0631\u0648\u062c",
            onLogout,
            Modifier.fillMaxWidth().testTag("auth_error_logout"),
            variant = ButtonVariant.Ghost,
            destructive = true,
        )
    }
}

/**
 * The primer: why notifications matter, allow (asks the system) and not now; its page is
 * ComposeContent's (variant 12) on the dialog's card.
 */
@Composable
internal fun NotificationPrimer(onAllow: () -> Unit, onLater: () -> Unit) {
    val palette = ThemeLocal.LocalPalette.current
    Dialog(onDismissRequest = onLater) {
        Box(
            Modifier.fillMaxWidth()
                .background(Color(palette.surface.toULong()), RoundedCornerShape(20.dp))
                .testTag("notif_primer"),
        ) {
            ComposeContent(palette, onAllow, onLater, Icons.BELL, 12).invoke(this, currentComposer, 1)
        }
    }
}
