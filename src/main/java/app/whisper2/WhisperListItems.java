/*
 * Renders one selectable person row in a lazy list, picking the person by the given index.
 * Selection is read from the list the selector returns for the current audience tab, and tapping
 * calls onSelect with that tab and the person's id through a remembered WhisperAction of kind 0.
 * The row lays out an avatar badge, a weighted name-and-handle column and a round selection ring
 * that fills and shows a check icon when selected. Nodes and groups are opened and closed in
 * strict nesting against the composer.
 */
package app.whisper2;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.internal.InlineClassHelperKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.text.TextStyle;
import app.chat2.ErrorFormatter;
import app.dialog.BadgeComposables;
import app.dialog.Icons;
import app.dispatch.Bits;
import app.dispatch4.Material;
import app.dispatch4.TextComponent;
import app.dispatch4.TextStyles;
import app.layout.BoxAlignments;
import app.layout.Modifiers;
import app.media5.ComposerUtils;
import app.theme.AppTypography;
import app.theme.ColorPalettes;
import app.theme.HamsPalette;
import app.theme.Spacing;
import app.theme.Typography;
import app.ui4.AlphaSemanticsLambda;
import app.util.AppUtils;
import app.whisper.AudienceKind;
import app.whisper.WhisperLists;
import app.whisper.WhisperPerson;
import graphics.Color3;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class WhisperListItems implements Function4 {
    public final HamsPalette palette;
    public final List items;
    public final WhisperLists selector;
    public final AudienceKind tab;
    public final Function2 onSelect;
    /**
     * labelOf turns a person into display text; it is called twice per composition, once for the
     * press label and once for the visible name.
     */
    public final Function1 labelOf;

    public WhisperListItems(List list, WhisperLists whisperLists, AudienceKind audienceKind, Function2 function2, Function1 function1, HamsPalette themePalette) {
        this.items = list;
        this.selector = whisperLists;
        this.tab = audienceKind;
        this.onSelect = function2;
        this.labelOf = function1;
        this.palette = themePalette;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LazyItemScope itemScope = (LazyItemScope) obj;
        int index = ((Number) obj2).intValue();
        Composer $composer = (Composer) obj3;
        int changed = ((Number) obj4).intValue();
        // Compose change flags: scope in the low bits, index in the next ones.
        int dirty;
        // When the caller left the scope bits unset, the composer is asked: 4 marks the scope
        // changed, 2 unchanged.
        if ((changed & 6) == 0) {
            dirty = ($composer.changed(itemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Same for the index: 32 marks it changed, 16 unchanged.
        if ((changed & 0x30) == 0) {
            dirty |= $composer.changed(index) ? 32 : 16;
        }
        // 0x93 keeps the scope-same bit 2, the index-same bit 16, bit 128 and bit 0; a result of
        // 146 (2+16+128) means nothing changed, and any other value means the body must run. When
        // shouldExecute declines, skipToGroupEnd keeps the previous output.
        if ($composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // index must be within items, since get throws otherwise; the item count given to the
            // lazy list has to match this list's size.
            WhisperPerson person = (WhisperPerson) this.items.get(index);
            $composer.startReplaceGroup(-281124768);
            AudienceKind tab = this.tab;
            // Membership is looked up by id on every run, so selection follows the selector rather
            // than any flag on the person.
            boolean selected = this.selector.listFor(tab).contains(person.getId());

            Modifier.Companion companion = Modifier.Companion;
            Modifier glassCard = ClipKt.clip(SizeKt.fillMaxWidth(companion, 1.0F), Modifiers.rounded(Spacing.cornerMedium));
            Function2 onSelect = this.onSelect;
            // The click lambda is rebuilt only when onSelect, the tab ordinal or the person
            // changes, or on first composition when the slot is empty; otherwise the same instance
            // is reused.
            boolean invalid = $composer.changed(onSelect) | $composer.changed(tab.ordinal()) | $composer.changed(person);
            Object ripple = $composer.rememberedValue();
            Object emptySlot = Composer.Companion.getEmpty();
            if (invalid || ripple == emptySlot) {
                ripple = new WhisperAction(0, onSelect, tab, person);
                $composer.updateRememberedValue(ripple);
            }
            Function0 onClick = (Function0) ripple;
            Function1 labelOf = this.labelOf;
            // Pressing scales the card to 0.985, and labelOf's text is the label passed to the
            // press modifier.
            Modifier pressable = AppUtils.pressScaleModifier(glassCard, onClick, false, 0.985F, 2, (String) labelOf.invoke(person), $composer, 2);
            boolean selectedChanged = $composer.changed(selected);
            // Remembered slots are read in a fixed sequence each composition; reordering these
            // reads would hand one slot's value to another.
            Object semantics = $composer.rememberedValue();
            // The semantics lambda is rebuilt only when selected flips.
            if (selectedChanged || semantics == emptySlot) {
                semantics = new AlphaSemanticsLambda(selected, 1);
                $composer.updateRememberedValue(semantics);
            }
            Modifier padded = Modifiers.padding(SemanticsModifierKt.semantics(pressable, false, (Function1) semantics), 10, 8);
            // The test tag joins the person_ prefix with the person's id.
            Modifier tagged = ErrorFormatter.testTag("person_", person.getId(), padded);

            // Row: avatar, name column, selection ring.
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(BoxAlignments.spacedBy(12), centerVertically, $composer, 54);
            int rowKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = $composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier($composer, tagged);
            ComposeUiNode.Companion.getClass();
            Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
            // Node emission creates the node on first insert and otherwise reuses it, then applies
            // the measure policy and locals, the key hash only when inserting or changed, and
            // finally the modifier. Each startReusableNode here is matched by an endNode below.
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(nodeConstructor);
            } else {
                $composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposerUtils.set(rowMeasurePolicy, $composer, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposerUtils.set(rowLocals, $composer, setLocals);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), rowKeyHash)) {
                Bits.update(rowKeyHash, $composer, rowKeyHash, setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposerUtils.set(rowModifier, $composer, setModifier);
            // The avatar badge is 40 units, drawn from the name and avatar.
            AppUtils.NameInitialBadge(person.getName(), person.getAvatar(), 40, null, null, $composer, 384, 24);

            if (!(1.0F > 0.0)) {
                InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            // A weight of 1 with fill makes the column take all width left between the avatar and
            // the ring.
            LayoutWeightElement weightElement = new LayoutWeightElement(1.0F, true);
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), $composer, 0);
            int columnKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = $composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier($composer, weightElement);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(nodeConstructor);
            } else {
                $composer.useNode();
            }
            ComposerUtils.set(columnMeasurePolicy, $composer, setMeasurePolicy);
            ComposerUtils.set(columnLocals, $composer, setLocals);
            if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), columnKeyHash)) {
                Bits.update(columnKeyHash, $composer, columnKeyHash, setKeyHash);
            }
            ComposerUtils.set(columnModifier, $composer, setModifier);
            String label = (String) labelOf.invoke(person);
            TextStyle headSemiBoldDirectStyle = AppTypography.styleOf(Typography.subhead);
            HamsPalette palette = this.palette;
            // The name line shows labelOf's text with the person's verified flag.
            BadgeComposables.showLabel(label, headSemiBoldDirectStyle, palette.text, null, person.getVerified(), 14, $composer, 196608, 8);
            // The handle is shown with an @ prefix in the muted color.
            String handle = Bits.prefixed("@", person.getHandle());
            TextStyle handleStyle = TextStyles.copy(Typography.footnote, 0L, 0L, null, null, null, 0L, 0, 1, 0L, null, 16711679);
            TextComponent.Text(handle, null, palette.muted, 0L, null, 0L, null, 0L, 0, false, 1, 0, handleStyle, $composer, 0, 24576, 114682);
            // Closes the column node opened above.
            $composer.endNode();

            Modifier checkRingSize = Modifiers.size(companion, (float) 22.4);
            RoundedCornerShape circle = Modifiers.CIRCLE;
            // The clip comes first, so the rectangular brand background of a selected ring is cut
            // to a circle; unselected rings get a 1.5 border from muted blended with transparent
            // at 0.45.
            Modifier checkRing = ClipKt.clip(checkRingSize, circle)
                    .then(selected ? Modifiers.background(companion, palette.brand, RectangleShapeKt.getRectangleShape())
                    : Modifiers.border(companion, (float) 1.5, ColorPalettes.blend(0.45F, palette.muted, Color3.TRANSPARENT), circle));
            MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int boxKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap boxLocals = $composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier($composer, checkRing);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(nodeConstructor);
            } else {
                $composer.useNode();
            }
            ComposerUtils.set(boxMeasurePolicy, $composer, setMeasurePolicy);
            ComposerUtils.set(boxLocals, $composer, setLocals);
            if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), boxKeyHash)) {
                Bits.update(boxKeyHash, $composer, boxKeyHash, setKeyHash);
            }
            ComposerUtils.set(boxModifier, $composer, setModifier);

            // Distinct replace-group keys keep the icon and empty branches in separate slot
            // groups; the unselected branch opens an empty group so the endReplaceGroup below
            // always balances.
            if (selected) {
                $composer.startReplaceGroup(1687618851);
                ImageVector checkIcon = Icons.CHECK;
                long tint = palette.onBrand;
                Material.Icon(checkIcon, null, Modifiers.size(companion, (float) 13.6), tint, $composer, 438, 0);
            } else {
                $composer.startReplaceGroup(1647012819);
            }
            $composer.endReplaceGroup();
            // Closes the box, then the row, then the outer replace group started after the person
            // lookup.
            $composer.endNode();
            $composer.endNode();
            $composer.endReplaceGroup();
        } else {
            $composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
