/*
 * Wraps a notification helper in one final field named appeal.
 */
package app.actions;

import app.push.NotificationHelper;

public final class AppealHolder {
    public final NotificationHelper appeal;

    public AppealHolder(NotificationHelper notificationHelper) {
        this.appeal = notificationHelper;
    }
}
