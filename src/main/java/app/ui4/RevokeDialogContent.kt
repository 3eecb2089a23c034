package app.ui4

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.account2.LinkedDevice
import app.auth.ui.AppButton
import app.dialog.ButtonVariant
import app.theme.HamsPalette
import app.theme.Typography

/**
 * The body of the card that asks before a linked device is revoked (SettingsScreenKt.revokeDialog):
 * the question, what revoking does to the named device, and cancel / revoke. While the revoke
 * runs, the revoke button shows its spinner and cancel takes no clicks.
 */
class RevokeDialogContent(
    private val device: LinkedDevice,
    private val palette: HamsPalette,
    private val revoking: Boolean,
    private val onDismiss: () -> Unit,
    private val onConfirm: () -> Unit,
) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val body: @Composable () -> Unit = { Content() }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer as Composer, 0)
        return Unit
    }

    @Composable
    private fun Content() {
        Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Text(
                "\u0641\u0635\u0644 \u0647\u0630\u0627 \u0627\u0644\u062c\u0647\u0627\u0632\u061f",
                color = Color(palette.text.toULong()),
                style = Typography.title2,
            )
            Text(
                "\u064a\u062e\u0631\u062c \u00ab" + device.getDeviceName() + "\u00bb \u0645\u0646 \u062d\u0633\u0627\u0628\u0643\u060c " +
                    "\u0648\u0644\u0627 \u064a\u0639\u0648\u062f \u0625\u0644\u064a\u0647 \u0625\u0644\u0627 \u0625\u0630\u0627 \u0631\u0628\u0637\u062a\u0647 \u0645\u0646 \u062c\u062f\u064a\u062f.",
                color = Color(palette.muted.toULong()),
                style = Typography.body,
            )
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                AppButton(
                    "\u0625\u0644\u063a\u0627\u0621", onDismiss, Modifier.weight(1f).testTag("revoke_cancel"),
                    variant = ButtonVariant.Secondary, enabled = !revoking,
                )
                AppButton(
                    "\u0641\u0635\u0644", onConfirm, Modifier.weight(1f).testTag("revoke_confirm"),
                    variant = ButtonVariant.Danger, loading = revoking,
                )
            }
        }
    }
}
