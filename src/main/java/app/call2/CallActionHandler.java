/*
 * Dispatches one of eight small callbacks through a single Function1, with kind choosing the
 * branch in invoke and target holding the object that branch acts on. Each branch casts both the
 * argument and target to the types it expects, so a handler built with a mismatched kind and
 * target fails with ClassCastException only when it is invoked. Most branches return Unit; kinds 1
 * and 4 return a Boolean.
 */
package app.call2;

import android.view.KeyEvent;
import app.groupchat.ui.KeyEventHolder;
import app.loader.Challenge;
import app.pointer.PointerState;
import kotlinx.coroutines.CoroutineScope;
import app.ui6.SelectionAction;
import app.ui6.SelectionController;
import app.ui6.SelectionHandles;
import app.ui6.UiPolicy;
import app.util4.AppUtilsKt;
import chat.ChatRoom;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import gesture.DragEvent;
import kotlin.jvm.internal.Intrinsics;
import semantics.SemanticsHelper;
import semantics.SemanticsScope;
import state.StateHelper;
import state.StateValue;
import work.Worker;

public final class CallActionHandler implements Function1 {
    public final int kind;
    public Object target;

    /**
     * Kind 3 with no target; until target is set, invoke for kind 3 does nothing.
     */
    public CallActionHandler() {
        this.kind = 3;
    }

    /**
     * The target must be of the type that the kind's branch casts it to.
     */
    public CallActionHandler(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * The scope is not kept; only the worker is stored, for the kind 2 branch.
     */
    public CallActionHandler(CoroutineScope coroutineScope, Worker worker) {
        this.kind = 2;
        this.target = worker;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Throwable cancelCause = (Throwable) obj;
                ((ChatRoom) this.target).cancel();
                return Unit.INSTANCE;
            case 1:
                KeyEvent keyEvent = ((KeyEventHolder) obj).event;
                boolean handled = false;
                // Returns true only when the key maps to COPY, after resetting the target; any
                // other key returns false.
                if (UiPolicy.keyMapper.map(keyEvent) == SelectionAction.COPY) {
                    ((Challenge) this.target).reset();
                    handled = true;
                }
                return Boolean.valueOf(handled);
            case 2:
                Throwable stopCause = (Throwable) obj;
                Worker worker = (Worker) this.target;
                // A failure from stop is caught and handed to toFailure, whose result is dropped,
                // so the callback still returns Unit.
                try {
                    worker.stop();
                } catch (Throwable failure) {
                    AppUtilsKt.toFailure(failure);
                }
                return Unit.INSTANCE;
            case 3:
                boolean enabled = (Boolean) obj;
                PointerState pointerState = (PointerState) this.target;
                if (pointerState != null) {
                    pointerState.enabled = enabled;
                }
                return Unit.INSTANCE;
            case 4:
                Pair pair = (Pair) obj;
                Intrinsics.checkNotNullParameter(pair, "it");
                // Compares by identity, not equals, so an equal but distinct first element gives
                // false.
                return Boolean.valueOf(pair.getFirst() == this.target);
            case 5:
                SemanticsScope scope = (SemanticsScope) obj;
                Intrinsics.checkNotNullParameter(scope, "$this$semantics");
                // The label is a fixed prefix followed by the target string.
                SemanticsHelper.label(scope, "إضافة " + (String) this.target);
                return Unit.INSTANCE;
            case 6:
                StateValue stateValue = (StateValue) obj;
                SelectionController selectionController = (SelectionController) this.target;
                SelectionHandles handles = selectionController.getHandles();
                // With no handles yet, the state value is dropped.
                if (handles != null) {
                    handles.stateValue = stateValue;
                }
                return Unit.INSTANCE;
            // Covers kind 7 and any other kind not listed; the drag values are applied only while
            // the owner is active.
            default:
                float[] values = ((DragEvent) obj).values;
                StateValue owner = (StateValue) this.target;
                if (owner.isActive()) {
                    StateHelper.of(owner).apply(owner, values);
                }
                return Unit.INSTANCE;
        }
    }
}
