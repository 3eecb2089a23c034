/*
 * Lays out the pages of a zoomable PDF inside BoxWithConstraints. It derives the zoomed content
 * width from the available width, the side padding and the scale. It launches a scroll job keyed
 * on the scale. It wraps a LazyColumn of pages in a box that scrolls horizontally only when
 * zoomed. Page rendering is handed to a LazyListBuilder, which gets the sizes, keys, renderer
 * holder and a render version that forces a rebuild when it changes.
 */
package app.ui4;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.TestTagKt;
import app.dispatch.Bits;
import app.layout.BoxAlignments;
import app.layout.Modifiers;
import graphics.Units;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import app.dialog.GroupUtils;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import app.media5.ComposerUtils;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.ScrollState;
import androidx.compose.ui.unit.Density;

public final class PdfPagesContent implements Function3 {
    public final float horizontalPadding;
    public final float scale;
    public final Density density;
    public final LazyListState session;
    public final ScrollState scrollState;
    public final float pivot;
    public final MutableState scaleState;
    public final List pageSizes;
    public final List pageKeys;
    /**
     * Renderer shared with the page items; a new instance counts as a changed input and rebuilds
     * the item content.
     */
    public final PdfRendererHolder holder;
    /**
     * Bumping this number rebuilds the item content even when every other input is equal.
     */
    public final int renderVersion;

    public PdfPagesContent(float horizontalPadding, float scale, Density density, LazyListState session, ScrollState scrollState, float pivot, MutableState scaleState, List pageSizes, List pageKeys, PdfRendererHolder holder, int renderVersion) {
        this.horizontalPadding = horizontalPadding;
        this.scale = scale;
        this.density = density;
        this.session = session;
        this.scrollState = scrollState;
        this.pivot = pivot;
        this.scaleState = scaleState;
        this.pageSizes = pageSizes;
        this.pageKeys = pageKeys;
        this.holder = holder;
        this.renderVersion = renderVersion;
    }

    @Override
    public final Object invoke(Object receiver, Object composerObj, Object flags) {
        androidx.compose.foundation.layout.BoxWithConstraintsScope constraintsScope = (androidx.compose.foundation.layout.BoxWithConstraintsScope) receiver;
        Composer composer = (Composer) composerObj;
        int intValue = (Integer) flags;
        Intrinsics.checkNotNullParameter(constraintsScope, "$this$BoxWithConstraints");
        // If the caller did not report whether the receiver changed (bits under mask 6 are clear),
        // it is checked here: 4 means changed, 2 means the same.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(constraintsScope) ? 4 : 2;
        }
        // The body may be skipped only when the masked flags read 18, that is, the receiver is
        // unchanged and no forced run was requested.
        if (composer.shouldExecute((intValue & 19) != 18, intValue & 1)) {
            float maxWidth = app.layout.Layouts.maxWidth(constraintsScope);
            float padding = this.horizontalPadding;
            float totalPadding = 2 * padding;
            float scale = this.scale;
            // Example: a max width of 400 dp, a padding of 16 and a scale of 1.5 give (400 − 32) ×
            // 1.5 = 552 dp of page width.
            float contentWidth = (maxWidth - totalPadding) * scale;
            float contentWidthPx = Units.toPx(this.density, contentWidth);
            Float scaleKey = scale;
            LazyListState session = this.session;
            boolean changed = composer.changed(session);
            ScrollState scrollState = this.scrollState;
            // Each changed call runs regardless of the others thanks to |, which keeps the
            // composer's change records aligned.
            boolean invalid = changed | composer.changed(scrollState) | composer.changed(contentWidthPx);
            float pivot = this.pivot;
            boolean invalid2 = invalid | composer.changed(pivot);
            Object effect = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // A new ScrollToPageJob is built when the list state, scroll state, pixel width or
            // pivot changes, so it always holds the current values.
            if (invalid2 || effect == empty) {
                effect = new ScrollToPageJob(session, scrollState, contentWidthPx, pivot, this.scaleState, null);
                composer.updateRememberedValue(effect);
            }
            // The effect is keyed on the scale alone, so it is relaunched when the scale changes.
            ComposerUtils.launchedEffect(scaleKey, composer, (Function2) effect);
            // Horizontal scrolling is only enabled when zoomed in
            Modifier modifier = GroupUtils.scrollHorizontal(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), scrollState, scale > 1.01f, 12);
            // The box stacks its child from the top-left, so a column wider than the viewport
            // overflows to the right, where horizontal scrolling reaches it.
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeUiNode.Companion.getClass();
            Function0 applierSlot = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(applierSlot);
            } else {
                composer.useNode();
            }
            ComposerUtils.setNodeProperty(measurePolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerUtils.setNodeProperty(locals, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 keySetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(hashCode))) {
                Bits.keyHash(hashCode, composer, hashCode, keySetter);
            }
            ComposerUtils.setNodeProperty(materialized, composer, ComposeUiNode.Companion.getSetModifier());
            // The column is the page width plus both paddings. In the example above that is 552 +
            // 32 = 584 dp, wider than the 400 dp box. At scale 1 it is exactly 400 dp and fits.
            Modifier pagesModifier = TestTagKt.testTag(Modifiers.width(Modifier.Companion, totalPadding + contentWidth).then(SizeKt.fillMaxHeight(Modifier.Companion, 1.0F)), "pdf_pages");
            float spacing = 12;
            // Values are passed in this order: the side padding, the 12 dp gap, the side padding
            // again, and 72.
            PaddingValues contentPadding = app.media5.ComposeCalls.paddingValues(padding, spacing, padding, 72);
            Arrangement.HorizontalOrVertical arrangement = BoxAlignments.spacedBy(spacing);
            List pageSizes = this.pageSizes;
            boolean changedSizes = composer.changedInstance(pageSizes);
            List pageKeys = this.pageKeys;
            boolean changedLists = changedSizes | composer.changedInstance(pageKeys);
            PdfRendererHolder holder = this.holder;
            // The item content depends on the lists, the holder, the width, the scale and the
            // version; a change in any of them rebuilds it.
            boolean changedInputs = changedLists | composer.changedInstance(holder) | composer.changed(contentWidth) | composer.changed(scale);
            int version = this.renderVersion;
            boolean changedAll = changedInputs | composer.changed(version);
            Object content = composer.rememberedValue();
            if (changedAll || content == empty) {
                content = new LazyListBuilder(contentWidth, scale, version, holder, pageSizes, pageKeys);
                composer.updateRememberedValue(content);
            }
            // The column shares the LazyListState with the scroll job launched above, so both act
            // on the same vertical position.
            LazyDslKt.LazyColumn(pagesModifier, session, contentPadding, false, arrangement, null, null, false, null, (Function1) content, composer, 24576, 488);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
