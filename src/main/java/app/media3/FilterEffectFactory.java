/*
 * Applies one constant colour matrix to video frames through Media3. getMatrix returns the same
 * array for every frame and ignores time and HDR. toGlShaderProgram builds a DefaultShaderProgram
 * with no matrix transformations and this object as its only RGB matrix.
 */
package app.media3;

import android.content.Context;

import androidx.media3.common.VideoFrameProcessingException;
import androidx.media3.effect.BaseGlShaderProgram;
import androidx.media3.effect.DefaultShaderProgram;
import androidx.media3.effect.RgbMatrix;

import com.google.common.collect.ImmutableList;

public final class FilterEffectFactory implements RgbMatrix {
    /**
     * The constructor stores this reference and getMatrix returns it, so later writes to the array
     * reach the frames.
     */
    public final float[] colorMatrix;

    public FilterEffectFactory(float[] colorMatrix) {
        this.colorMatrix = colorMatrix;
    }

    @Override
    public final float[] getMatrix(long presentationTimeUs, boolean useHdr) {
        return this.colorMatrix;
    }

    @Override
    public final BaseGlShaderProgram toGlShaderProgram(Context context, boolean useGl) throws VideoFrameProcessingException {
        return DefaultShaderProgram.create(context, ImmutableList.of(), ImmutableList.of(this), useGl);
    }
}
