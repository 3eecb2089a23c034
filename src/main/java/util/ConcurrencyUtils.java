package util;

import android.graphics.Matrix;

import editor.AffineMatrix;

/**
 * Helper of the document renderer: hands an editor transform to an android.graphics.Matrix, so a
 * canvas can draw through it.
 */
public final class ConcurrencyUtils {
    private ConcurrencyUtils() {
    }

    /**
     * Writes the transform into target, replacing what it held: x' = scaleX·x + skewX·y +
     * translateX and y' = skewY·x + scaleY·y + translateY, with no perspective.
     */
    public static void toMatrix(AffineMatrix transform, Matrix target) {
        target.setValues(new float[]{
                transform.scaleX, transform.skewX, transform.translateX,
                transform.skewY, transform.scaleY, transform.translateY,
                0.0f, 0.0f, 1.0f});
    }
}
