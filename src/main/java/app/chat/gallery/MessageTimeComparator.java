package app.chat.gallery;

import app.media.ui.AppUtils;
import app.story.Message2;

import java.util.Comparator;

/** Orders messages by creation time, newest first. */
public final class MessageTimeComparator implements Comparator {
    @Override
    public final int compare(Object t, Object t2) {
        // The arguments are swapped, so the later createdAtMs sorts first.
        return AppUtils.compareNullable(((Message2) t2).createdAtMs, ((Message2) t).createdAtMs);
    }
}
