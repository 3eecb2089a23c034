package app.ui4

/**
 * What a one-finger drag on the zoomable image has been decided to be (TransformGestureHandler):
 * not yet decided, a page swipe left to the pager, a pan of the zoomed image, a pinch (which
 * keeps panning after a finger lifts) or a vertical drag that dismisses the viewer. The handler
 * matches PAN and PINCH by ordinal (2 and 3) and DISMISS as 4, so the order stays as it is.
 */
enum class GestureMode {
    UNDECIDED,
    PAGER,
    PAN,
    PINCH,
    DISMISS,
}
