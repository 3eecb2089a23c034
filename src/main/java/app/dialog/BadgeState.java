package app.dialog;

/**
 * What a preview row shows at its end: a fixed badge (BadgeValue), a text (TextValue) or a switch
 * (SwitchValue).
 */
public interface BadgeState {
}
