/*
 * Handles one call push for the signed-in user. It first sets that user as the local call user. An
 * "invite" only triggers a poll and waits for its job. Other events fetch the call's events from
 * offset 0 and replay each through onSignal, then end the call if the page reports it ended.
 */
package app.call2

import app.dispatch3.obj
import app.dispatch3.string
import app.session.SignedIn

internal class CallActionLambda(
    private val manager: CallManager2,
    private val signed: SignedIn,
    private val event: String?,
    private val callId: String,
) {
    suspend fun invoke() {
        val calls = manager.callManager
        calls.setLocalUser(signed.account.userId)
        if (event == "invite") {
            calls.poll()
            calls.pollJob?.join()
            return
        }
        try {
            val page = manager.api.getCallEvents(callId, 0L, false)
            for (item in page.events) {
                manager.callManager.onSignal(item)
            }
            if (page.ended) {
                calls.onCallEnded(callId)
                return
            }
            if (page.events.isEmpty()) return
            // إذا قُبلت المكالمة نزيل إشعار الواردة.
            if (page.events.any { it.obj("signal")?.string("t") == "accept" }) {
                manager.hub.manager.cancel(callId, 4201)
            }
        } catch (e: HttpException) {
            // Only a 404 is treated as the call being gone; other HTTP statuses are ignored just
            // like any other exception.
            if (e.statusCode == 404) calls.onCallEnded(callId)
        } catch (e: Exception) {
            // أي خطأ آخر يُتجاهل.
        }
    }
}
