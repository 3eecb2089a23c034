package link

/** The shown code is still waiting for a scanner, or is about to run out. */
object Waiting : CreateLinkOutcome {
    override fun toString(): String = "Waiting"
}
