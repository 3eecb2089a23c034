package app.call2

import app.json.objectOrNull
import app.json.stringOrNull
import app.session.SignedIn

internal class CallActionLambda(
    private val manager: CallManager2,
    private val signed: SignedIn,
    private val event: String?,
    private val callId: String,
) {
    suspend fun invoke() {
        val calls = manager.callManager
        calls.setUser(signed.user.id)
        // An invite only polls, and waits for that poll to finish so the call state is fetched
        // before handleMessage returns.
        if (event == "invite") {
            calls.poll()
            calls.pollJob?.join()
            return
        }
        try {
            val page = manager.api.fetchEvents(callId, 0L, false)
            for (item in page.events) {
                manager.callManager.handleEvent(item)
            }
            if (page.ended) {
                calls.clearCall(callId)
                return
            }
            if (page.events.isEmpty()) return
            // إذا قُبلت المكالمة نزيل إشعار الواردة.
            if (page.events.any { it.objectOrNull("signal")?.stringOrNull("t") == "accept" }) {
                manager.hub.notifications.cancel(callId, 4201)
            }
        } catch (e: CallApiException) {
            // A 404 for this call clears it locally.
            if (e.statusCode == 404) calls.clearCall(callId)
        } catch (e: Exception) {
            // أي خطأ آخر يُتجاهل.
        }
    }
}
