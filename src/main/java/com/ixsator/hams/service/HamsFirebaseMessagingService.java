/*
 * Receives Firebase Cloud Messaging pushes and turns each one into call handling, a security
 * alert, a sync request or a message notification. onCreate fills the dependency fields once from
 * the app component returned by generatedComponent, and the other methods read those fields,
 * throwing an uninitialized-property error if one is still null. onMessageReceived picks a branch
 * from the data map: call pushes first, then security pushes, then routed messages, which are
 * recorded in the delivery ledger, may be cut short into a sync request, and otherwise are
 * resolved into notification text and shown. Coroutine steps run through runBlocking, so the
 * receiving thread waits for each in order, while onNewToken hands its work off without waiting.
 */
package com.ixsator.hams.service;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.BaseBundle;
import android.os.SystemClock;

import app.call2.CallManager2;
import app.chat.MuteRepository;
import app.chat.prefs.ProcessorTask;
import app.chat.prefs.ThemePreferences;
import app.chat2.Entry;
import app.chat2.SwitchLambda;
import app.inject.AppComponent;
import app.inject.SubComponent;
import app.media6.MediaCache2;
import app.messaging.CallLogFetcher;
import app.messaging.MessagingHost;
import app.messaging.MediaUploader;
import app.messaging.MuteStatusChecker;
import app.messaging.SessionSyncer;
import app.push.NotificationHelper;
import app.push.PictureKind;
import app.push2.AlreadyRead;
import app.push2.Appeal;
import app.push2.GenericFailure;
import app.push2.LocalFailure;
import app.push2.NotificationText;
import app.push2.PullProbe;
import app.push2.PushRegistrar;
import app.push2.PushRoute;
import app.push2.PushRouting;
import app.push2.RouteType;
import app.push2.Silent;
import app.push2.Withdrawn;
import app.session.SessionManager;
import app.sse.ChannelHolder;
import app.sync.SyncCoordinator;
import app.sync.SyncOutcome;
import app.ui2.PushResolveBlock;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.ixsator.hams.MainActivity;
import com.ixsator.hams.R;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import delivery.DeliveryLedger;
import delivery.WakeRecorder;

import kotlin.coroutines.EmptyCoroutineContext;


import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import com.google.firebase.messaging.RemoteMessage;

import managers.ServiceComponentManager;

import components.ComponentManager;

public final class HamsFirebaseMessagingService extends FirebaseMessagingService
        implements ComponentManager {
    /**
     * Volatile so that a thread reading it outside the lock in generatedComponent sees a fully
     * built manager, not a partly constructed one.
     */
    public volatile ServiceComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Guards onCreate so the dependency fields are filled only once per instance.
     */
    public boolean injected;
    /**
     * Every dependency field below stays null until onCreate runs, and each read site throws
     * UninitializedPropertyAccessException when it finds one still null.
     */
    public PushRegistrar pushRepository;
    public NotificationHelper notifier;
    public ChannelHolder activeChat;
    public PullProbe sessionStore;
    public MediaCache2 appStateStore;
    public SessionManager deviceStore;
    public SyncCoordinator syncService;
    public ProcessorTask preferences;
    public ThemePreferences lookState;
    public CallManager2 contactRepository;
    public DeliveryLedger deliveryTracker;
    public MuteRepository notificationSettings;

    @Override
    public final Object generatedComponent() {
        // Double-checked creation: the second check inside the lock keeps two threads from each
        // building their own ServiceComponentManager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ServiceComponentManager(this);
                }
            }
        }
        return componentManager.component();
    }

    @Override
    public final void onCreate() {
        // Injection runs before super.onCreate(), so the fields are already set when the service
        // starts handing out message and token callbacks.
        if (!injected) {
            injected = true;
            // The component from generatedComponent must be both a MessagingHost and a
            // SubComponent, or these casts throw ClassCastException; its parent supplies every
            // provider read below.
            AppComponent appComponent =
                    ((SubComponent) ((MessagingHost) generatedComponent())).parent;
            pushRepository = appComponent.getRegistrar();
            notifier = (NotificationHelper) appComponent.providerC.get();
            activeChat = (ChannelHolder) appComponent.providerEa.get();
            sessionStore = (PullProbe) appComponent.providerNN0.get();
            appStateStore = (MediaCache2) appComponent.setHolder.get();
            deviceStore = (SessionManager) appComponent.managerProvider.get();
            syncService = (SyncCoordinator) appComponent.coordinatorHolder.get();
            preferences = (ProcessorTask) appComponent.providerM0.get();
            lookState = (ThemePreferences) appComponent.providerV.get();
            contactRepository = (CallManager2) appComponent.providerN0.get();
            deliveryTracker = (DeliveryLedger) appComponent.providerW.get();
            notificationSettings = (MuteRepository) appComponent.providerE0.get();
        }
        super.onCreate();
    }

    @Override
    public final void onMessageReceived(RemoteMessage message) {
        try {
        String str;
        Map data = message.getData();
        // Only the exact string "1" selects the call branch; any other value, or a missing key,
        // falls through to the security check and then to routing.
        if (Intrinsics.areEqual(data.get("hams_call"), "1")) {
            // The thread blocks until CallLogFetcher finishes; a null result is written as
            // "timeout" in the message text below.
            Boolean fulfilled = (Boolean) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new CallLogFetcher(this, message, null, 1));
            Object obj = data.get("call_event");
            // The log call itself is stripped from the build; only the check of its argument remains.
            Intrinsics.checkNotNullParameter(
                    "CALL FCM event=" + obj + " handled=" + (fulfilled != null ? fulfilled : "timeout"), "message");
        } else if (Intrinsics.areEqual(data.get("hams_sec"), "1")) {
            // Security branch: it posts a fixed alert and does not parse a route or touch the
            // delivery ledger.
            NotificationHelper notifier2 = notifier;
            if (notifier2 != null) {
                Context context = notifier2.context;
                // The check result is kept so the message below reports it whether or not anything
                // was posted.
                boolean canPostNotifications = notifier2.canPostNotifications();
                if (canPostNotifications) {
                    Intent launch = new Intent(context, MainActivity.class);
                    launch.setFlags(872415232);
                    PendingIntent activity =
                            PendingIntent.getActivity(context, 949122880, launch, 201326592);
                    // This first builder makes the reduced public version, with only a generic
                    // title and text, which is attached later through setPublicVersion.
                    NotificationCompat.Builder publicBuilder = new NotificationCompat.Builder(context, "hams-security");
                    publicBuilder.setSmallIcon(R.drawable.ic_stat_hams);
                    publicBuilder.setColor(context.getColor(R.color.hams_notification));
                    publicBuilder.setContentTitle("همس");
                    publicBuilder.setContentText("تنبيه أمان");
                    Notification routeData = publicBuilder.build();
                    NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "hams-security");
                    builder.setSmallIcon(R.drawable.ic_stat_hams);
                    builder.setColor(context.getColor(R.color.hams_notification));
                    builder.setContentTitle("دخولٌ جديد إلى حسابك");
                    builder.setContentText(
                            "دخل أحدٌ إلى حسابك من جهازٍ جديد. إن لم تكن أنت فغيّر كلمة السرّ من الإعدادات الآن.");
                    NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle();
                    style.bigText(
                            "دخل أحدٌ إلى حسابك من جهازٍ جديد. إن لم تكن أنت فغيّر كلمة السرّ من الإعدادات الآن.");
                    builder.setStyle(style);
                    builder.setCategory("status");
                    builder.setPriority(1);
                    // Visibility 0 is private, so a secure lock screen shows the public version
                    // built above instead of the full text.
                    builder.setVisibility(0);
                    builder.setPublicVersion(routeData);
                    builder.setAutoCancel(true);
                    builder.setContentIntent(activity);
                    // The tag "security" and id 2 are fixed, so a new alert replaces one that is
                    // still showing rather than stacking.
                    NotificationManagerCompat.from(context).notify("security", 2, builder.build());
                }
                Intrinsics.checkNotNullParameter(
                        "L4 FCM security shown=" + canPostNotifications, "message");
            } else {
                // A null notifier means onCreate never injected the fields; the call throws, and
                // the throw null after it is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("notifier");
                throw null;
            }
        } else {
            // A null route ends the method with no ledger record, no sync and no notification.
            PushRoute parseRoute = PushRouting.parseRoute(new SwitchLambda(19, message.getData()));
            if (parseRoute != null) {
                String str2 = parseRoute.id;
                RouteType routeType = parseRoute.kind;
                // A "k" value of "s" marks a sync-only push: it runs SessionSyncer, reports the
                // outcome and returns before the delivery ledger is touched.
                if (Intrinsics.areEqual(
                        message.getData().get("k"),
                        "s")) {
                    SyncOutcome syncResult = (SyncOutcome) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                            new SessionSyncer(this, null, 1));
                    if (syncResult != null) {
                        // The outcome is labelled by its Kotlin simple class name; a class with no
                        // simple name, or a null result, is labelled "timeout".
                        str = Reflection.getOrCreateKotlinClass(syncResult.getClass()).getSimpleName();
                        if (str == null) {
                            str = "timeout";
                        }
                    } else {
                        str = "timeout";
                    }
                    Intrinsics.checkNotNullParameter("N7c FCM sync outcome=" + str, "message");
                    return;
                }
                // Whether FCM delivered a high-priority message at a lower priority.
                BaseBundle bundle = message.toIntent().getExtras();
                // The sent priority is taken from google.original_priority, falling back to
                // google.priority.
                String string = bundle.getString("google.original_priority");
                if (string == null) {
                    string = bundle.getString("google.priority");
                }
                // z marks a downgraded delivery. Traces: original "high" and delivered "normal"
                // gives true; original "high", no delivered value and priority_reduced "1" gives
                // true; original "normal" or missing gives false whatever was delivered.
                boolean z = false;
                if ("high".equals(string)) {
                    String string2 = bundle.getString("google.delivered_priority");
                    if (string2 == null) {
                        if ("1".equals(bundle.getString("google.priority_reduced"))) {
                            z = true;
                        } else {
                            string2 = bundle.getString("google.priority");
                        }
                    }
                    if (!"high".equals(string2)) {
                        z = true;
                    }
                } else {
                    "normal".equals(string);
                    z = false;
                }
                DeliveryLedger deliveryLedger = deliveryTracker;
                if (deliveryLedger != null) {
                    // The wake is recorded before any early return, so opted-out, viewed and muted
                    // messages are still counted. lagMs is the current time minus message.getSentTime(): a
                    // value 1500 lower than now logs lagMs=1500.
                    deliveryLedger.update(new WakeRecorder(str2, message.getSentTime(), System.currentTimeMillis(), z), true);
                    Intrinsics.checkNotNullParameter("L6d WAKE lagMs=" + (System.currentTimeMillis() - message.getSentTime()) + " downgraded=" + z, "message");
                    ThemePreferences lookState2 = lookState;
                    if (lookState2 != null) {
                        // A user who opted out of push gets a sync instead of a notification.
                        if (((Boolean) lookState2.pushOptOut.getValue()).booleanValue()) {
                            getSyncService().requestSync("fcm-opted-out");
                            return;
                        }
                        ChannelHolder channelHolder = activeChat;
                        if (channelHolder != null) {
                            // The route id is compared with the channel currently held as open; a
                            // match means the user is already viewing it, so only a sync is
                            // requested.
                            boolean areEqual = Intrinsics.areEqual(channelHolder.channel.getValue(), str2);
                            Intrinsics.checkNotNullParameter("N6 FCM received kind=" + routeType + " viewing=" + areEqual, "message");
                            if (areEqual) {
                                getSyncService().requestSync("fcm-viewing");
                                return;
                            }
                            // Comparing against Boolean.TRUE means a null result from
                            // MuteStatusChecker counts as not muted and the message goes on to be
                            // notified.
                            if (Intrinsics.areEqual(BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new MuteStatusChecker(this, parseRoute, null, 1)), Boolean.TRUE)) {
                                Intrinsics.checkNotNullParameter("L9 FCM muted notify=false kind=" + routeType, "message");
                                getSyncService().requestSync("fcm-muted");
                                return;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("active");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException(
                                "look");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException(
                            "delivery");
                    throw null;
                }
                // The Boolean from SessionSyncer is cast and unboxed, then passed unchanged into
                // PushResolveBlock.
                boolean booleanValue = ((Boolean) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new SessionSyncer(this, null, 2))).booleanValue();
                // elapsedRealtime is monotonic, so the measured time is not affected by wall-clock
                // changes: a start of 10000 and an end of 10250 report ms=250.
                long elapsedRealtime = SystemClock.elapsedRealtime();
                Appeal resolution = (Appeal) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new PushResolveBlock(this, parseRoute, message, booleanValue, null, 2));
                long elapsedRealtime2 = SystemClock.elapsedRealtime() - elapsedRealtime;
                // LocalFailure supplies its own text and GenericFailure gets fixed text;
                // Withdrawn, AlreadyRead and Silent return with no notification, and any other
                // Appeal type throws NoWhenBranchMatchedException.
                boolean z2 = resolution instanceof LocalFailure;
                NotificationText content;
                if (z2) {
                    LocalFailure localNotification = (LocalFailure) resolution;
                    Intrinsics.checkNotNullParameter("L6c NOTIFY local pulls=" + localNotification.pulls + " ms=" + elapsedRealtime2, "message");
                    content = localNotification.text;
                } else if (resolution instanceof GenericFailure) {
                    String str3 = ((GenericFailure) resolution).reason;
                    Intrinsics.checkNotNullParameter("L6c NOTIFY generic reason=" + str3 + " ms=" + elapsedRealtime2, "message");
                    // Every generic reason except "preview-off" also requests a sync;
                    // "preview-off" only shows the fixed text.
                    if (!Intrinsics.areEqual(str3, "preview-off")) {
                        getSyncService().requestSync("fcm-generic");
                    }
                    // The fixed body depends only on whether the route kind is GROUP; subtitle is
                    // null, so generic notifications never reach the picture step.
                    content = new NotificationText("همس", (routeType == RouteType.GROUP ? "رسالة جديدة في مجموعة" : "رسالة جديدة"), null);
                } else {
                    if (Intrinsics.areEqual(resolution, Withdrawn.INSTANCE)) {
                        Intrinsics.checkNotNullParameter("L6c NOTIFY withdrawn notify=false ms=" + elapsedRealtime2, "message");
                        return;
                    } else if (Intrinsics.areEqual(resolution, AlreadyRead.INSTANCE)) {
                        Intrinsics.checkNotNullParameter("L6d NOTIFY already-read notify=false ms=" + elapsedRealtime2, "message");
                        return;
                    } else if (Intrinsics.areEqual(resolution, Silent.INSTANCE)) {
                        return;
                    } else {
                        throw new NoWhenBranchMatchedException();
                    }
                }
                // The title is passed as the second argument to showMessage and again to the
                // second call with the picture.
                String kind = content.title;
                NotificationHelper notificationHelper3 = notifier;
                if (notificationHelper3 != null) {
                    // The first showMessage passes a null bitmap; its Boolean result decides
                    // whether the picture step below may run.
                    boolean showMessage = notificationHelper3.showMessage(parseRoute, kind, content.body, content.subtitle, null);
                    Intrinsics.checkNotNullParameter("N6 NOTIFY shown=" + showMessage + " text=" + (z2 ? "local" : "generic") + " kind=" + routeType, "message");
                    // Only a LocalFailure can yield a picture kind, and only when its kind is
                    // exactly "image" or "video"; any other kind leaves picKind null.
                    LocalFailure localFailure = (LocalFailure) (z2 ? resolution : null);
                    PictureKind picKind = null;
                    if (localFailure != null) {
                        String str4 = localFailure.kind;
                        if (str4.equals("image")) {
                            picKind = PictureKind.IMAGE;
                        } else if (str4.equals("video")) {
                            picKind = PictureKind.VIDEO;
                        }
                    }
                    String str5 = content.subtitle;
                    // The picture step needs all three: the first notification was shown, the kind
                    // maps to image or video, and the subtitle is non-null, since the subtitle is
                    // what MediaUploader is given.
                    if (showMessage && picKind != null && str5 != null) {
                        // The thread blocks until MediaUploader returns; a null bitmap leaves the
                        // text-only notification as it is.
                        Bitmap picture = (Bitmap) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new MediaUploader(this, str5, picKind, null, 1));
                        if (picture != null) {
                            NotificationHelper notificationHelper4 = notifier;
                            if (notificationHelper4 != null) {
                                // showMessage is called a second time with the same route, title
                                // and body, the subtitle and the loaded bitmap.
                                notificationHelper4.showMessage(parseRoute, kind, content.body, str5, picture);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("notifier");
                                throw null;
                            }
                        }
                        Intrinsics.checkNotNullParameter(
                                "C NOTIFY picture=" + (picture != null) + " kind=" + picKind, "message");
                        return;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("notifier");
                    throw null;
                }
            }
        }
        } catch (InterruptedException interrupted) {
            // runBlocking's wait was interrupted: the message is left, the thread keeps its flag.
            Thread.currentThread().interrupt();
        }
    }

    @Override
    public final void onNewToken(String newToken) {
        // The token is passed to an Entry coroutine launched on the registrar's own scope, so
        // onNewToken returns at once instead of waiting for it.
        PushRegistrar pushRegistrar = pushRepository;
        if (pushRegistrar != null) {
            BuildersKt.launch(
                    pushRegistrar.getScope(),
                    EmptyCoroutineContext.INSTANCE,
                    CoroutineStart.DEFAULT,
                    new Entry(
                            pushRegistrar,
                            newToken,
                            null, 17));
        } else {
            // A null registrar means onCreate did not inject it; the call throws, so no token is
            // launched.
            Intrinsics.throwUninitializedPropertyAccessException("push");
            throw null;
        }
    }

    /**
     * Shared accessor for each sync request in onMessageReceived, turning a missing coordinator
     * into an UninitializedPropertyAccessException.
     */
    public final SyncCoordinator getSyncService() {
        SyncCoordinator syncCoordinator = syncService;
        if (syncCoordinator != null) {
            return syncCoordinator;
        }
        Intrinsics.throwUninitializedPropertyAccessException("sync");
        throw null;
    }
}
