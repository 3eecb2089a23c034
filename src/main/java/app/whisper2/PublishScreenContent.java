/*
 * Builds the body of a whisper publishing bottom sheet as a Compose lambda that is invoked with a
 * Composer and a changed mask. It emits a scrolling column capped at 92% of the screen height. In
 * order, the column holds: a sheet handle; a header with a count-dependent title and a dismiss
 * action; a preview box whose content depends on the draft's kind; an item strip when there is
 * more than one item; a caption field with a kind label and a character counter; an audience
 * selector; an optional error; an expiry notice; and the publish action row. State is read from
 * PublishCompose and WhisperDraft, and user actions leave through the captured callbacks.
 */
package app.whisper2;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.gestures.ScrollableDefaults;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.internal.InlineClassHelperKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.text.TextStyle;
import app.dispatch.Bits;
import android.content.res.Configuration;
import android.net.Uri;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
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
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.dispatch4.TextComponent;
import app.chat2.ReactionMenusKt;
import app.layout.Modifiers;
import app.media3.WaveformUtils;
import app.media5.ComposerUtils;
import app.media6.MediaCache2;
import app.theme.ColorPalettes;
import app.theme.HamsPalette;
import app.theme.Spacing;
import app.theme.TextStyles;
import app.ui4.BubbleKind;
import app.ui4.VoiceMessages;
import app.whisper.MediaType;
import app.whisper.WhisperDraft;
import app.whisper.WhisperKind;
import app.whisper.WhisperText;

import graphics.Color3;
import java.io.File;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.Regex;

public final class PublishScreenContent implements Function2 {
    public final PublishCompose state;
    public final Function0 onDismiss;
    public final MediaCache2 mediaCache;
    public final Function1 onSelectItem;
    public final Function0 onPublish;
    /**
     * Supplies the kind that picks the preview branch and the session used as both the
     * movable-group key and the audio player tag. For audio drafts it also supplies the file, the
     * duration and the peaks.
     */
    public final WhisperDraft draft;
    public final Function0 onBackdropPrimary;
    public final Function0 onBackdropSecondary;
    public final HamsPalette palette;
    public final Function1 onCaptionChange;
    /**
     * Shown as the counter beside the caption; the number is supplied by the caller and is not
     * derived from the caption here.
     */
    public final int remainingChars;
    public final Function1 onAudienceChange;
    /**
     * Passed unchanged to AudienceSelector alongside the screen's current audience.
     */
    public final Integer audienceOption;
    public final Function0 onManageAudience;

    public PublishScreenContent(PublishCompose publishCompose, Function0 onDismiss, MediaCache2 mediaCache,
            Function1 onSelectItem, Function0 onPublish, WhisperDraft draft, Function0 onBackdropPrimary,
            Function0 onBackdropSecondary, HamsPalette palette, Function1 onCaptionChange, int remainingChars,
            Function1 onAudienceChange, Integer audienceOption, Function0 onManageAudience) {
        this.state = publishCompose;
        this.onDismiss = onDismiss;
        this.mediaCache = mediaCache;
        this.onSelectItem = onSelectItem;
        this.onPublish = onPublish;
        this.draft = draft;
        this.onBackdropPrimary = onBackdropPrimary;
        this.onBackdropSecondary = onBackdropSecondary;
        this.palette = palette;
        this.onCaptionChange = onCaptionChange;
        this.remainingChars = remainingChars;
        this.onAudienceChange = onAudienceChange;
        this.audienceOption = audienceOption;
        this.onManageAudience = onManageAudience;
    }

    @Override
    public final Object invoke(Object o1, Object o3) {
        PublishCompose screen = state;
        List items = screen.items;
        Composer composer = (Composer) o1;
        int changed = (Integer) o3;
        // The body runs unless the low two bits of changed are exactly 2, meaning unchanged and
        // not forced. For example 0, 1 or 3 run the body, while 2 skips to the group end.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            Modifier.Companion modifier = Modifier.Companion;
            Modifier fillWidth = SizeKt.fillMaxWidth(modifier, 1.0F);
            // The upper height bound is 0.92 times the configuration's screenHeightDp, applied
            // before verticalScroll. For example, 800 dp gives a 736 dp cap, so taller content
            // scrolls inside the sheet instead of growing it.
            Modifier scrollModifier = ScrollKt.verticalScroll(Modifiers.heightIn(0.0F, ((Configuration) composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).screenHeightDp * 0.92F, 1, fillWidth), ScrollKt.rememberScrollState(0, composer, 0, 1), true, ScrollableDefaults.INSTANCE.flingBehavior(composer, 0), false);
            Arrangement.Vertical columnArrangement = Arrangement.INSTANCE.getTop();
            Alignment.Horizontal startAlignment = Alignment.Companion.getStart();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(columnArrangement, startAlignment, composer, 0);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, scrollModifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // Every node here follows the same order: start a reusable node, create it when
            // inserting or reuse it otherwise, then set measure policy, composition locals, key
            // hash and modifier. Each startReusableNode must be matched by an endNode. This outer
            // column stays open until the last endNode before the method returns.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposerUtils.set(columnPolicy, composer, setPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposerUtils.set(locals, composer, setLocals);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only for a newly inserted node or when the remembered value
            // differs, which avoids redundant updates on recomposition.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                Bits.keyHash(keyHash, composer, keyHash, setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposerUtils.set(materialized, composer, setModifier);
            WhisperComposables.SheetHandle(0, composer);
            Regex pattern = WhisperText.controlCharPattern;
            int size = items.size();
            // The title is chosen by item count. Counts of 0 or 1, and a count of 2, each use
            // their own fixed literal. From 3 up, the count is prefixed to one of two suffixes:
            // the first for counts up to 10, the second above 10. For example, 5 items give "5"
            // plus the first suffix, and 12 items give "12" plus the second.
            String title = size <= 1 ? "\u0647\u0645\u0633\u0629 \u062c\u062f\u064a\u062f\u0629"
                    : size == 2 ? "\u0647\u0645\u0633\u062a\u0627\u0646 \u062c\u062f\u064a\u062f\u062a\u0627\u0646"
                    : size + (size <= 10 ? " \u0647\u0645\u0633\u0627\u062a \u062c\u062f\u064a\u062f\u0629"
                    : " \u0647\u0645\u0633\u0629 \u062c\u062f\u064a\u062f\u0629");
            Function0 dismiss = onDismiss;
            // The same dismiss callback is reused later as the secondary action of the bottom
            // action row.
            WhisperComposables.BottomSheetHeader(title, dismiss,
                    "\u0625\u0632\u0627\u0644\u0629 \u0648\u0627\u0644\u0625\u063a\u0644\u0627\u0642", null, composer,
                    384, 8);
            float horizontalPadding = 16;
            Modifier paddedModifier = Modifiers.paddingSymmetric(horizontalPadding, 0.0F, 2, modifier);
            Alignment topStart = Alignment.Companion.getTopStart();
            // The preview box takes horizontalPadding and is closed by the endNode after the kind
            // switch, whichever branch ran.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, paddedModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(boxPolicy, composer, setPolicy);
            ComposerUtils.set(boxLocals, composer, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
                Bits.keyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            ComposerUtils.set(boxMaterialized, composer, setModifier);
            WhisperDraft whisperDraft = draft;
            WhisperKind kind = whisperDraft.kind;
            String session = whisperDraft.session;
            MediaCache2 cache = mediaCache;
            HamsPalette colors = palette;
            // Each kind opens and closes its own replace group with a distinct key, so a kind
            // change between compositions replaces the old preview instead of reusing it. A kind
            // not listed throws through noBranchMatched.
            switch (kind) {
                case IMAGE:
                case VIDEO:
                    composer.startReplaceGroup(-157318990);
                    // The movable group keyed by session ties the backdrop's remembered state to
                    // the draft session. The two end calls that follow close this group and then
                    // the replace group.
                    composer.startMovableGroup(-1944008183, session);
                    WhisperComposables.PendingBackdrop(screen, cache, onBackdropPrimary, onBackdropSecondary, composer, 0);
                    composer.endReplaceGroup();
                    composer.endReplaceGroup();
                    break;
                case AUDIO:
                    {
                        composer.startReplaceGroup(-1944004136);
                        Modifier cardWidth = SizeKt.fillMaxWidth(modifier, 1.0F);
                        float radius = Spacing.radius;
                        Modifier clipped = ClipKt.clip(cardWidth, Modifiers.rounded(radius));
                        long tint;
                        float fraction;
                        long base;
                        // A dark palette blends brandTint with surface2 at fraction 0.42, and a
                        // light palette blends brandSoft with surface at 0.7. The border blends
                        // brand with transparent at 0.08 in both modes.
                        if (colors.isDark) {
                            tint = colors.brandTint;
                            fraction = 0.42F;
                            base = colors.surface2;
                        } else {
                            tint = colors.brandSoft;
                            fraction = 0.7F;
                            base = colors.surface;
                        }
                        Modifier cardModifier = Modifiers.padding(Modifiers.border(Modifiers.background(clipped, ColorPalettes.blend(fraction, tint, base), RectangleShapeKt.getRectangleShape()), 1, ColorPalettes.blend(0.08F, colors.brand, Color3.TRANSPARENT), Modifiers.rounded(radius)), 12);
                        MeasurePolicy cardPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
                        int cardKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap cardLocals = composer.getCurrentCompositionLocalMap();
                        Modifier cardMaterialized = ComposedModifierKt.materializeModifier(composer, cardModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposerUtils.set(cardPolicy, composer, setPolicy);
                        ComposerUtils.set(cardLocals, composer, setLocals);
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), cardKeyHash)) {
                            Bits.keyHash(cardKeyHash, composer, cardKeyHash, setKeyHash);
                        }
                        ComposerUtils.set(cardMaterialized, composer, setModifier);
                        // The player tag embeds the session, so each draft session gets its own
                        // tag.
                        String tag = "wdraft:" + session;
                        File file = whisperDraft.file;
                        // A missing file yields a null Uri and a missing duration becomes 0, so
                        // the player is still built for an incomplete recording.
                        Uri uri = file != null ? Uri.fromFile(file) : null;
                        Long durationMs = whisperDraft.durationMs;
                        long duration = durationMs != null ? durationMs.longValue() : 0L;
                        List defaultPeaks = WaveformUtils.defaultPeaks;
                        // The stored peaks are parsed with WaveformUtils.parseDigits before
                        // reaching the player.
                        VoiceMessages.VoiceMessageItem(tag, uri, duration, WaveformUtils.parseDigits(whisperDraft.peaks),
                                BubbleKind.NEUTRAL, null, true, null, composer, 1597440, 160);
                        // Closes the audio card node; the enclosing preview box is closed after
                        // the switch.
                        composer.endNode();
                        composer.endReplaceGroup();
                        break;
                    }
                case TEXT:
                    // Text drafts have no preview, so only an empty group is recorded to keep the
                    // group structure consistent.
                    composer.startReplaceGroup(-1943973804);
                    composer.endReplaceGroup();
                    break;
                default:
                    throw ComposerUtils.noBranchMatched(-1944012443, composer, false);
            }
            composer.endNode();
            // The item strip appears only for two or more items. The else branch opens an empty
            // group with a different key, so the following endReplaceGroup always has a matching
            // start.
            if (items.size() > 1) {
                composer.startReplaceGroup(1536510763);
                WhisperComposables.publishStrip(screen, cache, onSelectItem, composer, 0);
            } else {
                composer.startReplaceGroup(363453816);
            }
            composer.endReplaceGroup();
            // The caption column holds the text field and the label/counter row beneath it.
            Modifier captionPadding = Modifiers.padding(modifier, horizontalPadding, 12, horizontalPadding, 0.0F, 8);
            MeasurePolicy captionPolicy = ColumnKt.columnMeasurePolicy(columnArrangement, startAlignment, composer, 0);
            int captionKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap captionLocals = composer.getCurrentCompositionLocalMap();
            Modifier captionMaterialized = ComposedModifierKt.materializeModifier(composer, captionPadding);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(captionPolicy, composer, setPolicy);
            ComposerUtils.set(captionLocals, composer, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), captionKeyHash)) {
                Bits.keyHash(captionKeyHash, composer, captionKeyHash, setKeyHash);
            }
            ComposerUtils.set(captionMaterialized, composer, setModifier);
            // The field shows the caption of screen.currentItem(), not of the draft, and edits go
            // out through onCaptionChange.
            String caption = screen.currentItem().caption;
            Modifier captionModifier = TestTagKt.testTag(SizeKt.fillMaxWidth(modifier, 1.0F), "publish_caption");
            ReactionMenusKt.textInput(caption, onCaptionChange,
                    "\u0627\u0643\u062a\u0628 \u062a\u0639\u0644\u064a\u0642\u0627\u064b\u2026 (\u0627\u062e\u062a\u064a\u0627\u0631\u064a)",
                    captionModifier, 2, false, null, false, null, composer, 28032, 480);
            Modifier rowWidth = SizeKt.fillMaxWidth(modifier, 1.0F);
            float rowPadding = 4;
            Modifier rowModifier = Modifiers.padding(rowWidth, rowPadding, rowPadding, rowPadding, 0.0F, 8);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composer, 0);
            int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(rowPolicy, composer, setPolicy);
            ComposerUtils.set(rowLocals, composer, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                Bits.keyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            ComposerUtils.set(rowMaterialized, composer, setModifier);
            // Only audio drafts get a label. For other kinds an empty string still fills the
            // weighted slot, which keeps the counter at the row's end.
            String kindLabel = whisperDraft.kind == WhisperKind.AUDIO
                    ? "\u062a\u0633\u062c\u064a\u0644 \u0635\u0648\u062a\u064a" : "";
            TextStyle footnote = TextStyles.footnote;
            long mutedColor = colors.muted;
            if (!(1.0F > 0.0)) {
                InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            // Weight 1 with fill set to true gives the label all the width the counter does not
            // use.
            TextComponent.Text(kindLabel, new LayoutWeightElement(1.0F, true), mutedColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, footnote, composer, 0, 0, 131064);
            // Remaining caption characters; highlighted once 20 or fewer are left.
            int remaining = this.remainingChars;
            String counter = String.valueOf(remaining);
            TextStyle counterStyle = app.dispatch4.TextStyles.copy(footnote, 0L, 0L, null, null, null, 0L, 0, 1, 0L, null, 16711679);
            // For example, 21 remaining uses muted, while 20 or a negative value uses brand.
            TextComponent.Text(counter, null, remaining <= 20 ? colors.brand : colors.muted, 0L, null, 0L, null, 0L, 0, false, 0, 0, counterStyle, composer, 0, 0, 131066);
            // These two endNode calls close the label row and then the caption column.
            composer.endNode();
            composer.endNode();
            Modifier audiencePadding = Modifiers.padding(modifier, horizontalPadding, 10, horizontalPadding, 0.0F, 8);
            MeasurePolicy audiencePolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int audienceKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap audienceLocals = composer.getCurrentCompositionLocalMap();
            Modifier audienceMaterialized = ComposedModifierKt.materializeModifier(composer, audiencePadding);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(audiencePolicy, composer, setPolicy);
            ComposerUtils.set(audienceLocals, composer, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), audienceKeyHash)) {
                Bits.keyHash(audienceKeyHash, composer, audienceKeyHash, setKeyHash);
            }
            ComposerUtils.set(audienceMaterialized, composer, setModifier);
            MediaType audience = screen.audience;
            // The audience selector is disabled while the screen is busy.
            boolean enabled = !screen.busy;
            WhisperComposables.AudienceSelector(audience, onAudienceChange, this.audienceOption, onManageAudience,
                    enabled, composer, 0, 0);
            composer.endNode();
            String errorMessage = screen.error;
            // The error text is emitted only when screen.error is non-null; the two adjacent group
            // keys tell the two shapes apart.
            if (errorMessage == null) {
                composer.startReplaceGroup(388201859);
            } else {
                composer.startReplaceGroup(388201860);
                WhisperComposables.ErrorText(errorMessage, composer, 0);
            }
            composer.endReplaceGroup();
            WhisperComposables.ExpiryNotice(0, composer);
            int count = items.size();
            // The button label follows the same count thresholds as the title: fixed literals for
            // counts up to 1 and for 2. From 3 up, the count goes to Bits.wrap with a prefix and a
            // suffix chosen by whether the count is at most 10.
            String publishLabel = count <= 1 ? "\u0646\u0634\u0631"
                    : count == 2 ? "\u0646\u0634\u0631 \u0627\u0644\u0647\u0645\u0633\u062a\u064a\u0646"
                    : Bits.wrap(count, "\u0646\u0634\u0631 ", count <= 10 ? " \u0647\u0645\u0633\u0627\u062a" : " \u0647\u0645\u0633\u0629");
            boolean busy = screen.busy;
            // The secondary action reuses onDismiss, the primary action triggers onPublish, and
            // screen.busy is forwarded to the row.
            WhisperComposables.actionRow(publishLabel, true, dismiss, onPublish, "publish_submit", busy, composer, 24624);
            // Closes the outer scrolling column opened at the start of the body.
            composer.endNode();
        } else {
            // Skipping leaves the previously composed sheet in place.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
