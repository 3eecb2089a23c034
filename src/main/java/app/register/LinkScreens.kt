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
import app.auth.ui.ErrorText
import app.auth.ui.InfoBlock
import app.auth.ui.TextField
import app.dialog.ButtonVariant
import app.dialog.Icons
import app.model.PasswordUtils
import app.retry.ApiResult
import app.ui4.ComposeScreenLambda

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
        when {
            state.done -> InfoBlock(Icons.CHECK, "\u062a\u063a\u064a\u0651\u0631\u062a \u0643\u0644\u0645\u0629 \u0627\u0644\u0633\u0631", "\u0627\u062f\u062e\u0644 \u0627\u0644\u0622\u0646 \u0628\u0643\u0644\u0645\u0629 \u0627\u0644\u0633\u0631 \u0627\u0644\u062c\u062f\u064a\u062f\u0629.")
            state.expired -> InfoBlock(Icons.HOURGLASS, "\u0627\u0646\u062a\u0647\u062a \u0635\u0644\u0627\u062d\u064a\u0629 \u0627\u0644\u0631\u0627\u0628\u0637", "\u0627\u0637\u0644\u0628 \u0631\u0627\u0628\u0637\u0627\u064b \u062c\u062f\u064a\u062f\u0627\u064b \u0645\u0646 \u0634\u0627\u0634\u0629 \u0627\u0644\u062f\u062e\u0648\u0644.", isError = true)
            else -> TextField(
                password, { password = it }, "\u0643\u0644\u0645\u0629 \u0627\u0644\u0633\u0631 \u0627\u0644\u062c\u062f\u064a\u062f\u0629",
                Modifier.fillMaxWidth().testTag("reset_password"), true, false, 1, null, state.error != null, 7, null,
                currentComposer, 0, 0,
            )
        }
        state.error?.let { ErrorText(it) }
        // The buttons (ComposeScreenLambda kind 1): sign in once saved, ask for a new link once
        // expired, else save the new password once it is long enough.
        rememberComposableLambda(1905550412, true, ComposeScreenLambda(vm, onLogin, uiState, onAgain, keyboard, token, PasswordUtils.strength(password), passwordState))
            .invoke(this, currentComposer, 0)
        AppButton("\u0625\u063a\u0644\u0627\u0642", onClose, Modifier.fillMaxWidth().testTag("reset_close"), variant = ButtonVariant.Ghost)
    }
}

/** The email verification link: the token is sent once, and the outcome shown with a close button. */
@Composable
fun VerifyEmailScreen(token: String, onClose: () -> Unit, modifier: Modifier?) {
    val vm = resetViewModel(null)
    // null while the token is being checked, then the server's answer.
    var outcome by remember(token) { mutableStateOf<ApiResult<Unit>?>(null) }
    LaunchedEffect(token) { outcome = vm.repo.sendCode(token) }
    Column(
        (modifier ?: Modifier).fillMaxWidth().padding(horizontal = 24.dp, vertical = 16.dp).testTag("verify_screen"),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        when (val result = outcome) {
            null -> InfoBlock(Icons.MAIL, "\u062c\u0627\u0631\u064d \u0627\u0644\u062a\u062d\u0642\u0651\u0642\u2026", "\u0646\u062a\u062d\u0642\u0651\u0642 \u0645\u0646 \u0631\u0627\u0628\u0637 \u0628\u0631\u064a\u062f\u0643.")
            is ApiResult.Success -> InfoBlock(Icons.CHECK, "\u062a\u0645\u0651 \u0627\u0644\u062a\u062d\u0642\u0651\u0642", "\u0623\u064f\u0643\u0651\u062f \u0628\u0631\u064a\u062f \u0627\u0644\u0627\u0633\u062a\u0639\u0627\u062f\u0629.")
            is ApiResult.Failure -> InfoBlock(Icons.MAIL, "\u062a\u0639\u0630\u0651\u0631 \u0627\u0644\u062a\u062d\u0642\u0651\u0642", result.error.message, isError = true)
        }
        AppButton("\u0625\u063a\u0644\u0627\u0642", onClose, Modifier.fillMaxWidth().testTag("verify_close"), variant = ButtonVariant.Secondary)
    }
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
