package app.ui3;

/**
 * State of the QR code that this device shows for linking: idle, loading, showing a code until it
 * expires, expired, or failed.
 */
public interface AuthStore {
}
