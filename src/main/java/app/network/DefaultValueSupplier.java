/*
 * Function0 whose invoke result depends only on the index fixed at construction. Indices 0 to 11
 * return serializers taken from network DTO classes, and 18 and 19 return serializers from
 * PrivacySnap. Indices 20 and 22 to 28 return ComposerUtils.stateOf holders with fixed initial
 * values. Indices 12 and 21 return Unit, and 13 and 14 return null. Because index is final, a
 * given instance always selects the same branch.
 */
package app.network;

import app.dialog.ComposeHelpers;
import app.dialog.DialogsKt;
import app.media5.ComposerUtils;
import androidx.compose.runtime.CompositionLocal;
import app.sync5.PrivacySnap;
import editor.MaskKind;
import image.editor.EditorComposables;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Supplies one of several default values, picked by {@link #index}.
 * Indices 15 to 17 were library internals that nothing in the program calls: Play services'
 * client state machine built on its client builder (15; that library is not served, and nothing
 * builds this kind), and Compose's saveable state holder with its empty saved-state map (16) and
 * the saveable registry local's default (17), which Compose carries itself.
 */
public final class DefaultValueSupplier implements Function0 {
    public final int index;

    public DefaultValueSupplier(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke() {
        // Unit is loaded once here so the branches that produce no value can return it.
        int n = index;
        Unit unit = Unit.INSTANCE;
        switch (n) {
            case 0:
                return ReactionMessageDto.serializer();
            case 1:
                return SessionsDto.serializer();
            case 2:
                return StickersResponse.serializer();
            case 3:
                return UserSearchResponse.resultsSerializer();
            case 4:
                return VerificationDto.serializer();
            case 5:
                return WhisperContactsResponse.contactsSerializer();
            case 6:
                return WhisperListsDto.access$_childSerializers$_anonymous_$2();
            case 7:
                return WhisperListsDto.access$_childSerializers$_anonymous_$5();
            case 8:
                return WhisperListsDto.access$_childSerializers$_anonymous_$4();
            case 9:
                return WhisperListsDto.access$_childSerializers$_anonymous_$3();
            case 10:
                return WhisperPageDto.Serializable0();
            case 11:
                return WhisperViewersResponse.listSerializer_delegate$lambda$0();
            // This branch returns Unit, while the two that follow return null, so callers get
            // different results for 12 and for 13 or 14.
            case 12: {
                CompositionLocal local = ComposeHelpers.LocalScopeHolder;
                return unit;
            }
            case 13: {
                CompositionLocal local = ComposeHelpers.LocalScopeHolder;
                return null;
            }
            case 14: {
                CompositionLocal local = DialogsKt.DialogStateLocal;
                return null;
            }
            case 18:
                return PrivacySnap.settingsSerializer();
            case 19:
                return PrivacySnap.countsSerializer();
            case 20:
                // Indices 20 and 22 to 28 differ only in the initial value passed to stateOf: 0,
                // false, null, a fixed int, 8.0f, false, MaskKind.PIXELATE and 30.0f. Note that 22
                // and 26 use the same value.
                return ComposerUtils.stateOf(0);
            case 21:
                Set set = EditorComposables.textAndEmojiTools;
                return unit;
            case 22:
                return ComposerUtils.stateOf(Boolean.FALSE);
            case 23:
                return ComposerUtils.stateOf(null);
            case 24:
                return ComposerUtils.stateOf(-1554593);
            case 25:
                return ComposerUtils.stateOf(Float.valueOf(8.0f));
            case 26:
                return ComposerUtils.stateOf(Boolean.FALSE);
            case 27:
                return ComposerUtils.stateOf(MaskKind.PIXELATE);
            case 28:
                return ComposerUtils.stateOf(Float.valueOf(30.0f));
            // This branch catches every index with no case of its own, including 15 to 17,
            // negative values and anything above 28, and returns stateOf(0), the same as index 20.
            default:
                return ComposerUtils.stateOf(0);
        }
    }
}
