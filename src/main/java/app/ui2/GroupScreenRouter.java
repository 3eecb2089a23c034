/*
 * Composable body that draws one label through a composable picked by kind: 4 is a verified-mail
 * settings row with a check icon, 5 a settings footnote, 6 an error text, 7 a call label, 8 a day
 * header and 9 a chat placeholder. The kind is fixed at construction and read only when the body
 * is invoked.
 */
package app.ui2;

import androidx.compose.ui.platform.TestTagKt;

import app.auth.ui.AuthScreens;
import app.call3.CallComponentsKt;
import app.call3.CallScreenKt2;
import app.chat2.ChatComponents;
import kotlin.Unit;
import app.dialog.BadgeValue;
import app.dialog.Icons;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.runtime.Composer;
import app.media5.ComposerUtils;
import app.settings.SettingsScreensKt;
import androidx.compose.ui.Modifier;
import app.whisper2.WhisperComposables;
import app.widgets.Lambda;

/**
 * Renders one label-only composable, chosen by kind. The labels that nothing in the program builds,
 * whose names exist nowhere (0 to 3, 10 and the old default), are gone; a kind with no body throws.
 */
public final class GroupScreenRouter implements Function2 {
   // Selects which composable is rendered.
   public final int kind;
   public final String label;

   /**
    * The one-argument form always builds kind 4, the settings row.
    */
   public GroupScreenRouter(String label) {
      this.kind = 4;
      this.label = label;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      int changed;
      switch (this.kind) {
         case 4:
            changed = (Integer) changedArg;
            // Only kind 4 reads changedArg: if the low two bits equal 2 and the composer allows
            // skipping, it calls skipCurrentGroup and draws nothing, while the other kinds derive
            // their flags from ComposerUtils.cacheKey constants.
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               ImageVector icon = Icons.CHECK;
               BadgeValue badge = new BadgeValue();
               // The tag lets UI tests find this row.
               Modifier modifier = TestTagKt.testTag(Modifier.Companion, "settings_mail_verified");
               Lambda options = new Lambda(1);
               AuthScreens.SettingsRow(this.label, modifier, null, icon, null, badge, null, false, false, options, null, null, composer, 3120, 3540);
            } else {
               composer.skipCurrentGroup();
            }

            return Unit.INSTANCE;
         case 5:
            changed = ComposerUtils.cacheKey(7);
            SettingsScreensKt.SettingsFootnote(this.label, composer, changed);
            break;
         case 6:
            changed = ComposerUtils.cacheKey(1);
            WhisperComposables.ErrorText(this.label, composer, changed);
            break;
         case 7:
            changed = ComposerUtils.cacheKey(1);
            CallScreenKt2.CallLabel(this.label, composer, changed);
            break;
         case 8:
            changed = ComposerUtils.cacheKey(1);
            CallComponentsKt.DayHeader(this.label, composer, changed);
            break;
         case 9:
            changed = ComposerUtils.cacheKey(1);
            ChatComponents.Placeholder(this.label, composer, changed);
            break;
         default:
            // Kinds outside 4 to 9 are accepted by the three-argument constructor and fail only
            // here, when the composable is first drawn.
            throw new IllegalStateException("GroupScreenRouter has no kind " + this.kind);
      }

      return Unit.INSTANCE;
   }

   public GroupScreenRouter(String label, int flags, int kind) {
      this.kind = kind;
      this.label = label;
   }
}
