package factories;

import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.inject.AppComponent2;
import app.provide.FlagMap;
import app.provide.InstanceProvider;
import app.scope.RetainedScope;

import viewmodel.ViewModelArgs;

/**
 * The activity's view-model factory. A view model that the component graph names (keys) is built
 * in a component of its own, with its own saved state and lifecycle; any other class goes to the
 * activity's default factory (delegate).
 */
public final class HiltViewModelStore implements ViewModelProvider.Factory {
    public final FlagMap keys;
    public final ViewModelProvider.Factory delegate;
    public final ViewModelArgs builder;

    public HiltViewModelStore(FlagMap keys, ViewModelProvider.Factory delegate, ViewModelArgs builder) {
        this.keys = keys;
        this.delegate = delegate;
        this.builder = builder;
    }

    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
        if (!keys.containsKey(modelClass)) {
            return delegate.create(modelClass, extras);
        }
        RetainedScope lifecycle = new RetainedScope();
        AppComponent2 component = builder
            .savedStateHandle(SavedStateHandleSupport.createSavedStateHandle(extras))
            .viewModelLifecycle(lifecycle)
            .build();
        InstanceProvider provider = (InstanceProvider) component.getViewModelMap().get(modelClass);
        if (provider == null) {
            throw new IllegalStateException("No provider for the view model " + modelClass.getName());
        }
        T viewModel = modelClass.cast(provider.get());
        // The view model's lifecycle ends when the view model is cleared.
        viewModel.addCloseable((AutoCloseable) lifecycle::dispatchOnCleared);
        return viewModel;
    }
}
