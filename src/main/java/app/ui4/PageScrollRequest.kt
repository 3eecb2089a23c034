package app.ui4

/**
 * Where a tap on the pages list landed, kept so the list can be scrolled back to the same spot
 * after a zoom: the page, the vertical fraction within that page and the tap's distance from the
 * top of the list, and the horizontal fraction within the content and the tap's distance from the
 * leading edge.
 */
data class PageScrollRequest(
    val offsetFraction: Float,
    val anchorOffset: Float,
    val contentY: Float,
    val marginY: Float,
    val pageIndex: Int,
)
