/*
 * Builds TaskRunner instances for dependency injection by asking five providers for the
 * constructor arguments each time get is called.
 */
package app.task;

import app.attachment.AttachmentKind;

import app.context.ContextProvider;

import app.device.CommunicationDeviceListener;

import app.di.ScopedBinding;

import app.dispatch3.JobInfoBuilder;

import app.inject.Provider;

import app.transport.FactoryProvider;

import java.util.concurrent.Executor;

public final class TaskRunnerProvider implements ScopedBinding {
    public final Provider executorProvider;
    public final Provider attachmentKindProvider;
    public final FactoryProvider jobInfoBuilderProvider;
    public final Provider contextProviderProvider;
    public final Provider deviceListenerProvider;

    /**
     * Arguments map in order to executor, attachment kind, job info builder, context provider and
     * device listener. The third is a FactoryProvider rather than a plain Provider.
     */
    public TaskRunnerProvider(Provider provider, Provider provider2, FactoryProvider provider3, Provider provider4, Provider provider5) {
        this.executorProvider = provider;
        this.attachmentKindProvider = provider2;
        this.jobInfoBuilderProvider = provider3;
        this.contextProviderProvider = provider4;
        this.deviceListenerProvider = provider5;
    }

    @Override
    public final Object get() {
        // Every call creates a new TaskRunner, and whether its parts are shared depends on what
        // each provider returns. Providers are queried in constructor order, and a provider
        // returning the wrong type fails with ClassCastException.
        Object obj = this.executorProvider.get();
        Object obj2 = this.attachmentKindProvider.get();
        return new TaskRunner((Executor) obj, (AttachmentKind) obj2, (JobInfoBuilder) this.jobInfoBuilderProvider.get(), (ContextProvider) this.contextProviderProvider.get(), (CommunicationDeviceListener) this.deviceListenerProvider.get());
    }
}
