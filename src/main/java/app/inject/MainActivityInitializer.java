/*
 * Fills the activity's injected fields from the shared AppComponent the first time a context
 * becomes available.
 */
package app.inject;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.ixsator.hams.MainActivity;

import app.call2.CallManager2;
import app.model.SessionFlows;
import app.chat.prefs.ThemePreferences;
import app.push2.StateHolder;
import app.sse.SseSession;

public final class MainActivityInitializer implements OnContextAvailableListener {
    public final MainActivity activity;

    public MainActivityInitializer(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // The flag makes later callbacks return at once, so each field is assigned only once per
        // activity instance. The flag is set before anything is read from the component.
        if (activity.initialized) {
            return;
        }
        activity.initialized = true;
        // activity.generatedComponent() must be both a MainActivityInjector and a FlagRegistry,
        // otherwise the cast throws.
        AppComponent component = ((FlagRegistry) (MainActivityInjector) activity.generatedComponent()).component;
        activity.router = (StateHolder) component.stateHolderProvider.get();
        activity.lifecycleHelper = (SseSession) component.sseSessionProvider.get();
        // outbox and sync come from component methods; the other fields are provider results cast
        // to each field's type.
        activity.outbox = component.createProcessor();
        activity.sync = component.getCoordinator();
        activity.calls = (CallManager2) component.callManagerProvider.get();
        activity.look = (ThemePreferences) component.themePreferencesProvider.get();
        activity.authLinks = (SessionFlows) component.sessionFlowsProvider.get();
    }
}
