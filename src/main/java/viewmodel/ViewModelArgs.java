package viewmodel;

import androidx.lifecycle.SavedStateHandle;

import app.inject.AppComponent;
import app.inject.AppComponent2;
import app.inject.ScopedComponent;
import app.scope.RetainedScope;

/**
 * Builds the component of one view model: the saved state and the lifecycle of that view model
 * are set first, then build() makes an AppComponent2 under the given parents. kind tells which
 * component the builder makes; 5 is the view-model component.
 */
public final class ViewModelArgs {
    public final int kind;
    public final AppComponent component;
    public final ScopedComponent scope;
    public SavedStateHandle savedStateHandle;
    public RetainedScope lifecycle;

    public ViewModelArgs(int kind, AppComponent component, ScopedComponent scope) {
        this.kind = kind;
        this.component = component;
        this.scope = scope;
    }

    public final ViewModelArgs savedStateHandle(SavedStateHandle handle) {
        this.savedStateHandle = handle;
        return this;
    }

    public final ViewModelArgs viewModelLifecycle(RetainedScope lifecycle) {
        this.lifecycle = lifecycle;
        return this;
    }

    /**
     * Both the saved state and the lifecycle must have been set.
     */
    public final AppComponent2 build() {
        if (savedStateHandle == null) {
            throw new IllegalStateException(SavedStateHandle.class.getCanonicalName() + " must be set");
        }
        if (lifecycle == null) {
            throw new IllegalStateException(RetainedScope.class.getCanonicalName() + " must be set");
        }
        return new AppComponent2(component, scope, savedStateHandle);
    }
}
