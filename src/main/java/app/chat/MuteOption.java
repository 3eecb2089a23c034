package app.chat;

/**
 * How long a mute lasts. id is the duration the server reads ("8h", "1w", ...); ALWAYS never
 * expires.
 */
public enum MuteOption {
    HOUR("1h"),
    EIGHT_HOURS("8h"),
    DAY("1d"),
    WEEK("1w"),
    ALWAYS("always");

    public final String id;

    MuteOption(String id) {
        this.id = id;
    }
}
