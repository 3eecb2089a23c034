/*
 * Groups a host reference with send, remove and edit callbacks so the grid passes them as one
 * value to each whisper item.
 */
package app.whisper2;

public final class WhisperCallbacks {
    public final ActionRef host;
    public final ActionCallback onSend;
    public final ActionCallback onRemove;
    public final ActionCallback onEdit;

    public WhisperCallbacks(ActionRef host, ActionCallback onSend, ActionCallback onRemove, ActionCallback onEdit) {
        this.host = host;
        this.onSend = onSend;
        this.onRemove = onRemove;
        this.onEdit = onEdit;
    }
}
