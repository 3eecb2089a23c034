package app.chat2;

/**
 * Where a voice note is: IDLE (nothing under way), ARMING (the press began, the microphone is not
 * open yet), RECORDING (the microphone writes the file), REVIEW (a finished take waits to be sent or
 * thrown away).
 */
public enum VoiceRecorderState {
    IDLE,
    ARMING,
    RECORDING,
    REVIEW
}
