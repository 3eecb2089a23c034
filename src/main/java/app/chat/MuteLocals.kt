@file:JvmName("MuteLocals")

package app.chat

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import app.inject.AppComponent
import components.ComponentManager

/** The application's mutes: the MuteRepository of the component the application holds (the push service's). */
@Composable
fun rememberMuteRepository(): MuteRepository {
    val context = LocalContext.current.applicationContext
    return remember(context) {
        ((context as ComponentManager).generatedComponent() as AppComponent).notificationSettingsProvider.get() as MuteRepository
    }
}

/** The mutes by target id (a conversation or a group), as the server and this device change them. */
@Composable
fun rememberMutes(): Map<String, MuteEntry> = rememberMuteRepository().mutes.collectAsState().value
