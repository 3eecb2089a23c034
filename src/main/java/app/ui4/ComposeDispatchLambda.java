/*
 * Restart callback that Compose calls with a Composer and a changed-flag value to re-run one of
 * several composables with the arguments captured at construction. taskId picks the target. Each
 * constructor either fixes taskId or takes it as a parameter, and stores its arguments into the
 * shared slots first, second, third, modifier and theme. invoke casts those slots back to the
 * types that the chosen target expects, so the constructor used and the slot types must agree or a
 * ClassCastException follows. The incoming changed value is read and discarded; the flags sent on
 * come from changedFlags.
 */
package app.ui4;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposeDispatchLambda implements Function2 {
    /**
     * Selects the branch in invoke. The typed constructors fix 0, 2 and 4; any other value comes
     * from the general constructor, and values outside 0 to 4 reach the default branch.
     */
    public final int taskId;
    public final Object modifier;
    /**
     * The meaning of the generic argument slots depends on taskId: first, for example, is an
     * ImageVector for task 0 but a ComposableLambda in the default branch.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object theme;
    /**
     * Flags from the original call, forwarded on each re-run.
     */
    public final int changedFlags;

    /**
     * Builds task 0, with the slots filled in parameter order: icon, title, subtitle, modifier,
     * infoContent.
     */
    public ComposeDispatchLambda(ImageVector icon, String title, String subtitle, Modifier modifier2, Function3 infoContent, int defaultFlags, int changedFlags) {
        this.taskId = 0;
        this.first = icon;
        this.second = title;
        this.third = subtitle;
        this.modifier = modifier2;
        this.theme = infoContent;
        this.changedFlags = changedFlags;
    }

    /**
     * General form for any taskId; the caller must put into each slot the type that the chosen
     * branch casts it to.
     */
    public ComposeDispatchLambda(Object first, Object second, Object third, Object modifier, Object theme, int changedFlags, int taskId) {
        this.taskId = taskId;
        this.first = first;
        this.second = second;
        this.third = third;
        this.modifier = modifier;
        this.theme = theme;
        this.changedFlags = changedFlags;
    }

    /**
     * Builds task 4; count is stored as changedFlags.
     */
    public ComposeDispatchLambda(Modifier modifier2, p1.f_2 alignment, p1.h_2 size, p1.i0_2 shape, ComposableLambda content, int count) {
        this.taskId = 4;
        this.modifier = modifier2;
        this.first = alignment;
        this.second = size;
        this.third = shape;
        this.theme = content;
        this.changedFlags = count;
    }

    /**
     * Builds task 2. text goes into second and state into first, the reverse of parameter order,
     * to match the casts in case 2.
     */
    public ComposeDispatchLambda(String text, k1.d_2 state, Modifier modifier2, Function3 infoContent, Function0 onAction, int changedFlags) {
        this.taskId = 2;
        this.second = text;
        this.first = state;
        this.modifier = modifier2;
        this.theme = infoContent;
        this.third = onAction;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        switch (this.taskId) {
            case 0: {
                ImageVector icon = (ImageVector) this.first;
                String title = (String) this.second;
                String subtitle = (String) this.third;
                Modifier modifier2 = (Modifier) this.modifier;
                Function3 infoContent = (Function3) this.theme;
                Composer composer = (Composer) composerArg;
                ((Number) changed).intValue();
                // Task 0 passes a fixed flag value through updateChangedFlags and forwards
                // changedFlags as the last argument instead of OR-ing it into the flags.
                PanelComposables.iconTitleHeader(icon, title, subtitle, modifier2, infoContent, composer, RecomposeScopeImplKt.updateChangedFlags(24583), this.changedFlags);
                break;
            }
            case 1: {
                h1.o1_2 listState = (h1.o1_2) this.first;
                h1.m1_2 listItem = (h1.m1_2) this.second;
                h1.z0_2 listTheme = (h1.z0_2) this.theme;
                Composer composer = (Composer) composerArg;
                ((Number) changed).intValue();
                // OR-ing in 1 sets the lowest flag bit before updateChangedFlags, the same pattern
                // as cases 2 to 4.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // third and modifier are passed without casts, so they keep whatever types the
                // general constructor received.
                h1.r1_2.a(listState, listItem, this.third, this.modifier, listTheme, composer, flags);
                break;
            }
            case 2: {
                String text = (String) this.second;
                k1.d_2 state = (k1.d_2) this.first;
                Modifier modifier2 = (Modifier) this.modifier;
                Function3 infoContent = (Function3) this.theme;
                Function0 onAction = (Function0) this.third;
                Composer composer = (Composer) composerArg;
                ((Number) changed).intValue();
                k1.n_2.c(text, state, modifier2, infoContent, onAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            }
            case 3: {
                ColorScheme toggleState = (ColorScheme) this.first;
                l2.v_2 toggleAction = (l2.v_2) this.second;
                Shapes toggleOptions = (Shapes) this.third;
                Typography toggleConfig = (Typography) this.modifier;
                ComposableLambda content = (ComposableLambda) this.theme;
                Composer composer = (Composer) composerArg;
                ((Number) changed).intValue();
                l2.r_2.a(toggleState, toggleAction, toggleOptions, toggleConfig, content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            }
            case 4: {
                Modifier modifier2 = (Modifier) this.modifier;
                p1.f_2 alignment = (p1.f_2) this.first;
                p1.h_2 size = (p1.h_2) this.second;
                p1.i0_2 shape = (p1.i0_2) this.third;
                ComposableLambda content = (ComposableLambda) this.theme;
                Composer composer = (Composer) composerArg;
                ((Number) changed).intValue();
                p1.d_2.c(modifier2, alignment, size, shape, content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            }
            default: {
                ComposableLambda content = (ComposableLambda) this.first;
                Composer composer = (Composer) composerArg;
                ((Number) changed).intValue();
                // Unlike the other branches, bit 1 is OR-ed in after updateChangedFlags rather
                // than before it.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags) | 1;
                // The content lambda receives the four remaining slots in the order second, third,
                // modifier, theme, followed by the composer and the flags.
                content.e(this.second, this.third, this.modifier, this.theme, composer, flags);
                break;
            }
        }
        // Every branch ends here with Unit, the result a Function2 restart callback returns.
        return Unit.INSTANCE;
    }
}
