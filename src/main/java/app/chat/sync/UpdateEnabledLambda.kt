package app.chat.sync

import app.story.Conversation

class UpdateEnabledLambda(private val repo: SearchException, private val request: Conversation) {
    suspend fun clearHistory() = repo.messageRepository.clearHistory(request.id)
    /**
     * Toggles, passing the opposite of the conversation's current flag.
     */
    suspend fun setPinned() = repo.messageRepository.setPinned(request.id, !request.pinned)
}
