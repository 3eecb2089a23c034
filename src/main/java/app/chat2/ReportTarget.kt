package app.chat2

import app.story.Message

/**
 * What the chat screen's report sheet is open for: one message, the peer's account, or the
 * group. The screen turns it into the sheet's [ReportKind].
 */
sealed interface ReportTarget

/** A report of one message. */
data class MessageReport(val message: Message) : ReportTarget

/** A report of the peer's account. */
data object AccountReport : ReportTarget

/** A report of the group. */
data object GroupReport : ReportTarget
