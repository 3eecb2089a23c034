package worker;

import app.engine.OutboxProcessor;
import app.provide.InstanceProvider;
import app.session.SessionManager;

/**
 * Entry point of the root component for OutboxWorker.
 */
public interface OutboxEntryPoint {
    SessionManager getManagerDefault();

    InstanceProvider<OutboxProcessor> getProcessorProvider();
}
