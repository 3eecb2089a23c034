@file:JvmName("LinkScreens")

package app.register

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import app.auth.ui.AppButton
import app.dialog.ButtonVariant
import app.model.PasswordUtils
import app.ui4.ComposeScreenLambda
import app.ui5.DispatchLambda

// The screens that the account links open over the night background (AuthLinkLambda): a password
// reset link ("reset/<token>") and an email verification link (any other path, by its last
// segment).

/** The reset view model: the one given, else the screen's own from the activity's factory. */
@Composable
private fun resetViewModel(given: ResetViewModel?): ResetViewModel {
    if (given != null) return given
    val owner = checkNotNull(LocalViewModelStoreOwner.current) { "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner" }
    return viewModel(ResetViewModel::class, owner, null, app.util.AppUtils.rememberViewModelFactory(owner, currentComposer))
}

/**
 * A new password for the reset link's token. Saved: a login button (onLogin gets the account's
 * handle). An expired link: a button that asks for a new one (onAgain). Otherwise the new password,
 * saved once it is long enough.
 */
@Composable
fun ResetScreen(token: String, onClose: () -> Unit, onLogin: (Any?) -> Unit, onAgain: () -> Unit, viewModel: ResetViewModel?) {
    val vm = resetViewModel(viewModel)
    val uiState = vm.state.collectAsState() as MutableState<*>
    val state = uiState.value as ResetUiState
    val passwordState = remember { mutableStateOf("") }
    var password by passwordState
    val keyboard = LocalSoftwareKeyboardController.current
    Column(
        Modifier.fillMaxWidth().padding(horizontal = 24.dp, vertical = 16.dp).testTag("reset_screen"),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // The page (ComposeContent variant 2): the outcome once saved or expired, else the new
        // password with its strength meter and the server's refusal.
        @Suppress("UNCHECKED_CAST")
        rememberComposableLambda(-109568675, true, ComposeContent(keyboard, PasswordUtils.strength(password), uiState as MutableState<Any?>, passwordState as MutableState<Any?>))
            .invoke(this, currentComposer, 0)
        // The buttons (ComposeScreenLambda kind 1): sign in once saved, ask for a new link once
        // expired, else save the new password once it is long enough.
        rememberComposableLambda(1905550412, true, ComposeScreenLambda(vm, onLogin, uiState, onAgain, keyboard, token, PasswordUtils.strength(password), passwordState))
            .invoke(this, currentComposer, 0)
        AppButton("\u0625\u063a\u0644\u0627\u0642", onClose, Modifier.fillMaxWidth().testTag("reset_close"), variant = ButtonVariant.Ghost)
    }
}

/**
 * The email verification link on the night page (UiComponents.topBar; back closes it): the token
 * is checked (CallViewModel.setSelectedId, once a token), the outcome drawn by ui5.DispatchLambda
 * kind 2, and at the page's foot the buttons (ComposeContent variant 1): continue once confirmed;
 * after a failure, check again (when it may help) and close.
 */
@Composable
fun VerifyEmailScreen(token: String, onClose: () -> Unit, modifier: Modifier?) {
    val owner = checkNotNull(LocalViewModelStoreOwner.current) { "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner" }
    val vm = viewModel(CallViewModel::class, owner, null, app.util.AppUtils.rememberViewModelFactory(owner, currentComposer))
    LaunchedEffect(vm, token) { vm.setSelectedId(token) }
    val uiState = vm.state.collectAsState() as MutableState<*>
    UiComponents.topBar(
        onClose,
        (modifier ?: Modifier).testTag("verify_screen"),
        null,
        rememberComposableLambda(-1487837780, true, ComposeContent(token, onClose, vm, uiState, 1)),
        rememberComposableLambda(872923136, true, DispatchLambda(2, uiState)),
        currentComposer, 0, 0,
    )
}

/** ResetScreen as code written with an explicit composer calls it. */
fun resetScreen(token: String, onClose: () -> Unit, onLogin: (Any?) -> Unit, onAgain: () -> Unit, viewModel: ResetViewModel?, composer: Composer, changed: Int) {
    val content: @Composable () -> Unit = { ResetScreen(token, onClose, onLogin, onAgain, viewModel) }
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit).invoke(composer, 1)
}

/** VerifyEmailScreen as code written with an explicit composer calls it. */
fun verifyEmailScreen(token: String, onClose: () -> Unit, modifier: Modifier?, composer: Composer, changed: Int) {
    val content: @Composable () -> Unit = { VerifyEmailScreen(token, onClose, modifier) }
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit).invoke(composer, 1)
}
