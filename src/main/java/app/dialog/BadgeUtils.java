/*
 * Turns a preview string into either plain styled text or a vertically centred row of sender
 * prefix, icon and remaining text. renderBadge follows the Compose restartable pattern: it folds
 * the caller's flags and composer comparisons into a dirty word, and may skip the whole body.
 * Otherwise it fills in omitted arguments, caches the text split in the composer's slot table, and
 * emits the chosen layout. It then registers a BadgeTextLambda so the same arguments can be
 * replayed. The split walks emojiIcons in list order.
 */
package app.dialog;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Density;
import app.dispatch.Bits;
import app.dispatch4.Material;
import app.dispatch4.TextComponent;
import app.layout.BoxAlignments;
import app.layout.Modifiers;
import app.media5.ComposerUtils;
import androidx.compose.ui.platform.CompositionLocalsKt;
import app.sticker.shape.EmoticonUtils;
import com.ixsator.hams.ui.common.TextComposables;
import graphics.Units;
import java.util.List;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;

/**
 * Renders a text whose leading emoji (after an optional Arabic "أنت: " prefix)
 * is drawn as an icon in a row between that prefix and the remaining text.
 */
public abstract class BadgeUtils {

    /**
     * The leading-emoji-to-icon table. Entries are tried in order, so the first
     * matching entry wins.
     */
    public static final List<Pair> emojiIcons = CollectionsKt.listOf(new Pair[] {
            new Pair("\ud83c\udf99\ufe0f", Icons.MIC),
            new Pair("\ud83c\udf99", Icons.MIC),           // without U+FE0F
            new Pair("\ud83d\uddbc\ufe0f", Icons.IMAGE),
            new Pair("\ud83d\uddbc", Icons.IMAGE),         // without U+FE0F
            new Pair("\ud83d\udcf7", Icons.IMAGE),
            new Pair("\ud83c\udfac", Icons.VIDEO),
            new Pair("\ud83c\udfa5", Icons.VIDEO_CALL),
            new Pair("\ud83d\udcde", Icons.PHONE),
            new Pair("\ud83d\udcce", Icons.FILE),
            new Pair("\ud83e\udde9", Icons.SMILE),
            new Pair("\ud83d\udd53", Icons.CLOCK),
            new Pair("\u26a0\ufe0f", Icons.FAILED)
    });

    /**
     * Draws {@code text}. When it starts with an emoji from {@link #emojiIcons}, the
     * emoji is replaced by its icon (tinted with {@code backgroundColor}, which
     * defaults to {@code color}); otherwise the text is drawn as a whole.
     */
    public static void renderBadge(String text,
                                   TextStyle style,
                                   long color,
                                   Modifier modifier,
                                   int mode,
                                   long backgroundColor,
                                   Composer composer,
                                   int changed,
                                   int defaults) {
        var c = composer;
        c.startRestartGroup(287574916);

        // Each argument owns a three-bit slot in dirty: text 0xe, style 0x70, color 0x380,
        // modifier 0x1c00, mode 0xe000, backgroundColor 0x70000. A slot the caller left empty is
        // filled from composer.changed, with the lower bit meaning unchanged and the upper meaning
        // changed, e.g. 2 or 4 for text.
        var dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= c.changed(text) ? 4 : 2;
        }
        if ((changed & 0x30) == 0) {
            dirty |= c.changed(style) ? 0x20 : 0x10;
        }
        if ((changed & 0x180) == 0) {
            dirty |= c.changed(color) ? 0x100 : 0x80;
        }
        // An omitted modifier gets both bits, 0xc00, without comparing; the skip test still reads
        // that as unchanged, because 0xc00 & 0x12493 is 0x400.
        var mask3 = 0xc00;
        if ((defaults & 8) != 0) {
            dirty |= mask3;
        } else if ((changed & mask3) == 0) {
            dirty |= c.changed(modifier) ? 0x800 : 0x400;
        }
        var mask18 = 0x6000;
        if ((defaults & 0x10) != 0) {
            dirty |= mask18;
        } else if ((changed & mask18) == 0) {
            dirty |= c.changed(mode) ? 0x4000 : 0x2000;
        }
        if ((changed & 0x30000) == 0) {
            // backgroundColor is compared only when passed explicitly; an omitted one marks its slot 0x10000.
            dirty |= ((defaults & 0x20) == 0 && c.changed(backgroundColor)) ? 0x20000 : 0x10000;
        }
        // 0x12492 is the unchanged bit of all six slots, so the body can be skipped only when
        // every slot shows exactly that and bit 0 is clear. Example: a changed text with all else
        // unchanged masks to 0x12494, so the body runs.
        if (!c.shouldExecute((dirty & 0x12493) != 0x12492, dirty & 1)) {
            c.skipToGroupEnd();
        } else {
            c.startDefaults();
            var companionLike = Modifier.Companion;
            int element;
            // The captured values can be used as they are, because the restart lambda is built
            // after the default assignments below and so holds the resolved modifier, mode and
            // backgroundColor.
            if ((changed & 1) != 0 && !c.getDefaultsInvalid()) {
                c.skipToGroupEnd();
                // element drops the backgroundColor slot, so no flag word handed to the callees
                // below carries it.
                element = dirty & ~0x70000;
            } else {
                // Apply the default arguments.
                if ((defaults & 8) != 0) {
                    modifier = companionLike;
                }
                if ((defaults & 0x10) != 0) {
                    mode = 1;
                }
                element = dirty & ~0x70000;
                if ((defaults & 0x20) != 0) {
                    backgroundColor = color;
                }
            }
            c.endDefaults();

            var textBits = element & 0xe;

            // Compute the emoji prefix split, remembered until the text changes.
            Object prefixSplit;
            prefixSplit = c.rememberedValue();
            // Also recomputed when nothing is stored yet, as on the first composition; a text slot
            // of 2 or 6 reuses the stored split.
            if (textBits == 4 || prefixSplit == Composer.Companion.getEmpty()) {
                // Strip the Arabic "أنت: " sender prefix before matching the emoji table.
                var SENDER_PREFIX = "\u0623\u0646\u062a: ";
                var senderPrefix = StringsKt.startsWith(text, SENDER_PREFIX, false) ? SENDER_PREFIX : "";
                var stripped = text.substring(senderPrefix.length());
                PreviewParts match = null;
                for (Pair pair : emojiIcons) {
                    var glyph = (String) pair.getFirst();
                    var icon = (ImageVector) pair.getSecond();
                    if (StringsKt.startsWith(stripped, glyph, false)) {
                        var emojiRest = stripped.substring(glyph.length());
                        match = new PreviewParts(senderPrefix, icon, StringsKt.trimStart(emojiRest).toString());
                        break;
                    }
                }
                // Without a match the sender prefix is not split off: lead is empty and rest holds
                // the whole text. The plain route draws text directly in any case.
                prefixSplit = match != null
                        ? match
                        : new PreviewParts("", null, text);
                c.updateRememberedValue(prefixSplit);
            }

            var parts = (PreviewParts) prefixSplit;
            var emoji = parts.icon;
            var prefix = parts.lead;
            // Mode 1 uses the styled label unless the whole text matches the emoticon pattern.
            var isEmojiOnly = mode == 1
                    && !EmoticonUtils.pattern.matches(text);

            // No icon: draw the text alone, close the restart group here and return, so no row
            // node is created.
            if (emoji == null) {
                c.startReplaceGroup(-1315025188);
                if (isEmojiOnly) {
                    c.startReplaceGroup(1481601102);
                    // element & 0x1ffe passes the text, style, color and modifier slots at their
                    // own positions, matching drawLabel's argument order.
                    TextComposables.drawLabel(text, style, color, modifier, c, element & 0x1ffe, 0);
                    c.endReplaceGroup();
                } else {
                    c.startReplaceGroup(-1314947998);
                    // The slots are remapped to this call's argument positions. Style stays at
                    // 0x70. Modifier moves from 0x1c00 to 0x380 by >> 3. Mode stays at 0xe000.
                    // Color moves from 0x380 to 0x380000 by << 12. 0x30000 marks the constant
                    // sixth argument.
                    app.common.CommonUtils.TextWithStyle(
                            text, style, modifier, 0L, mode, 2, color,
                            c, textBits | 0x30000 | (element & 0x70) | ((element >> 3) & 0x380)
                                    | (element & 0xe000) | ((element << 12) & 0x380000),
                            8);
                    c.endReplaceGroup();
                }
                c.endReplaceGroup();
                var restartSlot = c.endRestartGroup();
                if (restartSlot != null) {
                    // Restart id 0; changed and defaults are the caller's originals, while
                    // modifier, mode and backgroundColor are the resolved values.
                    restartSlot.updateScope(new BadgeTextLambda(
                            text, style, color, modifier, mode,
                            backgroundColor, changed, defaults, 0));
                }
                return;
            }

            // Icon-prefix route: a row of "<prefix> <icon> <rest>".
            c.startReplaceGroup(-1317754242);
            c.endReplaceGroup();

            // Icon size follows the font size; the row spacing is a quarter of it.
            var iconSize = Units.fontSizeDp((Density) c.consume(CompositionLocalsKt.getLocalDensity()), style);
            var rowAlignment = Alignment.Companion.getCenterVertically();
            MeasurePolicy measureRowPolicy = RowKt.rowMeasurePolicy(BoxAlignments.spacedBy(iconSize / 4), rowAlignment, c, 48);

            int hash = Long.hashCode(c.getCompositeKeyHashCode());
            CompositionLocalMap locals = c.getCurrentCompositionLocalMap();
            var materialized = ComposedModifierKt.materializeModifier(c, modifier);
            var componentFactory = ComposeUiNode.Companion.getConstructor();
            // The layout node is created when inserting and reused otherwise; measure policy,
            // locals, key hash and modifier are applied after that.
            c.startReusableNode();
            if (c.getInserting()) {
                c.createNode(componentFactory);
            } else {
                c.useNode();
            }
            ComposerUtils.set(measureRowPolicy, c, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerUtils.set(locals, c, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            var setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only for a new node or when the remembered value differs
            // from the current hash.
            if (c.getInserting()
                    || !Intrinsics.areEqual(c.rememberedValue(), hash)) {
                Bits.keyHash(hash, c, hash, setHash);
            }
            ComposerUtils.set(materialized, c, ComposeUiNode.Companion.getSetModifier());

            // Sender prefix, only when present.
            if (prefix.length() > 0) {
                c.startReplaceGroup(-928817562);
                TextComponent.Text(prefix, null, color, 0L, null, 0L, null, 0L, 0, false, 1, 0, style, c, element & 0x380, ((element << 18) & 0x1c00000) | 0x6000, 114682);
            } else {
                c.startReplaceGroup(-932020606);
            }
            c.endReplaceGroup();

            // A square icon of iconSize; flag 48 fills both bits of the second slot, 0x30, for the
            // constant null description.
            Material.Icon(emoji, null, Modifiers.size(companionLike, iconSize), backgroundColor, c, 48, 0);

            // Text after the emoji.
            if (isEmojiOnly) {
                c.startReplaceGroup(939875174);
                // parts.rest is a different string from text, so the text slot is dropped and only
                // the style and color slots, 0x3f0, are passed.
                TextComposables.drawLabel(parts.rest, style, color, null, c, element & 0x3f0, 8);
                c.endReplaceGroup();
            } else {
                c.startReplaceGroup(-928586891);
                // Same remapping as the plain route, without the text slot and with null as
                // modifier; the defaults mask 12 adds bit 4, the third argument, to the plain
                // route's 8.
                app.common.CommonUtils.TextWithStyle(parts.rest, style, null, 0L, mode, 2, color, c,
                        (element & 0x70) | 0x30000 | (element & 0xe000) | ((element << 12) & 0x380000),
                        12);
                c.endReplaceGroup();
            }
            c.endNode();
        }
        // Reached by the skip path and the icon route, both of which register restart id 1.
        var restartScope = c.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new BadgeTextLambda(
                    text, style, color, modifier, mode,
                    backgroundColor, changed, defaults, 1));
        }
    }
}
