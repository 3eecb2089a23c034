package playback;

import androidx.lifecycle.viewmodel.MutableCreationExtras;

/**
 * Kept by the retained component for its activity: the creation extras of the activity, from
 * which saved state can be made. The activity sets them again on each creation and drops them when
 * it is destroyed. componentActivity tells whether the activity gave extras at all.
 */
public final class ActionHandler {
    public MutableCreationExtras extras;
    public final boolean componentActivity;

    public ActionHandler(MutableCreationExtras extras) {
        this.extras = extras;
        this.componentActivity = extras != null;
    }
}
