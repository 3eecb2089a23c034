/*
 * Collects the tallies and ids of one sync pass and turns them into an ApplyReport. Callers raise
 * the public counters and fill the sets and maps directly. addConversation records a conversation
 * id together with its optional preview. build copies every collection with the Kotlin toList,
 * toSet and toMap helpers, so a report already built stays the same if the builder keeps being
 * filled afterwards.
 */
package app.sync4;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ConversationSummaryBuilder {
    public int receivedCount;
    public int appliedCount;
    public int skippedCount;
    public int failedCount;
    public int deletedCount;
    public int editedCount;
    public int reactionCount;
    public int mediaCount;
    public boolean partial;
    /**
     * Keeps duplicates and order, one entry per non-null preview passed to addConversation.
     */
    public final ArrayList<String> previews = new ArrayList<>();
    /**
     * Insertion-ordered set: an id added twice is kept once, at the position where it was first
     * added.
     */
    public final LinkedHashSet<String> conversationIds = new LinkedHashSet<>();
    public final LinkedHashSet groupIds = new LinkedHashSet<>();
    public final LinkedHashSet removedIds = new LinkedHashSet<>();
    public final LinkedHashSet readIds = new LinkedHashSet<>();
    public final LinkedHashMap cursors = new LinkedHashMap<>();
    public final LinkedHashSet reactionIds = new LinkedHashSet<>();
    public final LinkedHashMap receipts = new LinkedHashMap<>();

    /**
     * A null convId throws. A null preview is skipped, while a repeated id still appends its
     * preview, so previews can end up shorter or longer than conversationIds.
     */
    public final void addConversation(String convId, String preview) {
        Intrinsics.checkNotNullParameter(convId, "convId");
        this.conversationIds.add(convId);
        if (preview != null) {
            this.previews.add(preview);
        }
    }

    public final ApplyReport build() {
        return new ApplyReport(this.receivedCount, this.appliedCount, this.skippedCount, this.failedCount, this.deletedCount,
                CollectionsKt.toList(this.previews), CollectionsKt.toSet(this.conversationIds), CollectionsKt.toSet(this.groupIds), CollectionsKt.toSet(this.removedIds),
                MapsKt.toMap(this.cursors), CollectionsKt.toSet(this.readIds), this.editedCount, this.reactionCount, CollectionsKt.toSet(this.reactionIds),
                this.mediaCount, MapsKt.toMap(this.receipts), 0L);
    }
}
