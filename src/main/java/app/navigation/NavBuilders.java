/*
 * Gives a `Function1` for each integer kind, used as builder blocks for the navigation graph.
 * Argument kinds set the type, nullability and default value of a `NavArgumentBuilder`.
 * Navigate-option kinds set single-top launch or pop-up targets. Transition kinds return enter or
 * exit transitions for an animated content scope. A few kinds return other values: a nested graph,
 * empty preferences or a counter disposable. Each instance holds only its kind, so instances can
 * be shared freely.
 */
package app.navigation;

import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.Easing;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.navigation.NavType;
import app.common.CommonUtils;
import app.register.CounterDisposable;
import app.register.NavigationLambda;
import app.register.OnboardingDefaults;
import app.room.DataStoreHolder;
import app.ui6.ClosureDispatcher;

import kotlin.Unit;

import ui.visibility.ScaleTransitions;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.AnimatedContentTransitionScope;


import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Reflection;

import androidx.navigation.NavArgumentBuilder;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavOptionsBuilder;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * One Function1 per kind, covering argument setup, transition specs, navigation options and
 * statement readers. The kind fixes the argument type, so a mismatch throws ClassCastException.
 * The statement readers of kinds 18 and 19 (Room's), which nothing in the program builds, are gone.
 */
public final class NavBuilders implements Function1 {
    /**
     * Chosen at construction and never changed; it decides which case `invoke` runs and what type
     * `obj` must be.
     */
    public final int kind;

    public NavBuilders(int caseIndex) {
        this.kind = caseIndex;
    }

    @Override
    public final Object invoke(Object obj) {
        // Returned by every builder-style case, which work only by mutating `obj`.
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                Easing spec = NavGraphs.navStyle;
                // Returns `ExitTransition.None`; `obj` is not read.
                return ExitTransition.Companion.getNone();
            case 1:
                NavArgumentBuilder argument = (NavArgumentBuilder) obj;
                // A required string argument with no default.
                argument.setType(NavType.StringType);
                return unit;
            case 2:
                NavArgumentBuilder argument2 = (NavArgumentBuilder) obj;
                argument2.setType(NavType.StringType);
                // When the route omits this argument, navigation supplies "direct".
                argument2.setDefaultValue("direct");
                return unit;
            case 3:
                AnimatedContentTransitionScope composable = (AnimatedContentTransitionScope) obj;
                ExitTransition defaultEnter = ExitTransition.Companion.getNone();
                // Reads the target destination's route through `getTargetState`. This case returns
                // `ExitTransition.None` on both outcomes of the check.
                if (!CommonUtils.matchesRoute((String) ((NavBackStackEntry) composable.getTargetState()).getDestination().getRoute())) {
                    Easing spec2 = NavGraphs.navStyle;
                }
                return ExitTransition.Companion.getNone();
            case 4:
                AnimatedContentTransitionScope composable2 = (AnimatedContentTransitionScope) obj;
                EnterTransition defaultExit = EnterTransition.Companion.getNone();
                // Checks the route of the initial state, not the target. The result is
                // `EnterTransition.None` either way.
                if (!CommonUtils.matchesRoute((String) ((NavBackStackEntry) composable2.getInitialState()).getDestination().getRoute())) {
                    Easing spec3 = NavGraphs.navStyle;
                }
                return EnterTransition.Companion.getNone();
            case 5:
                NavArgumentBuilder argument5 = (NavArgumentBuilder) obj;
                argument5.setType(NavType.StringType);
                return unit;
            case 6:
                NavArgumentBuilder argument6 = (NavArgumentBuilder) obj;
                argument6.setType(NavType.StringType);
                // Nullable with a null default, so the argument may be absent from the route and
                // read back as null.
                argument6.setNullable(true);
                argument6.setDefaultValue(null);
                return unit;
            case 7:
                // Enter animation: a 200 ms fade from alpha 0 combined with a 240 ms scale
                // starting at 0.94, both with fast-out-slow-in easing and no delay.
                return EnterExitTransitionKt.fadeIn(AnimationSpecKt.tween(200, 0, EasingKt.getFastOutSlowInEasing()), 0.0f).plus(ScaleTransitions.scaleIn(AnimationSpecKt.tween(240, 0, EasingKt.getFastOutSlowInEasing()), 0.94f));
            case 8:
                // A 160 ms fade-out with fast-out-slow-in easing, shorter than the 200 ms fade-in
                // of case 7.
                return EnterExitTransitionKt.fadeOut(AnimationSpecKt.tween(160, 0, EasingKt.getFastOutSlowInEasing()), 0.0f);
            case 9:
                Easing spec4 = NavGraphs.navStyle;
                return EnterTransition.Companion.getNone();
            case 10:
                // A 160 ms fade-in, with no scale part.
                return EnterExitTransitionKt.fadeIn(AnimationSpecKt.tween(160, 0, EasingKt.getFastOutSlowInEasing()), 0.0f);
            case 11:
                // Exit animation: a 200 ms fade to alpha 0 plus a 200 ms scale-out with target
                // 0.96.
                return EnterExitTransitionKt.fadeOut(AnimationSpecKt.tween(200, 0, EasingKt.getFastOutSlowInEasing()), 0.0f).plus(ScaleTransitions.scaleOut(AnimationSpecKt.tween(200, 0, EasingKt.getFastOutSlowInEasing()), 0.96f));
            case 12:
                NavArgumentBuilder argument12 = (NavArgumentBuilder) obj;
                argument12.setType(NavType.StringType);
                return unit;
            case 13:
                NavArgumentBuilder argument13 = (NavArgumentBuilder) obj;
                argument13.setType(NavType.StringType);
                // Defaults to "AVATAR", the same default as kind 16.
                argument13.setDefaultValue("AVATAR");
                return unit;
            case 14:
                NavArgumentBuilder argument14 = (NavArgumentBuilder) obj;
                argument14.setType(NavType.StringType);
                return unit;
            case 15:
                // Ignores `obj` and returns whatever `NavGraphs.buildNarrowGraph()` builds.
                return NavGraphs.buildNarrowGraph();
            case 16:
                NavArgumentBuilder argument16 = (NavArgumentBuilder) obj;
                argument16.setType(NavType.StringType);
                argument16.setDefaultValue("AVATAR");
                return unit;
            case 17:
                NavOptionsBuilder $this$navigate = (NavOptionsBuilder) obj;
                // Pops up to the "conversations" destination, with pop options from
                // `ClosureDispatcher(14)`, then launches the target single-top.
                $this$navigate.popUpTo("conversations", (kotlin.jvm.functions.Function1) new ClosureDispatcher(14));
                $this$navigate.setLaunchSingleTop(true);
                return unit;
            case 20:
                Reflection.getOrCreateKotlinClass(DataStoreHolder.class).getSimpleName();
                android.os.Process.myPid();
                // Reached by the `DataStoreHolder` constructor; returns a new empty preferences
                // object.
                return androidx.datastore.preferences.core.PreferencesFactory.createEmpty();
            case 21:
                MutableStateFlow counter = OnboardingDefaults.zeroState;
                // Increments the shared counter before returning; for example, a value of 0
                // becomes 1. Every invocation of this kind adds one.
                counter.setValue(((Number) counter.getValue()).intValue() + 1);
                return new CounterDisposable();
            case 22:
                // Sets a fixed content description on the semantics receiver given as `obj`.
                SemanticsPropertiesKt.setContentDescription((SemanticsPropertyReceiver) obj, "\u0631\u062c\u0648\u0639");
                return unit;
            case 23:
                ((NavOptionsBuilder) obj).setLaunchSingleTop(true);
                return unit;
            case 24:
                NavOptionsBuilder $this$navigate2 = (NavOptionsBuilder) obj;
                $this$navigate2.setLaunchSingleTop(true);
                return unit;
            case 25:
                NavOptionsBuilder $this$navigate3 = (NavOptionsBuilder) obj;
                $this$navigate3.setLaunchSingleTop(true);
                return unit;
            case 26:
                ((NavOptionsBuilder) obj).popUpTo("reset/{t}", new NavigationLambda(1));
                return unit;
            case 27:
                NavOptionsBuilder $this$navigate4 = (NavOptionsBuilder) obj;
                $this$navigate4.setLaunchSingleTop(true);
                return unit;
            case 28:
                ((NavOptionsBuilder) obj).popUpTo("register", new NavigationLambda(2));
                NavOptionsBuilder $this$navigate5 = (NavOptionsBuilder) obj;
                $this$navigate5.setLaunchSingleTop(true);
                return unit;
            default:
                NavOptionsBuilder $this$navigate6 = (NavOptionsBuilder) obj;
                // Any kind without its own case lands here and needs a `NavOptionsBuilder`.
                $this$navigate6.setLaunchSingleTop(true);
                return unit;
        }
    }

    /**
     * Always builds kind 20; the holder argument is not stored or read.
     */
    public NavBuilders(DataStoreHolder dataStoreHolder) {
        this(20);
    }
}
