package app.chat;

/**
 * The answer to a message request. action is the value the server reads.
 */
public enum RequestAction {
    ACCEPT("accept"),
    DECLINE("decline"),
    BLOCK("block");

    public final String action;

    RequestAction(String action) {
        this.action = action;
    }
}
