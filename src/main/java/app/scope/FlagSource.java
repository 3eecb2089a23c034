package app.scope;

import app.provide.FlagMap;

/**
 * Names the view models that the component graph builds: the keys of the map are their class
 * names.
 */
public interface FlagSource {
    FlagMap buildFlags();
}
