package link

/** The approval went through and the transfer work is queued on this device. */
object Linking : LinkStartOutcome {
    override fun toString(): String = "Linking"
}
