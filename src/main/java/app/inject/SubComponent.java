/*
 * Holds only a reference to the AppComponent it was built from and declares no methods.
 */
package app.inject;

import app.call2.SyncRequest;
import app.components.ComponentMarker;
import app.messaging.MessagingHost;

public final class SubComponent implements SyncRequest, MessagingHost, ComponentMarker {
    public final AppComponent parent;

    public SubComponent(AppComponent parent) {
        this.parent = parent;
    }
}
