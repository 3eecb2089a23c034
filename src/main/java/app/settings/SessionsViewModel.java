/*
 * Holds a Context, an AppApi client and an ErrorMapper, and publishes screen state as a read-only
 * StateFlow. That StateFlow views a MutableStateFlow seeded with a ReportUi built from nulls and
 * false.
 */
package app.settings;

import android.content.Context;

import app.network.AppApi;
import app.network.ErrorMapper;
import androidx.lifecycle.ViewModel;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class SessionsViewModel extends ViewModel {
    public final Context context;
    public final AppApi api;
    public final ErrorMapper caller;
    public final MutableStateFlow mutableState;
    public final StateFlow state;

    public SessionsViewModel(Context context, AppApi api, ErrorMapper caller) {
        super();
        // api and caller are rejected when null, but context is not checked; ImageEncodeTask reads
        // this context to load images.
        Intrinsics.checkNotNullParameter(api, "api");
        Intrinsics.checkNotNullParameter(caller, "caller");
        this.context = context;
        this.api = api;
        this.caller = caller;
        this.mutableState = StateFlowKt.MutableStateFlow(new ReportUi(null, null, false, null, false));
        // Callers only read state. Updates go through mutableState and appear in state, because
        // asStateFlow wraps the same flow.
        this.state = FlowKt.asStateFlow(this.mutableState);
    }
}
