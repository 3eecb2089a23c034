package app.sync3

/** The server no longer has the group for this account; it was dropped locally. */
object DetailsGone : GroupActionResult {
    override fun toString(): String = "DetailsGone"
}
