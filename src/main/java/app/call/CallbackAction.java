package app.call;

import activity.OnBackPressedCallback;

import android.database.SQLException;

import database.ConnectionPool;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableSharedFlow;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.groupchat.ui.ChatScreens;

import state.FlowHolder;

/**
 * One Function0 for four actions chosen by kind. Each kind expects its own target type; the
 * two-argument constructor always gives kind 3.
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
        onBackPressedCallback.enabled = enabled;
        Lambda handler = onBackPressedCallback.handler;
        if (handler != null) {
          ((Function0) handler).invoke();
        }
        return Unit.INSTANCE;
      case 1:
        boolean reader = this.flag;
        ConnectionPool pool = (ConnectionPool) this.target;
        // flag only picks the word used in the message; both pools are dumped either way.
        if (reader) {
          str = "reader";
        } else {
          str = "writer";
        }
        StringBuilder sb = new StringBuilder();
        sb.append("Timed out attempting to acquire a " + str + " connection.");
        sb.append("\n\nWriter pool:\n");
        pool.writerPool.dump(sb);
        sb.append("Reader pool:");
        sb.append('\n');
        pool.readerPool.dump(sb);
        String sb2 = sb.toString();
        try {
          // An SQLException raised here is printed and swallowed, and invoke still returns Unit.
          ChatScreens.throwSqlError(5, sb2);
          throw null;
        } catch (SQLException e5) {
          e5.printStackTrace();
          return Unit.INSTANCE;
        }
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
