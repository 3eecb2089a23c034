/*
 * Composes a publish preview inside a BoxWithConstraints. It sizes a box from the available width,
 * the captured minWidth and aspectRatio, then draws the draft as a video player when enabled is
 * set, or as an image otherwise. Up to three overlays sit on top of the media: an edit button
 * unless the draft is a GIF, a remove button when the batch has more than one item, and a trim
 * hint when the current item is flagged. Each node is emitted by hand with the same sequence:
 * start the node, create it or reuse it, set measure policy, locals, key hash and modifier, then
 * end it.
 */
package app.whisper2;

import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Dp;
import app.dispatch.Bits;
import android.content.Context;
import android.net.Uri;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.dispatch4.Material;
import app.dispatch4.TextComponent;
import app.layout.BoxAlignments;
import app.layout.Modifiers;
import app.media5.ComposeCalls;
import app.media5.ComposerUtils;
import coil3.ImageLoader;
import coil3.SingletonImageLoader;
import graphics.Color2;
import graphics.Color3;
import graphics.Units;
import java.io.File;

import app.dialog.Icons;
import app.whisper2.WhisperCallbacks;
import app.layout.Layouts;
import app.media6.MediaCache2;
import app.theme.HamsPalette;
import app.theme.Spacing;
import app.theme.Typography;
import app.util.AppUtils;
import app.whisper.WhisperDraft;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Compose invokes this body with the constraints scope, the Composer and the changed flags. All of
 * its inputs are fixed at construction.
 */
public final class PublishPreview implements Function3 {
    public final MediaCache2 callbacks;
    public final HamsPalette config;
    public final boolean enabled;
    public final float minWidth;
    public final float aspectRatio;
    public final WhisperDraft model;
    public final Function0 onEdit;
    public final Function0 onRemove;
    public final PublishCompose state;

    /**
     * The parameter order differs from the field order. Both floats come first, and onRemove is
     * the last parameter.
     */
    public /* synthetic */ PublishPreview(float f, float f2, boolean z, HamsPalette hamsPalette, WhisperDraft whisperDraft, MediaCache2 whisperCallbacks, Function0 onEdit, PublishCompose publishCompose, Function0 onRemove) {
        this.minWidth = f;
        this.aspectRatio = f2;
        this.enabled = z;
        this.config = hamsPalette;
        this.model = whisperDraft;
        this.callbacks = whisperCallbacks;
        this.onEdit = onEdit;
        this.state = publishCompose;
        this.onRemove = onRemove;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        PublishCompose state = this.state;
        // busy is read once per pass, and while it is true both the edit button and the remove
        // button are not clickable.
        boolean busy = state.busy;
        BoxWithConstraintsScope BoxWithConstraints = (BoxWithConstraintsScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
        Intrinsics.checkNotNullParameter(BoxWithConstraints, "$this$BoxWithConstraints");
        // When the caller has not set bits 6, the composer is asked whether the scope changed: 4
        // marks it as changed and 2 as unchanged.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(BoxWithConstraints) ? 4 : 2;
        }
        // If the masked flags equal 18 the composer may skip the body, and the else branch then
        // calls skipToGroupEnd to keep the slot table aligned. For example, flags 2 give 2 & 19 =
        // 2, so the body runs.
        if (composer.shouldExecute((intValue & 19) != 18, intValue & 1)) {
            float maxWidth = Layouts.maxWidth(BoxWithConstraints);
            Dp available = Units.dp(maxWidth);
            float minWidth = this.minWidth;
            float aspectRatio = this.aspectRatio;
            // For example, minWidth 300 and aspectRatio 0.75 give a limit of 225. With 400
            // available the width is 225, and with 200 available it is 200.
            Dp limit = Units.dp(minWidth * aspectRatio);
            // The preview is never wider than minWidth * aspectRatio.
            Dp width = Units.dpValue(available) > Units.dpValue(limit) ? limit : available;
            Modifier.Companion modifier = Modifier.Companion;
            // The height follows from the width through aspectRatio, which is width divided by
            // height, so a width of 225 at ratio 0.75 gives a height of 300. The result is then
            // clipped to rounded corners.
            Modifier previewModifier = ClipKt.clip(AspectRatioKt.aspectRatio(Modifiers.width(modifier, Units.dpValue(width)), aspectRatio, false), Modifiers.rounded(Spacing.cornerRadius));
            boolean enabled = this.enabled;
            // The background depends on enabled: a fixed color for the video case, or the palette
            // surface for the image case.
            long background = enabled ? Color2.fromArgb(4279701523L) : this.config.surface;
            Shape shape = RectangleShapeKt.getRectangleShape();
            Modifier boxModifier = TestTagKt.testTag(Modifiers.background(previewModifier, background, shape), "publish_preview");
            Alignment boxAlignment = Alignment.Companion.getTopStart();
            // The box lays out its children from the top start and does not pass minimum
            // constraints down to them.
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(boxAlignment, false);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // The outer Box node is opened here and stays open until the last endNode, so every
            // overlay below becomes its child.
            composer.startReusableNode();
            // On first composition the node is created. On later passes the existing node is
            // reused, and only the setters below update it.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposerUtils.set(measurePolicy, composer, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposerUtils.set(localMap, composer, setLocalMap);
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The composite key hash is written only when the node is new or the remembered value
            // differs from the current hash.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hashCode)) {
                Bits.keyHash(hashCode, composer, hashCode, setHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposerUtils.set(materialized, composer, setModifier);
            WhisperDraft whisperDraft = this.model;
            MediaCache2 whisperCallbacks = this.callbacks;
            // enabled chooses the video player. Otherwise ComposeCalls.asyncImageWithState draws the file. A null file
            // gives a null Uri.
            if (enabled) {
                // Each branch uses its own group key, so toggling enabled replaces the media
                // subtree instead of reusing the other branch's slots.
                composer.startReplaceGroup(1357112005);
                File file = whisperDraft.file;
                Uri uri = file != null ? Uri.fromFile(file) : null;
                File poster = whisperDraft.poster;
                WhisperComposables.showVideoPlayer(uri, whisperCallbacks, false, SizeKt.fillMaxSize(Modifier.Companion, 1.0F), poster, null, null, null, null, composer, 3456, 480);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1357412922);
                File file2 = whisperDraft.file;
                ImageLoader mediaSource;
                // The loader is chosen in this order: the callbacks' imageLoader when one exists,
                // otherwise the app-wide SingletonImageLoader taken from LocalContext. The two
                // paths open different group keys.
                if (whisperCallbacks != null) {
                    mediaSource = whisperCallbacks.imageLoader();
                } else {
                    mediaSource = null;
                }
                if (mediaSource == null) {
                    composer.startReplaceGroup(-1618774771);
                    mediaSource = SingletonImageLoader.get((Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()));
                } else {
                    composer.startReplaceGroup(-1618776259);
                }
                composer.endReplaceGroup();
                // ContentScale.Fit keeps the whole image inside the box. A null draft file is
                // passed through unchanged.
                ComposeCalls.asyncImageWithState(file2, "\u0645\u0639\u0627\u064a\u0646\u0629 \u0627\u0644\u0635\u0648\u0631\u0629", mediaSource, SizeKt.fillMaxSize(Modifier.Companion, 1.0F), null, ContentScale.Companion.getFit(), composer, 12586032, 3952);
                composer.endReplaceGroup();
            }
            // Only an exact mime of "image/gif" hides the edit button.
            boolean isGif = Intrinsics.areEqual(whisperDraft.mime, "image/gif");
            BoxScope boxScope = BoxScopeInstance.INSTANCE;
            if (!isGif) {
                composer.startReplaceGroup(1357865243);
                // The edit button sits at the top end of the box: it is padded, clipped to a
                // circle and drawn on a translucent background.
                Modifier editBackground = Modifiers.background(ClipKt.clip(Modifiers.padding(boxScope.align(modifier, Alignment.Companion.getTopEnd()), (float) 9.6), Modifiers.CIRCLE), Color2.fromArgb(2651851277L), shape);
                boolean clickable = !busy;
                String description = enabled ? "\u062a\u062d\u0631\u064a\u0631 \u0627\u0644\u0641\u064a\u062f\u064a\u0648" : "\u062a\u062d\u0631\u064a\u0631 \u0627\u0644\u0635\u0648\u0631\u0629";
                // The press-scale modifier gets onEdit, shrinks to 0.94 on press and is clickable
                // only when not busy. Its description differs between video and image drafts.
                Modifier editModifier = TestTagKt.testTag(Modifiers.padding(AppUtils.pressScaleModifier(editBackground, this.onEdit, clickable, 0.94F, 0, description, composer, 8), (float) 12.8, (float) 6.4), "publish_edit");
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(BoxAlignments.spacedBy((float) 4.8), verticalAlignment, composer, 54);
                int hashCode1 = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap localMap1 = composer.getCurrentCompositionLocalMap();
                Modifier materialized1 = ComposedModifierKt.materializeModifier(composer, editModifier);
                // The button's Row is emitted with the same node sequence as the outer box. Its
                // endNode closes the row before control returns to the box.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposerUtils.set(rowPolicy, composer, setMeasurePolicy);
                ComposerUtils.set(localMap1, composer, setLocalMap);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hashCode1)) {
                    Bits.keyHash(hashCode1, composer, hashCode1, setHash);
                }
                ComposerUtils.set(materialized1, composer, setModifier);
                ImageVector editIcon = Icons.VIDEO_CALL;
                long contentColor = Color3.WHITE;
                Material.Icon(editIcon, null, Modifiers.size(modifier, 16), contentColor, composer, 3510, 0);
                TextComponent.Text("\u062a\u062d\u0631\u064a\u0631", null, contentColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, Typography.caption, composer, 390, 0, 131066);
                composer.endNode();
            } else {
                // The empty branches open a group with a shared key, so that the endReplaceGroup
                // after each if/else is balanced on both paths.
                composer.startReplaceGroup(1331205739);
            }
            composer.endReplaceGroup();
            // With a single item, size 1, no remove button is composed.
            if (state.items.size() > 1) {
                composer.startReplaceGroup(1358839635);
                // The remove button is aligned top start, opposite the edit button, and uses
                // onRemove with the same busy gating.
                Modifier removeModifier = TestTagKt.testTag(Modifiers.padding(AppUtils.pressScaleModifier(Modifiers.background(ClipKt.clip(Modifiers.padding(boxScope.align(modifier, boxAlignment), (float) 9.6), Modifiers.CIRCLE), Color2.fromArgb(2651851277L), shape), this.onRemove, !busy, 0.94F, 0, "\u0625\u0632\u0627\u0644\u0629 \u0645\u0646 \u0627\u0644\u062f\u0641\u0639\u0629", composer, 8), (float) 12.8, (float) 6.4), "publish_remove");
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(BoxAlignments.spacedBy((float) 4.8), verticalAlignment, composer, 54);
                int hashCode2 = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
                Modifier materialized2 = ComposedModifierKt.materializeModifier(composer, removeModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposerUtils.set(rowPolicy, composer, setMeasurePolicy);
                ComposerUtils.set(localMap2, composer, setLocalMap);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hashCode2)) {
                    Bits.keyHash(hashCode2, composer, hashCode2, setHash);
                }
                ComposerUtils.set(materialized2, composer, setModifier);
                ImageVector closeIcon = Icons.CLOSE;
                long contentColor = Color3.WHITE;
                Material.Icon(closeIcon, null, Modifiers.size(modifier, 14), contentColor, composer, 3510, 0);
                TextComponent.Text("\u0625\u0632\u0627\u0644\u0629", null, contentColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, Typography.caption, composer, 390, 0, 131066);
                composer.endNode();
            } else {
                composer.startReplaceGroup(1331205739);
            }
            composer.endReplaceGroup();
            // The hint is shown only when the current item's trim flag is set. It spans the full
            // width at the bottom of the box and carries the test tag publish_trim_hint.
            if (state.currentItem().trim) {
                composer.startReplaceGroup(1359716997);
                TextStyle caption = Typography.caption;
                long contentColor = Color3.WHITE;
                TextComponent.Text("\u0623\u0637\u0648\u0644 \u0623\u0648 \u0623\u0643\u0628\u0631 \u0645\u0646 \u062d\u062f\u0651 \u0627\u0644\u0647\u0645\u0633\u0629 (90 \u062b\u0627\u0646\u064a\u0629 \u064824 \u0645\u064a\u063a\u0627\u0628\u0627\u064a\u062a) \u2014 \u0627\u0636\u063a\u0637 \u00ab\u062a\u062d\u0631\u064a\u0631\u00bb \u0644\u0642\u0635\u0651\u0647", TestTagKt.testTag(Modifiers.padding(Modifiers.background(SizeKt.fillMaxWidth(boxScope.align(modifier, Alignment.Companion.getBottomCenter()), 1.0F), Color2.fromArgb(3004172813L), shape), 10, 8), "publish_trim_hint"), contentColor, 0L, null, 0L, Integer.valueOf(3), 0L, 0, false, 0, 0, caption, composer, 384, 0, 130040);
            } else {
                composer.startReplaceGroup(1331205739);
            }
            composer.endReplaceGroup();
            // Closes the outer Box node, after all overlays have been emitted as its children.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
