package delivery;

/**
 * Why pushes may not reach the user, as the verdict reports it: notifications turned off, the app
 * restricted in the background (or in the restricted standby bucket), a push delivered at lowered
 * priority in the last 7 days, or messages that arrived without a push.
 */
public enum DeliveryIssue {
    NONE,
    NOTIFICATIONS_OFF,
    RESTRICTED,
    DEPRIORITIZED,
    MISSED
}
