/*
 * Declares the operations of a client that connects to a remote endpoint. It covers the connect
 * and disconnect lifecycle with state queries, feature level and feature list lookups, and
 * registration of connection and failure callbacks. It also covers sign-in and endpoint queries,
 * and a remote-service request that takes a raw set of scopes.
 */
package app.async;

import app.callbacks.ErrorCode;
import app.media7.MessageHelper;
import app.remote.AudioDeviceCallback2;
import app.util3.Feature;

import java.util.Set;

public interface ApiClient {

    @SuppressWarnings("rawtypes")
    public Set getCallbacks();
    public void setAccountName(String accountName);
    public boolean isConnected();
    public void connect();
    public void disconnect();
    public boolean isConnecting();
    public int getFeatureLevel();
    public Feature[] getFeatures();
    
    public void addConnectionCallbacks(ErrorCode connectionCallbacks);
    public void addConnectionFailedListener(MessageHelper onConnectionFailedListener);
    
    public String getEndpointName();
    public boolean requiresSignIn();
    @SuppressWarnings("rawtypes")
    public void getRemoteService(AudioDeviceCallback2 client, Set scopes);

}
