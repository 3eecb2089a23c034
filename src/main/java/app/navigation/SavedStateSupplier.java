package app.navigation;

import androidx.lifecycle.b1_2;
import androidx.lifecycle.p_2;

import app.util3.ServiceFactory;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Reflection;

import androidx.navigation.NavBackStackEntry;

/**
 * Kinds 0 to 2 clear one saved-state key of the entry; kinds 1 and 2 both clear "media_result".
 * Any other kind returns field b of the entry's c_2 view model.
 */
public final class SavedStateSupplier implements Function0 {
    public final int kind;
    public final NavBackStackEntry entry;

    public SavedStateSupplier(NavBackStackEntry entry, int caseIndex) {
        this.kind = caseIndex;
        this.entry = entry;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.entry.getSavedStateHandle().set("video_frame", null);
                return Unit.INSTANCE;
            case 1:
                this.entry.getSavedStateHandle().set("media_result", null);
                return Unit.INSTANCE;
            case 2:
                this.entry.getSavedStateHandle().set("media_result", null);
                return Unit.INSTANCE;
            default:
                // Resolves the saved-state handle through the entry's view model.
                b9.d_2 entryState = this.entry.b0;
                // Both checks run before getViewModel. An entry not yet added to the back stack,
                // or one already DESTROYED, throws instead of reaching a view model.
                if (!entryState.i) {
                    throw new IllegalStateException("You cannot access the NavBackStackEntry's SavedStateHandle until it is added to the NavController's back stack (i.e., the Lifecycle of the NavBackStackEntry reaches the CREATED state).");
                }
                if (entryState.j.d == p_2.DESTROYED) {
                    throw new IllegalStateException("You cannot access the NavBackStackEntry's SavedStateHandle after the NavBackStackEntry is destroyed.");
                }
                return ((b9.c_2) ServiceFactory.getViewModel(entryState.a, (b1_2) entryState.m.getValue(), 4).a(Reflection.getOrCreateKotlinClass(b9.c_2.class))).b;
        }
    }
}
