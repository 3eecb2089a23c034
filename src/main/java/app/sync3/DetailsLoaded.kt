package app.sync3

/** The group's details were fetched and stored. */
object DetailsLoaded : GroupActionResult {
    override fun toString(): String = "DetailsLoaded"
}
