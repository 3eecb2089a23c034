package app.ui4;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Fixed composable content of the media viewer's panels.
 */
public final class ViewerLambdas {
    /**
     * The actions row of a video page's "not available" panel (not on the device while offline,
     * or gone from the server): empty, as the panel's message says what the user can do.
     */
    public static final Function3 unavailableActions = (Function3) (scope, composer, changed) -> Unit.INSTANCE;

    private ViewerLambdas() {
    }
}
