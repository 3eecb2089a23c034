package link

/** The scanner's approval checked out and the transfer work is queued on this device. */
object ApprovedResult : CreateLinkOutcome {
    override fun toString(): String = "ApprovedResult"
}
