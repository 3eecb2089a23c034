/*
 * Draws the emoji pager panel as composable content. On each run it either skips, when Compose
 * reports nothing changed, or does the full build. The full build remembers four callbacks in the
 * composer's slot table, reads the current page and list flag from state, builds a full-width
 * glass-styled modifier from the theme, and passes all of it to EmojiPanel.EmojiPager. A
 * remembered callback is rebuilt only when the objects it closes over change, so otherwise
 * EmojiPager gets the same callback instances across recompositions.
 */
package app.chat2;

import androidx.compose.foundation.layout.SizeKt;
import app.sticker.shape.EmojiPanel;
import app.media.ActionHandler;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import app.ui2.PermissionAction;
import app.util.AppUtils;
import app.whisper2.ActionRef;
import androidx.activity.compose.ManagedActivityResultLauncher;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import graphics.Color3;
import kotlin.jvm.internal.FunctionReference;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import app.layout.Modifiers;
import app.theme.ColorPalettes;
import app.theme.Spacing;
import app.theme.HamsPalette;

public final class NoticeContent implements Function2 {
   public final ChatViewModel viewModel;
   public final HamsPalette theme;
   public final MutableState state;
   public final ChatMediaViewModel navigator;
   public final ConfigWrapper hostState;
   public final MutableState extra;
   public final ManagedActivityResultLauncher onBack;
   public final MutableState onNavigate;
   public final State listState;

   public NoticeContent(ChatViewModel viewModel, HamsPalette theme, MutableState state, ChatMediaViewModel navigator, ConfigWrapper hostState, MutableState extra, ManagedActivityResultLauncher onBack, MutableState onNavigate, MutableState listState) {
      this.viewModel = viewModel;
      this.theme = theme;
      this.state = state;
      this.navigator = navigator;
      this.hostState = hostState;
      this.extra = extra;
      this.onBack = onBack;
      this.onNavigate = onNavigate;
      this.listState = listState;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      int changed = (Integer) changedArg;
      // When the low two bits of changed equal 2, the caller marks the inputs as unchanged and
      // shouldExecute may allow skipping. In that case the else branch calls skipToGroupEnd, so
      // the earlier output is kept.
      if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
         ChatViewModel viewModel = this.viewModel;
         boolean viewModelChanged = composer.changedInstance(viewModel);
         Object showNotice = composer.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         // Each rememberedValue call reads the next slot, so the four remember blocks must keep
         // this order across recompositions. A slot is refilled when its key changed, or on the
         // first run, when it still holds the empty marker.
         if (viewModelChanged || showNotice == empty) {
            ActionRef ref = new ActionRef(1, viewModel, ChatViewModel.class, "showNotice", "showNotice(Ljava/lang/String;)V", 0, 0, 11);
            composer.updateRememberedValue(ref);
            showNotice = ref;
         }

         FunctionReference showNoticeRef = (FunctionReference) showNotice;
         // Reading these state values during composition makes this content recompose when the
         // page or the flag changes.
         int page = ((Number) this.onNavigate.getValue()).intValue();
         boolean listFlag = (Boolean) this.listState.getValue();
         Modifier fillModifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
         HamsPalette theme = this.theme;
         long background = ColorPalettes.blend(0.97F, theme.surface, Color3.DEFAULT);
         float radius = Spacing.medium;
         // The glass modifier wraps the full-width modifier with a background of theme.surface
         // blended with Color3.DEFAULT at 0.97. It also gets corners rounded by Spacing.medium and
         // the theme's glass border and highlight colors.
         Modifier glassModifier = AppUtils.applyGlassEffectDefault(fillModifier, background, Modifiers.rounded(radius, radius), theme.glassBorder, theme.glassHighlight);
         boolean noticeChanged = composer.changedInstance(viewModel);
         Object noticeHandler = composer.rememberedValue();
         if (noticeChanged || noticeHandler == empty) {
            noticeHandler = new StateActionHandler(viewModel, 0);
            composer.updateRememberedValue(noticeHandler);
         }

         Function1 onNotice = (Function1) noticeHandler;
         MutableState state = this.state;
         boolean stateChanged = composer.changed(state);
         ChatMediaViewModel navigator = this.navigator;
         // The checks are joined with | rather than ||, so every changed call runs each time.
         // These calls also read and store slots, and short-circuiting would skip some of them and
         // shift the slot order.
         boolean navigatorChanged = stateChanged | composer.changedInstance(navigator);
         ConfigWrapper hostState = this.hostState;
         boolean hostChanged = navigatorChanged | composer.changed(hostState);
         MutableState extra = this.extra;
         boolean actionChanged = hostChanged | composer.changed(extra) | composer.changedInstance(viewModel);
         Object actionValue = composer.rememberedValue();
         if (actionChanged || actionValue == empty) {
            ActionHandler handler = new ActionHandler(navigator, hostState, viewModel, state, extra, 6);
            composer.updateRememberedValue(handler);
            actionValue = handler;
         }

         Function1 onAction = (Function1) actionValue;
         Function1 onShowNotice = (Function1) showNoticeRef;
         ManagedActivityResultLauncher onBack = this.onBack;
         boolean backChanged = composer.changedInstance(onBack);
         Object backValue = composer.rememberedValue();
         if (backChanged || backValue == empty) {
            // The back callback is a PermissionAction over the activity-result launcher,
            // remembered per launcher instance.
            backValue = new PermissionAction(onBack, 6);
            composer.updateRememberedValue(backValue);
         }

         // The trailing 0 and 4 are the change and default flags for EmojiPager (4: no tab).
         EmojiPanel.EmojiPager(onNotice, glassModifier, null, onAction, hostState, onShowNotice, (Function0) backValue, page, listFlag, composer, 0, 4);
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
