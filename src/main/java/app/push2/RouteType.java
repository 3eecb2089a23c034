package app.push2;

/**
 * The kind of conversation a push is about: "d" in the payload is a direct conversation, "g" a
 * group.
 */
public enum RouteType {
    DIRECT,
    GROUP
}
