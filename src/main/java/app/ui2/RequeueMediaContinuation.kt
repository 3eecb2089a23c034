package app.ui2

/** Invite search state when the looked-up code matches no group, or the lookup failed. */
object RequeueMediaContinuation : MarkerInterface {
    override fun toString(): String = "NotFound"
}
