package app.home

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.lifecycle.viewmodel.compose.viewModel
import app.media4.ContentLambda
import app.session.Checking
import app.status.RequiredUpdate

/**
 * The home behind the splash: a required update when the server asks for one, else what the
 * sign-in calls for (ContentLambda kind 4): nothing while it is checked, the onboarding when
 * signed out, the error with retry and log out when the server cannot be reached, the
 * conversations' NavHost when signed in. Once one of these is shown the splash may leave
 * (HomeState.navState.visible).
 */
@Composable
fun HomeScreen() {
    val viewModel: HomeViewModel = viewModel()
    val statusState = viewModel.statusRepository.requiredFlow.collectAsState()
    val authState = viewModel.authState.collectAsState()
    val shown = statusState.value is RequiredUpdate || authState.value != Checking
    LaunchedEffect(shown) {
        if (shown) HomeState.navState.visible.value = true
    }
    rememberComposableLambda(-1682542203, true, ContentLambda(4, viewModel, statusState, authState))
        .invoke(currentComposer, 0)
}
