/*
 * Serves as one Function1 for several unrelated callbacks. The constructor's int picks a case, and
 * the captured object is cast to whatever that case needs. Each kind must therefore be built with
 * a matching object and called with a matching argument, or a ClassCastException follows. The
 * working cases record a window position, filter messages or indices, set a checkbox's content
 * description, draw a brush behind content, restart a query job, refresh delivery state on resume
 * and look up map values.
 */
package app.chat2;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import app.chat.sync.ConversationListViewModel;
import app.dialog.ScopeHolder;
import app.richtext.CheckBlock;
import app.richtext.Block;
import app.story.Message;
import delivery.DeliveryLedger;
import delivery.SystemFacts;
import graphics.Draw;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope;
import app.ui.SuspendBlock;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.graphics.Brush;
import kotlin.jvm.internal.Intrinsics;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.LayoutCoordinatesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

public final class SwitchLambda implements Function1 {
   /**
    * Selects the case in invoke and never changes after construction.
    */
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
            MutableIntState state = (MutableIntState) this.captured;
            LayoutCoordinates coordinates = (LayoutCoordinates) it;
            Intrinsics.checkNotNullParameter(coordinates, "it");
            // positionInWindow returns a packed Offset whose low 32 bits hold y as float bits. The
            // float is then truncated to int, so a y of 123.7 is stored as 123.
            state.setIntValue((int) Float.intBitsToFloat((int) (LayoutCoordinatesKt.positionInWindow(coordinates) & 0xffffffffL)));
            return Unit.INSTANCE;
         }
         case 1: {
            Overlay overlay = (Overlay) this.captured;
            Message message = (Message) it;
            Intrinsics.checkNotNullParameter(message, "it");
            // A message passes only when it is not deleted and its id is not in the overlay's
            // hidden set.
            return !message.deleted && !overlay.hidden.contains(message.id);
         }
         case 2:
            throw new IllegalStateException("kind 2 is built by nothing");
         case 3: {
            Set set = (Set) this.captured;
            Integer index = (Integer) it;
            // Keeps indices that are missing from the captured set, so an empty set keeps every
            // index.
            return !set.contains(index);
         }
         case 4: {
            Block block = (Block) this.captured;
            SemanticsPropertyReceiver $this$semantics = (SemanticsPropertyReceiver) it;
            Intrinsics.checkNotNullParameter($this$semantics, "$this$semantics");
            // The captured block must be a CheckBlock, and its checked flag picks one of two fixed
            // descriptions.
            SemanticsPropertiesKt.setContentDescription($this$semantics, ((CheckBlock) block).checked ? "\u0645\u0647\u0645\u0629 \u0645\u0646\u062c\u0632\u0629"
                  : "\u0645\u0647\u0645\u0629 \u063a\u064a\u0631 \u0645\u0646\u062c\u0632\u0629");
            return Unit.INSTANCE;
         }
         case 5:
            throw new IllegalStateException("kind 5 is built by nothing");
         case 6: {
            Brush brush = (Brush) this.captured;
            DrawScope $this$onDrawBehind = (DrawScope) it;
            Intrinsics.checkNotNullParameter($this$onDrawBehind, "$this$onDrawBehind");
            // Here a null brush draws nothing, while kind 7 draws its brush with no null check.
            if (brush != null) {
               Draw.rect($this$onDrawBehind, brush, 0L, 0L, 0.0F, null, 0, 126);
            }
            return Unit.INSTANCE;
         }
         case 7: {
            Brush color = (Brush) this.captured;
            DrawScope $this$onDrawBehind = (DrawScope) it;
            Intrinsics.checkNotNullParameter($this$onDrawBehind, "$this$onDrawBehind");
            Draw.rect($this$onDrawBehind, color, 0L, 0L, 0.0F, null, 0, 126);
            return Unit.INSTANCE;
         }
         case 8:
            throw new IllegalStateException("kind 8 is built by nothing");
         case 9:
            throw new IllegalStateException("kind 9 is built by nothing");
         case 10:
            throw new IllegalStateException("kind 10 is built by nothing");
         case 11: {
            ScopeHolder holder = (ScopeHolder) this.captured;
            String query = (String) it;
            Intrinsics.checkNotNullParameter(query, "text");
            // A null holder ignores the text. Otherwise current is updated first, then any running
            // job is cancelled before a new SuspendBlock is launched, so only the latest text's
            // coroutine keeps running.
            if (holder != null) {
               holder.current.setValue(query);
               Job job = holder.job;
               if (job != null) {
                  job.cancel(null);
               }

               holder.job = BuildersKt.launch(holder.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SuspendBlock(holder, query, null, 6));
            }

            return Unit.INSTANCE;
         }
         case 12:
            throw new IllegalStateException("kind 12 is built by nothing");
         case 13: {
            ConversationListViewModel viewModel = (ConversationListViewModel) this.captured;
            Intrinsics.checkNotNullParameter((LifecycleResumePauseEffectScope) it, "$this$LifecycleResumeEffect");
            DeliveryLedger outbox = viewModel.outbox;
            MutableStateFlow systemState = outbox.systemState;
            // Fresh system facts are read and published to systemState before resolve runs; the
            // returned pause handler does nothing.
            SystemFacts facts = outbox.readSystemState();
            systemState.setValue(facts);
            outbox.resolve();
            return ((LifecycleResumePauseEffectScope) it).onPauseOrDispose(owner -> Unit.INSTANCE);
         }
         case 14:
            throw new IllegalStateException("kind 14 is built by nothing");
         case 15:
            throw new IllegalStateException("kind 15 is built by nothing");
         case 16:
            throw new IllegalStateException("kind 16 is built by nothing");
         case 17:
            throw new IllegalStateException("kind 17 is built by nothing");
         case 18:
            throw new IllegalStateException("kind 18 is built by nothing");
         case 19: {
            Map map = (Map) this.captured;
            String key = (String) it;
            Intrinsics.checkNotNullParameter(key, "it");
            // Returns null when the key is absent, as Map.get does.
            return (String) map.get(key);
         }
         case 20:
            throw new IllegalStateException("kind 20 is built by nothing");
         default:
            throw new IllegalStateException("kind " + this.$switch$field + " is built by nothing");
      }
   }

   public SwitchLambda(int var1, Object var2, Object var3) {
      this.$switch$field = var1;
      this.captured = var2;
   }
}
