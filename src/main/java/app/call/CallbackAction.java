package app.call;

import androidx.activity.OnBackPressedCallback;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableSharedFlow;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import state.FlowHolder;

/**
 * One Function0 for several actions chosen by kind. Each kind expects its own target type; the
 * two-argument constructor always gives kind 3. (The merged class also held Room's connection-pool
 * timeout report, kind 1, which Room carries itself; that kind is not kept.)
 */
public final class CallbackAction implements Function0 {

  public final int kind;

  public final Object target;

  public final boolean flag;

  public CallbackAction(Object obj, boolean flag, int kind) {
    this.kind = kind;
    this.target = obj;
    this.flag = flag;
  }

  @Override
  public final Object invoke() {
    String str;
    switch (this.kind) {
      case 0:
        boolean enabled = this.flag;
        // Kind 0 needs a LazyBackCallback target. enabled is set before the handler runs, so the
        // handler sees the new value.
        OnBackPressedCallback onBackPressedCallback = (LazyBackCallback) this.target;
        // setEnabled also tells the dispatcher that the callback's enabled state changed.
        onBackPressedCallback.setEnabled(enabled);
        return Unit.INSTANCE;
      case 2:
        ((Function1) this.target).invoke(Boolean.valueOf(!this.flag));
        return Unit.INSTANCE;
      default:
        FlowHolder holder = (FlowHolder) this.target;
        // Emits only when flag is set and the holder has a flow. The flow must be a
        // MutableSharedFlow or the cast throws.
        if (this.flag) {
          Flow flow = holder.flow();
          if (flow != null) {
            ((MutableSharedFlow) flow).tryEmit(Unit.INSTANCE);
            return Unit.INSTANCE;
          }
          return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
  }

  public CallbackAction(boolean flag, FlowHolder holder) {
    this.kind = 3;
    this.flag = flag;
    this.target = holder;
  }
}
