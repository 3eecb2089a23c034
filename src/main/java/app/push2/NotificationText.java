/*
 * Immutable notification text with a required body and an optional subtitle. Equality covers all
 * three strings, while toString prints only the title and body lengths, so their contents never
 * appear in string output.
 */
package app.push2;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationText {
    public final String body;
    public final String subtitle;
    public final String title;

    /**
     * The third argument becomes subtitle, and only body is null-checked here.
     */
    public NotificationText(String title, String body, String str) {
        Intrinsics.checkNotNullParameter(body, "body");
        this.title = title;
        this.body = body;
        this.subtitle = str;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NotificationText)) {
            return false;
        }
        NotificationText notificationText = (NotificationText) other;
        // areEqual treats two nulls as equal, so two null subtitles match.
        return Intrinsics.areEqual(this.title, notificationText.title) && Intrinsics.areEqual(this.body, notificationText.body) && Intrinsics.areEqual(this.subtitle, notificationText.subtitle);
    }

    public int hashCode() {
        int hash = ((this.title.hashCode() * 31) + this.body.hashCode()) * 31;
        String str = this.subtitle;
        // A null subtitle contributes 0 to the hash.
        return hash + (str == null ? 0 : str.hashCode());
    }

    public String toString() {
        return "NotificationText(title.length=" + this.title.length() + ", body.length=" + this.body.length() + ")";
    }
}
