@file:JvmName("HomeGates")

package app.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import app.auth.ui.AppButton
import app.theme.ThemeLocal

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

/** The primer: why notifications matter, allow (asks the system) and not now. */
@Composable
internal fun NotificationPrimer(onAllow: () -> Unit, onLater: () -> Unit) {
    val palette = ThemeLocal.LocalPalette.current
    Dialog(onDismissRequest = onLater) {
        Column(
            modifier = Modifier.fillMaxWidth()
                .background(Color(palette.surface.toULong()), RoundedCornerShape(20.dp))
                .padding(start = 24.dp, top = 28.dp, end = 24.dp, bottom = 16.dp)
                .testTag("notif_primer"),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            Text(
                "\u0644\u0627 \u062a\u0641\u0648\u062a\u0643 \u0631\u0633\u0627\u0644\u0629",
                color = Color(palette.text.toULong()),
                fontSize = 20.sp,
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Center,
            )
            Text(
                "\u0641\u0639\u0651\u0644 \u0627\u0644\u0625\u0634\u0639\u0627\u0631\u0627\u062a \u0644\u062a\u0635\u0644\u0643 \u0627\u0644\u0631\u0633\u0627\u0626\u0644 \u0648\u0627\u0644\u0645\u0643\u0627\u0644\u0645\u0627\u062a \u0641\u0648\u0631 \u0648\u0635\u0648\u0644\u0647\u0627\u060c \u062d\u062a\u0649 \u0648\u0647\u0645\u0633 \u0645\u063a\u0644\u0642. \u0648\u062a\u063a\u064a\u0651\u0631 \u0630\u0644\u0643 \u0645\u062a\u0649 \u0634\u0626\u062a \u0645\u0646 \u0627\u0644\u0625\u0639\u062f\u0627\u062f\u0627\u062a.",
                color = Color(palette.muted.toULong()),
                fontSize = 15.sp,
                textAlign = TextAlign.Center,
            )
            AppButton(
                "\u062a\u0641\u0639\u064a\u0644 \u0627\u0644\u0625\u0634\u0639\u0627\u0631\u0627\u062a",
                onAllow,
                Modifier.fillMaxWidth().padding(top = 8.dp).testTag("notif_primer_allow"),
            )
            AppButton(
                "\u0644\u064a\u0633 \u0627\u0644\u0622\u0646",
                onLater,
                Modifier.testTag("notif_primer_later"),
                variant = ButtonVariant.Ghost,
            )
        }
    }
}
