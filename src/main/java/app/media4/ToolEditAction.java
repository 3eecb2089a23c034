/*
 * Restartable wrapper that re-invokes one of two composables with saved arguments. Variant 0 calls
 * TrimComposablesKt.toolItem with an ImageVector, a String and a Modifier. Variant 1 calls
 * WhisperComposables.PendingCancelBar with a PendingWhisper, a WhisperPerson and two Function0
 * callbacks. The loosely typed fields hold different types per variant and are cast back in
 * invoke.
 */
package app.media4;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.vector.ImageVector;
import app.whisper.WhisperPerson;
import androidx.compose.runtime.Composer;
import app.media5.ComposerUtils;
import androidx.compose.ui.Modifier;
import app.whisper2.PendingWhisper;
import app.whisper2.WhisperComposables;

public final class ToolEditAction implements Function2 {
   public final int variant;
   /**
    * An ImageVector for variant 0 and a PendingWhisper for variant 1.
    */
   public final Object editor;
   public final String label;
   public final boolean enabled;
   public final boolean visible;
   /**
    * A String for variant 0 and a WhisperPerson for variant 1.
    */
   public final Object tool;
   /**
    * A Modifier for variant 0 and a second Function0 for variant 1.
    */
   public final Object onSelect;
   public final Function0 callback;
   /**
    * Change bits saved at construction. invoke sets bit 0 on them and runs them through
    * updateChangedFlags.
    */
   public final int flags;

   public ToolEditAction(ImageVector editor, String label, boolean enabled, boolean visible, String tool, Modifier onSelect, Function0 callback, int flags) {
      this.variant = 0;
      this.editor = editor;
      this.label = label;
      this.enabled = enabled;
      this.visible = visible;
      this.tool = tool;
      this.onSelect = onSelect;
      this.callback = callback;
      this.flags = flags;
   }

   /**
    * The argument order differs from the first constructor. Both callback and onSelect are
    * Function0 here, and each is passed in its own slot.
    */
   public ToolEditAction(PendingWhisper editor, WhisperPerson tool, boolean enabled, boolean visible, String label, Function0 callback, Function0 onSelect, int flags) {
      this.variant = 1;
      this.editor = editor;
      this.tool = tool;
      this.enabled = enabled;
      this.visible = visible;
      this.label = label;
      this.callback = callback;
      this.onSelect = onSelect;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch (this.variant) {
         case 0: {
            ImageVector editor = (ImageVector) this.editor;
            String tool = (String) this.tool;
            Modifier onSelect = (Modifier) this.onSelect;
            Composer composer = (Composer) composerArg;
            ((Integer) changedArg).getClass();
            // The saved flags with bit 0 set replace the caller's bits.
            int changed = ComposerUtils.updateChangedFlags(this.flags | 1);
            TrimComposablesKt.toolItem(editor, this.label, this.enabled, this.visible, tool, onSelect, this.callback, composer, changed);
            break;
         }
         default: {
            PendingWhisper editor = (PendingWhisper) this.editor;
            WhisperPerson tool = (WhisperPerson) this.tool;
            Function0 onSelect = (Function0) this.onSelect;
            Composer composer = (Composer) composerArg;
            ((Integer) changedArg).getClass();
            int changed = ComposerUtils.updateChangedFlags(this.flags | 1);
            // Arguments go in the same slot order as toolItem above, with the whisper objects in
            // place of the icon and tool string.
            WhisperComposables.PendingCancelBar(editor, tool, this.enabled, this.visible, this.label, this.callback, onSelect, composer, changed);
            break;
         }
      }

      return Unit.INSTANCE;
   }
}
