package app.sync4

import app.sync.HydratedItem
import kotlin.coroutines.Continuation

/**
 * The transaction body of [ChatSyncer.search]: one page of a conversation's history, applied by
 * [ChatSyncer.hydrateEntries]. The trailing continuation slot of the generated form is unused.
 */
class SearchContinuation(
    private val dao: ChatSyncer,
    private val conversationId: String,
    private val items: ArrayList<HydratedItem>,
    private val cursor: String?,
    private val context: ApplyContext,
    private val kind: String,
    private val counted: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? =
        ChatSyncer.hydrateEntries(dao, conversationId, items, cursor, context, kind, counted)
}
