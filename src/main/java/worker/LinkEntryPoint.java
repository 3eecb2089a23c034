package worker;

import app.provide.InstanceProvider;
import app.session.SessionManager;

import link.ChunkedTransfer;

/**
 * Entry point of the root component for LinkWorker.
 */
public interface LinkEntryPoint {
    SessionManager getManagerDefault();

    InstanceProvider<ChunkedTransfer> getLinkProvider();
}
