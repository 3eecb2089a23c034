// More of app.chat2.ActionDispatcher (a piece: move it back once its names stand, then delete this file).
// Its kinds 3 and 15 are built by no file and name classes under minified names or that exist nowhere (ri.n_2, b9, ConversationStateKey, ui.visibility.DisposeAction, z8.i): kept verbatim.
// The class around it is only a frame that keeps this file parseable.
package app.chat2;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import app.ui.StateAction;
import app.ui2.GroupViewModel;
import app.ui2.LambdaDispatch;
import kotlin.Pair;
import kotlin.Unit;
import java.util.Set;
import kotlinx.serialization.json.JsonPrimitive;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.jvm.internal.Intrinsics;
import ui.visibility.DisposeAction;
import kotlin.collections.MapsKt;

abstract class ActionDispatcherPiece {
    public final int caseId;
    public final Object first;
    public final Object second;

    ActionDispatcherPiece(int caseId, Object first, Object second) {
        this.caseId = caseId;
        this.first = first;
        this.second = second;
    }

    public final Object invoke(Object obj) {
        Object value = null;
        switch (this.caseId) {
            case 3:
                LifecycleOwner owner = (LifecycleOwner) this.first;
                ConversationStateKey conversationStateKey = (ConversationStateKey) this.second;
                Intrinsics.checkNotNullParameter((DisposableEffectScope) obj, "$this$DisposableEffect");
                b9.f_2 observer = new b9.f_2(3, conversationStateKey);
                Lifecycle lifecycle = owner.getLifecycle();
                // The observer is registered when the effect starts. The returned DisposeAction
                // receives the same owner and observer.
                lifecycle.addObserver(observer);
                return new DisposeAction(4, owner, observer, conversationStateKey);
            case 15:
                State composeValueState4 = (State) this.first;
                z8.i route = (z8.i) this.second;
                return new StateAction(19, composeValueState4, route);
        }
        return null;
   }
}
