/*
 * Captures the arguments of one composable call and replays that call each time it is invoked with
 * a Composer and an int, the (Composer, Int) shape Compose uses for a lambda that re-runs a
 * composable. invoke switches on $arg0 to pick the target and casts the shared fields back to that
 * target's parameter types.
 */
package app.whisper2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.whisper.Whisper;
import kotlin.Unit;
import com.ixsator.hams.ui.common.TextComposables;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Mode 0, built by the first constructor, calls StoryHeader. Mode 1, built by the second
 * constructor, calls TextComposables.drawText. $trailingIcon holds a Function0 in mode 0 and a Modifier in mode
 * 1, so each mode must only be built by its own constructor.
 */
public final class ContentLambda implements Function2 {
    public final int $arg0;
    public final Object $label;
    public final Object $text;
    /**
     * Passed through unchanged as the long argument of either target call.
     */
    public final long $value;
    public final Function1 $tag;
    public final Object $trailingIcon;
    /**
     * Changed flags captured from the original call; invoke sets their lowest bit and passes them
     * through updateChangedFlags before forwarding them.
     */
    public final int $expandedTag;

    public ContentLambda(Whisper whisper, ViewerState viewerState, long value, Function1 handler, Function0 action, int changed) {
        this.$arg0 = 0;
        this.$label = whisper;
        this.$text = viewerState;
        this.$value = value;
        this.$tag = handler;
        this.$trailingIcon = action;
        this.$expandedTag = changed;
    }

    @Override // qh.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Any value other than 0 takes the drawText path; the two constructors only ever set $arg0
        // to 0 or 1.
        switch (this.$arg0) {
            case 0: {
                Whisper whisper = (Whisper) this.$label;
                ViewerState viewerState = (ViewerState) this.$text;
                Function0 action = (Function0) this.$trailingIcon;
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                WhisperComposables.StoryHeader(whisper, viewerState, this.$value, this.$tag, action, composer, RecomposeScopeImplKt.updateChangedFlags(this.$expandedTag | 1));
                return Unit.INSTANCE;
            }
            default: {
                String text = (String) this.$label;
                TextStyle textStyle = (TextStyle) this.$text;
                Modifier modifier = (Modifier) this.$trailingIcon;
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                TextComposables.drawText(text, textStyle, this.$value, modifier, this.$tag, composer, RecomposeScopeImplKt.updateChangedFlags(this.$expandedTag | 1));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Fills the same slots as the first constructor: text goes to $label, the style to $text and
     * the modifier to $trailingIcon, matching the casts in the default branch.
     */
    public ContentLambda(String text, TextStyle textStyle, long value, Modifier modifier, Function1 handler, int changed) {
        this.$arg0 = 1;
        this.$label = text;
        this.$text = textStyle;
        this.$value = value;
        this.$trailingIcon = modifier;
        this.$tag = handler;
        this.$expandedTag = changed;
    }
}
