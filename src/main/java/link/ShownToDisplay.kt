package link

/** The approval went through, and this device only shows the link: no transfer is queued here. */
object ShownToDisplay : LinkStartOutcome {
    override fun toString(): String = "ShownToDisplay"
}
