/*
 * Only the Composer is used from invoke's arguments. The int is unboxed and discarded, and the
 * flags come from a constant.
 */
package app.call3;

import kotlin.Unit;
import app.call2.CallUiState;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;
import app.media5.ComposerUtils;

/**
 * Calls LocalVideoPreview again with the captured arguments. The constructor's int argument is not
 * stored.
 */
public final class FloatSpacerContent implements Function2 {
    public final CallUiState chapter;
    /**
     * The two floats fill LocalVideoPreview's second and third parameters, where
     * BoxConstraintsContent passes the box's max width and max height.
     */
    public final float startSpacing;
    public final float endSpacing;
    public final ComposableLambda content;

    public FloatSpacerContent(CallUiState callUiState, float f, float f2, ComposableLambda composableLambda, int n) {
        this.chapter = callUiState;
        this.startSpacing = f;
        this.endSpacing = f2;
        this.content = composableLambda;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        ((Integer)object2).getClass();
        // A fixed value of 1 is run through updateChangedFlags in place of any caller flags.
        int n2 = ComposerUtils.updateChangedFlags(1);
        CallScreenKt2.LocalVideoPreview(this.chapter, this.startSpacing, this.endSpacing, this.content, composer, n2);
        return Unit.INSTANCE;
    }
}
