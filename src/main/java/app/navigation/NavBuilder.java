/*
 * Serves as the configuration block passed to Navigation calls, with the case index fixed at
 * construction choosing what it configures. Some cases set launchSingleTop on navigate options.
 * Others declare string route arguments, make popUpTo inclusive, or build fade and slide
 * transitions for composable destinations. Configuration cases return Unit, and transition cases
 * return the transition object. DeepLinkHandler and NavigateAction pass instances of it to
 * NavController.navigate.
 */
package app.navigation;

import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.core.EasingKt;
import androidx.navigation.NavType;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.Easing;
import androidx.navigation.NavBackStackEntry;
import app.common.CommonUtils;

import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.AnimatedContentTransitionScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavArgumentBuilder;
import androidx.navigation.PopUpToBuilder;
import androidx.navigation.NavOptionsBuilder;

public final class NavBuilder implements Function1 {
    /**
     * Selects the branch of invoke. Values 0 to 28 have explicit cases; every other value falls to
     * the default fade-out.
     */
    public final int caseIndex;

    public NavBuilder(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        // The argument type must match the case, or the cast throws ClassCastException. Cases 0-8
        // and 10 take NavOptionsBuilder. Cases 9, 11, 14, 20, 21 and 23-27 take
        // NavArgumentBuilder. Case 15 takes PopUpToBuilder. The rest take
        // AnimatedContentTransitionScope.
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter((NavOptionsBuilder) obj, "$this$navigate");
                ((NavOptionsBuilder) obj).setLaunchSingleTop(true);
                return unit;
            case 1:
                Intrinsics.checkNotNullParameter((NavOptionsBuilder) obj, "$this$navigate");
                ((NavOptionsBuilder) obj).setLaunchSingleTop(true);
                return unit;
            case 2:
                Intrinsics.checkNotNullParameter((NavOptionsBuilder) obj, "$this$navigate");
                ((NavOptionsBuilder) obj).setLaunchSingleTop(true);
                return unit;
            case 3:
                Intrinsics.checkNotNullParameter((NavOptionsBuilder) obj, "$this$navigate");
                ((NavOptionsBuilder) obj).setLaunchSingleTop(true);
                return unit;
            case 4:
                Intrinsics.checkNotNullParameter((NavOptionsBuilder) obj, "$this$navigate");
                ((NavOptionsBuilder) obj).setLaunchSingleTop(true);
                return unit;
            case 5:
                Intrinsics.checkNotNullParameter((NavOptionsBuilder) obj, "$this$navigate");
                ((NavOptionsBuilder) obj).setLaunchSingleTop(true);
                return unit;
            case 6:
                Intrinsics.checkNotNullParameter((NavOptionsBuilder) obj, "$this$navigate");
                ((NavOptionsBuilder) obj).setLaunchSingleTop(true);
                return unit;
            case 7:
                Intrinsics.checkNotNullParameter((NavOptionsBuilder) obj, "$this$navigate");
                ((NavOptionsBuilder) obj).setLaunchSingleTop(true);
                return unit;
            case 8:
                Intrinsics.checkNotNullParameter((NavOptionsBuilder) obj, "$this$navigate");
                ((NavOptionsBuilder) obj).setLaunchSingleTop(true);
                return unit;
            case 9:
                // Declares an optional string argument. It is nullable with a null default, so a
                // route that omits it still matches and the argument reads as null.
                Intrinsics.checkNotNullParameter((NavArgumentBuilder) obj, "$this$navArgument");
                ((NavArgumentBuilder) obj).setType(NavType.StringType);
                ((NavArgumentBuilder) obj).setNullable(true);
                ((NavArgumentBuilder) obj).setDefaultValue(null);
                return unit;
            case 10:
                Intrinsics.checkNotNullParameter((NavOptionsBuilder) obj, "$this$navigate");
                ((NavOptionsBuilder) obj).setLaunchSingleTop(true);
                return unit;
            case 11:
                Intrinsics.checkNotNullParameter((NavArgumentBuilder) obj, "$this$navArgument");
                ((NavArgumentBuilder) obj).setType(NavType.StringType);
                ((NavArgumentBuilder) obj).setNullable(true);
                ((NavArgumentBuilder) obj).setDefaultValue(null);
                return unit;
            case 12:
                {
                    AnimatedContentTransitionScope scope = (AnimatedContentTransitionScope) obj;
                    ExitTransition none = ExitTransition.Companion.getNone();
                    Intrinsics.checkNotNullParameter(scope, "$this$composable");
                    // Whatever the target destination's route is, this case returns the empty exit
                    // transition, so the leaving screen vanishes without animation.
                    if (!CommonUtils.matchesRoute((String) ((NavBackStackEntry) scope.getTargetState()).getDestination().getRoute())) {
                        Easing style = NavGraphs.navStyle;
                    }
                    return ExitTransition.Companion.getNone();
                }
            case 13:
                {
                    AnimatedContentTransitionScope scope = (AnimatedContentTransitionScope) obj;
                    EnterTransition none = EnterTransition.Companion.getNone();
                    Intrinsics.checkNotNullParameter(scope, "$this$composable");
                    // Like case 12 but on the entering side: the result is the empty enter
                    // transition for every initial destination.
                    if (!CommonUtils.matchesRoute((String) ((NavBackStackEntry) scope.getInitialState()).getDestination().getRoute())) {
                        Easing style = NavGraphs.navStyle;
                    }
                    return EnterTransition.Companion.getNone();
                }
            case 14:
                Intrinsics.checkNotNullParameter((NavArgumentBuilder) obj, "$this$navArgument");
                ((NavArgumentBuilder) obj).setType(NavType.StringType);
                ((NavArgumentBuilder) obj).setNullable(true);
                ((NavArgumentBuilder) obj).setDefaultValue(null);
                return unit;
            case 15:
                Intrinsics.checkNotNullParameter((PopUpToBuilder) obj, "$this$popUpTo");
                ((PopUpToBuilder) obj).setInclusive(true);
                return unit;
            case 16:
                Intrinsics.checkNotNullParameter((AnimatedContentTransitionScope) obj, "$this$composable");
                // The screen fades in from alpha 0 over 180 ms with no delay and FastOutSlowIn
                // easing. The paired exit in case 17 takes 160 ms.
                return EnterExitTransitionKt.fadeIn(AnimationSpecKt.tween(180, 0, EasingKt.getFastOutSlowInEasing()), 0.0f);
            case 17:
                Intrinsics.checkNotNullParameter((AnimatedContentTransitionScope) obj, "$this$composable");
                return EnterExitTransitionKt.fadeOut(AnimationSpecKt.tween(160, 0, EasingKt.getFastOutSlowInEasing()), 0.0f);
            case 18:
                Intrinsics.checkNotNullParameter((AnimatedContentTransitionScope) obj, "$this$composable");
                return EnterExitTransitionKt.fadeIn(AnimationSpecKt.tween(180, 0, EasingKt.getFastOutSlowInEasing()), 0.0f);
            case 19:
                Intrinsics.checkNotNullParameter((AnimatedContentTransitionScope) obj, "$this$composable");
                return EnterExitTransitionKt.fadeOut(AnimationSpecKt.tween(160, 0, EasingKt.getFastOutSlowInEasing()), 0.0f);
            case 20:
                Intrinsics.checkNotNullParameter((NavArgumentBuilder) obj, "$this$navArgument");
                ((NavArgumentBuilder) obj).setType(NavType.StringType);
                return unit;
            case 21:
                Intrinsics.checkNotNullParameter((NavArgumentBuilder) obj, "$this$navArgument");
                ((NavArgumentBuilder) obj).setType(NavType.StringType);
                ((NavArgumentBuilder) obj).setDefaultValue("CHAT");
                return unit;
            case 22:
                Intrinsics.checkNotNullParameter((AnimatedContentTransitionScope) obj, "$this$NavHost");
                // Delegates to NavGraphs.buildWideGraph, which fades in and slides in horizontally
                // at the same time over 220 ms.
                return NavGraphs.buildWideGraph();
            case 23:
                Intrinsics.checkNotNullParameter((NavArgumentBuilder) obj, "$this$navArgument");
                ((NavArgumentBuilder) obj).setType(NavType.StringType);
                ((NavArgumentBuilder) obj).setNullable(true);
                ((NavArgumentBuilder) obj).setDefaultValue(null);
                return unit;
            case 24:
                Intrinsics.checkNotNullParameter((NavArgumentBuilder) obj, "$this$navArgument");
                ((NavArgumentBuilder) obj).setType(NavType.StringType);
                ((NavArgumentBuilder) obj).setNullable(true);
                ((NavArgumentBuilder) obj).setDefaultValue(null);
                return unit;
            case 25:
                Intrinsics.checkNotNullParameter((NavArgumentBuilder) obj, "$this$navArgument");
                ((NavArgumentBuilder) obj).setType(NavType.StringType);
                // This is a required string argument, the same as case 20.
                return unit;
            case 26:
                Intrinsics.checkNotNullParameter((NavArgumentBuilder) obj, "$this$navArgument");
                ((NavArgumentBuilder) obj).setType(NavType.StringType);
                ((NavArgumentBuilder) obj).setNullable(true);
                ((NavArgumentBuilder) obj).setDefaultValue(null);
                return unit;
            case 27:
                Intrinsics.checkNotNullParameter((NavArgumentBuilder) obj, "$this$navArgument");
                ((NavArgumentBuilder) obj).setType(NavType.StringType);
                ((NavArgumentBuilder) obj).setNullable(true);
                ((NavArgumentBuilder) obj).setDefaultValue(null);
                return unit;
            case 28:
                Intrinsics.checkNotNullParameter((AnimatedContentTransitionScope) obj, "$this$composable");
                return EnterExitTransitionKt.fadeIn(AnimationSpecKt.tween(180, 0, EasingKt.getFastOutSlowInEasing()), 0.0f);
            // Covers index 29 and above, and any negative index. It gives the same 160 ms fade-out
            // as cases 17 and 19.
            default:
                Intrinsics.checkNotNullParameter((AnimatedContentTransitionScope) obj, "$this$composable");
                return EnterExitTransitionKt.fadeOut(AnimationSpecKt.tween(160, 0, EasingKt.getFastOutSlowInEasing()), 0.0f);
        }
    }
}
