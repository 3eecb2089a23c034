/*
 * Starts an Intent from the stored Context for kinds 0 and 1, which behave identically, and throws
 * IllegalStateException for any other kind. When the context is an Activity, the start goes
 * through that Activity. Otherwise it goes through the plain Context.
 */
package app.ui4;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.navigation.NavController;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.ArrayDeque;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class NavIntentHandler implements Function1 {
    public final int kind;
    /**
     * This is the context used for every start. If it is null, the non-Activity branch throws.
     */
    public final Context context;

    public NavIntentHandler(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Intent intent = (Intent) obj;
                // A null intent throws here, before any start is attempted.
                Intrinsics.checkNotNullParameter(intent, "intent");
                Context ctx = this.context;
                // With a non-Activity context, Android only allows the start if the intent carries
                // FLAG_ACTIVITY_NEW_TASK. Callers using such a context must set that flag
                // themselves.
                Activity activity = ctx instanceof Activity ? (Activity) ctx : null;
                if (activity != null) {
                    activity.startActivity(intent);
                } else {
                    ctx.startActivity(intent);
                }
                return Unit.INSTANCE;
            case 1:
                Intent intent2 = (Intent) obj;
                Intrinsics.checkNotNullParameter(intent2, "intent");
                Context ctx2 = this.context;
                Activity activity2 = ctx2 instanceof Activity ? (Activity) ctx2 : null;
                if (activity2 != null) {
                    activity2.startActivity(intent2);
                } else {
                    ctx2.startActivity(intent2);
                }
                return Unit.INSTANCE;
            default:
                // Other kinds were navigation-compose's own restore of a NavController from its
                // saved bundle, which no file builds and the library carries itself.
                throw new IllegalStateException("NavIntentHandler kind " + this.kind + " is built by nothing");
        }
    }
}
