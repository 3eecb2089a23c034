package splash;

/**
 * How the app's own splash animation runs at start: not at all, shortened (restored state or a
 * deep link), or in full (a plain cold launch).
 */
public enum LaunchMode {
    NONE,
    QUICK,
    FULL
}
