/*
 * Continuation for SseSession.runSession: on resume it stores the result, sets the sign bit of
 * label, and calls runSession again with itself.
 */
package app.sse;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationWrapper extends ContinuationImpl {
  public final SseSession owner;
  public Object result;
  public int label;

  public ContinuationWrapper(SseSession owner, ContinuationImpl completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public Object invokeSuspend(Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    return owner.runSession(this);
  }
}
