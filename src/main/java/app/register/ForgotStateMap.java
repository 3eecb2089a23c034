/*
 * Fills a static lookup table once, at class initialization, so a switch over LoadState can branch
 * on small case numbers 1 to 4 stored at fixed positions. Each assignment sits in its own try
 * block that catches NoSuchFieldError and leaves that slot at 0. A second table of the same kind
 * is filled for WorkState positions 0 to 2.
 */
package app.register;

public abstract class ForgotStateMap {
    public static final int[] $SwitchMap$app$register$LoadState;

    static {
        // Position 0 is never assigned, so it keeps 0, which no case number uses.
        int[] map = new int[LoadState.values().length];
        try {
            map[2] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            LoadState state = LoadState.Idle;
            map[3] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            LoadState state = LoadState.Idle;
            map[4] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            LoadState state = LoadState.Idle;
            map[1] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$register$LoadState = map;
        int[] workMap = new int[WorkState.values().length];
        try {
            workMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            WorkState workState = WorkState.Working;
            workMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            WorkState workState = WorkState.Working;
            workMap[2] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
