package factories;

import app.provide.FlagMap;

/**
 * Entry point of the view-model component: one provider per view model, keyed by the view
 * model's class name.
 */
public interface ViewModelMap {
    FlagMap getViewModelMap();
}
