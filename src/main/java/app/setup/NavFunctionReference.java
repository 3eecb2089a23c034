package app.setup;

import androidx.navigation.NavController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The signed-out screens' back action, bound to the controller's popBackStack. kind tells apart
 * the destinations that build it (0 verify, 1 suspended, 3 register, 4 forgot, 5 reset); each of
 * them goes back the same way, and the result of popBackStack is dropped.
 */
public final class NavFunctionReference implements Function0 {
    public final int kind;
    public final NavController navController;

    public NavFunctionReference(NavController navController, int kind) {
        this.kind = kind;
        this.navController = navController;
    }

    @Override
    public final Object invoke() {
        this.navController.popBackStack();
        return Unit.INSTANCE;
    }
}
