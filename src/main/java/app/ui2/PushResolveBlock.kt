package app.ui2

import app.push2.Appeal
import app.push2.PushRoute
import com.google.firebase.messaging.RemoteMessage
import com.ixsator.hams.service.HamsFirebaseMessagingService
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The messaging service's blocking step that turns a message push into what to show: the service's
 * pull probe looks for the pushed message (pulling the inbox when it is not there yet), bounded by
 * the probe's own timeout. The push's send time tells a stored copy from an older message;
 * previewReady says whether notification previews are on.
 */
class PushResolveBlock(
    private val service: HamsFirebaseMessagingService,
    private val route: PushRoute,
    private val message: RemoteMessage,
    private val previewReady: Boolean,
) : suspend (CoroutineScope) -> Appeal {

    /** The form the messaging service runs: the captured values, the (unused) continuation and the kind (2). */
    constructor(
        service: HamsFirebaseMessagingService,
        route: PushRoute,
        message: RemoteMessage,
        previewReady: Boolean,
        continuation: Continuation<*>?,
        kind: Int,
    ) : this(service, route, message, previewReady)

    override suspend fun invoke(scope: CoroutineScope): Appeal =
        service.sessionStore.probeWithTimeout(route, message.sentTime, previewReady)
}
