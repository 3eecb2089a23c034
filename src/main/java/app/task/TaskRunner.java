/*
 * Holds the five collaborators handed to it as public final fields for use in its EventStore role:
 * an executor, an attachment kind, a job info builder, a context provider and a device listener.
 * No logic runs here.
 */
package app.task;

import app.attachment.AttachmentKind;

import app.context.ContextProvider;

import app.device.CommunicationDeviceListener;

import app.dispatch3.JobInfoBuilder;

import app.transport.TransportRuntime;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

public final class TaskRunner implements EventStore {
    /**
     * One logger shared by every instance, registered under TransportRuntime's class name rather
     * than this class's.
     */
    public static final Logger LOGGER = Logger.getLogger(TransportRuntime.class.getName());

    public final Executor executor;
    public final AttachmentKind attachmentKind;
    public final JobInfoBuilder jobInfoBuilder;
    public final ContextProvider contextProvider;
    public final CommunicationDeviceListener deviceListener;

    /**
     * Each argument is stored unchanged in the field at the same position, whatever its parameter
     * name.
     */
    public TaskRunner(
            Executor executor,
            AttachmentKind logger,
            JobInfoBuilder datastore,
            ContextProvider context,
            CommunicationDeviceListener creationContext) {
        this.executor = executor;
        this.attachmentKind = logger;
        this.jobInfoBuilder = datastore;
        this.contextProvider = context;
        this.deviceListener = creationContext;
    }
}
