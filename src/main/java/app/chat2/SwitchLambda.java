package app.chat2;

import androidx.compose.foundation.internal.InlineClassHelperKt;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import app.chat.sync.ConversationListViewModel;
import app.dialog.ScopeHolder;
import app.dialog.SwitchValue;
import app.loader.Anchor;
import app.loader.Keys;
import app.loader.Paging;
import app.loader.Request;
import app.media.Provider;
import app.media.Ticker;
import app.media5.Animatable;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableFloatState;
import app.richtext.CheckBlock;
import app.richtext.Block;
import app.settings.ResumeResult;
import app.story.Message;
import app.sync6.Slot;
import app.sync6.Store;
import app.ui.DisposeHandle;
import graphics.Draw;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;
import app.ui6.Position;
import app.ui6.Range;
import collections.IntCounter;
import delivery.DeliveryLedger;
import delivery.SystemFacts;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import feedback.ScrollState;
import filters.Filter;
import filters.Predicate;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.SolidColor;
import kotlin.jvm.internal.Intrinsics;
import java.util.Map;
import java.util.Set;
import jobs.JobHolder;
import kotlin.Unit;
import layout.StateValue;
import lifecycle.LifecycleScope;
import lists.Finder;
import mathext.MathUtils;
import navigation.Frame;
import navigation.Selection2;
import navigation.SelectionMapper;
import pager.DragState;
import pager.Holder;
import pager.Page;
import paging.Scroller;
import paging.Track;
import reflect.SemanticsKey;
import sched.Scheduler;
import semantics.Properties;
import semantics.SchemaSetup;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import semantics.ToggleKey;
import toggle.ToggleState;

/**
 * Dispatches on $switch$field, and captured's expected type depends on the case. A mismatched type
 * throws ClassCastException at the cast.
 */
public final class SwitchLambda implements Function1 {
   public final int $switch$field;
   public final Object captured;

   public SwitchLambda(int var1, Object var2) {
      this.$switch$field = var1;
      this.captured = var2;
   }

   @Override
   public final Object invoke(Object it) {
      float consumed = 0.0F;
      Object result = null;
      switch (this.$switch$field) {
         case 0: {
            Animatable state = (Animatable) this.captured;
            StateValue coordinates = (StateValue) it;
            Intrinsics.checkNotNullParameter(coordinates, "it");
            // The low 32 bits of the packed value hold a float, which is truncated toward zero
            // before snapping.
            state.snapTo((int) Float.intBitsToFloat((int) (coordinates.readBits(0L) & 0xffffffffL)));
            return Unit.INSTANCE;
         }
         case 1: {
            Overlay overlay = (Overlay) this.captured;
            Message message = (Message) it;
            Intrinsics.checkNotNullParameter(message, "it");
            // Keeps a message only when it is not deleted and the overlay does not hide its id.
            return !message.deleted && !overlay.hidden.contains(message.id);
         }
         case 2: {
            ComposerState composerState = (ComposerState) this.captured;
            Intrinsics.checkNotNullParameter((DisposableEffectScope) it, "$this$DisposableEffect");
            return new DisposeHandle(19, composerState);
         }
         case 3: {
            Set set = (Set) this.captured;
            Integer index = (Integer) it;
            // True for indices not in the set.
            return !set.contains(index);
         }
         case 4: {
            Block block = (Block) this.captured;
            SemanticsPropertyReceiver $this$semantics = (SemanticsPropertyReceiver) it;
            Intrinsics.checkNotNullParameter($this$semantics, "$this$semantics");
            // Picks one of two fixed descriptions by checked state. The block must be a
            // CheckBlock.
            SemanticsPropertiesKt.setContentDescription($this$semantics, ((CheckBlock) block).checked ? "\u0645\u0647\u0645\u0629 \u0645\u0646\u062c\u0632\u0629"
                  : "\u0645\u0647\u0645\u0629 \u063a\u064a\u0631 \u0645\u0646\u062c\u0632\u0629");
            return Unit.INSTANCE;
         }
         case 5:
            ((ScrollState) this.captured).perform(!((Boolean) it) ? 9 : 0);
            return Unit.INSTANCE;
         case 6: {
            Brush brush = (Brush) this.captured;
            DrawScope $this$onDrawBehind = (DrawScope) it;
            Intrinsics.checkNotNullParameter($this$onDrawBehind, "$this$onDrawBehind");
            // A null brush draws nothing.
            if (brush != null) {
               Draw.rect($this$onDrawBehind, brush, 0L, 0L, 0.0F, null, 0, 126);
            }
            return Unit.INSTANCE;
         }
         case 7: {
            SolidColor color = (SolidColor) this.captured;
            DrawScope $this$onDrawBehind = (DrawScope) it;
            Intrinsics.checkNotNullParameter($this$onDrawBehind, "$this$onDrawBehind");
            Draw.rect($this$onDrawBehind, color, 0L, 0L, 0.0F, null, 0, 126);
            return Unit.INSTANCE;
         }
         case 8: {
            Holder holder = (Holder) this.captured;
            return holder;
         }
         case 9: {
            DragState $this$null = (DragState) this.captured;
            // The sign is flipped here and flipped back on return, so the caller sees consumption
            // in its own direction.
            float delta = -(Float) it;
            State current = $this$null.currentPage;
            // Scrolls only in a direction the pager allows. Otherwise consumed stays 0.
            if ((!(delta < 0.0F) || $this$null.canScrollUp()) && (!(delta > 0.0F) || $this$null.canScrollDown())) {
               if (!(Math.abs($this$null.pendingScroll) <= 0.5F)) {
                  InlineClassHelperKt.throwIllegalStateException("entered drag with non-zero pending scroll");
               }

               // Pages move only once more than half a page has built up. For example, 0.7 pending
               // requests a one-page move.
               if (Math.abs($this$null.pendingScroll += delta) > 0.5F) {
                  float previous = $this$null.pendingScroll;
                  int requestedOffset = MathUtils.roundToInt(previous);
                  Page newCurrent = ((Page) current.getValue()).move(requestedOffset, !$this$null.isForward);
                  Page target = null;
                  if (newCurrent != null) {
                     Page anchor = $this$null.anchor;
                     if (anchor != null) {
                        // The anchor must be able to move too. If it cannot, target stays null and
                        // the page does not change.
                        Page newAnchor = anchor.move(requestedOffset, true);
                        if (newAnchor != null) {
                           $this$null.anchor = newAnchor;
                           target = newCurrent;
                        }
                     } else {
                        target = newCurrent;
                     }
                  }

                  if (target != null) {
                     $this$null.commit(target, $this$null.isForward, true);
                     Scheduler.cancel($this$null.tracker);
                     // Passes on only the part of pendingScroll that changed since before the
                     // commit.
                     $this$null.applyDelta(previous - $this$null.pendingScroll, target);
                  } else {
                     // With no reachable page, any running job is cancelled and the current page
                     // stays.
                     JobHolder activeJob = $this$null.activeJob;
                     if (activeJob != null) {
                        activeJob.cancel();
                     }

                     $this$null.applyDelta(previous - $this$null.pendingScroll, (Page) current.getValue());
                  }
               }

               // whatever could not be applied stays unconsumed
               if (!(Math.abs($this$null.pendingScroll) <= 0.5F)) {
                  // With delta 1.0 and 0.8 still pending, 0.2 counts as consumed and pending
                  // resets to 0.
                  delta -= $this$null.pendingScroll;
                  $this$null.pendingScroll = 0.0F;
               }

               consumed = delta;
            }

            return -consumed;
         }
         case 10: {
            SwitchValue switchValue = (SwitchValue) this.captured;
            SemanticsPropertyReceiver $this$semantics = (SemanticsPropertyReceiver) it;
            Intrinsics.checkNotNullParameter($this$semantics, "$this$semantics");
            ToggleState toggleState = switchValue.on ? ToggleState.On : ToggleState.Off;
            ToggleKey toggleKey = Properties.toggle;
            SemanticsKey property = SchemaSetup.keys[24];
            toggleKey.set($this$semantics, toggleState);
            return Unit.INSTANCE;
         }
         case 11: {
            ScopeHolder holder = (ScopeHolder) this.captured;
            String query = (String) it;
            Intrinsics.checkNotNullParameter(query, "text");
            if (holder != null) {
               holder.state.setValue(query);
               // Cancels the previous job first so that only the latest query keeps running.
               Job job = holder.job;
               if (job != null) {
                  job.cancel(null);
               }

               holder.job = BuildersKt.launch(holder.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SuspendBlock(holder, query, null, 6));
            }

            return Unit.INSTANCE;
         }
         case 12: {
            Scroller scroller = (Scroller) this.captured;
            float floatValue = (Float) it;
            Track track = scroller.track;
            // A zero page size gives 0 pages. With size 100, a value of 240 gives 2 pages.
            int pages = MathUtils.roundToInt(track.pageSize() != 0 ? floatValue / track.pageSize() : consumed);
            // Clamping keeps the requested index inside the track.
            int index = track.clampIndex(track.currentIndex() + pages);
            track.requested.snapTo(index);
            return Unit.INSTANCE;
         }
         case 13: {
            ConversationListViewModel viewModel = (ConversationListViewModel) this.captured;
            Intrinsics.checkNotNullParameter((LifecycleScope) it, "$this$LifecycleResumeEffect");
            DeliveryLedger outbox = viewModel.outbox;
            MutableStateFlow systemState = outbox.systemState;
            SystemFacts facts = outbox.readSystemState();
            // System facts are refreshed before the outbox resolves against them.
            systemState.setValue(facts);
            outbox.resolve();
            return new ResumeResult(3);
         }
         case 14: {
            Predicate predicate = ((Filter) this.captured).predicate;
            // With no predicate, every item passes.
            return predicate != null ? predicate.test(it) : true;
         }
         case 15: {
            Paging paging = (Paging) this.captured;
            ((SemanticsPropertyReceiver) it).set(Keys.KEY, new Request(Position.Cursor, paging.current(), Anchor.Middle, true));
            return Unit.INSTANCE;
         }
         case 16: {
            Range range = (Range) this.captured;
            float floatValue = (Float) it;
            MutableFloatState start = range.start;
            float sum = start.getFloatValue() + floatValue;
            MutableFloatState end = range.end;
            // Clamps so start stays within 0 and end, and returns the delta actually applied. With
            // start 8, end 10 and delta 5, the result is 2.
            if (sum > end.getFloatValue()) {
               floatValue = end.getFloatValue() - start.getFloatValue();
            } else if (sum < 0.0F) {
               floatValue = -start.getFloatValue();
            }

            start.setFloatValue(start.getFloatValue() + floatValue);
            return floatValue;
         }
         case 17: {
            Store store = (Store) this.captured;
            // All slot access happens under store.lock. The counter is created once and registered
            // under the key.
            synchronized (store.lock) {
               Slot slot = store.state;
               // The state and its key must both be set before recording.
               Intrinsics.checkNotNull(slot);
               Object key = slot.key;
               Intrinsics.checkNotNull(key);
               int orig = slot.index;
               IntCounter counter = slot.counter;
               if (counter == null) {
                  counter = new IntCounter();
                  slot.counter = counter;
                  slot.map.put(key, counter);
               }

               slot.record(it, orig, key, counter);
            }

            return Unit.INSTANCE;
         }
         case 18: {
            SelectionMapper mapper = (SelectionMapper) this.captured;
            Selection2 backStackEntry = (Selection2) it;
            Intrinsics.checkNotNullParameter(backStackEntry, "backStackEntry");
            Ticker clock = backStackEntry.clock;
            Frame input = backStackEntry.destination;
            if (input != null) {
               clock.now();
               Frame mapped = mapper.map(input);
               if (mapped != null) {
                  // An unchanged destination reuses the entry, and a new one creates a fresh
                  // entry. A null destination or mapping returns null.
                  if (mapped.equals(input)) {
                     result = backStackEntry;
                  } else {
                     result = mapper.getStack().createEntry(mapped, mapped.withTime(clock.now()));
                  }
               }
            }

            return result;
         }
         case 19: {
            Map map = (Map) this.captured;
            String key = (String) it;
            Intrinsics.checkNotNullParameter(key, "it");
            // Returns null when the key is absent.
            return (String) map.get(key);
         }
         case 20: {
            Provider provider = (Provider) this.captured;
            Intrinsics.checkNotNullParameter(it, "it");
            return provider.get();
         }
         default:
            // Any case number not listed above lands here.
            return ((Finder) this.captured).find((Integer) it);
      }
   }

   /**
    * The third argument is ignored.
    */
   public SwitchLambda(int var1, Object var2, Object var3) {
      this.$switch$field = var1;
      this.captured = var2;
   }
}
