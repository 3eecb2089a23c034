/*
 * Shows a name with an optional verification badge whose color follows the role's tone. showLabel
 * normalizes the role: with none it draws plain text, otherwise it emits a Row holding the
 * weighted label and a showBadge call. showBadge normalizes again, fetches or builds the role's
 * icon in badgeCache for the current light or dark palette, and draws it at the given size. Both
 * methods close their restart group on every exit and register StyledLabelLambda or BadgeLambda to
 * re-run themselves with the same arguments.
 */
package app.dialog;

import androidx.compose.foundation.layout.LayoutWeightElement;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.internal.InlineClassHelperKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import app.layout.BoxAlignments;
import app.layout.Modifiers;
import java.util.HashMap;
import java.util.Map;

import app.dispatch.Bits;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import app.media5.ComposerUtils;
import androidx.compose.runtime.ScopeUpdateScope;
import app.retry.Roles;
import app.retry.Tone;
import app.sync4.MessageQueries;
import androidx.compose.ui.Modifier;
import app.theme.HamsPalette;
import app.theme.ThemeLocal;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.MapsKt;
import com.ixsator.hams.ui.common.TextComposables;
import kotlin.jvm.functions.Function1;
import graphics.Color2;
import graphics.Color3;
import graphics.Brushes;
import androidx.compose.foundation.ImageKt;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.graphics.vector.ImageVector;
import app.layout.Vectors;
import androidx.compose.ui.graphics.vector.VectorKt;
import androidx.compose.ui.graphics.vector.VectorPainterKt;

public abstract class BadgeComposables {

    /**
     * Icon cache keyed by normalized role plus ":d" or ":l"; showBadge reads and fills it only
     * inside synchronized on this map, and it only adds entries.
     */
    public static final HashMap badgeCache = new HashMap<>();

    /**
     * يعرض الاسم، وبجانبه شارة التوثيق إن كان للدور المعطى شارة.
     */
    public static final void showLabel(String name, TextStyle style, long color, Modifier modifier, String iconRole, float size, Composer composer, int changed, int changed1) {
        Modifier modifier2;
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(style, "style");
        composer.startRestartGroup(156585728);
        // change flags per parameter; bit 8 of changed1 marks a defaulted modifier
        int dirty;
        // Each parameter owns a 3-bit slot: name uses bits 1-3, style 4-6, color 7-9, modifier
        // 10-12, iconRole 13-15 and size 16-18. When a slot's low two bits are 0 the caller gave
        // no verdict, so composer.changed decides, writing 4 (changed) or 2 (same) shifted into
        // that slot.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(name) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(style) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changed(color) ? 256 : 128;
        }
        int modifierDefault = changed1 & 8;
        if (modifierDefault != 0) {
            // A defaulted modifier gets 3072 so it is never compared; Modifier.Companion is only
            // put in place once the body runs.
            dirty |= 3072;
            modifier2 = modifier;
        } else if ((changed & 3072) == 0) {
            modifier2 = modifier;
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        } else {
            modifier2 = modifier;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.changed(iconRole) ? 16384 : 8192;
        }
        int dirty2 = (196608 & changed) == 0 ? dirty | (composer.changed(size) ? 131072 : 65536) : dirty;
        // A skip is possible only when every slot says same and bit 0 is clear:
        // 2+16+128+1024+8192+65536 = 74898, so dirty2 masked with 74899 must equal exactly that,
        // and shouldExecute has the final say.
        if (composer.shouldExecute((dirty2 & 74899) != 74898, dirty2 & 1)) {
            if (modifierDefault != 0) {
                modifier2 = Modifier.Companion;
            }
            // A null normalized role means no badge, so the label is drawn alone; mask 8190 keeps
            // bits 1-12, the flags of the four forwarded parameters, and drops bit 0.
            String normalizeRole = Roles.normalizeRole(iconRole);
            if (normalizeRole == null) {
                composer.startReplaceGroup(511149977);
                TextComposables.drawLabel(name, style, color, modifier2, composer, dirty2 & 8190, 0);
                composer.endReplaceGroup();
                // This early return bypasses the normal exit, so it must close the restart group
                // and register the restart lambda itself.
                ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
                if (endRestartGroup != null) {
                    endRestartGroup.updateScope(new StyledLabelLambda(name, style, color, modifier2, iconRole, size, changed, changed1, 0));
                    return;
                }
                return;
            }
            composer.startReplaceGroup(509182562);
            composer.endReplaceGroup();
            // The semantics block is rebuilt when name's slot says changed (4) or the normalized
            // role differs from the one remembered; the non-short-circuit | makes composer.changed
            // run on every pass.
            boolean changed2 = (dirty2 & 14) == 4 | composer.changed(normalizeRole);
            Object rememberedValue = composer.rememberedValue();
            if (changed2 || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new MessageQueries(25, name, normalizeRole);
                composer.updateRememberedValue(rememberedValue);
            }
            // The remembered MessageQueries instance is the semantics block for the whole row,
            // with descendants merged into one node.
            Modifier semanticsModifier = SemanticsModifierKt.semantics(modifier2, true, (Function1) rememberedValue);
            MeasurePolicy rowMeasure = RowKt.rowMeasurePolicy(BoxAlignments.spacedBy(4), Alignment.Companion.getTop(), composer, 54);
            // From here to endNode the Row's layout node is emitted: created when inserting,
            // reused otherwise, then given its measure policy, locals, key hash (written only when
            // new or changed) and modifier.
            int hash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize = ComposedModifierKt.materializeModifier(composer, semanticsModifier);
            ComposeUiNode.Companion.getClass();
            Function0 applierSlot = ComposeUiNode.Companion.getConstructor();
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(applierSlot);
            } else {
                composer.useNode();
            }
            ComposerUtils.setNode(rowMeasure, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerUtils.setNode(localMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 nodeSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(hash))) {
                Bits.recordHash(hash, composer, hash, nodeSetter);
            }
            ComposerUtils.setNode(modifierMaterialize, composer, ComposeUiNode.Companion.getSetModifier());
            if (!(1.0f > 0.0)) {
                InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            // Weight 1 with fill off lets the label take at most the width left after the badge,
            // so a long name shrinks instead of pushing the badge out; mask 1022 forwards only
            // name, style and color flags because the modifier is replaced.
            TextComposables.drawLabel(name, style, color, new LayoutWeightElement(1.0f, false), composer, dirty2 & 1022, 0);
            // The badge gets the normalized role with an empty first slot, so it compares the role
            // itself; shifting by 12 moves size's flags from bits 16-17 to 4-5, and changed1 = 4
            // marks its modifier as defaulted.
            showBadge(normalizeRole, size, null, composer, (dirty2 >> 12) & 112, 4);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup2 = composer.endRestartGroup();
        if (endRestartGroup2 != null) {
            endRestartGroup2.updateScope(new StyledLabelLambda(name, style, color, modifier2, iconRole, size, changed, changed1, 1));
        }
    }

    /**
     * يرسم شارة التوثيق بلون الدور، ويخزّن أيقونتها لكل دور ونمط (فاتح/داكن).
     */
    public static final void showBadge(String badge, float size, Modifier modifier, Composer composer, int changed, int changed1) {
        Modifier modifier2;
        composer.startRestartGroup(1140809892);
        // change flags per parameter; bit 4 of changed1 marks a defaulted modifier
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(badge) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(size) ? 32 : 16;
        }
        int modifierDefault = changed1 & 4;
        if (modifierDefault != 0) {
            dirty |= 384;
            modifier2 = modifier;
        } else if ((changed & 384) == 0) {
            modifier2 = modifier;
            dirty |= composer.changed(modifier) ? 256 : 128;
        } else {
            modifier2 = modifier;
        }
        ScopeUpdateScope endRestartGroup;
        BadgeLambda restartLambda;
        // Same skip rule over three slots: 2+16+128 = 146, so only a call whose flags all say same
        // and whose bit 0 is clear may skip.
        if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            if (modifierDefault != 0) {
                modifier2 = Modifier.Companion;
            }
            String normalizeRole = Roles.normalizeRole(badge);
            // A role with no normalized form draws nothing, but the restart group is still closed
            // and a restart lambda registered before returning.
            if (normalizeRole == null) {
                endRestartGroup = composer.endRestartGroup();
                if (endRestartGroup != null) {
                    restartLambda = new BadgeLambda(badge, size, modifier2, changed, changed1, 0);
                    endRestartGroup.updateScope(restartLambda);
                    return;
                }
                return;
            }
            // Reading LocalPalette through consume ties the badge to the palette; isDark picks
            // both the cache-key suffix and the tone's dark or light value.
            boolean isDark = ((HamsPalette) composer.consume(ThemeLocal.LocalPalette)).isDark;
            HashMap iconCache = badgeCache;
            ImageVector icon;
            // Lookup, build and put run under the map's monitor, so concurrent callers build each
            // key once; a normalized role R in dark mode uses "R:d", and switching to light builds
            // a second entry "R:l".
            synchronized (iconCache) {
                String key = normalizeRole.concat(isDark ? ":d" : ":l");
                Object cachedIcon = iconCache.get(key);
                // If ROLE_TONES lacks the role, MapsKt.getValue throws NoSuchElementException
                // before anything is put.
                if (cachedIcon == null) {
                    // The normalized role must be a key of ROLE_TONES, and its tone gives
                    // separate light and dark fills.
                    Tone tone = (Tone) MapsKt.getValue((Map) Roles.ROLE_TONES, normalizeRole);
                    ImageVector.Builder iconBuilder = Vectors.builder("hams.badge.".concat(normalizeRole), 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                    // The first path takes the palette-dependent tone color and the second the
                    // fixed CHECK_MARK color, so only the first path varies by role and mode.
                    Vectors.addPath(iconBuilder, VectorKt.addPathNodes("M12 .55C12.67 .55 13.43 1.4 14.01 1.9C14.59 2.4 14.88 3.29 15.5 3.55C16.12 3.8 16.96 3.38 17.72 3.44C18.49 3.5 19.62 3.43 20.1 3.9C20.57 4.38 20.5 5.51 20.56 6.28C20.62 7.04 20.2 7.88 20.45 8.5C20.71 9.12 21.6 9.41 22.1 9.99C22.6 10.57 23.45 11.33 23.45 12C23.45 12.67 22.6 13.43 22.1 14.01C21.6 14.59 20.71 14.88 20.45 15.5C20.2 16.12 20.62 16.96 20.56 17.72C20.5 18.49 20.57 19.62 20.1 20.1C19.62 20.57 18.49 20.5 17.72 20.56C16.96 20.62 16.12 20.2 15.5 20.45C14.88 20.71 14.59 21.6 14.01 22.1C13.43 22.6 12.67 23.45 12 23.45C11.33 23.45 10.57 22.6 9.99 22.1C9.41 21.6 9.12 20.71 8.5 20.45C7.88 20.2 7.04 20.62 6.28 20.56C5.51 20.5 4.38 20.57 3.9 20.1C3.43 19.62 3.5 18.49 3.44 17.72C3.38 16.96 3.8 16.12 3.55 15.5C3.29 14.88 2.4 14.59 1.9 14.01C1.4 13.43 .55 12.67 .55 12C.55 11.33 1.4 10.57 1.9 9.99C2.4 9.41 3.29 9.12 3.55 8.5C3.8 7.88 3.38 7.04 3.44 6.28C3.5 5.51 3.43 4.38 3.9 3.9C4.38 3.43 5.51 3.5 6.28 3.44C7.04 3.38 7.88 3.8 8.5 3.55C9.12 3.29 9.41 2.4 9.99 1.9C10.57 1.4 11.33 .55 12 .55Z"), Brushes.solid(Color2.fromValue(isDark ? tone.dark : tone.light)), 0.0f, null, 0.0f, 0.0f, 0, 0, 16374);
                    Vectors.addPath(iconBuilder, VectorKt.addPathNodes("M7.5 12.4l3 3 6-6.3"), null, 0.0f, Brushes.solid(Color3.CHECK_MARK), 0.0f, 2.3f, 1, 1, 15454);
                    cachedIcon = iconBuilder.build();
                    iconCache.put(key, cachedIcon);
                }
                icon = (ImageVector) cachedIcon;
            }
            // The content description is a fixed prefix joined to the role's label, or to the
            // normalized role itself when ROLE_LABELS has no entry.
            String roleLabel = (String) ((Map) Roles.ROLE_LABELS).get(normalizeRole);
            String description = "\u0645\u0648\u062b\u064e\u0651\u0642 \u2014 ".concat(roleLabel != null ? roleLabel : normalizeRole);
            // Width and height both come from size, and ContentScale.Fit scales the vector to fit
            // that box.
            Modifier sizedModifier = Modifiers.size(modifier2, size);
            ImageKt.Image(VectorPainterKt.rememberVectorPainter(icon, composer, 0), description, sizedModifier, Alignment.Companion.getCenter(), ContentScale.Companion.getFit(), 1.0f, null, composer, 8, 0);
        } else {
            composer.skipToGroupEnd();
        }
        endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        restartLambda = new BadgeLambda(badge, size, modifier2, changed, changed1, 1);
        endRestartGroup.updateScope(restartLambda);
    }
}
