/*
 * Continuation for ResultMapper.emit: on resume it saves the result, sets the sign bit of label,
 * and calls emit again with a null value and itself.
 */
package app.sse;

import app.chat.ResultMapper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
  public final ResultMapper owner;
  public Object result;
  public int label;

  public SuspendContinuation(ResultMapper owner, Continuation completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public Object invokeSuspend(Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    return owner.emit(null, this);
  }
}
