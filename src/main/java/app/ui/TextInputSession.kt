/*
 * Starts a text input session for an attached node by handing it to the node's owner; it never
 * returns normally.
 */
package app.ui

val sessionKey: o2.s2_2 = o2.s2_2(LinkInfo.Default)

suspend fun startTextInputSession(node: h2.j_2, session: a3.v_2): Nothing {
    // Unattached nodes are rejected with IllegalArgumentException before any lookup.
    if (!(node as a3.q_2).U.h0) {
        throw IllegalArgumentException("establishTextInputSession called from an unattached node")
    }
    val owner = z3.f_2.y(node)
    val localMap = z3.f_2.x(node).u0 as w2.g_2
    // A non-null override cannot be handled by this build.
    if (o2.b_2.z(localMap, sessionKey) != null)
        throw ClassCastException()
    awaitTextInputSession(owner, session)
}

/**
 * The owner must be a Gesture; any other owner type fails with ClassCastException.
 */
suspend fun awaitTextInputSession(owner: z3.m1_2, session: Function2<*, *, *>): Nothing =
    (owner as Gesture).textInputSession(session)
