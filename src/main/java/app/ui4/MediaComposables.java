/*
 * Draws the media part of a chat message with Jetpack Compose. MediaItem branches on the media
 * kind's ordinal to MessageAttachment for picture and video previews, to FileItem for file rows,
 * or to StickerContent for stickers, and it draws nothing when the message has no media.
 * MessageAttachment stacks layers inside one box: the embedded thumbnail, the loaded image, video
 * controls driven by downloadState, a not-downloaded badge, a duration label and an UploadProgress
 * cover. Its load flag, status and retry counter reset whenever the image model changes. Each
 * composable opens a restart group and uses per-parameter change flags to decide whether it may
 * skip. On exit it registers a lambda that reruns it with the same arguments.
 */
package app.ui4;

import android.content.Context;
import android.os.Build;

import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.internal.InlineClassHelperKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.ContentColorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import app.dialog.Icons;
import app.dispatch.Bits;
import app.dispatch4.Material;
import app.dispatch4.TextComponent;
import app.layout.BoxAlignments;
import app.layout.Layouts;
import app.layout.Modifiers;
import app.remote.RemoteImage;
import app.media5.ComposeCalls;
import app.media5.ComposerUtils;
import app.theme.Typography;
import app.ui2.DispatchLambda;
import app.ui2.SwitchLambda;
import app.ui2.SettingsLambda;
import app.ui4.ToggleInvoker;
import app.ui2.ValueMapper;
import image.editor.EditorDefaultsProvider;
import app.ui3.ToggleStateLambda;
import app.inject.AppComponent;
import app.story.Message;
import app.media3.FormatUtils;
import app.media3.MediaKind;
import app.media3.MediaMeta;
import app.media3.MediaTypes;
import app.media3.MediaUtils;
import app.media3.UploadView;
import app.theme.TextStyles;
import app.media6.DownloadDone;
import app.media6.DownloadIdle;
import app.media6.DownloadPending;
import app.media6.DownloadProgressState;
import app.media6.DownloadState;
import app.media6.DownloadStatus;
import app.media6.MediaCache2;
import app.media6.MediaDisplayType;
import app.media6.MediaEntryPoint;
import app.media6.MediaOrigin;
import app.media6.MediaRef;
import app.media6.PartialProgress;
import app.chat2.ErrorFormatter;
import app.dialog.ComposeHelpers;
import graphics.Color2;
import graphics.Color3;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;


import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public abstract class MediaComposables {
    // Composition local that hands the media repository to the message media composables.
    public static final ProvidableCompositionLocal repositoryLocal;

    static {
        // The factory supplies the value read through repositoryLocal when no provider is above
        // the reader. Because the local is static, providing a different value recomposes the
        // whole provided subtree rather than tracking individual readers.
        EditorDefaultsProvider defaultProvider = new EditorDefaultsProvider(4);
        repositoryLocal = androidx.compose.runtime.CompositionLocalKt.staticCompositionLocalOf(defaultProvider);
    }

    /**
     * Draws a rounded, clickable pill holding an optional download icon followed by white caption
     * text. MessageAttachment uses it as the video download chip. Each parameter has a two-bit
     * slot in dirty: text at 4/2, showIcon at 32/16, modifier at 256/128 and onClick at 2048/1024.
     * The higher bit of a slot means the value changed and the lower bit means it is unchanged.
     */
    public static final void TextChip(int changed, Modifier modifier, String text, Composer composer, Function0 onClick, boolean showIcon) {
        composer.startRestartGroup(-2102670277);
        int dirty = changed | (composer.changed(text) ? 4 : 2) | (composer.changed(showIcon) ? 32 : 16) | (composer.changed(modifier) ? 256 : 128) | (composer.changedInstance(onClick) ? 2048 : 1024);
        // Mask 0x493 keeps bit 0 and the low bit of each of the four slots, and 1170 is
        // 2+16+128+1024. So when every parameter reports unchanged and bit 0 is clear, the body
        // may be skipped. If only text changed, the text slot holds 4 instead of 2, the masked
        // value is 1168, and the body runs.
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            Modifier clickable = Modifiers.clickable(Modifiers.background(ClipKt.clip(modifier, Modifiers.circle()), Color2.fromArgb(2568227342L), RectangleShapeKt.getRectangleShape()), false, null, Integer.valueOf(0), onClick, 11);
            int textFlags = dirty & 0xe;
            // The remembered semantics block depends only on text and showIcon. It is rebuilt when
            // the showIcon slot reads 32 (changed) or the text slot reads 4 (changed); a change to
            // the modifier or onClick alone keeps the old one.
            boolean inputsChanged = (dirty & 0x70) == 32 | textFlags == 4;
            Object semantics = composer.rememberedValue();
            if (inputsChanged || semantics == Composer.Companion.getEmpty()) {
                semantics = new ChatUpdateAction(text, 0, showIcon);
                composer.updateRememberedValue(semantics);
            }
            Modifier withSemantics = SemanticsModifierKt.semantics(clickable, false, (Function1) semantics);
            float vertical = 2;
            Modifier padded = Modifiers.padding(withSemantics, 7, vertical, 8, vertical);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            // Lays out a horizontal row with 4 units between children and centres them vertically,
            // so the optional icon sits beside the text.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(BoxAlignments.spacedBy(4), centerVertically, composer, 54);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // Emits the row's layout node. While inserting, a new node is created from the
            // constructor; on recomposition the existing node is reused. The measure policy,
            // composition locals, key hash and modifier are then written into it, and endNode
            // closes it.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(rowPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerUtils.set(localMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The composite key hash is written only on first insertion or when it differs from
            // the stored value, which avoids redundant node updates on each recomposition.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                Bits.keyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposerUtils.set(materialized, composer, ComposeUiNode.Companion.getSetModifier());
            // The icon and no-icon branches open replace groups with different keys, so the
            // composer can tell them apart when showIcon flips. The single endReplaceGroup after
            // the if/else closes whichever group was opened.
            if (showIcon) {
                composer.startReplaceGroup(-1292848778);
                ImageVector icon = Icons.DOWNLOAD;
                long iconColor = Color3.WHITE;
                Material.Icon(icon, null, Modifiers.size(Modifier.Companion, 13), iconColor, composer, 3510, 0);
            } else {
                composer.startReplaceGroup(-1306158101);
            }
            composer.endReplaceGroup();
            // textFlags passes the text slot through, so Text can trust the comparison already
            // made here instead of comparing the string again.
            TextComponent.Text(text, null, Color3.WHITE, 0L, null, 0L, null, 0L, 0, false, 0, 0, app.dispatch4.TextStyles.copy(Typography.caption, 0L, 0L, null, null, null, 0L, 0, 3, 0L, null, 16711679), composer, textFlags | 0x180, 0, 131066);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns a scope only when this call can be restarted. The DispatchLambda
        // given to it reruns TextChip with the same arguments when state it read changes.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DispatchLambda(changed, modifier, text, onClick, showIcon));
        }
    }

    /**
     * Draws a 50-unit circular, clickable button tagged "download_ring". A null progress shows a
     * spinner; a non-null progress shows an animated ring with a rounded percent label.
     * MessageAttachment uses it while a video download is reported as running.
     */
    public static final void DownloadProgress(Float progress, Modifier modifier, Function0 onClick, Composer composer, int changed) {
        composer.startRestartGroup(871144468);
        int dirty = changed | (composer.changed(progress) ? 4 : 2) | (composer.changed(modifier) ? 32 : 16) | (composer.changedInstance(onClick) ? 256 : 128);
        // Mask 0x93 keeps bit 0 and the low bits of the progress (2), modifier (16) and onClick
        // (128) slots, and 146 is 2+16+128. So the body may be skipped only when all three are
        // reported unchanged.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Modifier clickable = Modifiers.clickable(Modifiers.background(ClipKt.clip(Modifiers.size(modifier, 50), Modifiers.CIRCLE), Color2.fromInt(1796475406), RectangleShapeKt.getRectangleShape()), false, null, Integer.valueOf(0), onClick, 11);
            Object semantics = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (semantics == empty) {
                // This semantics block has no inputs, so it is created on the first composition
                // and reused afterwards.
                semantics = new ValueMapper(17);
                composer.updateRememberedValue(semantics);
            }
            Modifier tagged = TestTagKt.testTag(SemanticsModifierKt.semantics(clickable, false, (Function1) semantics), "download_ring");
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, tagged);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(boxPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerUtils.set(localMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                Bits.keyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposerUtils.set(materialized, composer, ComposeUiNode.Companion.getSetModifier());
            Modifier.Companion modifierCompanion = Modifier.Companion;
            if (progress == null) {
                // No known progress yet: show an indeterminate spinner.
                composer.startReplaceGroup(1167725251);
                long spinnerColor = Color3.WHITE;
                Material.CircularProgressIndicator(Modifiers.size(modifierCompanion, 34), spinnerColor, (float) 2.5, 0L, 0, 0.0F, composer, 438, 56);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1167864286);
                // The ring target is clamped to 0..1 and animated with a 200 ms fast-out-slow-in
                // tween. Changes smaller than the 0.01 visibility threshold snap rather than
                // animate.
                State animated = AnimateAsStateKt.animateFloatAsState(RangesKt.coerceIn((float) progress, 0.0F, 1.0F), AnimationSpecKt.tween(200, 0, androidx.compose.animation.core.EasingKt.getFastOutSlowInEasing()), 0.01F, "download", null, composer, 3120, 0);
                Modifier ringModifier = Modifiers.size(modifierCompanion, 38);
                boolean animatedChanged = composer.changed(animated);
                Object drawRing = composer.rememberedValue();
                // The draw block captures the animated State object and is rebuilt only if that
                // object changes. Frame-by-frame value changes are read inside the draw block
                // instead of recreating it.
                if (animatedChanged || drawRing == empty) {
                    drawRing = new ProgressCanvasDrawer(animated, 0);
                    composer.updateRememberedValue(drawRing);
                }
                CanvasKt.Canvas(ringModifier, (Function1) drawRing, composer, 6);
                // The label uses the raw progress, not the animated one, rounded and clamped. For
                // example, 0.456 gives 46 and 1.2 gives 120, which is clamped to 100, then the
                // suffix is appended.
                TextComponent.Text((RangesKt.coerceIn(MathKt.roundToInt(progress * 100), 0, 100) + "\u066a"), null, Color3.WHITE, 0L, null, 0L, null, 0L, 0, false, 0, 0, app.dispatch4.TextStyles.copy(Typography.footnote, 0L, 0L, null, null, null, 0L, 0, 1, 0L, null, 16711615), composer, 384, 0, 131066);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda carries the original changed flags, not dirty, so a restarted
            // call compares its parameters again.
            scope.updateScope(new SettingsLambda(progress, modifier, onClick, changed, 2));
        }
    }

    /**
     * Draws a 250-wide file row: a 44-unit icon box, a weighted column with the file name and a
     * subtitle, and a download button when the file can be downloaded. Clicking the row uses
     * onOpen for PDFs and onSave otherwise.
     */
    public static final void FileItem(Message message, boolean highlighted, Function0 onOpen, Function0 onSave, boolean enabled, Composer composer, int changed) {
        composer.startRestartGroup(-753678360);
        int dirty;
        // A slot that the caller already filled (nonzero bits in changed) is trusted as is. Only
        // empty slots trigger a comparison here. MediaItem fills every slot before calling, so
        // those comparisons are skipped on that path.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(message) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(highlighted) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onOpen) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onSave) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(enabled) ? 16384 : 8192;
        }
        // 0x2493 keeps bit 0 plus the low bit of the five slots, and 9362 is 2+16+128+1024+8192.
        // So the body may be skipped only if message, highlighted, onOpen, onSave and enabled are
        // all reported unchanged.
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            MediaMeta media = message.media;
            UploadView upload = message.upload;
            // Without media nothing is drawn. The restart group must still be closed and a restart
            // lambda registered before the early return, or the composer's group structure would
            // be left unbalanced.
            if (media == null) {
                ScopeUpdateScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new ComposeLambda(message, highlighted, onOpen, onSave, enabled, changed, 0));
                }
                return;
            }
            long size = media.bytes;
            boolean isPdf = MediaUtils.isPdf(media);
            // A file whose upload is still running cannot be downloaded. A message without
            // legacyId cannot be downloaded either, so canDownload gates both the row click and
            // the download button.
            boolean uploading = upload != null && !upload.completed;
            boolean canDownload = message.legacyId != null && !uploading;
            long contentColor = Color3.unbox(((Color) composer.consume(ContentColorKt.getLocalContentColor())));
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier widthModifier = Modifiers.width(modifierCompanion, 250);
            float cornerRadius = 12;
            // PDFs open on click, other files are saved.
            Modifier rowModifier = Modifiers.padding(Modifiers.clickable(ClipKt.clip(widthModifier, Modifiers.rounded(cornerRadius)), enabled && canDownload, null, Integer.valueOf(0), isPdf ? onOpen : onSave, 10), 4);
            // The test tag joins the "file_" prefix with the message id, so each row can be found
            // individually.
            Modifier tagged = ErrorFormatter.testTag("file_", message.id, rowModifier);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(BoxAlignments.spacedBy(10), centerVertically, composer, 54);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, tagged);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposerUtils.set(rowPolicy, composer, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposerUtils.set(localMap, composer, setLocalMap);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                Bits.keyHash(keyHash, composer, keyHash, setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposerUtils.set(materialized, composer, setModifier);
            Modifier iconBoxModifier = ClipKt.clip(Modifiers.size(modifierCompanion, 44), Modifiers.rounded(cornerRadius));
            long iconBoxColor;
            // When highlighted, a fixed colour is used and an empty replace group is opened and
            // closed to keep group positions stable. Otherwise PDFs use the theme primary colour
            // and other files use primaryContainer.
            if (highlighted) {
                composer.startReplaceGroup(-1808179083);
                composer.endReplaceGroup();
                iconBoxColor = Color2.fromInt(788529151);
            } else {
                if (isPdf) {
                    composer.startReplaceGroup(-1808177237);
                    iconBoxColor = Material.primary(((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())));
                } else {
                    composer.startReplaceGroup(-1808175980);
                    iconBoxColor = Material.primaryContainer(((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())));
                }
                composer.endReplaceGroup();
            }
            Modifier iconBox = Modifiers.background(iconBoxModifier, iconBoxColor, RectangleShapeKt.getRectangleShape());
            Alignment center = Alignment.Companion.getCenter();
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
            int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, iconBox);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(boxPolicy, composer, setMeasurePolicy);
            ComposerUtils.set(boxLocalMap, composer, setLocalMap);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
                Bits.keyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            ComposerUtils.set(boxMaterialized, composer, setModifier);
            // PDFs show a bold white "PDF" label in the box. Other files show the file icon, white
            // when highlighted and primary-coloured otherwise.
            if (isPdf) {
                composer.startReplaceGroup(-246794228);
                long textColor = Color3.WHITE;
                TextStyle labelStyle = Typography.footnote;
                TextComponent.Text("PDF", null, textColor, 0L, FontWeight.Companion.getBold(), 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 1573254, 0, 131002);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-246667934);
                ImageVector fileIcon = Icons.FILE;
                long iconColor;
                if (highlighted) {
                    composer.startReplaceGroup(-1947618141);
                    composer.endReplaceGroup();
                    iconColor = Color3.WHITE;
                } else {
                    composer.startReplaceGroup(-1947616955);
                    iconColor = Material.primary(((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())));
                    composer.endReplaceGroup();
                }
                Material.Icon(fileIcon, null, Modifiers.size(modifierCompanion, 22), iconColor, composer, 438, 0);
                composer.endReplaceGroup();
            }
            composer.endNode();
            if (!(1.0F > 0.0)) {
                InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            // Weight 1 with fill true makes the text column take all row width left over after the
            // icon box and the optional download button.
            LayoutWeightElement layoutWeightElement = new LayoutWeightElement(1.0F, true);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, layoutWeightElement);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(columnPolicy, composer, setMeasurePolicy);
            ComposerUtils.set(columnLocalMap, composer, setLocalMap);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                Bits.keyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            ComposerUtils.set(columnMaterialized, composer, setModifier);
            TextComponent.Text(media.name, null, 0L, 0L, null, 0L, null, 0L, 2, false, 1, 0, app.dispatch4.TextStyles.copy(TextStyles.emphasized(Typography.body), 0L, 0L, null, null, null, 0L, 0, 3, 0L, null, 16711679), composer, 0, 24960, 110590);
            String subtitle;
            // While uploading, the subtitle is the upload percentage. A null upload progress
            // counts as 0, so 0.256 shows 26 and null shows 0. Finished PDFs get a fixed prefix
            // before the formatted size, and other files show only the size.
            if (uploading) {
                Float uploadProgress;
                float fraction;
                if (upload != null && (uploadProgress = upload.progress) != null) {
                    fraction = uploadProgress;
                } else {
                    fraction = 0.0F;
                }
                subtitle = Bits.wrap(MathKt.roundToInt(fraction * 100), "يُرفع… ", "٪");
            } else if (isPdf) {
                subtitle = Bits.join("مستند PDF · ", FormatUtils.formatBytes(size));
            } else {
                subtitle = FormatUtils.formatBytes(size);
            }
            TextStyle captionStyle = Typography.caption;
            TextComponent.Text(subtitle, null, Color3.withAlpha(0.72F, contentColor), 0L, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer, 0, 0, 131066);
            composer.endNode();
            // The download button is emitted only when canDownload holds. Its click also depends
            // on enabled, and it always calls onSave, whatever the file type.
            if (canDownload) {
                composer.startReplaceGroup(-217688549);
                Modifier buttonModifier = Modifiers.clickable(ClipKt.clip(Modifiers.size(modifierCompanion, 36), Modifiers.CIRCLE), enabled, null, Integer.valueOf(0), onSave, 10);
                boolean mediaChanged = composer.changed(media);
                Object semantics = composer.rememberedValue();
                if (mediaChanged || semantics == Composer.Companion.getEmpty()) {
                    // The button's semantics block captures media and is rebuilt when media
                    // changes.
                    semantics = new SemanticsLabel(media, 0);
                    composer.updateRememberedValue(semantics);
                }
                Modifier button = SemanticsModifierKt.semantics(buttonModifier, false, (Function1) semantics);
                MeasurePolicy buttonPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
                int buttonKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap buttonLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier buttonMaterialized = ComposedModifierKt.materializeModifier(composer, button);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposerUtils.set(buttonPolicy, composer, setMeasurePolicy);
                ComposerUtils.set(buttonLocalMap, composer, setLocalMap);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), buttonKeyHash)) {
                    Bits.keyHash(buttonKeyHash, composer, buttonKeyHash, setKeyHash);
                }
                ComposerUtils.set(buttonMaterialized, composer, setModifier);
                Material.Icon(Icons.DOWNLOAD, null, Modifiers.size(modifierCompanion, 20), contentColor, composer, 438, 0);
                composer.endNode();
            } else {
                // The no-button branch opens its own replace group. The endReplaceGroup below
                // closes whichever group the if/else opened.
                composer.startReplaceGroup(-238080194);
            }
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeLambda(message, highlighted, onOpen, onSave, enabled, changed, 1));
        }
    }

    // Picks the layout for the message's media kind.
    public static final void MediaItem(Message message, boolean highlighted, Function0 onOpen, Function0 onSave, boolean enabled, Composer composer, int changed) {
        composer.startRestartGroup(366819461);
        // Unlike FileItem, every slot is compared here regardless of what the caller passed. The
        // resulting dirty value is then forwarded to the chosen child.
        int dirty = (composer.changedInstance(message) ? 4 : 2) | changed | (composer.changed(highlighted) ? 32 : 16) | (composer.changedInstance(onOpen) ? 256 : 128)
                | (composer.changedInstance(onSave) ? 2048 : 1024) | (composer.changed(enabled) ? 16384 : 8192);
        ScopeUpdateScope scope;
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            MediaMeta media = message.media;
            // Without media the restart group is closed early with an AudienceState lambda, so the
            // function can be retried once media appears.
            if (media == null) {
                scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new AudienceState(message, highlighted, onOpen, onSave, enabled, changed, 0));
                }
                return;
            }
            // Ordinals 0 and 1 go to MessageAttachment, 2 to FileItem and 3 to StickerContent. Any
            // other ordinal throws through noBranchMatched, so adding a media kind requires a new
            // branch here.
            int ordinal = media.kind.ordinal();
            if (ordinal != 0 && ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        throw ComposerUtils.noBranchMatched(326193272, composer, false);
                    }
                    composer.startReplaceGroup(326197103);
                    StickerContent(message, composer, dirty & 0xe);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(326198319);
                    // The mask 0xfffe drops bit 0 but forwards all five two-bit slots unchanged,
                    // since FileItem uses the same parameter order and slot positions.
                    FileItem(message, highlighted, onOpen, onSave, enabled, composer, dirty & 0xfffe);
                    composer.endReplaceGroup();
                }
            } else {
                composer.startReplaceGroup(326195141);
                // MessageAttachment has no highlighted or onSave slot, so the slots are moved.
                // onOpen's slot moves from 0x380 to 0x70 (256 shifted right by 3 gives 32), and
                // enabled's slot moves from 0xe000 to 0x380 (16384 shifted right by 6 gives 256).
                // The message slot keeps bits 0xe.
                MessageAttachment(message, onOpen, enabled, composer, dirty >> 6 & 0x380 | (dirty & 0xe | dirty >> 3 & 0x70));
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        scope.updateScope(new AudienceState(message, highlighted, onOpen, onSave, enabled, changed, 1));
    }

    /**
     * Draws a 44-unit dark circle with a 20-unit white icon. It shows the hourglass and the first
     * description when expired, and the download icon and the second description otherwise.
     */
    public static final void NotDownloadedOverlay(boolean expired, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-1642251306);
        int dirty = (composer.changed(expired) ? 4 : 2) | changed | (composer.changed(modifier) ? 32 : 16);
        // 0x13 keeps bit 0 and the low bits of the expired (2) and modifier (16) slots, and 18 is
        // 2+16. So the body may be skipped only when both are unchanged.
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Modifier background = Modifiers.background(ClipKt.clip(Modifiers.size(modifier, 44), Modifiers.CIRCLE), Color2.fromInt(1796475406), RectangleShapeKt.getRectangleShape());
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, background);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(boxPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerUtils.set(localMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                Bits.keyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposerUtils.set(materialized, composer, ComposeUiNode.Companion.getSetModifier());
            ImageVector icon = expired ? Icons.HOURGLASS : Icons.DOWNLOAD;
            String description = expired
                    ? "\u0627\u0646\u062a\u0647\u062a \u0635\u0644\u0627\u062d\u064a\u0629 \u0627\u0644\u0635\u0648\u0631\u0629"
                    : "\u0644\u0645 \u062a\u064f\u0646\u0632\u064e\u0651\u0644 \u0628\u0639\u062f";
            long iconColor = Color3.WHITE;
            Material.Icon(icon, description, Modifiers.size(Modifier.Companion, 20), iconColor, composer, 3456, 0);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ToggleInvoker(expired, modifier, changed, 0));
        }
    }

    /**
     * Draws a sticker 132 units wide at the media's aspect ratio inside a box tagged "media_" plus
     * the message id. The image fills the box and is scaled with Fit so it is never cropped.
     */
    public static final void StickerContent(Message message, Composer composer, int changed) {
        composer.startRestartGroup(803330445);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(message) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Only the message slot exists. Mask 3 keeps bit 0 and the unchanged bit, and 2 means
        // unchanged with no forced recomposition.
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            MediaMeta media = message.media;
            if (media == null) {
                ScopeUpdateScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new ScreenRenderer(message, changed, 0));
                }
                return;
            }
            // Without a repository, neither image layer below is drawn, and only the sized empty
            // box remains.
            MediaCache2 repository = (MediaCache2) composer.consume(repositoryLocal);
            String remoteId = message.legacyId;
            float aspectRatio = MediaUtils.aspectRatio(media.width, media.height);
            Modifier sized = AspectRatioKt.aspectRatio(Modifiers.width(Modifier.Companion, 132), aspectRatio, false);
            Modifier tagged = ErrorFormatter.testTag("media_", message.id, sized);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, tagged);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(boxPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerUtils.set(localMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                Bits.keyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposerUtils.set(materialized, composer, ComposeUiNode.Companion.getSetModifier());
            String localPath = media.library;
            ContentScale contentScale = ContentScale.Companion.getFit();
            BoxScope boxScope = BoxScopeInstance.INSTANCE;
            // A sticker that only exists locally is loaded from the library.
            if (remoteId == null && localPath != null && repository != null) {
                composer.startReplaceGroup(-705001382);
                RemoteImage.asyncImage(new MediaRef(localPath, MediaOrigin.LIBRARY, "img"), "ملصق", repository.imageLoader(), boxScope.matchParentSize(Modifier.Companion), null, contentScale, composer, 12582960, 3952);
            } else {
                composer.startReplaceGroup(-722480081);
            }
            composer.endReplaceGroup();
            // This remote layer and the library layer above are mutually exclusive, since the
            // library one requires remoteId to be null. The remote reference uses the media's own
            // extension, while the library reference uses the fixed "img" type.
            if (remoteId != null && repository != null) {
                composer.startReplaceGroup(-704655887);
                RemoteImage.asyncImage(new MediaRef(remoteId, MediaOrigin.STICKER, MediaTypes.extensionOf(media)), "ملصق", repository.imageLoader(), boxScope.matchParentSize(Modifier.Companion), null, contentScale, composer, 12582960, 3952);
            } else {
                composer.startReplaceGroup(-722480081);
            }
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScreenRenderer(message, changed, 1));
        }
    }

    /**
     * Covers the enclosing box with a tinted layer tagged "upload_cover", holding an animated
     * 46.4-unit progress ring and a percent label. MessageAttachment shows it while an upload is
     * unfinished.
     */
    public static final void UploadProgress(float progress, Composer composer, int changed) {
        composer.startRestartGroup(1891753202);
        // progress uses the 32/16 slot. The 2 bit checked below comes from the caller's changed
        // value, which MessageAttachment passes as 6.
        int dirty = changed | (composer.changed(progress) ? 32 : 16);
        // With changed 6 and progress unchanged, dirty & 0x13 is 2|16 = 18, so the body may be
        // skipped. If progress changed, the slot gives 32, the masked value is 2, and the body
        // runs.
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            State animated = AnimateAsStateKt.animateFloatAsState(RangesKt.coerceIn((float) progress, 0.0F, 1.0F), AnimationSpecKt.tween(200, 0, androidx.compose.animation.core.EasingKt.getFastOutSlowInEasing()), 0.01F, "upload", null, composer, 3120, 0);
            // The label uses the raw progress, not the animated value. For example, 0.333 gives
            // 33, and values above 1 clamp to 100.
            int percent = RangesKt.coerceIn(MathKt.roundToInt(100 * progress), 0, 100);
            // matchParentSize sizes the cover to the enclosing Box without affecting that box's
            // own measurement, so it overlays the whole attachment.
            Modifier cover = TestTagKt.testTag(Modifiers.background(BoxScopeInstance.INSTANCE.matchParentSize(Modifier.Companion), Color2.fromInt(1796475406), RectangleShapeKt.getRectangleShape()), "upload_cover");
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, cover);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(boxPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerUtils.set(localMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                Bits.keyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposerUtils.set(materialized, composer, ComposeUiNode.Companion.getSetModifier());
            Modifier ringModifier = Modifiers.size(Modifier.Companion, (float) 46.4);
            boolean animatedChanged = composer.changed(animated);
            Object drawRing = composer.rememberedValue();
            if (animatedChanged || drawRing == Composer.Companion.getEmpty()) {
                drawRing = new ProgressCanvasDrawer(animated, 1);
                composer.updateRememberedValue(drawRing);
            }
            CanvasKt.Canvas(ringModifier, (Function1) drawRing, composer, 6);
            TextComponent.Text(percent + "٪", null, Color3.WHITE, 0L, null, 0L, null, 0L, 0, false, 0, 0, app.dispatch4.TextStyles.copy(Typography.caption, 0L, 0L, null, null, null, 0L, 0, 1, 0L, null, 16711615), composer, 384, 0, 131066);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new OverlayAction(progress, changed, 0));
        }
    }

    /**
     * Draws a 236-wide rounded preview at the media's aspect ratio, tagged "media_" plus the
     * message id, with layers stacked from the top-start corner. The whole preview is clickable
     * once the media is remote and the upload has finished.
     */
    public static final void MessageAttachment(Message message, Function0 onOpen, boolean enabled, Composer composer, int changed) {
        Alignment center = Alignment.Companion.getCenter();
        composer.startRestartGroup(-882457472);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(message) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onOpen) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(enabled) ? 256 : 128;
        }
        ScopeUpdateScope scope;
        // 0x93 keeps bit 0 and the low bits of the message (2), onOpen (16) and enabled (128)
        // slots, and 146 is 2+16+128.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            MediaMeta media = message.media;
            String messageId = message.id;
            if (media == null) {
                scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new ComposeWrapper(message, onOpen, enabled, changed, 1));
                }
                return;
            }
            long size = media.bytes;
            MediaKind kind = media.kind;
            MediaCache2 repository = (MediaCache2) composer.consume(repositoryLocal);
            float aspectRatio = MediaUtils.aspectRatio(media.width, media.height);
            // The embedded thumbnail is decoded during composition and may be null, in which case
            // the thumbnail layer is skipped.
            ImageBitmap thumbnail = PanelComposables.decodeDataUriImage(media.thumbnail, composer);
            String remoteId = message.legacyId;
            UploadView upload = message.upload;
            Object imageModel;
            // The model to load is chosen as follows. During an upload, it is the local file for
            // images or the poster frame otherwise. For remote media with a repository, it is the
            // image model for images, or the video thumbnail model only when an embedded thumbnail
            // exists. In every other case it is null, and no image layer is drawn.
            if (upload != null) {
                if (kind == MediaKind.IMAGE) {
                    imageModel = upload.file;
                } else {
                    imageModel = upload.poster;
                }
            } else if (remoteId != null && repository != null) {
                if (kind == MediaKind.IMAGE) {
                    imageModel = MediaCache2.imageModel(remoteId, media);
                } else if (media.thumbnail != null) {
                    imageModel = MediaCache2.videoThumbnailModel(remoteId);
                } else {
                    imageModel = null;
                }
            } else {
                imageModel = null;
            }
            boolean isVideo = kind == MediaKind.VIDEO;
            boolean uploading = upload != null && !upload.completed;
            boolean autoDownload = isAutoDownloadEnabled(repository, composer);
            Function1 requestCallback = ComposeHelpers.rememberOnChange(composer);
            DownloadState downloadState;
            // Only a remote video with no upload tracks its download. Every other case uses
            // DownloadIdle, and its replace group is opened and closed immediately so group
            // positions stay aligned.
            if (isVideo && remoteId != null && upload == null) {
                composer.startReplaceGroup(-1933038041);
                downloadState = downloadState(repository, remoteId, media, composer, 0, 8);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1933036624);
                composer.endReplaceGroup();
                downloadState = DownloadIdle.INSTANCE;
            }
            // The image states below are reset whenever the image model changes.
            boolean modelChanged = composer.changed(imageModel);
            Object loadedState = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (modelChanged || loadedState == empty) {
                loadedState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(loadedState);
            }
            MutableState loaded = (MutableState) loadedState;
            // Each changed(imageModel) call compares against its own stored copy. That is why the
            // check is repeated for each of the three state holders, which then reset together.
            boolean modelChangedForStatus = composer.changed(imageModel);
            Object statusState = composer.rememberedValue();
            if (modelChangedForStatus || statusState == empty) {
                statusState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(statusState);
            }
            MutableState status = (MutableState) statusState;
            boolean modelChangedForRetry = composer.changed(imageModel);
            Object retryState = composer.rememberedValue();
            if (modelChangedForRetry || retryState == empty) {
                retryState = SnapshotIntStateKt.mutableIntStateOf(0);
                composer.updateRememberedValue(retryState);
            }
            MutableIntState retryKey = (MutableIntState) retryState;
            Boolean autoDownloadKey = autoDownload;
            DownloadStatus currentStatus = (DownloadStatus) status.getValue();
            // The effect block is rebuilt when autoDownload, the status holder or the retry holder
            // changes. LaunchedEffect itself restarts only when autoDownload or the current status
            // value changes.
            boolean effectInputsChanged = composer.changed(autoDownload) | composer.changed(status) | composer.changed(retryKey);
            Object effect = composer.rememberedValue();
            if (effectInputsChanged || effect == empty) {
                effect = new PlaybackResetContinuation(autoDownload, status, retryKey, null);
                composer.updateRememberedValue(effect);
            }
            EffectsKt.LaunchedEffect(autoDownloadKey, currentStatus, (Function2) effect, composer, 0);
            MediaDisplayType displayType;
            if (isVideo) {
                displayType = MediaDisplayType.VIDEO;
            } else {
                displayType = MediaDisplayType.IMAGE;
            }
            // The click block captures everything it might use. It is rebuilt when any of these
            // inputs changes, including onOpen, whose slot reads 32 when it changed.
            boolean clickInputsChanged = composer.changed(status) | composer.changed(isVideo) | composer.changed(loaded) | composer.changed(autoDownload) | composer.changed(retryKey)
                    | composer.changed(requestCallback) | composer.changed(displayType.ordinal()) | composer.changedInstance(downloadState) | (dirty & 0x70) == 32;
            Object clickAction = composer.rememberedValue();
            if (clickInputsChanged || clickAction == empty) {
                clickAction = new RetryCallback(isVideo, autoDownload, requestCallback, displayType, downloadState, onOpen, status, loaded, retryKey);
                composer.updateRememberedValue(clickAction);
            }
            Function0 onClick = (Function0) clickAction;
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier sized = AspectRatioKt.aspectRatio(Modifiers.width(modifierCompanion, 236), aspectRatio, false);
            float cornerRadius = 14;
            Modifier clipped = ClipKt.clip(sized, Modifiers.rounded(cornerRadius));
            long backgroundColor = Color2.fromInt(520093696);
            Shape rectangle = RectangleShapeKt.getRectangleShape();
            // The preview is clickable only when enabled, remote (remoteId present) and not
            // mid-upload. Local-only or uploading media ignore taps.
            Modifier clickable = Modifiers.clickable(Modifiers.background(clipped, backgroundColor, rectangle), enabled && remoteId != null && !uploading, null, Integer.valueOf(0), onClick, 10);
            boolean videoChanged = composer.changed(isVideo);
            Object semantics = composer.rememberedValue();
            if (videoChanged || semantics == empty) {
                // The semantics block depends only on whether the media is a video.
                semantics = new SemanticsConfigurator(isVideo, 0);
                composer.updateRememberedValue(semantics);
            }
            Modifier tagged = ErrorFormatter.testTag("media_", messageId, SemanticsModifierKt.semantics(clickable, false, (Function1) semantics));
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, tagged);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposerUtils.set(boxPolicy, composer, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposerUtils.set(localMap, composer, setLocalMap);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                Bits.keyHash(keyHash, composer, keyHash, setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposerUtils.set(materialized, composer, setModifier);
            BoxScope boxScope = BoxScopeInstance.INSTANCE;
            // The embedded thumbnail is shown until the full image has loaded.
            if (thumbnail != null && !(Boolean) loaded.getValue()) {
                composer.startReplaceGroup(-2074477479);
                // The extra thumbnail modifier is only applied on API 31 and newer.
                Layouts.Image(thumbnail, null, boxScope.matchParentSize(Modifier.Companion).then(Build.VERSION.SDK_INT >= 31 ? Modifiers.blur(modifierCompanion, cornerRadius) : modifierCompanion), ContentScale.Companion.getCrop(), 0.0F, null, composer, 24624, 232);
            } else {
                composer.startReplaceGroup(-2082860344);
            }
            composer.endReplaceGroup();
            // The loaded image needs both a model and a repository, because the repository
            // supplies the image loader.
            if (imageModel != null && repository != null) {
                composer.startReplaceGroup(-2074075223);
                // The retry counter is the movable group's key. A new retry value therefore
                // composes the async image afresh instead of reusing its previous state, which
                // starts a new request.
                composer.startMovableGroup(1457115425, retryKey.getIntValue());
                coil3.ImageLoader imageLoader = repository.imageLoader();
                Modifier fill = boxScope.matchParentSize(Modifier.Companion);
                // The success callback captures the loaded flag and status holder and is rebuilt
                // only if those holders change.
                boolean stateInputsChanged = composer.changed(loaded) | composer.changed(status);
                Object onState = composer.rememberedValue();
                if (stateInputsChanged || onState == empty) {
                    onState = new ToggleStateLambda(loaded, status, 1);
                    composer.updateRememberedValue(onState);
                }
                // The error callback also needs the repository, the model and the retry holder, so
                // a change to any of them rebuilds it.
                boolean errorInputsChanged = composer.changedInstance(repository) | composer.changedInstance(imageModel) | composer.changed(retryKey) | composer.changed(status);
                Object onError = composer.rememberedValue();
                if (errorInputsChanged || onError == empty) {
                    onError = new SwitchLambda(2, repository, imageModel, retryKey, status);
                    composer.updateRememberedValue(onError);
                }
                ComposeCalls.asyncImageWithResult(imageModel, null, imageLoader, fill, (Function1) onState, (Function1) onError, composer, 48, 62704);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-2082860344);
            }
            composer.endReplaceGroup();
            // Video controls appear only when not uploading. A running download shows
            // DownloadProgress in the centre; any other state shows the play button.
            if (isVideo && !uploading) {
                composer.startReplaceGroup(-2073094228);
                if (downloadState instanceof DownloadProgressState) {
                    composer.startReplaceGroup(1457149457);
                    Float fraction = ((DownloadProgressState) downloadState).fraction;
                    Modifier centered = boxScope.align(modifierCompanion, center);
                    boolean progressInputsChanged = composer.changed(remoteId) | composer.changedInstance(repository);
                    Object onProgressClick = composer.rememberedValue();
                    if (progressInputsChanged || onProgressClick == empty) {
                        // The progress button's click block captures remoteId and the repository
                        // and is rebuilt when either changes.
                        onProgressClick = new ToggleInvoker(6, remoteId, repository);
                        composer.updateRememberedValue(onProgressClick);
                    }
                    DownloadProgress(fraction, centered, (Function0) onProgressClick, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1457155250);
                    // The play button is a dark 50-unit circle with a 24-unit white play icon,
                    // nudged right by 2 units of padding.
                    Modifier playBackground = Modifiers.background(ClipKt.clip(Modifiers.size(boxScope.align(modifierCompanion, center), 50), Modifiers.CIRCLE), Color2.fromInt(1796475406), rectangle);
                    MeasurePolicy playPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
                    int playKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap playLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier playMaterialized = ComposedModifierKt.materializeModifier(composer, playBackground);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposerUtils.set(playPolicy, composer, setMeasurePolicy);
                    ComposerUtils.set(playLocalMap, composer, setLocalMap);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), playKeyHash)) {
                        Bits.keyHash(playKeyHash, composer, playKeyHash, setKeyHash);
                    }
                    ComposerUtils.set(playMaterialized, composer, setModifier);
                    ImageVector playIcon = Icons.PLAY;
                    long iconColor = Color3.WHITE;
                    Material.Icon(playIcon, null, Modifiers.padding(Modifiers.size(modifierCompanion, 24), 2, 0.0F, 0.0F, 0.0F, 14), iconColor, composer, 3510, 0);
                    composer.endNode();
                    composer.endReplaceGroup();
                }
                // The chip appears only for DownloadPending, PartialProgress and DownloadDone.
                // DownloadIdle and a running download show no chip, so at most one of the ring or
                // the chip carries download progress.
                if (!(downloadState instanceof DownloadPending) && !(downloadState instanceof PartialProgress) && !(downloadState instanceof DownloadDone)) {
                    composer.startReplaceGroup(-2082860344);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-2072250780);
                    String label;
                    if (downloadState instanceof PartialProgress) {
                        // The partial percentage is clamped to 1..99 so the chip never reads 0 or
                        // 100. For example, 0.004 rounds to 0 and shows 1, and 0.998 rounds to 100
                        // and shows 99.
                        int percent = RangesKt.coerceIn(MathKt.roundToInt(((PartialProgress) downloadState).fraction() * 100), 1, 99);
                        label = percent + "\u066a \u00b7 " + FormatUtils.formatBytes(size);
                    } else if (Intrinsics.areEqual(downloadState, DownloadDone.INSTANCE)) {
                        // DownloadDone shows a fixed text instead of a size, and showIcon below
                        // hides the download icon for that state.
                        label = "انتهت صلاحيته";
                    } else {
                        label = FormatUtils.formatBytes(size);
                    }
                    boolean showIcon = !(downloadState instanceof DownloadDone);
                    Modifier chipModifier = ErrorFormatter.testTag("download_", messageId,
                            Modifiers.padding(boxScope.align(modifierCompanion, Alignment.Companion.getTopEnd()), 7));
                    // The chip's click block captures the display type, download state,
                    // auto-download flag, request callback, remote id, repository and media, and
                    // is rebuilt when any of them changes.
                    boolean chipInputsChanged = composer.changed(displayType.ordinal()) | composer.changedInstance(downloadState) | composer.changed(autoDownload) | composer.changed(requestCallback)
                            | composer.changed(remoteId) | composer.changedInstance(repository) | composer.changed(media);
                    Object chipAction = composer.rememberedValue();
                    if (chipInputsChanged || chipAction == empty) {
                        chipAction = new MediaAction(displayType, downloadState, autoDownload, requestCallback, remoteId, repository, media);
                        composer.updateRememberedValue(chipAction);
                    }
                    TextChip(0, chipModifier, label, composer, (Function0) chipAction, showIcon);
                    composer.endReplaceGroup();
                }
            } else {
                composer.startReplaceGroup(-2082860344);
            }
            composer.endReplaceGroup();
            // For pictures, the badge appears once a status has been set and the image has not
            // loaded. Its expired look is used only when the status is MISSING.
            if (!isVideo && (DownloadStatus) status.getValue() != null && !(Boolean) loaded.getValue()) {
                composer.startReplaceGroup(-2071182272);
                NotDownloadedOverlay((DownloadStatus) status.getValue() == DownloadStatus.MISSING,
                        ErrorFormatter.testTag("not_downloaded_", messageId, boxScope.align(modifierCompanion, center)), composer, 0);
            } else {
                composer.startReplaceGroup(-2082860344);
            }
            composer.endReplaceGroup();
            if (isVideo) {
                composer.startReplaceGroup(1457215821);
                // The duration badge is drawn at the bottom-start corner, and only when durationMs
                // is present; otherwise an empty group keeps positions stable.
                Number duration = media.durationMs;
                if (duration == null) {
                    composer.startReplaceGroup(-2070949804);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-2070949803);
                    String durationText = MediaTypes.formatDuration(duration.longValue());
                    long textColor = Color3.WHITE;
                    TextStyle captionStyle = Typography.caption;
                    Modifier aligned = boxScope.align(modifierCompanion, Alignment.Companion.getBottomStart());
                    float padding = 7;
                    TextComponent.Text(durationText, Modifiers.padding(Modifiers.background(ClipKt.clip(Modifiers.padding(aligned, padding), Modifiers.circle()), Color2.fromArgb(2568227342L), rectangle), padding, 1), textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer, 384, 0, 131064);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-2082860344);
                composer.endReplaceGroup();
            }
            if (uploading) {
                composer.startReplaceGroup(1457236381);
                Float uploadProgress;
                float fraction;
                if (upload != null && (uploadProgress = upload.progress) != null) {
                    fraction = uploadProgress;
                } else {
                    fraction = 0.0F;
                }
                // Passing 6 tells UploadProgress its first slot is already settled, so only its
                // progress comparison decides skipping.
                UploadProgress(fraction, composer, 6);
            } else {
                composer.startReplaceGroup(-2082860344);
            }
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        scope.updateScope(new ComposeWrapper(message, onOpen, enabled, changed, 0));
    }

    public static final ProvidableCompositionLocal getRepositoryLocal() {
        return repositoryLocal;
    }

    /**
     * Media counts as available only when the message is not deleted and carries media metadata.
     */
    public static final boolean isAvailable(Message message) {
        return !message.deleted && message.media != null;
    }

    // Download state of a remote video; progress of a running download takes precedence.
    public static final DownloadState downloadState(MediaCache2 repository, String remoteId, MediaMeta media, Composer composer, int changed, int defaults) {
        // Runs inside its own replace group, and both return paths close it before returning, so
        // callers see a balanced group. With a null repository or remoteId, it returns
        // DownloadPending without subscribing to anything.
        composer.startReplaceGroup(1951304588);
        boolean verify;
        // Bit 8 of defaults selects false for verify. MessageAttachment passes 8, so its lookups
        // never verify.
        if ((defaults & 8) != 0) {
            verify = false;
        } else {
            verify = true;
        }
        DownloadState initial = DownloadPending.INSTANCE;
        if (repository != null && remoteId != null) {
            // Both repository flows are collected as state. A change in the download version or in
            // the progress map recomposes the caller.
            State versionState = SnapshotStateKt.collectAsState(repository.downloadVersion, null, composer, 0, 1);
            State progressState = SnapshotStateKt.collectAsState(repository.downloadProgress, null, composer, 0, 1);
            int idFlags = changed & 0x70;
            int idFlagsFlipped = idFlags ^ 0x30;
            // The remoteId slot from the caller either settles the answer or falls back to a
            // comparison. With changed 0, the slot is 0 and 0 ^ 0x30 = 48, which is above 32, so
            // composer.changed(remoteId) decides. A slot of exactly 32 counts as changed without
            // comparing.
            boolean idChanged = idFlagsFlipped > 32 && composer.changed(remoteId) || (changed & 0x30) == 32;
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The starting state is computed once per remoteId: DownloadIdle if the repository
            // reports the file downloaded, otherwise DownloadPending.
            if (idChanged || remembered == empty) {
                if (repository.isDownloaded(remoteId, media, verify)) {
                    initial = DownloadIdle.INSTANCE;
                }
                composer.updateRememberedValue(initial);
                remembered = initial;
            }
            DownloadState rememberedState = (DownloadState) remembered;
            Integer version = ((Number) versionState.getValue()).intValue();
            // The producer block is recreated when the repository instance, remoteId, media or
            // verify changes, using the same slot-or-compare rule for each.
            boolean keysChanged = composer.changedInstance(repository) | (idFlagsFlipped > 32 && composer.changed(remoteId) || (changed & 0x30) == 32)
                    | ((changed & 0x380 ^ 0x180) > 256 && composer.changed(media) || (changed & 0x180) == 256);
            boolean producerChanged = ((changed & 0x1c00 ^ 0xc00) > 2048 && composer.changed(verify) || (changed & 0xc00) == 2048) | keysChanged;
            Object producer = composer.rememberedValue();
            if (producerChanged || producer == empty) {
                Entry entry = new Entry(repository, remoteId, media, verify, null, 0);
                composer.updateRememberedValue(entry);
                producer = entry;
            }
            // produceState starts from the remembered state. Because remoteId and the current
            // download version are its keys, a version bump restarts the producer.
            State produced = SnapshotStateKt.produceState(rememberedState, remoteId, version, (Function2) producer, composer, idFlags);
            // An entry for this id in the progress map wins over the produced state. The map value
            // may be null, which DownloadProgress shows as a spinner.
            if (((Map) progressState.getValue()).containsKey(remoteId)) {
                DownloadProgressState downloading = new DownloadProgressState((Float) ((Map) progressState.getValue()).get(remoteId));
                composer.endReplaceGroup();
                return downloading;
            }
            DownloadState value = (DownloadState) produced.getValue();
            composer.endReplaceGroup();
            return value;
        }
        composer.endReplaceGroup();
        return initial;
    }

    /**
     * Gets the media repository from the application's entry point. It is looked up again only
     * when the application context changes, and otherwise the remembered instance is returned.
     */
    public static final MediaCache2 rememberMediaRepository(Composer composer) {
        Context applicationContext = ((Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext())).getApplicationContext();
        boolean contextChanged = composer.changed(applicationContext);
        Object repository = composer.rememberedValue();
        if (contextChanged || repository == Composer.Companion.getEmpty()) {
            repository = (MediaCache2) ((AppComponent) (MediaEntryPoint) inject.EntryPointLookup.get(applicationContext, MediaEntryPoint.class)).mediaRepositoryProvider.get();
            composer.updateRememberedValue(repository);
        }
        return (MediaCache2) repository;
    }

    // Without a repository, auto-download counts as enabled.
    public static final boolean isAutoDownloadEnabled(MediaCache2 repository, Composer composer) {
        composer.startReplaceGroup(-334353287);
        if (repository == null) {
            composer.endReplaceGroup();
            return true;
        }
        // The result is the current value of the repository's online flow, collected as state, so
        // a change recomposes the caller. The replace group keeps this subscription separate from
        // the no-repository path.
        boolean enabled = (Boolean) SnapshotStateKt.collectAsState(repository.getOnline(), null, composer, 0, 1).getValue();
        composer.endReplaceGroup();
        return enabled;
    }
}
