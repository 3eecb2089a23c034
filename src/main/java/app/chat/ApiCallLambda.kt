/*
 * Suspend lambda that runs the api call picked by caseIndex; other indexes fetch stickers.
 */
package app.chat

class ApiCallLambda(private val owner: MessageRepository, private val caseIndex: Int) : suspend () -> Any? {
    override suspend fun invoke(): Any? = when (caseIndex) {
        0 -> owner.api.getBlocks()
        1 -> owner.api.getBlocks()
        else -> owner.api.getStickers()
    }
}
