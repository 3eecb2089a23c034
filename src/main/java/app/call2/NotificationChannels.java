/*
 * Static helpers that create and configure Android notification channels for security alerts and
 * messages, plus two platform helpers for text justification and a RemoteAction cast. Channel ids
 * are fixed strings, so getMessageChannel finds a channel only after one with the same id has been
 * registered with the NotificationManager.
 */
package app.call2;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.RemoteAction;
import android.text.StaticLayout;

public abstract class NotificationChannels {
    public static NotificationChannel createSecurityChannel() {
        // Importance 4 is NotificationManager.IMPORTANCE_HIGH.
        return new NotificationChannel("hams-security", "تنبيهات الأمان", 4);
    }

    public static void describeSecurityChannel(NotificationChannel notificationChannel) {
        notificationChannel.setDescription("يبقى ظاهراً ما دامت المكالمة قائمة");
    }

    public static void describeMessageNotifications(NotificationChannel notificationChannel) {
        notificationChannel.setDescription("إشعارات الرسائل الجديدة في همس");
    }

    public static void describeLoginChannel(NotificationChannel notificationChannel) {
        notificationChannel.setDescription("دخولٌ جديد إلى حسابك من جهازٍ لم يُدخل منه من قبل");
    }

    public static NotificationChannel createMessageChannel() {
        // Uses the same fixed id that getMessageChannel looks up.
        return new NotificationChannel("hams-messages", "الرسائل", 4);
    }

    public static NotificationChannel getMessageChannel(NotificationManager notificationManager) {
        return notificationManager.getNotificationChannel("hams-messages");
    }

    public static void hideOnLockscreen(NotificationChannel notificationChannel) {
        // 0 is Notification.VISIBILITY_PRIVATE, which shows the notification on a secure lock
        // screen but hides its contents.
        notificationChannel.setLockscreenVisibility(0);
    }

    public static void setJustificationMode(StaticLayout.Builder builder, int mode) {
        builder.setJustificationMode(mode);
    }

    public static void castRemoteAction(Object obj) {
        // The cast is the only effect: it throws ClassCastException for any non-null object that
        // is not a RemoteAction.
        RemoteAction remoteAction = (RemoteAction) obj;
    }
}
