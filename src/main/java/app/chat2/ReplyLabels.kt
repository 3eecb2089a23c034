package app.chat2

/** The name shown over the quote of the message being replied to. */
object ReplyLabels {
    /** "أنت" (you) when the quoted message is the reader's own ([meId]), else [senderName]. */
    @JvmStatic
    fun format(senderId: String?, meId: String?, senderName: String?): String =
        if (senderId != null && senderId == meId) "أنت" else senderName.orEmpty()
}
