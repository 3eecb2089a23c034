package app.chat;

/**
 * Presence of a user who is online now. There is one instance.
 */
public final class EglFactory implements Candidate {
    public static final EglFactory INSTANCE = new EglFactory();

    private EglFactory() {
    }

    public final String toString() {
        return "Online";
    }
}
