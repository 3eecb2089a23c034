/*
 * Coroutine body that requests focus on a FocusRequester when it runs. invoke builds a fresh copy
 * through create, which carries the FocusRequester and the mode and stores the scope. It then runs
 * invokeSuspend on that copy directly. invokeSuspend never suspends and returns Unit.
 */
package app.ui4;

import androidx.compose.ui.focus.FocusRequester;
import app.util4.AppUtilsKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class CheckMediaContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object scope;
   /**
    * The mode is handed on to each copy that create makes. invokeSuspend does not read it.
    */
   public final int mode;
   public final FocusRequester callback;

   public CheckMediaContinuation(FocusRequester callback, Continuation completion, int mode) {
      super(2, completion);
      this.mode = mode;
      this.callback = callback;
   }

   @Override
   public final Object invoke(Object scopeArg, Object continuationArg) {
      CoroutineScope scope = (CoroutineScope)scopeArg;
      Continuation completion = (Continuation)continuationArg;
      CheckMediaContinuation continuation = (CheckMediaContinuation)this.create(scope, completion);
      Unit unit = Unit.INSTANCE;
      continuation.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      CheckMediaContinuation continuation = new CheckMediaContinuation(this.callback, completion, this.mode);
      continuation.scope = value;
      return continuation;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineScope scope = (CoroutineScope)this.scope;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      AppUtilsKt.throwIfFailure(result);

      try {
         app.layout.Layouts.requestFocus(this.callback);
      } catch (Throwable e) {
         AppUtilsKt.toFailure(e);
      }

      return Unit.INSTANCE;
   }
}
