package app.sync6

/**
 * Emits every id held by [owner]: first the explicit array entries, then the set bits
 * of the lower mask (offset by the base), then those of the upper mask (offset by base + 64).
 */
class BitmaskCollector(private val owner: y2.j_2) : suspend (yh.h_2) -> Unit {

    override suspend fun invoke(collector: yh.h_2) {
        val z = owner.U
        val w = owner.W
        val v = owner.V
        val x = owner.X
        if (x != null) {
            var i = 0
            while (i < x.size) {
                collector.b(x[i])
                ++i
            }
        }
        // Bit i of V maps to W + i, so V = 0b101 with W = 10 emits 10 and 12.
        if (v != 0L) {
            for (i in 0 until 64) {
                if (((1L shl i) and v) != 0L) {
                    collector.b(w + i)
                }
            }
        }
        // Bits of U map to W + 64 through W + 127, after all ids from V.
        if (z != 0L) {
            for (i in 0 until 64) {
                if (((1L shl i) and z) != 0L) {
                    collector.b(w + i + 64)
                }
            }
        }
    }
}
