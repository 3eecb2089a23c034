package app.register

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import app.model.SessionFlows
import app.model.SessionStatus
import app.theme.ThemeLocal
import app.ui2.SuspendActionRunner
import kotlinx.coroutines.CoroutineScope

/**
 * The signed-out flow: welcome, login, register, forgot and reset password, e-mail verification
 * and the suspension notice, in their own NavHost (LambdaDispatch kind 14, built in ScreenLambda
 * kind 6) over the night backdrop (MultiScreenLambda kind 0), always in the dark theme. A session
 * that expired starts at the login, any other reason at the welcome. A reset or verification link
 * that arrives (the links' state) opens its route (SuspendActionRunner kind 6). Going back from
 * the login returns to the welcome (BackAction, this host's back()).
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun OnboardingHost(reason: SessionStatus, links: SessionFlows, navController: NavHostController?) {
    val controller = navController ?: rememberNavController()
    val startRoute = if (reason == SessionStatus.EXPIRED) "login?h={h}" else "welcome"
    val currentEntry = controller.currentBackStackEntryFlow.collectAsState(null as NavBackStackEntry?)
    val linkState = links.state.collectAsState()
    LaunchedEffect(
        linkState.value,
        block = SuspendActionRunner(links, controller, linkState, null, 6) as suspend CoroutineScope.() -> Unit,
    )
    ThemeLocal.provide(true) {
        rememberComposableLambda(-364443242, true, MultiScreenLambda(currentEntry, controller, startRoute, reason, 0))
            .invoke(currentComposer, 0)
    }
}
