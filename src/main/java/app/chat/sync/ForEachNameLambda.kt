package app.chat.sync

class ForEachNameLambda(private val names: List<String>, private val repo: SearchException) {
    suspend fun clearHistory() = names.forEach { name -> repo.messageRepository.clearHistory(name) }
    /**
     * Always pins and never unpins. An exception stops the remaining names.
     */
    suspend fun setPinned() = names.forEach { name -> repo.messageRepository.setPinned(name, true) }
}
