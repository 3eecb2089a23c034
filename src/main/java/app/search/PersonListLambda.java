package app.search;

import app.chat2.ErrorFormatter;
import app.chat2.ForwardTarget;

import app.contacts.Contact;
import app.contacts2.ContactsViewModel;

import app.network.UserDto;

import app.theme.AppPalette;
import app.theme.ThemeLocal;

import app.ui2.DispatchingLambda;
import app.ui2.WhisperFunctionRef;

import app.util4.AppUtilsKt;

import editor.Ratio;

import app.dialog.DialogsKt;

import image.editor.EditorComposables;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * Each variant reads first, second and items as different types. Variant 0 uses PeopleState,
 * WhisperFunctionRef and UserDto. Variant 1 uses Function1, AppPalette and ForwardTarget. Variant 2
 * uses Function1, ContactsViewModel and Contact. The default uses String, Function1 and Ratio. A
 * mismatch throws ClassCastException.
 */
public final class PersonListLambda implements Function4 {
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
                r1.c_2 lazyItemScope = (r1.c_2) obj;
                int intValue = ((Number) obj2).intValue();
                o2.s_2 composer = (o2.s_2) obj3;
                int intValue2 = ((Number) obj4).intValue();
                WhisperFunctionRef whisperFunctionRef = (WhisperFunctionRef) this.second;
                if ((intValue2 & 6) == 0) {
                    intValue2 |= composer.f(lazyItemScope) ? 4 : 2;
                }
                if ((intValue2 & 48) == 0) {
                    intValue2 |= composer.d(intValue) ? 32 : 16;
                }
                // As in the other item lambdas, the body is skipped only when the masked flags
                // equal 146.
                if (composer.R(intValue2 & 1, (intValue2 & 147) != 146)) {
                    UserDto userDto = (UserDto) this.items.get(intValue);
                    composer.a0(1765924807);
                    AppPalette appPalette = (AppPalette) composer.j(ThemeLocal.LocalPalette);
                    // The name from PeopleState wins. An id that is missing from names, or mapped
                    // to null, falls back to the name on the UserDto.
                    String str = (String) ((PeopleState) this.first).names.get(userDto.getIdValue());
                    if (str == null) {
                        str = userDto.getNameValue();
                    }
                    // The | operator keeps both checks running on every pass. The lambda is
                    // rebuilt when either the handler or the user changes.
                    boolean changed = composer.f(whisperFunctionRef) | composer.f(userDto);
                    Object rememberedValue = composer.O();
                    if (changed || rememberedValue == o2.n_2.a) {
                        rememberedValue = new DispatchingLambda(5, whisperFunctionRef, userDto);
                        composer.k0(rememberedValue);
                    }
                    SearchComposablesKt.SearchSection((Function0) rememberedValue, a0.h_2.y("search_person_", userDto.getIdValue()), w2.h_2.d(-363875807, new IdBlock(str, userDto, appPalette), composer), composer, 384);
                    composer.p(false);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            case 1:
                r1.c_2 lazyItemScope2 = (r1.c_2) obj;
                int intValue3 = ((Number) obj2).intValue();
                o2.s_2 composer2 = (o2.s_2) obj3;
                int intValue4 = ((Number) obj4).intValue();
                Function1 function1 = (Function1) this.first;
                if ((intValue4 & 6) == 0) {
                    intValue4 |= composer2.f(lazyItemScope2) ? 4 : 2;
                }
                if ((intValue4 & 48) == 0) {
                    intValue4 |= composer2.d(intValue3) ? 32 : 16;
                }
                if (composer2.R(intValue4 & 1, (intValue4 & 147) != 146)) {
                    // items must hold ForwardTarget here, while the card's palette comes from
                    // second.
                    ForwardTarget forwardTarget = (ForwardTarget) this.items.get(intValue3);
                    composer2.a0(427753931);
                    boolean changed2 = composer2.f(function1) | composer2.f(forwardTarget);
                    Object rememberedValue2 = composer2.O();
                    if (changed2 || rememberedValue2 == o2.n_2.a) {
                        rememberedValue2 = new DispatchingLambda(8, function1, forwardTarget);
                        composer2.k0(rememberedValue2);
                    }
                    DialogsKt.ClickableCard((Function0) rememberedValue2, ErrorFormatter.tagOf("forward_", forwardTarget.id, androidx.compose.foundation.layout.d_2.c(a3.o_2.b, 1.0f)), false, false, w2.h_2.d(373143345, new d2.m_2(8, forwardTarget, (AppPalette) this.second), composer2), composer2, 24576, 12);
                    composer2.p(false);
                } else {
                    composer2.U();
                }
                return Unit.INSTANCE;
            case 2:
                r1.c_2 lazyItemScope3 = (r1.c_2) obj;
                int intValue5 = ((Number) obj2).intValue();
                o2.s_2 composer3 = (o2.s_2) obj3;
                int intValue6 = ((Number) obj4).intValue();
                ContactsViewModel contactsViewModel = (ContactsViewModel) this.second;
                Function1 function12 = (Function1) this.first;
                if ((intValue6 & 6) == 0) {
                    intValue6 |= composer3.f(lazyItemScope3) ? 4 : 2;
                }
                if ((intValue6 & 48) == 0) {
                    intValue6 |= composer3.d(intValue5) ? 32 : 16;
                }
                if (composer3.R(intValue6 & 1, (intValue6 & 147) != 146)) {
                    Contact contact = (Contact) this.items.get(intValue5);
                    composer3.a0(401438163);
                    o2.w0_2 composeSlotKey = o2.n_2.a;
                    boolean changed3 = composer3.f(function12) | composer3.f(contact);
                    Object rememberedValue3 = composer3.O();
                    if (changed3 || rememberedValue3 == composeSlotKey) {
                        rememberedValue3 = new DispatchingLambda(10, function12, contact);
                        composer3.k0(rememberedValue3);
                    }
                    Function0 function0 = (Function0) rememberedValue3;
                    // The view model is checked with h and the contact with f. A new contact
                    // rebuilds both lambdas.
                    boolean changedInstance = composer3.h(contactsViewModel) | composer3.f(contact);
                    Object rememberedValue4 = composer3.O();
                    if (changedInstance || rememberedValue4 == composeSlotKey) {
                        rememberedValue4 = new DispatchingLambda(11, contactsViewModel, contact);
                        composer3.k0(rememberedValue4);
                    }
                    AppUtilsKt.ContactCard(contact, function0, (Function0) rememberedValue4, composer3, 0);
                    composer3.p(false);
                } else {
                    composer3.U();
                }
                return Unit.INSTANCE;
            default:
                r1.c_2 lazyItemScope4 = (r1.c_2) obj;
                int intValue7 = ((Number) obj2).intValue();
                o2.s_2 composer4 = (o2.s_2) obj3;
                int intValue8 = ((Number) obj4).intValue();
                Function1 function13 = (Function1) this.second;
                if ((intValue8 & 6) == 0) {
                    intValue8 |= composer4.f(lazyItemScope4) ? 4 : 2;
                }
                if ((intValue8 & 48) == 0) {
                    intValue8 |= composer4.d(intValue7) ? 32 : 16;
                }
                if (composer4.R(intValue8 & 1, (intValue8 & 147) != 146)) {
                    Ratio ratio = (Ratio) this.items.get(intValue7);
                    composer4.a0(1207002291);
                    String str2 = ratio.label;
                    // Exactly the ratios whose key equals first are shown as selected. A null
                    // first selects none, and a null key throws NullPointerException.
                    boolean areEqual = ratio.key.equals((String) this.first);
                    // This is rebuilt when the handler or the ratio changes, so a click always
                    // reports the ratio shown.
                    boolean changed4 = composer4.f(function13) | composer4.f(ratio);
                    Object rememberedValue5 = composer4.O();
                    if (changed4 || rememberedValue5 == o2.n_2.a) {
                        rememberedValue5 = new DispatchingLambda(13, function13, ratio);
                        composer4.k0(rememberedValue5);
                    }
                    EditorComposables.TextActionButton(0, 12, null, str2, composer4, (Function0) rememberedValue5, areEqual);
                    composer4.p(false);
                } else {
                    composer4.U();
                }
                return Unit.INSTANCE;
        }
    }
}
