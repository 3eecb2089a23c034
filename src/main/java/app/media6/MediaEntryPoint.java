package app.media6;

/**
 * Entry point of the root component for the message media composables: looked up on the
 * application context, they read the component's media repository provider.
 */
public interface MediaEntryPoint {
}
