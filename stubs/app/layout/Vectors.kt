// Stand-in: ImageVector.Builder's constructor and addPath for the compiled Java code, which passes
// sizes in dp as floats, colours as packed longs and the fill type, caps and joins as their raw
// values. Both take value classes (Dp, Color, BlendMode, StrokeCap ...) and cannot be called from
// Java; this thin layer unpacks the values and calls the real ones. Bit i of the callers' default
// flags set means parameter i of the real member keeps its default.
package app.layout

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultPathName
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.DefaultStrokeLineMiter
import androidx.compose.ui.graphics.vector.DefaultTrimPathEnd
import androidx.compose.ui.graphics.vector.DefaultTrimPathOffset
import androidx.compose.ui.graphics.vector.DefaultTrimPathStart
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

object Vectors {
    private fun d(mask: Int, i: Int) = mask and (1 shl i) != 0

    /**
     * ImageVector.Builder(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight,
     * tintColor, tintBlendMode, autoMirror); bits 0-7 of defaults.
     */
    @JvmStatic
    fun builder(
        name: String?, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
        tintColor: Long, tintBlendMode: Int, autoMirror: Boolean, defaults: Int,
    ): ImageVector.Builder = ImageVector.Builder(
        name = if (d(defaults, 0) || name == null) DefaultPathName else name,
        defaultWidth = defaultWidth.dp,
        defaultHeight = defaultHeight.dp,
        viewportWidth = viewportWidth,
        viewportHeight = viewportHeight,
        tintColor = if (d(defaults, 5)) Color.Unspecified else Color(tintColor.toULong()),
        tintBlendMode = if (d(defaults, 6)) BlendMode.SrcIn else graphics.Draw.blendMode(tintBlendMode),
        autoMirror = if (d(defaults, 7)) false else autoMirror,
    )

    /**
     * builder.addPath(pathData, fill, fillAlpha, stroke, strokeAlpha, strokeLineWidth,
     * strokeLineCap, strokeLineJoin) as the minified callers pass it (the path fill type, name,
     * miter and trims at their defaults); defaults has addPath's own bit numbers: 3 fill, 4
     * fillAlpha, 5 stroke, 6 strokeAlpha, 7 strokeLineWidth, 8 strokeLineCap, 9 strokeLineJoin.
     */
    @JvmStatic
    fun addPath(
        builder: ImageVector.Builder, pathData: List<PathNode>, fill: Brush?, fillAlpha: Float, stroke: Brush?,
        strokeAlpha: Float, strokeLineWidth: Float, strokeLineCap: Int, strokeLineJoin: Int, defaults: Int,
    ): ImageVector.Builder = builder.addPath(
        pathData = pathData,
        pathFillType = DefaultFillType,
        name = DefaultPathName,
        fill = if (d(defaults, 3)) null else fill,
        fillAlpha = if (d(defaults, 4)) 1.0f else fillAlpha,
        stroke = if (d(defaults, 5)) null else stroke,
        strokeAlpha = if (d(defaults, 6)) 1.0f else strokeAlpha,
        strokeLineWidth = if (d(defaults, 7)) 0.0f else strokeLineWidth,
        strokeLineCap = if (d(defaults, 8)) DefaultStrokeLineCap else when (strokeLineCap) { 1 -> StrokeCap.Round; 2 -> StrokeCap.Square; else -> StrokeCap.Butt },
        strokeLineJoin = if (d(defaults, 9)) DefaultStrokeLineJoin else when (strokeLineJoin) { 1 -> StrokeJoin.Round; 2 -> StrokeJoin.Bevel; else -> StrokeJoin.Miter },
        strokeLineMiter = DefaultStrokeLineMiter,
        trimPathStart = DefaultTrimPathStart,
        trimPathEnd = DefaultTrimPathEnd,
        trimPathOffset = DefaultTrimPathOffset,
    )
}
