/*
 * Composable content for a BackdropScope receiver. The constructor only captures thirteen values.
 * On each composition, invoke places three remembered composable lambdas into UiComponents.topBar.
 * The back callback feeds two of those slots, and the remaining eleven captured values go to
 * ScreenContent. When the composer reports no work is needed, the whole group is skipped instead.
 */
package app.register;

import android.content.Context;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import animation.AnimatedValue;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import layout.BackdropScope;
import app.call.SettingsLambda;

public final class NightBackdrop implements Function3 {
    /**
     * Shared by two topBar slots, so both trigger the same back behaviour.
     */
    public final Function0 onBack;
    public final boolean showContent;
    public final AnimatedValue topLight;
    public final AnimatedValue middleLight;
    public final AnimatedValue bottomLight;
    public final Function0 onDone;
    public final State logo;
    public final MutableState labelStyle;
    public final State iconPainter;
    public final Context context;
    public final AddEmailViewModel config;
    public final MutableState titleStyle;
    public final MutableState bodyStyle;

    public NightBackdrop(Function0 onBack, boolean showContent, AnimatedValue topLight, AnimatedValue middleLight, AnimatedValue bottomLight, Function0 onDone, State logo, MutableState labelStyle, State iconPainter, Context context, AddEmailViewModel config, MutableState titleStyle, MutableState bodyStyle) {
        this.onBack = onBack;
        this.showContent = showContent;
        this.topLight = topLight;
        this.middleLight = middleLight;
        this.bottomLight = bottomLight;
        this.onDone = onDone;
        this.logo = logo;
        this.labelStyle = labelStyle;
        this.iconPainter = iconPainter;
        this.context = context;
        this.config = config;
        this.titleStyle = titleStyle;
        this.bodyStyle = bodyStyle;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BackdropScope scope = (BackdropScope) obj;
        Composer composer = (Composer) obj2;
        // The third argument is the Compose change bitmask. Its low bits decide whether this group
        // must run.
        int intValue = (Integer) obj3;
        // Throws before any composition work if the receiver scope is null.
        Intrinsics.checkNotNullParameter(scope, "$this$NightBackdrop");
        // Compose the content only when the composer asks for it; otherwise skip the group.
        if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
            // The same callback instance goes to both SettingsLambda and DoneScreenContent below.
            Function0 backAction = this.onBack;
            // Each slot lambda is remembered under its own fixed key. This lets recomposition
            // reuse the same group instead of creating new lambdas each time.
            UiComponents.topBar(null, null, ComposableLambdaKt.rememberComposableLambda(-1001512900, true, new SettingsLambda(2, backAction), composer, 0), ComposableLambdaKt.rememberComposableLambda(1899553741, true, new DoneScreenContent(backAction, this.showContent), composer, 0), ComposableLambdaKt.rememberComposableLambda(-579926066, true, new ScreenContent(this.topLight, this.middleLight, this.bottomLight, this.onDone, this.logo, this.labelStyle, this.iconPainter, this.context, this.config, this.titleStyle, this.bodyStyle), composer, 0), composer, 28038, 2);
        } else {
            composer.skipToGroupEnd();
        }
        // Returns Unit on both paths, as a Function3 standing in for a Kotlin Unit-returning
        // lambda must.
        return Unit.INSTANCE;
    }
}
