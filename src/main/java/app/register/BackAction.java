/*
 * Wraps a NavHostController in a zero-argument Kotlin function object, so it can be passed
 * wherever a Function0 callback is expected. Calling it sends the controller to
 * AppUtilsKt.ensureWelcomeRoute and returns Unit.
 */
package app.register;

import app.util4.AppUtilsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.Unit;
import androidx.navigation.NavHostController;

// Function reference to the local back() of AppUtilsKt.authGate; every variant does the same.
public final class BackAction extends FunctionReferenceImpl implements Function0 {
    /**
     * This tag only picks a switch branch. Every branch behaves alike, so any int value works.
     */
    public final int classId;
    public final NavHostController navController;

    public BackAction(NavHostController navController, int classId) {
        // Arity 0, with the owner, name and signature naming the local back function that this
        // reference stands for (its body is AppUtilsKt.ensureWelcomeRoute).
        super(0, AppUtilsKt.class, "back", "OnboardingHost$back(Landroidx/navigation/NavHostController;)V", 0);
        this.classId = classId;
        // Every classId, including 0 and negative values, reaches a branch that stores the
        // controller, so the final field is always assigned.
        switch (classId) {
            case 1:
                this.navController = navController;
                break;
            case 2:
                this.navController = navController;
                break;
            case 3:
                this.navController = navController;
                break;
            case 4:
                this.navController = navController;
                break;
            case 5:
                this.navController = navController;
                break;
            default:
                this.navController = navController;
                break;
        }
    }

    @Override
    public final Object invoke() {
        // Cases 0 to 4 and the default all pass the stored controller to ensureWelcomeRoute. Each
        // then returns Unit.INSTANCE, the Kotlin result for a function with no value.
        switch (this.classId) {
            case 0:
                AppUtilsKt.ensureWelcomeRoute(this.navController);
                return Unit.INSTANCE;
            case 1:
                AppUtilsKt.ensureWelcomeRoute(this.navController);
                return Unit.INSTANCE;
            case 2:
                AppUtilsKt.ensureWelcomeRoute(this.navController);
                return Unit.INSTANCE;
            case 3:
                AppUtilsKt.ensureWelcomeRoute(this.navController);
                return Unit.INSTANCE;
            case 4:
                AppUtilsKt.ensureWelcomeRoute(this.navController);
                return Unit.INSTANCE;
            default:
                AppUtilsKt.ensureWelcomeRoute(this.navController);
                return Unit.INSTANCE;
        }
    }
}
