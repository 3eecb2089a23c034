package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Stand-in for Firebase Messaging's FirebaseMessagingService, which is not served. It is a plain
 * Service with the two callbacks the program overrides: nothing delivers real pushes to it, so
 * onMessageReceived and onNewToken run only when a caller (a test, a local tool) hands it a
 * RemoteMessage or a token.
 */
public abstract class FirebaseMessagingService extends Service {

    /** A data message for this app arrived. */
    public void onMessageReceived(RemoteMessage message) {
    }

    /** The registration token of this install changed. */
    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
