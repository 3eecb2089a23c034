package app.sync3

/** Find outcome when no group matches the code. */
object NotFound : FindResult {
    override fun toString(): String = "NotFound"
}
