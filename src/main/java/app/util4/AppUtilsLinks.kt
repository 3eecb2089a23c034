@file:JvmName("AppUtilsKt")
@file:JvmMultifileClass

package app.util4

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.model.Reset
import app.model.SessionFlows
import app.model.VerifyEmail
import app.register.AuthLinkLambda

/**
 * The account links that arrive while signed in (linksEffect's work under the home's name): a
 * reset or e-mail verification link is taken from [links] and its page ("reset/<token>",
 * "verify/<token>") opens over the home (AuthLinkLambda); back or its close dismisses it.
 */
@Composable
fun RenderLinks(links: SessionFlows) {
    val linkState = links.state.collectAsState()
    val pendingUrl = rememberSaveable { mutableStateOf<String?>(null) }
    LaunchedEffect(linkState.value) {
        val link = linkState.value
        val url = when (link) {
            is Reset -> "reset/" + link.token
            is VerifyEmail -> "verify/" + link.token
            else -> return@LaunchedEffect
        }
        if (links.mutable.compareAndSet(link, null)) pendingUrl.value = url
    }
    val url = pendingUrl.value ?: return
    val dismiss = { pendingUrl.value = null }
    BackHandler(onBack = dismiss)
    Dialog(dismiss, DialogProperties(usePlatformDefaultWidth = false)) {
        AuthLinkLambda(url, dismiss).invoke(currentComposer, 0)
    }
}
