/*
 * Posts a message notification for a push route. showMessage first checks canPostNotifications. It
 * then builds a tap intent to MainActivity that carries the route kind and id as extras. Next it
 * builds a generic public version and a full private version on the "hams-messages" channel, and
 * posts the result tagged with the route id. isChannelEnabled separately reports whether the user
 * has turned the message channel off.
 */
package app.push;

import kotlin.collections.MapsKt;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;



import com.ixsator.hams.MainActivity;
import com.ixsator.hams.R;


import app.call2.NotificationChannels;

import androidx.core.content.PermissionChecker;

import kotlin.Pair;

import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import app.push2.PushRoute;
import app.push2.PushRouting;
import app.push2.RouteType;

import kotlin.text.Regex;

public final class NotificationHelper {
    public final Context context;

    public NotificationHelper(Context context) {
        this.context = context;
    }

    public final boolean canPostNotifications() {
        // From API 33 the runtime POST_NOTIFICATIONS permission must be granted (0 is
        // PERMISSION_GRANTED); on older versions only the app-level enabled switch is consulted.
        if (Build.VERSION.SDK_INT >= 33 && PermissionChecker.checkSelfPermission(this.context, "android.permission.POST_NOTIFICATIONS") != 0) {
            return false;
        }
        return NotificationManagerCompat.from(this.context).areNotificationsEnabled();
    }

    public final boolean isChannelEnabled() {
        NotificationManager notificationManager;
        // Before API 26 there are no channels, and a missing NotificationManager is also treated
        // as enabled.
        if (Build.VERSION.SDK_INT < 26 || (notificationManager = (NotificationManager) this.context.getSystemService(NotificationManager.class)) == null) {
            return true;
        }
        NotificationChannel channel = NotificationChannels.getMessageChannel(notificationManager);
        // An absent channel counts as enabled; only importance 0, IMPORTANCE_NONE, means the
        // channel is blocked.
        return channel == null || channel.getImportance() != 0;
    }

    public final boolean showMessage(PushRoute route, String title, String body, String payload, Bitmap bitmap) {
        String id = route.id;
        Intrinsics.checkNotNullParameter(body, "body");
        // Nothing is built when posting is not allowed, and false tells the caller the
        // notification was not shown.
        if (!canPostNotifications()) {
            return false;
        }
        Context context = this.context;
        Intent intent = new Intent(context, (Class<?>) MainActivity.class);
        // NEW_TASK | CLEAR_TOP | SINGLE_TOP
        intent.setFlags(872415232);
        // Extras: "v" is fixed at "1", "t" is "g" for a GROUP route and "d" for any other kind,
        // and "id" is the route id.
        Set<Map.Entry> entries = MapsKt.mapOf(new Pair("v", "1"), new Pair("t", route.kind == RouteType.GROUP ? "g" : "d"), new Pair("id", id)).entrySet();
        Regex charsetInfo = PushRouting.ID_PATTERN;
        for (Map.Entry entry : entries) {
            intent.putExtra((String) entry.getKey(), (String) entry.getValue());
        }
        // UPDATE_CURRENT | IMMUTABLE
        PendingIntent activity = PendingIntent.getActivity(context, id.hashCode(), intent, 201326592);
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, "hams-messages");
        notificationBuilder.setSmallIcon(R.drawable.ic_stat_hams);
        notificationBuilder.setColor(context.getColor(R.color.hams_notification));
        notificationBuilder.setContentTitle("همس");
        notificationBuilder.setContentText("رسالة جديدة");
        notificationBuilder.setCategory("msg");
        // Public version with a fixed title and text and no message content; it is shown on a
        // secure lock screen instead of the full notification because the visibility is set to
        // private below.
        Notification publicNotification = notificationBuilder.build();
        Intrinsics.checkNotNullExpressionValue(publicNotification, "build(...)");
        NotificationCompat.Builder notificationBuilder2 = new NotificationCompat.Builder(context, "hams-messages");
        notificationBuilder2.setSmallIcon(R.drawable.ic_stat_hams);
        notificationBuilder2.setColor(context.getColor(R.color.hams_notification));
        notificationBuilder2.setContentTitle(title);
        notificationBuilder2.setContentText(body);
        // A bitmap selects BigPictureStyle with the body as summary; without one, BigTextStyle
        // shows the whole body.
        NotificationCompat.Style style = bitmap != null ? new NotificationCompat.BigPictureStyle() : new NotificationCompat.BigTextStyle();
        if (style instanceof NotificationCompat.BigPictureStyle) {
            NotificationCompat.BigPictureStyle pictureStyle = (NotificationCompat.BigPictureStyle) style;
            // The picture goes in as an IconCompat of bitmap type.
            pictureStyle.bigPicture(bitmap);
            pictureStyle.setSummaryText(body);
        } else {
            ((NotificationCompat.BigTextStyle) style).bigText(body);
        }
        notificationBuilder2.setStyle(style);
        if (bitmap != null) {
            notificationBuilder2.setLargeIcon(bitmap);
            // Notifications with an image alert only on first post, so a later post with the same
            // tag and id stays silent.
            notificationBuilder2.setOnlyAlertOnce(true);
        }
        notificationBuilder2.setCategory("msg");
        // Priority 1 is PRIORITY_HIGH, and visibility 0 is VISIBILITY_PRIVATE.
        notificationBuilder2.setPriority(1);
        notificationBuilder2.setVisibility(0);
        notificationBuilder2.setPublicVersion(publicNotification);
        notificationBuilder2.setAutoCancel(true);
        notificationBuilder2.setContentIntent(activity);
        // When given, the raw payload rides in the notification extras under "hams_msg".
        if (payload != null) {
            Bundle bundle = new Bundle();
            bundle.putString("hams_msg", payload);
            notificationBuilder2.addExtras(bundle);
        }
        Notification notification = notificationBuilder2.build();
        Intrinsics.checkNotNullExpressionValue(notification, "build(...)");
        // The tag is the route id and the numeric id is always 1, so a new message for the same
        // route replaces the earlier notification instead of stacking.
        NotificationManagerCompat.from(context).notify(id, 1, notification);
        return true;
    }
}
