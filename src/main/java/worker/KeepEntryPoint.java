package worker;

import app.media6.MediaCache2;
import app.provide.InstanceProvider;
import app.session.SessionManager;

/**
 * Entry point of the root component for MediaKeepWorker.
 */
public interface KeepEntryPoint {
    SessionManager getManagerDefault();

    InstanceProvider<MediaCache2> getSetHolder();
}
