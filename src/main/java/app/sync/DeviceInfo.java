package app.sync;

/**
 * Whether this device is registered for sync: ready with its device id, or failed.
 */
public interface DeviceInfo {
}
