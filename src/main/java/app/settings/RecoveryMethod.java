package app.settings;

/**
 * The account-security dialog that is open: change the password, or set the recovery email.
 */
public enum RecoveryMethod {
    PASSWORD,
    EMAIL
}
