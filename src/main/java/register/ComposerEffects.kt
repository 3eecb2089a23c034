@file:JvmName("ComposerEffects")

package register

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.auth.ui.AppButton
import app.auth.ui.ErrorText
import app.auth.ui.InfoBlock
import app.dialog.ButtonVariant
import app.dialog.Icons
import app.register.AddEmailViewModel
import app.register.DoneScreenContent
import app.register.SettingsContentLambda
import app.register.SetupUiState
import app.register.UiComponents
import app.register.VerificationStatus
import app.theme.ThemeLocal

/**
 * The setup after sign-up ("setup") on the night page (UiComponents.topBar over nightBackground): the account's photo,
 * picked from the gallery and handed on for editing ([onPickPhoto]; the edited photo comes back
 * to [viewModel] through the editor), and the recovery e-mail (SettingsContentLambda kind 1:
 * AddEmailViewModel's address, with the password that confirms it when the session no longer
 * holds it; then the mail sent, or the address confirmed). At the page's foot DoneScreenContent
 * goes on to the conversations ([onDone]).
 */
@Composable
fun RegisterScreen(onPickPhoto: (Uri) -> Unit, onDone: () -> Unit, viewModel: AddEmailViewModel) {
    val uiState = viewModel.uiStateFlow.collectAsState() as MutableState<*>
    val ui = uiState.value as SetupUiState
    val savedMail by viewModel.emailFlow.collectAsState()
    val address = remember { mutableStateOf((savedMail as String?).orEmpty()) }
    val password = remember { mutableStateOf("") }
    val context = LocalContext.current
    val picker = rememberLauncherForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri: Uri? ->
        // A cancelled picker leaves the screen as it is.
        if (uri != null) onPickPhoto(uri)
    }
    val mail = rememberComposableLambda(-1796007601, true, SettingsContentLambda(uiState, context, viewModel, address, password, 1))
    val page: @Composable ColumnScope.() -> Unit = {
        Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(12.dp)) {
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
            mail.invoke(currentComposer, 0)
        }
    }
    val done = rememberComposableLambda(1899553742, true, DoneScreenContent(onDone, ui.mail == VerificationStatus.Sent || ui.mail == VerificationStatus.Verified))
    val night: @Composable BoxScope.() -> Unit = {
        // The page's own parts draw in the dark palette, as the night sky under them asks.
        ThemeLocal.provide(true) {
            UiComponents.topBar(null, Modifier, null, done, page as ComposableLambda, currentComposer, 0, 0)
        }
    }
    // As the first commit's SetupScreenWrapper: the screen's bars, then the page over the night sky.
    UiComponents.previewScreen(0, currentComposer)
    UiComponents.nightBackground(Modifier.testTag("setup_screen"), true, night as ComposableLambda, currentComposer, 0)
}
