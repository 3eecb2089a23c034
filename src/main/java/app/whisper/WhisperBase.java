package app.whisper;

/**
 * Declares no members, so implementing it requires no methods.
 */
public interface WhisperBase {}
