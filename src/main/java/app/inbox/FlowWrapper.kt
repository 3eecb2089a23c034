@file:Suppress("UNCHECKED_CAST")

package app.inbox

import app.sync4.MessageEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The flow OutboxService.observe hands out (kind 0): each list of stored messages of [upstream]
 * reaches the collector as the chat's messages, converted one by one. [argument] is the service
 * the compiled map operator captured.
 *
 * The merged class also held kotlinx.coroutines' own retryWhen, transformWhile and combine
 * operators under other kinds; the program builds none of them here (the library carries them
 * itself), so any kind but 0 is refused.
 */
class FlowWrapper(
    val kind: Int,
    val upstream: Any,
    val argument: Any
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            // Each collection converts afresh, so every collector gets its own lists.
            0 -> (upstream as Flow<List<MessageEntity>>).collect { entities ->
                collector.emit(entities.map { MessageConverter.toMessageModel(it) })
            }
            else -> throw IllegalArgumentException("FlowWrapper has no operator of kind $kind")
        }
    }
}
