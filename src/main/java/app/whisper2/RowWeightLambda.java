/*
 * Compose lambda with two kinds. Kind 0 forwards a stored media item to MediaItem. Kind 1 draws a
 * white-themed slider that fills its row by weight. The kind is fixed by the constructor used, and
 * the generic fields hold different types per kind.
 */
package app.whisper2;

import androidx.compose.foundation.layout.LayoutWeightElement;

import androidx.compose.foundation.layout.internal.InlineClassHelperKt;
import androidx.compose.material3.SliderColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import app.dispatch4.Material;
import app.whisper.Whisper;
import app.media6.MediaCache2;
import app.chat2.SemanticsAction;
import graphics.Color3;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.ClosedFloatingPointRange;

public final class RowWeightLambda implements Function2 {
    public final int kind;
    /**
     * For kind 0, subject is a Whisper, helper a MediaCache2 and holder a PlayerHolder. For kind
     * 1, they are a String, a value-change Function1 and a ClosedFloatingPointRange. The casts in
     * invoke rely on this pairing.
     */
    public final Object subject;
    public final Object helper;
    public final float value;
    public final Object holder;
    public final Function0 callback;

    public RowWeightLambda(Whisper whisper, MediaCache2 mediaCache, float f, PlayerHolder playerHolder, Function0 function0, int i) {
        this.kind = 0;
        this.subject = whisper;
        this.helper = mediaCache;
        this.value = f;
        this.holder = playerHolder;
        this.callback = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        float f = this.value;
        Function0 function0 = this.callback;
        Object obj3 = this.holder;
        Object obj4 = this.helper;
        Object obj5 = this.subject;
        switch (i) {
            case 0:
                Whisper whisper = (Whisper) obj5;
                MediaCache2 mediaCache2 = (MediaCache2) obj4;
                PlayerHolder playerHolder = (PlayerHolder) obj3;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // updateChangedFlags(1) sets the force bit, so MediaItem recomposes rather than
                // skipping on stale flags.
                WhisperComposables.MediaItem(whisper, mediaCache2, f, playerHolder, function0, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            default:
                String str = (String) obj5;
                Function1 function1 = (Function1) obj4;
                ClosedFloatingPointRange valueRange = (ClosedFloatingPointRange) obj3;
                Composer composer2 = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // Skipping is allowed only when the masked flags equal 2, with the force bit
                // clear.
                if (composer2.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    long color = Color3.WHITE;
                    // The slider colors are all derived from white: the first is full white, the
                    // next two use alpha 0.85 and 0.2.
                    SliderColors sliderColors = Material.sliderColors(color, Color3.withAlpha(0.85F, color), Color3.withAlpha(0.2F, color), composer2);
                    if (!(1.0F > 0.0)) {
                        InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                    }
                    // Weight 1 with fill true makes the slider take the row's remaining width.
                    LayoutWeightElement layoutWeightElement = new LayoutWeightElement(1.0F, true);
                    boolean zChanged = composer2.changed(str);
                    Object objInvoke = composer2.rememberedValue();
                    // The semantics block is rebuilt only when the string changes, so an unchanged
                    // label keeps the same modifier instance.
                    if (zChanged || objInvoke == Composer.Companion.getEmpty()) {
                        objInvoke = new SemanticsAction(str, 5);
                        composer2.updateRememberedValue(objInvoke);
                    }
                    Modifier modifier = SemanticsModifierKt.semantics(layoutWeightElement, false, (Function1) objInvoke);
                    // The slider shows value f within the stored range. Changes go to the stored
                    // Function1, and the stored Function0 is passed as the slider's extra
                    // callback.
                    Material.Slider(f, function1, modifier, false, valueRange, function0, sliderColors, null, composer2, 0, 296);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
        }
    }

    /**
     * The kind 1 constructor stores the label, position, change handler, range and callback into
     * the shared fields.
     */
    public RowWeightLambda(String str, float f, Function1 function1, ClosedFloatingPointRange valueRange, Function0 function0) {
        this.kind = 1;
        this.subject = str;
        this.value = f;
        this.helper = function1;
        this.holder = valueRange;
        this.callback = function0;
    }
}
