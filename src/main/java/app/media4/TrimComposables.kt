@file:JvmName("TrimComposablesKt")

package app.media4

import android.graphics.Matrix
import android.view.TextureView
import editor.AffineMatrix
import editor.CropGeometryKt
import editor.EditDoc

/**
 * Shows an edited clip on the player's TextureView as the edit sees it: the document's turn,
 * mirror and crop (CropGeometryKt.cropTransform), the crop fitted and centred in the view. The
 * view stretches each frame over its bounds, so that stretch is taken out first. docs holds the
 * current document in its first slot; with no document or no size nothing changes.
 */
fun applyVideoTransform(docs: Array<EditDoc>, view: TextureView) {
    val doc = docs.firstOrNull() ?: return
    val viewW = view.width.toFloat()
    val viewH = view.height.toFloat()
    val size = doc.sizeValue
    val crop = doc.cropValue
    if (viewW <= 0f || viewH <= 0f || size.readW() <= 0f || size.readH() <= 0f || crop.readWidth() <= 0f || crop.readHeight() <= 0f) return
    val fit = minOf(viewW / crop.readWidth(), viewH / crop.readHeight())
    val place = CropGeometryKt.concat(
        CropGeometryKt.translateMatrix((viewW - crop.readWidth() * fit) / 2f, (viewH - crop.readHeight() * fit) / 2f),
        CropGeometryKt.scaleMatrix(fit),
        CropGeometryKt.cropTransform(doc),
        AffineMatrix(size.readW() / viewW, 0f, 0f, size.readH() / viewH, 0f, 0f),
    )
    val matrix = Matrix()
    matrix.setValues(floatArrayOf(place.scaleX, place.skewX, place.translateX, place.skewY, place.scaleY, place.translateY, 0f, 0f, 1f))
    view.setTransform(matrix)
}
