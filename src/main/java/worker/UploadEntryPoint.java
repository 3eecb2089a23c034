package worker;

import app.media6.MediaQueue;
import app.provide.InstanceProvider;
import app.session.SessionManager;

/**
 * Entry point of the root component for MediaUploadWorker.
 */
public interface UploadEntryPoint {
    SessionManager getManagerDefault();

    InstanceProvider<MediaQueue> getMediaProvider();
}
