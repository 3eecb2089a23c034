/*
 * Draws one cell of a lazy grid of document pages: a clickable column holding a page box sized by
 * that page's ratio, with a page-number label under it. The cell's 1-based number is compared with
 * pageCount to choose the highlight colours. A click runs a remembered callback built from
 * onPageChange and the index. A remembered MutableState starts empty for each index, and a
 * LaunchedEffect keyed by the index runs PageBitmapLoader with the document, the index and that
 * state. When the state holds an ImageBitmap, the bitmap is drawn inside the box. The column and
 * box nodes are opened by hand with startReusableNode and closed by the two endNode calls at the
 * end, innermost first.
 */
package app.ui4;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import app.dispatch.Bits;
import app.dispatch4.TextComponent;
import app.layout.Layouts;
import app.layout.Modifiers;
import app.media5.ComposerUtils;
import app.theme.HamsPalette;
import app.theme.ThemeLocal;
import app.theme.Typography;
import graphics.Color3;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.ranges.RangesKt;

public final class PageListItem implements Function4 {
    /**
     * Compared with each cell's 1-based page number; the matching cell gets the thick
     * brand-coloured border and the brand-coloured label.
     */
    public final int pageCount;
    public final PdfRendererHolder document;
    /**
     * Per-page ratios indexed by the zero-based grid index, so the list needs at least as many
     * entries as the grid has items.
     */
    public final List ratios;
    public final Function1 onPageChange;

    public PageListItem(int pageCount, PdfRendererHolder document, List ratios, Function1 defaultFnLook) {
        this.pageCount = pageCount;
        this.onPageChange = defaultFnLook;
        this.document = document;
        this.ratios = ratios;
    }

    @Override
    public final Object invoke(Object itemScope, Object indexArg, Object composerArg, Object changedArg) {
        androidx.compose.foundation.lazy.grid.LazyGridItemScope scope = (androidx.compose.foundation.lazy.grid.LazyGridItemScope) itemScope;
        Integer boxedIndex = (Integer) indexArg;
        int index = boxedIndex;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        Intrinsics.checkNotNullParameter(scope, "$this$items");
        // When the caller has not reported whether the index changed, the composer is asked: 32
        // marks it different, 16 unchanged.
        if ((changed & 0x30) == 0) {
            changed |= composer.changed(index) ? 32 : 16;
        }
        // The body is skipped only when the masked flags equal 0x90 and bit 0, which forces
        // execution, is clear; in every other case it runs.
        if (composer.shouldExecute((changed & 0x91) != 144, changed & 1)) {
            int pageNumber = index + 1;
            boolean isCurrent = pageNumber == pageCount;
            Alignment.Horizontal centerAlignment = Alignment.Companion.getCenterHorizontally();
            Function1 onChange = onPageChange;
            boolean callbackChanged = composer.changed(onChange);
            int indexBits = changed & 0x70;
            // indexBits == 32 means the index differs from the last composition; that, or a new
            // callback instance, invalidates the remembered click.
            boolean clickInvalid = callbackChanged | indexBits == 32;
            Object rememberedClick = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (clickInvalid || rememberedClick == empty) {
                rememberedClick = new IndexCallback(onChange, index, 0);
                composer.updateRememberedValue(rememberedClick);
            }
            Function0 onClick = (Function0) rememberedClick;
            Modifier.Companion modifier = Modifier.Companion;
            Modifier clickableModifier = Modifiers.clickable(modifier, false, null, null, onClick, 15);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerAlignment, composer, 48);
            // The key hash, locals and materialized modifier are read before startReusableNode
            // because they belong to the node about to be opened.
            int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, clickableModifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            // A new node is created only while inserting; on recomposition the existing node is
            // reused and updated by the setters below.
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposerUtils.set(columnPolicy, composer, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposerUtils.set(columnLocals, composer, setLocals);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written when inserting or when the remembered value differs from it.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                Bits.keyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposerUtils.set(columnModifier, composer, setModifier);
            int stateInvalid = indexBits == 32 ? 1 : 0;
            Object rememberedState = composer.rememberedValue();
            // A new index gets a fresh empty state, so a cell reused for another page does not
            // show the previous page's bitmap.
            if (stateInvalid != 0 || rememberedState == empty) {
                rememberedState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedState);
            }
            MutableState bitmapState = (MutableState) rememberedState;
            boolean bitmapStateChanged = composer.changed(bitmapState);
            PdfRendererHolder pageDocument = document;
            // The loader is rebuilt when the state object, the document instance or the index
            // changes.
            boolean effectInvalid = bitmapStateChanged | composer.changedInstance(pageDocument) | indexBits == 32;
            Object rememberedEffect = composer.rememberedValue();
            if (effectInvalid || rememberedEffect == empty) {
                rememberedEffect = new PageBitmapLoader(pageDocument, index, bitmapState, null);
                composer.updateRememberedValue(rememberedEffect);
            }
            // Keying on the index restarts the loader whenever the cell shows another page; the
            // remembered loader object is itself the effect block.
            EffectsKt.LaunchedEffect(boxedIndex, (Function2) rememberedEffect, composer, 0);
            // Width fills the cell and the aspect is 1 / ratio, with the ratio clamped to 0.2..5.
            // A ratio of 1.414 gives an aspect of about 0.707, taller than wide; a ratio of 10 is
            // clamped to 5, giving 0.2.
            Modifier pageModifier = AspectRatioKt.aspectRatio(SizeKt.fillMaxWidth(modifier, 1.0F), 1.0F / RangesKt.coerceIn(((Number) ratios.get(index)).floatValue(), 0.2F, 5.0F), false);
            long backgroundColor = Color3.WHITE;
            Shape shape = RectangleShapeKt.getRectangleShape();
            Modifier backgroundModifier = Modifiers.background(pageModifier, backgroundColor, shape);
            Modifier borderModifier;
            // A separate replace-group key per branch lets Compose tell the two border setups
            // apart when isCurrent flips.
            if (isCurrent) {
                composer.startReplaceGroup(-766726212);
                borderModifier = Modifiers.border(modifier, 3, ((HamsPalette) composer.consume(ThemeLocal.LocalPalette)).brand, shape);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-766724741);
                borderModifier = Modifiers.border(modifier, 1, ((HamsPalette) composer.consume(ThemeLocal.LocalPalette)).line, shape);
                composer.endReplaceGroup();
            }
            Modifier boxModifier = backgroundModifier.then(borderModifier);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier materializedBoxModifier = ComposedModifierKt.materializeModifier(composer, boxModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(boxPolicy, composer, setMeasurePolicy);
            ComposerUtils.set(boxLocals, composer, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
                Bits.keyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            ComposerUtils.set(materializedBoxModifier, composer, setModifier);
            ImageBitmap bitmap = (ImageBitmap) bitmapState.getValue();
            // Until the state holds a bitmap, the box stays empty and shows only its white
            // background and border.
            if (bitmap == null) {
                composer.startReplaceGroup(830587941);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(830587942);
                // The image description uses the same 1-based number as the label below it.
                Layouts.Image(bitmap, "صفحة " + pageNumber, SizeKt.fillMaxSize(Modifier.Companion, 1.0F), null, 0.0F, null, composer, 384, 248);
                composer.endReplaceGroup();
            }
            // Closes the box node; the later endNode closes the column.
            composer.endNode();
            String label = String.valueOf(pageNumber);
            long textColor;
            if (isCurrent) {
                composer.startReplaceGroup(-766718398);
                textColor = ((HamsPalette) composer.consume(ThemeLocal.LocalPalette)).brand;
            } else {
                composer.startReplaceGroup(-766717662);
                textColor = ((HamsPalette) composer.consume(ThemeLocal.LocalPalette)).muted;
            }
            // A single endReplaceGroup serves both branches because each branch opened exactly one
            // group.
            composer.endReplaceGroup();
            TextStyle labelStyle = app.theme.TextStyles.label;
            TextComponent.Text(label, Modifiers.padding(modifier, 0.0F, 4, 0.0F, 0.0F, 13), textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 48, 0, 131064);
            composer.endNode();
        } else {
            // Skipping keeps this cell's previous output when its inputs are unchanged.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
