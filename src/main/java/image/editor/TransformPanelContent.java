/*
 * Supplies the body of the transform panel as a composable lambda. In drawing mode it shows a
 * horizontal strip of selectable items when there are at least two, and a zoom slider when a
 * ZoomControl is given. It also shows a row of rotate, flip and restore tiles wired to the stored
 * callbacks. In the other mode it re-runs EditorComposables.DrawPanel with the same stored values
 * when its group is recomposed. The constructor used fixes which mode runs.
 */
package image.editor;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import app.layout.BoxAlignments;
import app.media5.ComposerUtils;
import java.util.List;

import app.dispatch.Bits;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

/**
 * Content of the transform panel. With {@code classId} 0 it draws the panel, with 1 it calls
 * {@link EditorComposables#transformPanel} again when the group is recomposed.
 */
public final class TransformPanelContent implements Function2 {
    /**
     * 0 draws the panel, and any other value re-invokes DrawPanel.
     */
    public final int classId;
    public final List items;
    public final String selectedItem;
    public final Function1 onItemSelected;
    public final Function0 onRotate;
    public final Function0 onFlip;
    public final Function0 onRestore;
    /**
     * May be null, in which case no zoom slider is drawn.
     */
    public final ZoomControl zoom;

    /**
     * changedFlags is not stored. Both constructors take the same seven values but place zoom and
     * the three Function0 callbacks differently. onRotate, onFlip and onRestore share a type, so
     * swapping them compiles silently.
     */
    public TransformPanelContent(List items, String selectedItem, Function1 onItemSelected, Function0 onRotate, Function0 onFlip,
            Function0 onRestore, ZoomControl zoom, int changedFlags) {
        this.classId = 1;
        this.items = items;
        this.selectedItem = selectedItem;
        this.onItemSelected = onItemSelected;
        this.onRotate = onRotate;
        this.onFlip = onFlip;
        this.onRestore = onRestore;
        this.zoom = zoom;
    }

    public TransformPanelContent(List items, String selectedItem, Function1 onItemSelected, ZoomControl zoom, Function0 onRotate,
            Function0 onFlip, Function0 onRestore) {
        this.classId = 0;
        this.items = items;
        this.selectedItem = selectedItem;
        this.onItemSelected = onItemSelected;
        this.zoom = zoom;
        this.onRotate = onRotate;
        this.onFlip = onFlip;
        this.onRestore = onRestore;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        switch (this.classId) {
            case 0: {
                int intValue = (Integer) obj2;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    List list = this.items;
                    // A list of zero or one item shows no strip. With two or more items, the strip
                    // content is remembered across recompositions.
                    if (list.size() > 1) {
                        composer.startReplaceGroup(-196654355);
                        Arrangement.HorizontalOrVertical spacing = BoxAlignments.spacedBy(6);
                        androidx.compose.foundation.layout.PaddingValues padding = BoxAlignments.paddingValues(2, 2);
                        // The three change checks are combined with the non-short-circuit |, so
                        // every check runs on every pass and the composer's recorded values stay
                        // in step. The strip content is rebuilt when the list instance, the
                        // selected item or the callback changed.
                        boolean listChanged = composer.changedInstance(list);
                        String selected = this.selectedItem;
                        boolean selectedChanged = listChanged | composer.changed(selected);
                        Function1 onSelect = this.onItemSelected;
                        boolean changed = selectedChanged | composer.changed(onSelect);
                        Object content = composer.rememberedValue();
                        if (changed || content == Composer.Companion.getEmpty()) {
                            content = new ItemStripContent(2, list, selected, onSelect);
                            composer.updateRememberedValue(content);
                        }
                        LazyDslKt.LazyRow(null, null, padding, false, spacing, null, null, false, null, (Function1) content, composer, 24960, 491);
                    } else {
                        // Each branch opens its own replace group, and the shared endReplaceGroup
                        // below closes it, so the groups balance whichever branch runs. The same
                        // key marks this empty branch and the one for a missing zoom control.
                        composer.startReplaceGroup(-227125991);
                    }
                    composer.endReplaceGroup();
                    ZoomControl zoom = this.zoom;
                    if (zoom != null) {
                        composer.startReplaceGroup(2071874865);
                        // Zoom runs from 0 to 1. Both the per-change callback and the finished
                        // callback of the control are passed through.
                        EditorComposables.SliderRow("تكبير", zoom.value, RangesKt.rangeTo(0.0f, 1.0f), zoom.onValueChange,
                                zoom.onValueChangeFinished, null, false, composer, 6, 96);
                    } else {
                        composer.startReplaceGroup(-227125991);
                    }
                    composer.endReplaceGroup();
                    // Row holding the three transform buttons.
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(BoxAlignments.spacedBy(8), Alignment.Companion.getTop(), composer, 6);
                    int currentCompositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialize = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
                    Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    // The row's layout node is emitted by hand. A new node is created when
                    // inserting, otherwise the existing one is reused. The setters below must run
                    // before the children and before endNode closes the node.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposerUtils.set(rowPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposerUtils.set(currentCompositionLocalMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The composite key hash is written only on first insertion or when it differs
                    // from the remembered value, which avoids a redundant update on each
                    // recomposition.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), currentCompositeKeyHash)) {
                        Bits.setCompositeKeyHash(currentCompositeKeyHash, composer, currentCompositeKeyHash, setCompositeKeyHash);
                    }
                    ComposerUtils.set(materialize, composer, ComposeUiNode.Companion.getSetModifier());
                    // The three tiles become the row's children in this order, each firing its
                    // stored callback.
                    EditorComposables.ActionTile(Icons.rotate, "تدوير", this.onRotate, composer, 54);
                    EditorComposables.ActionTile(Icons.flip, "عكس", this.onFlip, composer, 54);
                    EditorComposables.ActionTile(Icons.reset, "استعادة", this.onRestore, composer, 54);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                // The original flags were not kept, so the restart derives them from
                // updateChangedFlags(1). It then calls DrawPanel with every stored value.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                EditorComposables.DrawPanel(this.items, this.selectedItem, this.onItemSelected, this.onRotate,
                        this.onFlip, this.onRestore, this.zoom, composer, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
