package app.entry;

/**
 * The retained component, which outlives configuration changes of its activity and holds the
 * retained scope.
 */
public interface ScopedEntry {
}
