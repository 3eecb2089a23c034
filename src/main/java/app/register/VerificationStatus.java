package app.register;

/**
 * Where the confirmation mail of the add-email step stands: nothing sent (Idle), being sent
 * (Sending), sent and waiting for the link to be opened (Sent), or the address confirmed
 * (Verified).
 */
public enum VerificationStatus {
    Idle,
    Sending,
    Sent,
    Verified
}
