package app.chat2;

/**
 * What ending a recording does with the take: REVIEW keeps it as a draft to listen to, SEND hands it
 * to the sender at once, CANCEL deletes the file.
 */
public enum VoiceStopAction {
    REVIEW,
    SEND,
    CANCEL
}
