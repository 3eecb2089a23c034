// Stand-in: DrawScope's drawing calls for the compiled Java code, which holds offsets, sizes and
// colours as their packed long values. DrawScope's members take value classes (Offset, Size,
// Color, CornerRadius, BlendMode ...) and have JVM names that Java cannot call (drawRect-AsUm42w);
// this thin layer unpacks the values and calls the real DrawScope. Where the minified callers
// pass default flags, bit i set means parameter i of the real member keeps its default (the
// real member's own parameter numbers); a parameter the minifier dropped takes its default.
package graphics

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.drawscope.DrawTransform
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

object Draw {
    private fun d(mask: Int, i: Int) = mask and (1 shl i) != 0
    private fun color(value: Long) = Color(value.toULong())
    private fun offset(packed: Long) = Offset(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))
    private fun size(packed: Long) = Size(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))
    private fun pack(x: Float, y: Float) = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
    private fun blend(mode: Int) = if (mode == 0) DrawScope.DefaultBlendMode else blendMode(mode)
    private fun style(style: DrawStyle?) = style ?: Fill

    /** BlendMode from its raw value (Clear 0, Src 1, Dst 2, SrcOver 3, DstOver 4, SrcIn 5, DstIn 6 ...). */
    @JvmStatic fun blendMode(value: Int): BlendMode = BlendModes.getOrElse(value) { BlendMode.SrcOver }

    private val BlendModes = listOf(
        BlendMode.Clear, BlendMode.Src, BlendMode.Dst, BlendMode.SrcOver, BlendMode.DstOver, BlendMode.SrcIn,
        BlendMode.DstIn, BlendMode.SrcOut, BlendMode.DstOut, BlendMode.SrcAtop, BlendMode.DstAtop, BlendMode.Xor,
        BlendMode.Plus, BlendMode.Modulate, BlendMode.Screen, BlendMode.Overlay, BlendMode.Darken, BlendMode.Lighten,
        BlendMode.ColorDodge, BlendMode.ColorBurn, BlendMode.Hardlight, BlendMode.Softlight, BlendMode.Difference,
        BlendMode.Exclusion, BlendMode.Multiply, BlendMode.Hue, BlendMode.Saturation, BlendMode.Color, BlendMode.Luminosity,
    )

    /** The drawing area's size, packed. */
    @JvmStatic fun size(scope: DrawScope): Long = pack(scope.size.width, scope.size.height)

    /** The drawing area's centre, packed. */
    @JvmStatic fun center(scope: DrawScope): Long = pack(scope.center.x, scope.center.y)

    /** dp to pixels. */
    @JvmStatic fun toPx(scope: DrawScope, dp: Float): Float = with(scope) { dp.dp.toPx() }

    /** The size of the area that a drawWithCache block draws in, packed. */
    @JvmStatic fun size(scope: CacheDrawScope): Long = pack(scope.size.width, scope.size.height)

    /** The draw context's size, packed. */
    @JvmStatic fun size(context: DrawContext): Long = pack(context.size.width, context.size.height)

    /** Sets the draw context's size (packed). */
    @JvmStatic fun setSize(context: DrawContext, size: Long) { context.size = size(size) }

    /** Stroke(width, miter, cap, join, pathEffect); bits 0-4 of mask take Stroke's defaults. */
    @JvmStatic fun stroke(width: Float, miter: Float, cap: Int, join: Int, pathEffect: PathEffect?, mask: Int): Stroke = Stroke(
        width = if (d(mask, 0)) 0.0f else width,
        miter = if (d(mask, 1)) Stroke.DefaultMiter else miter,
        cap = if (d(mask, 2)) Stroke.DefaultCap else strokeCap(cap),
        join = if (d(mask, 3)) Stroke.DefaultJoin else strokeJoin(join),
        pathEffect = if (d(mask, 4)) null else pathEffect,
    )

    private fun strokeCap(value: Int) = when (value) { 1 -> StrokeCap.Round; 2 -> StrokeCap.Square; else -> StrokeCap.Butt }
    private fun strokeJoin(value: Int) = when (value) { 1 -> StrokeJoin.Round; 2 -> StrokeJoin.Bevel; else -> StrokeJoin.Miter }

    /** drawRect(brush, topLeft, size, alpha, style, colorFilter, blendMode). */
    @JvmStatic fun rect(scope: DrawScope, brush: Brush, topLeft: Long, size: Long, alpha: Float, style: DrawStyle?, blendMode: Int, mask: Int) {
        val tl = if (d(mask, 1)) Offset.Zero else offset(topLeft)
        scope.drawRect(
            brush = brush,
            topLeft = tl,
            size = if (d(mask, 2)) Size(scope.size.width - tl.x, scope.size.height - tl.y) else size(size),
            alpha = if (d(mask, 3)) 1.0f else alpha,
            style = if (d(mask, 4)) Fill else style(style),
            blendMode = if (d(mask, 6)) DrawScope.DefaultBlendMode else blend(blendMode),
        )
    }

    /** drawRect(color, topLeft, size, alpha, style, colorFilter, blendMode). */
    @JvmStatic fun rect(scope: DrawScope, color: Long, topLeft: Long, size: Long, alpha: Float, mask: Int) {
        val tl = if (d(mask, 1)) Offset.Zero else offset(topLeft)
        scope.drawRect(
            color = color(color),
            topLeft = tl,
            size = if (d(mask, 2)) Size(scope.size.width - tl.x, scope.size.height - tl.y) else size(size),
            alpha = if (d(mask, 3)) 1.0f else alpha,
        )
    }

    /** drawRoundRect(color, topLeft, size, cornerRadius, style, alpha, colorFilter, blendMode). */
    @JvmStatic fun roundRect(scope: DrawScope, color: Long, topLeft: Long, size: Long, cornerRadius: Long, style: DrawStyle?, mask: Int) {
        val tl = if (d(mask, 1)) Offset.Zero else offset(topLeft)
        scope.drawRoundRect(
            color = color(color),
            topLeft = tl,
            size = if (d(mask, 2)) Size(scope.size.width - tl.x, scope.size.height - tl.y) else size(size),
            cornerRadius = if (d(mask, 3)) CornerRadius.Zero else CornerRadius(Float.fromBits((cornerRadius ushr 32).toInt()), Float.fromBits(cornerRadius.toInt())),
            style = if (d(mask, 4)) Fill else style(style),
        )
    }

    /** drawCircle(color, radius, center, alpha, style, colorFilter, blendMode). */
    @JvmStatic fun circle(scope: DrawScope, color: Long, radius: Float, center: Long, style: DrawStyle?, mask: Int) {
        scope.drawCircle(
            color = color(color),
            radius = if (d(mask, 1)) scope.size.minDimension / 2.0f else radius,
            center = if (d(mask, 2)) scope.center else offset(center),
            style = if (d(mask, 4)) Fill else style(style),
        )
    }

    /** drawCircle(brush, radius, center, alpha, style, colorFilter, blendMode). */
    @JvmStatic fun circle(scope: DrawScope, brush: Brush, radius: Float, center: Long, mask: Int) {
        scope.drawCircle(
            brush = brush,
            radius = if (d(mask, 1)) scope.size.minDimension / 2.0f else radius,
            center = if (d(mask, 2)) scope.center else offset(center),
        )
    }

    /** drawOval(color, topLeft, size) with the other parameters at their defaults. */
    @JvmStatic fun oval(scope: DrawScope, color: Long, topLeft: Long, size: Long) {
        scope.drawOval(color = color(color), topLeft = offset(topLeft), size = size(size))
    }

    /** drawPath(path, color, alpha, style, colorFilter, blendMode). */
    @JvmStatic fun path(scope: DrawScope, path: Path, color: Long, style: DrawStyle?, mask: Int) {
        scope.drawPath(path = path, color = color(color), style = if (d(mask, 3)) Fill else style(style))
    }

    /** drawPath(path, brush, alpha, style, colorFilter, blendMode). */
    @JvmStatic fun path(scope: DrawScope, path: Path, brush: Brush, alpha: Float, style: DrawStyle?, mask: Int) {
        scope.drawPath(
            path = path,
            brush = brush,
            alpha = if (d(mask, 2)) 1.0f else alpha,
            style = if (d(mask, 3)) Fill else style(style),
        )
    }

    /** drawLine(color, start, end, strokeWidth, cap, pathEffect, alpha, colorFilter, blendMode). */
    @JvmStatic fun line(scope: DrawScope, color: Long, start: Long, end: Long, strokeWidth: Float, cap: Int, mask: Int) {
        scope.drawLine(
            color = color(color),
            start = offset(start),
            end = offset(end),
            strokeWidth = if (d(mask, 3)) Stroke.HairlineWidth else strokeWidth,
            cap = if (d(mask, 4)) Stroke.DefaultCap else strokeCap(cap),
        )
    }

    /** drawLine(brush, start, end, strokeWidth, cap, pathEffect, alpha, colorFilter, blendMode). */
    @JvmStatic fun line(scope: DrawScope, brush: Brush, start: Long, end: Long, strokeWidth: Float, alpha: Float, mask: Int) {
        scope.drawLine(
            brush = brush,
            start = offset(start),
            end = offset(end),
            strokeWidth = if (d(mask, 3)) Stroke.HairlineWidth else strokeWidth,
            alpha = if (d(mask, 6)) 1.0f else alpha,
        )
    }

    /** drawArc(color, startAngle, sweepAngle, useCenter = false, topLeft, size, alpha, style, colorFilter, blendMode). */
    @JvmStatic fun arc(scope: DrawScope, color: Long, startAngle: Float, sweepAngle: Float, topLeft: Long, size: Long, style: DrawStyle?, mask: Int) {
        val tl = if (d(mask, 4)) Offset.Zero else offset(topLeft)
        scope.drawArc(
            color = color(color),
            startAngle = startAngle,
            sweepAngle = sweepAngle,
            useCenter = false,
            topLeft = tl,
            size = if (d(mask, 5)) Size(scope.size.width - tl.x, scope.size.height - tl.y) else size(size),
            style = if (d(mask, 7)) Fill else style(style),
        )
    }

    /** drawArc(brush, startAngle, sweepAngle, useCenter = false, topLeft, size, alpha, style, colorFilter, blendMode). */
    @JvmStatic fun arc(scope: DrawScope, brush: Brush, startAngle: Float, sweepAngle: Float, topLeft: Long, size: Long, alpha: Float, style: DrawStyle?, mask: Int) {
        val tl = if (d(mask, 4)) Offset.Zero else offset(topLeft)
        scope.drawArc(
            brush = brush,
            startAngle = startAngle,
            sweepAngle = sweepAngle,
            useCenter = false,
            topLeft = tl,
            size = if (d(mask, 5)) Size(scope.size.width - tl.x, scope.size.height - tl.y) else size(size),
            alpha = if (d(mask, 6)) 1.0f else alpha,
            style = if (d(mask, 7)) Fill else style(style),
        )
    }

    /** drawImage(image, topLeft, alpha, style, colorFilter, blendMode). */
    @JvmStatic fun image(scope: DrawScope, image: ImageBitmap, alpha: Float, style: DrawStyle?, mask: Int) {
        scope.drawImage(
            image = image,
            alpha = if (d(mask, 2)) 1.0f else alpha,
            style = if (d(mask, 3)) Fill else style(style),
        )
    }

    /** drawOutline(outline, color). */
    @JvmStatic fun outline(scope: DrawScope, outline: Outline, color: Long) {
        scope.drawOutline(outline, color(color))
    }

    /** Path.translate(offset) with the offset packed. */
    @JvmStatic fun translate(path: Path, offset: Long) {
        path.translate(offset(offset))
    }

    /** DrawTransform.scale with the pivot as a packed Offset (withTransform's scale step). */
    @JvmStatic fun scale(transform: DrawTransform, scaleX: Float, scaleY: Float, pivot: Long) {
        transform.scale(scaleX, scaleY, offset(pivot))
    }

    /** The end of withTransform: the canvas restored and the context's size put back. */
    @JvmStatic fun restore(context: DrawContext, savedSize: Long) {
        context.canvas.restore()
        context.size = size(savedSize)
    }

    /** A Rect's top-left corner, packed. */
    @JvmStatic fun topLeft(rect: Rect): Long = pack(rect.left, rect.top)

    /** A Rect's size, packed. */
    @JvmStatic fun size(rect: Rect): Long = pack(rect.width, rect.height)

    /** DrawTransform.clipPath with the ClipOp's raw value (0 Difference, 1 Intersect). */
    @JvmStatic fun clipPath(transform: DrawTransform, path: Path, clipOp: Int) {
        transform.clipPath(path, if (clipOp == 0) ClipOp.Difference else ClipOp.Intersect)
    }

    /** DrawTransform.rotate by degrees around a packed pivot. */
    @JvmStatic fun rotate(transform: DrawTransform, degrees: Float, pivot: Long) {
        transform.rotate(degrees, offset(pivot))
    }
}
