/*
 * Holds the shared navigation easing and builds two combined transitions. The enter transition
 * fades and slides in horizontally over 220 ms, both using the shared easing. The exit transition
 * fades out over 120 ms with FastOutSlowIn while it slides out over 120 ms with the shared easing.
 */
package app.navigation;

import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.AnimationSpecKt;
import app.theme.BrandColors;
import app.whisper.WhisperMapper;

import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;

import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.TweenSpec;

public abstract class NavGraphs {
    /**
     * NavBuilder cases 12 and 13 also read this easing, as well as both builders below.
     */
    public static final Easing navStyle = BrandColors.BRAND;

    public static EnterTransition buildWideGraph() {
        Easing style = NavGraphs.navStyle;
        EnterTransition fade = EnterExitTransitionKt.fadeIn(AnimationSpecKt.tween(220, 0, style), 0.0f);
        TweenSpec spec = AnimationSpecKt.tween(220, 0, style);
        WhisperMapper offset = new WhisperMapper(9);
        // plus merges the fade and the slide so that both run together over the same 220 ms.
        return fade.plus(EnterExitTransitionKt.slideInHorizontally(spec, offset));
    }

    public static ExitTransition buildNarrowGraph() {
        ExitTransition fade = EnterExitTransitionKt.fadeOut(AnimationSpecKt.tween(120, 0, EasingKt.getFastOutSlowInEasing()), 0.0f);
        TweenSpec outSpec = AnimationSpecKt.tween(120, 0, navStyle);
        WhisperMapper offset = new WhisperMapper(10);
        // The fade and the slide both last 120 ms but use different easings, so their progress
        // curves differ even though they finish together.
        return fade.plus(EnterExitTransitionKt.slideOutHorizontally(outSpec, offset));
    }
}
