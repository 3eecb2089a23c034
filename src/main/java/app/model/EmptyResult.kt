package app.model

/**
 * The handle or email is free: nothing to report.
 */
object EmptyResult : AvailabilityResult {
    override fun toString(): String = "EmptyResult"
}
