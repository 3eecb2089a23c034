package components;

/**
 * Something that holds a component of the graph and hands it out: the Application (the root
 * component), an activity or a service. Entry points are looked up through it.
 */
public interface ComponentManager {
    Object generatedComponent();
}
