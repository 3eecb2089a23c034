package worker;

import app.media6.MediaDownloader;
import app.provide.InstanceProvider;
import app.session.SessionManager;

/**
 * Entry point of the root component for MediaDownloadWorker.
 */
public interface MediaDownloadEntryPoint {
    SessionManager getManagerDefault();

    InstanceProvider<MediaDownloader> getMediaDownloader();

    InstanceProvider<DownloadScheduler> getRecorderProvider();
}
