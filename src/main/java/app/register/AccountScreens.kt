@file:JvmName("AccountScreens")

package app.register

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import app.actions.ContextAction
import app.auth.ui.AppButton
import app.auth.ui.ErrorText
import app.auth.ui.HelperText
import app.auth.ui.InfoBlock
import app.auth.ui.RegisterSuggestion
import app.auth.ui.SubtitleText
import app.auth.ui.TextField
import app.auth.ui.loginScreen
import app.auth.ui.termsConsent
import app.dialog.ButtonVariant
import app.dialog.Icons
import app.model.PasswordUtils
import app.retry.ApiResult
import app.retry.Suspension
import app.status.RegistrationGate
import app.ui.SuspendTask
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

// The signed-out screens that the navigation graph opens besides the welcome screen and the
// account links (LinkScreens): sign-in ("login"), sign-up ("register"), a forgotten password
// ("forgot") and a suspended account ("suspended"). Each takes its view model from the
// activity's factory, the way LinkScreens does.

/** The screen's view model: the one given, else its own from the store owner's factory. */
@Composable
private fun <T : ViewModel> screenViewModel(given: T?, type: KClass<T>): T {
    if (given != null) return given
    val owner = checkNotNull(LocalViewModelStoreOwner.current) { "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner" }
    return viewModel(type, owner, null, app.util.AppUtils.rememberViewModelFactory(owner, currentComposer))
}

/**
 * Sign-in: the handle (or e-mail, starting from [handle]) and the password, sent through the
 * view model's login (its bound reference, BoundFunctionAdapter kind 2). When the session had
 * expired ([sessionExpired]) a notice says so. A suspended account is handed on once
 * ([onSuspended] with the server's text) and cleared from the state, so coming back does not
 * open it again.
 */
@Composable
fun TicketContent(
    handle: String,
    sessionExpired: Boolean,
    onBack: () -> Unit,
    onForgot: () -> Unit,
    onRegister: () -> Unit,
    onSuspended: (String) -> Unit,
    viewModel: TicketViewModel?,
) {
    val vm = screenViewModel(viewModel, TicketViewModel::class)
    val state by vm.uiState.collectAsState()
    val ui = state as LoginUi
    var user by remember(handle) { mutableStateOf(handle) }
    var password by remember { mutableStateOf("") }
    val login = remember(vm) {
        app.ui3.BoundFunctionAdapter(2, vm, TicketViewModel::class.java, "login", "login(Ljava/lang/String;Ljava/lang/String;)V", 0, 0, 2)
    }
    LaunchedEffect(ui.suspended) {
        val text = ui.suspended
        if (text != null) {
            // Bits 2 and 8 keep the error and waitSec (busy is always kept): only the
            // suspension is dropped.
            @Suppress("UNCHECKED_CAST")
            (vm.state as MutableStateFlow<Any?>).value = LoginUi.`copy$default`(ui, 0, 11)
            onSuspended(text)
        }
    }
    loginScreen(
        ui,
        user,
        ui.busy,
        { login.invoke(user, password) },
        onRegister,
        onForgot,
        {
            if (sessionExpired) {
                InfoBlock(Icons.LOCK, "\u0627\u0646\u062a\u0647\u062a \u0627\u0644\u062c\u0644\u0633\u0629", "\u0627\u062f\u062e\u0644 \u0645\u0646 \u062c\u062f\u064a\u062f \u0644\u062a\u062a\u0627\u0628\u0639.")
            }
            TextField(
                user, { user = it }, "\u0627\u0644\u0645\u0639\u0631\u0651\u0641 \u0623\u0648 \u0627\u0644\u0628\u0631\u064a\u062f",
                Modifier.fillMaxWidth().testTag("login_user"), false, false, 1, null, ui.error != null, 6, null,
                currentComposer, 0, 0,
            )
            TextField(
                password, { password = it }, "\u0643\u0644\u0645\u0629 \u0627\u0644\u0633\u0631",
                Modifier.fillMaxWidth().testTag("login_password"), true, false, 1, null, ui.error != null, 7,
                { login.invoke(user, password) },
                currentComposer, 0, 0,
            )
            if (ui.waitSec > 0) {
                HelperText("\u062d\u0627\u0648\u0644 \u0628\u0639\u062f " + ui.waitSec + " \u062b\u0627\u0646\u064a\u0629", Modifier.testTag("login_wait"))
            }
        },
        onBack,
        "\u062a\u0633\u062c\u064a\u0644 \u0627\u0644\u062f\u062e\u0648\u0644",
    )
}

/**
 * A suspended account: the server's text ([message]), then the appeal of the suspension the
 * sign-in kept (AppealViewModel): its status when there is one, else a form to write it (sent
 * through SuspendTask kind 19). Support is one tap away; back leaves the screen.
 */
@Composable
fun MessageScreen(message: String, onBack: () -> Unit, modifier: Modifier?) {
    val vm = screenViewModel(null, AppealViewModel::class)
    val state by vm.uiState.collectAsState()
    val ui = state as AppealUi
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    var text by remember { mutableStateOf("") }
    val suspension: Suspension? = ui.suspension
    Column(
        (modifier ?: Modifier).fillMaxWidth().verticalScroll(rememberScrollState()).padding(horizontal = 24.dp, vertical = 16.dp).testTag("suspended_screen"),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        InfoBlock(
            Icons.BAN,
            if (suspension?.banned == true) "\u0627\u0644\u062d\u0633\u0627\u0628 \u0645\u062d\u0638\u0648\u0631" else "\u0627\u0644\u062d\u0633\u0627\u0628 \u0645\u0648\u0642\u0648\u0641",
            message.ifBlank { suspension?.message ?: "" },
            isError = true,
        )
        val token = suspension?.token
        if (token != null) {
            ui.status?.let { SubtitleText("\u062d\u0627\u0644\u0629 \u0627\u0644\u0627\u0639\u062a\u0631\u0627\u0636: " + it, "appeal_status") }
            if (ui.writing) {
                TextField(
                    text, { text = it }, "\u0627\u0639\u062a\u0631\u0627\u0636\u0643",
                    Modifier.fillMaxWidth().testTag("appeal_text"), false, true, 6, null, ui.error != null, 0, null,
                    currentComposer, 0, 0,
                )
                ui.error?.let { ErrorText(it, Modifier.testTag("appeal_error")) }
                AppButton(
                    "\u0625\u0631\u0633\u0627\u0644 \u0627\u0644\u0627\u0639\u062a\u0631\u0627\u0636",
                    {
                        if (!ui.busy && text.isNotBlank()) {
                            // Bits 2, 4 and 16 keep the status, the form and the error; busy is set
                            // before the request goes out.
                            @Suppress("UNCHECKED_CAST")
                            (vm.state as MutableStateFlow<Any?>).value = AppealUi.`copy$default`(ui, null, false, true, null, 22)
                            val sent = text
                            scope.launch { SuspendTask(vm, token, sent, null, 19).invoke(null) }
                        }
                    },
                    Modifier.fillMaxWidth().testTag("appeal_send"),
                    enabled = text.isNotBlank(),
                    loading = ui.busy,
                )
            } else if (ui.status == null) {
                AppButton(
                    "\u0627\u0639\u062a\u0631\u0636 \u0639\u0644\u0649 \u0627\u0644\u0625\u064a\u0642\u0627\u0641",
                    {
                        @Suppress("UNCHECKED_CAST")
                        (vm.state as MutableStateFlow<Any?>).value = AppealUi.`copy$default`(ui, null, true, false, null, 26)
                    },
                    Modifier.fillMaxWidth().testTag("appeal_write"),
                    variant = ButtonVariant.Secondary,
                )
            }
        }
        AppButton("\u062a\u0648\u0627\u0635\u0644 \u0645\u0639 \u0627\u0644\u062f\u0639\u0645", { ContextAction(context, 3).invoke() }, Modifier.fillMaxWidth().testTag("suspended_contact"), variant = ButtonVariant.Ghost)
        AppButton("\u0631\u062c\u0648\u0639", onBack, Modifier.fillMaxWidth().testTag("suspended_back"), variant = ButtonVariant.Secondary)
    }
}

/**
 * Sign-up: the name, the handle (checked as it is typed, CodeEntryViewModel, with the server's
 * suggestions when it is taken), the password and the consent to the terms. The account is made
 * through the account service; once it is, the session is signed in and the app leaves the
 * signed-out screens. While sign-up is closed the server's text shows instead of the form.
 */
@Composable
fun OptionsScreen(onBack: () -> Unit, onLogin: () -> Unit, modifier: Modifier?) {
    val vm = screenViewModel(null, CodeEntryViewModel::class)
    val state by vm.uiState.collectAsState()
    val ui = state as RegisterUi
    val gateState by vm.appState.collectAsState()
    val gate = gateState as RegistrationGate?
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    var name by remember { mutableStateOf("") }
    var handle by remember { mutableStateOf("") }
    var password by remember { mutableStateOf("") }
    var invite by remember { mutableStateOf("") }
    var accepted by remember { mutableStateOf(false) }
    val closed = gate?.mode == "closed"
    val inviteOnly = gate?.mode == "invite"
    val check = ui.check
    val canSubmit = !closed && name.isNotBlank() && check.state == AudienceState.Available &&
        PasswordUtils.strength(password).level > 0 && accepted && (!inviteOnly || invite.isNotBlank())
    Column(
        (modifier ?: Modifier).fillMaxWidth().verticalScroll(rememberScrollState()).padding(horizontal = 24.dp, vertical = 16.dp).testTag("register_screen"),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        AppButton("\u0631\u062c\u0648\u0639", onBack, variant = ButtonVariant.Ghost, size = app.dialog.ButtonSize.Compact)
        if (closed) {
            InfoBlock(Icons.LOCK, "\u0627\u0644\u062a\u0633\u062c\u064a\u0644 \u0645\u063a\u0644\u0642", gate?.message ?: "")
        } else {
            TextField(
                name, { name = it }, "\u0627\u0644\u0627\u0633\u0645",
                Modifier.fillMaxWidth().testTag("register_name"), false, false, 1, null, false, 6, null,
                currentComposer, 0, 0,
            )
            TextField(
                handle, { handle = it; vm.onCodeChanged(it) }, "\u0627\u0644\u0645\u0639\u0631\u0651\u0641",
                Modifier.fillMaxWidth().testTag("register_handle"), false, false, 1, "@", check.state == AudienceState.Taken, 6, null,
                currentComposer, 0, 0,
            )
            when (check.state) {
                AudienceState.Available -> HelperText("\u0627\u0644\u0645\u0639\u0631\u0651\u0641 \u0645\u062a\u0627\u062d", Modifier.testTag("register_handle_ok"))
                AudienceState.Taken -> {
                    ErrorText(check.reason ?: "\u0627\u0644\u0645\u0639\u0631\u0651\u0641 \u063a\u064a\u0631 \u0645\u062a\u0627\u062d", Modifier.testTag("register_handle_taken"))
                    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        for (suggestion in check.suggestions) {
                            val text = suggestion as String
                            RegisterSuggestion(text) { handle = text; vm.onCodeChanged(text) }
                        }
                    }
                }
                else -> Unit
            }
            TextField(
                password, { password = it }, "\u0643\u0644\u0645\u0629 \u0627\u0644\u0633\u0631",
                Modifier.fillMaxWidth().testTag("register_password"), true, false, 1, null, false, 6, null,
                currentComposer, 0, 0,
            )
            if (inviteOnly) {
                TextField(
                    invite, { invite = it }, "\u0631\u0645\u0632 \u0627\u0644\u062f\u0639\u0648\u0629",
                    Modifier.fillMaxWidth().testTag("register_invite"), false, false, 1, gate?.message, false, 7, null,
                    currentComposer, 0, 0,
                )
            }
            termsConsent(accepted, { accepted = !accepted }, { ContextAction(context, 7).invoke() }, { ContextAction(context, 8).invoke() })
            ui.error?.let { ErrorText(it, Modifier.testTag("register_error")) }
            AppButton(
                "\u0623\u0646\u0634\u0626 \u0627\u0644\u062d\u0633\u0627\u0628",
                {
                    if (!ui.busy && canSubmit) {
                        @Suppress("UNCHECKED_CAST")
                        val flow = vm.state as MutableStateFlow<Any?>
                        flow.value = RegisterUi(check, true, null, false)
                        val sentName = name.trim()
                        val sentPassword = password
                        val sentInvite = invite.trim().ifBlank { null }
                        scope.launch {
                            val result = vm.repo.login(sentName, check.handle, sentPassword, true, sentInvite)
                            val current = flow.value as RegisterUi
                            flow.value = RegisterUi(current.check, false, (result as? ApiResult.Failure)?.error?.message, false)
                        }
                    }
                },
                Modifier.fillMaxWidth().testTag("register_submit"),
                enabled = canSubmit,
                loading = ui.busy,
            )
        }
        AppButton("\u0644\u062f\u064a\u0651 \u062d\u0633\u0627\u0628", onLogin, Modifier.fillMaxWidth().testTag("register_to_login"), variant = ButtonVariant.Ghost)
    }
}

/**
 * A forgotten password: the handle or e-mail (starting from [handle]) to which the reset link
 * goes (ForgotViewModel.requestReset). Once it is sent, the server's text shows with a button
 * that opens the mail app, and the way back to sign-in.
 */
@Composable
fun ConfirmScreen(handle: String, onBack: () -> Unit, onLogin: () -> Unit, modifier: Modifier?) {
    val vm = screenViewModel(null, ForgotViewModel::class)
    val state by vm.uiState.collectAsState()
    val ui = state as ForgotUiState
    val context = LocalContext.current
    var input by remember(handle) { mutableStateOf(handle) }
    Column(
        (modifier ?: Modifier).fillMaxWidth().padding(horizontal = 24.dp, vertical = 16.dp).testTag("forgot_screen"),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        AppButton("\u0631\u062c\u0648\u0639", onBack, variant = ButtonVariant.Ghost, size = app.dialog.ButtonSize.Compact)
        val sent = ui.sent
        if (sent != null) {
            InfoBlock(Icons.MAIL, "\u0623\u064f\u0631\u0633\u0644 \u0627\u0644\u0631\u0627\u0628\u0637", sent)
            AppButton("\u0641\u062a\u062d \u0627\u0644\u0628\u0631\u064a\u062f", { ContextAction(context, 6).invoke() }, Modifier.fillMaxWidth().testTag("forgot_open_mail"))
            AppButton("\u062a\u0633\u062c\u064a\u0644 \u0627\u0644\u062f\u062e\u0648\u0644", onLogin, Modifier.fillMaxWidth().testTag("forgot_login"), variant = ButtonVariant.Secondary)
        } else {
            SubtitleText("\u0623\u062f\u062e\u0644 \u0645\u0639\u0631\u0651\u0641\u0643 \u0623\u0648 \u0628\u0631\u064a\u062f\u0643 \u0644\u0646\u0631\u0633\u0644 \u0631\u0627\u0628\u0637 \u0627\u0633\u062a\u0639\u0627\u062f\u0629 \u0643\u0644\u0645\u0629 \u0627\u0644\u0633\u0631.", "forgot_hint")
            TextField(
                input, { input = it }, "\u0627\u0644\u0645\u0639\u0631\u0651\u0641 \u0623\u0648 \u0627\u0644\u0628\u0631\u064a\u062f",
                Modifier.fillMaxWidth().testTag("forgot_input"), false, false, 1, null, ui.error != null, 7,
                { vm.requestReset(input) },
                currentComposer, 0, 0,
            )
            ui.error?.let { ErrorText(it, Modifier.testTag("forgot_error")) }
            AppButton(
                "\u0625\u0631\u0633\u0627\u0644 \u0627\u0644\u0631\u0627\u0628\u0637",
                { vm.requestReset(input) },
                Modifier.fillMaxWidth().testTag("forgot_send"),
                enabled = input.isNotBlank(),
                loading = ui.busy,
            )
        }
    }
}
