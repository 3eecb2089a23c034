/*
 * Wraps one NavController action per branch value as a no-argument callback. invoke() switches on
 * the branch fixed at construction: branches 0 to 7 pop the stack or navigate to login,
 * forgot-password or register routes and return Unit, branch 8 returns a Boolean computed from the
 * back stack, and any other value returns the controller's inflater. The controller is held by
 * reference, so each call acts on its state at that moment.
 */
package app.navigation;

import android.net.Uri;

import kotlin.collections.ArrayDeque;
import app.common.CommonUtils;
import app.dispatch.Bits;
import app.register.ForgotLinks;
import app.util4.AppUtilsKt;

import kotlin.Unit;


import java.util.Iterator;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;

public final class AuthRouteActions implements Function0 {
    /**
     * Selects the switch arm in invoke(); it is fixed per instance, so one class serves several
     * different callbacks.
     */
    public final int branch;
    public final NavController navController;

    public AuthRouteActions(NavController navController, int branch) {
        this.branch = branch;
        this.navController = navController;
    }

    @Override
    public final Object invoke() {
        int branch = this.branch;
        boolean enabled = false;
        NavController navController = this.navController;
        // The return type depends on the branch, so callers must know which branch they built:
        // Unit for 0 to 7, Boolean for 8, and the inflater for every other value, including
        // negatives.
        switch (branch) {
            case 0:
                navController.popBackStack();
                return Unit.INSTANCE;
            case 1:
                // Passes null as the second argument; what navigateToLogin does with it is decided
                // inside AppUtilsKt.
                AppUtilsKt.navigateToLogin(navController, null);
                return Unit.INSTANCE;
            case 2:
                // Branches 2 and 7 build the same login?h= route and differ only in the
                // NavBuilders argument; 3 and 5 likewise share the forgot link, and 4 and 6 share
                // the register route.
                final String encodeParam = Bits.encodeParam("login?h=", Uri.encode(""));
                navController.navigate(encodeParam, new NavBuilders(28));
                return Unit.INSTANCE;
            case 3:
                final String buildForgotLink = ForgotLinks.buildForgotLink();
                navController.navigate(buildForgotLink, new NavBuilders(27));
                return Unit.INSTANCE;
            case 4:
                navController.navigate("register", new NavBuilders(25));
                return Unit.INSTANCE;
            case 5:
                final String buildForgotLink2 = ForgotLinks.buildForgotLink();
                navController.navigate(buildForgotLink2, new NavBuilders(26));
                return Unit.INSTANCE;
            case 6:
                navController.navigate("register", new NavBuilders(23));
                return Unit.INSTANCE;
            case 7:
                final String encodeParam2 = Bits.encodeParam("login?h=", Uri.encode(""));
                navController.navigate(encodeParam2, new NavBuilders(29));
                return Unit.INSTANCE;
            case 8:
                // The controller's own update of its back callback: enabled only with more than
                // one non-graph entry on the back stack. The controller keeps that callback to
                // itself and runs this update whenever its back stack changes, so here the count
                // is only taken.
                ArrayDeque backQueue = new ArrayDeque((java.util.Collection) navController.getCurrentBackStack().getValue());
                boolean moreThanOne = true;
                // For an empty stack the loop is skipped and enabled keeps its false default.
                if (backQueue == null || !backQueue.isEmpty()) {
                    Iterator it = backQueue.iterator();
                    int count = 0;
                    while (it.hasNext()) {
                        Object next = it.next();
                        if (!(((NavBackStackEntry) next).getDestination() instanceof NavGraph)) {
                            int incremented = count + 1;
                            // count only goes negative by wrapping past Integer.MAX_VALUE; then
                            // the helper is called and the following throw stops counting from
                            // continuing.
                            if (incremented < 0) {
                                CommonUtils.throwCountOverflow();
                                throw null;
                            }
                            count = incremented;
                        }
                    }
                    // Example: a stack of graph, login, home counts 2 non-graph entries and yields
                    // true; graph, login counts 1 and yields false.
                    if (count <= 1) {
                        moreThanOne = false;
                    }
                    enabled = moreThanOne;
                }
                return Boolean.valueOf(enabled);
            default:
                // The controller's inflater, built from its context and navigator provider.
                return navController.getNavInflater();
        }
    }
}
