// Stand-in: the layout and semantics members that the compiled Java code calls with packed values
// (Constraints, Dp, Offset, IntOffset, Role): Measurable.measure, Density.roundToPx,
// LayoutCoordinates.localPositionOf, the semantics role and Image of a bitmap. Their JVM
// names cannot be called from Java (measure-BRTryo0); this thin layer unpacks the values and
// calls the real ones.
package app.layout

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

object Layouts {
    private val unboxConstraints = Constraints::class.java.getDeclaredMethod("unbox-impl")

    /** The packed value of constraints (Kotlin keeps it internal; the box's own unbox reads it). */
    @JvmStatic fun packed(constraints: Constraints): Long = unboxConstraints.invoke(constraints) as Long

    /** The packed constraints of a BoxWithConstraints scope. */
    @JvmStatic fun constraints(scope: BoxWithConstraintsScope): Long = packed(scope.constraints)

    /** Constraints.hasBoundedWidth of packed constraints. */
    @JvmStatic fun hasBoundedWidth(constraints: Long): Boolean = Constraints(constraints).hasBoundedWidth

    /**
     * The packed size of text measured by measurer.measure(text, style) with the other defaults;
     * a null layout direction or density keeps the measurer's own.
     */
    @JvmStatic fun measureText(measurer: TextMeasurer, text: String, style: TextStyle, layoutDirection: LayoutDirection?, density: Density?): Long {
        val result = when {
            layoutDirection != null && density != null -> measurer.measure(text, style, layoutDirection = layoutDirection, density = density)
            layoutDirection != null -> measurer.measure(text, style, layoutDirection = layoutDirection)
            density != null -> measurer.measure(text, style, density = density)
            else -> measurer.measure(text, style)
        }
        return (result.size.width.toLong() shl 32) or (result.size.height.toLong() and 0xFFFFFFFFL)
    }

    /** A placement block that places the placeable at the parent's origin. */
    @JvmStatic fun placeAtOrigin(placeable: Placeable): (Placeable.PlacementScope) -> Unit = { scope -> with(scope) { placeable.place(0, 0) } }

    private fun offset(packed: Long) = Offset(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))
    private fun pack(x: Float, y: Float) = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)

    /** measurable.measure(constraints), the constraints packed. */
    @JvmStatic fun measure(measurable: Measurable, constraints: Long): Placeable = measurable.measure(Constraints(constraints))

    /** BoxWithConstraintsScope's maxWidth and maxHeight in dp. */
    @JvmStatic fun maxWidth(scope: BoxWithConstraintsScope): Float = scope.maxWidth.value
    @JvmStatic fun maxHeight(scope: BoxWithConstraintsScope): Float = scope.maxHeight.value

    /** measurable.measure(constraints), the constraints boxed. */
    @Suppress("INAPPLICABLE_JVM_NAME") @JvmName("measure")
    @JvmStatic fun measure(measurable: Measurable, constraints: Constraints?): Placeable = measurable.measure(constraints!!)

    /** dp to whole pixels. */
    @JvmStatic fun roundToPx(density: Density, dp: Float): Int = with(density) { dp.dp.roundToPx() }

    /** coordinates.localPositionOf(source, relativeToSource), the offsets packed. */
    @JvmStatic fun localPositionOf(coordinates: LayoutCoordinates, source: LayoutCoordinates, relativeToSource: Long): Long =
        coordinates.localPositionOf(source, offset(relativeToSource)).let { pack(it.x, it.y) }

    /** The semantics role from Role's raw value (Button 0, Checkbox 1, Switch 2, RadioButton 3, Tab 4, Image 5, DropdownList 6, ValuePicker 7, Carousel 8). */
    @JvmStatic fun setRole(receiver: SemanticsPropertyReceiver, value: Int) {
        receiver.role = when (value) {
            1 -> Role.Checkbox
            2 -> Role.Switch
            3 -> Role.RadioButton
            4 -> Role.Tab
            5 -> Role.Image
            6 -> Role.DropdownList
            7 -> Role.ValuePicker
            8 -> Role.Carousel
            else -> Role.Button
        }
    }

    /** The default content type of LazyListScope.items (none for every item). */
    @JvmField val noContentType: (Int) -> Any? = { null }

    /**
     * Image(bitmap, contentDescription, modifier, contentScale, alpha, colorFilter) centred, with
     * the default filter quality (the minified callers never set the alignment or the quality);
     * defaults has Image's own bit numbers: 2 modifier, 4 contentScale, 5 alpha, 6 colorFilter.
     */
    @JvmStatic
    fun Image(
        bitmap: ImageBitmap, contentDescription: String?, modifier: Modifier?, contentScale: ContentScale?, alpha: Float,
        colorFilter: ColorFilter?, composer: Composer, changed: Int, defaults: Int,
    ) {
        fun d(i: Int) = defaults and (1 shl i) != 0
        val content: @Composable () -> Unit = {
            androidx.compose.foundation.Image(
                bitmap = bitmap,
                contentDescription = contentDescription,
                modifier = if (d(2)) Modifier else modifier ?: Modifier,
                contentScale = if (d(4) || contentScale == null) ContentScale.Fit else contentScale,
                alpha = if (d(5)) DefaultAlpha else alpha,
                colorFilter = if (d(6)) null else colorFilter,
            )
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 1)
    }

    /** FocusRequester.requestFocus() with the default (Enter) direction; its JVM name takes a value class. */
    @JvmStatic fun requestFocus(requester: androidx.compose.ui.focus.FocusRequester): Boolean = requester.requestFocus()

    /**
     * PointerInputScope.detectTapGestures with the given callbacks, a null one keeping its default
     * (the compiled callers pass default flags; the $default form cannot be called from Java).
     */
    @JvmStatic suspend fun detectTapGestures(
        scope: androidx.compose.ui.input.pointer.PointerInputScope,
        onDoubleTap: ((Offset) -> Unit)?,
        onLongPress: ((Offset) -> Unit)?,
        onTap: ((Offset) -> Unit)?,
    ) = scope.detectTapGestures(onDoubleTap = onDoubleTap, onLongPress = onLongPress, onTap = onTap)

    /** A new MutableInteractionSource, stored in the composer's current remember slot. */
    @JvmStatic fun rememberInteractionSource(composer: Composer): MutableInteractionSource {
        val source = MutableInteractionSource()
        composer.updateRememberedValue(source)
        return source
    }

    /** The semantics live region from LiveRegionMode's raw value (Polite 0, Assertive 1). */
    @JvmStatic fun setLiveRegion(receiver: SemanticsPropertyReceiver, value: Int) {
        receiver.liveRegion = if (value == 1) LiveRegionMode.Assertive else LiveRegionMode.Polite
    }
}
