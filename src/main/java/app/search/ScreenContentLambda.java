/*
 * Hosts composable bodies that take a scope, a composer and a changed mask, chosen by variant,
 * with two captured values read according to that variant. Variant 0 draws a chat search result
 * inside a row: an avatar badge, then a weighted column holding a name line and a handle line,
 * each highlighted with match spans from the ChatResult. The column and the inner name row are
 * emitted by hand as layout nodes. Each node is opened with startReusableNode, configured through
 * ComposeUiNode setters and closed with endNode in nesting order. Every other variant throws
 * IllegalStateException.
 */
package app.search;

import androidx.compose.animation.core.Animatable;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.internal.InlineClassHelperKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import app.chat2.ActionDispatcher;

import app.dispatch.Bits;
import app.dispatch4.TextComponent;
import app.dispatch4.TextStyles;
import app.index.HighlightSpan;

import app.layout.BoxAlignments;
import app.media5.ComposerUtils;
import app.story.Conversation;

import app.theme.HamsPalette;
import app.theme.AppTypography;
import app.theme.Typography;

import app.util.AppUtils;

import app.dialog.BadgeComposables;

import graphics.Units;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public final class ScreenContentLambda implements Function3 {
    /**
     * Only 0 renders; any other value throws when invoked.
     */
    public final int variant;
    /**
     * For variant 0, this is the ChatResult whose conversation and match spans are drawn.
     */
    public final Object first;
    /**
     * For variant 0, this is the HamsPalette that colours both text lines.
     */
    public final Object second;

    public ScreenContentLambda(int i, Object obj, Object obj2) {
        this.variant = i;
        this.first = obj;
        this.second = obj2;
    }

    // Several unrelated composable bodies share this class; the variant selects one.
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.variant;
        Object obj4 = this.first;
        Object obj5 = this.second;
        switch (i) {
            case 0:
                RowScope rowScope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                ChatResult chatResult = (ChatResult) obj4;
                Conversation conversation = chatResult.conversation;
                // Fails fast when the receiver row scope is null.
                Intrinsics.checkNotNullParameter(rowScope, "$this$ResultRow");
                // Bits 2 and 4 report whether the row scope changed. They are filled in only if
                // the caller left them at zero.
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(rowScope) ? 4 : 2;
                }
                // The row content may be skipped only when the masked value is 18 (bits 2 and 16
                // set, force bit 1 clear). Any other value draws it.
                if (composer.shouldExecute((intValue & 19) != 18, intValue & 1)) {
                    // The badge goes straight into the caller's row, to the left of the column.
                    AppUtils.NameInitialBadge(conversation.peerName, conversation.peerAvatar, 44, null, null, composer, 384, 24);
                    // A weight of 1 with fill true makes the column take all the row width left
                    // after the badge.
                    Modifier m2 = rowScope.weight(Modifier.Companion, 1.0f, true);
                    HamsPalette appPalette = (HamsPalette) obj5;
                    MeasurePolicy m3 = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                    int i2 = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier resolveModifier = ComposedModifierKt.materializeModifier(composer, m2);
                    ComposeUiNode.Companion.getClass();
                    Function0 applierSlot = ComposeUiNode.Companion.getConstructor();
                    // A new layout node is created only while inserting. On recomposition the
                    // existing node is reused and only reconfigured by the setters below.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(applierSlot);
                    } else {
                        composer.useNode();
                    }
                    Function2 nodeSetter = ComposeUiNode.Companion.getSetMeasurePolicy();
                    // Each ComposerUtils.set call hands a value to a node setter. Both nodes are
                    // configured in the same order: measure policy, composition locals, key hash,
                    // then modifier.
                    ComposerUtils.set(m3, composer, nodeSetter);
                    Function2 nodeSetter2 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ComposerUtils.set(currentCompositionLocalMap, composer, nodeSetter2);
                    Function2 nodeSetter3 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is written when inserting or when it differs from the
                    // remembered value, so an unchanged node skips the write.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), i2)) {
                        Bits.keyHash(i2, composer, i2, nodeSetter3);
                    }
                    Function2 nodeSetter4 = ComposeUiNode.Companion.getSetModifier();
                    ComposerUtils.set(resolveModifier, composer, nodeSetter4);
                    // The name line is a row spaced by 4 and centred vertically. It reuses the
                    // node constructor and setters fetched for the column, and it nests inside the
                    // column because the column's node is still open.
                    MeasurePolicy m4 = RowKt.rowMeasurePolicy(BoxAlignments.spacedBy(4), Alignment.Companion.getCenterVertically(), composer, 54);
                    int i3 = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap currentCompositionLocalMap2 = composer.getCurrentCompositionLocalMap();
                    Modifier resolveModifier2 = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(applierSlot);
                    } else {
                        composer.useNode();
                    }
                    ComposerUtils.set(m4, composer, nodeSetter);
                    ComposerUtils.set(currentCompositionLocalMap2, composer, nodeSetter2);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), i3)) {
                        Bits.keyHash(i3, composer, i3, nodeSetter3);
                    }
                    ComposerUtils.set(resolveModifier2, composer, nodeSetter4);
                    // Applies the ChatResult's name spans to the peer name.
                    AnnotatedString highlightMatches = SearchComposablesKt.highlightMatches(conversation.peerName, (List) chatResult.nameSpans, null, composer, 4);
                    TextStyle textStyleOf = AppTypography.textStyleOf(Typography.title3);
                    long j = appPalette.text;
                    if (!(1.0f > 0.0)) {
                        InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                    }
                    // The name is limited to the width left in its row, so the verified badge
                    // drawn after it follows it on the same line.
                    TextComponent.Text(highlightMatches, new LayoutWeightElement(1.0f, false), j, 0L, 0L, 0L, 2, false, 1, 0, null, null, textStyleOf, composer, 0, 24960, 241656);
                    BadgeComposables.showBadge(conversation.peerVerified, 14, null, composer, 48, 4);
                    // Closes the name row, so the handle line below lands in the column under the
                    // name rather than beside it.
                    composer.endNode();
                    String withPrefix = Bits.join("@", conversation.peerHandle);
                    Object handleSpans = chatResult.handleSpans;
                    // The list is presized to the span count when handleSpans is a collection,
                    // otherwise to 10.
                    ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault((Iterable) handleSpans, 10));
                    Iterator it = ((Iterable) handleSpans).iterator();
                    // Shift each span by one to account for the "@" prefix.
                    while (it.hasNext()) {
                        HighlightSpan highlightSpan = (HighlightSpan) it.next();
                        // For example, a span (0, 3) on the handle "bob" becomes (1, 4) on "@bob",
                        // still covering "bob".
                        arrayList.add(new HighlightSpan(highlightSpan.start + 1, highlightSpan.endExclusive + 1));
                    }
                    AnnotatedString highlightMatches2 = SearchComposablesKt.highlightMatches(withPrefix, arrayList, null, composer, 4);
                    // The handle line uses the muted colour and a copy of the footnote style.
                    TextComponent.Text(highlightMatches2, null, appPalette.muted, 0L, 0L, 0L, 0, false, 0, 0, null, null, TextStyles.copy(Typography.footnote, 0L, 0L, null, null, null, 0L, 0, 1, 0L, null, 16711679), composer, 0, 0, 262138);
                    // Closes the column. The two endNode calls pair with the two startReusableNode
                    // calls, and an extra or missing one would break the node tree.
                    composer.endNode();
                } else {
                    // Inputs are unchanged, so the nodes from the previous composition are kept.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                // Kinds other than 0 have no body and fail with the kind in the message.
                throw new IllegalStateException("kind 1 is built by nothing");
            case 2:
                throw new IllegalStateException("kind 2 is built by nothing");
            default:
                throw new IllegalStateException("kind " + i + " is built by nothing");
        }
    }
}
