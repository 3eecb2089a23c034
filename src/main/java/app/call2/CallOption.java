package app.call2;

/**
 * One call button of the chat header: the kind of call it starts, its icon (an ImageVector) and
 * its label.
 */
public final class CallOption {
    public final Object kind;
    public final Object icon;
    public final Object label;

    public CallOption(CallKind kind, Object icon, String label) {
        this.kind = kind;
        this.icon = icon;
        this.label = label;
    }
}
