/*
 * Two composable bodies in one class, chosen by constructor. The first constructor (mode 0) stores
 * a tool list, the current tool, a selected flag and two callbacks, and invoke forwards them to
 * EditorComposables.ToolBar. The second (mode 1) reuses the same four Object fields for a palette,
 * file metadata, a message and a text, and invoke emits one row. That row holds a 44-unit rounded
 * badge, a weighted column with two texts, and an 18-unit trailing icon. The selected flag drives
 * the badge colour, the badge content, and the trailing icon and its description.
 */
package image.editor;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.internal.InlineClassHelperKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import app.dialog.ArabicDates;
import app.dialog.Icons;
import app.dispatch.Bits;
import app.dispatch4.Material;
import app.dispatch4.TextComponent;
import app.dispatch4.TextStyles;
import app.layout.BoxAlignments;
import app.layout.Modifiers;
import app.media3.FormatUtils;
import app.media3.MediaMeta;
import app.media5.ComposerUtils;
import app.story.Message;
import app.theme.HamsPalette;
import app.theme.AppTypography;
import app.theme.ColorPalettes;
import app.theme.Typography;
import app.ui4.PlayerIcons;
import editor.Tool;
import graphics.Color3;
import java.util.List;
import java.util.Locale;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.CompositionLocalMap;

/* Mode 0 recomposes the tool selector; mode 1 draws a file summary card with icon, name, size, date and an open/save icon. */
public final class SummaryCardContent implements Function2 {

    /**
     * 0 selects the tool bar; any other value takes the card branch.
     */
    public final int mode;

    /**
     * The tool list in mode 0, a HamsPalette in mode 1; invoke casts it to the type its mode
     * expects.
     */
    public final Object items;

    /**
     * The current Tool in mode 0, a MediaMeta in mode 1.
     */
    public final Object invoice;

    /**
     * Passed to ToolBar in mode 0. In mode 1 it picks a solid brand badge with text or a tinted
     * badge with a file icon.
     */
    public final boolean selected;

    /**
     * The first callback in mode 0; in mode 1, the Message whose createdAtMs is formatted into the
     * summary.
     */
    public final Object primaryAction;

    /**
     * The second callback in mode 0; in mode 1, the text appended at the end of the summary line.
     */
    public final Object secondaryAction;

    /**
     * Mode 0 constructor, which builds the tool bar.
     */
    public SummaryCardContent(final List tools, final Tool tool, final boolean selected, final Function1 primaryAction, final Function1 secondaryAction, final int flags) {
        this.mode = 0;
        this.items = tools;
        this.invoice = tool;
        this.selected = selected;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
    }

    @Override
    public Object invoke(final Object composerArg, final Object changedArg) {
        final int currentMode = this.mode;
        final Unit coroutine_suspended = Unit.INSTANCE;
        // All four shared fields are read once here and then cast as each branch requires.
        final Object initializationBlock = this.secondaryAction;
        final Object size = this.primaryAction;
        final Object targetState = this.invoice;
        final Object sabbgArtistsState = this.items;
        switch (currentMode) {
            case 0: {
                final List toolList = (List) sabbgArtistsState;
                final Tool tool = (Tool) targetState;
                final Function1 onSelect = (Function1) size;
                final Function1 onChange = (Function1) initializationBlock;
                final Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // updateChangedFlags(1) sets the force bit, so ToolBar runs rather than skips.
                final int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                EditorComposables.ToolBar(toolList, tool, this.selected, onSelect, onChange, composer, changedFlags);
                return coroutine_suspended;
            }
            default: {
                // These casts throw ClassCastException if a field holds a type other than the one
                // mode 1 expects.
                final HamsPalette aPal = (HamsPalette) sabbgArtistsState;
                final MediaMeta file = (MediaMeta) targetState;
                final Message meta = (Message) size;
                final String dateAr = (String) initializationBlock;
                final Composer composer = (Composer) composerArg;
                final int changed = ((Number) changedArg).intValue();
                // Same skip check as other Compose bodies: low change bits equal to 2 with no
                // force bit may skip the whole card.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    final Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                    // One value serves as both the row spacing and the badge corner radius.
                    final float spacing = 12;
                    final MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(BoxAlignments.spacedBy(spacing), centerVertically, composer, 54);
                    final int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    final CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    final Modifier.Companion modifier = Modifier.Companion;
                    final Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                    ComposeUiNode.Companion.getClass();
                    final Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    // Opens the row node. The badge box and the column each open and close inside
                    // it, and the final endNode of this branch closes the row.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }

                    final Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    ComposerUtils.set(rowPolicy, composer, setMeasurePolicy);
                    final Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ComposerUtils.set(localMap, composer, setLocalMap);
                    final Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is written only when inserting or when it differs from the
                    // remembered slot.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        Bits.setIfChanged(keyHash, composer, keyHash, setKeyHash);
                    }

                    final Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    ComposerUtils.set(materialized, composer, setModifier);
                    // A 44-unit square, clipped to corners of radius 12.
                    final Modifier leftRect = ClipKt.clip(Modifiers.size(modifier, 44), Modifiers.rounded(spacing));
                    final long iconBackground;
                    if (this.selected) {
                        iconBackground = aPal.brand;
                    } else {
                        // When not selected, the badge colour blends brand with transparent at a
                        // factor of 0.12.
                        iconBackground = ColorPalettes.blend(0.12f, aPal.brand, Color3.TRANSPARENT);
                    }

                    // The background uses a rectangle shape inside the rounded clip, so the clip
                    // supplies the visible rounding.
                    final Modifier chev = Modifiers.background(leftRect, iconBackground, RectangleShapeKt.getRectangleShape());
                    // A box that centres its single child.
                    final MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                    // The badge node has its own key hash, locals and modifier but reuses the
                    // setters captured for the row.
                    final int keyHash2 = Long.hashCode(composer.getCompositeKeyHashCode());
                    final CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
                    final Modifier materialized2 = ComposedModifierKt.materializeModifier(composer, chev);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }

                    ComposerUtils.set(boxPolicy, composer, setMeasurePolicy);
                    ComposerUtils.set(localMap2, composer, setLocalMap);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash2)) {
                        Bits.setIfChanged(keyHash2, composer, keyHash2, setKeyHash);
                    }

                    ComposerUtils.set(materialized2, composer, setModifier);
                    if (this.selected) {
                        // Separate group keys for the two branches make Compose replace the badge
                        // content when selected flips, rather than update it in place.
                        composer.startReplaceGroup(-411402613);
                        final long pdfTextColor = Color3.WHITE;
                        final TextStyle caption = Typography.caption;
                        // The selected badge shows fixed bold text in white, in the caption style.
                        TextComponent.Text("PDF", null, pdfTextColor, 0L, FontWeight.Companion.getBold(), 0L, null, 0L, 0, false, 0, 0, caption, composer, 1573254, 0, 131002);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-411293834);
                        final ImageVector fileIcon = PlayerIcons.file;
                        final long brand = aPal.brand;
                        // The unselected badge shows a 22-unit file icon tinted with brand.
                        Material.Icon(fileIcon, null, Modifiers.size(modifier, 22), brand, composer, 438, 0);
                        composer.endReplaceGroup();
                    }

                    // Closes the badge box.
                    composer.endNode();
                    // The weight here is the literal 1.0, so this check always passes.
                    if (!(1.0f > 0.0)) {
                        InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                    }

                    // Weight 1 with fill true lets the column take the width left after the badge
                    // and the trailing icon.
                    final LayoutWeightElement rightRect = new LayoutWeightElement(1.0f, true);
                    // The column stacks the title and the summary from the top, aligned to start.
                    final MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                    final int keyHash3 = Long.hashCode(composer.getCompositeKeyHashCode());
                    final CompositionLocalMap localMap3 = composer.getCurrentCompositionLocalMap();
                    final Modifier materialized3 = ComposedModifierKt.materializeModifier(composer, rightRect);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }

                    ComposerUtils.set(columnPolicy, composer, setMeasurePolicy);
                    ComposerUtils.set(localMap3, composer, setLocalMap);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash3)) {
                        Bits.setIfChanged(keyHash3, composer, keyHash3, setKeyHash);
                    }

                    ComposerUtils.set(materialized3, composer, setModifier);
                    final String title = file.name;
                    final TextStyle titleStyle = TextStyles.copy(AppTypography.toTextStyle(Typography.subhead), 0L, 0L, null, null, null, 0L, 0, 3, 0L, null, 16711679);
                    // The title shows the file name in the palette's text colour.
                    TextComponent.Text(title, null, aPal.text, 0L, null, 0L, null, 0L, 2, false, 1, 0, titleStyle, composer, 0, 24960, 110586);
                    final List byteUnits = FormatUtils.byteUnits;
                    // The byte count is formatted by FormatUtils.
                    final String formatBytes = FormatUtils.formatBytes(file.bytes);
                    final Locale arabicLocale = ArabicDates.arabicLocale;
                    // Joins three parts with spaced middle dots: the formatted size, the message
                    // creation time under the pattern d MMMM yyyy, and the supplied text.
                    final String summary = formatBytes + " \u00b7 " + ArabicDates.formatWithPattern(meta.createdAtMs, "d MMMM yyyy") + " \u00b7 " + dateAr;
                    final TextStyle footnote = Typography.footnote;
                    // The summary uses the footnote style and the muted palette colour.
                    TextComponent.Text(summary, null, aPal.muted, 0L, null, 0L, null, 0L, 2, false, 1, 0, footnote, composer, 0, 24960, 110586);
                    // Closes the text column.
                    composer.endNode();
                    // The trailing icon follows selected: CHEV when selected, download otherwise.
                    // Its content description switches the same way between two escaped strings.
                    final ImageVector icon = this.selected ? Icons.CHEV : PlayerIcons.download;
                    String contentDescription;
                    if (this.selected) {
                        contentDescription = "\u0641\u062a\u062d";
                    } else {
                        contentDescription = "\u062d\u0641\u0638";
                    }

                    final long muted = aPal.muted;
                    // The trailing icon is 18 units and tinted muted.
                    Material.Icon(icon, contentDescription, Modifiers.size(modifier, 18), muted, composer, 384, 0);
                    // Closes the row opened at the start of this branch.
                    composer.endNode();
                } else {
                    // Skips the entire card when the skip check allows it.
                    composer.skipToGroupEnd();
                }

                return coroutine_suspended;
            }
        }
    }

    /**
     * Mode 1 constructor. Parameter names follow the shared fields, not the values: items is the
     * palette, invoice the file metadata, primaryAction the message and secondaryAction the
     * summary text.
     */
    public SummaryCardContent(final boolean selected, final HamsPalette items, final MediaMeta invoice, final Message primaryAction, final String secondaryAction) {
        this.mode = 1;
        this.selected = selected;
        this.items = items;
        this.invoice = invoice;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
    }
}
