/*
 * Static factory methods that wire the client's relay networking and outbox processing from parts
 * handed in by the caller. createRetrofit leaves building to GroupUtils, createApi turns a
 * Retrofit into a RelayApi implementation, and createService feeds that API with the other
 * collaborators into an OutboxProcessor. The methods share no state, so any order works, though
 * createApi expects a Retrofit such as the one createRetrofit returns.
 */
package app.actions;

import app.dispatch2.ClientBuilder;

import android.content.Context;

import app.chat.FlowHolder;
import app.dialog.GroupUtils;
import app.dispatch.Notifier;
import app.engine.ClientContext;
import app.engine.OutboxProcessor;
import app.network.ChatApi;
import app.network.ErrorMapper;
import app.network.RelayApi;
import app.network.ServerConfig;
import app.scheduling.Scheduler;
import app.session.SessionManager;
import app.sync.DeviceRegistrar;
import app.sync.SyncCoordinator;
import app.sync4.SessionRepository;
import app.sync4.SuspendDaoDelegate;
import app.sync4.SyncDaoDelegate;
import app.ui3.BoundFunctionAdapter;

import kotlinx.coroutines.CoroutineScope;

import retrofit2.Retrofit;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.json.Json;

import okhttp3.OkHttpClient;

import app.provide.InstanceProvider;

public abstract class ServiceFactory {

    public static Context getContext(ClientBuilder builder) {
        return builder.U;
    }

    public static ClientContext createStorage(Context context, Notifier notifier, SyncCoordinator syncCoordinator) {
        return new ClientContext(context, notifier, syncCoordinator);
    }

    /**
     * Only nine of the twelve parameters are null-checked. outboxDao, sessionManager and
     * encryptedChatRepository pass through as given, and a null in any checked one throws before
     * anything is built.
     */
    public static OutboxProcessor createService(RelayApi api, ErrorMapper caller, SuspendDaoDelegate outboxDao, DeviceRegistrar device, SessionRepository storage, SessionManager sessionManager, CoroutineScope scope, Scheduler scheduler, InstanceProvider coordinator, SyncDaoDelegate encryptedChatRepository, ChatApi messagingApi, FlowHolder notices) {
        Intrinsics.checkNotNullParameter(api, "api");
        Intrinsics.checkNotNullParameter(caller, "caller");
        Intrinsics.checkNotNullParameter(device, "device");
        Intrinsics.checkNotNullParameter(storage, "storage");
        Intrinsics.checkNotNullParameter(scope, "scope");
        Intrinsics.checkNotNullParameter(scheduler, "scheduler");
        Intrinsics.checkNotNullParameter(coordinator, "coordinator");
        Intrinsics.checkNotNullParameter(messagingApi, "messagingApi");
        Intrinsics.checkNotNullParameter(notices, "notices");
        // storage is wrapped as a kind-0 StorageValueSupplier, so the processor reads the
        // signed-in user's id at each use rather than once here. caller serves both the processor
        // and the ReceiptSender built with messagingApi. notices goes in as a reference to its
        // onRejected method, which takes an outbox entity and a string.
        return new OutboxProcessor(api, caller, outboxDao, device, new StorageValueSupplier(storage, 0), sessionManager, scope, scheduler, new SyncJob(coordinator, null, 2), encryptedChatRepository, new ReceiptSender(caller, messagingApi), new BoundFunctionAdapter(2, notices, FlowHolder.class, "onRejected", "onRejected(Lcom/example/app/data/local/EventOutboxEntity;Ljava/lang/String;)V", 0, 0, 1));
    }

    public static RelayApi createApi(Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        // Retrofit builds a runtime implementation of the RelayApi interface, and the result is
        // checked non-null before the cast.
        Object created = retrofit.create(RelayApi.class);
        Intrinsics.checkNotNullExpressionValue(created, "create(...)");
        return (RelayApi) created;
    }

    public static Retrofit createRetrofit(ServerConfig config, OkHttpClient client, Json json) {
        Intrinsics.checkNotNullParameter(config, "config");
        Intrinsics.checkNotNullParameter(client, "client");
        Intrinsics.checkNotNullParameter(json, "json");
        return GroupUtils.createRetrofit(config, client, json);
    }
}
