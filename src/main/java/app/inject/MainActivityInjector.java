package app.inject;

/**
 * Injector of MainActivity, implemented by the activity component: MainActivityInitializer fills
 * the activity's fields from the component behind it.
 */
public interface MainActivityInjector {
}
