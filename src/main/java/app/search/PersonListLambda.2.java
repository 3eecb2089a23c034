// More of app.search.PersonListLambda (a piece: move it back once its names stand, then delete this file).
// Its kinds 1 and 2 are built only by the piece ActionLambda.2.java (out of the build) and name a minified class (d2.m_2) and AppUtilsKt.ContactCard, which exists nowhere: kept verbatim.
// The class around it is only a frame that keeps this file parseable.
package app.search;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import app.chat2.ErrorFormatter;
import app.chat2.ForwardTarget;
import app.contacts.Contact;
import app.contacts2.ContactsViewModel;
import app.dispatch.Bits;
import app.network.UserDto;
import app.theme.HamsPalette;
import app.theme.ThemeLocal;
import app.ui2.DispatchingLambda;
import app.ui2.WhisperFunctionRef;
import app.util4.AppUtilsKt;
import editor.Ratio;
import app.dialog.DialogsKt;
import image.editor.EditorComposables;
import java.util.List;
import kotlin.Unit;

/**
 * Draws one lazy-list item from the item scope, the item index, the composer and the change flags.
 * The variant selects whether the item is drawn as a forward target card or as a contact card.
 */
abstract class PersonListLambdaPiece {
    public int variant;
    /**
     * Read at the item index, so every index the list passes in must be within range of this list.
     */
    public List items;
    /**
     * Each drawing branch casts this to Function1 and gives it to the item's click lambda.
     */
    public Object first;
    public Object second;

    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.variant) {
            case 1:
                LazyItemScope lazyItemScope2 = (LazyItemScope) obj;
                int intValue3 = ((Number) obj2).intValue();
                Composer composer2 = (Composer) obj3;
                int intValue4 = ((Number) obj4).intValue();
                kotlin.jvm.functions.Function1 function1 = (kotlin.jvm.functions.Function1) this.first;
                // Bits 2 and 4 record whether the scope is unchanged or changed, and bits 16 and
                // 32 do the same for the index. For example, a new index with the same scope adds
                // 2 | 32 = 34.
                if ((intValue4 & 6) == 0) {
                    intValue4 |= composer2.changed(lazyItemScope2) ? 4 : 2;
                }
                if ((intValue4 & 48) == 0) {
                    intValue4 |= composer2.changed(intValue3) ? 32 : 16;
                }
                // 147 is 1 + 2 + 16 + 128, and 146 is 2 + 16 + 128. The first argument is false
                // only when scope and index are both unchanged, bit 128 is set and bit 0 is clear,
                // and only then may the composer skip this body.
                if (composer2.shouldExecute((intValue4 & 147) != 146, intValue4 & 1)) {
                    // items must hold ForwardTarget here, while the card's palette comes from
                    // second.
                    ForwardTarget forwardTarget = (ForwardTarget) this.items.get(intValue3);
                    composer2.startReplaceGroup(427753931);
                    // The single | runs both changed calls on every pass, so the composer reads
                    // its slots in the same order each time.
                    boolean changed2 = composer2.changed(function1) | composer2.changed(forwardTarget);
                    Object rememberedValue2 = composer2.rememberedValue();
                    // The click lambda pairs the callback with this target. It is rebuilt when
                    // either one changes or the slot is still empty, and otherwise the remembered
                    // lambda is reused.
                    if (changed2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                        rememberedValue2 = new DispatchingLambda(8, function1, forwardTarget);
                        composer2.updateRememberedValue(rememberedValue2);
                    }
                    // The card's modifier comes from tagOf with the "forward_" prefix and the
                    // target's id, applied to a full-width modifier. Its content is a remembered
                    // composable lambda built from the target and the palette held in second.
                    DialogsKt.ClickableCard((kotlin.jvm.functions.Function0) rememberedValue2, ErrorFormatter.tagOf("forward_", forwardTarget.id, SizeKt.fillMaxWidth(Modifier.Companion, 1.0f)), false, false, ComposableLambdaKt.rememberComposableLambda(373143345, true, new d2.m_2(8, forwardTarget, (HamsPalette) this.second), composer2, 0), composer2, 24576, 12);
                    composer2.endReplaceGroup();
                } else {
                    // When the body is skipped, the composer jumps past the group and keeps the
                    // earlier output.
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                LazyItemScope lazyItemScope3 = (LazyItemScope) obj;
                int intValue5 = ((Number) obj2).intValue();
                Composer composer3 = (Composer) obj3;
                int intValue6 = ((Number) obj4).intValue();
                // In this branch second must be a ContactsViewModel, where the forward branch
                // needs a palette there.
                ContactsViewModel contactsViewModel = (ContactsViewModel) this.second;
                kotlin.jvm.functions.Function1 function12 = (kotlin.jvm.functions.Function1) this.first;
                if ((intValue6 & 6) == 0) {
                    intValue6 |= composer3.changed(lazyItemScope3) ? 4 : 2;
                }
                if ((intValue6 & 48) == 0) {
                    intValue6 |= composer3.changed(intValue5) ? 32 : 16;
                }
                if (composer3.shouldExecute((intValue6 & 147) != 146, intValue6 & 1)) {
                    Contact contact = (Contact) this.items.get(intValue5);
                    composer3.startReplaceGroup(401438163);
                    // Both remember checks below compare against this one empty marker.
                    Object composeSlotKey = Composer.Companion.getEmpty();
                    boolean changed3 = composer3.changed(function12) | composer3.changed(contact);
                    Object rememberedValue3 = composer3.rememberedValue();
                    if (changed3 || rememberedValue3 == composeSlotKey) {
                        rememberedValue3 = new DispatchingLambda(10, function12, contact);
                        composer3.updateRememberedValue(rememberedValue3);
                    }
                    kotlin.jvm.functions.Function0 function0 = (kotlin.jvm.functions.Function0) rememberedValue3;
                    // The view model is checked with h and the contact with f. A new contact
                    // rebuilds both lambdas.
                    boolean changedInstance = composer3.changedInstance(contactsViewModel) | composer3.changed(contact);
                    Object rememberedValue4 = composer3.rememberedValue();
                    if (changedInstance || rememberedValue4 == composeSlotKey) {
                        rememberedValue4 = new DispatchingLambda(11, contactsViewModel, contact);
                        composer3.updateRememberedValue(rememberedValue4);
                    }
                    // The card gets the contact, the click lambda and the view-model lambda, with
                    // flags 0.
                    AppUtilsKt.ContactCard(contact, function0, (kotlin.jvm.functions.Function0) rememberedValue4, composer3, 0);
                    composer3.endReplaceGroup();
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
        // For any variant other than 1 or 2, nothing is drawn and null is returned instead of
        // Unit.
        return null;
    }
}
