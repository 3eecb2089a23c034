/*
 * Stores the arguments of one of three composable calls and makes that call when invoked as a
 * (Composer, Int) function. $arg0 selects the target: 0 calls WhisperComposables.ViewerActions, 1
 * calls ReactionMenusKt.showUserInfoDialog, and any other value calls
 * ChatComposables.RichTextEditor. The eight argument slots are shared across targets with
 * different types, so each branch of invoke casts them back, and a slot holding the wrong type for
 * the selected mode fails with ClassCastException at invoke time.
 */
package app.whisper2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.chat.PresenceView;
import app.chat2.ChatComposables;
import app.chat2.ComposerState;
import app.chat2.ReactionMenusKt;
import app.richtext.RichFmt;
import app.whisper.Whisper;
import kotlin.Function;
import kotlin.Unit;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambda;

public final class ProxyLambda implements Function2 {
    public final int $arg0;
    public final Function $callback;
    public final Object $expandedTag;
    public final Object $firstArg;
    public final Object $label;
    public final Object $tag;
    public final Object $text;
    public final Object $trailingIcon;
    public final Object $value;
    /**
     * Holds the caller's changed flags, not an enclosing instance; each branch sets their lowest
     * bit and passes them through updateChangedFlags.
     */
    public final int this$0;

    /**
     * General constructor: arg0 is stored as the mode, and the three Function-typed parameters
     * fill $value, $expandedTag and $callback, which every branch casts to a function type. For
     * mode 0 the six slots after firstArg and text must hold Function1 values; for the editor
     * mode, $label and $tag take a Modifier and a FocusRequester.
     */
    public ProxyLambda(Object firstArg, Object text, Function value, Object label, Function expandedTag, Object tag, Function callback, Object trailingIcon, int changed, int arg0) {
        this.$arg0 = arg0;
        this.$firstArg = firstArg;
        this.$text = text;
        this.$value = value;
        this.$label = label;
        this.$expandedTag = expandedTag;
        this.$tag = tag;
        this.$callback = callback;
        this.$trailingIcon = trailingIcon;
        this.this$0 = changed;
    }

    @Override // qh.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$arg0) {
            case 0: {
                Whisper whisper = (Whisper) this.$firstArg;
                ComposableLambda content = (ComposableLambda) this.$text;
                // Mode 0 reads the content lambda from $text and six Function1 handlers from the
                // remaining slots in parameter order.
                Function1 firstHandler = (Function1) this.$value;
                Function1 secondHandler = (Function1) this.$label;
                Function1 thirdHandler = (Function1) this.$expandedTag;
                Function1 fourthHandler = (Function1) this.$tag;
                Function1 fifthHandler = (Function1) this.$callback;
                Function1 sixthHandler = (Function1) this.$trailingIcon;
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                WhisperComposables.ViewerActions(whisper, content, firstHandler, secondHandler, thirdHandler, fourthHandler, fifthHandler, sixthHandler, composer, RecomposeScopeImplKt.updateChangedFlags(this.this$0 | 1));
                return Unit.INSTANCE;
            }
            // Mode 1 reads strings from five slots and its content lambda from $text, which the
            // second constructor fills last.
            case 1: {
                String firstText = (String) this.$firstArg;
                String secondText = (String) this.$value;
                String thirdText = (String) this.$label;
                PresenceView presenceView = (PresenceView) this.$expandedTag;
                String fourthText = (String) this.$tag;
                Function0 action = (Function0) this.$callback;
                String fifthText = (String) this.$trailingIcon;
                ComposableLambda content = (ComposableLambda) this.$text;
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                ReactionMenusKt.showUserInfoDialog(firstText, secondText, thirdText, presenceView, fourthText, action, fifthText, content, composer, RecomposeScopeImplKt.updateChangedFlags(this.this$0 | 1));
                return Unit.INSTANCE;
            }
            // Reached for every mode other than 0 and 1; $value and $expandedTag must hold
            // Function2 values here.
            default: {
                String text = (String) this.$firstArg;
                RichFmt richFmt = (RichFmt) this.$text;
                Function2 firstHandler = (Function2) this.$value;
                Modifier modifier = (Modifier) this.$label;
                Function2 secondHandler = (Function2) this.$expandedTag;
                FocusRequester tag = (FocusRequester) this.$tag;
                Function0 action = (Function0) this.$callback;
                ComposerState composerState = (ComposerState) this.$trailingIcon;
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                ChatComposables.RichTextEditor(text, richFmt, firstHandler, modifier, secondHandler, tag, action, composerState, composer, RecomposeScopeImplKt.updateChangedFlags(this.this$0 | 1));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Fixes the mode at 1 and places each argument in the slot that case 1 reads, so content goes
     * to $text even though it is the last parameter.
     */
    public ProxyLambda(String firstText, String secondText, String thirdText, PresenceView presenceView, String fourthText, Function0 action, String fifthText, ComposableLambda content, int changed) {
        this.$arg0 = 1;
        this.$firstArg = firstText;
        this.$value = secondText;
        this.$label = thirdText;
        this.$expandedTag = presenceView;
        this.$tag = fourthText;
        this.$callback = action;
        this.$trailingIcon = fifthText;
        this.$text = content;
        this.this$0 = changed;
    }
}
