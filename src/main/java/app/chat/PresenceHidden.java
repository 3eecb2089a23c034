package app.chat;

/**
 * Presence of a user who hides it. There is one instance.
 */
public final class PresenceHidden implements Candidate {
    public static final PresenceHidden INSTANCE = new PresenceHidden();

    private PresenceHidden() {
    }

    public final String toString() {
        return "Hidden";
    }
}
