/*
 * Builds the application's object graph as a set of index-keyed providers, all created in the
 * constructor and exposed through the many entry-point interfaces this class implements. Two of
 * these providers sit behind DelegateProvider holders, which are stored empty and given their
 * delegate later in the same constructor. A second set of fields gives readable names to those
 * same provider objects, and several names share one provider. Most accessors call get on a
 * provider, cast the result and run Intrinsics.checkNotNullParameter on it. The createStore
 * methods wrap the storage repository in a new object on each call, while the worker entry points
 * return the providers themselves.
 */
package app.inject;

import app.call2.CallHost;
import app.chat.ListService;
import app.chat.SearchException;
import app.chat.StateMarker;
import app.chat2.BundleSerializerImpl;
import app.chat2.Decoration;
import app.dispatch2.ClientBuilder;
import app.components.ComponentMarker;
import app.dispatch.Notifier;
import app.engine.OutboxProcessor;
import app.entry.RootAccess;
import app.entry.RootEntry;
import app.features.ControllerEntry;
import app.features.CoordinatorEntry;
import app.features.ManagerEntry;
import app.features.ProcessorEntry;
import app.features.RegistrarEntry;
import app.features.StorageEntry;
import app.gallery.GalleryHost;
import app.media6.ChatHost;
import app.media6.MediaEntryPoint;
import app.media6.MediaQueue;
import app.provide.DelegateProvider;
import app.provide.InstanceProvider;
import app.push2.PushRegistrar;
import app.session.SessionManager;
import app.sync.SyncCoordinator;
import app.sync4.DaoDispatcher;
import app.sync4.DelegatingStore;
import app.sync4.RoutingMessagingService;
import app.sync4.SessionRepository;
import app.sync4.SuspendDaoDelegate;
import app.sync4.SwitchingMessageQueries;
import app.sse.SseSession;

import kotlin.jvm.internal.Intrinsics;

import worker.KeepEntryPoint;
import worker.LinkEntryPoint;
import worker.MediaDownloadEntryPoint;
import worker.OutboxEntryPoint;
import worker.UploadEntryPoint;
import worker.WhisperEntryPoint;

/**
 * Root component. Each InstanceProvider field comes from ServiceFactory2.provider(this, n) with its
 * own index, and the accessors below cast and return what those providers give.
 */
public final class AppComponent implements MatchKind, CallHost, ChatHost, SearchException, StateMarker,
        BundleSerializerImpl, Decoration, GalleryHost, CoordinatorEntry, RegistrarEntry, ControllerEntry, ManagerEntry,
        ProcessorEntry, StorageEntry, RootEntry, RootAccess, ComponentMarker, OutboxEntryPoint, UploadEntryPoint,
        WhisperEntryPoint, KeepEntryPoint, LinkEntryPoint, MediaDownloadEntryPoint, MediaEntryPoint {
    /**
     * Starts as an empty DelegateProvider and receives index 27 as its delegate only after the
     * providers for indices 31 to 44 exist; getCoordinator reads a SyncCoordinator through it.
     */
    public final DelegateProvider coordinatorHolder;
    /**
     * Index 64, read only by getNavigator, which casts the result to ListService without a null
     * check.
     */
    public final InstanceProvider navigatorProvider;
    /**
     * Holds the constructor argument; applicationContextModule refers to the same object, and the
     * static getContext returns this field.
     */
    public final ClientBuilder context;
    /**
     * Same object as context; no method in this class reads it after the constructor.
     */
    public final ClientBuilder applicationContextModule;
    /**
     * Index 45; createProcessor resolves a MediaQueue from it, while getMediaProvider hands out
     * the provider unresolved.
     */
    public final InstanceProvider mediaProvider;
    /**
     * Index 2, created only after both holders have been bound; createProcessor resolves an
     * OutboxProcessor from it.
     */
    public final InstanceProvider processorProvider;
    /**
     * Index 51; messagingStateProvider is the same object.
     */
    public final InstanceProvider providerA0Alt;
    public final InstanceProvider providerAA0;
    public final InstanceProvider providerAa;
    public final InstanceProvider providerB0;
    public final InstanceProvider providerBB0;
    public final InstanceProvider providerBa;
    /**
     * Index 0, the first provider created; notificationHelperProvider and notifierProvider both
     * refer to it.
     */
    public final InstanceProvider providerC;
    public final InstanceProvider providerC0;
    public final InstanceProvider providerCC0;
    public final InstanceProvider providerCa;
    public final InstanceProvider providerD;
    public final InstanceProvider providerD0;
    public final InstanceProvider providerDD0;
    public final InstanceProvider providerDa;
    public final InstanceProvider providerE0;
    public final InstanceProvider providerEE0;
    public final InstanceProvider providerE;
    public final InstanceProvider providerEa;
    public final InstanceProvider providerF0;
    public final InstanceProvider providerFF0;
    public final InstanceProvider providerF;
    public final InstanceProvider providerG0;
    public final InstanceProvider providerGG0;
    public final InstanceProvider providerG;
    public final InstanceProvider providerGa;
    public final InstanceProvider providerH0;
    public final InstanceProvider providerHH0;
    public final InstanceProvider providerH;
    public final InstanceProvider providerHa;
    public final InstanceProvider providerI0;
    public final InstanceProvider providerII0;
    public final InstanceProvider providerI;
    public final InstanceProvider providerIa;
    public final InstanceProvider providerJ0;
    public final InstanceProvider providerJJ0;
    public final InstanceProvider providerJ;
    public final InstanceProvider providerJa;
    public final InstanceProvider providerK0;
    public final InstanceProvider providerKK0;
    public final InstanceProvider providerK;
    public final InstanceProvider providerKa;
    public final InstanceProvider providerL0;
    public final InstanceProvider providerLL0;
    public final InstanceProvider providerLa;
    public final InstanceProvider providerL;
    public final InstanceProvider providerM0;
    public final InstanceProvider providerMM0;
    public final InstanceProvider providerM;
    public final InstanceProvider providerMa;
    /**
     * Index 61; callManagerProvider, runtimeProvider and contactRepositoryProvider all refer to
     * it.
     */
    public final InstanceProvider providerN0;
    public final InstanceProvider providerNN0;
    public final InstanceProvider providerN;
    public final InstanceProvider providerNa;
    public final InstanceProvider providerOa;
    public final InstanceProvider providerP0;
    /**
     * Index 41, created before setHolder; getRecorderProvider returns it without resolving it.
     */
    public final InstanceProvider providerPa;
    public final InstanceProvider providerP;
    public final InstanceProvider providerQ0;
    public final InstanceProvider providerQ;
    /**
     * Index 66; getController and sseSessionProvider both use this provider.
     */
    public final InstanceProvider providerR0;
    /**
     * Index 43; getMediaDownloader returns it without resolving it.
     */
    public final InstanceProvider providerRa;
    /**
     * Second DelegateProvider, bound to index 42 before coordinatorHolder is bound; it is also
     * stored as mediaRepositoryProvider and returned by getSetHolder.
     */
    public final DelegateProvider setHolder;
    public final InstanceProvider providerS0;
    public final InstanceProvider providerS;
    public final InstanceProvider providerSa;
    public final InstanceProvider providerT0;
    public final InstanceProvider providerT;
    public final InstanceProvider providerU0;
    public final InstanceProvider providerU;
    public final InstanceProvider providerUa;
    public final InstanceProvider providerV0;
    public final InstanceProvider providerV;
    public final InstanceProvider providerW0;
    public final InstanceProvider providerW;
    public final InstanceProvider providerWa;
    public final InstanceProvider providerX0;
    public final InstanceProvider providerXa;
    public final InstanceProvider providerY0;
    public final InstanceProvider providerY;
    public final InstanceProvider providerZ0;
    public final InstanceProvider providerZa;
    /**
     * Index 19; getRegistrar casts its result to PushRegistrar.
     */
    public final InstanceProvider registrarProvider;
    /**
     * Set by the field initializer, which runs before the constructor body, so it already refers
     * to this instance while the providers are built.
     */
    public final AppComponent self = this;
    /**
     * Index 12; every createStore method casts its result to SessionRepository.
     */
    public final InstanceProvider storage;
    /**
     * Index 16; getManager, getManagerAlt and getManagerDefault all resolve a SessionManager from
     * it.
     */
    public final InstanceProvider managerProvider;
    /**
     * Index 17; getController reads providerR0 (index 66), not this field.
     */
    public final InstanceProvider controllerProvider;
    /**
     * Index 47; createProcessor passes this provider itself to Notifier and never calls get on it.
     */
    public final InstanceProvider whispersProvider;

    // The same providers under the names of what they hand out.
    public final InstanceProvider stateHolderProvider;
    public final InstanceProvider accountManagerProvider;
    public final InstanceProvider inboxRepositoryProvider;
    public final InstanceProvider callManagerProvider;
    public final InstanceProvider themePreferencesProvider;
    public final InstanceProvider sessionFlowsProvider;
    public final InstanceProvider sessionCacheProvider;
    public final InstanceProvider appStatusRepositoryProvider;
    public final InstanceProvider supportRepositoryProvider;
    public final InstanceProvider chatRepositoryProvider;
    public final InstanceProvider contactNameRepositoryProvider;
    public final InstanceProvider snapshotCacheProvider;
    public final InstanceProvider attachmentPreparerProvider;
    public final InstanceProvider messageRepositoryProvider;
    public final InstanceProvider uploadApiProvider;
    public final InstanceProvider errorMapperProvider;
    public final InstanceProvider outboxServiceProvider;
    public final InstanceProvider channelHolderProvider;
    public final InstanceProvider syncRepositoryProvider;
    public final InstanceProvider messagingStateProvider;
    public final InstanceProvider groupSyncProvider;
    public final InstanceProvider clientHolderProvider;
    public final InstanceProvider flowSourcesProvider;
    public final InstanceProvider deliveryLedgerProvider;
    public final InstanceProvider accountServiceProvider;
    public final InstanceProvider linkManagerProvider;
    public final InstanceProvider chunkedTransferProvider;
    public final InstanceProvider scopeProvider;
    public final InstanceProvider appContextProvider;
    public final InstanceProvider privacyRepositoryProvider;
    public final InstanceProvider processorTaskProvider;
    public final InstanceProvider accountRepositoryProvider;
    public final InstanceProvider notificationHelperProvider;
    public final InstanceProvider appApiProvider;
    public final InstanceProvider accountSettingsProvider;
    public final InstanceProvider photoUploaderProvider;
    public final InstanceProvider sseSessionProvider;
    public final InstanceProvider runtimeProvider;
    public final InstanceProvider wallpaperStoreProvider;
    public final InstanceProvider mediaRepositoryProvider;
    public final InstanceProvider notifierProvider;
    public final InstanceProvider activeChatProvider;
    public final InstanceProvider sessionStoreProvider;
    public final InstanceProvider preferencesProvider;
    public final InstanceProvider lookStateProvider;
    public final InstanceProvider contactRepositoryProvider;
    public final InstanceProvider deliveryTrackerProvider;
    public final InstanceProvider notificationSettingsProvider;

    /**
     * Creates every provider and binds both holders; get is never called here, so building the
     * component resolves no binding. The 90 provider calls cover indices 0 to 89, each exactly
     * once, in an order that is not numeric.
     */
    public AppComponent(ClientBuilder context) {
        // Both context fields receive the same argument object.
        this.context = context;
        this.applicationContextModule = context;
        this.providerC = ServiceFactory2.provider(this, 0);
        this.providerD = ServiceFactory2.provider(this, 5);
        this.providerE = ServiceFactory2.provider(this, 9);
        this.providerF = ServiceFactory2.provider(this, 8);
        this.providerG = ServiceFactory2.provider(this, 7);
        this.providerH = ServiceFactory2.provider(this, 6);
        this.providerI = ServiceFactory2.provider(this, 10);
        this.providerJ = ServiceFactory2.provider(this, 4);
        this.providerK = ServiceFactory2.provider(this, 3);
        this.providerL = ServiceFactory2.provider(this, 11);
        this.providerM = ServiceFactory2.provider(this, 14);
        this.providerN = ServiceFactory2.provider(this, 13);
        this.storage = ServiceFactory2.provider(this, 12);
        this.providerP = ServiceFactory2.provider(this, 15);
        this.providerQ = ServiceFactory2.provider(this, 18);
        this.controllerProvider = ServiceFactory2.provider(this, 17);
        this.providerS = ServiceFactory2.provider(this, 20);
        this.providerT = ServiceFactory2.provider(this, 21);
        this.providerU = ServiceFactory2.provider(this, 22);
        this.providerV = ServiceFactory2.provider(this, 23);
        this.providerW = ServiceFactory2.provider(this, 24);
        this.registrarProvider = ServiceFactory2.provider(this, 19);
        this.providerY = ServiceFactory2.provider(this, 25);
        this.managerProvider = ServiceFactory2.provider(this, 16);
        this.providerAa = ServiceFactory2.provider(this, 26);
        this.providerBa = ServiceFactory2.provider(this, 29);
        this.providerCa = ServiceFactory2.provider(this, 30);
        this.providerDa = ServiceFactory2.provider(this, 28);
        this.providerEa = ServiceFactory2.provider(this, 32);
        // The holder is stored in its field now but stays unbound until index 27 is set below,
        // after providers 31 to 44 are created.
        DelegateProvider coordinatorDelegate = new DelegateProvider();
        this.coordinatorHolder = coordinatorDelegate;
        this.providerGa = ServiceFactory2.provider(this, 31);
        this.providerHa = ServiceFactory2.provider(this, 33);
        this.providerIa = ServiceFactory2.provider(this, 36);
        this.providerJa = ServiceFactory2.provider(this, 37);
        this.providerKa = ServiceFactory2.provider(this, 38);
        this.providerLa = ServiceFactory2.provider(this, 35);
        this.providerMa = ServiceFactory2.provider(this, 34);
        this.providerNa = ServiceFactory2.provider(this, 40);
        this.providerOa = ServiceFactory2.provider(this, 39);
        this.providerPa = ServiceFactory2.provider(this, 41);
        // Also created empty; index 42 becomes its delegate right after providers 43 and 44 are
        // made.
        DelegateProvider setDelegate = new DelegateProvider();
        this.setHolder = setDelegate;
        this.providerRa = ServiceFactory2.provider(this, 43);
        this.providerSa = ServiceFactory2.provider(this, 44);
        // Each holder's delegate may be bound only once.
        DelegateProvider holder = this.setHolder;
        InstanceProvider delegate = ServiceFactory2.provider(this, 42);
        // Both holders are new at this point, so the check passes during construction; it stops a
        // delegate from being replaced once it is set.
        if (holder.delegate != null) {
            throw new IllegalStateException();
        }
        holder.delegate = delegate;
        // The holder and delegate locals are reused for the second binding, so setHolder is always
        // bound before coordinatorHolder.
        holder = this.coordinatorHolder;
        delegate = ServiceFactory2.provider(this, 27);
        if (holder.delegate != null) {
            throw new IllegalStateException();
        }
        holder.delegate = delegate;
        // The remaining providers are created only after both holders are bound.
        this.processorProvider = ServiceFactory2.provider(this, 2);
        this.providerUa = ServiceFactory2.provider(this, 46);
        this.mediaProvider = ServiceFactory2.provider(this, 45);
        this.providerWa = ServiceFactory2.provider(this, 49);
        this.providerXa = ServiceFactory2.provider(this, 48);
        this.whispersProvider = ServiceFactory2.provider(this, 47);
        this.providerZa = ServiceFactory2.provider(this, 1);
        this.providerA0Alt = ServiceFactory2.provider(this, 51);
        this.providerB0 = ServiceFactory2.provider(this, 53);
        this.providerC0 = ServiceFactory2.provider(this, 52);
        this.providerD0 = ServiceFactory2.provider(this, 55);
        this.providerE0 = ServiceFactory2.provider(this, 54);
        this.providerF0 = ServiceFactory2.provider(this, 50);
        this.providerG0 = ServiceFactory2.provider(this, 57);
        this.providerH0 = ServiceFactory2.provider(this, 56);
        this.providerI0 = ServiceFactory2.provider(this, 59);
        this.providerJ0 = ServiceFactory2.provider(this, 60);
        this.providerK0 = ServiceFactory2.provider(this, 58);
        this.providerL0 = ServiceFactory2.provider(this, 63);
        this.providerM0 = ServiceFactory2.provider(this, 62);
        this.providerN0 = ServiceFactory2.provider(this, 61);
        this.navigatorProvider = ServiceFactory2.provider(this, 64);
        this.providerP0 = ServiceFactory2.provider(this, 65);
        this.providerQ0 = ServiceFactory2.provider(this, 67);
        this.providerR0 = ServiceFactory2.provider(this, 66);
        this.providerS0 = ServiceFactory2.provider(this, 68);
        this.providerT0 = ServiceFactory2.provider(this, 69);
        this.providerU0 = ServiceFactory2.provider(this, 71);
        this.providerV0 = ServiceFactory2.provider(this, 70);
        this.providerW0 = ServiceFactory2.provider(this, 72);
        this.providerX0 = ServiceFactory2.provider(this, 74);
        this.providerY0 = ServiceFactory2.provider(this, 73);
        this.providerZ0 = ServiceFactory2.provider(this, 75);
        this.providerAA0 = ServiceFactory2.provider(this, 76);
        this.providerBB0 = ServiceFactory2.provider(this, 78);
        this.providerCC0 = ServiceFactory2.provider(this, 77);
        this.providerDD0 = ServiceFactory2.provider(this, 79);
        this.providerEE0 = ServiceFactory2.provider(this, 81);
        this.providerFF0 = ServiceFactory2.provider(this, 80);
        this.providerGG0 = ServiceFactory2.provider(this, 82);
        this.providerHH0 = ServiceFactory2.provider(this, 83);
        this.providerII0 = ServiceFactory2.provider(this, 85);
        this.providerJJ0 = ServiceFactory2.provider(this, 84);
        this.providerKK0 = ServiceFactory2.provider(this, 86);
        this.providerLL0 = ServiceFactory2.provider(this, 88);
        this.providerMM0 = ServiceFactory2.provider(this, 87);
        this.providerNN0 = ServiceFactory2.provider(this, 89);
        // The named providers are the indexed ones above, not providers of their own.
        this.stateHolderProvider = this.providerY;
        this.accountManagerProvider = this.providerN;
        this.inboxRepositoryProvider = this.providerHa;
        // providerN0 (index 61) also becomes runtimeProvider and contactRepositoryProvider below,
        // so all three names give the same results.
        this.callManagerProvider = this.providerN0;
        // providerV (index 23) is also lookStateProvider.
        this.themePreferencesProvider = this.providerV;
        this.sessionFlowsProvider = this.providerS0;
        this.sessionCacheProvider = this.providerT0;
        this.appStatusRepositoryProvider = this.providerH0;
        this.supportRepositoryProvider = this.providerW0;
        this.chatRepositoryProvider = this.providerY0;
        this.contactNameRepositoryProvider = this.providerC0;
        this.snapshotCacheProvider = this.providerB0;
        this.attachmentPreparerProvider = this.providerZ0;
        this.messageRepositoryProvider = this.providerLa;
        this.uploadApiProvider = this.providerUa;
        this.errorMapperProvider = this.providerL;
        this.outboxServiceProvider = this.providerAA0;
        // providerEa (index 32) is also activeChatProvider.
        this.channelHolderProvider = this.providerEa;
        this.syncRepositoryProvider = this.providerBa;
        this.messagingStateProvider = this.providerA0Alt;
        this.groupSyncProvider = this.providerOa;
        this.clientHolderProvider = this.providerCC0;
        this.flowSourcesProvider = this.providerDD0;
        // providerW (index 24) is also deliveryTrackerProvider.
        this.deliveryLedgerProvider = this.providerW;
        this.accountServiceProvider = this.providerFF0;
        this.linkManagerProvider = this.providerGG0;
        // providerK0 (index 58) is also what getLinkProvider returns.
        this.chunkedTransferProvider = this.providerK0;
        this.scopeProvider = this.providerE;
        this.appContextProvider = this.providerHH0;
        this.privacyRepositoryProvider = this.providerJJ0;
        // providerM0 (index 62) is also preferencesProvider.
        this.processorTaskProvider = this.providerM0;
        this.accountRepositoryProvider = this.providerMM0;
        // providerC (index 0) also becomes notifierProvider below.
        this.notificationHelperProvider = this.providerC;
        this.appApiProvider = this.providerU0;
        this.accountSettingsProvider = this.providerKK0;
        this.photoUploaderProvider = this.providerXa;
        // providerR0 (index 66) is the same provider that getController reads.
        this.sseSessionProvider = this.providerR0;
        this.runtimeProvider = this.providerN0;
        this.wallpaperStoreProvider = this.providerP0;
        // setHolder is a DelegateProvider that can be assigned to this InstanceProvider field; its
        // delegate was set to index 42 earlier in this constructor.
        this.mediaRepositoryProvider = this.setHolder;
        this.notifierProvider = this.providerC;
        this.activeChatProvider = this.providerEa;
        this.sessionStoreProvider = this.providerNN0;
        this.preferencesProvider = this.providerM0;
        this.lookStateProvider = this.providerV;
        this.contactRepositoryProvider = this.providerN0;
        this.deliveryTrackerProvider = this.providerW;
        this.notificationSettingsProvider = this.providerE0;
    }

    /**
     * Static accessor for the context field; it reads the field directly and adds no null check.
     */
    public static ClientBuilder getContext(AppComponent appComponent) {
        return appComponent.context;
    }

    /**
     * Each store method builds a new wrapper on every call around the repository from storage
     * (index 12), checked with Intrinsics.checkNotNullParameter first.
     */
    @Override
    public final RoutingMessagingService createStoreA() {
        // The cast throws ClassCastException if index 12 yields something other than a
        // SessionRepository.
        SessionRepository sessionRepository = (SessionRepository) this.storage.get();
        // Throws a NullPointerException naming storage when the repository is null, before any
        // wrapper is built.
        Intrinsics.checkNotNullParameter(sessionRepository, "storage");
        // A fresh RoutingMessagingService on each call; nothing here caches it, so two calls give
        // two separate wrappers.
        RoutingMessagingService storeA = new RoutingMessagingService(sessionRepository);
        return storeA;
    }

    /**
     * Same steps as createStoreA, but the wrapper is a SwitchingMessageQueries that also takes a
     * leading 0, passed as given.
     */
    public final SwitchingMessageQueries createStoreB() {
        SessionRepository repo = (SessionRepository) this.storage.get();
        Intrinsics.checkNotNullParameter(repo, "storage");
        SwitchingMessageQueries storeB = new SwitchingMessageQueries(0, repo);
        return storeB;
    }

    /**
     * Same steps again, wrapping the repository in a DaoDispatcher with the same leading 0.
     */
    public final DaoDispatcher createStoreC() {
        SessionRepository repo = (SessionRepository) this.storage.get();
        Intrinsics.checkNotNullParameter(repo, "storage");
        DaoDispatcher storeC = new DaoDispatcher(0, repo);
        return storeC;
    }

    /**
     * Same steps, with a SuspendDaoDelegate that takes only the repository.
     */
    public final SuspendDaoDelegate createStoreD() {
        SessionRepository repo = (SessionRepository) this.storage.get();
        Intrinsics.checkNotNullParameter(repo, "storage");
        SuspendDaoDelegate storeD = new SuspendDaoDelegate(repo);
        return storeD;
    }

    public final Notifier createProcessor() {
        // Both get calls run before either null check, so an exception from the media provider
        // comes before the processor is checked.
        OutboxProcessor processor = (OutboxProcessor) this.processorProvider.get();
        MediaQueue media = (MediaQueue) this.mediaProvider.get();
        Intrinsics.checkNotNullParameter(processor, "processor");
        Intrinsics.checkNotNullParameter(media, "media");
        // The whispers provider is checked for null as a provider and not resolved; Notifier
        // receives it unresolved, along with the two instances.
        InstanceProvider whisperProvider = this.whispersProvider;
        Intrinsics.checkNotNullParameter(whisperProvider, "whispers");
        // The leading 1 is passed as given; a new Notifier is built on every call.
        Notifier notifier = new Notifier(1, processor, media, whisperProvider);
        return notifier;
    }

    @Override
    public final SyncCoordinator getCoordinator() {
        // Reads through the holder whose delegate the constructor set to index 27.
        SyncCoordinator localCoordinator = (SyncCoordinator) this.coordinatorHolder.get();
        Intrinsics.checkNotNullParameter(localCoordinator, "coordinator");
        return localCoordinator;
    }

    @Override
    public final PushRegistrar getRegistrar() {
        // Throws a NullPointerException naming registrar if index 19 yields null.
        PushRegistrar pushRegistrar = (PushRegistrar) this.registrarProvider.get();
        Intrinsics.checkNotNullParameter(pushRegistrar, "registrar");
        return pushRegistrar;
    }

    @Override
    public final SseSession getController() {
        // Reads providerR0 (index 66), which is also sseSessionProvider, rather than
        // controllerProvider (index 17).
        SseSession controller = (SseSession) this.providerR0.get();
        Intrinsics.checkNotNullParameter(controller, "controller");
        return controller;
    }

    @Override
    public final DelegatingStore createStoreE() {
        // Besides createStoreA, this is the only createStore method marked as an interface
        // override; it follows the same steps with a DelegatingStore.
        SessionRepository sessionRepository = (SessionRepository) this.storage.get();
        Intrinsics.checkNotNullParameter(sessionRepository, "storage");
        DelegatingStore storeE = new DelegatingStore(sessionRepository);
        return storeE;
    }

    @Override
    public final SessionManager getManager() {
        // getManager and getManagerAlt reach the same result by the same steps; copying the field
        // into a local changes nothing.
        InstanceProvider managerProvider = this.managerProvider;
        SessionManager mgr = (SessionManager) managerProvider.get();
        Intrinsics.checkNotNullParameter(mgr, "manager");
        return mgr;
    }

    @Override
    public final SessionManager getManagerAlt() {
        SessionManager mgr = (SessionManager) this.managerProvider.get();
        Intrinsics.checkNotNullParameter(mgr, "manager");
        return mgr;
    }

    /**
     * Unlike the two methods above, this returns the provider's result with no Intrinsics.checkNotNullParameter
     * call, so a null passes straight to the caller.
     */
    @Override
    public final SessionManager getManagerDefault() {
        return (SessionManager) this.managerProvider.get();
    }

    /**
     * The workers' entry points hand out the providers themselves, so a worker resolves its
     * binding only when it runs: the outbox processor (index 2), the media queue (45), the whisper
     * outbox (47) and, through setHolder, the media cache (42).
     */
    @Override
    public final InstanceProvider getProcessorProvider() {
        // Returned without calling get, so index 2 is not resolved here.
        return this.processorProvider;
    }

    @Override
    public final InstanceProvider getMediaProvider() {
        return this.mediaProvider;
    }

    @Override
    public final InstanceProvider getWhispersProvider() {
        return this.whispersProvider;
    }

    @Override
    public final InstanceProvider getSetHolder() {
        return this.setHolder;
    }

    /**
     * LinkWorker's and MediaDownloadWorker's entry points likewise: the link transfer (index 58),
     * the media downloader (43) and the scheduler of the downloads' follow-up work (41).
     */
    @Override
    public final InstanceProvider getLinkProvider() {
        return this.providerK0;
    }

    @Override
    public final InstanceProvider getMediaDownloader() {
        return this.providerRa;
    }

    @Override
    public final InstanceProvider getRecorderProvider() {
        return this.providerPa;
    }

    @Override
    public final ListService getNavigator() {
        // Casts with no null check, so a null from index 64 reaches the caller; a wrong type
        // throws ClassCastException.
        return (ListService) this.navigatorProvider.get();
    }
}
