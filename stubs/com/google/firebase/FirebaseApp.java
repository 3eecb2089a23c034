package com.google.firebase;

/**
 * Stand-in for Firebase's FirebaseApp, which is not served: one default app per process, with
 * only the members the program calls. It holds no options and talks to no Google service.
 */
public final class FirebaseApp {
    private static final FirebaseApp DEFAULT = new FirebaseApp();

    private FirebaseApp() {
    }

    public static FirebaseApp getInstance() {
        return DEFAULT;
    }
}
