package app.chat2;

/**
 * Entry point of the root component for the chat screen.
 */
public interface BundleSerializerImpl {
}
