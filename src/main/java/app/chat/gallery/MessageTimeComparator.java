/*
 * Comparator behind GalleryBuilder.TIME_ORDER; it reads only createdAtMs from each message.
 */
package app.chat.gallery;

import kotlin.comparisons.ComparisonsKt;
import app.story.Message;

import java.util.Comparator;

/** Orders messages by creation time, newest first. */
public final class MessageTimeComparator implements Comparator {
    @Override
    public final int compare(Object t, Object t2) {
        // The arguments are swapped to reverse the order: for times 100 and 200 the result is
        // positive, so 200 sorts first, and equal times give 0.
        return ComparisonsKt.compareValues(Long.valueOf(((Message) t2).createdAtMs), Long.valueOf(((Message) t).createdAtMs));
    }
}
