package factories;

/**
 * Entry point of the activity component for the activity's view-model factory.
 */
public interface ComponentEntryPoint {
}
