@file:JvmName("MediaCacheComposables")

package player

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import app.inject.AppComponent
import app.media6.MediaCache2
import components.ComponentManager

/**
 * The media cache of the application's component (it loads media pictures through its image
 * loader). It is looked up again only when the application context changes.
 */
@Composable
fun rememberMediaCache(): MediaCache2 {
    val context = LocalContext.current.applicationContext
    return remember(context) {
        ((context as ComponentManager).generatedComponent() as AppComponent).mediaRepositoryProvider.get() as MediaCache2
    }
}
