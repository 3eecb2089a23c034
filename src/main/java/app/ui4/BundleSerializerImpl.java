/*
 * Reruns the MediaViewer composable with the same arguments each time it is invoked. The
 * constructor stores the item, the cache, three flags and seven callbacks. Each invoke passes all
 * of them unchanged, together with the Composer it receives, back into MediaViewerKt.MediaViewer.
 * Because its shape is (Composer, Int) -> Unit, it fits the restart slot that Compose uses for
 * recomposition.
 */
package app.ui4;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.media3.ViewerItem;
import app.media6.MediaCache2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BundleSerializerImpl implements Function2 {
   public final ViewerItem item;
   public final MediaCache2 cache;
   public final boolean enabled;
   public final boolean visible;
   public final boolean selected;
   public final Function0 onClose;
   public final Function0 onPrimaryAction;
   public final Function1 onToggle;
   public final Function0 onSecondaryAction;
   public final Function1 onChange;
   public final Function1 onResult;
   public final Function0 onDismiss;
   /**
    * This is the changed bitmask of the original MediaViewer call. It, not the int given to
    * invoke, decides the flags that are passed on.
    */
   private final int changed;

   public BundleSerializerImpl(ViewerItem item, MediaCache2 cache, boolean enabled, boolean visible, boolean selected,
           Function0 onClose, Function0 onPrimaryAction, Function1 onToggle, Function0 onSecondaryAction,
           Function1 onChange, Function1 onResult, Function0 onDismiss, int changed) {
      this.item = item;
      this.cache = cache;
      this.enabled = enabled;
      this.visible = visible;
      this.selected = selected;
      this.onClose = onClose;
      this.onPrimaryAction = onPrimaryAction;
      this.onToggle = onToggle;
      this.onSecondaryAction = onSecondaryAction;
      this.onChange = onChange;
      this.onResult = onResult;
      this.onDismiss = onDismiss;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).getClass();
      // The caller's changed flags captured at construction are forwarded with the force bit set.
      int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
      MediaViewerKt.MediaViewer(this.item, this.cache, this.enabled, this.visible, this.selected, this.onClose, this.onPrimaryAction, this.onToggle, this.onSecondaryAction, this.onChange, this.onResult, this.onDismiss, composer, flags);
      return Unit.INSTANCE;
   }
}
