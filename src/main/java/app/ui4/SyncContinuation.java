/*
 * Semantics block that sets the content description of a playback control from two flags captured
 * at construction.
 */
package app.ui4;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SyncContinuation implements Function1 {
   public final boolean hasError;
   public final boolean isPlaying;

   public SyncContinuation(boolean hasError, boolean isPlaying) {
      this.hasError = hasError;
      this.isPlaying = isPlaying;
   }

   @Override
   public final Object invoke(Object input) {
      SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver)input;
      Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
      // The error flag wins over the playing flag. hasError picks the first text whatever
      // isPlaying is. Otherwise, playing and not playing each pick their own text.
      SemanticsPropertiesKt.setContentDescription(receiver, this.hasError ? "\u0625\u0639\u0627\u062f\u0629 \u0627\u0644\u0645\u062d\u0627\u0648\u0644\u0629"
              : this.isPlaying ? "\u0625\u064a\u0642\u0627\u0641 \u0645\u0624\u0642\u0651\u062a" : "\u062a\u0634\u063a\u064a\u0644");
      return Unit.INSTANCE;
   }
}
