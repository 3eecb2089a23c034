/*
 * Immutable screen state for the whispers screen, covering the feed, the rail, a clock value and
 * the state of open sheets and dialogs. The visible lists are derived by dropping entries that
 * WhisperText.isExpired reports against now, so advancing the clock means copying the state with a
 * new now. Display names come from the names map with the person's own data as input. Only feed,
 * rail, names and pending are null-checked by copy$default; the other reference fields may be
 * null.
 */
package app.whisper2;

import app.dispatch.Bits;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.util.AppUtils;
import app.whisper.Whisper;
import app.whisper.WhisperContact;
import app.whisper.WhisperPerson;
import app.whisper.WhisperText;
import app.sync4.SerializerEntry;
import app.chat.ContactNameRepository;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.text.Regex;

public final class WhispersUi {
    public final FeedState feed;
    public final RailState rail;
    /**
     * This is the reference time for every expiry check in this class, so filtering uses this
     * stored value and not the current clock.
     */
    public final long now;
    public final ContentType sheet;
    public final TextComposeState text;
    public final PublishCompose publish;
    public final boolean preparing;
    public final String preparingOf;
    public final ViewerState viewer;
    public final Whisper menu;
    public final AppSettings confirm;
    public final Pair audienceFor;
    public final PrivacyState privacy;
    public final Integer closeCount;
    public final String notice;
    public final Map names;
    public final boolean offline;
    public final List pending;
    public final ViewersWhisperState viewers;
    public final Whisper reporting;

    public WhispersUi(FeedState feedState, RailState railState, long j, ContentType contentType, TextComposeState textComposeState, PublishCompose publishCompose, boolean z, String str, ViewerState viewerState, Whisper whisper, AppSettings appSettings, Pair pair, PrivacyState privacyState, Integer num, String str2, Map map, boolean z2, List list, ViewersWhisperState viewersWhisperState, Whisper whisper2) {
        Intrinsics.checkNotNullParameter(map, "names");
        Intrinsics.checkNotNullParameter(list, "pending");
        this.feed = feedState;
        this.rail = railState;
        this.now = j;
        this.sheet = contentType;
        this.text = textComposeState;
        this.publish = publishCompose;
        this.preparing = z;
        this.preparingOf = str;
        this.viewer = viewerState;
        this.menu = whisper;
        this.confirm = appSettings;
        this.audienceFor = pair;
        this.privacy = privacyState;
        this.closeCount = num;
        this.notice = str2;
        this.names = map;
        this.offline = z2;
        this.pending = list;
        this.viewers = viewersWhisperState;
        this.reporting = whisper2;
    }

    /** copy$default under the name that the screen's callbacks call. */
    public static WhispersUi copy(WhispersUi whispersUi, FeedState feedState, RailState railState, long j, ContentType contentType, TextComposeState textComposeState, PublishCompose publishCompose, boolean z, String str, ViewerState viewerState, Whisper whisper, AppSettings appSettings, Pair pair, PrivacyState privacyState, Integer num, String str2, Map map, boolean z2, ArrayList arrayList, ViewersWhisperState viewersWhisperState, Whisper whisper2, int i) {
        return copy$default(whispersUi, feedState, railState, j, contentType, textComposeState, publishCompose, z, str, viewerState, whisper, appSettings, pair, privacyState, num, str2, map, z2, arrayList, viewersWhisperState, whisper2, i);
    }

    /**
     * Each set bit in i keeps the old field, from bit 1 (feed) up to bit 524288 (reporting). A
     * clear bit takes the argument. For example, to change only now, pass every bit except 4,
     * which is 1048575 - 4 = 1048571.
     */
    public static WhispersUi copy$default(WhispersUi whispersUi, FeedState feedState, RailState railState, long j, ContentType contentType, TextComposeState textComposeState, PublishCompose publishCompose, boolean z, String str, ViewerState viewerState, Whisper whisper, AppSettings appSettings, Pair pair, PrivacyState privacyState, Integer num, String str2, Map map, boolean z2, ArrayList arrayList, ViewersWhisperState viewersWhisperState, Whisper whisper2, int i) {
        FeedState feedState2 = (i & 1) != 0 ? whispersUi.feed : feedState;
        RailState railState2 = (i & 2) != 0 ? whispersUi.rail : railState;
        long j2 = (i & 4) != 0 ? whispersUi.now : j;
        ContentType contentType2 = (i & 8) != 0 ? whispersUi.sheet : contentType;
        TextComposeState textComposeState2 = (i & 16) != 0 ? whispersUi.text : textComposeState;
        PublishCompose publishCompose2 = (i & 32) != 0 ? whispersUi.publish : publishCompose;
        boolean z3 = (i & 64) != 0 ? whispersUi.preparing : z;
        String str3 = (i & 128) != 0 ? whispersUi.preparingOf : str;
        ViewerState viewerState2 = (i & 256) != 0 ? whispersUi.viewer : viewerState;
        Whisper whisper3 = (i & 512) != 0 ? whispersUi.menu : whisper;
        AppSettings appSettings2 = (i & 1024) != 0 ? whispersUi.confirm : appSettings;
        Pair pair2 = (i & 2048) != 0 ? whispersUi.audienceFor : pair;
        PrivacyState privacyState2 = (i & 4096) != 0 ? whispersUi.privacy : privacyState;
        Integer num2 = (i & 8192) != 0 ? whispersUi.closeCount : num;
        String str4 = (i & 16384) != 0 ? whispersUi.notice : str2;
        Map map2 = (32768 & i) != 0 ? whispersUi.names : map;
        boolean z4 = (65536 & i) != 0 ? whispersUi.offline : z2;
        List list2 = (i & 131072) != 0 ? whispersUi.pending : arrayList;
        ViewersWhisperState viewersWhisperState2 = (i & 262144) != 0 ? whispersUi.viewers : viewersWhisperState;
        Whisper whisper4 = (i & 524288) != 0 ? whispersUi.reporting : whisper2;
        // This dereferences the receiver, so a null state fails here before any field is read.
        whispersUi.getClass();
        // The four required fields are checked after the merge, so passing null is allowed when
        // the kept old value is used instead.
        Intrinsics.checkNotNullParameter(feedState2, "feed");
        Intrinsics.checkNotNullParameter(railState2, "rail");
        Intrinsics.checkNotNullParameter(map2, "names");
        Intrinsics.checkNotNullParameter(list2, "pending");
        return new WhispersUi(feedState2, railState2, j2, contentType2, textComposeState2, publishCompose2, z3, str3, viewerState2, whisper3, appSettings2, pair2, privacyState2, num2, str4, map2, z4, list2, viewersWhisperState2, whisper4);
    }

    /**
     * Returns a new list with feed items in their original order, dropping each one whose creation
     * time is expired relative to now. An empty feed yields an empty list.
     */
    public final ArrayList visibleFeedItems() {
        Iterable iterable = this.feed.items;
        ArrayList arrayList = new ArrayList();
        for (Object obj : iterable) {
            Whisper whisper = (Whisper) obj;
            Regex controlCharPattern = WhisperText.controlCharPattern;
            if (!WhisperText.isExpired(whisper.getCreatedAtMs(), this.now)) {
                arrayList.add(obj);
            }
        }
        return arrayList;
    }

    /**
     * Works like visibleFeedItems, but over the rail contacts, using each contact's latest time as
     * the age.
     */
    public final ArrayList visibleRailItems() {
        Iterable iterable = this.rail.contacts;
        ArrayList arrayList = new ArrayList();
        for (Object obj : iterable) {
            WhisperContact whisperContact = (WhisperContact) obj;
            Regex controlCharPattern = WhisperText.controlCharPattern;
            if (!WhisperText.isExpired(whisperContact.getLatestAtMs(), this.now)) {
                arrayList.add(obj);
            }
        }
        return arrayList;
    }

    /**
     * Passes the names map, the person's id and the person's own name to mapOrFallback.
     */
    public final String displayNameFor(WhisperPerson whisperPerson) {
        Intrinsics.checkNotNullParameter(whisperPerson, "p");
        SerializerEntry serializerEntry = ContactNameRepository.contactNamesKey;
        return AppUtils.mapOrFallback(this.names, whisperPerson.getId(), whisperPerson.getName());
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WhispersUi)) {
            return false;
        }
        WhispersUi whispersUi = (WhispersUi) obj;
        // sheet is compared by reference, while the other object fields use null-safe equals. now
        // and the flags are compared as primitives.
        return Intrinsics.areEqual(this.feed, whispersUi.feed) && Intrinsics.areEqual(this.rail, whispersUi.rail) && this.now == whispersUi.now && this.sheet == whispersUi.sheet && Intrinsics.areEqual(this.text, whispersUi.text) && Intrinsics.areEqual(this.publish, whispersUi.publish) && this.preparing == whispersUi.preparing && Intrinsics.areEqual(this.preparingOf, whispersUi.preparingOf) && Intrinsics.areEqual(this.viewer, whispersUi.viewer) && Intrinsics.areEqual(this.menu, whispersUi.menu) && Intrinsics.areEqual(this.confirm, whispersUi.confirm) && Intrinsics.areEqual(this.audienceFor, whispersUi.audienceFor) && Intrinsics.areEqual(this.privacy, whispersUi.privacy) && Intrinsics.areEqual(this.closeCount, whispersUi.closeCount) && Intrinsics.areEqual(this.notice, whispersUi.notice) && Intrinsics.areEqual(this.names, whispersUi.names) && this.offline == whispersUi.offline && Intrinsics.areEqual(this.pending, whispersUi.pending) && Intrinsics.areEqual(this.viewers, whispersUi.viewers) && Intrinsics.areEqual(this.reporting, whispersUi.reporting);
    }

    /**
     * Fields are folded in declaration order with factor 31, and each null field contributes 0.
     * This keeps the hash consistent with equals, which compares the same twenty fields.
     */
    public final int hashCode() {
        int iHashCode = (this.rail.hashCode() + (this.feed.hashCode() * 31)) * 31;
        int iHashLong = Bits.step(this.now, iHashCode, 31);
        ContentType contentType = this.sheet;
        int iHashCode2 = (iHashLong + (contentType == null ? 0 : contentType.hashCode())) * 31;
        TextComposeState textComposeState = this.text;
        int iHashCode3 = (iHashCode2 + (textComposeState == null ? 0 : textComposeState.hashCode())) * 31;
        PublishCompose publishCompose = this.publish;
        int iHashBoolean = Bits.step((iHashCode3 + (publishCompose == null ? 0 : publishCompose.hashCode())) * 31, 31, this.preparing);
        String str = this.preparingOf;
        int iHashCode4 = (((iHashBoolean + (str == null ? 0 : str.hashCode())) * 31) + (this.viewer == null ? 0 : this.viewer.hashCode())) * 31;
        Whisper whisper = this.menu;
        int iHashCode5 = (iHashCode4 + (whisper == null ? 0 : whisper.hashCode())) * 31;
        AppSettings appSettings = this.confirm;
        int iHashCode6 = (iHashCode5 + (appSettings == null ? 0 : appSettings.hashCode())) * 31;
        Pair pair = this.audienceFor;
        int iHashCode7 = (iHashCode6 + (pair == null ? 0 : pair.hashCode())) * 31;
        PrivacyState privacyState = this.privacy;
        int iHashCode8 = (iHashCode7 + (privacyState == null ? 0 : privacyState.hashCode())) * 31;
        Integer num = this.closeCount;
        int iHashCode9 = (iHashCode8 + (num == null ? 0 : num.hashCode())) * 31;
        String str2 = this.notice;
        int iHashBoolean2 = Bits.step(Bits.step(this.names, (iHashCode9 + (str2 == null ? 0 : str2.hashCode())) * 31, 31), 31, this.offline);
        int iA = Bits.step(this.pending, iHashBoolean2, 31);
        ViewersWhisperState viewersWhisperState = this.viewers;
        int iHashCode10 = (iA + (viewersWhisperState == null ? 0 : viewersWhisperState.hashCode())) * 31;
        Whisper whisper2 = this.reporting;
        return iHashCode10 + (whisper2 != null ? whisper2.hashCode() : 0);
    }

    public final String toString() {
        return "WhispersUi(feed=" + this.feed + ", rail=" + this.rail + ", now=" + this.now + ", sheet=" + this.sheet + ", text=" + this.text + ", publish=" + this.publish + ", preparing=" + this.preparing + ", preparingOf=" + this.preparingOf + ", viewer=" + this.viewer + ", menu=" + this.menu + ", confirm=" + this.confirm + ", audienceFor=" + this.audienceFor + ", privacy=" + this.privacy + ", closeCount=" + this.closeCount + ", notice=" + this.notice + ", names=" + this.names + ", offline=" + this.offline + ", pending=" + this.pending + ", viewers=" + this.viewers + ", reporting=" + this.reporting + ")";
    }
}
