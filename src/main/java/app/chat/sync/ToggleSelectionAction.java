/*
 * Acts on one conversation id. When enabled, it flips the id's membership in owner.sendState with
 * a compare-and-set retry loop; otherwise it hands the id to onSelect unchanged.
 */
package app.chat.sync;

import app.story.Conversation;

import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

/**
 * Toggles selection when selection mode is enabled, otherwise passes the id to the callback.
 */
public final class ToggleSelectionAction implements kotlin.jvm.functions.Function0 {
    public final  boolean enabled;
    public final ConversationListViewModel owner;
    public final Conversation item;
    public final kotlin.jvm.functions.Function1 onSelect;

    public ToggleSelectionAction(boolean enabled, ConversationListViewModel owner, Conversation item, kotlin.jvm.functions.Function1 onSelect) {
        this.enabled = enabled;
        this.owner = owner;
        this.item = item;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke() {
        String Model = this.item.id;
        if (enabled) {
            MutableStateFlow prefs = this.owner.sendState;
            Object x;
            List items;
            // A write by someone else between the read and the set makes compareAndSet fail, and
            // the loop rereads and retries. Example: [a, b] with id b becomes [a], and with id c
            // becomes [a, b, c]. A null list stays null, so nothing is toggled without a
            // selection.
            do {
                x = prefs.getValue();
                items = (List) x;
            } while (!prefs.compareAndSet(x, items != null ? items.contains(Model) ? CollectionsKt.minus(items, Model)
                    : CollectionsKt.plus(items, Model) : null));
        } else {
            this.onSelect.invoke(Model);
        }
        return Unit.INSTANCE;
    }
}
