package app.messaging;

/**
 * Injector of the push messaging service, implemented by the service component.
 */
public interface MessagingHost {
}
