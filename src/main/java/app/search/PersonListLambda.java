/*
 * Renders one row of a lazy list from a list of items plus two captured values whose types depend
 * on the variant. Variant 0 draws a person search result: it resolves a display name, remembers a
 * click handler and passes a section key and a remembered content lambda to SearchSection. The
 * default variant draws a pill for an aspect ratio and marks it when its key equals the selected
 * key held in first. Variants 1 and 2 throw IllegalStateException. Both drawing paths use the same
 * changed-flag skip check and replace-group bracketing.
 */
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
    /**
     * In variant 0 this is a PeopleState whose names map overrides user names. In the default
     * variant it is the selected ratio key.
     */
    public final Object first;
    /**
     * In variant 0 this is the WhisperFunctionRef behind the click handler. In the default variant
     * it is the Function1 behind each pill's handler.
     */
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
                // The cast happens before the skip check, so a wrong type throws even when the row
                // would be skipped.
                WhisperFunctionRef whisperFunctionRef = (WhisperFunctionRef) this.second;
                if ((intValue2 & 6) == 0) {
                    intValue2 |= composer.changed(lazyItemScope) ? 4 : 2;
                }
                if ((intValue2 & 48) == 0) {
                    intValue2 |= composer.changed(intValue) ? 32 : 16;
                }
                // The row runs unless both arguments are reported unchanged (masked flags 146) and
                // the force bit is clear.
                if (composer.shouldExecute((intValue2 & 147) != 146, intValue2 & 1)) {
                    UserDto userDto = (UserDto) this.items.get(intValue);
                    composer.startReplaceGroup(1765924807);
                    // Reading the palette from the composition local ties this row to theme
                    // changes.
                    HamsPalette appPalette = (HamsPalette) composer.consume(ThemeLocal.LocalPalette);
                    // A name stored in PeopleState for this user id takes priority. A missing or
                    // null entry falls back to the user's own name.
                    String str = (String) ((PeopleState) this.first).names.get(userDto.getIdValue());
                    if (str == null) {
                        str = userDto.getNameValue();
                    }
                    // changed compares the user by equality rather than identity, so an equal but
                    // newly built UserDto keeps the remembered handler.
                    boolean changed = composer.changed(whisperFunctionRef) | composer.changed(userDto);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new DispatchingLambda(5, whisperFunctionRef, userDto);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    // The section key is built by Bits.join from "search_person_" and the user id.
                    // The inner content lambda is remembered under a fixed key and captures the
                    // resolved name, the user and the palette.
                    SearchComposablesKt.SearchSection((kotlin.jvm.functions.Function0) rememberedValue, Bits.join("search_person_", userDto.getIdValue()), ComposableLambdaKt.rememberComposableLambda(-363875807, true, new ResultLambda(str, userDto, appPalette), composer, 0), composer, 384);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                // Variants 1 and 2 have no rendering here and fail as soon as a row is requested.
                throw new IllegalStateException("kind 1 is built by nothing");
            case 2:
                throw new IllegalStateException("kind 2 is built by nothing");
            default:
                LazyItemScope lazyItemScope4 = (LazyItemScope) obj;
                int intValue7 = ((Number) obj2).intValue();
                Composer composer4 = (Composer) obj3;
                int intValue8 = ((Number) obj4).intValue();
                // As in variant 0, the cast happens before the skip check.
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
                    // A null ratio key throws here, while a null first simply compares unequal.
                    // With first "16:9", only the pill whose key is "16:9" is marked.
                    boolean areEqual = ratio.key.equals((String) this.first);
                    boolean changed4 = composer4.changed(function13) | composer4.changed(ratio);
                    Object rememberedValue5 = composer4.rememberedValue();
                    if (changed4 || rememberedValue5 == Composer.Companion.getEmpty()) {
                        // The handler built from function13 and this ratio is rebuilt only when
                        // either of them changes.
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
