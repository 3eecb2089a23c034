// Stand-in: the unit and geometry value classes of Compose (Dp, Offset, IntOffset, IntSize, Size,
// Constraints) and the Density conversions for the compiled Java code, which holds them as their
// packed float or long values. Their members and box/unbox have JVM names that Java cannot call
// (toPx-0680j_4, box-impl); this thin layer works on the packed values and calls the real ones.
package graphics

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.isUnspecified
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

object Units {
    private fun offset(packed: Long) = Offset(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))
    private fun pack(x: Float, y: Float) = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)

    /** Dp boxed and back, and Dp equality. */
    @Suppress("INAPPLICABLE_JVM_NAME") @JvmName("dp")
    @JvmStatic fun dp(value: Float): Dp? = value.dp
    @Suppress("INAPPLICABLE_JVM_NAME") @JvmName("dpValue")
    @JvmStatic fun dpValue(dp: Dp?): Float = dp!!.value
    @JvmStatic fun dpEquals(a: Float, b: Float): Boolean = a.dp == b.dp

    /** Offset boxed and back; Offset arithmetic and equality on the packed values. */
    @Suppress("INAPPLICABLE_JVM_NAME") @JvmName("offset")
    @JvmStatic fun offsetBox(packed: Long): Offset? = offset(packed)
    @Suppress("INAPPLICABLE_JVM_NAME") @JvmName("offsetValue")
    @JvmStatic fun offsetValue(offset: Offset?): Long = pack(offset!!.x, offset.y)
    /** A pointer change's position, packed. */
    @JvmStatic fun position(change: PointerInputChange): Long = change.position.let { pack(it.x, it.y) }
    @JvmStatic fun offsetMinus(a: Long, b: Long): Long = (offset(a) - offset(b)).let { pack(it.x, it.y) }
    @JvmStatic fun offsetPlus(a: Long, b: Long): Long = (offset(a) + offset(b)).let { pack(it.x, it.y) }
    @JvmStatic fun offsetEquals(a: Long, b: Long): Boolean = offset(a) == offset(b)

    /** IntOffset boxed and back. */
    @Suppress("INAPPLICABLE_JVM_NAME") @JvmName("intOffset")
    @JvmStatic fun intOffset(packed: Long): IntOffset? = IntOffset((packed ushr 32).toInt(), packed.toInt())
    @Suppress("INAPPLICABLE_JVM_NAME") @JvmName("intOffsetValue")
    @JvmStatic fun intOffsetValue(offset: IntOffset?): Long = (offset!!.x.toLong() shl 32) or (offset.y.toLong() and 0xFFFFFFFFL)

    /** IntSize boxed and back, and IntSize equality. */
    @Suppress("INAPPLICABLE_JVM_NAME") @JvmName("intSize")
    @JvmStatic fun intSize(packed: Long): IntSize? = IntSize((packed ushr 32).toInt(), packed.toInt())
    @Suppress("INAPPLICABLE_JVM_NAME") @JvmName("intSizeValue")
    @JvmStatic fun intSizeValue(size: IntSize?): Long = (size!!.width.toLong() shl 32) or (size.height.toLong() and 0xFFFFFFFFL)
    @JvmStatic fun intSizeEquals(a: Long, b: Long): Boolean = a == b

    /** The pointer input area's size (an IntSize), packed. */
    @JvmStatic fun size(scope: PointerInputScope): Long =
        (scope.size.width.toLong() shl 32) or (scope.size.height.toLong() and 0xFFFFFFFFL)

    /** Size.minDimension of a packed size. */
    @JvmStatic fun minDimension(packed: Long): Float =
        Size(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt())).minDimension

    /** Constraints' bounds of a packed value. */
    @JvmStatic fun minWidth(constraints: Long): Int = Constraints(constraints).minWidth
    @JvmStatic fun maxWidth(constraints: Long): Int = Constraints(constraints).maxWidth
    @JvmStatic fun minHeight(constraints: Long): Int = Constraints(constraints).minHeight
    @JvmStatic fun maxHeight(constraints: Long): Int = Constraints(constraints).maxHeight

    /** constraints.copy(minWidth, maxWidth, minHeight, maxHeight), boxed; bits 0-3 of defaults keep the bound. */
    @Suppress("INAPPLICABLE_JVM_NAME") @JvmName("copy")
    @JvmStatic
    fun copy(constraints: Long, minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, defaults: Int): Constraints? {
        val c = Constraints(constraints)
        fun d(i: Int) = defaults and (1 shl i) != 0
        return c.copy(
            minWidth = if (d(0)) c.minWidth else minWidth,
            maxWidth = if (d(1)) c.maxWidth else maxWidth,
            minHeight = if (d(2)) c.minHeight else minHeight,
            maxHeight = if (d(3)) c.maxHeight else maxHeight,
        )
    }

    /** Density conversions: dp to pixels, pixels to dp, a packed TextUnit to pixels. */
    @JvmStatic fun toPx(density: Density, dp: Float): Float = with(density) { dp.dp.toPx() }
    @JvmStatic fun toDp(density: Density, px: Float): Float = with(density) { px.toDp().value }
    @JvmStatic fun toDp(density: Density, px: Int): Float = with(density) { px.toDp().value }
    /** A text style's font size in dp (an unspecified size gives 0). */
    @JvmStatic fun fontSizeDp(density: Density, style: androidx.compose.ui.text.TextStyle): Float =
        if (style.fontSize.isUnspecified) 0f else with(density) { style.fontSize.toDp().value }
    @JvmStatic fun toPx(density: Density, textUnit: Long): Float = with(density) {
        when (textUnit ushr 32) {
            1L -> Float.fromBits(textUnit.toInt()).sp.toPx()
            2L -> Float.fromBits(textUnit.toInt()).em.toPx()
            else -> TextUnit.Unspecified.toPx()
        }
    }
}
