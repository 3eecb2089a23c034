package app.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.push2.StateHolder
import app.ui2.LambdaDispatch
import app.ui2.SuspendActionRunner
import kotlinx.coroutines.CoroutineScope

/**
 * The signed-in app: the NavHost of the conversations graph (LambdaDispatch kind 10 registers its
 * routes: conversations, settings, search, setup, profile photo, contacts, chats and groups,
 * camera, device links, the editors, the gallery and the viewers). A new account with its sign-up
 * ticket still kept starts at the setup, any other at the conversations. The route that a
 * notification asks for (the router's pending route) is opened once it arrives (SuspendActionRunner
 * kind 3).
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun ConversationsHost(
    router: StateHolder,
    actions: AccountActions,
    navController: NavHostController?,
    setup: Boolean,
) {
    val controller = navController ?: rememberNavController()
    val startDestination = if (setup) "setup" else "conversations"
    NavHost(
        navController = controller,
        startDestination = startDestination,
        modifier = Modifier.fillMaxSize(),
        // Forward: the wide graph's fade and slide in, the narrow graph's fade and slide out; back:
        // no transition of its own.
        enterTransition = NavBuilder(22) as AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition,
        exitTransition = NavBuilders(15) as AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition,
        popEnterTransition = NavBuilders(9) as AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition,
        popExitTransition = NavBuilders(0) as AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition,
        builder = LambdaDispatch(10, controller, actions) as NavGraphBuilder.() -> Unit,
    )
    val pending = router.flow.collectAsState()
    // Keyed on the pending route: each new one is taken (and cleared) once.
    LaunchedEffect(
        pending.value,
        block = SuspendActionRunner(router, controller, pending, null, 3) as suspend CoroutineScope.() -> Unit,
    )
}
