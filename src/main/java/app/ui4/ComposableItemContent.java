/*
 * Holds five composable bodies behind one Function3; kind picks which one invoke runs, and the
 * value type read from searchState changes with it: String for 0, SearchUiState for 1, Boolean for
 * 2, UiState for 3, TextDraft for any other kind. Kind 0 and the default emit a box layout node
 * that draws a hint when the held text is empty, then draws the content lambda given as first
 * argument on top of it. Kinds 1 and 2 show empty-result messages as lazy-list items, and kind 3
 * shows a centered spinner while loading. Each body either runs or skips to its group end, as the
 * change flags decide.
 */
package app.ui4;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.foundation.layout.BoxKt;
import app.call3.CallComponentsKt;
import app.call3.UiState;
import app.layout.Modifiers;
import graphics.Color3;
import app.dispatch.Bits;
import app.dispatch4.TextComponent;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import app.media5.ComposerUtils;
import androidx.compose.runtime.MutableState;
import app.dispatch4.Material;
import app.auth.ui.AuthScreens;
import app.search.SearchUiState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontWeight;
import app.theme.Typography;
import kotlin.jvm.functions.Function0;
import image.editor.TextDraft;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ComposableItemContent implements Function3 {
    /**
     * Selects the body in invoke; any value other than 0 to 3 runs the TextDraft hint box.
     */
    public final int kind;
    /**
     * Read but never written by every body; a value of the wrong type for the chosen kind fails
     * with ClassCastException at the cast.
     */
    public final MutableState searchState;

    public ComposableItemContent(MutableState searchState, int kind) {
        this.kind = kind;
        this.searchState = searchState;
    }

    @Override
    public final Object invoke(Object arg, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                Function2 function2 = (Function2) arg;
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                // When the caller left the two-bit slot for the content lambda at zero (mask 6),
                // it is filled here: 4 if the composer sees a different lambda than last time, 2
                // if it sees the same one.
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(function2) ? 4 : 2;
                }
                // The body runs unless the flags masked with 19 equal exactly 18. For example, 18
                // (lambda reported unchanged) skips, while 20 (lambda changed) masks to 16 and
                // runs; the low bit is passed along as well.
                if (composer.shouldExecute((intValue & 19) != 18, intValue & 1)) {
                    // Top-start alignment with false as second argument, the policy a plain Box
                    // uses, so children are stacked in the order they are called.
                    MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap currentNode = composer.getCurrentCompositionLocalMap();
                    Modifier resolve = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
                    Function0 applierSlot = ComposeUiNode.Companion.getConstructor();
                    // The node must exist before any of the setters below touch it: it is created
                    // when inserting and reused otherwise.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(applierSlot);
                    } else {
                        composer.useNode();
                    }
                    ComposerUtils.set(measurePolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposerUtils.set(currentNode, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 nodeSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is pushed only on first insertion or when it differs from the
                    // remembered one, so an unchanged hash causes no node update.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(hashCode))) {
                        Bits.setCompositeKeyHash(hashCode, composer, hashCode, nodeSetter);
                    }
                    ComposerUtils.set(resolve, composer, ComposeUiNode.Companion.getSetModifier());
                    // Both branches open a replaceable group with its own key and share the end
                    // just after, so the slot table keeps the hint and no-hint shapes apart. Only
                    // an empty string shows the hint.
                    if (((String) this.searchState.getValue()).length() == 0) {
                        composer.startReplaceableGroup(-1717535138);
                        TextComponent.Text("ابحث في المستند", null, ThemeColors.ColorOnSurface, 0L, null, 0L, null, 0L, 0, false, 0, 0, Typography.callout, composer, 390, 0, 131066);
                    } else {
                        composer.startReplaceableGroup(-1732960431);
                    }
                    composer.endReplaceableGroup();
                    // Forwards only the content lambda's own change bits (mask 14). It is called
                    // after the hint so it draws above it, and endNode must follow to close the
                    // node started above.
                    function2.invoke(composer, Integer.valueOf(intValue & 14));
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                LazyItemScope lazyItemScope = (LazyItemScope) arg;
                Composer composer2 = (Composer) composerArg;
                int intValue2 = ((Integer) changedArg).intValue();
                // Only bit 0 and bit 16 count here (mask 17), since the item scope is never
                // checked for change: 16 skips, while 17 or 0 runs.
                if (composer2.shouldExecute((intValue2 & 17) != 16, intValue2 & 1)) {
                    // The message is a fixed prefix, the query with leading and trailing
                    // whitespace removed, a closing mark, and a second line added only when
                    // loading is true; each field is read through a fresh getValue.
                    StringBuilder message = new StringBuilder("لا نتائج لـ«");
                    message.append(StringsKt.trim((CharSequence) ((SearchUiState) this.searchState.getValue()).query).toString());
                    message.append("».");
                    message.append(((SearchUiState) this.searchState.getValue()).loading ? "\nاكتب حرفين على الأقل للبحث في الرسائل." : "");
                    // Tagged search_nothing so tests can find the node; 48 goes in as its change
                    // flags.
                    AuthScreens.LoadingIndicator(message.toString(), TestTagKt.testTag(Modifier.Companion, "search_nothing"), composer2, 48, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                LazyItemScope lazyItemScope2 = (LazyItemScope) arg;
                Composer composer3 = (Composer) composerArg;
                int intValue3 = ((Integer) changedArg).intValue();
                if (composer3.shouldExecute((intValue3 & 17) != 16, intValue3 & 1)) {
                    // true picks the first fixed message, false the second.
                    CallComponentsKt.EmptyState(((Boolean) this.searchState.getValue()).booleanValue() ? "لا مكالمات فائتة." : "لا مكالمات بعد.", null, composer3, 0, 2);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                LazyItemScope lazyItemScope3 = (LazyItemScope) arg;
                Composer composer4 = (Composer) composerArg;
                int intValue4 = ((Integer) changedArg).intValue();
                if (composer4.shouldExecute((intValue4 & 17) != 16, intValue4 & 1)) {
                    // Fills the full width before the padding helper wraps it, and the box below
                    // centers its child.
                    Modifier modifier2 = Modifiers.paddingSymmetric(0.0f, 16, 1, SizeKt.fillMaxWidth(Modifier.Companion, 1.0f));
                    MeasurePolicy measurePolicy2 = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                    int hashCode2 = Long.hashCode(composer4.getCompositeKeyHashCode());
                    CompositionLocalMap currentNode2 = composer4.getCurrentCompositionLocalMap();
                    Modifier resolve2 = ComposedModifierKt.materializeModifier(composer4, modifier2);
                    Function0 applierSlot2 = ComposeUiNode.Companion.getConstructor();
                    composer4.startReusableNode();
                    if (composer4.getInserting()) {
                        composer4.createNode(applierSlot2);
                    } else {
                        composer4.useNode();
                    }
                    ComposerUtils.set(measurePolicy2, composer4, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposerUtils.set(currentNode2, composer4, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 nodeSetter2 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer4.getInserting() || !Intrinsics.areEqual(composer4.rememberedValue(), Integer.valueOf(hashCode2))) {
                        Bits.setCompositeKeyHash(hashCode2, composer4, hashCode2, nodeSetter2);
                    }
                    ComposerUtils.set(resolve2, composer4, ComposeUiNode.Companion.getSetModifier());
                    // Only LOADING adds the spinner. Every other load state still emits the padded
                    // box with an empty group, which keeps the group structure the same.
                    if (((UiState) this.searchState.getValue()).loadState == app.call3.LoadState.LOADING) {
                        composer4.startReplaceableGroup(-1539471622);
                        Material.CircularProgressIndicator(null, 0L, 0.0f, 0L, 0, 0.0f, composer4, 0, 63);
                    } else {
                        composer4.startReplaceableGroup(-491595691);
                    }
                    composer4.endReplaceableGroup();
                    composer4.endNode();
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Function2 function22 = (Function2) arg;
                Composer composer5 = (Composer) composerArg;
                int intValue5 = ((Integer) changedArg).intValue();
                if ((intValue5 & 6) == 0) {
                    intValue5 |= composer5.changed(function22) ? 4 : 2;
                }
                if (composer5.shouldExecute((intValue5 & 19) != 18, intValue5 & 1)) {
                    MeasurePolicy measurePolicy3 = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                    int hashCode3 = Long.hashCode(composer5.getCompositeKeyHashCode());
                    CompositionLocalMap currentNode3 = composer5.getCurrentCompositionLocalMap();
                    Modifier resolve3 = ComposedModifierKt.materializeModifier(composer5, Modifier.Companion);
                    Function0 applierSlot3 = ComposeUiNode.Companion.getConstructor();
                    composer5.startReusableNode();
                    if (composer5.getInserting()) {
                        composer5.createNode(applierSlot3);
                    } else {
                        composer5.useNode();
                    }
                    ComposerUtils.set(measurePolicy3, composer5, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposerUtils.set(currentNode3, composer5, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 nodeSetter3 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer5.getInserting() || !Intrinsics.areEqual(composer5.rememberedValue(), Integer.valueOf(hashCode3))) {
                        Bits.setCompositeKeyHash(hashCode3, composer5, hashCode3, nodeSetter3);
                    }
                    ComposerUtils.set(resolve3, composer5, ComposeUiNode.Companion.getSetModifier());
                    // The hint is drawn only while the draft text is empty.
                    if (((TextDraft) this.searchState.getValue()).text.length() == 0) {
                        composer5.startReplaceableGroup(1854860890);
                        // The font size is packed as a TextUnit: the raw float bits of scale*38+18
                        // go in the low 32 bits and 1L<<32 marks sp, so scale 1 gives 56 sp and
                        // scale 0.5 gives 37 sp. The color is Color3.BASE at 0.45 alpha.
                        TextComponent.Text("اكتب هنا…", null, Color3.withAlpha(0.45f, Color3.BASE), ((Float.floatToRawIntBits((((TextDraft) this.searchState.getValue()).scale * 38.0f) + 18.0f) & 0xFFFFFFFFL) | 4294967296L), FontWeight.Companion.getNormal(), 0L, null, 0L, 0, false, 0, 0, null, composer5, 1573254, 0, 262058);
                    } else {
                        composer5.startReplaceableGroup(1624000453);
                    }
                    composer5.endReplaceableGroup();
                    // As in kind 0, the content goes on top of the hint and receives just its own
                    // change bits.
                    function22.invoke(composer5, Integer.valueOf(intValue5 & 14));
                    composer5.endNode();
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
