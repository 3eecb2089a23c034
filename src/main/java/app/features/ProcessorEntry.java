package app.features;

/**
 * Entry point of the root component for background work.
 */
public interface ProcessorEntry {
}
