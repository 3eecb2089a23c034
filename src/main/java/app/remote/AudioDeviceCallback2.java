package app.remote;

/**
 * The account accessor that ApiClient.getRemoteService is given along with the scopes it asks
 * for.
 */
public interface AudioDeviceCallback2 {
}
