@file:JvmName("ComposerEffects")

package register

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.auth.ui.AppButton
import app.auth.ui.ErrorText
import app.auth.ui.InfoBlock
import app.auth.ui.SubtitleText
import app.auth.ui.TextField
import app.dialog.ButtonVariant
import app.dialog.Icons
import app.register.AddEmailViewModel
import app.register.SetupUiState
import app.register.VerificationStatus

/**
 * The setup after sign-up ("setup"): the account's photo, picked from the gallery and handed on
 * for editing ([onPickPhoto]; the edited photo comes back to [viewModel] through the editor),
 * and a recovery e-mail (AddEmailViewModel: the address, with the password that confirms it when
 * the session no longer holds it; then the mail sent, or the address confirmed). [onDone] goes on
 * to the conversations.
 */
@Composable
fun RegisterScreen(onPickPhoto: (Uri) -> Unit, onDone: () -> Unit, viewModel: AddEmailViewModel) {
    val state by viewModel.uiStateFlow.collectAsState()
    val ui = state as SetupUiState
    val savedMail by viewModel.emailFlow.collectAsState()
    var address by remember { mutableStateOf((savedMail as String?).orEmpty()) }
    var password by remember { mutableStateOf("") }
    val picker = rememberLauncherForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri: Uri? ->
        // A cancelled picker leaves the screen as it is.
        if (uri != null) onPickPhoto(uri)
    }
    Column(
        Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(horizontal = 24.dp, vertical = 16.dp).testTag("setup_screen"),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        InfoBlock(Icons.PERSON, "\u0623\u0643\u0645\u0644 \u062d\u0633\u0627\u0628\u0643", "\u0623\u0636\u0641 \u0635\u0648\u0631\u0629 \u0648\u0628\u0631\u064a\u062f\u0627\u064b \u0644\u0627\u0633\u062a\u0639\u0627\u062f\u0629 \u062d\u0633\u0627\u0628\u0643.")
        AppButton(
            "\u0627\u062e\u062a\u0631 \u0635\u0648\u0631\u0629",
            { picker.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)) },
            Modifier.fillMaxWidth().testTag("setup_photo"),
            variant = ButtonVariant.Secondary,
            loading = ui.photoBusy,
            icon = Icons.IMAGE,
        )
        ui.photoError?.let { ErrorText(it, Modifier.testTag("setup_photo_error")) }
        when (ui.mail) {
            VerificationStatus.Verified -> SubtitleText("\u0623\u064f\u0643\u0651\u062f \u0628\u0631\u064a\u062f\u0643 " + (ui.mailTo ?: address), "setup_mail_verified")
            VerificationStatus.Sent -> {
                SubtitleText("\u0623\u0631\u0633\u0644\u0646\u0627 \u0631\u0627\u0628\u0637 \u0627\u0644\u062a\u0623\u0643\u064a\u062f \u0625\u0644\u0649 " + (ui.mailTo ?: address), "setup_mail_sent")
                AppButton("\u062a\u0639\u062f\u064a\u0644 \u0627\u0644\u0639\u0646\u0648\u0627\u0646", { viewModel.editMail() }, Modifier.testTag("setup_mail_edit"), variant = ButtonVariant.Ghost)
            }
            else -> {
                TextField(
                    address, { address = it }, "\u0628\u0631\u064a\u062f \u0627\u0644\u0627\u0633\u062a\u0639\u0627\u062f\u0629",
                    Modifier.fillMaxWidth().testTag("setup_mail"), false, false, 1, "name@example.com", ui.mailError != null, 6, null,
                    currentComposer, 0, 0,
                )
                if (ui.needsPassword) {
                    TextField(
                        password, { password = it }, "\u0643\u0644\u0645\u0629 \u0627\u0644\u0633\u0631",
                        Modifier.fillMaxWidth().testTag("setup_password"), true, false, 1, null, false, 7, null,
                        currentComposer, 0, 0,
                    )
                }
                ui.mailError?.let { ErrorText(it, Modifier.testTag("setup_mail_error")) }
                AppButton(
                    "\u0623\u0631\u0633\u0644 \u0631\u0627\u0628\u0637 \u0627\u0644\u062a\u0623\u0643\u064a\u062f",
                    { viewModel.submitEmail(address.trim(), password) },
                    Modifier.fillMaxWidth().testTag("setup_mail_send"),
                    enabled = address.isNotBlank() && (!ui.needsPassword || password.isNotEmpty()),
                    loading = ui.mail == VerificationStatus.Sending,
                )
            }
        }
        AppButton("\u062a\u0645\u0651", onDone, Modifier.fillMaxWidth().testTag("setup_done"))
    }
}
