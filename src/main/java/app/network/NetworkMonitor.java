/*
 * Tracks whether the device has an internet-capable active network and exposes the answer as a
 * Boolean StateFlow. The flow is seeded from a capability query during construction. A
 * default-network callback is then registered, built with this monitor. refreshState always
 * re-queries and publishes. refresh publishes only when the answer changes, so collectors of scope
 * see no repeated values from it.
 */
package app.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import app.flow.NetworkChangeCallback;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class NetworkMonitor {
    /**
     * This is null when the context provides no ConnectivityManager. isNetworkAvailable then
     * reports false.
     */
    public final ConnectivityManager connectivityManager;
    /**
     * Mutable source of the availability flag. Only this class's methods write to it.
     */
    public final MutableStateFlow state;
    /**
     * Read-only view of state, handed to observers so they cannot set the value.
     */
    public final StateFlow scope;

    public NetworkMonitor(Context context) {
        ConnectivityManager connectivityManager2 = context.getSystemService(ConnectivityManager.class);
        // The field must be assigned before state is built, because isNetworkAvailable reads it to
        // produce the initial value.
        this.connectivityManager = connectivityManager2;
        this.state = StateFlowKt.MutableStateFlow(Boolean.valueOf(isNetworkAvailable()));
        this.scope = FlowKt.asStateFlow(state);
        if (connectivityManager2 != null) {
            try {
                // Registration comes after both flows are assigned, so anything the callback
                // reaches through this monitor is already initialized.
                connectivityManager2.registerDefaultNetworkCallback(new NetworkChangeCallback(2, NetworkMonitor.this));
            } catch (RuntimeException e) {
                // A failed registration is swallowed. The monitor then keeps only the initial
                // value and whatever the refresh methods publish.
                Intrinsics.checkNotNullParameter("L8 NET watch-failed " + Reflection.getOrCreateKotlinClass(e.getClass()).getSimpleName(), "message");
            }
        }
    }

    public final boolean refreshState() {
        boolean isNetworkAvailable = isNetworkAvailable();
        this.state.setValue(Boolean.valueOf(isNetworkAvailable));
        return isNetworkAvailable;
    }

    public final void refresh(boolean z) {
        boolean isNetworkAvailable = z ? isNetworkAvailable() : isNetworkAvailable();
        // The value is written only when it differs, which avoids redundant emissions.
        if (((Boolean) this.state.getValue()).booleanValue() != isNetworkAvailable) {
            this.state.setValue(Boolean.valueOf(isNetworkAvailable));
            Intrinsics.checkNotNullParameter("L8 NET online=" + isNetworkAvailable, "message");
        }
    }

    public final boolean isNetworkAvailable() {
        NetworkCapabilities networkCapabilities = null;
        Network activeNetwork = connectivityManager != null ? connectivityManager.getActiveNetwork() : null;
        if (activeNetwork != null) {
            networkCapabilities = this.connectivityManager.getNetworkCapabilities(activeNetwork);
        }
        NetworkCapabilities networkCapabilities2 = networkCapabilities;
        // Returns false when there is no manager, no active network or no capabilities.
        // NET_CAPABILITY_INTERNET says the network claims internet access, not that access has
        // been validated.
        return networkCapabilities2 != null && networkCapabilities2.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }
}
