/*
 * Handler that, on a message whose what is 1, calls notifier.b with the application context and
 * e_2.a, and when the result is 1, 2, 3 or 9 calls notifier.f with that result and a PendingIntent
 * built from the intent notifier.a returns; other messages and results do nothing.
 */
package app.util3;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Message;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ErrorNotificationHandler extends ec.e_2 {
    public final d_2 notifier;
    public final Context appContext;

    public ErrorNotificationHandler(d_2 notifier, Context context) {
        // A thread with no Looper of its own falls back to the main looper.
        super(Looper.myLooper() == null ? Looper.getMainLooper() : Looper.myLooper());
        this.notifier = notifier;
        this.appContext = context.getApplicationContext();
    }

    @Override
    public final void handleMessage(Message message) {
        if (message.what == 1) {
            int requiredVersion = e_2.a;
            d_2 notifier = this.notifier;

            Context ctx = this.appContext;
            int status = notifier.b(ctx, requiredVersion);

            AtomicBoolean flag = f_2.a;
            if (status == 1 || status == 2 || status == 3 || status == 9) {
                // A null intent still reaches notifier.f, with a null PendingIntent.
                Intent intent = notifier.a(status, ctx, "n");
                // 201326592: FLAG_IMMUTABLE | FLAG_UPDATE_CURRENT
                PendingIntent pendingIntent = intent == null ? null : PendingIntent.getActivity(ctx, 0, intent, 201326592);
                notifier.f(ctx, status, pendingIntent);
            }
        }
    }
}
