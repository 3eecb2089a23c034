package app.settings;

/**
 * Maps each ContentState to its page branch in AnimatedStateContent: the branches follow the
 * enum's order, so ordinal i gives branch i + 1.
 */
public abstract class ContentStateMapping {
    public static final int[] $SwitchMap$settings$ContentState;

    static {
        ContentState[] states = ContentState.values();
        int[] mapping = new int[states.length];
        for (ContentState state : states) {
            mapping[state.ordinal()] = state.ordinal() + 1;
        }
        $SwitchMap$settings$ContentState = mapping;
    }
}
