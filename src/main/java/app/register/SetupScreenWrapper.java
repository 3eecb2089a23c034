/*
 * Composable content for the setup screen: unless Compose skips it, it runs
 * UiComponents.previewScreen and then draws a night background tagged setup_screen whose content
 * is a NightBackdrop built from every value this wrapper holds. The wrapper only captures and
 * forwards; no field drives a decision of its own here.
 */
package app.register;

import android.content.Context;

import androidx.compose.animation.core.Animatable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.TestTagKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SetupScreenWrapper implements Function2 {
    public final Animatable accentColors;
    public final AddEmailViewModel actions;
    public final Animatable colors;
    public final State emailState;
    public final MutableState emailText;
    public final Animatable textColors;
    public final MutableState passwordState;
    public final MutableState passwordText;
    public final Function0 onNext;
    public final Context context;
    public final Function0 onConfirm;
    public final State verificationState;
    public final boolean nightMode;

    /**
     * Stores each of the thirteen arguments as given; emailState and verificationState arrive as
     * MutableState but are held in State-typed fields.
     */
    public SetupScreenWrapper(Function0 onNext, boolean nightMode, Animatable colors, Animatable accentColors, Animatable textColors, Function0 onConfirm, MutableState emailState, MutableState passwordState, MutableState verificationState, Context context, AddEmailViewModel addEmailViewModel, MutableState emailText, MutableState passwordText) {
        this.onNext = onNext;
        this.nightMode = nightMode;
        this.colors = colors;
        this.accentColors = accentColors;
        this.textColors = textColors;
        this.onConfirm = onConfirm;
        this.emailState = emailState;
        this.passwordState = passwordState;
        this.verificationState = verificationState;
        this.context = context;
        this.actions = addEmailViewModel;
        this.emailText = emailText;
        this.passwordText = passwordText;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int iIntValue = (Integer) obj2;
        // The low bits of the changed mask let the composer skip the body when nothing changed;
        // skipToGroupEnd then keeps the earlier output.
        if (composer.shouldExecute((iIntValue & 3) != 2, iIntValue & 1)) {
            UiComponents.previewScreen(0, composer);
            // rememberComposableLambda keeps one lambda instance in the composer under the given
            // key and refreshes its block, so the background sees a stable content object while
            // NightBackdrop gets the current captured values, passed in constructor order.
            UiComponents.nightBackground(TestTagKt.testTag(Modifier.Companion, "setup_screen"), true, ComposableLambdaKt.rememberComposableLambda(-735457450, true, new NightBackdrop(this.onNext, this.nightMode, this.colors, this.accentColors, this.textColors, this.onConfirm, this.emailState, this.passwordState, this.verificationState, this.context, this.actions, this.emailText, this.passwordText), composer, 0), composer, 438);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
