package app.whisper;

/**
 * Result of one request of the uploader: Succeeded with its mapped value, or Failed with a message.
 * Declares no members, so implementing it requires no methods.
 */
public sealed interface WhisperBase permits Succeeded, Failed {}
