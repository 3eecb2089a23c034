package app.settings;

/**
 * Maps each ContentState to its page branch in AnimatedStateContent: branch i + 1 shows the page
 * at position i of the branches' own order (which is not the enum's).
 */
public abstract class ContentStateMapping {
    public static final int[] $SwitchMap$settings$ContentState;

    static {
        ContentState[] states = ContentState.values();
        int[] mapping = new int[states.length];
        ContentState[] branches = {ContentState.ACCOUNT, ContentState.PRIVACY, ContentState.BLOCKED, ContentState.NOTIFICATIONS, ContentState.LOOK,
            ContentState.WALLPAPER, ContentState.STORAGE, ContentState.DEVICES, ContentState.HELP, ContentState.LICENSES, ContentState.REPORT, ContentState.DELIVERY};
        for (int i = 0; i < branches.length; i++) {
            mapping[branches[i].ordinal()] = i + 1;
        }
        $SwitchMap$settings$ContentState = mapping;
    }
}
