package managers;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.MutableCreationExtras;

import app.inject.AppComponent;
import app.inject.FlagRegistry;
import app.inject.ScopedComponent;

import kotlin.jvm.internal.Reflection;

import playback.ActionHandler;

/**
 * Makes and keeps the component of an activity. Kind 0 manages the activity component
 * (FlagRegistry); its component field holds the kind 1 manager of the retained component
 * (ScopedComponent), which lives in a ComponentHolder view model of the activity, so it outlives
 * configuration changes. For kind 1, owner keeps that view model and component is the activity.
 */
public final class ComponentManager implements components.ComponentManager {
    public final ComponentActivity owner;
    public final Object component;
    public final int kind;
    public final Object lock = new Object();
    public volatile Object generated;

    public ComponentManager(ComponentActivity activity, int kind) {
        this.owner = activity;
        this.kind = kind;
        this.component = kind == 0 ? new ComponentManager(activity, 1) : activity;
    }

    @Override
    public final Object generatedComponent() {
        if (generated == null) {
            synchronized (lock) {
                if (generated == null) {
                    generated = createComponent();
                }
            }
        }
        return generated;
    }

    public final Object createComponent() {
        if (kind == 0) {
            if (!(owner.getApplication() instanceof components.ComponentManager)) {
                throw new IllegalStateException("The activity must be attached to the application that holds the"
                    + " component graph. Found: " + owner.getApplication().getClass());
            }
            ScopedComponent retained = (ScopedComponent) ((ComponentManager) component).generatedComponent();
            return new FlagRegistry(retained.parent, retained);
        }
        ComponentHolder holder = (ComponentHolder) obtainProvider(owner, (Context) component)
            .get(Reflection.getOrCreateKotlinClass(ComponentHolder.class));
        return holder.component;
    }

    /**
     * The provider of the activity's ComponentHolder: the first request builds the retained
     * component under the application's root component.
     */
    public static ViewModelProvider obtainProvider(ViewModelStoreOwner owner, Context context) {
        Context application = context.getApplicationContext();
        return new ViewModelProvider(owner, new ViewModelProvider.Factory() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
                AppComponent root = (AppComponent) ((components.ComponentManager) application).generatedComponent();
                ActionHandler handler = new ActionHandler(new MutableCreationExtras(extras));
                return modelClass.cast(new ComponentHolder(new ScopedComponent(root), handler));
            }
        });
    }
}
