@file:JvmName("AccountScreens")

package app.register

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import app.auth.ui.HelperText
import app.auth.ui.TextField
import app.auth.ui.loginScreen
import app.dialog.Icons
import app.model.PasswordUtils
import app.retry.Suspension
import app.status.RegistrationGate
import app.ui2.StateAction
import app.ui2.SuspendActionRunner
import app.ui4.ContentRenderer
import app.ui4.ForgotPasswordContent
import app.ui4.SuspensionContent
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import app.navigation.EditorSuspendTask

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
 * view model's login (its bound reference, BoundFunctionAdapter kind 2) by SubmitAction, which
 * then empties the password. When the session had expired ([sessionExpired]) a notice says so. A
 * suspended account is handed on once ([onSuspended] with the server's text) and cleared from the
 * state, so coming back does not open it again.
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
    val state = vm.uiState.collectAsState()
    val ui = state.value as LoginUi
    val userState = remember(handle) { mutableStateOf(handle) }
    var user by userState
    val passwordState = remember { mutableStateOf("") }
    var password by passwordState
    val login = remember(vm) {
        app.ui3.BoundFunctionAdapter(2, vm, TicketViewModel::class.java, "login", "login(Ljava/lang/String;Ljava/lang/String;)V", 0, 0, 2)
    }
    @Suppress("UNCHECKED_CAST")
    val submit = SubmitAction(user.isNotBlank() && ui.waitSec <= 0, ui, login, LocalFocusManager.current, userState, passwordState) as () -> Unit
    LaunchedEffect(ui.suspended, SuspendActionRunner(state, vm, onSuspended, null, 7) as suspend CoroutineScope.() -> Unit)
    loginScreen(
        ui,
        user,
        ui.busy,
        submit,
        onRegister,
        onForgot,
        {
            if (sessionExpired) {
                ContentRenderer(3, Icons.LOCK, Modifier).invoke(currentComposer, 0)
            }
            TextField(
                user, { user = it }, "\u0627\u0644\u0645\u0639\u0631\u0651\u0641 \u0623\u0648 \u0627\u0644\u0628\u0631\u064a\u062f",
                Modifier.fillMaxWidth().testTag("login_user"), false, false, 1, null, ui.error != null, 6, null,
                currentComposer, 0, 0,
            )
            TextField(
                password, { password = it }, "\u0643\u0644\u0645\u0629 \u0627\u0644\u0633\u0631",
                Modifier.fillMaxWidth().testTag("login_password"), true, false, 1, null, ui.error != null, 7,
                submit,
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
 * A suspended account on the night page (UiComponents.topBar): the page (SuspensionContent kind
 * 3) tells the suspension (the server's text, else [message]) and the appeal the sign-in kept
 * (AppealViewModel): its status when there is one, the form to write it while it is open. At the
 * page's foot (SuspensionContent kind 2) the appeal's button (open the form, then send it),
 * support and the terms; back leaves the screen.
 */
@Composable
fun MessageScreen(message: String, onBack: () -> Unit, modifier: Modifier?) {
    val vm = screenViewModel(null, AppealViewModel::class)
    val uiState = vm.uiState.collectAsState() as MutableState<*>
    val ui = uiState.value as AppealUi
    val context = LocalContext.current
    val draft = remember { mutableStateOf("") }
    val suspension: Suspension? = ui.suspension
    val appealing = suspension?.token != null && ui.status == null
    UiComponents.topBar(
        onBack,
        (modifier ?: Modifier).testTag("suspended_screen"),
        null,
        rememberComposableLambda(-1975133675, true, SuspensionContent(appealing, vm, draft, context, uiState, 2)),
        rememberComposableLambda(381312952, true, SuspensionContent(suspension, message, appealing, uiState, draft)),
        currentComposer, 0, 0,
    )
}

/**
 * Sign-up in three steps on the night page (UiComponents.topBar, its step indicator at the end of
 * the bar): the name, the handle (checked as it is typed, CodeEntryViewModel, with the server's
 * suggestions when it is taken), then the password with the invite code and the consent to the
 * terms (RegisterPanelContent kind 0). The footer's button (SuspensionContent kind 1) runs
 * SetupSubmitAction, which moves on a step and on the last makes the account; once it is, the
 * session is signed in and the app leaves the signed-out screens. Back (StateAction kind 9) goes a
 * step back, from the first out. A handle refused when the account is made brings its step back.
 */
@Composable
fun OptionsScreen(onBack: () -> Unit, onLogin: () -> Unit, modifier: Modifier?) {
    val vm = screenViewModel(null, CodeEntryViewModel::class)
    val uiState = vm.uiState.collectAsState() as MutableState<*>
    val gate = vm.appState.collectAsState()
    val step = remember { mutableIntStateOf(1) }
    val backward = remember { mutableStateOf(false) }
    val name = remember { mutableStateOf("") }
    val handle = remember { mutableStateOf("") }
    val password = remember { mutableStateOf("") }
    val invite = remember { mutableStateOf("") }
    val accepted = remember { mutableStateOf(false) }
    val keyboard = LocalSoftwareKeyboardController.current
    val context = LocalContext.current
    val ui = uiState.value as RegisterUi
    val mode = (gate.value as RegistrationGate).mode
    val check = ui.check
    val strength = PasswordUtils.strength(password.value)
    val canContinue = mode != "closed" && when (step.intValue) {
        1 -> name.value.isNotBlank()
        2 -> check.handle == handle.value && (check.state == AudienceState.Available || check.state == AudienceState.CheckFailed)
        else -> strength.level > 0 && accepted.value && (mode != "invite" || invite.value.isNotBlank())
    }
    @Suppress("UNCHECKED_CAST")
    LaunchedEffect(ui.backToHandle, EditorSuspendTask(vm, uiState, step, backward, null) as suspend CoroutineScope.() -> Unit)
    val submit = SetupSubmitAction(canContinue, keyboard, vm, step, backward, name, handle, password, accepted, invite)
    UiComponents.topBar(
        StateAction(9, onBack, step, backward),
        (modifier ?: Modifier).testTag("register_screen"),
        { composer: Composer, _: Int -> UiComponents.stepIndicator(step.intValue, 0, Modifier, composer) },
        rememberComposableLambda(-1301694550, true, SuspensionContent(submit, canContinue, step, uiState, onLogin)),
        rememberComposableLambda(-943596087, true, RegisterPanelContent(step, backward, keyboard, submit, vm, gate, strength, name, handle, password, invite, accepted, context, uiState)),
        currentComposer, 0, 0,
    )
}

/**
 * A forgotten password on the night page (UiComponents.topBar): the page (ComposeContent variant
 * 0) asks for the handle or e-mail (starting from [handle]) to which the reset link goes
 * (ForgotViewModel.requestReset); once it is sent, the address it went to and "send again", which
 * brings the form back. At the page's foot (ForgotPasswordContent) the send button, then the one
 * that opens the mail app and the way back to sign-in ([onLogin]).
 */
@Composable
fun ConfirmScreen(handle: String, onBack: () -> Unit, onLogin: () -> Unit, modifier: Modifier?) {
    val vm = screenViewModel(null, ForgotViewModel::class)
    val uiState = vm.uiState.collectAsState() as MutableState<*>
    val ui = uiState.value as ForgotUiState
    val context = LocalContext.current
    val input = remember(handle) { mutableStateOf(handle) }
    val sent = ui.sent
    @Suppress("UNCHECKED_CAST")
    UiComponents.topBar(
        onBack,
        (modifier ?: Modifier).testTag("forgot_screen"),
        null,
        rememberComposableLambda(-495009629, true, ForgotPasswordContent(sent, vm, input, context, onLogin, uiState)),
        rememberComposableLambda(-325840310, true, ComposeContent(sent, input as MutableState<Any?>, vm, uiState as MutableState<Any?>)),
        currentComposer, 0, 0,
    )
}
