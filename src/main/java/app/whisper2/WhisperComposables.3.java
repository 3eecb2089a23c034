package app.whisper2;

import app.actions.DispatchLambda;
import app.animation.AnimateAsState;
import app.animation.AnimationSpec;
import app.checks.Checks;
import app.compose.CompositeKeys;
import app.draw.Clipping;
import app.drawing.DrawCanvas;
import app.focus.FocusTarget;
import app.format.DurationFormat;
import app.functions.Func0;
import app.functions.Func1;
import app.functions.Func2;
import app.graphics.Color3;
import app.graphics.Graphics;
import app.graphics.ImageValue;
import app.graphics.OutlineShape;
import app.image.ImageKt;
import app.lambdas.ContentLambda;
import app.lambdas.ContentLambdas;
import app.lang.UnitValue;
import app.layout.Arrangements;
import app.layout.BoxAlignments;
import app.layout.RowLayout;
import app.layout.RowMeasurePolicy;
import app.material.IconKt;
import app.material.TextComponentKt;
import app.measure.ContentScales;
import app.measure.LayoutPolicy;
import app.measure.ScaleMode;
import app.media5.ComposeLayoutNode;
import app.media5.ComposeSlotKey;
import app.media5.ComposeValueState;
import app.media5.Composer;
import app.media5.ComposerEmpty;
import app.media5.ComposerUtils;
import app.media5.ScopeUpdateRecord;
import app.media6.MediaCache2;
import app.node.NodeFactory;
import app.node.NodeSetter;
import app.node.NodeSetters;
import app.node.UiNode;
import app.panels.BottomPanelKt;
import app.panels.TextFieldModel;
import app.regex.TextRegex;
import app.register.DelayedDispose;
import app.remote.RemoteImage;
import app.semantics.Semantics;
import app.settings.SectionContent;
import app.shapes.RoundedShape;
import app.shapes.Shapes;
import app.strings.StringConcat;
import app.tasks.Alignment;
import app.tasks.AlignmentValue;
import app.tasks.Modifier2;
import app.tasks.ModifierCompanion;
import app.tasks.ModifierHelper;
import app.tasks.VerticalAlignment;
import app.text.TextStyleSpec;
import app.theme.AppTypography;
import app.theme.HamsPalette;
import app.theme.Spacing;
import app.theme.ThemeLocal;
import app.theme.Typography;
import app.ui.Job;
import app.ui.PlatformLocals;
import app.ui4.ChatQuery;
import app.ui4.PanelComposables;
import app.ui4.ProgressCanvasDrawer;
import app.util.AppUtils;
import app.util2.AppHelpers;
import app.util4.AppUtilsKt;
import app.whisper.Whisper;
import app.whisper.WhisperText;

import java.io.File;

public abstract class WhisperComposables {
    public static final ContentLambda contentLambda;

    /**
     * Bottom sheet for composing a whisper: its text, tone and audience, with
     * publish and dismiss actions.
     */
    public static final void ComposeWhisperScreen(TextComposeState composeState, Integer audience, Func1 onText,
            Func1 onTone, Func1 onAudience, Func0 onManageClose, Func0 onPublish, Func0 onDismiss,
            Composer $composer, int $changed) {
        // composeState is dereferenced before any checks, so a null state fails here.
        int tone = composeState.tone;
        Checks.checkParam(onText, "onText");
        Checks.checkParam(onTone, "onTone");
        Checks.checkParam(onAudience, "onAudience");
        Checks.checkParam(onManageClose, "onManageClose");
        Checks.checkParam(onPublish, "onPublish");
        Checks.checkParam(onDismiss, "onDismiss");
        $composer.startRestartGroup(927532055);
        int $dirty = $changed | ($composer.changed(composeState) ? 4 : 2) | ($composer.changed(audience) ? 32 : 16)
                | ($composer.changedInstance(onText) ? 256 : 128)
                | ($composer.changedInstance(onTone) ? 2048 : 1024)
                | ($composer.changedInstance(onAudience) ? 16384 : 8192)
                | ($composer.changedInstance(onManageClose) ? 131072 : 65536)
                | ($composer.changedInstance(onPublish) ? 1048576 : 524288)
                | ($composer.changedInstance(onDismiss) ? 8388608 : 4194304);
        // Each parameter has a 3-bit slot, and the middle bit marks it as unchanged (2 vs 4). The
        // mask keeps bit 0 and every middle bit, so the body is skipped only when all slots read
        // unchanged and bit 0 is clear.
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x492493) != 4793490)) {
            HamsPalette palette = (HamsPalette) $composer.readLocal(ThemeLocal.LocalPalette);
            Object composeValue = $composer.rememberedValue();
            ComposeSlotKey empty = ComposerEmpty.EMPTY;
            // The focus target is created once per entry into the composition and kept across
            // recompositions.
            if (composeValue == empty) {
                composeValue = new FocusTarget();
                $composer.updateRememberedValue(composeValue);
            }
            FocusTarget focusTarget = (FocusTarget) composeValue;
            Job keyboard = (Job) $composer.readLocal(PlatformLocals.LocalKeyboard);
            boolean keyboardChanged = $composer.changed(keyboard);
            Object effectValue = $composer.rememberedValue();
            // Rebuilt whenever the keyboard local changes, so the effect block holds the current
            // keyboard and the remembered focus target.
            if (keyboardChanged || effectValue == empty) {
                effectValue = new DelayedDispose(keyboard, focusTarget, null, 1);
                $composer.updateRememberedValue(effectValue);
            }
            Func2 effect = (Func2) effectValue;
            // The effect key is the constant unit value, so the key itself never changes between
            // recompositions.
            ComposerUtils.launchedEffect(UnitValue.INSTANCE, $composer, effect);
            // The tone theme is recomputed only when the tone or the palette changes. Otherwise
            // the remembered instance is reused.
            boolean toneChanged = $composer.changedInt(tone) | $composer.changed(palette);
            Object toneValue = $composer.rememberedValue();
            if (toneChanged || toneValue == empty) {
                toneValue = themeFor(tone, palette);
                $composer.updateRememberedValue(toneValue);
            }
            WhisperTone whisperTone = (WhisperTone) toneValue;
            // The field is seeded from composeState.text. Later text is read back from the field's
            // state, not from composeState.
            TextFieldModel field = AppUtilsKt.rememberSearchHistory(composeState.text, false, $composer, 2);
            String text = field.state().content.text;
            String clean = WhisperText.cleanText(text);
            Checks.checkParam(text, "value");
            // Counts code points rather than chars, so an emoji is one of the 280. For example,
            // "hi👋" has length 4 but 3 code points, which leaves 277. The value goes negative once
            // the text passes 280 code points.
            int remaining = 280 - text.codePointCount(0, text.length());
            BottomPanelKt.showBottomSheet(onDismiss, 0.34F, "whisper_text",
                    ContentLambdas.composable(493959611, new WhisperSheetContent(clean, composeState, onDismiss,
                            onPublish, text, whisperTone, palette, field, focusTarget, onText, remaining, onTone,
                            onAudience, audience, onManageClose),
                    $composer), $composer, $dirty >> 21 & 0xe | 0xdb0, 0);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateRecord endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Recomposition of this scope calls the screen again with the same arguments and the
            // caller's original $changed.
            endRestartGroup.block = new SectionContent(composeState, audience, onText, onTone, onAudience,
                    onManageClose, onPublish, onDismiss, $changed);
        }
    }

    /**
     * Upload progress ring for a pending whisper, with a percentage label
     * inside when the fraction is known.
     */
    public static final void UploadProgressRing(Float fraction, Composer $composer, int $changed) {
        $composer.startRestartGroup(-1160671964);
        int $dirty = $changed | ($composer.changed(fraction) ? 4 : 2);
        if ($composer.shouldExecute($dirty & 1, ($dirty & 3) != 2)) {
            // The ring is drawn from the clamped value, so a null fraction draws an empty ring.
            // Values outside 0..1, such as -0.2 or 1.3, draw as 0 or full.
            float p = AppHelpers.coerceInFloat(fraction != null ? fraction.floatValue() : 0.0F, 0.0F, 1.0F);
            String label = null;
            // The tween follows the clamped value, so the ring moves smoothly from the last
            // progress to the new one.
            ComposeValueState animated = AnimateAsState.animateFloat(p, AnimationSpec.tween(220, 6, null),
                    "w-upload", $composer, 3120);
            if (fraction != null) {
                // Truncates and then caps at 99, so an unfinished upload never reads as done. A
                // fraction of 0.456 shows "45%", and 1.0 shows "99%".
                label = StringConcat.concat(AppHelpers.coerceInInt((int) (fraction.floatValue() * 100), 0, 99), "%");
            }
            float ringSize = 52;
            ModifierCompanion modifierBase = ModifierCompanion.INSTANCE;
            Modifier2 background = androidx.compose.foundation.a_2.b(
                    Clipping.clip(androidx.compose.foundation.layout.d_2.i(modifierBase, ringSize), Shapes.CIRCLE),
                    Color3.copyAlpha(0.32F, Color3.BLACK), Graphics.RECTANGLE);
            boolean labelChanged = $composer.changed(label);
            Object semanticsValue = $composer.rememberedValue();
            ComposeSlotKey empty = ComposerEmpty.EMPTY;
            // The semantics block is rebuilt only when the label string changes. A null label
            // (unknown fraction) is a value of its own.
            if (labelChanged || semanticsValue == empty) {
                semanticsValue = new ChatQuery(label, 4);
                $composer.updateRememberedValue(semanticsValue);
            }
            Modifier2 tagged = androidx.compose.ui.platform.a_2.a(
                    Semantics.semantics(background, false, (Func1) semanticsValue), "pending_ring");
            LayoutPolicy measurePolicy = BoxAlignments.boxPolicy(Alignment.CENTER, false);
            int compositeKeyHash = Long.hashCode($composer.compoundKeyHash);
            ComposeLayoutNode localMap = $composer.currentLocalMap();
            Modifier2 materialized = ModifierHelper.materialize(tagged, $composer);
            UiNode.COMPANION.getClass();
            NodeFactory factory = NodeSetters.CONSTRUCTOR;
            // Creates a fresh node on first insertion and reuses the existing one on
            // recomposition. The setters below must run after this step in both cases.
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            ComposerUtils.setNodeValue(measurePolicy, $composer, NodeSetters.SET_MEASURE_POLICY);
            ComposerUtils.setNodeValue(localMap, $composer, NodeSetters.SET_LOCAL_MAP);
            NodeSetter setHash = NodeSetters.SET_COMPOSITE_HASH;
            // The composite hash is written only on insertion or when the stored hash differs,
            // which avoids rewriting the node each pass.
            if ($composer.inserting || !Checks.areEqual($composer.rememberedValue(), compositeKeyHash)) {
                CompositeKeys.applyCompositeHash(compositeKeyHash, $composer, compositeKeyHash, setHash);
            }
            ComposerUtils.setNodeValue(materialized, $composer, NodeSetters.SET_MODIFIER);
            Modifier2 canvasModifier = androidx.compose.foundation.layout.d_2.i(modifierBase, 40);
            boolean animatedChanged = $composer.changed(animated);
            Object drawValue = $composer.rememberedValue();
            // The drawer is rebuilt only when the animated state object changes, not on every
            // frame value.
            if (animatedChanged || drawValue == empty) {
                drawValue = new ProgressCanvasDrawer(animated, 6);
                $composer.updateRememberedValue(drawValue);
            }
            DrawCanvas.canvas(6, canvasModifier, $composer, (Func1) drawValue);
            // Each branch opens its own replace group with a distinct key, so the text slot stays
            // aligned when the label appears or disappears.
            if (label != null) {
                $composer.startReplaceGroup(-1474970277);
                TextStyleSpec style = TextStyleSpec.copyOf(AppTypography.style(Typography.caption), 0L, 0L, null,
                        null, null, 0L, 0, 1, 0L, null, 16711615);
                TextComponentKt.text(label, null, Color3.WHITE, 0L, null, 0L, null, 0L, 0, false, 0, 0, style,
                        $composer, 384, 0, 131066);
            } else {
                $composer.startReplaceGroup(-1489466652);
            }
            $composer.endGroup(false);
            // Closes the node group opened by startReusableNode. The boolean marks it as a node
            // group rather than a plain one.
            $composer.endGroup(true);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateRecord endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new DispatchLambda(fraction, $changed, 19);
        }
    }

    /**
     * Preview box for a whisper: its thumbnail at the whisper's aspect ratio,
     * overlaid by the cached poster or the given file, a pending spinner and,
     * when known, the duration label.
     */
    public static final void AttachmentPreview(Whisper whisper, MediaCache2 player, Modifier2 forward,
            File videoFile, Composer $composer, int $changed, int $default) {
        $composer.startRestartGroup(1778033889);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.changed(whisper) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.changedInstance(player) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.changed(forward) ? 256 : 128;
        }
        int fileDefault = $default & 8;
        File target;
        // When videoFile is left to its default, its slot is marked static (0xc00) instead of
        // being compared. The body then treats the file as null.
        if (fileDefault != 0) {
            $dirty |= 0xc00;
            target = videoFile;
        } else if (($changed & 0xc00) == 0) {
            target = videoFile;
            $dirty |= $composer.changedInstance(videoFile) ? 2048 : 1024;
        } else {
            target = videoFile;
        }
        // Skips only when whisper, player, forward and videoFile all read unchanged.
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x493) != 1170)) {
            if (fileDefault != 0) {
                // This runs inside the executing branch, so the defaulted case always takes the
                // cached-poster lookup below.
                target = null;
            }
            ImageValue poster = PanelComposables.decodeDataUriImage(whisper.getThumb(), $composer);
            ModifierCompanion modifierBase = ModifierCompanion.INSTANCE;
            Modifier2 fullWidth = androidx.compose.foundation.layout.d_2.c(modifierBase, 1.0F);
            TextRegex textPattern = WhisperText.TEXT_PATTERN;
            // The box spans the full width, and its height follows from the whisper's width and
            // height ratio.
            Modifier2 aspect = androidx.compose.foundation.layout.a_2.f(fullWidth,
                    WhisperText.aspectRatio(whisper.getWidth(), whisper.getHeight()), false);
            long backgroundColor = Graphics.color(4279701523L);
            OutlineShape shape = Graphics.RECTANGLE;
            // The caller's modifier is applied after the size and background, so it cannot change
            // this box's aspect ratio.
            Modifier2 modifier = androidx.compose.foundation.a_2.b(aspect, backgroundColor, shape).then(forward);
            LayoutPolicy measurePolicy = BoxAlignments.boxPolicy(Alignment.TOP_START, false);
            int compositeKeyHash = Long.hashCode($composer.compoundKeyHash);
            ComposeLayoutNode localMap = $composer.currentLocalMap();
            Modifier2 materialized = ModifierHelper.materialize(modifier, $composer);
            UiNode.COMPANION.getClass();
            NodeFactory factory = NodeSetters.CONSTRUCTOR;
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            ComposerUtils.setNodeValue(measurePolicy, $composer, NodeSetters.SET_MEASURE_POLICY);
            ComposerUtils.setNodeValue(localMap, $composer, NodeSetters.SET_LOCAL_MAP);
            NodeSetter setHash = NodeSetters.SET_COMPOSITE_HASH;
            if ($composer.inserting || !Checks.areEqual($composer.rememberedValue(), compositeKeyHash)) {
                CompositeKeys.applyCompositeHash(compositeKeyHash, $composer, compositeKeyHash, setHash);
            }
            ComposerUtils.setNodeValue(materialized, $composer, NodeSetters.SET_MODIFIER);
            ScaleMode crop = ContentScales.CROP;
            // Every optional layer opens a group even when it draws nothing, so the composer sees
            // the same group structure whatever the data.
            if (poster != null) {
                $composer.startReplaceGroup(-177743196);
                ImageKt.image(poster, null, androidx.compose.foundation.layout.d_2.c, crop, 0.0F, null, $composer,
                        25008, 232);
            } else {
                $composer.startReplaceGroup(-196287365);
            }
            $composer.endGroup(false);
            if (player != null) {
                $composer.startReplaceGroup(1656839943);
                Object source;
                if (target == null) {
                    String id = whisper.getId();
                    boolean playableVideo = whisper.isPoster();
                    Checks.checkParam(id, "id");
                    File cached = player.posterFile(id);
                    if (!player.isReady(cached)) {
                        cached = null;
                    }
                    // A ready cached poster wins; otherwise only posters fall back to the remote one.
                    source = cached == null ? playableVideo ? player.whisperPosterUrl(id) : null : cached;
                } else {
                    source = target;
                }
                if (source == null) {
                    $composer.startReplaceGroup(-177569318);
                } else {
                    $composer.startReplaceGroup(-177569317);
                    RemoteImage.asyncImage(source, null, player.imageLoader(),
                            androidx.compose.foundation.layout.d_2.c, null, crop, $composer, 12586032, 3952);
                }
                $composer.endGroup(false);
            } else {
                $composer.startReplaceGroup(-196287365);
            }
            $composer.endGroup(false);
            AlignmentValue center = Alignment.CENTER;
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            // The spinner is centered in the box whether or not a poster or file overlay is shown.
            PendingSpinner(boxScope.a(modifierBase, center), (float) 46.4, $composer, 48, 0);
            Number duration = whisper.getDurationMs();
            // With no duration the label is left out, but an empty group keeps the slot count
            // stable.
            if (duration == null) {
                $composer.startReplaceGroup(-177285141);
                $composer.endGroup(false);
            } else {
                $composer.startReplaceGroup(-177285140);
                String label = DurationFormat.format(duration.longValue());
                TextStyleSpec style = TextStyleSpec.copyOf(Typography.footnote, 0L, 0L, null, null, null, 0L, 0, 1,
                        0L, null, 16711615);
                long textColor = Color3.WHITE;
                TextComponentKt.text(label,
                        androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.a_2.b(
                                Clipping.clip(androidx.compose.foundation.layout.a_2.n(
                                        boxScope.a(modifierBase, Alignment.BOTTOM_END), 8),
                                        Shapes.rounded(Spacing.cornerSmall)),
                                Color3.copyAlpha(0.55F, Color3.BLACK), shape), (float) 6.4, (float) 1.9),
                        textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, $composer, 384, 0, 131064);
                $composer.endGroup(false);
            }
            $composer.endGroup(true);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateRecord endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Restarts pass the original $changed and $default, not $dirty, so change flags are
            // worked out again on every recomposition.
            endRestartGroup.block = new MediaOperation(whisper, player, forward, target, $changed, $default, 1);
        }
    }

    /** Clickable pill with an optional icon and a label. */
    public static final void LabeledIconRow(int $changed, long tint, String label, String testTag,
            IconImage icon, Composer $composer, Func0 onClick) {
        // onClick is checked before the restart group opens, so a null callback fails before any
        // group is started.
        Checks.checkParam(onClick, "onClick");
        $composer.startRestartGroup(1760729877);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = $changed | ($composer.changed(label) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        // Slots already marked in $changed are taken as given. label and icon are compared only
        // when their slot is empty, while onClick is always compared by instance.
        int $dirty2 = (($changed & 0x30) == 0 ? $dirty | ($composer.changed(icon) ? 32 : 16) : $dirty)
                | ($composer.changedInstance(onClick) ? 16384 : 8192);
        // Skips only when label, icon and onClick all read unchanged and bit 0 is clear.
        if ($composer.shouldExecute($dirty2 & 1, ($dirty2 & 0x2493) != 9362)) {
            RoundedShape pill = Shapes.CIRCLE;
            ModifierCompanion modifierBase = ModifierCompanion.INSTANCE;
            // The press-scale effect receives the label, and the test tag goes on the outermost
            // modifier, which wraps the padding, clip and background.
            Modifier2 base = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.a_2.o(
                    AppUtils.pressScaleModifier(androidx.compose.foundation.a_2.b(Clipping.clip(modifierBase, pill),
                            Color3.copyAlpha(0.1F, Color3.WHITE), Graphics.RECTANGLE),
                            onClick, false, 0.94F, 0, label, $composer, 10),
                    (float) 12.8, (float) 7.2), testTag);
            VerticalAlignment verticalAlignment = Alignment.CENTER_VERTICALLY;
            RowMeasurePolicy measurePolicy = RowLayout.rowPolicy(Arrangements.spacedBy((float) 4.8),
                    verticalAlignment, $composer, 54);
            int compositeKeyHash = Long.hashCode($composer.compoundKeyHash);
            ComposeLayoutNode localMap = $composer.currentLocalMap();
            Modifier2 materialized = ModifierHelper.materialize(base, $composer);
            UiNode.COMPANION.getClass();
            NodeFactory factory = NodeSetters.CONSTRUCTOR;
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            ComposerUtils.setNodeValue(measurePolicy, $composer, NodeSetters.SET_MEASURE_POLICY);
            ComposerUtils.setNodeValue(localMap, $composer, NodeSetters.SET_LOCAL_MAP);
            NodeSetter setHash = NodeSetters.SET_COMPOSITE_HASH;
            if ($composer.inserting || !Checks.areEqual($composer.rememberedValue(), compositeKeyHash)) {
                CompositeKeys.applyCompositeHash(compositeKeyHash, $composer, compositeKeyHash, setHash);
            }
            ComposerUtils.setNodeValue(materialized, $composer, NodeSetters.SET_MODIFIER);
            // Without an icon the row holds only the label, so the 4.8 spacing applies only when
            // the icon is present.
            if (icon != null) {
                $composer.startReplaceGroup(848649738);
                IconKt.icon(icon, null, androidx.compose.foundation.layout.d_2.i(modifierBase, 14), tint, $composer,
                        0xe & $dirty2 >> 3 | 0xdb0, 0);
            } else {
                $composer.startReplaceGroup(825509385);
            }
            $composer.endGroup(false);
            TextComponentKt.text(label, null, tint, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    AppTypography.style(Typography.caption), $composer, $dirty2 & 0x38e, 0, 131066);
            $composer.endGroup(true);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateRecord endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Restarts rebuild the row from the same label, icon, tint, tag and callback, using
            // the original $changed.
            endRestartGroup.block = new TextLambda(label, icon, tint, testTag, onClick, $changed);
        }
    }
}
