package worker;

import app.provide.InstanceProvider;
import app.session.SessionManager;
import app.whisper.MessageOutbox;

/**
 * Entry point of the root component for WhisperPublishWorker.
 */
public interface WhisperEntryPoint {
    SessionManager getManagerDefault();

    InstanceProvider<MessageOutbox> getWhispersProvider();
}
