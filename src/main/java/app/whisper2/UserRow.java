/*
 * Renders one entry of a lazy list of whisper viewers. invoke receives the item scope, the index,
 * the Composer and a changed mask, then looks up the viewer at that index. It emits a row with an
 * initials badge, a weighted column holding the display name and an optional handle, and a
 * relative view time. The badge uses the person's raw name and avatar, while the name line comes
 * from the supplied function. All rows share the palette and the single time reference captured at
 * construction.
 */
package app.whisper2;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.internal.InlineClassHelperKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.ui.text.TextStyle;
import app.dispatch.Bits;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import app.dispatch4.TextComponent;
import app.layout.BoxAlignments;
import app.layout.Modifiers;
import app.media5.ComposerUtils;
import app.theme.AppTypography;
import app.theme.HamsPalette;
import app.theme.TextStyles;
import app.util.AppUtils;
import app.util.AppComponentsKt;
import app.whisper.WhisperText;
import app.whisper.WhisperViewer;

import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.text.Regex;

public final class UserRow implements Function4 {
    /**
     * Indexed by invoke's position argument, so the list must cover every index the lazy list
     * requests or List.get throws.
     */
    public final List viewers;
    public final long now;
    public final HamsPalette palette;
    /**
     * Maps a viewer's person to the text shown on the emphasized name line.
     */
    public final Function1 displayName;

    public UserRow(List viewers, long now, HamsPalette palette, Function1 displayName) {
        this.viewers = viewers;
        this.now = now;
        this.palette = palette;
        this.displayName = displayName;
    }

    @Override
    public final Object invoke(Object o1, Object o3, Object o4, Object o5) {
        LazyItemScope itemScope = (LazyItemScope) o1;
        int index = ((Number) o3).intValue();
        Composer composer = (Composer) o4;
        int changed = ((Number) o5).intValue();
        int flags;
        // If the caller has not stated whether the scope changed (bits 2 and 4 clear), the
        // composer is asked and 4 (changed) or 2 (same) is recorded. The index is handled the same
        // way in bits 0x30, using 32 or 16.
        if ((changed & 6) == 0) {
            flags = (composer.changed(itemScope) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= composer.changed(index) ? 32 : 16;
        }
        // Mask 0x93 keeps the bits 1, 2, 16 and 128. The body is skipped only when they equal 146:
        // scope same (2), index same (16), 128 set by the caller, and force bit 1 clear. For
        // example, 2|16|128 skips, while 4|16|128 or 147 runs.
        if (composer.shouldExecute((flags & 0x93) != 146, flags & 1)) {
            WhisperViewer viewer = (WhisperViewer) viewers.get(index);
            // Every node of the entry sits inside this replace group, which closes after the row's
            // endNode.
            composer.startReplaceGroup(-1214476335);
            Modifier rowModifier = Modifiers.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 16, 9);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(BoxAlignments.spacedBy(12), centerVertically, composer, 54);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // Each node starts, is created when inserting or reused otherwise, then receives
            // measure policy, locals, key hash and modifier in that order. Each start must be
            // matched by an endNode.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposerUtils.set(rowPolicy, composer, setPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposerUtils.set(locals, composer, setLocals);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only for a new node or when the remembered value differs.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                Bits.keyHash(keyHash, composer, keyHash, setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposerUtils.set(materialized, composer, setModifier);
            AppComponentsKt.NameInitialBadge(viewer.getPerson().getName(), viewer.getPerson().getAvatar(), 40, null, null, composer,
                    384, 24);
            if (!(1.0F > 0.0)) {
                InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            // Weight 1 with fill set to true lets this column take the width left over after the
            // badge and the time text.
            LayoutWeightElement element = new LayoutWeightElement(1.0F, true);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, element);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(columnPolicy, composer, setPolicy);
            ComposerUtils.set(columnLocals, composer, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                Bits.keyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            ComposerUtils.set(columnMaterialized, composer, setModifier);
            String name = (String) displayName.invoke(viewer.getPerson());
            TextStyle nameStyle = app.dispatch4.TextStyles.copy(AppTypography.emphasize(TextStyles.subhead), 0L, 0L, null, null, null, 0L, 0, 3, 0L, null, 16711679);
            HamsPalette colors = palette;
            TextComponent.Text(name, null, colors.text, 0L, null, 0L, null, 0L, 2, false, 1, 0, nameStyle, composer, 0, 24960, 110586);
            // The handle line appears only for a non-empty handle, and the two branches use
            // different group keys so the composer can tell which shape was emitted before.
            if (viewer.getPerson().getHandle().length() > 0) {
                composer.startReplaceGroup(227790528);
                String username = Bits.join("@", viewer.getPerson().getHandle());
                TextStyle usernameStyle = app.dispatch4.TextStyles.copy(TextStyles.footnote, 0L, 0L, null, null, null, 0L, 0, 1, 0L, null, 16711679);
                TextComponent.Text(username, null, colors.muted, 0L, null, 0L, null, 0L, 0, false, 1, 0, usernameStyle, composer, 0, 24576, 114682);
            } else {
                composer.startReplaceGroup(223762109);
            }
            composer.endReplaceGroup();
            // Closes the name column so the time text becomes the row's last child, after the
            // weighted column.
            composer.endNode();
            Regex pattern = WhisperText.controlCharPattern;
            // Uses the captured now, so every row measures its age from the same instant.
            String viewedAt = WhisperText.timeAgo(viewer.getViewedAtMs(), now);
            TextStyle footnote = TextStyles.footnote;
            TextComponent.Text(viewedAt, null, colors.muted, 0L, null, 0L, null, 0L, 0, false, 1, 0, footnote, composer, 0, 24576, 114682);
            composer.endNode();
            composer.endReplaceGroup();
        } else {
            // Skipping keeps the row exactly as previously composed.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
