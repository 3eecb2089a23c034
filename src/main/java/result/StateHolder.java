/*
 * Keeps a mutable flow that starts at null and exposes it as a read-only StateFlow; values set
 * through _state are what collectors of state see.
 */
package result;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.StateFlow;

public final class StateHolder {
   public final MutableStateFlow _state;
   public final StateFlow state;

   public StateHolder() {
      this._state = StateFlowKt.MutableStateFlow(null);
      this.state = kotlinx.coroutines.flow.FlowKt.asStateFlow(this._state);
   }
}
