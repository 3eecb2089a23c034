/*
 * Draws two kinds of row content in Jetpack Compose. kind is set by the constructor used and picks
 * the body, and first, second and third hold that body's inputs. Kind 0 fills a result row with an
 * initials badge, a weighted column holding the name label and handle, then a tinted pill-shaped
 * text chip. Kind 2 fills a rail item with a 62-unit circular pressable box holding a level meter
 * and an initials badge, then an info line. Both bodies derive change flags, skip when nothing
 * changed, and otherwise emit a layout node and its children.
 */
package app.search;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import app.chat2.ErrorFormatter;
import app.dialog.BadgeComposables;
import app.dispatch.Bits;
import app.dispatch4.TextComponent;
import app.dispatch4.TextStyles;
import app.layout.Modifiers;
import app.media5.ComposerUtils;
import app.network.UserDto;
import app.theme.HamsPalette;
import app.theme.AppTypography;
import app.theme.ColorPalettes;
import app.theme.Typography;
import app.ui2.DispatchingLambda;
import app.ui2.MultiFunction;
import app.util.AppUtils;
import app.whisper.WhisperContact;
import app.whisper2.WhisperComposables;


import androidx.compose.ui.text.TextStyle;

import graphics.Color3;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;


import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.foundation.layout.RowScope;

import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.text.StringsKt;

public final class ResultLambda implements Function3 {
    /** Selects which of the merged lambda bodies runs. */
    public final int kind;
    /**
     * These fields hold per-kind inputs: for kind 0 the name, user and palette, and for kind 2 the
     * text, selection callback and contact.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Builds kind 0, a result row for a user shown under the given name in the given palette's
     * colours.
     */
    public ResultLambda(String name, UserDto user, HamsPalette palette) {
        kind = 0;
        first = name;
        second = user;
        third = palette;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
        switch (kind) {
            case 0:
                {
                    RowScope rowScope = (RowScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) flagsArg).intValue();
                    UserDto user = (UserDto) second;
                    HamsPalette palette = (HamsPalette) third;
                    Intrinsics.checkNotNullParameter(rowScope, "$this$ResultRow");
                    // When the caller sent no stability bits for the row scope (bits 2 and 4 both
                    // clear), the composer is asked instead, and 4 is recorded if the scope
                    // changed or 2 if it did not.
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(rowScope) ? 4 : 2;
                    }
                    // The body is skipped only when the masked flags equal 18. Example: with flags
                    // 0 and an unchanged scope, changed becomes 2, and 2 & 0x13 is 2, not 18, so
                    // the body still runs. Skipping also needs bit 0x10 from the caller and bit 0
                    // clear.
                    if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                        // Initials badge at size 42, built from the display name and the user's
                        // avatar value.
                        AppUtils.NameInitialBadge((String) first, user.getAvatarValue(), 42, null, null, composer, 384, 24);
                        Modifier weighted = rowScope.weight(Modifier.Companion, 1.0F, true);
                        String name = (String) first;
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                        // The composite key hash, the locals and the materialized modifier are
                        // read before the node starts, because they describe the node about to be
                        // emitted.
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, weighted);
                        ComposeUiNode.Companion.getClass();
                        Function0 constructor = ComposeUiNode.Companion.getConstructor();
                        // Creates a new layout node on first composition and reuses the existing
                        // one on recomposition. Everything emitted up to endNode becomes its
                        // child.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposerUtils.set(columnPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
                        ComposerUtils.set(locals, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        // The key hash is written when inserting or when it differs from the
                        // remembered value, so an unchanged node skips the write.
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hashCode)) {
                            Bits.setCompositeKeyHash(hashCode, composer, hashCode, setKeyHash);
                        }
                        ComposerUtils.set(materialized, composer, ComposeUiNode.Companion.getSetModifier());
                        BadgeComposables.showLabel(name, AppTypography.styleFor(Typography.title3), palette.text, null, user.getVerifiedValue(), 14, composer, 196608, 8);
                        String handle = Bits.prefixed("@", user.getHandleValue());
                        TextStyle handleStyle = TextStyles.copy(Typography.footnote, 0L, 0L, null, null, null, 0L, 0, 1, 0L, null, 16711679);
                        TextComponent.Text(handle, null, palette.muted, 0L, null, 0L, null, 0L, 0, false, 1, 0, handleStyle, composer, 0, 24576, 114682);
                        // Ends the column, so the chip below is a sibling in the row and not part
                        // of the column.
                        composer.endNode();
                        TextStyle caption = Typography.caption;
                        long brand = palette.brand;
                        RoundedCornerShape shape = Modifiers.CIRCLE;
                        // The chip is clipped to a circle shape, filled with the brand colour
                        // blended at 0.11 against transparent, padded 10 by 4, and its text uses
                        // the brand colour.
                        TextComponent.Text("\u0645\u0631\u0627\u0633\u0644\u0629", Modifiers.padding(Modifiers.background(ClipKt.clip(Modifier.Companion, shape), ColorPalettes.blend(0.11F, palette.brand, Color3.TRANSPARENT), RectangleShapeKt.getRectangleShape()), 10, 4), brand, 0L, null, 0L, null, 0L, 0, false, 0, 0, caption, composer, 6, 0, 131064);
                    } else {
                        // Nothing changed, so the previous output for this group is reused.
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                throw new IllegalStateException("kind 1 is built by nothing");
            default:
                {
                    BoxScope railScope = (BoxScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) flagsArg).intValue();
                    String text = (String) first;
                    Function1 onSelect = (Function1) second;
                    WhisperContact contact = (WhisperContact) third;
                    Intrinsics.checkNotNullParameter(railScope, "$this$RailItem");
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(railScope) ? 4 : 2;
                    }
                    if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                        // One size, 62, drives both the clipped box and the level meter so they
                        // match.
                        float size = 62;
                        Modifier clipped = ClipKt.clip(Modifiers.size(Modifier.Companion, size), Modifiers.CIRCLE);
                        // The click action is rebuilt only when onSelect or contact changed, or
                        // when the slot is still empty on first composition. Otherwise the
                        // remembered action is reused, so the modifier sees the same lambda.
                        boolean clickChanged = composer.changed(onSelect) | composer.changed(contact);
                        Object clickAction = composer.rememberedValue();
                        Object empty = Composer.Companion.getEmpty();
                        if (clickChanged || clickAction == empty) {
                            clickAction = new DispatchingLambda(7, onSelect, contact);
                            composer.updateRememberedValue(clickAction);
                        }
                        Modifier pressed = AppUtils.pressScaleModifier(clipped, (Function0) clickAction, false, 0.95F, 0, null, composer, 26);
                        // The semantics block follows the same remember rule, keyed on contact and
                        // text.
                        boolean semanticsChanged = composer.changed(contact) | composer.changed(text);
                        Object semantics = composer.rememberedValue();
                        if (semanticsChanged || semantics == empty) {
                            semantics = new MultiFunction(7, contact, text);
                            composer.updateRememberedValue(semantics);
                        }
                        Modifier withSemantics = SemanticsModifierKt.semantics(pressed, false, (Function1) semantics);
                        // Tags the node with the "rail_" prefix and the contact's user id.
                        Modifier tagged = ErrorFormatter.withTag("rail_", contact.getUser().getId(), withSemantics);
                        MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, tagged);
                        ComposeUiNode.Companion.getClass();
                        Function0 constructor = ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposerUtils.set(boxPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
                        ComposerUtils.set(locals, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hashCode)) {
                            Bits.setCompositeKeyHash(hashCode, composer, hashCode, setKeyHash);
                        }
                        ComposerUtils.set(materialized, composer, ComposeUiNode.Companion.getSetModifier());
                        // The meter and the badge share the centred box. The meter is emitted
                        // first, so the 52-unit badge draws over it.
                        WhisperComposables.levelMeter(contact.getCount(), contact.getUnseen(), size, null, composer, 384);
                        AppUtils.NameInitialBadge(contact.getUser().getName(), contact.getUser().getAvatar(), 52, null, null, composer, 384, 24);
                        composer.endNode();
                        // Placed after endNode, so the info line sits in the rail scope beside the
                        // box. changed & 0xe forwards only the scope's stability bits.
                        WhisperComposables.InfoLine(railScope, (String) first, contact.getUnseen(), contact.getUser().getVerified(), composer, changed & 0xe, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Builds kind 2. The argument order differs from the fields: text goes to first.
     */
    public ResultLambda(Function1 onSelect, WhisperContact contact, String text) {
        kind = 2;
        second = onSelect;
        third = contact;
        first = text;
    }
}
