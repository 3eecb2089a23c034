@file:JvmName("DownloadRequests")

package app.common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import app.inject.AppComponent
import app.media6.MediaCache2
import components.ComponentManager

/**
 * A request to fetch a voice message's file by its server id. The media repository of the
 * application's component queues it in the background; a file already on disk or already being
 * fetched is not fetched again.
 */
@Composable
fun rememberDownloadRequest(): (String) -> Unit {
    // The repository is looked up again only when the application context changes.
    val context = LocalContext.current.applicationContext
    val repository = remember(context) {
        ((context as ComponentManager).generatedComponent() as AppComponent).mediaRepositoryProvider.get() as MediaCache2
    }
    return remember(repository) { { id: String -> repository.queueDownload(id, null, true) } }
}
