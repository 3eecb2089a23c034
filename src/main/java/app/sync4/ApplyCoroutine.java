/*
 * Coroutine body with two behaviours chosen by mode. Mode 0 encodes the pending write's current
 * payload to a string, using the cache's serializer with the entry's serializer. Any other mode
 * passes the entry and the write to the cache's persistWrite. Invoking it as a two-argument
 * function builds a fresh copy bound to the given completion and runs it once with Unit. Neither
 * branch suspends by itself, so each returns its result directly.
 */
package app.sync4;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.serialization.KSerializer;
import kotlinx.coroutines.CoroutineScope;

public final class ApplyCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   // 0 runs the cache serializer over the pending payload; any other value hands the write to the cache
   public final int mode;
   public final SnapshotCache cache;
   public final SerializerEntry entry;
   public final PendingWrite write;

   public ApplyCoroutine(SnapshotCache cache, SerializerEntry entry, PendingWrite write, Continuation completion, int mode) {
      super(2, completion);
      this.mode = mode;
      this.cache = cache;
      this.entry = entry;
      this.write = write;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      switch (this.mode) {
         case 0: {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // If the value it resumed with carries a failure, that failure is rethrown before any
            // work is done.
            kotlin.ResultKt.throwOnFailure($result);
            // payloadRef is volatile and is read only now, so a payload replaced after
            // construction is the one that gets encoded.
            return this.cache.serializer.encodeToString((KSerializer) this.entry.serializer, this.write.payloadRef);
         }
         default: {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            kotlin.ResultKt.throwOnFailure($result);
            return this.cache.persistWrite(this.entry, this.write);
         }
      }
   }

   @Override
   public final Continuation create(Object value, Continuation $completion) {
      switch (this.mode) {
         case 0:
            // Any nonzero mode is copied as 1, and it runs the same default branch.
            return new ApplyCoroutine(this.cache, this.entry, this.write, $completion, 0);
         default:
            return new ApplyCoroutine(this.cache, this.entry, this.write, $completion, 1);
      }
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      int mode = this.mode;
      CoroutineScope scope = (CoroutineScope) p1;
      Continuation completion = (Continuation) p2;
      switch (mode) {
         case 0:
            // The scope is passed to create but is not used by either branch.
            return ((ApplyCoroutine) this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
         default:
            return ((ApplyCoroutine) this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
      }
   }
}
