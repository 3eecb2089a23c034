package managers;

import androidx.lifecycle.ViewModel;

import app.inject.ScopedComponent;
import app.scope.RetainedScope;

import playback.ActionHandler;

/**
 * Keeps the retained component of an activity across configuration changes; the component's
 * retained scope ends when this view model is cleared.
 */
public final class ComponentHolder extends ViewModel {
    public final ScopedComponent component;
    public final ActionHandler actionHandler;

    public ComponentHolder(ScopedComponent component, ActionHandler actionHandler) {
        this.component = component;
        this.actionHandler = actionHandler;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        ((RetainedScope) component.serviceProvider.get()).dispatchOnCleared();
    }
}
