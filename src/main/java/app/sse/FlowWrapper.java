/*
 * Flow decorator that sends each collection of the inner flow through a ResultMapper wrapping the
 * given collector. The kind picks the mapper's first argument: 0 gives 5, 1 gives 6, and any other
 * value gives 8. Values reach the caller's collector only through that mapper.
 */
package app.sse;

import app.chat.ResultMapper;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class FlowWrapper implements Flow {
  public final Flow inner;
  public final int kind;

  public FlowWrapper(Flow inner, int kind) {
    this.kind = kind;
    this.inner = inner;
  }

  @Override
  public Object collect(FlowCollector collector, Continuation continuation) {
    Object res;
    switch (this.kind) {
      case 0:
        ResultMapper mapper5 = new ResultMapper(5, collector);
        res = this.inner.collect(mapper5, continuation);
        // A suspension marker from the inner collect is passed up unchanged; otherwise completion
        // is reported as Unit.
        return res == CoroutineSingletons.COROUTINE_SUSPENDED ? res : Unit.INSTANCE;
      case 1:
        ResultMapper mapper6 = new ResultMapper(6, collector);
        res = this.inner.collect(mapper6, continuation);
        return res == CoroutineSingletons.COROUTINE_SUSPENDED ? res : Unit.INSTANCE;
      default:
        ResultMapper mapper8 = new ResultMapper(8, collector);
        res = this.inner.collect(mapper8, continuation);
        return res == CoroutineSingletons.COROUTINE_SUSPENDED ? res : Unit.INSTANCE;
    }
  }
}
