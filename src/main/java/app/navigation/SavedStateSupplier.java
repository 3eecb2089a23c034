package app.navigation;



import kotlin.Unit;

import kotlin.jvm.functions.Function0;


import androidx.navigation.NavBackStackEntry;

/**
 * Kinds 0 to 2 clear one saved-state key of the entry; kinds 1 and 2 both clear "media_result".
 * Any other kind returns the entry's saved-state handle.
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
                // The entry's saved-state handle. The getter throws for an entry not yet added to
                // the back stack (its Lifecycle has not reached CREATED) or already DESTROYED.
                return this.entry.getSavedStateHandle();
        }
    }
}
