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
 * Each variant reads first, second and items as different types. Variant 0 uses PeopleState,
 * WhisperFunctionRef and UserDto. Variant 1 uses kotlin.jvm.functions.Function1, AppPalette and ForwardTarget. Variant 2
 * uses kotlin.jvm.functions.Function1, ContactsViewModel and Contact. The default uses String, kotlin.jvm.functions.Function1 and Ratio. A
 * mismatch throws ClassCastException.
 */
public final class PersonListLambda implements kotlin.jvm.functions.Function4 {
    public final int variant;
    public final List items;
    public final Object first;
    public final Object second;

    public PersonListLambda(List list, Object obj, Object obj2, int i) {
        this.variant = i;
        this.items = list;
        this.first = obj;
        this.second = obj2;
    }

    // Renders the list item at the given index; the variant selects which list this is.
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.variant) {
            case 0:
                LazyItemScope lazyItemScope = (LazyItemScope) obj;
                int intValue = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int intValue2 = ((Number) obj4).intValue();
                WhisperFunctionRef whisperFunctionRef = (WhisperFunctionRef) this.second;
                if ((intValue2 & 6) == 0) {
                    intValue2 |= composer.changed(lazyItemScope) ? 4 : 2;
                }
                if ((intValue2 & 48) == 0) {
                    intValue2 |= composer.changed(intValue) ? 32 : 16;
                }
                // As in the other item lambdas, the body is skipped only when the masked flags
                // equal 146.
                if (composer.shouldExecute((intValue2 & 147) != 146, intValue2 & 1)) {
                    UserDto userDto = (UserDto) this.items.get(intValue);
                    composer.startReplaceGroup(1765924807);
                    HamsPalette appPalette = (HamsPalette) composer.consume(ThemeLocal.LocalPalette);
                    // The name from PeopleState wins. An id that is missing from names, or mapped
                    // to null, falls back to the name on the UserDto.
                    String str = (String) ((PeopleState) this.first).names.get(userDto.getIdValue());
                    if (str == null) {
                        str = userDto.getNameValue();
                    }
                    // The | operator keeps both checks running on every pass. The lambda is
                    // rebuilt when either the handler or the user changes.
                    boolean changed = composer.changed(whisperFunctionRef) | composer.changed(userDto);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new DispatchingLambda(5, whisperFunctionRef, userDto);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    SearchComposablesKt.SearchSection((kotlin.jvm.functions.Function0) rememberedValue, Bits.y("search_person_", userDto.getIdValue()), ComposableLambdaKt.rememberComposableLambda(-363875807, true, new ResultLambda(str, userDto, appPalette), composer, 0), composer, 384);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                LazyItemScope lazyItemScope2 = (LazyItemScope) obj;
                int intValue3 = ((Number) obj2).intValue();
                Composer composer2 = (Composer) obj3;
                int intValue4 = ((Number) obj4).intValue();
                kotlin.jvm.functions.Function1 function1 = (kotlin.jvm.functions.Function1) this.first;
                if ((intValue4 & 6) == 0) {
                    intValue4 |= composer2.changed(lazyItemScope2) ? 4 : 2;
                }
                if ((intValue4 & 48) == 0) {
                    intValue4 |= composer2.changed(intValue3) ? 32 : 16;
                }
                if (composer2.shouldExecute((intValue4 & 147) != 146, intValue4 & 1)) {
                    // items must hold ForwardTarget here, while the card's palette comes from
                    // second.
                    ForwardTarget forwardTarget = (ForwardTarget) this.items.get(intValue3);
                    composer2.startReplaceGroup(427753931);
                    boolean changed2 = composer2.changed(function1) | composer2.changed(forwardTarget);
                    Object rememberedValue2 = composer2.rememberedValue();
                    if (changed2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                        rememberedValue2 = new DispatchingLambda(8, function1, forwardTarget);
                        composer2.updateRememberedValue(rememberedValue2);
                    }
                    DialogsKt.ClickableCard((kotlin.jvm.functions.Function0) rememberedValue2, ErrorFormatter.tagOf("forward_", forwardTarget.id, SizeKt.fillMaxWidth(Modifier.Companion, 1.0f)), false, false, ComposableLambdaKt.rememberComposableLambda(373143345, true, new d2.m_2(8, forwardTarget, (HamsPalette) this.second), composer2, 0), composer2, 24576, 12);
                    composer2.endReplaceGroup();
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                LazyItemScope lazyItemScope3 = (LazyItemScope) obj;
                int intValue5 = ((Number) obj2).intValue();
                Composer composer3 = (Composer) obj3;
                int intValue6 = ((Number) obj4).intValue();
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
                    AppUtilsKt.ContactCard(contact, function0, (kotlin.jvm.functions.Function0) rememberedValue4, composer3, 0);
                    composer3.endReplaceGroup();
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                LazyItemScope lazyItemScope4 = (LazyItemScope) obj;
                int intValue7 = ((Number) obj2).intValue();
                Composer composer4 = (Composer) obj3;
                int intValue8 = ((Number) obj4).intValue();
                kotlin.jvm.functions.Function1 function13 = (kotlin.jvm.functions.Function1) this.second;
                if ((intValue8 & 6) == 0) {
                    intValue8 |= composer4.changed(lazyItemScope4) ? 4 : 2;
                }
                if ((intValue8 & 48) == 0) {
                    intValue8 |= composer4.changed(intValue7) ? 32 : 16;
                }
                if (composer4.shouldExecute((intValue8 & 147) != 146, intValue8 & 1)) {
                    Ratio ratio = (Ratio) this.items.get(intValue7);
                    composer4.startReplaceGroup(1207002291);
                    String str2 = ratio.label;
                    // Exactly the ratios whose key equals first are shown as selected. A null
                    // first selects none, and a null key throws NullPointerException.
                    boolean areEqual = ratio.key.equals((String) this.first);
                    // This is rebuilt when the handler or the ratio changes, so a click always
                    // reports the ratio shown.
                    boolean changed4 = composer4.changed(function13) | composer4.changed(ratio);
                    Object rememberedValue5 = composer4.rememberedValue();
                    if (changed4 || rememberedValue5 == Composer.Companion.getEmpty()) {
                        rememberedValue5 = new DispatchingLambda(13, function13, ratio);
                        composer4.updateRememberedValue(rememberedValue5);
                    }
                    EditorComposables.PillButton(0, 12, null, str2, composer4, (kotlin.jvm.functions.Function0) rememberedValue5, areEqual);
                    composer4.endReplaceGroup();
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
