package com.google.firebase.messaging;

import com.google.firebase.FirebaseApp;

import java.io.IOException;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Stand-in for Firebase Messaging's FirebaseMessaging, which is not served. There is no push
 * service behind it, so no registration token can be had: blockingGetToken fails the way the
 * real client does on a device without the service, with IOException("SERVICE_NOT_AVAILABLE").
 * Only the members the program calls are here.
 */
public final class FirebaseMessaging {
    private static FirebaseMessaging instance;

    /** Runs the token work off the caller's thread. */
    public final Executor initExecutor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "Firebase-Messaging-Init");
        thread.setDaemon(true);
        return thread;
    });

    private FirebaseMessaging() {
    }

    public static synchronized FirebaseMessaging getInstance(FirebaseApp app) {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    public static FirebaseMessaging getInstance() {
        return getInstance(FirebaseApp.getInstance());
    }

    /** The registration token; with no push service there is none. */
    public String blockingGetToken() throws IOException {
        throw new IOException("SERVICE_NOT_AVAILABLE");
    }
}
