/*
 * Keeps the resume state of a suspended AccountRepository call, with spare value and failure
 * slots, and on resume stores the incoming value and calls runRequest again, passing itself.
 */
package app.account2;

import app.retry.ApiResult;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class VerifyContinuation extends ContinuationImpl {
  public String value;
  public ApiResult.Failure session;
  public Object result;
  public int label;
  public final AccountRepository api;

  public VerifyContinuation(AccountRepository api, ContinuationImpl completion) {
    super(completion);
    this.api = api;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    // Sets the sign bit of label while its low bits are unchanged.
    this.label |= Integer.MIN_VALUE;
    return this.api.runRequest(null, null, this);
  }
}
