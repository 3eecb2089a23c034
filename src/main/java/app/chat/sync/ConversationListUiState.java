/*
 * Immutable snapshot of everything the conversation list shows: conversations, load and refresh
 * flags, error, connection, hydration progress, side inputs and delivery status. The masked
 * constructor turns a few arguments plus fixed defaults into a call to the full constructor. The
 * full constructor null-checks seven reference fields and stores all seventeen. equals, hashCode
 * and toString each cover every field in declaration order, so a new field has to be added to all
 * three.
 */
package app.chat.sync;

import app.chat.ContactNameRepository;
import app.dispatch.Bits;
import app.story.Conversation;
import app.sse.ConnectionState;
import app.sync.HydrationProgress;
import app.util.AppUtils;
import kotlin.Pair;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import delivery.DeliveryIssue;
import app.sync4.SerializerEntry;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.List;
import java.util.Map;

/** State for the conversation list. */
public final class ConversationListUiState {
    /**
     * Never null: the full constructor rejects null, and the masked one swaps in the empty list
     * under bit 1.
     */
    public final List items;
    /**
     * The masked constructor takes no argument for this; it is true unless mask bit 2 is set.
     */
    public final boolean cacheLoaded;
    public final boolean refreshing;
    public final boolean loadedFromServer;
    /**
     * May be null; equals and hashCode both handle null, which hashes as 0.
     */
    public final String error;
    /**
     * Never null, and compared by identity in equals; the masked constructor defaults it to IDLE.
     */
    public final ConnectionState connection;
    public final boolean paused;
    public final boolean deviceLimit;
    public final HydrationProgress hydration;
    /**
     * May be null, and the masked constructor always leaves it null.
     */
    public final Pair gap;
    public final List requests;
    public final Map names;
    public final Map presence;
    public final Map typing;
    /**
     * Selection, notice and deliveryIssue may be null, unlike requests and the three maps.
     */
    public final List selection;
    public final String notice;
    public final DeliveryIssue deliveryIssue;

    /** Each set bit of {@code mask} replaces the matching argument with its default. */
    public ConversationListUiState(List items, boolean refreshing, boolean loadedFromServer, String error, ConnectionState connection, int mask) {
        // Bits 1, 4, 8, 16 and 32 pick defaults for items, refreshing, loadedFromServer, error and
        // connection, while bit 2 turns cacheLoaded off. The other fields are always fixed: not
        // paused, no device limit, hydration (false, 0, 0), empty requests and maps, and a null
        // gap, selection, notice and issue.
        this((mask & 1) != 0 ? EmptyList.INSTANCE : items, (mask & 2) == 0, (mask & 4) != 0 ? false : refreshing, (mask & 8) != 0 ? false : loadedFromServer, (mask & 16) != 0 ? null : error, (mask & 32) != 0 ? ConnectionState.IDLE : connection, false, false, new HydrationProgress(false, 0, 0), null, EmptyList.INSTANCE, MapsKt.emptyMap(), MapsKt.emptyMap(), MapsKt.emptyMap(), null, null, null);
    }

    public final String displayName(Conversation c) {
        Intrinsics.checkNotNullParameter(c, "c");
        SerializerEntry namesKey = ContactNameRepository.contactNamesKey;
        String peerId = c.peerId;
        // A blank peer name is replaced by the value Bits.join builds from "@" and the handle.
        // That fallback and the peer id go with the names map to AppUtils.mapOrFallback, whose
        // result is returned.
        String str = c.peerName;
        if (StringsKt.isBlank(str)) str = Bits.join("@", c.peerHandle);
        return AppUtils.mapOrFallback(names, peerId, str);
    }

    /**
     * Reference fields use the null-safe Intrinsics.areEqual, while connection and deliveryIssue
     * are compared with ==, by identity; the first differing field ends the check.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConversationListUiState)) {
            return false;
        }
        ConversationListUiState conversationListUiState = (ConversationListUiState) obj;
        if (!Intrinsics.areEqual(items, conversationListUiState.items)) {
            return false;
        }
        if (cacheLoaded != conversationListUiState.cacheLoaded) {
            return false;
        }
        if (refreshing != conversationListUiState.refreshing) {
            return false;
        }
        if (loadedFromServer != conversationListUiState.loadedFromServer) {
            return false;
        }
        if (!Intrinsics.areEqual(error, conversationListUiState.error)) {
            return false;
        }
        if (connection != conversationListUiState.connection) {
            return false;
        }
        if (paused != conversationListUiState.paused) {
            return false;
        }
        if (deviceLimit != conversationListUiState.deviceLimit) {
            return false;
        }
        if (!Intrinsics.areEqual(hydration, conversationListUiState.hydration)) {
            return false;
        }
        if (!Intrinsics.areEqual(gap, conversationListUiState.gap)) {
            return false;
        }
        if (!Intrinsics.areEqual(requests, conversationListUiState.requests)) {
            return false;
        }
        if (!Intrinsics.areEqual(names, conversationListUiState.names)) {
            return false;
        }
        if (!Intrinsics.areEqual(presence, conversationListUiState.presence)) {
            return false;
        }
        if (!Intrinsics.areEqual(typing, conversationListUiState.typing)) {
            return false;
        }
        if (!Intrinsics.areEqual(selection, conversationListUiState.selection)) {
            return false;
        }
        return Intrinsics.areEqual(notice, conversationListUiState.notice) && deliveryIssue == conversationListUiState.deliveryIssue;
    }

    /**
     * Each step multiplies the running value by 31 and adds the next field, in the same order
     * equals compares them; Bits.step and Bits.hashCombine take the running value, 31 and a
     * boolean or collection field.
     */
    public final int hashCode() {
        int flagsHash = Bits.step(Bits.step(Bits.step(items.hashCode() * 31, 31, cacheLoaded), 31, refreshing), 31, loadedFromServer);
        String error = this.error;
        int errorHash = (flagsHash + (error == null ? 0 : error.hashCode())) * 31;
        // connection and hydration are hashed without null tests because the full constructor
        // rejects null for both.
        int connectionHash = Bits.step(Bits.step((connection.hashCode() + errorHash) * 31, 31, paused), 31, deviceLimit);
        int hydrationHash = (hydration.hashCode() + connectionHash) * 31;
        Pair pair = gap;
        // gap, selection, notice and deliveryIssue may be null, and then add 0.
        int gapHash = (hydrationHash + (pair == null ? 0 : pair.hashCode())) * 31;
        int requestsHash = Bits.hashCombine(requests, gapHash, 31);
        int namesHash = Bits.hashCombine(names, requestsHash, 31);
        int presenceHash = Bits.hashCombine(presence, namesHash, 31);
        int typingHash = Bits.hashCombine(typing, presenceHash, 31);
        List list = selection;
        int selectionHash = (typingHash + (list == null ? 0 : list.hashCode())) * 31;
        String notice = this.notice;
        int noticeHash = (selectionHash + (notice == null ? 0 : notice.hashCode())) * 31;
        DeliveryIssue deliveryIssue = this.deliveryIssue;
        return noticeHash + (deliveryIssue != null ? deliveryIssue.hashCode() : 0);
    }

    /**
     * Prints every field in declaration order; the collections print through their own toString.
     */
    public final String toString() {
        return "ConversationListUiState(items=" + items + ", cacheLoaded=" + cacheLoaded + ", refreshing=" + refreshing + ", loadedFromServer=" + loadedFromServer + ", error=" + error + ", connection=" + connection + ", paused=" + paused + ", deviceLimit=" + deviceLimit + ", hydration=" + hydration + ", gap=" + gap + ", requests=" + requests + ", names=" + names + ", presence=" + presence + ", typing=" + typing + ", selection=" + selection + ", notice=" + notice + ", deliveryIssue=" + deliveryIssue + ")";
    }

    /**
     * The seven non-null checks run before any field is set, so a null there throws before the
     * object is usable.
     */
    public ConversationListUiState(List items, boolean cacheLoaded, boolean refreshing, boolean loadedFromServer, String error, ConnectionState connection, boolean paused, boolean deviceLimit, HydrationProgress hydration, Pair gap, List requests, Map names, Map presence, Map typing, List selection, String notice, DeliveryIssue deliveryIssue) {
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(connection, "connection");
        Intrinsics.checkNotNullParameter(hydration, "hydration");
        Intrinsics.checkNotNullParameter(requests, "requests");
        Intrinsics.checkNotNullParameter(names, "names");
        Intrinsics.checkNotNullParameter(presence, "presence");
        Intrinsics.checkNotNullParameter(typing, "typing");
        // Lists and maps are stored as given, without copying, so equality and hashing follow
        // their current contents.
        this.items = items;
        this.cacheLoaded = cacheLoaded;
        this.refreshing = refreshing;
        this.loadedFromServer = loadedFromServer;
        this.error = error;
        this.connection = connection;
        this.paused = paused;
        this.deviceLimit = deviceLimit;
        this.hydration = hydration;
        this.gap = gap;
        this.requests = requests;
        this.names = names;
        this.presence = presence;
        this.typing = typing;
        this.selection = selection;
        this.notice = notice;
        this.deliveryIssue = deliveryIssue;
    }
}
