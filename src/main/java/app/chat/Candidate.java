package app.chat;

/**
 * What is known of a user's presence: online (EglFactory), hidden (PresenceHidden) or offline
 * since a time (ErrorCode).
 */
public interface Candidate {
}
