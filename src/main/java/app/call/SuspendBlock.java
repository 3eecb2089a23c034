/*
 * Packs three small suspend bodies into one SuspendLambda, chosen by kind. Kind 0 sets a captured
 * Ref.BooleanRef to true, kind 1 returns a captured String, and any other kind cancels the job of
 * a captured JobHolder. As a Function3, invoke builds a fresh instance that is bound to the right
 * captured value and to the given continuation, then runs invokeSuspend on that new instance, so
 * each call gets its own instance.
 */
package app.call;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.flow.FlowCollector;

import jobs.JobHolder;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Ref;

import app.util4.AppUtilsKt;

public final class SuspendBlock extends SuspendLambda implements Function3<Object, Object, Object, Object> {

  public final int kind;

  /**
   * BooleanRef for kind 0, String for kind 1, JobHolder otherwise; copies made by invoke share the
   * same object, so kind 0 flips the caller's ref.
   */
  public Object captured;

  /**
   * Always yields kind 1 with captured left null, so the caller must set captured afterwards, as
   * invoke does.
   */
  public SuspendBlock(int arity, Continuation continuation) {
    super(arity, continuation);
    this.kind = 1;
  }

  public SuspendBlock(Object obj, Continuation continuation, int kind) {
    super(3, continuation);
    this.kind = kind;
    this.captured = obj;
  }

  @Override
  public final Object invoke(Object obj, Object obj2, Object obj3) {
    switch (this.kind) {
      case 0:
        FlowCollector flowCollector = (FlowCollector) obj;
        Throwable th = (Throwable) obj2;
        Continuation continuation = (Continuation) obj3;
        SuspendBlock block = new SuspendBlock((Ref.BooleanRef) this.captured, continuation, 0);
        Unit unit = Unit.INSTANCE;
        block.invokeSuspend(unit);
        return unit;
      case 1:
        String str = (String) obj;
        Continuation continuation2 = (Continuation) obj3;
        SuspendBlock suspendBlock = new SuspendBlock(3, continuation2);
        suspendBlock.captured = str;
        // Unlike the other branches, this returns invokeSuspend's result, which is the string
        // passed as the first argument.
        return suspendBlock.invokeSuspend(Unit.INSTANCE);
      default:
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        ((Number) obj2).floatValue();
        Continuation continuation3 = (Continuation) obj3;
        SuspendBlock block2 = new SuspendBlock((JobHolder) this.captured, continuation3, 2);
        Unit unit2 = Unit.INSTANCE;
        block2.invokeSuspend(unit2);
        return unit2;
    }
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    int kind = this.kind;
    Unit unit = Unit.INSTANCE;
    switch (kind) {
      case 0:
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppUtilsKt.throwIfFailure(obj);
        ((Ref.BooleanRef) this.captured).element = true;
        return unit;
      case 1:
        String str = (String) this.captured;
        CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppUtilsKt.throwIfFailure(obj);
        return str;
      default:
        CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppUtilsKt.throwIfFailure(obj);
        ((JobHolder) this.captured).job.cancel(null);
        return unit;
    }
  }
}
