package app.navigation.compose;

import androidx.navigation.NavGraphBuilder;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * Stand-in for navigation-compose's NavGraphBuilder.composable as the compiled nav graph calls it
 * from Java: the compiled code hands a raw ComposableLambdaImpl and raw lists, which javac cannot
 * match to the real method's generic parameters. A thin layer: the call goes on unchanged to
 * androidx.navigation.compose.NavGraphBuilderKt.composable.
 */
public final class NavGraphBuilderKt {
    private NavGraphBuilderKt() {
    }

    /** Adds the destination route, with its arguments, deep links, transitions and content. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void composable(NavGraphBuilder builder, String route, List arguments, List deepLinks,
                                  Function1 enterTransition, Function1 exitTransition,
                                  Function1 popEnterTransition, Function1 popExitTransition,
                                  Function1 sizeTransform, Function4 content) {
        androidx.navigation.compose.NavGraphBuilderKt.composable(builder, route, arguments, deepLinks,
                enterTransition, exitTransition, popEnterTransition, popExitTransition, sizeTransform, content);
    }
}
