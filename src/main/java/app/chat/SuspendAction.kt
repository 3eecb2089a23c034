/*
 * Defers one of three API calls until it is invoked, chosen by switchIndex: 0 pins a conversation,
 * 1 sends a block request, and any other value pins a message. Each call sends argument and flag.
 */
package app.chat

import app.sync3.GroupSync
import app.network.BlockRequest
import app.network.PinRequest

class SuspendAction(
    private val receiver: Any,
    private val argument: String,
    private val flag: Boolean,
    private val switchIndex: Int,
) {
    /**
     * The receiver must match the branch: a MessageRepository for 0 and 1, and a GroupSync
     * otherwise, or the cast throws.
     */
    suspend operator fun invoke(): Any? =
        when (switchIndex) {
            0 -> (receiver as MessageRepository).api.pinConversation(argument, PinRequest(flag))
            1 -> (receiver as MessageRepository).api.block(BlockRequest(argument, flag))
            else -> (receiver as GroupSync).api.pinMessage(argument, PinRequest(flag))
        }
}
