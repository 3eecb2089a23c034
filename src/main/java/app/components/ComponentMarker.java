package app.components;

/**
 * Marks a component of the graph (application, retained, activity, view-model and service
 * components), so a component can be recognised as such when an entry point is looked up.
 */
public interface ComponentMarker {
}
