package app.whisper2;

/**
 * A one-shot event of the whisper screen's view model, sent on its events channel for the screen
 * to act on once: open the image editor (EditImage), trim a picked video (TrimVideoRequest),
 * remove a whisper (RemoveWhisper).
 */
public interface WhisperEvent {
}
