/*
 * Receives values from ChatViewModel flows and applies them to that view model. Variant 1 takes a
 * freshly loaded message list and prunes the sheetState Overlay of local edits and hidden ids that
 * no longer apply. Every other variant passes a string to setErrorMessage. Pruning reads one
 * Overlay snapshot, filters it against the loaded list, and writes back with compareAndSet only if
 * that same snapshot is still current.
 */
package app.chat2;

import app.story.Message;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public final class DraftFlowCollector implements kotlinx.coroutines.flow.FlowCollector {

    public final int variant;
    public final ChatViewModel owner;

    public DraftFlowCollector(ChatViewModel same, int variant) {
        this.variant = variant;
        this.owner = same;
    }

    @Override
    public final Object emit(Object arg1, Continuation arg2) {

        switch (variant) {
            case 0: {
                // Variant 0 rejects a null string before it reaches the view model.
                String text = (String) arg1;
                ChatViewModel owner = this.owner;
                owner.getClass();

                Intrinsics.checkNotNullParameter(text, "text");
                owner.setErrorMessage(text);
                return Unit.INSTANCE;
            }

            case 1: {
                List<Message> loaded = (List<Message>) arg1;

                // Both names refer to the same MutableStateFlow. The snapshot read here is what
                // the write-back later compares against.
                kotlinx.coroutines.flow.MutableStateFlow jobProgress = this.owner.sheetState;
                kotlinx.coroutines.flow.MutableStateFlow chatPane = jobProgress;
                Overlay list = (Overlay) jobProgress.getValue();
                Map edits = list.edits;
                Set hidden = list.hidden;
                // Nothing to prune when there are no edits and no hidden ids, so the loaded list
                // is not indexed at all.
                if (!edits.isEmpty() || !hidden.isEmpty()) {
                    Iterable loadedItems = (Iterable) loaded;
                    int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(loadedItems, 10));
                    if (capacity < 16) capacity = 16;
                    // Indexes the loaded messages by id; if ids repeat, the later message wins.
                    LinkedHashMap byId = new LinkedHashMap(capacity);
                    for (Object element : loadedItems) {
                        Object p1 = element;
                        Message it = (Message) p1;
                        byId.put(it.id, p1);
                    }

                    Map keptEdits = new LinkedHashMap();

                    for (Map.Entry entry : (Set<Map.Entry>) edits.entrySet()) {
                        String mid = (String) entry.getKey();
                        Pair target = (Pair) entry.getValue();
                        Message dbMsg = (Message) byId.get(mid);
                        // For example, an edit for m1 with first value "hi" is dropped when m1 is
                        // loaded, marked edited and its body is "hi"; it is kept while the body
                        // still differs.
                        if (dbMsg == null || dbMsg.deleted || (dbMsg.edited && Intrinsics.areEqual(dbMsg.body, target.getFirst()))) {
                            // dropped: the message is gone, deleted or already shows this edit
                        } else {
                            keptEdits.put(entry.getKey(), entry.getValue());
                        }
                    }

                    Set keptHidden = new HashSet();
                    for (Object hiddenId : (Iterable) hidden) {
                        Object p1 = hiddenId;
                        Message msg = (Message) byId.get((String) p1);
                        if (msg == null || msg.deleted) {
                            // dropped: the message is gone or deleted
                        } else {
                            keptHidden.add(p1);
                        }
                    }

                    // Writes only when pruning removed something, so an unchanged overlay is left
                    // as it is.
                    if (!keptEdits.equals(edits) || !keptHidden.equals(hidden)) {
                        Object expect;
                        Object prev;
                        // Repeats until chatPane.k(prev, expect) returns true, or stops once the
                        // overlay is no longer the pruned snapshot; expect is built from the pruned collections.
                        do {
                            prev = chatPane.getValue();
                            // The check is by identity: if another writer replaced the overlay
                            // since the snapshot, this pruning is abandoned and the newer value
                            // stays.
                            if (prev != list) break;

                            expect = new Overlay(keptEdits, keptHidden);

                        } while (!chatPane.compareAndSet(prev, expect));
                    }

                }
                return Unit.INSTANCE;

            }

            default: {
                String text2 = (String) arg1;
                this.owner.setErrorMessage(text2);
                return Unit.INSTANCE;
            }

        }
    }
}
