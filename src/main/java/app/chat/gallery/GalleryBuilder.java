/*
 * Builds a ChatGalleryModel from a chat thread's messages. build first drops messages that are
 * deleted, lack a legacyId, are calls or system messages, or whose id is in the expired set. It
 * then sorts the rest newest first with TIME_ORDER. One pass over the sorted list routes voice
 * notes, media and files to their lists and pulls links out of text bodies. A final pass cuts the
 * media list into MonthGroup runs by calendar year and month in the default time zone; because the
 * list is already sorted, each month forms one group and groups come out newest first.
 */
package app.chat.gallery;

import app.media3.MediaKind;
import app.media3.MediaMeta;
import app.richtext.LinkHit;
import app.richtext.RichFmt;
import app.richtext.RichText;
import app.richtext.Span;
import app.story.Message;
import app.story.MessageType;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class GalleryBuilder {
    /**
     * Comparator shared by every build call: a MessageTimeComparator ordering by createdAtMs,
     * descending.
     */
    public static final Comparator TIME_ORDER;

    static {
        MessageTimeComparator newestFirst = new MessageTimeComparator();
        TIME_ORDER = newestFirst;
    }

    /**
     * Sorts the thread and buckets it into media grouped by month, files,
     * links and voice notes. Deleted, call, system and expired messages are skipped.
     */
    public static ChatGalleryModel build(List messages, HashSet expired) {
        // The zone is read once, so all month grouping in one call uses the same zone.
        TimeZone timeZone = TimeZone.getDefault();
        ArrayList kept = new ArrayList<>();
        Iterator iterator = messages.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            Message message = (Message) next;
            // A message without a legacyId never reaches any tab, whatever its kind.
            if (!message.deleted && message.legacyId != null) {
                MessageType kind = message.kind;
                if (kind != MessageType.CALL && kind != MessageType.SYSTEM && !expired.contains(message.id)) {
                    kept.add(next);
                }
            }
        }
        // sortedWith returns a new list and leaves the input untouched; the sort is stable, so
        // messages with equal createdAtMs keep their input order.
        List sorted = CollectionsKt.sortedWith(kept, TIME_ORDER);
        ArrayList media = new ArrayList<>();
        ArrayList files = new ArrayList<>();
        ArrayList voices = new ArrayList<>();
        ArrayList links = new ArrayList<>();
        Iterator sortedIterator = sorted.iterator();
        while (sortedIterator.hasNext()) {
            Message message = (Message) sortedIterator.next();
            // Routing by number: 1 (a voice note) may go to voices and 2 (media) to media or files.
            int ordinal = message.kind == MessageType.VOICE ? 1 : message.kind == MessageType.MEDIA ? 2 : 0;
            // TEXT messages get ordinal 0 and skip both routing branches, but they are still
            // checked for links below.
            if (ordinal != 1) {
                if (ordinal == 2) {
                    MediaMeta meta = message.media;
                    MediaKind mediaKind;
                    if (meta != null) {
                        mediaKind = meta.kind;
                    } else {
                        mediaKind = null;
                    }
                    // media kinds 0 and 1 go to the month grid, kind 2 is a file
                    int kindOrdinal = -1;
                    // A kindOrdinal of -1 stands for a missing meta or kind, so such a media
                    // message lands in neither media nor files, and neither does any kind past 2.
                    if (mediaKind != null) {
                        kindOrdinal = mediaKind.ordinal();
                    }
                    if (kindOrdinal == 0 || kindOrdinal == 1) {
                        media.add(message);
                    } else if (kindOrdinal == 2) {
                        files.add(message);
                    }
                }
            } else if (message.voice != null) {
                voices.add(message);
            }
            // Link extraction depends only on the TEXT kind, not on the routing above.
            if (message.kind == MessageType.TEXT) {
                String body = message.body;
                List messageLinks = EmptyList.INSTANCE;
                // A blank body keeps messageLinks as the empty list, so it adds no links.
                if (!StringsKt.isBlank(body)) {
                    RichFmt fmt = message.fmt;
                    List spans;
                    if (fmt != null) {
                        spans = fmt.spans;
                    } else {
                        spans = null;
                    }
                    // A missing fmt or spans list counts as no spans, so no link gets excluded.
                    if (spans == null) {
                        spans = EmptyList.INSTANCE;
                    }
                    ArrayList paragraphs = new ArrayList<>();
                    Iterator spanIterator = spans.iterator();
                    while (spanIterator.hasNext()) {
                        Object span = spanIterator.next();
                        if (Intrinsics.areEqual(((Span) span).mark, "p")) {
                            paragraphs.add(span);
                        }
                    }
                    List vividColorNames = RichText.vividColorNames;
                    ArrayList hits = RichText.findLinks(body, 0, body.length());
                    // links that overlap a "p" span are left out
                    ArrayList outside = new ArrayList<>();
                    int hitCount = hits.size();
                    for (int index = 0; index < hitCount; index++) {
                        Object hitObject = hits.get(index);
                        LinkHit hit = (LinkHit) hitObject;
                        boolean overlaps = false;
                        int paragraphCount = paragraphs.size();
                        for (int spanIndex = 0; spanIndex < paragraphCount; spanIndex++) {
                            Span span = (Span) paragraphs.get(spanIndex);
                            // The test treats ranges as half-open: a span 2..10 and a link 10..20
                            // give 2 < 20 but 10 < 10 is false, so they do not overlap and the
                            // link is kept.
                            if (span.start < hit.end && hit.start < span.end) {
                                overlaps = true;
                                break;
                            }
                        }
                        if (!overlaps) {
                            outside.add(hitObject);
                        }
                    }
                    // Keeps the first hit per href in text order. The set is fresh for each
                    // message, so the same URL repeated in one message yields one link, but the
                    // same URL in two messages yields two.
                    HashSet seenHrefs = new HashSet<>();
                    ArrayList distinct = new ArrayList<>();
                    int outsideCount = outside.size();
                    for (int index = 0; index < outsideCount; index++) {
                        Object hitObject = outside.get(index);
                        if (seenHrefs.add(((LinkHit) hitObject).href)) {
                            distinct.add(hitObject);
                        }
                    }
                    ArrayList galleryLinks = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(distinct, 10));
                    messageLinks = galleryLinks;
                    int distinctCount = distinct.size();
                    int position = 0;
                    for (int index = 0; index < distinctCount; index++) {
                        Object hitObject = distinct.get(index);
                        // position counts only the distinct links that are kept, so message "m7"
                        // with two distinct links gets keys "m7#0" and "m7#1".
                        int nextPosition = position + 1;
                        // position goes negative only after int overflow, and throwIndexOverflow
                        // reports that by throwing.
                        if (position < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        LinkHit hit = (LinkHit) hitObject;
                        String key = message.id + "#" + position;
                        String host = hit.host.toLowerCase(Locale.ROOT);
                        String domain = StringsKt.removePrefix(host, "www.");
                        galleryLinks.add(new GalleryLink(key, message, hit, domain));
                        position = nextPosition;
                    }
                }
                // Links are appended in newest-first message order, and in text order within a
                // message.
                links.addAll(messageLinks);
            }
        }
        Object empty = ChatGalleryModel.EMPTY;
        // One Calendar is reused for every media message; setTimeInMillis overwrites its time each
        // pass.
        Calendar calendar = Calendar.getInstance(timeZone);
        ArrayList months = new ArrayList<>();
        int mediaCount = media.size();
        // -1 never equals a real year or month, so the first media message always opens a group.
        int year = -1;
        int month = -1;
        ArrayList current = null;
        for (int index = 0; index < mediaCount; index++) {
            Message message = (Message) media.get(index);
            calendar.setTimeInMillis(message.createdAtMs);
            int messageYear = calendar.get(Calendar.YEAR);
            int messageMonth = calendar.get(Calendar.MONTH);
            // A change in either year or month closes the open group. For example, media from
            // March, March and February give [March, March] then [February]. Calendar.MONTH is
            // zero-based, so a MonthGroup's month is 0 for January.
            if (messageYear != year || messageMonth != month) {
                if (current != null) {
                    months.add(new MonthGroup(current, year, month));
                }
                current = new ArrayList<>();
                year = messageYear;
                month = messageMonth;
            }
            current.add(message);
        }
        // Flushes the last open group; with no media, current stays null and months stays empty.
        if (current != null) {
            months.add(new MonthGroup(current, year, month));
        }
        return new ChatGalleryModel(months, files, links, voices);
    }
}
