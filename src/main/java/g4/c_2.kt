package g4

import app.dispatch.Bits

/**
 * Passes a vertical delta to the scroll action of the node in [b0] and returns the part
 * that was consumed; both are negated when the axis is reversed.
 */
class c_2(@JvmField val b0: d_2) : suspend (Float) -> Float {

    override suspend fun invoke(delta: Float): Float {
        val config = b0.a.d
        // A node without a scroll action fails here rather than consuming nothing.
        @Suppress("UNCHECKED_CAST")
        val scrollBy = config.U.g(h4.j_2.e) as (suspend (g3.b_2) -> g3.b_2)?
            ?: throw Bits.failure("Required value was null.")
        val reversed = (b0.a.d.c(h4.t_2.u) as h4.i).c
        // On a reversed axis a delta of 5 is sent as -5, and a consumed -3 is returned as 3.
        val signed = if (reversed) -delta else delta
        // x in the high 32 bits, y in the low 32 bits
        val packed = ((0.0f.toRawBits().toLong()) shl 32) or (signed.toRawBits().toLong() and 0xFFFFFFFFL)
        // Only the low 32 bits (y) of the consumed value are read, so any horizontal part is
        // dropped.
        val consumed = scrollBy(g3.b_2(packed)).a
        return if (reversed) {
            -java.lang.Float.intBitsToFloat((consumed and 0xFFFFFFFFL).toInt())
        } else {
            java.lang.Float.intBitsToFloat((consumed and 0xFFFFFFFFL).toInt())
        }
    }
}
