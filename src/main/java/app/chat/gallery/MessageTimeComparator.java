package app.chat.gallery;

import app.media.ui.AppUtils;
import app.story.Message;

import java.util.Comparator;

/** Orders messages by creation time, newest first. */
public final class MessageTimeComparator implements Comparator {
    @Override
    public final int compare(Object t, Object t2) {
        // The arguments are swapped, so the later createdAtMs sorts first.
        return AppUtils.compareNullable(((Message) t2).createdAtMs, ((Message) t).createdAtMs);
    }
}
