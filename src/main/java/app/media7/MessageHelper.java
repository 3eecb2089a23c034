package app.media7;

/**
 * kind selects the branch in d() and w(), and fixes what type value must hold. A mismatch fails
 * with ClassCastException. The program names this type only as a holder of its value (the sign-in
 * client's connection, a connection-failure listener); the roles the minifier merged in (camera
 * quirks, media track labels, push message bundles, a cached thread pool and the like) are built by
 * nothing in the program and name classes that exist nowhere, so they are not kept.
 */
public class MessageHelper {
    public Object value;
    public final int kind;

    public MessageHelper(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }
}
