package app.call2;

/**
 * Injector of the call service, implemented by the service component.
 */
public interface SyncRequest {
}
