/*
 * Removes one sticker from a list held in Compose state, then starts a background task for it.
 * invoke first writes the shortened list to the state, so the UI shows the removal at once. It
 * then launches an ActionTask in the given coroutine scope with the target, the earlier list, the
 * state holder and the completion callback.
 */
package app.sticker.shape;

import app.chat2.ConfigWrapper;
import app.network.StickerDto;
import app.ui6.ActionTask;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class RemoveFromListAction implements Function0 {
    public final CoroutineScope scope;
    public final MutableState itemsState;
    public final StickerDto target;
    public final ConfigWrapper context;
    public final Function1 onDone;

    public RemoveFromListAction(CoroutineScope scope, MutableState itemsState, StickerDto target,
            ConfigWrapper context, Function1 onDone) {
        this.scope = scope;
        this.itemsState = itemsState;
        this.target = target;
        this.context = context;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke() {
        MutableState stateHolder = this.itemsState;

        List items = (List) stateHolder.getValue();
        // A null state value is treated as an empty list, so the filter below then yields an empty
        // list.
        if (items == null) {
            items = EmptyList.INSTANCE;
        }

        ArrayList remaining = new ArrayList<>();
        for (Object element : items) {
            StickerDto sticker = (StickerDto) element;
            // Every sticker whose id equals the target's is dropped, not just the first, e.g. ids
            // a, b, a, c with target a leave b, c; areEqual also matches two null ids.
            if (!Intrinsics.areEqual(sticker.getId(), this.target.getId())) {
                remaining.add(element);
            }
        }
        List filteredList = remaining;

        stateHolder.setValue(filteredList);

        // items is still the list from before the removal, so the task receives the earlier
        // contents alongside the state holder.
        ActionTask task = new ActionTask(this.context, this.target, items, this.onDone, stateHolder,
                null, 1);
        // An empty context adds nothing to the scope's own context and DEFAULT start schedules the
        // task immediately; invoke returns without waiting for it to finish.
        BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, task);
        return Unit.INSTANCE;
    }
}
