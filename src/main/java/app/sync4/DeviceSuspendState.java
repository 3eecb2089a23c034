/*
 * Keeps a suspended TransferStore.enforceCountLimit call's saved values: a store, three Strings, a
 * MediaJobEntity and a long, plus the result and label. On resumption, invokeSuspend records the
 * result, sets label's top bit and calls enforceCountLimit again with this object as its
 * continuation.
 */
package app.sync4;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation state for TransferStore.enforceCountLimit.
public final class DeviceSuspendState extends ContinuationImpl {
  public TransferStore L$0;

  public String L$1;

  public String L$2;

  public String L$3;

  public MediaJobEntity L$4;

  public long J$0;

  public Object result;

  public int label;

  public final TransferStore store;

  public DeviceSuspendState(TransferStore store, ContinuationImpl continuation) {
    super(continuation);
    this.store = store;
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    this.result = $result;
    this.label |= Integer.MIN_VALUE;
    return TransferStore.enforceCountLimit(this.store, null, null, 0L, null, this);
  }
}
