/*
 * Composable body that draws one label-and-modifier screen chosen by kind: 0 draws a system
 * notice, 1 and 2 draw the same QR-code view, and any other value draws a loading indicator.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.groupchat.ui.ChatScreens;
import androidx.compose.runtime.Composer;
import app.media5.ComposerUtils;
import androidx.compose.ui.Modifier;
import app.auth.ui.AuthScreens;

public final class GroupScreenDispatcher implements Function2 {
   public final String label;
   public final Modifier modifier;
   // Selects which composable is rendered.
   public final int kind;

   public GroupScreenDispatcher(String label, Modifier modifier, int flags, int kind) {
      this.kind = kind;
      this.label = label;
      this.modifier = modifier;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int kind = this.kind;
      Composer composer = (Composer) composerArg;
      int changed;
      // changedArg is never read; each branch derives its changed value from a fixed constant
      // through ComposerUtils.cacheKey, so the caller's change flags are not forwarded.
      switch (kind) {
         case 0:
            changed = ComposerUtils.cacheKey(1);
            ChatScreens.SystemNotice(this.label, this.modifier, composer, changed);
            break;
         case 1:
            changed = ComposerUtils.cacheKey(49);
            ChatScreens.QrCode(this.label, this.modifier, composer, changed);
            break;
         // Kind 2 repeats kind 1 exactly, with the same constant.
         case 2:
            changed = ComposerUtils.cacheKey(49);
            ChatScreens.QrCode(this.label, this.modifier, composer, changed);
            break;
         default:
            changed = ComposerUtils.cacheKey(7);
            // The loading indicator takes one more trailing argument, passed as 0.
            AuthScreens.LoadingIndicator(this.label, this.modifier, composer, changed, 0);
      }

      return Unit.INSTANCE;
   }
}
