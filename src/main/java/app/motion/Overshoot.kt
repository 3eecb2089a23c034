package app.motion

/**
 * A value past start, damped as a rubber band: the overshoot x = value - start moves
 * (1 - 1 / (x * factor / extent + 1)) * extent, so it slows as it grows and never reaches extent.
 * Values at or below start are returned as they are.
 */
fun dampOvershoot(value: Float, start: Float, factor: Float, extent: Float): Float {
    val overshoot = value - start
    if (overshoot <= 0f || extent <= 0f) return value
    return start + (1f - 1f / (overshoot * factor / extent + 1f)) * extent
}
