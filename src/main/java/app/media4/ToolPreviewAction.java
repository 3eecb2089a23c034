/*
 * Restartable wrapper that re-invokes one of two composables with saved arguments. The constructor
 * used fixes the variant. invoke casts tool back to a Modifier or an ImageVector. It then passes
 * title, enabled, subtitle, visible, callback, the updated flags and extra in each target's own
 * order.
 */
package app.media4;

import kotlin.Unit;
import image.editor.EditorComposables;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.runtime.Composer;
import app.media5.ComposerUtils;
import androidx.compose.ui.Modifier;

/**
 * Variant 0 renders TrimComposablesKt.toggleOption with a Modifier2 in tool. Variant 1 renders
 * EditorComposables.ToolbarIconButton with an Icon in tool.
 */
public final class ToolPreviewAction implements Function2 {
   public final int variant;
   public final String title;
   public final boolean enabled;
   public final String subtitle;
   /**
    * A Modifier for variant 0 and an ImageVector for variant 1.
    */
   public final Object tool;
   public final boolean visible;
   public final Function0 callback;
   /**
    * Change bits saved at construction. invoke sets bit 0 and runs them through
    * updateChangedFlags.
    */
   public final int flags;
   /**
    * Passed through unchanged as the last argument, unlike flags.
    */
   public final int extra;

   public ToolPreviewAction(String title, boolean enabled, String subtitle, Modifier tool, boolean visible, Function0 callback, int flags, int extra) {
      this.variant = 0;
      this.title = title;
      this.enabled = enabled;
      this.subtitle = subtitle;
      this.tool = tool;
      this.visible = visible;
      this.callback = callback;
      this.flags = flags;
      this.extra = extra;
   }

   /**
    * Takes the same kinds of values as the first constructor, in a different order with tool
    * first.
    */
   public ToolPreviewAction(ImageVector tool, String title, boolean enabled, boolean visible, String subtitle, Function0 callback, int flags, int extra) {
      this.variant = 1;
      this.tool = tool;
      this.title = title;
      this.enabled = enabled;
      this.visible = visible;
      this.subtitle = subtitle;
      this.callback = callback;
      this.flags = flags;
      this.extra = extra;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Unit result;
      if (this.variant == 0) {
         Modifier tool = (Modifier) this.tool;
         String title = this.title;
         boolean enabled = this.enabled;
         String subtitle = this.subtitle;
         boolean visible = this.visible;
         Function0 callback = this.callback;
         int flags = this.flags | 1;
         ((Integer) changedArg).getClass();
         // The order here is title, enabled, subtitle, tool, visible. The variant 1 call puts tool
         // first instead.
         TrimComposablesKt.toggleOption(title, enabled, subtitle, tool, visible, callback, (Composer)composerArg, ComposerUtils.updateChangedFlags(flags), this.extra);
         result = Unit.INSTANCE;
      } else {
         ImageVector tool = (ImageVector) this.tool;
         String title = this.title;
         boolean enabled = this.enabled;
         String subtitle = this.subtitle;
         boolean visible = this.visible;
         Function0 callback = this.callback;
         int flags = this.flags | 1;
         ((Integer) changedArg).getClass();
         // visible comes before subtitle in this call, the reverse of toggleOption.
         EditorComposables.ToolbarIconButton(tool, title, enabled, visible, subtitle, callback, (Composer)composerArg, ComposerUtils.updateChangedFlags(flags), this.extra);
         result = Unit.INSTANCE;
      }

      return result;
   }
}
