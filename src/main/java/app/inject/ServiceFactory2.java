/*
 * Builds, on demand, every object of a dependency-injection graph held by an AppComponent. An
 * instance is fixed to one binding by its int id, and get() runs the matching switch branch. That
 * branch pulls its dependencies from the component's provider fields, factory methods
 * (createStoreA…E, createProcessor, getManager) or its Android context, then constructs and
 * returns the object. provider() wraps a factory in a ScopedProvider, so a component field built
 * through it makes its object on first get() and hands back that object afterwards. Because
 * dependencies come through other providers, one get() can build a chain: for example, a Retrofit
 * needs a ServerConfig, an OkHttpClient and a Json, and the client in turn needs the cookie jar.
 * Some branches pass a provider on unresolved (coordinatorHolder, managerProvider, providerW and
 * others), so that dependency is not built until the receiving object asks for it.
 */
package app.inject;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import app.dispatch.ArityAdapter;
import app.dispatch.Notifier;

import app.sync.ArchiveFreezeState;
import app.sync.DeviceRegistrar;
import app.sync.FlowSources;
import app.sync.HydrateRepository;
import app.sync.InboxSyncer;
import app.sync.LaunchBlockTwo;
import app.sync.SyncCoordinator;

import app.ui2.DispatchTask;
import app.ui2.OpenAppealAction;
import app.ui2.WhisperFunctionRef;

import app.inbox.InboxRefreshLambda;
import app.inbox.InboxRepository;
import app.inbox.OutboxService;

import app.flow.CoroutineAdapter;

import app.session.AccountManager;
import app.session.AccountStore;
import app.session.SessionManager;

import app.whisper.MessageOutbox;
import app.whisper.PhotoUploader;

import app.model.AccountService;
import app.model.AppContext;
import app.model.SessionCache;
import app.model.SessionFlows;

import app.sync3.GroupSync;

import app.whisper2.ActionRef;

import link.ChunkedTransfer;
import link.LinkApi;
import link.LinkManager;
import link.LocalFileResolver;

import app.sync4.ConversationDaoDelegate;
import app.sync4.DaoDispatcher;
import app.sync4.DelegatingChatDao;
import app.sync4.DelegatingMessageDao;
import app.sync4.DelegatingStore;
import app.sync4.RoutingMessagingService;
import app.sync4.SessionRepository;
import app.sync4.SnapshotCache;
import app.sync4.SuspendDaoDelegate;
import app.sync4.SwitchingMessageQueries;
import app.sync4.SyncDaoDelegate;

import app.media6.AttachmentPreparer;
import app.media6.MediaCache2;
import app.media6.MediaDownloader;
import app.media6.MediaQueue;
import app.media6.UploadStore;

import app.call3.ActionLambda;

import app.chat.ChatEventHandler;
import app.chat.ContactNameRepository;
import app.chat.FlowHolder;
import app.chat.ListService;
import app.chat.MessageActions;
import app.chat.MessageRepository;
import app.chat.MessagingState;
import app.chat.MuteRepository;
import app.chat.NameSyncStore;
import app.chat.SyncRepository;

import app.chat.prefs.CustomImageStore;
import app.chat.prefs.NotificationSettings;
import app.chat.prefs.ProcessorTask;
import app.chat.prefs.ThemePreferences;

import app.network.AccountApi;
import app.network.AccountApi2;
import app.network.AppApi;
import app.network.AppealsApi;
import app.network.AuthApi;
import app.network.ChatApi;
import app.network.CookieMove;
import app.network.CookieStorage;
import app.network.ErrorMapper;
import app.network.PrivacyApi;
import app.network.GroupsApi;
import app.network.LazySerializers;
import app.network.MutesApi;
import app.network.NetworkLoggingInterceptor;
import app.network.NetworkMonitor;
import app.network.OriginHeaderInterceptor;
import app.network.PersistentCookieJar;
import app.network.PushApi;
import app.network.Reader;
import app.network.ReadRetryPolicy;
import app.network.RelayApi;
import app.network.RetryInterceptor;
import app.network.ServerConfig;
import app.network.UploadApi;
import app.network.UserAgentInterceptor;
import app.network.WhispersApi;

import app.push.NotificationHelper;
import app.push.TokenProvider;

import app.push2.MessageResolver;
import app.push2.PullProbe;
import app.push2.PushPipeline;
import app.push2.PushRegistrar;
import app.push2.StateHolder;

import app.contacts.ClientHolder;

import delivery.DeliveryLedger;

import app.media5.CallbackHolder;

import app.status.AppStatusRepository;

import app.account2.AccountRepository;

import result.ChatRepository;

import app.dialog.GroupUtils;

import app.services.AppServices;

import app.call2.CallManager;
import app.call2.CallManager2;
import app.call2.MigrationContinuation;

import app.actions.ActionSource;
import app.actions.AppealHolder;
import app.actions.CacheRefresh;
import app.actions.ContextAction;
import app.actions.DispatchFunction;
import app.actions.DispatchLambda;
import app.actions.FileCacheWriter;
import app.actions.FlagCheck;
import app.actions.PairInvocation;
import app.actions.ServiceFactory;
import app.actions.StorageValueSupplier;
import app.actions.SyncJob;

import app.sse.ChannelHolder;
import app.sse.ClientConfig;
import app.sse.SseSession;

import app.ui.ActionDispatcher;
import app.ui.SuspendBlock;

import app.di.ScopedBinding;
import app.di.ScopedProvider;

import app.dispatch2.ClientBuilder;
import app.dispatch2.TaggedWrapper;

import app.scheduling.Scheduler;

import worker.DownloadScheduler;

import app.provide.DelegateProvider;
import app.provide.InstanceProvider;

import com.ixsator.hams.data.local.HamsDatabase;

import sync.DatabaseCompanion;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.PreferenceDataStoreFactory;

import okhttp3.CookieJar;
import okhttp3.Dns;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import kotlinx.serialization.json.Json;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Retrofit;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import kotlin.collections.CollectionsKt;

/**
 * A single-binding factory that the component wraps in a ScopedProvider. It keeps no result of its
 * own, so calling get() on a bare instance builds a fresh object every time.
 */
public final class ServiceFactory2 implements ScopedBinding {
    /**
     * Selects the switch branch in get(). Valid values are 0 through 89, and anything else reaches
     * the default branch and throws AssertionError.
     */
    public final int id;
    /**
     * Every dependency read in get() comes from this component, either through its provider
     * fields, its create/get methods or its context holder.
     */
    public final AppComponent container;

    /**
     * Only stores the binding id and the component. Nothing is built until get() runs, so the
     * order in which the component creates its factories does not matter.
     */
    public ServiceFactory2(AppComponent appComponent, int i) {
        this.id = i;
        this.container = appComponent;
    }

    /**
     * The provider of binding id in appComponent: built on first get(), then kept.
     */
    public static InstanceProvider provider(AppComponent appComponent, int id) {
        // The id is not range-checked here. A bad id surfaces only on the first get(), as the
        // AssertionError in the default branch.
        return ScopedProvider.of(new ServiceFactory2(appComponent, id));
    }

    @Override
    public final Object get() {
        // Local copies of the two fields. Each branch only reads the component, and the factory
        // keeps no state between calls.
        int i = this.id;
        AppComponent appComponent = this.container;
        // Each id builds one binding of the component.
        switch (i) {
            case 0:
                // ServiceFactory.getContext unwraps the component's context holder. Most later
                // branches instead read appComponent.context.appContext directly.
                Context ctx = ServiceFactory.getContext(AppComponent.getContext(appComponent));
                return new NotificationHelper(ctx);
            case 1:
                // The processor comes from appComponent.createProcessor() and is handed straight
                // to createStorage. The coordinator is resolved now through getCoordinator(), not
                // passed as a provider.
                return ServiceFactory.createStorage(ServiceFactory.getContext(AppComponent.getContext(appComponent)), appComponent.createProcessor(), appComponent.getCoordinator());
            case 2:
                // Case 2 gathers twelve dependencies for ServiceFactory.createService. Most are
                // resolved immediately, but coordinatorHolder is passed as a DelegateProvider, so
                // the sync coordinator is not built while this service is built.
                RelayApi relayApi = (RelayApi) appComponent.providerK.get();
                ErrorMapper errorMapper = (ErrorMapper) appComponent.providerL.get();
                SuspendDaoDelegate suspendDaoDelegateCreateStoreD = appComponent.createStoreD();
                DeviceRegistrar deviceRegistrar = (DeviceRegistrar) appComponent.providerP.get();
                // appComponent.storage is read twice in this branch. This first read is passed as
                // is, while the second (sessionRepository2) is null-checked and wrapped in a
                // SyncDaoDelegate.
                SessionRepository sessionRepository = (SessionRepository) appComponent.storage.get();
                SessionManager sessionManager = appComponent.getManager();
                CoroutineScope coroutineScope = (CoroutineScope) appComponent.providerE.get();
                Scheduler storageHelper = (Scheduler) appComponent.providerAa.get();
                // Passing the holder instead of its object defers building the coordinator until
                // the service first asks for it.
                DelegateProvider holder = appComponent.coordinatorHolder;
                SessionRepository sessionRepository2 = (SessionRepository) appComponent.storage.get();
                Intrinsics.checkNotNullParameter(sessionRepository2, "storage");
                return ServiceFactory.createService(relayApi, errorMapper, suspendDaoDelegateCreateStoreD, deviceRegistrar, sessionRepository, sessionManager, coroutineScope, storageHelper, holder, new SyncDaoDelegate(sessionRepository2), (ChatApi) appComponent.providerIa.get(), (FlowHolder) appComponent.providerKa.get());
            case 3:
                Retrofit restClient = (Retrofit) appComponent.providerJ.get();
                // The API object is derived from the shared Retrofit in providerJ, so it uses the
                // same base URL, client and serializers as the other API bindings.
                return ServiceFactory.createApi(restClient);
            case 4:
                ServerConfig serverConfig = (ServerConfig) appComponent.providerD.get();
                // The Retrofit is assembled from three other bindings: the ServerConfig
                // (providerD), the OkHttpClient with its interceptor chain (providerH) and the
                // Json instance (providerI). Building it therefore builds all three first.
                return ServiceFactory.createRetrofit(serverConfig, (OkHttpClient) appComponent.providerH.get(), (Json) appComponent.providerI.get());
            case 5:
                // The literal is split on commas with ignoreCase false and limit 0, meaning no
                // limit. toSet then removes repeated entries. A string without a comma, as here,
                // yields a set of exactly one host; "a,b,a" would yield {a, b}.
                Set hosts = CollectionsKt.toSet(StringsKt.split("backend.example", new char[]{','}, false, 0));
                // ServerConfig receives only the host set. The timeouts, baseUrl, dns and hosts
                // fields read in other branches come from inside ServerConfig itself.
                return new ServerConfig(hosts);
            case 6:
                // Both dependencies are resolved before the null checks, so a failing provider
                // throws from its own get() rather than from checkNotNullParameter.
                ServerConfig serverConfig2 = (ServerConfig) appComponent.providerD.get();
                PersistentCookieJar persistentCookieJar = (PersistentCookieJar) appComponent.providerG.get();
                Intrinsics.checkNotNullParameter(serverConfig2, "config");
                Intrinsics.checkNotNullParameter(persistentCookieJar, "cookieJar");
                // The agent string is built once, when the client is built, from the OS release
                // and SDK level. For example, RELEASE "14" and SDK_INT 34 end the string with
                // "(Android 14; API 34)".
                String userAgent = "Hams-Android/3.0.3 (Android " + Build.VERSION.RELEASE + "; API " + Build.VERSION.SDK_INT + ")";
                Dns protocol = Dns.SYSTEM;
                // The ActionLambda with argument 29 is created here only to be handed to the
                // RetryInterceptor further down. No other part of this branch uses it.
                ActionLambda actionLambda = new ActionLambda(29);
                Intrinsics.checkNotNullParameter(userAgent, "userAgent");
                OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();
                // The persistent jar from providerG is attached to the shared client. Every
                // request made through providerH, and through the Retrofit built on it, sends and
                // stores cookies through that jar.
                httpClientBuilder.cookieJar(persistentCookieJar);
                // The builder drops its route database only when the new resolver differs from the
                // one it already holds, so setting an equal one keeps the routes it knows.
                httpClientBuilder.dns(protocol);
                // All three timeouts come from the ServerConfig and are read as milliseconds. For
                // example, a connectTimeoutMillis of 15000 gives a 15-second connect timeout.
                long connectMillis = serverConfig2.connectTimeoutMillis;
                TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                Intrinsics.checkNotNullParameter(timeUnit, "unit");
                httpClientBuilder.connectTimeout(connectMillis, timeUnit);
                long readMillis = serverConfig2.readTimeoutMillis;
                Intrinsics.checkNotNullParameter(timeUnit, "unit");
                httpClientBuilder.readTimeout(readMillis, timeUnit);
                long writeMillis = serverConfig2.writeTimeoutMillis;
                httpClientBuilder.writeTimeout(writeMillis, timeUnit);
                // OkHttp's own silent retry after connectivity failures is switched off. Any
                // repeat of a failed request in this client comes from the interceptors added
                // below.
                httpClientBuilder.retryOnConnectionFailure(false);
                // The leading 0 is passed to UserAgentInterceptor unchanged, together with the
                // agent string built above.
                UserAgentInterceptor userAgentInterceptor = new UserAgentInterceptor(0, userAgent);
                // The interceptor list keeps insertion order. The four adds below put the user agent
                // first, then the origin header, then retry, then logging. Moving a line changes a
                // component's position in that list.
                List arrayList = httpClientBuilder.interceptors();
                arrayList.add(userAgentInterceptor);
                arrayList.add(new OriginHeaderInterceptor(serverConfig2));
                // The retry policy is the field named dns on ServerConfig. It is the policy object
                // handed to RetryInterceptor together with the ActionLambda.
                ReadRetryPolicy readRetryPolicy = serverConfig2.dns;
                RetryInterceptor retryInterceptor = new RetryInterceptor(readRetryPolicy, actionLambda);
                arrayList.add(retryInterceptor);
                // The logging interceptor is a shared singleton instance, not a new object per
                // client.
                NetworkLoggingInterceptor loggingInterceptor = NetworkLoggingInterceptor.INSTANCE;
                arrayList.add(loggingInterceptor);
                // build() captures the builder's current state. Case 57 later derives a variant
                // through newBuilder() instead of changing this client.
                return httpClientBuilder.build();
            case 7:
                // The cookie jar persists through the DataStore in providerF, wrapped in a
                // CookieStorage. Its coroutine work runs in the shared scope from providerE.
                DataStore keyValueStore = (DataStore) appComponent.providerF.get();
                CoroutineScope coroutineScope2 = (CoroutineScope) appComponent.providerE.get();
                ServerConfig config = (ServerConfig) appComponent.providerD.get();
                Intrinsics.checkNotNullParameter(keyValueStore, "store");
                Intrinsics.checkNotNullParameter(coroutineScope2, "scope");
                Intrinsics.checkNotNullParameter(config, "config");
                CookieStorage cookieStorage = new CookieStorage(keyValueStore);
                CookieMove cookiePolicy = config.hosts;
                // The jar is given the shared scope from providerE together with the cookie policy
                // from ServerConfig. Cookie behavior is changed through config.hosts, not here.
                return new PersistentCookieJar(cookieStorage, coroutineScope2, cookiePolicy);
            case 8:
                Context ctx2 = ServiceFactory.getContext(AppComponent.getContext(appComponent));
                CoroutineScope storeScope = (CoroutineScope) appComponent.providerE.get();
                Intrinsics.checkNotNullParameter(storeScope, "scope");
                // The ContextAction with argument 16 supplies the file for this DataStore, because
                // it is the last argument of PreferenceDataStoreFactory.create. Cases 14 and 63
                // build their stores the same way with arguments 2 and 1.
                ContextAction contextAction = new ContextAction(ctx2, 16);
                // The create call takes no corruption handler (null), no migrations (the empty
                // list), the shared scope and the file supplier. The DataStore library allows only
                // one active instance per file in a process, so this branch must run once per
                // file, which the ScopedProvider caching from provider() ensures when the store is
                // reached through it.
                return PreferenceDataStoreFactory.INSTANCE.create(null, CollectionsKt.emptyList(), storeScope, contextAction);
            case 9:
                // A SupervisorJob means a failing child coroutine does not cancel its siblings or
                // the scope itself. One crashing background task therefore leaves the other users
                // of providerE running.
                CompletableJob job = SupervisorKt.SupervisorJob(null);
                // The I/O dispatcher: every scope handed out by providerE runs on it.
                CoroutineDispatcher scheduler = Dispatchers.getIO();
                // This scope is shared by every branch that reads providerE, including the cookie
                // jar, DataStores, repositories and sync objects. Cancelling it would stop all of
                // their work.
                return CoroutineScopeKt.CoroutineScope(job.plus(scheduler));
            case 10:
                // The Json comes from a static field. If that field is still null when this runs,
                // the branch throws NullPointerException instead of returning null.
                Json serializers = LazySerializers.serializers;
                if (serializers == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                }
                return serializers;
            case 11:
                PersistentCookieJar persistentCookieJar2 = (PersistentCookieJar) appComponent.providerG.get();
                Json json = (Json) appComponent.providerI.get();
                Intrinsics.checkNotNullParameter(persistentCookieJar2, "cookieJar");
                Intrinsics.checkNotNullParameter(json, "json");
                return new ErrorMapper(persistentCookieJar2, json);
            case 12:
                // Unlike most branches, this one resolves the context through
                // ServiceFactory.getContext(appComponent.context) rather than reading appContext
                // directly.
                Context ctx3 = ServiceFactory.getContext(appComponent.context);
                AccountManager accountManager = (AccountManager) appComponent.providerN.get();
                Intrinsics.checkNotNullParameter(accountManager, "accounts");
                // The static DatabaseCompanion becomes the receiver of the bound method reference
                // below, so fileNameFor is called on that exact object.
                DatabaseCompanion authProvider = HamsDatabase.typeConverters;
                // These strings describe DatabaseCompanion.fileNameFor(String): String in JVM
                // descriptor form. If the method is renamed or its signature changes, update them
                // to match.
                ActionRef ref = new ActionRef(1, authProvider, DatabaseCompanion.class, "fileNameFor", "fileNameFor(Ljava/lang/String;)Ljava/lang/String;", 0, 0, 6);
                AppServices services = new AppServices();
                // second holds the context, first the file name and third the name reference.
                // Swapping these assignments would hand AppServices the wrong kind of value in each
                // slot.
                services.second = ctx3;
                services.first = "hams.db";
                services.third = ref;
                // Each call of this case creates its own empty HashMap for the cache (fourth); it
                // is not shared between SessionRepository instances.
                services.fourth = new HashMap();
                // AccountManager from providerN is resolved now and given to the migration
                // continuation. The null and 4 are passed on unchanged.
                MigrationContinuation migrationContinuation = new MigrationContinuation(accountManager, null, 4);
                // The repository receives the configured AppServices and the continuation. Most
                // data bindings in this switch read it back through appComponent.storage.
                return new SessionRepository(services, migrationContinuation);
            case 13:
                DataStore keyValueStore2 = (DataStore) appComponent.providerM.get();
                Intrinsics.checkNotNullParameter(keyValueStore2, "store");
                // The account store reads and writes through the DataStore in providerM, which is
                // a different binding from the cookie store in providerF.
                return new AccountStore(keyValueStore2);
            case 14:
                Context context = appComponent.context.appContext;
                CoroutineScope storeScope2 = (CoroutineScope) appComponent.providerE.get();
                Intrinsics.checkNotNullParameter(storeScope2, "scope");
                // File supplier argument 2 for the DataStore built in this branch. The rest of the
                // create call matches case 8.
                ContextAction contextAction2 = new ContextAction(context, 2);
                return PreferenceDataStoreFactory.INSTANCE.create(null, CollectionsKt.emptyList(), storeScope2, contextAction2);
            case 15:
                RelayApi api = (RelayApi) appComponent.providerK.get();
                ErrorMapper caller = (ErrorMapper) appComponent.providerL.get();
                // createStoreE is a component method, not a provider field. Case 15 receives
                // whatever object it returns at this moment.
                DelegatingStore sink = appComponent.createStoreE();
                Intrinsics.checkNotNullParameter(api, "api");
                Intrinsics.checkNotNullParameter(caller, "caller");
                // Build.MANUFACTURER and Build.MODEL are joined with a single space, e.g. "<maker>
                // <model>", before the two StringsKt calls shape the result passed as deviceName.
                String deviceName = StringsKt.take(StringsKt.trim(Build.MANUFACTURER + " " + Build.MODEL).toString(), 60);
                // The device name is computed once, when the registrar is built, and passed in as
                // a plain string.
                return new DeviceRegistrar(api, caller, sink, deviceName);
            case 16:
                // There are two classes named SessionManager. app.model.SessionManager (case 17,
                // reached through controllerProvider) is a dependency here, and
                // app.session.SessionManager is the object this branch returns.
                app.model.SessionManager auth = (app.model.SessionManager) appComponent.controllerProvider.get();
                AccountManager accounts = (AccountManager) appComponent.providerN.get();
                SessionRepository store = (SessionRepository) appComponent.storage.get();
                // The PushRegistrar comes from getRegistrar() on the component, not from a
                // provider field. It is the only argument of this branch that is not null-checked.
                PushRegistrar registrar = appComponent.getRegistrar();
                StateHolder router = (StateHolder) appComponent.providerY.get();
                DeviceRegistrar device = (DeviceRegistrar) appComponent.providerP.get();
                Intrinsics.checkNotNullParameter(auth, "auth");
                Intrinsics.checkNotNullParameter(accounts, "accounts");
                Intrinsics.checkNotNullParameter(store, "storage");
                Intrinsics.checkNotNullParameter(router, "router");
                Intrinsics.checkNotNullParameter(device, "device");
                return new SessionManager(auth, accounts, store, registrar, router, device);
            case 17:
                AccountApi2 api2 = (AccountApi2) appComponent.providerQ.get();
                ErrorMapper caller2 = (ErrorMapper) appComponent.providerL.get();
                PersistentCookieJar cookieJar = (PersistentCookieJar) appComponent.providerG.get();
                ServerConfig config2 = (ServerConfig) appComponent.providerD.get();
                Intrinsics.checkNotNullParameter(api2, "api");
                Intrinsics.checkNotNullParameter(caller2, "caller");
                Intrinsics.checkNotNullParameter(cookieJar, "cookieJar");
                Intrinsics.checkNotNullParameter(config2, "config");
                // This is the app.model variant of SessionManager. It is built from the account
                // API, the error mapper, the persistent cookie jar and the server config.
                return new app.model.SessionManager(api2, caller2, cookieJar, config2);
            case 18:
                Retrofit restClient2 = (Retrofit) appComponent.providerJ.get();
                Intrinsics.checkNotNullParameter(restClient2, "retrofit");
                // Retrofit.create returns a dynamic proxy implementing the interface. The same
                // pattern of create, check and cast repeats for each API binding in this switch.
                Object objCreate = restClient2.create(AccountApi2.class);
                // The check rejects a null result from create, naming the expression "create(...)"
                // in the failure.
                Intrinsics.checkNotNullExpressionValue(objCreate, "create(...)");
                return (AccountApi2) objCreate;
            case 19:
                PushApi api3 = (PushApi) appComponent.providerS.get();
                ErrorMapper errorMapper2 = (ErrorMapper) appComponent.providerL.get();
                app.model.SessionManager sessionManager2 = (app.model.SessionManager) appComponent.controllerProvider.get();
                TokenProvider tokenProvider = (TokenProvider) appComponent.providerT.get();
                // The AppealHolder from providerU serves as the registrar's permission dependency,
                // as its null check names it.
                AppealHolder permission = (AppealHolder) appComponent.providerU.get();
                CoroutineScope scope = (CoroutineScope) appComponent.providerE.get();
                ThemePreferences settings = (ThemePreferences) appComponent.providerV.get();
                InstanceProvider deliveryHealth = appComponent.providerW;
                Intrinsics.checkNotNullParameter(api3, "api");
                Intrinsics.checkNotNullParameter(errorMapper2, "caller");
                Intrinsics.checkNotNullParameter(sessionManager2, "auth");
                Intrinsics.checkNotNullParameter(tokenProvider, "tokens");
                Intrinsics.checkNotNullParameter(permission, "permission");
                Intrinsics.checkNotNullParameter(scope, "scope");
                Intrinsics.checkNotNullParameter(settings, "settings");
                Intrinsics.checkNotNullParameter(deliveryHealth, "deliveryHealth");
                // ThemePreferences is wrapped with tag 18 as the registrar's token-related
                // callback. DispatchFunction keeps providerW unresolved, so the delivery ledger is
                // built only when the registrar calls into it.
                OpenAppealAction fcmToken = new OpenAppealAction(18, settings);
                DispatchFunction status = new DispatchFunction(deliveryHealth, 1);
                return new PushRegistrar(api3, errorMapper2, sessionManager2, tokenProvider, permission, scope, fcmToken, status);
            case 20:
                Retrofit restClient3 = (Retrofit) appComponent.providerJ.get();
                Intrinsics.checkNotNullParameter(restClient3, "retrofit");
                Object objCreate2 = restClient3.create(PushApi.class);
                Intrinsics.checkNotNullExpressionValue(objCreate2, "create(...)");
                return (PushApi) objCreate2;
            case 21:
                // TokenProvider takes no dependencies. It is shared only through the provider
                // field that wraps this branch.
                return new TokenProvider();
            case 22:
                NotificationHelper notifier = (NotificationHelper) appComponent.providerC.get();
                Intrinsics.checkNotNullParameter(notifier, "notifier");
                // The AppealHolder depends only on the NotificationHelper from providerC, which
                // case 0 builds.
                return new AppealHolder(notifier);
            case 23:
                Context appContext = appComponent.context.appContext;
                return new ThemePreferences(appContext);
            case 24:
                Context appContext2 = appComponent.context.appContext;
                NotificationHelper notifier2 = (NotificationHelper) appComponent.providerC.get();
                ThemePreferences adapt = (ThemePreferences) appComponent.providerV.get();
                CoroutineScope io = (CoroutineScope) appComponent.providerE.get();
                // The ledger receives the notifier, the ThemePreferences and the shared scope
                // directly. Other bindings reach it lazily through providerW.
                return new DeliveryLedger(appContext2, notifier2, adapt, io);
            case 25:
                return new StateHolder();
            case 26:
                Context context2 = appComponent.context.appContext;
                // The Scheduler needs only the application context, so it is independent of every
                // other binding here.
                return new Scheduler(context2);
            case 27:
                CoroutineScope scope2 = (CoroutineScope) appComponent.providerE.get();
                // getManagerAlt() is used here, while the neighbouring branches call getManager().
                // Both are passed where a SessionManager is expected.
                SessionManager authBoth = appComponent.getManagerAlt();
                DeviceRegistrar device2 = (DeviceRegistrar) appComponent.providerP.get();
                HydrateRepository hydration = (HydrateRepository) appComponent.providerDa.get();
                // Five of the coordinator's dependencies are kept as providers (inbox,
                // sessionManager, delivery, groups and deliveryHealth), and mediaCache stays as
                // the setHolder. Building the coordinator therefore does not build those objects,
                // which lets them depend on the coordinator in turn.
                InstanceProvider inbox = appComponent.providerGa;
                // createProcessor() is called afresh here. Whether it returns a shared Notifier
                // depends on the component method.
                Notifier sink2 = appComponent.createProcessor();
                NotificationHelper notifier3 = (NotificationHelper) appComponent.providerC.get();
                InboxRepository conversations = (InboxRepository) appComponent.providerHa.get();
                InstanceProvider sessionManager3 = appComponent.managerProvider;
                InstanceProvider service = appComponent.providerMa;
                InstanceProvider demux = appComponent.providerOa;
                DownloadScheduler downloads = (DownloadScheduler) appComponent.providerPa.get();
                DelegateProvider mediaCache = appComponent.setHolder;
                InstanceProvider deliveryHealth2 = appComponent.providerW;
                Intrinsics.checkNotNullParameter(scope2, "scope");
                Intrinsics.checkNotNullParameter(device2, "device");
                Intrinsics.checkNotNullParameter(hydration, "hydration");
                Intrinsics.checkNotNullParameter(inbox, "inbox");
                Intrinsics.checkNotNullParameter(notifier3, "notifier");
                Intrinsics.checkNotNullParameter(conversations, "conversations");
                Intrinsics.checkNotNullParameter(sessionManager3, "sessionManager");
                Intrinsics.checkNotNullParameter(service, "delivery");
                Intrinsics.checkNotNullParameter(demux, "groups");
                Intrinsics.checkNotNullParameter(downloads, "downloads");
                Intrinsics.checkNotNullParameter(mediaCache, "media");
                Intrinsics.checkNotNullParameter(deliveryHealth2, "deliveryHealth");
                // Each lazy provider is wrapped in a small adapter whose int argument is passed on
                // unchanged. ActionSource is used with 1 for inbox and 2 for groups, so the tags
                // differ between the two.
                ActionSource localInbox = new ActionSource(inbox, 1);
                // The InboxRepository is resolved now (providerHa), and the wrapper receives null
                // and 2 alongside it.
                InboxRefreshLambda inboxRefresh = new InboxRefreshLambda(conversations, null, 2);
                SyncJob session = new SyncJob(sessionManager3, null, 3);
                DispatchFunction status2 = new DispatchFunction(service, 2);
                ActionSource localGroups = new ActionSource(demux, 2);
                // downloads is the DownloadScheduler built in case 41, taken here through
                // providerPa and wrapped in OpenAppealAction. It is a different object from
                // MediaCache2, which reaches SyncCoordinator as the unresolved setHolder.
                OpenAppealAction downloads2 = new OpenAppealAction(19, downloads);
                // The DispatchTask binds the shared scope to the unresolved media holder, tagged
                // 15.
                DispatchTask downloadLookup = new DispatchTask(15, scope2, mediaCache);
                DispatchLambda deliveryHealth3 = new DispatchLambda(0, deliveryHealth2);
                // The argument order here must match the SyncCoordinator constructor. The scope
                // and auth come first, and the delivery-health callback comes last.
                return new SyncCoordinator(scope2, authBoth, device2, hydration, localInbox, sink2, notifier3, inboxRefresh, session, status2, localGroups, downloads2, downloadLookup, deliveryHealth3);
            case 28:
                // HydrateRepository receives both a DelegatingStore (createStoreE) and a
                // DaoDispatcher (createStoreC), each fetched from its own component method.
                RelayApi api4 = (RelayApi) appComponent.providerK.get();
                ErrorMapper errorMapper3 = (ErrorMapper) appComponent.providerL.get();
                DelegatingStore delegatingStore = appComponent.createStoreE();
                DaoDispatcher control = appComponent.createStoreC();
                SessionRepository store2 = (SessionRepository) appComponent.storage.get();
                SessionManager session2 = appComponent.getManager();
                SyncRepository reactions = (SyncRepository) appComponent.providerBa.get();
                Context context3 = appComponent.context.appContext;
                ArchiveFreezeState freeze = (ArchiveFreezeState) appComponent.providerCa.get();
                Intrinsics.checkNotNullParameter(api4, "api");
                Intrinsics.checkNotNullParameter(errorMapper3, "caller");
                Intrinsics.checkNotNullParameter(store2, "storage");
                Intrinsics.checkNotNullParameter(reactions, "reactions");
                Intrinsics.checkNotNullParameter(freeze, "freeze");
                // StorageValueSupplier is used in seven branches with the ints 1 through 7, each
                // branch taking a different value. Here 5 is paired with the session repository.
                StorageValueSupplier storageValueSupplier = new StorageValueSupplier(store2, 5);
                // SuspendBlock binds the SyncRepository from providerBa with tag 27. Case 66 uses
                // the same class with tag 28.
                SuspendBlock suspendBlock = new SuspendBlock(reactions, null, 27);
                // Mode 0 is Context.MODE_PRIVATE. Android hands back one SharedPreferences object
                // per name within a process, so LaunchBlockTwo here and ArchiveFreezeState in case
                // 30 share the same preferences file.
                SharedPreferences prefs2 = context3.getSharedPreferences("hams_group_sync", 0);
                Intrinsics.checkNotNullExpressionValue(prefs2, "getSharedPreferences(...)");
                LaunchBlockTwo launchBlock = new LaunchBlockTwo(prefs2);
                // The storage-derived supplier is passed, not the repository itself. The session
                // manager, however, is passed directly.
                return new HydrateRepository(api4, errorMapper3, delegatingStore, control, storageValueSupplier, session2, suspendBlock, launchBlock, freeze);
            case 29:
                SessionRepository storage = (SessionRepository) appComponent.storage.get();
                Intrinsics.checkNotNullParameter(storage, "storage");
                // The SyncRepository sees storage only through this ConversationDaoDelegate. Other
                // bindings obtain it through providerBa.
                ConversationDaoDelegate reactionDao = new ConversationDaoDelegate(storage);
                return new SyncRepository(reactionDao);
            case 30:
                Context context4 = appComponent.context.appContext;
                SharedPreferences mutable = context4.getSharedPreferences("hams_group_sync", 0);
                Intrinsics.checkNotNullExpressionValue(mutable, "getSharedPreferences(...)");
                // Freeze state lives in the same private preferences file that case 28 opens for
                // LaunchBlockTwo.
                return new ArchiveFreezeState(mutable);
            case 31:
                RelayApi api5 = (RelayApi) appComponent.providerK.get();
                ErrorMapper errorMapper4 = (ErrorMapper) appComponent.providerL.get();
                DelegatingStore delegatingStore2 = appComponent.createStoreE();
                DeviceRegistrar device3 = (DeviceRegistrar) appComponent.providerP.get();
                SessionRepository store3 = (SessionRepository) appComponent.storage.get();
                // The ChannelHolder from providerEa (case 32 builds one) is wrapped as the
                // syncer's isActive callback, with tag 16.
                ChannelHolder active = (ChannelHolder) appComponent.providerEa.get();
                SessionManager session3 = appComponent.getManager();
                DelegateProvider coordinator = appComponent.coordinatorHolder;
                ArchiveFreezeState freeze2 = (ArchiveFreezeState) appComponent.providerCa.get();
                Intrinsics.checkNotNullParameter(api5, "api");
                Intrinsics.checkNotNullParameter(errorMapper4, "caller");
                Intrinsics.checkNotNullParameter(device3, "device");
                Intrinsics.checkNotNullParameter(store3, "storage");
                Intrinsics.checkNotNullParameter(active, "active");
                Intrinsics.checkNotNullParameter(coordinator, "coordinator");
                Intrinsics.checkNotNullParameter(freeze2, "freeze");
                StorageValueSupplier storageValueSupplier2 = new StorageValueSupplier(store3, 2);
                // OpenAppealAction is used with tags 16, 17, 18 and 19 across this switch, and
                // each wraps a different dependency.
                OpenAppealAction isActive = new OpenAppealAction(16, active);
                // The coordinator holder is wrapped twice, once as the signalLocalSync callback
                // (ArityAdapter, tag 5) and once as requestBulk (ActionSource, tag 0). Neither
                // wrap builds the coordinator.
                ArityAdapter signalLocalSync = new ArityAdapter(5, coordinator);
                ActionSource requestBulk = new ActionSource(coordinator, 0);
                return new InboxSyncer(api5, errorMapper4, delegatingStore2, device3, storageValueSupplier2, isActive, session3, signalLocalSync, freeze2, requestBulk);
            case 32:
                return new ChannelHolder();
            case 33:
                PushApi apiHolder = (PushApi) appComponent.providerS.get();
                ErrorMapper errorMapper5 = (ErrorMapper) appComponent.providerL.get();
                // createStoreA supplies a RoutingMessagingService. Cases 35, 39, 50 and 89 call
                // the same method.
                RoutingMessagingService storage2 = appComponent.createStoreA();
                SessionManager session4 = appComponent.getManager();
                Intrinsics.checkNotNullParameter(apiHolder, "api");
                Intrinsics.checkNotNullParameter(errorMapper5, "caller");
                return new InboxRepository(apiHolder, errorMapper5, storage2, session4);
            case 34:
                CoroutineScope scope3 = (CoroutineScope) appComponent.providerE.get();
                MessageRepository repository = (MessageRepository) appComponent.providerLa.get();
                Intrinsics.checkNotNullParameter(scope3, "scope");
                Intrinsics.checkNotNullParameter(repository, "messaging");
                // The NameSyncStore reaches the message repository through this PairInvocation.
                // The null second argument is passed unchanged.
                PairInvocation receipts = new PairInvocation(repository, null);
                return new NameSyncStore(scope3, receipts);
            case 35:
                ChatApi api6 = (ChatApi) appComponent.providerIa.get();
                ErrorMapper errorMapper6 = (ErrorMapper) appComponent.providerL.get();
                RoutingMessagingService store4 = appComponent.createStoreA();
                SyncRepository repository2 = (SyncRepository) appComponent.providerBa.get();
                // Unlike the lazy coordinatorHolder, getCoordinator() resolves the coordinator
                // now. Building a MessageRepository therefore builds the coordinator and
                // everything it takes directly.
                SyncCoordinator coordinator2 = appComponent.getCoordinator();
                SessionManager sessionManager4 = appComponent.getManager();
                MessageActions sink3 = (MessageActions) appComponent.providerJa.get();
                FlowHolder flow = (FlowHolder) appComponent.providerKa.get();
                Intrinsics.checkNotNullParameter(api6, "api");
                Intrinsics.checkNotNullParameter(errorMapper6, "caller");
                Intrinsics.checkNotNullParameter(repository2, "reactions");
                Intrinsics.checkNotNullParameter(sink3, "events");
                Intrinsics.checkNotNullParameter(flow, "notices");
                return new MessageRepository(api6, errorMapper6, store4, repository2, coordinator2, sessionManager4, sink3, flow);
            case 36:
                Retrofit restClient4 = (Retrofit) appComponent.providerJ.get();
                Intrinsics.checkNotNullParameter(restClient4, "retrofit");
                Object objCreate3 = restClient4.create(ChatApi.class);
                Intrinsics.checkNotNullExpressionValue(objCreate3, "create(...)");
                return (ChatApi) objCreate3;
            case 37:
                // storage is read twice and wrapped two ways: as SyncDaoDelegate for receipts2 and
                // as StorageValueSupplier tag 4 for receipts3.
                SessionRepository dao = (SessionRepository) appComponent.storage.get();
                Intrinsics.checkNotNullParameter(dao, "storage");
                SyncDaoDelegate receipts2 = new SyncDaoDelegate(dao);
                DelegatingStore dump = appComponent.createStoreE();
                // Another createProcessor() call. The Notifier is passed as MessageActions' third
                // argument.
                Notifier notifier4 = appComponent.createProcessor();
                SessionRepository store5 = (SessionRepository) appComponent.storage.get();
                Intrinsics.checkNotNullParameter(store5, "storage");
                StorageValueSupplier receipts3 = new StorageValueSupplier(store5, 4);
                return new MessageActions(receipts2, dump, notifier4, receipts3);
            case 38:
                // FlowHolder takes no dependencies. Cases 2 and 35 share it through providerKa.
                return new FlowHolder();
            case 39:
                GroupsApi api7 = (GroupsApi) appComponent.providerNa.get();
                ErrorMapper errorMapper7 = (ErrorMapper) appComponent.providerL.get();
                SessionRepository dao2 = (SessionRepository) appComponent.storage.get();
                Intrinsics.checkNotNullParameter(dao2, "storage");
                // Group sync reads chats through DelegatingMessageDao over storage, while separate
                // store objects come from createStoreE and createStoreA.
                DelegatingMessageDao chats = new DelegatingMessageDao(dao2);
                DelegatingStore delegatingStore3 = appComponent.createStoreE();
                RoutingMessagingService sessions = appComponent.createStoreA();
                SyncRepository repository3 = (SyncRepository) appComponent.providerBa.get();
                SessionRepository store6 = (SessionRepository) appComponent.storage.get();
                SessionManager parentManager = appComponent.getManager();
                CoroutineScope scope4 = (CoroutineScope) appComponent.providerE.get();
                DelegateProvider coordinatorHolder = appComponent.coordinatorHolder;
                ArchiveFreezeState archiveFreezeState = (ArchiveFreezeState) appComponent.providerCa.get();
                Intrinsics.checkNotNullParameter(api7, "api");
                Intrinsics.checkNotNullParameter(errorMapper7, "caller");
                Intrinsics.checkNotNullParameter(repository3, "reactions");
                Intrinsics.checkNotNullParameter(store6, "storage");
                Intrinsics.checkNotNullParameter(scope4, "scope");
                Intrinsics.checkNotNullParameter(coordinatorHolder, "coordinator");
                Intrinsics.checkNotNullParameter(archiveFreezeState, "freeze");
                StorageValueSupplier storageValueSupplier3 = new StorageValueSupplier(store6, 1);
                // DispatchFunction tag 0 wraps the coordinator holder as the sessionPresent
                // callback. Tags 1 and 2 are used in cases 19 and 27 with other providers.
                DispatchFunction sessionPresent = new DispatchFunction(coordinatorHolder, 0);
                return new GroupSync(api7, errorMapper7, chats, delegatingStore3, sessions, repository3, storageValueSupplier3, parentManager, scope4, sessionPresent, archiveFreezeState);
            case 40:
                Retrofit restClient5 = (Retrofit) appComponent.providerJ.get();
                Intrinsics.checkNotNullParameter(restClient5, "retrofit");
                Object objCreate4 = restClient5.create(GroupsApi.class);
                Intrinsics.checkNotNullExpressionValue(objCreate4, "create(...)");
                return (GroupsApi) objCreate4;
            case 41:
                Context context5 = appComponent.context.appContext;
                // The DownloadScheduler needs only the application context. Case 27 receives it
                // through providerPa.
                return new DownloadScheduler(context5);
            case 42:
                Context context6 = appComponent.context.appContext;
                OkHttpClient httpClient = (OkHttpClient) appComponent.providerH.get();
                ServerConfig serverConfig3 = (ServerConfig) appComponent.providerD.get();
                SessionRepository storageManager = (SessionRepository) appComponent.storage.get();
                CoroutineScope scope5 = (CoroutineScope) appComponent.providerE.get();
                // createStoreB supplies the SwitchingMessageQueries, which is shared in kind with
                // case 43.
                SwitchingMessageQueries queries = appComponent.createStoreB();
                InstanceProvider provider = appComponent.providerRa;
                // If providerRa is already a ScopedProvider, it is passed on unchanged; anything else
                // gets wrapped once. Objects.requireNonNull makes a null providerRa fail here with
                // NullPointerException, while the component is building MediaCache2, rather than
                // later when it is used.
                ScopedProvider providerWrapper = (ScopedProvider) (provider instanceof ScopedProvider ? provider : null);
                if (providerWrapper == null) {
                    providerWrapper = new ScopedProvider(Objects.requireNonNull(provider));
                }
                // The NetworkMonitor from providerSa (case 44 builds one) is resolved now. Case 66
                // also uses it.
                NetworkMonitor networkMonitor = (NetworkMonitor) appComponent.providerSa.get();
                return new MediaCache2(context6, httpClient, serverConfig3, storageManager, scope5, queries, providerWrapper, networkMonitor);
            case 43:
                Context context7 = appComponent.context.appContext;
                SwitchingMessageQueries switchingMessageQueries = appComponent.createStoreB();
                OkHttpClient client = (OkHttpClient) appComponent.providerH.get();
                ServerConfig serverConfig4 = (ServerConfig) appComponent.providerD.get();
                RelayApi relayApi2 = (RelayApi) appComponent.providerK.get();
                ErrorMapper errorMapper8 = (ErrorMapper) appComponent.providerL.get();
                // The media cache is resolved here through setHolder.get() and cast to
                // MediaCache2. Building a downloader therefore builds the cache.
                MediaCache2 media = (MediaCache2) appComponent.setHolder.get();
                ArchiveFreezeState mutable2 = (ArchiveFreezeState) appComponent.providerCa.get();
                Intrinsics.checkNotNullParameter(client, "client");
                Intrinsics.checkNotNullParameter(serverConfig4, "config");
                Intrinsics.checkNotNullParameter(relayApi2, "relayApi");
                Intrinsics.checkNotNullParameter(errorMapper8, "caller");
                Intrinsics.checkNotNullParameter(media, "media");
                Intrinsics.checkNotNullParameter(mutable2, "freeze");
                // The downloader receives only the base URL from the config, not the whole
                // ServerConfig.
                HttpUrl baseUrl = serverConfig4.baseUrl;
                // The freeze state is wrapped with tag 17 as the isFrozen check, and ContextAction
                // tag 0 serves as the completion callback.
                OpenAppealAction isFrozen = new OpenAppealAction(17, mutable2);
                ContextAction complete = new ContextAction(context7, 0);
                return new MediaDownloader(switchingMessageQueries, client, baseUrl, relayApi2, errorMapper8, media, isFrozen, complete);
            case 44:
                Context context8 = appComponent.context.appContext;
                return new NetworkMonitor(context8);
            case 45:
                Context context9 = appComponent.context.appContext;
                UploadApi uploadApi = (UploadApi) appComponent.providerUa.get();
                ErrorMapper uploadCaller = (ErrorMapper) appComponent.providerL.get();
                SessionRepository dao3 = (SessionRepository) appComponent.storage.get();
                Intrinsics.checkNotNullParameter(dao3, "storage");
                DelegatingChatDao delegatingChatDao = new DelegatingChatDao(dao3);
                MediaCache2 media2 = (MediaCache2) appComponent.setHolder.get();
                SessionRepository store7 = (SessionRepository) appComponent.storage.get();
                SessionManager parentSession = appComponent.getManager();
                CoroutineScope scope6 = (CoroutineScope) appComponent.providerE.get();
                DelegateProvider parent = appComponent.coordinatorHolder;
                RelayApi relayApi3 = (RelayApi) appComponent.providerK.get();
                DelegatingStore onEvent = appComponent.createStoreE();
                Intrinsics.checkNotNullParameter(uploadApi, "api");
                Intrinsics.checkNotNullParameter(uploadCaller, "caller");
                Intrinsics.checkNotNullParameter(media2, "media");
                Intrinsics.checkNotNullParameter(store7, "storage");
                Intrinsics.checkNotNullParameter(scope6, "scope");
                Intrinsics.checkNotNullParameter(parent, "coordinator");
                Intrinsics.checkNotNullParameter(relayApi3, "relayApi");
                // Static read kept for its class-initialization side effect.
                Object permanentCodes = MediaQueue.Companion.getPERMANENT_CODES();
                // The File object only names an "outgoing" folder under the app's private files
                // directory. Creating it does not make the directory on disk.
                File file = new File(context9.getFilesDir(), "outgoing");
                UploadStore blobs = new UploadStore(file);
                // FileCacheWriter adapts the media cache for the queue. Case 48 wraps a
                // MediaCache2 the same way for PhotoUploader.
                FileCacheWriter files = new FileCacheWriter(media2);
                StorageValueSupplier next = new StorageValueSupplier(store7, 6);
                // ClientBuilder is built with the context and the byte 0. Cases 47 and 58 repeat
                // the same construction.
                ClientBuilder fresh = new ClientBuilder(context9, (byte) 0);
                SyncJob catalog = new SyncJob(parent, null, 1);
                // FlagCheck tag 0 wraps the DelegatingStore from createStoreE. Case 50 uses tag 1.
                FlagCheck archiveLogger = new FlagCheck(onEvent, null, 0);
                // This is app.ui5.DispatchLambda, a different class from the imported
                // app.actions.DispatchLambda used in case 27.
                app.ui5.DispatchLambda till = new app.ui5.DispatchLambda(1, media2);
                // MediaQueue takes thirteen arguments. Their positions must match its constructor,
                // with the upload API first and the media-cache callback last.
                return new MediaQueue(uploadApi, uploadCaller, delegatingChatDao, blobs, files, next, parentSession, scope6, fresh, catalog, relayApi3, archiveLogger, till);
            case 46:
                Retrofit restClient6 = (Retrofit) appComponent.providerJ.get();
                Intrinsics.checkNotNullParameter(restClient6, "retrofit");
                Object objCreate5 = restClient6.create(UploadApi.class);
                Intrinsics.checkNotNullExpressionValue(objCreate5, "create(...)");
                return (UploadApi) objCreate5;
            case 47:
                Context context10 = appComponent.context.appContext;
                PhotoUploader uploads = (PhotoUploader) appComponent.providerXa.get();
                SessionRepository pending = (SessionRepository) appComponent.storage.get();
                CoroutineScope self = (CoroutineScope) appComponent.providerE.get();
                Intrinsics.checkNotNullParameter(uploads, "repo");
                Intrinsics.checkNotNullParameter(pending, "storage");
                Intrinsics.checkNotNullParameter(self, "scope");
                // Pending outbox items are kept under a separate "whisper-outbox" folder in the
                // private files directory, apart from case 45's "outgoing" folder.
                File file2 = new File(context10.getFilesDir(), "whisper-outbox");
                TaggedWrapper wrapper = new TaggedWrapper(file2);
                // Tag 3 of StorageValueSupplier is paired with the storage read for the outbox.
                StorageValueSupplier stream = new StorageValueSupplier(pending, 3);
                ClientBuilder snapshot = new ClientBuilder(context10, (byte) 0);
                // The outbox depends on the PhotoUploader from providerXa, so building it builds
                // that uploader as well.
                return new MessageOutbox(uploads, wrapper, stream, self, snapshot);
            case 48:
                WhispersApi api8 = (WhispersApi) appComponent.providerWa.get();
                ErrorMapper whisperCaller = (ErrorMapper) appComponent.providerL.get();
                SessionManager auth2 = appComponent.getManager();
                MediaCache2 localGroups2 = (MediaCache2) appComponent.setHolder.get();
                CoroutineScope archive = (CoroutineScope) appComponent.providerE.get();
                Intrinsics.checkNotNullParameter(api8, "api");
                Intrinsics.checkNotNullParameter(whisperCaller, "caller");
                Intrinsics.checkNotNullParameter(localGroups2, "media");
                Intrinsics.checkNotNullParameter(archive, "scope");
                // Static read kept for its class-initialization side effect.
                Object octetStreamType = PhotoUploader.Companion.getOctetStreamType();
                FileCacheWriter downloads3 = new FileCacheWriter(localGroups2);
                // The uploader's media access goes through the FileCacheWriter built just above,
                // not through the MediaCache2 directly.
                return new PhotoUploader(api8, whisperCaller, auth2, archive, downloads3);
            case 49:
                Retrofit restClient7 = (Retrofit) appComponent.providerJ.get();
                Intrinsics.checkNotNullParameter(restClient7, "retrofit");
                Object objCreate6 = restClient7.create(WhispersApi.class);
                Intrinsics.checkNotNullExpressionValue(objCreate6, "create(...)");
                return (WhispersApi) objCreate6;
            case 50:
                CoroutineScope scope7 = (CoroutineScope) appComponent.providerE.get();
                SessionManager auth3 = appComponent.getManagerAlt();
                // providerA0Alt supplies the MessagingState (case 51 builds one over the shared
                // scope) and is passed as the live state.
                MessagingState live = (MessagingState) appComponent.providerA0Alt.get();
                RoutingMessagingService replayQueue = appComponent.createStoreA();
                SyncRepository reactions2 = (SyncRepository) appComponent.providerBa.get();
                ContactNameRepository names = (ContactNameRepository) appComponent.providerC0.get();
                MessageRepository store8 = (MessageRepository) appComponent.providerLa.get();
                // providerMa and providerOa are resolved here, while case 27 passes the same two
                // fields on unresolved. Building this handler therefore builds a NameSyncStore and
                // a GroupSync.
                NameSyncStore demux2 = (NameSyncStore) appComponent.providerMa.get();
                GroupSync versionTracker = (GroupSync) appComponent.providerOa.get();
                DelegatingStore delegatingStore4 = appComponent.createStoreE();
                MuteRepository repository4 = (MuteRepository) appComponent.providerE0.get();
                Intrinsics.checkNotNullParameter(scope7, "scope");
                Intrinsics.checkNotNullParameter(live, "live");
                Intrinsics.checkNotNullParameter(reactions2, "reactions");
                Intrinsics.checkNotNullParameter(names, "names");
                Intrinsics.checkNotNullParameter(store8, "messaging");
                Intrinsics.checkNotNullParameter(demux2, "delivery");
                Intrinsics.checkNotNullParameter(versionTracker, "groups");
                Intrinsics.checkNotNullParameter(repository4, "mutes");
                FlagCheck dump2 = new FlagCheck(delegatingStore4, null, 1);
                // ChatEventHandler receives eleven arguments. The mutes repository comes last,
                // after the FlagCheck wrapper.
                return new ChatEventHandler(scope7, auth3, live, replayQueue, reactions2, names, store8, demux2, versionTracker, dump2, repository4);
            case 51:
                CoroutineScope scope8 = (CoroutineScope) appComponent.providerE.get();
                Intrinsics.checkNotNullParameter(scope8, "scope");
                // MessagingState only needs the shared scope, so its work is tied to that scope's
                // lifetime.
                return new MessagingState(scope8);
            case 52:
                ChatApi api9 = (ChatApi) appComponent.providerIa.get();
                ErrorMapper caller3 = (ErrorMapper) appComponent.providerL.get();
                SessionManager auth4 = appComponent.getManager();
                // SnapshotCache comes from providerB0 and is shared by the name, mute and list
                // bindings.
                SnapshotCache seen2 = (SnapshotCache) appComponent.providerB0.get();
                Intrinsics.checkNotNullParameter(api9, "api");
                Intrinsics.checkNotNullParameter(caller3, "caller");
                Intrinsics.checkNotNullParameter(seen2, "snapshots");
                return new ContactNameRepository(api9, caller3, auth4, seen2);
            case 53:
                SessionRepository adopt = (SessionRepository) appComponent.storage.get();
                CoroutineScope seen3 = (CoroutineScope) appComponent.providerE.get();
                Intrinsics.checkNotNullParameter(adopt, "storage");
                Intrinsics.checkNotNullParameter(seen3, "scope");
                // The snapshot cache reads from the session repository and runs its work in the
                // shared scope.
                return new SnapshotCache(adopt, seen3);
            case 54:
                MutesApi api10 = (MutesApi) appComponent.providerD0.get();
                ErrorMapper caller4 = (ErrorMapper) appComponent.providerL.get();
                SnapshotCache cache = (SnapshotCache) appComponent.providerB0.get();
                Intrinsics.checkNotNullParameter(api10, "api");
                Intrinsics.checkNotNullParameter(caller4, "caller");
                Intrinsics.checkNotNullParameter(cache, "snapshots");
                // Mutes use their own API (providerD0) but share the snapshot cache with
                // ContactNameRepository.
                return new MuteRepository(api10, caller4, cache);
            case 55:
                Retrofit restClient8 = (Retrofit) appComponent.providerJ.get();
                Intrinsics.checkNotNullParameter(restClient8, "retrofit");
                Object objCreate7 = restClient8.create(MutesApi.class);
                Intrinsics.checkNotNullExpressionValue(objCreate7, "create(...)");
                return (MutesApi) objCreate7;
            case 56:
                Context context11 = appComponent.context.appContext;
                // Two AppApi variants exist in this switch: case 57 builds one over a cookie-less
                // client, and case 71 builds one over the shared Retrofit. This branch uses
                // providerG0 and case 70 uses providerU0, so which client backs an
                // AppStatusRepository depends on the id that built it.
                AppApi api11 = (AppApi) appComponent.providerG0.get();
                CoroutineScope io2 = (CoroutineScope) appComponent.providerE.get();
                // The repository reports its requests' failures through the shared error mapper.
                ErrorMapper statusCaller = (ErrorMapper) appComponent.providerL.get();
                return new AppStatusRepository(context11, api11, statusCaller, io2);
            case 57:
                ServerConfig config3 = (ServerConfig) appComponent.providerD.get();
                OkHttpClient client2 = (OkHttpClient) appComponent.providerH.get();
                Json json2 = (Json) appComponent.providerI.get();
                Intrinsics.checkNotNullParameter(config3, "config");
                Intrinsics.checkNotNullParameter(client2, "client");
                Intrinsics.checkNotNullParameter(json2, "json");
                // newBuilder() starts from every setting of the shared client, its interceptor
                // chain included, and the resulting client shares its connection pool and
                // dispatcher.
                OkHttpClient.Builder builder = client2.newBuilder();
                // Case 6 fills the cookie jar with the persistent one. Here it is set to no cookies
                // instead, on a builder taken from the shared client, and only for the client
                // behind the AppApi that this case returns. The shared client in providerH is not
                // reassigned.
                builder.cookieJar(CookieJar.NO_COOKIES);
                OkHttpClient httpClient2 = builder.build();
                // GroupUtils.createRetrofit, not the ServiceFactory.createRetrofit of case 4,
                // builds this Retrofit over the cookie-less client.
                Retrofit retrofit = GroupUtils.createRetrofit(config3, httpClient2, json2);
                Object objCreate8 = retrofit.create(AppApi.class);
                Intrinsics.checkNotNullExpressionValue(objCreate8, "create(...)");
                return (AppApi) objCreate8;
            case 58:
                Context context12 = appComponent.context.appContext;
                LinkApi api12 = (LinkApi) appComponent.providerI0.get();
                ErrorMapper caller5 = (ErrorMapper) appComponent.providerL.get();
                DelegatingStore delegatingStore5 = appComponent.createStoreE();
                // LocalFileResolver from providerJ0 gives the transfer its media access. Case 60
                // builds it over the media cache.
                LocalFileResolver media3 = (LocalFileResolver) appComponent.providerJ0.get();
                SessionRepository store9 = (SessionRepository) appComponent.storage.get();
                CoroutineScope io3 = (CoroutineScope) appComponent.providerE.get();
                Intrinsics.checkNotNullParameter(api12, "api");
                Intrinsics.checkNotNullParameter(caller5, "caller");
                Intrinsics.checkNotNullParameter(media3, "media");
                Intrinsics.checkNotNullParameter(store9, "storage");
                Intrinsics.checkNotNullParameter(io3, "scope");
                // Chunked transfers are staged under a "link" folder in the private files
                // directory.
                File file3 = new File(context12.getFilesDir(), "link");
                ClientBuilder ticket = new ClientBuilder(context12, (byte) 0);
                return new ChunkedTransfer(api12, caller5, delegatingStore5, media3, file3, store9, io3, ticket);
            case 59:
                Retrofit restClient9 = (Retrofit) appComponent.providerJ.get();
                Intrinsics.checkNotNullParameter(restClient9, "retrofit");
                Object objCreate9 = restClient9.create(LinkApi.class);
                Intrinsics.checkNotNullExpressionValue(objCreate9, "create(...)");
                return (LinkApi) objCreate9;
            case 60:
                MediaCache2 downloads4 = (MediaCache2) appComponent.setHolder.get();
                Intrinsics.checkNotNullParameter(downloads4, "media");
                return new LocalFileResolver(downloads4);
            case 61:
                Context context13 = appComponent.context.appContext;
                OkHttpClient client3 = (OkHttpClient) appComponent.providerH.get();
                ServerConfig config4 = (ServerConfig) appComponent.providerD.get();
                Json json3 = (Json) appComponent.providerI.get();
                // Unlike case 27, managerProvider is resolved now, so the call manager receives
                // the session manager object itself.
                SessionManager sessionManager5 = (SessionManager) appComponent.managerProvider.get();
                // ProcessorTask comes from providerM0.
                ProcessorTask processor = (ProcessorTask) appComponent.providerM0.get();
                CoroutineScope io4 = (CoroutineScope) appComponent.providerE.get();
                return new CallManager2(context13, client3, config4, json3, sessionManager5, processor, io4);
            case 62:
                DataStore keyValueStore3 = (DataStore) appComponent.providerL0.get();
                Intrinsics.checkNotNullParameter(keyValueStore3, "store");
                // NotificationSettings persists through the DataStore in providerL0, separate from
                // the stores in providerF and providerM.
                return new NotificationSettings(keyValueStore3);
            case 63:
                Context context14 = appComponent.context.appContext;
                CoroutineScope scope9 = (CoroutineScope) appComponent.providerE.get();
                Intrinsics.checkNotNullParameter(scope9, "scope");
                // File supplier tag 1 for this DataStore. The create call otherwise matches cases
                // 8 and 14.
                ContextAction contextAction3 = new ContextAction(context14, 1);
                return PreferenceDataStoreFactory.INSTANCE.create(null, CollectionsKt.emptyList(), scope9, contextAction3);
            case 64:
                MessageRepository store10 = (MessageRepository) appComponent.providerLa.get();
                SnapshotCache seen4 = (SnapshotCache) appComponent.providerB0.get();
                MediaCache2 downloads5 = (MediaCache2) appComponent.setHolder.get();
                CoroutineScope io5 = (CoroutineScope) appComponent.providerE.get();
                Intrinsics.checkNotNullParameter(store10, "messaging");
                Intrinsics.checkNotNullParameter(seen4, "snapshots");
                Intrinsics.checkNotNullParameter(downloads5, "media");
                Intrinsics.checkNotNullParameter(io5, "scope");
                // Static read kept for its class-initialization side effect.
                Object custom = ListService.DEFAULT;
                // CallbackHolder tag 23 wraps the media cache as the list's refresh callback.
                CallbackHolder refresh = new CallbackHolder(23, downloads5);
                return new ListService(store10, seen4, refresh, io5);
            case 65:
                // Static read kept for its class-initialization side effect.
                Object mapSerializer = CustomImageStore.Companion.getMAP_SERIALIZER();
                Context appContext5 = appComponent.context.appContext;
                return new CustomImageStore(appContext5);
            case 66:
                // The SSE session is assembled from already-built objects: the client config, the
                // inbox, the coordinator, the chat handler, the call manager and the network
                // monitor. Building it builds all of them.
                ClientConfig config5 = (ClientConfig) appComponent.providerQ0.get();
                SessionManager authBoth2 = appComponent.getManagerAlt();
                InboxRepository conversations2 = (InboxRepository) appComponent.providerHa.get();
                // getCoordinator() resolves the coordinator now, so the bound requestSync
                // reference below targets that exact instance.
                SyncCoordinator sync = appComponent.getCoordinator();
                ChatEventHandler chat = (ChatEventHandler) appComponent.providerF0.get();
                CallManager2 calls = (CallManager2) appComponent.providerN0.get();
                NetworkMonitor connectivity = (NetworkMonitor) appComponent.providerSa.get();
                Intrinsics.checkNotNullParameter(config5, "sse");
                Intrinsics.checkNotNullParameter(conversations2, "conversations");
                Intrinsics.checkNotNullParameter(chat, "live");
                Intrinsics.checkNotNullParameter(calls, "calls");
                Intrinsics.checkNotNullParameter(connectivity, "connectivity");
                // The name and descriptor strings must describe
                // SyncCoordinator.requestSync(String): void exactly. The same holds for rawEvent
                // and poll on CallManager below. After a rename or a signature change, these
                // strings go stale unless they are updated too.
                WhisperFunctionRef syncPull = new WhisperFunctionRef(1, sync, SyncCoordinator.class, "requestSync", "requestSync(Ljava/lang/String;)V", 0, 0, 10);
                // The call manager is read once, while the session is being built. All three
                // references below are bound to the CallManager that is there at this moment; if
                // calls.getCallManager() gave another later, they keep pointing at the old one.
                CallManager callManager = calls.getCallManager();
                WhisperFunctionRef handleFrame = new WhisperFunctionRef(1, callManager, CallManager.class, "rawEvent", "rawEvent(Ljava/lang/String;)V", 0, 0, 11);
                // ActionDispatcher binds the parameterless poll on the same captured CallManager,
                // with tag 16.
                ActionDispatcher reset = new ActionDispatcher(0, callManager, CallManager.class, "poll", "poll()V", 0, 0, 16);
                // SuspendBlock tag 28 binds the network monitor. CoroutineAdapter turns it into
                // the session's connectedGate.
                SuspendBlock unstickUploads = new SuspendBlock(connectivity, null, 28);
                CoroutineAdapter connectedGate = new CoroutineAdapter(unstickUploads);
                return new SseSession(config5, authBoth2, conversations2, syncPull, chat, handleFrame, reset, connectedGate);
            case 67:
                OkHttpClient httpClient3 = (OkHttpClient) appComponent.providerH.get();
                ServerConfig config6 = (ServerConfig) appComponent.providerD.get();
                Intrinsics.checkNotNullParameter(httpClient3, "client");
                Intrinsics.checkNotNullParameter(config6, "config");
                // ClientConfig pairs the shared OkHttpClient with the ServerConfig, so the SSE
                // connection uses the same interceptors and cookie jar as the REST calls.
                return new ClientConfig(httpClient3, config6);
            case 68:
                // SessionFlows and SessionCache (case 69) take no dependencies. Case 80 receives
                // the cache through providerT0.
                return new SessionFlows();
            case 69:
                return new SessionCache();
            case 70:
                Context context15 = appComponent.context.appContext;
                AppApi api13 = (AppApi) appComponent.providerU0.get();
                ErrorMapper caller6 = (ErrorMapper) appComponent.providerL.get();
                CoroutineScope io6 = (CoroutineScope) appComponent.providerE.get();
                return new AppStatusRepository(context15, api13, caller6, io6);
            case 71:
                Retrofit restClient10 = (Retrofit) appComponent.providerJ.get();
                Intrinsics.checkNotNullParameter(restClient10, "retrofit");
                Object objCreate10 = restClient10.create(AppApi.class);
                Intrinsics.checkNotNullExpressionValue(objCreate10, "create(...)");
                return (AppApi) objCreate10;
            case 72:
                // This result.StateHolder is a different class from the app.push2.StateHolder
                // built in case 25.
                return new result.StateHolder();
            case 73:
                AppealsApi api14 = (AppealsApi) appComponent.providerX0.get();
                ErrorMapper caller7 = (ErrorMapper) appComponent.providerL.get();
                Intrinsics.checkNotNullParameter(api14, "api");
                Intrinsics.checkNotNullParameter(caller7, "caller");
                // ChatRepository from the result package is built over the AppealsApi, not over a
                // chat API.
                return new ChatRepository(api14, caller7);
            case 74:
                Retrofit restClient11 = (Retrofit) appComponent.providerJ.get();
                Intrinsics.checkNotNullParameter(restClient11, "retrofit");
                Object objCreate11 = restClient11.create(AppealsApi.class);
                Intrinsics.checkNotNullExpressionValue(objCreate11, "create(...)");
                return (AppealsApi) objCreate11;
            case 75:
                Context appContext3 = appComponent.context.appContext;
                return new AttachmentPreparer(appContext3);
            case 76:
                PushApi pushApi = (PushApi) appComponent.providerS.get();
                ErrorMapper errorMapper9 = (ErrorMapper) appComponent.providerL.get();
                DaoDispatcher dispatcher = appComponent.createStoreC();
                SuspendDaoDelegate dao4 = appComponent.createStoreD();
                Notifier notifier5 = appComponent.createProcessor();
                SessionManager sessionManager6 = appComponent.getManager();
                Intrinsics.checkNotNullParameter(pushApi, "api");
                Intrinsics.checkNotNullParameter(errorMapper9, "caller");
                // OutboxService takes a DaoDispatcher and a SuspendDaoDelegate from two separate
                // component methods, plus a fresh createProcessor() result.
                return new OutboxService(pushApi, errorMapper9, dispatcher, dao4, notifier5, sessionManager6);
            case 77:
                Reader apiFactory = (Reader) appComponent.providerBB0.get();
                ErrorMapper errorMapper10 = (ErrorMapper) appComponent.providerL.get();
                Intrinsics.checkNotNullParameter(apiFactory, "api");
                Intrinsics.checkNotNullParameter(errorMapper10, "caller");
                // ClientHolder wraps the Reader API from providerBB0 (case 78 creates one from
                // Retrofit) with the shared error mapper.
                return new ClientHolder(apiFactory, errorMapper10);
            case 78:
                Retrofit restClient12 = (Retrofit) appComponent.providerJ.get();
                Intrinsics.checkNotNullParameter(restClient12, "retrofit");
                Object objCreate12 = restClient12.create(Reader.class);
                Intrinsics.checkNotNullExpressionValue(objCreate12, "create(...)");
                return (Reader) objCreate12;
            case 79:
                // coordinatorHolder.get() resolves the coordinator immediately, unlike the
                // branches that keep the holder lazy.
                SyncCoordinator coordinator3 = (SyncCoordinator) appComponent.coordinatorHolder.get();
                HydrateRepository inbox2 = (HydrateRepository) appComponent.providerDa.get();
                DelegatingStore store11 = appComponent.createStoreE();
                Intrinsics.checkNotNullParameter(coordinator3, "coordinator");
                Intrinsics.checkNotNullParameter(inbox2, "hydration");
                return new FlowSources(coordinator3, inbox2, store11);
            case 80:
                AuthApi api15 = (AuthApi) appComponent.providerEE0.get();
                ErrorMapper caller8 = (ErrorMapper) appComponent.providerL.get();
                SessionManager session5 = (SessionManager) appComponent.managerProvider.get();
                SessionCache sessionCache = (SessionCache) appComponent.providerT0.get();
                Intrinsics.checkNotNullParameter(api15, "api");
                Intrinsics.checkNotNullParameter(caller8, "caller");
                Intrinsics.checkNotNullParameter(session5, "session");
                Intrinsics.checkNotNullParameter(sessionCache, "ticket");
                // AccountService takes the session before the error mapper, unlike most
                // constructors here that take the api and then the caller.
                return new AccountService(api15, session5, caller8, sessionCache);
            case 81:
                Retrofit restClient13 = (Retrofit) appComponent.providerJ.get();
                Intrinsics.checkNotNullParameter(restClient13, "retrofit");
                Object objCreate13 = restClient13.create(AuthApi.class);
                Intrinsics.checkNotNullExpressionValue(objCreate13, "create(...)");
                return (AuthApi) objCreate13;
            case 82:
                LinkApi api16 = (LinkApi) appComponent.providerI0.get();
                ErrorMapper caller9 = (ErrorMapper) appComponent.providerL.get();
                ChunkedTransfer transfer = (ChunkedTransfer) appComponent.providerK0.get();
                SessionRepository store12 = (SessionRepository) appComponent.storage.get();
                Intrinsics.checkNotNullParameter(api16, "api");
                Intrinsics.checkNotNullParameter(caller9, "caller");
                Intrinsics.checkNotNullParameter(transfer, "transfer");
                Intrinsics.checkNotNullParameter(store12, "storage");
                // Tag 7 of StorageValueSupplier is paired with the storage read for LinkManager.
                StorageValueSupplier storageValueSupplier4 = new StorageValueSupplier(store12, 7);
                // LinkManager builds on the ChunkedTransfer from providerK0 (case 58 builds one)
                // and shares the LinkApi with it through providerI0.
                return new LinkManager(api16, caller9, transfer, storageValueSupplier4);
            case 83:
                Context appContext4 = appComponent.context.appContext;
                // AppContext wraps only the application context.
                return new AppContext(appContext4);
            case 84:
                PrivacyApi api17 = (PrivacyApi) appComponent.providerII0.get();
                ErrorMapper caller10 = (ErrorMapper) appComponent.providerL.get();
                Intrinsics.checkNotNullParameter(api17, "api");
                Intrinsics.checkNotNullParameter(caller10, "caller");
                // This is app.sync5.SyncRepository, built over PrivacyApi. It is a different class
                // from the app.chat.SyncRepository in case 29, which the other cases fetch through
                // providerBa.
                return new app.sync5.SyncRepository(api17, caller10);
            case 85:
                Retrofit restClient14 = (Retrofit) appComponent.providerJ.get();
                Intrinsics.checkNotNullParameter(restClient14, "retrofit");
                Object objCreate14 = restClient14.create(PrivacyApi.class);
                Intrinsics.checkNotNullExpressionValue(objCreate14, "create(...)");
                return (PrivacyApi) objCreate14;
            case 86:
                // Static read kept for its class-initialization side effect.
                Object accountCode = app.account.AccountStore.storeKey;
                SessionRepository dump3 = (SessionRepository) appComponent.storage.get();
                return new app.account.AccountStore(dump3);
            case 87:
                AccountApi api18 = (AccountApi) appComponent.providerLL0.get();
                AccountApi2 hams = (AccountApi2) appComponent.providerQ.get();
                RelayApi relay = (RelayApi) appComponent.providerK.get();
                ErrorMapper caller11 = (ErrorMapper) appComponent.providerL.get();
                app.model.SessionManager auth5 = (app.model.SessionManager) appComponent.controllerProvider.get();
                SessionManager session6 = (SessionManager) appComponent.managerProvider.get();
                Intrinsics.checkNotNullParameter(api18, "api");
                Intrinsics.checkNotNullParameter(hams, "hams");
                Intrinsics.checkNotNullParameter(relay, "relay");
                Intrinsics.checkNotNullParameter(caller11, "caller");
                Intrinsics.checkNotNullParameter(auth5, "auth");
                Intrinsics.checkNotNullParameter(session6, "session");
                // The same app.session.SessionManager is passed as both of the last two arguments,
                // and the repository also receives the app.model variant as auth.
                return new AccountRepository(api18, hams, relay, caller11, auth5, session6, session6);
            case 88:
                Retrofit restClient15 = (Retrofit) appComponent.providerJ.get();
                Intrinsics.checkNotNullParameter(restClient15, "retrofit");
                Object objCreate15 = restClient15.create(AccountApi.class);
                Intrinsics.checkNotNullExpressionValue(objCreate15, "create(...)");
                return (AccountApi) objCreate15;
            case 89:
                InstanceProvider session7 = appComponent.managerProvider;
                DelegateProvider sync2 = appComponent.coordinatorHolder;
                DaoDispatcher contacts = appComponent.createStoreC();
                RoutingMessagingService conversations3 = appComponent.createStoreA();
                SessionRepository dao5 = (SessionRepository) appComponent.storage.get();
                Intrinsics.checkNotNullParameter(dao5, "storage");
                // Besides the store from createStoreA, the pipeline reads messages through a
                // DelegatingMessageDao over storage.
                DelegatingMessageDao store13 = new DelegatingMessageDao(dao5);
                ContactNameRepository names2 = (ContactNameRepository) appComponent.providerC0.get();
                InboxRepository conversationRepo = (InboxRepository) appComponent.providerHa.get();
                Intrinsics.checkNotNullParameter(session7, "session");
                Intrinsics.checkNotNullParameter(sync2, "sync");
                Intrinsics.checkNotNullParameter(names2, "names");
                Intrinsics.checkNotNullParameter(conversationRepo, "conversationRepo");
                // session7 and sync2 stay providers inside SyncJob, so PullProbe construction
                // builds neither of them.
                SyncJob step5 = new SyncJob(session7, null, 4);
                SyncJob active2 = new SyncJob(sync2, null, 0);
                // PushPipeline combines the contact dispatcher, the conversation store and the
                // message DAO. MessageResolver then adds the name-cache refresh and the inbox
                // refresh on top of it.
                PushPipeline resolver = new PushPipeline(contacts, conversations3, store13);
                CacheRefresh cache2 = new CacheRefresh(names2, null, 0);
                // InboxRefreshLambda tag 1 here and tag 2 in case 27 both wrap the same kind of
                // InboxRepository.
                InboxRefreshLambda inboxRefresh2 = new InboxRefreshLambda(conversationRepo, null, 1);
                MessageResolver events = new MessageResolver(resolver, cache2, inboxRefresh2);
                return new PullProbe(step5, active2, events);
            default:
                // Reached only for an id outside 0 through 89. The id is the AssertionError's
                // detail message.
                throw new AssertionError(i);
        }
    }
}
