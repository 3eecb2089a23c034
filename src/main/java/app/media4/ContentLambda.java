package app.media4;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.chat2.AttachmentPanelKt;
import app.chat2.Tile;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import app.media5.ComposerUtils;
import app.media6.MediaCache2;
import androidx.compose.ui.Modifier;
import app.ui4.PlayerController;
import androidx.compose.ui.graphics.vector.ImageVector;
import app.whisper2.PublishCompose;
import app.whisper2.WhisperComposables;
import image.editor.EditorComposables;
import image.editor.TextDraft;


/**
 * Composable bodies and callbacks, selected by {@link #branch}. The program builds the restart
 * kinds 1 and 3 (the whisper recorder dialog and create sheet), 2 (the publish strip), 7 (an
 * attachment option tile), 15 (the editor's text entry) and 16 (an editor action tile). The other
 * bodies the minifier merged in are built by nothing in the program, many naming classes that exist
 * nowhere; they are not kept.
 */
public final class ContentLambda implements Function2 {
   /**
    * Selects which body invoke runs. 0 to 22 have their own case, and any other value falls
    * through to the default case.
    */
   public final int branch;
   /**
    * first, second and third are cast in invoke to the types the selected branch expects. A
    * mismatch throws ClassCastException only when invoke runs, not at construction.
    */
   public final Object first;
   public final Object second;
   public final Object third;

   public ContentLambda(int branch, Object first, Object second, Object third) {
      this.branch = branch;
      this.first = first;
      this.second = second;
      this.third = third;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      int selected = this.branch;
      // Sentinel that rememberedValue returns for a slot that has never been written. Every
      // remember block below compares against it to create its value once.
      Object empty = Composer.Companion.getEmpty();
      Modifier.Companion companion = Modifier.Companion;
      Unit unit = Unit.INSTANCE;
      Object thirdArg = this.third;
      Object secondArg = this.second;
      Object firstArg = this.first;
      switch(selected) {
      case 1: {
         Function3 content = (Function3)firstArg;
         Function0 onDismiss = (Function0)secondArg;
         PlayerController controller = (PlayerController)thirdArg;
         Composer composer = (Composer)p1;
         ((Integer)p2).getClass();
         WhisperComposables.showRecorderDialog(content, onDismiss, controller, composer, ComposerUtils.updateChangedFlags(1));
         return unit;
      }
      case 2: {
         PublishCompose model = (PublishCompose)firstArg;
         MediaCache2 cache = (MediaCache2)secondArg;
         Function1 onPublish = (Function1)thirdArg;
         Composer composer = (Composer)p1;
         ((Integer)p2).getClass();
         WhisperComposables.publishStrip(model, cache, onPublish, composer, ComposerUtils.updateChangedFlags(1));
         return unit;
      }
      case 3: {
         Function1 onCreate = (Function1)firstArg;
         Function0 onDismiss = (Function0)secondArg;
         Function0 onCancel = (Function0)thirdArg;
         Composer composer = (Composer)p1;
         ((Integer)p2).getClass();
         WhisperComposables.WhisperCreateSheet(onCreate, onDismiss, onCancel, composer, ComposerUtils.updateChangedFlags(1));
         return unit;
      }
      case 7: {
         Tile tile = (Tile)firstArg;
         LayoutWeightElement weight = (LayoutWeightElement)secondArg;
         Function0 onClick = (Function0)thirdArg;
         Composer composer = (Composer)p1;
         ((Integer)p2).getClass();
         AttachmentPanelKt.AttachOption(tile, weight, onClick, composer, ComposerUtils.updateChangedFlags(1));
         return unit;
      }
      case 15: {
         TextDraft draft = (TextDraft)firstArg;
         Function1 onChange = (Function1)secondArg;
         Function0 onDone = (Function0)thirdArg;
         Composer composer = (Composer)p1;
         ((Integer)p2).getClass();
         EditorComposables.TextEntryOverlay(draft, onChange, onDone, composer, ComposerUtils.updateChangedFlags(1));
         return unit;
      }
      case 16: {
         ImageVector icon = (ImageVector)firstArg;
         String label = (String)secondArg;
         Function0 onClick = (Function0)thirdArg;
         Composer composer = (Composer)p1;
         ((Integer)p2).getClass();
         EditorComposables.ActionTile(icon, label, onClick, composer, ComposerUtils.updateChangedFlags(55));
         return unit;
      }
      default:
         // Only the restart kinds above are built in the program (see the class comment).
         throw new IllegalStateException("ContentLambda branch " + selected + " is not built");
      }
   }

   /**
    * flags is not stored. Only branch and the three captured values affect invoke.
    */
   public ContentLambda(Object first, Object second, Object third, int flags, int branch) {
      this.branch = branch;
      this.first = first;
      this.second = second;
      this.third = third;
   }
}
