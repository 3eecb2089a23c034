/*
 * Supplies small navigation and animation callbacks as one Function1 class, with each instance
 * fixed to one behaviour by classId. Cases 0 to 3, 12 to 17 and 19 configure their receiver in
 * place. Cases 4 to 7 and 18 build transitions, and the slides in 4 to 7 create instances with ids
 * 8 to 11 to turn the content width into a pixel offset.
 */
package app.register;

import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.ui.semantics.SemanticsProperties_androidKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.navigation.NavArgumentBuilder;
import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.NavType;
import androidx.navigation.PopUpToBuilder;
import app.theme.BrandColors;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * One Function1 whose behaviour is picked by classId; mutating cases return Unit.
 * Ids 20 to 28 and the default branch were library internals that nothing in the program calls,
 * and Compose carries them itself: the two-way converters of Dp, DpOffset and Float/Int to their
 * animation vectors, an animation state's update on a clock change, and a snapshot observer's
 * callback.
 */
public final class NavigationLambda implements Function1 {
    public final int classId;

    public NavigationLambda(int classId) {
        this.classId = classId;
    }

    @Override
    public final Object invoke(Object obj) {
        int id = this.classId;
        Unit unit = Unit.INSTANCE;
        switch (id) {
            case 0:
                // An inclusive popUpTo removes the target destination itself as well as everything
                // above it on the back stack; cases 1 to 3 do the same.
                PopUpToBuilder popUpTo0 = (PopUpToBuilder) obj;
                Intrinsics.checkNotNullParameter(popUpTo0, "$this$popUpTo");
                popUpTo0.setInclusive(true);
                return unit;
            case 1:
                PopUpToBuilder popUpTo1 = (PopUpToBuilder) obj;
                Intrinsics.checkNotNullParameter(popUpTo1, "$this$popUpTo");
                popUpTo1.setInclusive(true);
                return unit;
            case 2:
                PopUpToBuilder popUpTo2 = (PopUpToBuilder) obj;
                Intrinsics.checkNotNullParameter(popUpTo2, "$this$popUpTo");
                popUpTo2.setInclusive(true);
                return unit;
            case 3:
                PopUpToBuilder popUpTo3 = (PopUpToBuilder) obj;
                Intrinsics.checkNotNullParameter(popUpTo3, "$this$popUpTo");
                popUpTo3.setInclusive(true);
                return unit;
            case 4:
                AnimatedContentTransitionScope scope4 = (AnimatedContentTransitionScope) obj;
                Intrinsics.checkNotNullParameter(scope4, "$this$NavHost");
                // Enter transition: fades in from alpha 0 over 260 ms after a 60 ms delay, with
                // BrandColors.BRAND_LIGHT as easing. It also slides over 340 ms from id 11's start
                // offset, 7% of the width to the left, for example -70 px at 1000 px.
                return EnterExitTransitionKt.fadeIn(new TweenSpec(260, 60, BrandColors.BRAND_LIGHT), 0.0f).plus(EnterExitTransitionKt.slideInHorizontally(AnimationSpecKt.tween(340, 0, BrandColors.BRAND_LIGHT), new NavigationLambda(11)));
            case 5:
                AnimatedContentTransitionScope scope5 = (AnimatedContentTransitionScope) obj;
                Intrinsics.checkNotNullParameter(scope5, "$this$NavHost");
                // Exit transition: fades out over 120 ms with fast-out-slow-in easing and slides
                // for 200 ms toward id 10's offset, 3.5% of the width to the right, for example 35
                // px at 1000 px.
                return EnterExitTransitionKt.fadeOut(AnimationSpecKt.tween(120, 0, EasingKt.getFastOutSlowInEasing()), 0.0f).plus(EnterExitTransitionKt.slideOutHorizontally(AnimationSpecKt.tween(200, 0, BrandColors.BRAND), new NavigationLambda(10)));
            case 6:
                AnimatedContentTransitionScope scope6 = (AnimatedContentTransitionScope) obj;
                Intrinsics.checkNotNullParameter(scope6, "$this$NavHost");
                // Uses the same fade and timing as case 4, but the slide starts from id 8's
                // offset, 3.5% to the right, so content enters from the opposite side.
                return EnterExitTransitionKt.fadeIn(new TweenSpec(260, 60, BrandColors.BRAND_LIGHT), 0.0f).plus(EnterExitTransitionKt.slideInHorizontally(AnimationSpecKt.tween(340, 0, BrandColors.BRAND_LIGHT), new NavigationLambda(8)));
            case 7:
                AnimatedContentTransitionScope scope7 = (AnimatedContentTransitionScope) obj;
                Intrinsics.checkNotNullParameter(scope7, "$this$NavHost");
                // Uses the same timing as case 5, but exits toward id 9's offset, 7% of the width
                // to the left.
                return EnterExitTransitionKt.fadeOut(AnimationSpecKt.tween(120, 0, EasingKt.getFastOutSlowInEasing()), 0.0f).plus(EnterExitTransitionKt.slideOutHorizontally(AnimationSpecKt.tween(200, 0, BrandColors.BRAND), new NavigationLambda(9)));
            case 8:
                // The argument is the full width in pixels, multiplied as a float and then
                // truncated. Example: 1000 * 0.07f = 70, halved to 35; a width of 10 gives 0.35,
                // which truncates to 0.
                return Integer.valueOf((int) (((Integer) obj).intValue() * 0.07f / 2));
            case 9:
                // Truncates before negating, so the magnitude matches the positive formula: 1000
                // gives -70 and 15 gives -1.
                return Integer.valueOf(-(int) (((Integer) obj).intValue() * 0.07f));
            case 10:
                return Integer.valueOf((int) (((Integer) obj).intValue() * 0.07f / 2));
            case 11:
                return Integer.valueOf(-(int) (((Integer) obj).intValue() * 0.07f));
            case 12:
                NavArgumentBuilder argument12 = (NavArgumentBuilder) obj;
                Intrinsics.checkNotNullParameter(argument12, "$this$navArgument");
                // An empty-string default makes this string argument optional; cases 13 and 14 are
                // identical.
                argument12.setType(NavType.StringType);
                argument12.setDefaultValue("");
                return unit;
            case 13:
                NavArgumentBuilder argument13 = (NavArgumentBuilder) obj;
                Intrinsics.checkNotNullParameter(argument13, "$this$navArgument");
                argument13.setType(NavType.StringType);
                argument13.setDefaultValue("");
                return unit;
            case 14:
                NavArgumentBuilder argument14 = (NavArgumentBuilder) obj;
                Intrinsics.checkNotNullParameter(argument14, "$this$navArgument");
                argument14.setType(NavType.StringType);
                argument14.setDefaultValue("");
                return unit;
            case 15:
                NavArgumentBuilder argument15 = (NavArgumentBuilder) obj;
                Intrinsics.checkNotNullParameter(argument15, "$this$navArgument");
                // No default value is set, so unlike cases 12 to 14 the route must supply this
                // argument.
                argument15.setType(NavType.StringType);
                return unit;
            case 16:
                NavArgumentBuilder argument16 = (NavArgumentBuilder) obj;
                Intrinsics.checkNotNullParameter(argument16, "$this$navArgument");
                argument16.setType(NavType.StringType);
                return unit;
            case 17:
                ((NavOptionsBuilder) obj).setLaunchSingleTop(true);
                return unit;
            case 18:
                AnimatedContentTransitionScope scope18 = (AnimatedContentTransitionScope) obj;
                Intrinsics.checkNotNullParameter(scope18, "$this$AnimatedContent");
                // The 260 ms fade-in and the 120 ms fade-out run at the same time when the target
                // changes, so the old content is gone before the new content is fully opaque.
                return AnimatedContentKt.togetherWith(EnterExitTransitionKt.fadeIn(AnimationSpecKt.tween(260, 0, BrandColors.BRAND_LIGHT), 0.0f), EnterExitTransitionKt.fadeOut(AnimationSpecKt.tween(120, 0, EasingKt.getFastOutSlowInEasing()), 0.0f));
            case 19:
                SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) obj;
                // (The minified body also read a static of MainActivity, only to initialize that
                // class; the app's root content runs inside MainActivity anyway.)
                Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
                // Exposes Compose test tags as Android resource ids, so view-based UI test tools
                // can find nodes by tag.
                SemanticsProperties_androidKt.setTestTagsAsResourceId(receiver, true);
                return unit;
            default:
                return unit;
        }
    }
}
