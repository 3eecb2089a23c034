// More of app.chat2.SwitchLambda (a piece: move it back once its names stand, then delete this file).
// Its kinds 2, 5, 8-10, 12, 14-18, 20 and the default are built by no file and name classes that exist nowhere (app.media5.Animatable, layout.StateValue, app.ui.DisposeHandle, feedback.ScrollState, pager.*, paging.*, toggle.ToggleState, filters.*, lists.Finder, ...): kept verbatim.
// The class around it is only a frame that keeps this file parseable.
package app.chat2;

import androidx.compose.foundation.internal.InlineClassHelperKt;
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
import app.sync6.Slot;
import app.sync6.Store;
import app.ui.DisposeHandle;
import app.ui6.Position;
import app.ui6.Range;
import collections.IntCounter;
import feedback.ScrollState;
import filters.Filter;
import filters.Predicate;
import kotlin.jvm.internal.Intrinsics;
import jobs.JobHolder;
import kotlin.Unit;
import layout.StateValue;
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
 * Runs one of several small callbacks, chosen by $switch$field; each branch casts captured and the
 * argument it to the types it needs, so a kind paired with a captured object of another type fails
 * with ClassCastException when invoked.
 */
abstract class SwitchLambdaPiece {
   public final int $switch$field;
   public final Object captured;

   SwitchLambdaPiece(int $switch$field, Object captured) {
      this.$switch$field = $switch$field;
      this.captured = captured;
   }

   public final Object invoke(Object it) {
      // consumed stays 0 unless case 9 sets it, so it is what case 9 returns when the drag
      // direction is blocked, and the fallback case 12 uses when the track's page size is 0.
      float consumed = 0.0F;
      Object result = null;
      switch (this.$switch$field) {
         case 2: {
            ComposerState composerState = (ComposerState) this.captured;
            Intrinsics.checkNotNullParameter((DisposableEffectScope) it, "$this$DisposableEffect");
            return new DisposeHandle(19, composerState);
         }
         case 5:
            ((ScrollState) this.captured).perform(!((Boolean) it) ? 9 : 0);
            return Unit.INSTANCE;
         case 8: {
            Holder holder = (Holder) this.captured;
            return holder;
         }
         case 9: {
            DragState $this$null = (DragState) this.captured;
            // The incoming amount is negated, and the drag runs only when scrolling in that
            // direction is possible; an amount of 0 passes both checks.
            float delta = -(Float) it;
            State current = $this$null.currentPage;
            if ((!(delta < 0.0F) || $this$null.canScrollUp()) && (!(delta > 0.0F) || $this$null.canScrollDown())) {
               // A pending scroll above half a unit left from an earlier drag throws here, so each
               // drag must start from a settled pending amount.
               if (!(Math.abs($this$null.pendingScroll) <= 0.5F)) {
                  InlineClassHelperKt.throwIllegalStateException("entered drag with non-zero pending scroll");
               }

               // Scroll builds up in pendingScroll and moves pages only once it passes half a
               // unit, rounded to a whole page offset: a pending amount of -1.6 requests offset
               // -2.
               if (Math.abs($this$null.pendingScroll += delta) > 0.5F) {
                  float previous = $this$null.pendingScroll;
                  int requestedOffset = MathUtils.roundToInt(previous);
                  // The page moves against isForward, and the anchor, when one is set, moves too;
                  // target stays null if either move returns null, so the page is never committed
                  // without its anchor following.
                  Page newCurrent = ((Page) current.getValue()).move(requestedOffset, !$this$null.isForward);
                  Page target = null;
                  if (newCurrent != null) {
                     Page anchor = $this$null.anchor;
                     if (anchor != null) {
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
                     // After the target page is committed and the tracker cancelled, applyDelta
                     // gets how far pendingScroll has moved from the value saved in previous.
                     $this$null.commit(target, $this$null.isForward, true);
                     Scheduler.cancel($this$null.tracker);
                     $this$null.applyDelta(previous - $this$null.pendingScroll, target);
                  } else {
                     // With no page to move to, the active job is cancelled and the change goes to
                     // the unchanged current page.
                     JobHolder activeJob = $this$null.activeJob;
                     if (activeJob != null) {
                        activeJob.cancel();
                     }

                     $this$null.applyDelta(previous - $this$null.pendingScroll, (Page) current.getValue());
                  }
               }

               // whatever could not be applied stays unconsumed
               if (!(Math.abs($this$null.pendingScroll) <= 0.5F)) {
                  // Trace: pendingScroll 0 and it of 2 give delta -2; if pendingScroll is still -2
                  // here, delta becomes 0 and 0 is returned, while if commit and applyDelta
                  // brought it to 0, the full 2 is returned.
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
            // Publishes the switch's on flag as the node's toggle state for accessibility
            // services.
            ToggleState toggleState = switchValue.on ? ToggleState.On : ToggleState.Off;
            ToggleKey toggleKey = Properties.toggle;
            SemanticsKey property = SchemaSetup.keys[24];
            toggleKey.set($this$semantics, toggleState);
            return Unit.INSTANCE;
         }
         case 12: {
            Scroller scroller = (Scroller) this.captured;
            float floatValue = (Float) it;
            Track track = scroller.track;
            // The scroll amount becomes whole pages, clamped to the track's range before snapping:
            // 240 with a page size of 100 gives 2 pages forward from the current index.
            int pages = MathUtils.roundToInt(track.pageSize() != 0 ? floatValue / track.pageSize() : consumed);
            int index = track.clampIndex(track.currentIndex() + pages);
            track.requested.snapTo(index);
            return Unit.INSTANCE;
         }
         case 14: {
            Predicate predicate = ((Filter) this.captured).predicate;
            // With no predicate set, every element is accepted.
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
            // Clamps the change so start stays between 0 and end: with start 3 and end 10, a
            // change of 9 becomes 7 and a change of -5 becomes -3; the applied change is what is
            // returned.
            float sum = start.getFloatValue() + floatValue;
            MutableFloatState end = range.end;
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
            // All slot reads and writes happen under store.lock; a null state or key throws
            // instead of recording.
            synchronized (store.lock) {
               Slot slot = store.state;
               Intrinsics.checkNotNull(slot);
               Object key = slot.key;
               Intrinsics.checkNotNull(key);
               int orig = slot.index;
               IntCounter counter = slot.counter;
               // The counter is made once per slot and stored both on the slot and in its map
               // under the key, so later calls reuse it.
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
            // A null destination or a null mapping yields null; a mapping equal to the input keeps
            // the same entry, and any other builds a new entry whose frame is stamped with the
            // clock's current time.
            if (input != null) {
               clock.now();
               Frame mapped = mapper.map(input);
               if (mapped != null) {
                  if (mapped.equals(input)) {
                     result = backStackEntry;
                  } else {
                     result = mapper.getStack().createEntry(mapped, mapped.withTime(clock.now()));
                  }
               }
            }

            return result;
         }
         case 20: {
            Provider provider = (Provider) this.captured;
            Intrinsics.checkNotNullParameter(it, "it");
            return provider.get();
         }
         default:
            // Every kind without its own case lands here, and needs captured to be a Finder and it
            // an Integer.
            return ((Finder) this.captured).find((Integer) it);
      }
   }
}
