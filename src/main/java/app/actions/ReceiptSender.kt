package app.actions

import app.network.ChatApi
import app.network.ErrorMapper
import app.network.ReceiptRequest
import app.retry.ApiResult

/**
 * The outbox's read-receipt sender: posts [ReceiptRequest] for a conversation to the chat API
 * through the error mapper, and gives the result as the outbox processor takes it.
 */
class ReceiptSender(
    private val caller: ErrorMapper,
    private val api: ChatApi,
) : suspend (String, ReceiptRequest) -> ApiResult<*> {

    override suspend fun invoke(conversationId: String, receipt: ReceiptRequest): ApiResult<*> =
        caller.executeRequest { api.sendReceipt(conversationId, receipt) }
}
