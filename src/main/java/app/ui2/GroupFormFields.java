/*
 * Composable body that draws one text field of the group-creation form: kind 0 shows the draft's
 * name and any other kind shows its description, each full width, test-tagged and wired to the
 * same edit callback.
 */
package app.ui2;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.platform.TestTagKt;

import app.chat2.ReactionMenusKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class GroupFormFields implements Function2 {
   public final CreateDraft draft;
   /**
    * Receives each edit; the shown text is read from draft, which this object never changes.
    */
   public final Function1 callback;
   public final int kind;

   public GroupFormFields(CreateDraft draft, Function1 callback, int kind) {
      this.kind = kind;
      this.draft = draft;
      this.callback = callback;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int changed;
      Composer composer;
      Modifier modifier;
      switch (this.kind) {
         case 0:
            composer = (Composer) composerArg;
            changed = (Integer) changedArg;
            // When the low two bits of changed equal 2 and the composer permits, nothing is drawn
            // and the group is closed as it stands.
            if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               composer.skipToGroupEnd();
            } else {
               String name = this.draft.name;
               modifier = TestTagKt.testTag(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), "create_name");
               ReactionMenusKt.textInput(name, this.callback, "مثلاً: فريق العمل", modifier, 0, true, null, false, null, composer, 200064, 464);
            }

            return Unit.INSTANCE;
         default:
            composer = (Composer) composerArg;
            changed = (Integer) changedArg;
            if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               composer.skipToGroupEnd();
            } else {
               String description = this.draft.description;
               modifier = TestTagKt.testTag(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), "create_desc");
               // Unlike the name field, this passes 3 and false in the fifth and sixth places and
               // uses a different tag, so UI tests can tell the two fields apart.
               ReactionMenusKt.textInput(description, this.callback, "عمّ تدور هذه المجموعة؟", modifier, 3, false, null, false, null, composer, 28032, 480);
            }

            return Unit.INSTANCE;
      }
   }
}
