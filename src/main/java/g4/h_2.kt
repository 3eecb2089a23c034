package g4

/**
 * A float [b] and an int [a] next to an object [c]. With a layout in [c] it caches the
 * last horizontal position (key in [a], value in [b]); with a scroll function in [c] it
 * sums in [b] what that function consumed.
 */
class h_2 {
    @JvmField var b = 0f
    @JvmField var a: Int
    @JvmField val c: Any

    constructor(a1: Int, c: c_2) {
        a = a1
        this.c = c
    }

    constructor(c: l4.i) {
        this.c = c
        // -1 marks an empty cache, because a key is never negative when offset >= 0.
        a = -1
    }

    /**
     * Horizontal position of [offset]. The key combines the offset, the lookup kind and
     * whether the offset sits on a line edge; [fraction] stores the result for the next
     * call with the same key.
     */
    fun a(
        offset: Int,
        preferStart: Boolean,
        fraction: Boolean,
        cursorOrientation: Boolean,
    ): Float {
        val layout = c as l4.i
        // Line edges are checked only when preferStart is set; otherwise the offset counts as
        // inside a line.
        val atLineEdge = if (preferStart) {
            val line = l4.f_2.d(layout.f, offset, preferStart)
            val lineStart = layout.f.getLineStart(line)
            val lineEnd = layout.f(line)
            offset == lineStart || offset == lineEnd
        } else {
            false
        }
        val orientationExtra = if (cursorOrientation) {
            if (atLineEdge) 0 else 1
        } else {
            if (atLineEdge) 2 else 3
        }
        // Four keys per offset keep the lookup kinds apart. Offset 7 with cursor orientation and
        // not at an edge gives 29.
        val position = 4 * offset + orientationExtra
        if (a == position) return b
        val result = if (cursorOrientation) layout.h(offset, preferStart)
        else layout.i(offset, preferStart)
        // Results are stored only when fraction is set; other calls leave the cached entry intact.
        if (fraction) {
            a = position
            b = result
        }
        return result
    }

    suspend fun b(f: Float) {
        val consumed = (c as c_2).invoke(f)
        b += consumed
    }
}
