package app.flow;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import app.network.NetworkMonitor;

/**
 * The default-network callback: kind 2 tells a NetworkMonitor (the owner) each time the default
 * network comes, goes or changes its capabilities, and the monitor re-reads whether it has
 * internet. Kind 2 is the only kind registered.
 */
public final class NetworkChangeCallback extends ConnectivityManager.NetworkCallback {
    public final int kind;
    public final Object owner;

    public NetworkChangeCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onAvailable(Network network) {
        ((NetworkMonitor) this.owner).refresh(true);
    }

    @Override
    public void onLost(Network network) {
        ((NetworkMonitor) this.owner).refresh(false);
    }

    @Override
    public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        ((NetworkMonitor) this.owner).refresh(true);
    }
}
