package app.dispatch2;

import android.content.Context;

/**
 * Holds the application context for the root component (the application-context module: the
 * component reads it as appContext and as U) and for the background senders that schedule their
 * workers with it.
 */
public final class ClientBuilder {
    public final Context appContext;
    public final Context U;

    public ClientBuilder(Context context) {
        this.appContext = context;
        this.U = context;
    }

    /** The form the generated factories use for the senders; the byte carries nothing. */
    public ClientBuilder(Context context, byte unused) {
        this(context);
    }
}
