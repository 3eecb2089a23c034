/*
 * Content of an overlay box, laid out as a Column in one of two styles chosen by classId. Case 0
 * is a padded panel: outer padding 24, a 384 width limit, full width within that, glassStrong over
 * $palette, clipped to $palette, clickable, and inner padding 20. The other case is a full-width
 * sheet whose inset padding comes after the click handler. Both tag the column with $testTag and
 * pass it to $content with ColumnScopeInstance.
 */
package app.dialog;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.TestTagKt;
import app.dispatch.Bits;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import app.layout.Modifiers;
import app.media5.ComposerUtils;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.foundation.layout.BoxScope;
import kotlin.jvm.functions.Function2;
import app.network.DefaultValueSupplier;
import androidx.compose.ui.graphics.Shape;

public final class OverlayLambda implements Function3 {
    public final ComposableLambda $content;
    public final String $testTag;
    /**
     * $palette is a Shape: it is the outline given to glassStrong and clip and, in the sheet case,
     * to the background.
     */
    public final Shape $palette;
    /**
     * 0 selects the padded panel; any other value selects the sheet.
     */
    public final int classId;

    public OverlayLambda(Shape palette, String testTag, ComposableLambda content, int classId) {
        this.classId = classId;
        this.$palette = palette;
        this.$testTag = testTag;
        this.$content = content;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        switch (this.classId) {
            case 0:
                BoxScope overlayScope = (BoxScope) receiver;
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(overlayScope, "$this$HamsOverlay");
                // The body may skip only when bit 4 of the changed value is set and bit 0 is
                // clear: 16 & 17 = 16 allows a skip, while 17 & 17 = 17 forces a run.
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    // The outer padding 24 comes before the width limit, so the panel itself is
                    // capped at 384 and still keeps at least 24 from each side; fillMaxWidth then
                    // stretches it up to that cap.
                    Modifier sized = SizeKt.fillMaxWidth(Modifiers.widthIn(0.0f, 384, 1, Modifiers.padding(Modifier.Companion, 24)), 1.0f);
                    // glassStrong comes before clip, so the content drawn later is cut to the same
                    // $palette outline.
                    Modifier glassStrong = DialogsKt.glassStrong(sized, this.$palette, 0.0f, composer, 2);
                    Modifier withColor = ClipKt.clip(glassStrong, this.$palette);
                    Object rememberedValue = composer.rememberedValue();
                    if (rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = ComposerUtils.rememberInteractionSource(composer);
                    }
                    MutableInteractionSource interactionSource = (MutableInteractionSource) rememberedValue;
                    Object rememberedValue2 = composer.rememberedValue();
                    if (rememberedValue2 == Composer.Companion.getEmpty()) {
                        // The click handler is created once, stored in the slot and reused on
                        // later passes, so the clickable modifier keeps the same lambda.
                        rememberedValue2 = new DefaultValueSupplier(12);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    // clickable wraps the clipped surface, so its touch area follows $palette, and
                    // padding 20 is added inside it around the column content.
                    Modifier padded = Modifiers.padding(Modifiers.clickable(withColor, interactionSource, null, false, null, (Function0) rememberedValue2, 28), 20);
                    Modifier tagged = TestTagKt.testTag(padded, this.$testTag);
                    // The column stacks its children from the top, aligned to the start edge.
                    MeasurePolicy columnMeasure = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                    // From here to endNode the Column's layout node is emitted: created when
                    // inserting, reused otherwise, then given its measure policy, locals, key hash
                    // (written only when new or changed) and modifier.
                    int hash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialize = ComposedModifierKt.materializeModifier(composer, tagged);
                    ComposeUiNode.Companion.getClass();
                    Function0 applierSlot = ComposeUiNode.Companion.getConstructor();
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(applierSlot);
                    } else {
                        composer.useNode();
                    }
                    ComposerUtils.setNode(columnMeasure, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposerUtils.setNode(localMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 nodeSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(hash))) {
                        Bits.recordHash(hash, composer, hash, nodeSetter);
                    }
                    ComposerUtils.setNode(materialize, composer, ComposeUiNode.Companion.getSetModifier());
                    // Flag 6 fills both low bits of the scope slot, so $content does not ask the
                    // composer whether ColumnScopeInstance changed.
                    this.$content.invoke(ColumnScopeInstance.INSTANCE, composer, 6);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                BoxScope overlayScope2 = (BoxScope) receiver;
                Composer composer2 = (Composer) composerArg;
                int intValue2 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(overlayScope2, "$this$HamsOverlay");
                // Same skip rule as case 0.
                if (composer2.shouldExecute((intValue2 & 17) != 16, intValue2 & 1)) {
                    // Unlike case 0, only the width and the opaque surface (a sheet stands over the
                    // screen's own controls) come before the shared glass and color styling.
                    Modifier sized2 = Modifiers.background(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f),
                            ((app.theme.HamsPalette) composer2.consume(app.theme.ThemeLocal.LocalPalette)).surface, this.$palette);
                    // From the glass step on, this chain matches case 0 up to the inset padding.
                    Modifier glassStrong2 = DialogsKt.glassStrong(sized2, this.$palette, 0.0f, composer2, 2);
                    Modifier withColor2 = ClipKt.clip(glassStrong2, this.$palette);
                    Object rememberedValue3 = composer2.rememberedValue();
                    if (rememberedValue3 == Composer.Companion.getEmpty()) {
                        rememberedValue3 = ComposerUtils.rememberInteractionSource(composer2);
                    }
                    MutableInteractionSource interactionSource2 = (MutableInteractionSource) rememberedValue3;
                    Object rememberedValue4 = composer2.rememberedValue();
                    if (rememberedValue4 == Composer.Companion.getEmpty()) {
                        rememberedValue4 = new DefaultValueSupplier(12);
                        composer2.updateRememberedValue(rememberedValue4);
                    }
                    // The insets come after clickable, so the navigation-bar and keyboard space is
                    // padded inside the clickable surface; imePadding follows
                    // navigationBarsPadding, which consumes those insets, so the bar height is not
                    // added twice.
                    Modifier inset2 = WindowInsetsPadding_androidKt.imePadding(WindowInsetsPadding_androidKt.navigationBarsPadding(Modifiers.clickable(withColor2, interactionSource2, null, false, null, (Function0) rememberedValue4, 28)));
                    Modifier tagged2 = TestTagKt.testTag(inset2, this.$testTag);
                    MeasurePolicy columnMeasure2 = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer2, 0);
                    int hash2 = Long.hashCode(composer2.getCompositeKeyHashCode());
                    CompositionLocalMap localMap2 = composer2.getCurrentCompositionLocalMap();
                    Modifier materialize2 = ComposedModifierKt.materializeModifier(composer2, tagged2);
                    ComposeUiNode.Companion.getClass();
                    Function0 applierSlot2 = ComposeUiNode.Companion.getConstructor();
                    composer2.startNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(applierSlot2);
                    } else {
                        composer2.useNode();
                    }
                    ComposerUtils.setNode(columnMeasure2, composer2, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposerUtils.setNode(localMap2, composer2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 nodeSetter2 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(hash2))) {
                        Bits.recordHash(hash2, composer2, hash2, nodeSetter2);
                    }
                    ComposerUtils.setNode(materialize2, composer2, ComposeUiNode.Companion.getSetModifier());
                    this.$content.invoke(ColumnScopeInstance.INSTANCE, composer2, 6);
                    composer2.endNode();
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
