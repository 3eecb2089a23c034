/*
 * Renders one chat message bubble as a Compose content lambda. invoke emits a column holding an
 * optional sender row, an official tag, whisper and reply quotes, exactly one body branch (media,
 * voice, text or a fallback text line) and a closing status row. Every input comes from
 * constructor fields, and the only state kept between compositions is what is remembered in the
 * composer's slots. Each layout node is emitted with the same sequence: start the node, create or
 * reuse it, then set the measure policy, the composition locals, the key hash and the modifier.
 * Every startReplaceableGroup is matched by an endReplaceGroup, so the group structure lines up on
 * each recomposition.
 */
package app.chat2;

import androidx.compose.foundation.layout.IntrinsicKt;
import androidx.compose.foundation.layout.SizeKt;
import android.net.Uri;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.internal.InlineClassHelperKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.TestTagKt;
import app.dispatch4.TextStyles;
import app.layout.BoxAlignments;
import app.layout.Modifiers;
import java.util.Locale;

import app.call3.ActionLambda;
import app.dispatch.Bits;
import app.dispatch4.TextComponent;
import app.media3.UploadView;
import app.media3.VoiceMeta;
import androidx.compose.runtime.Composer;
import app.media5.ComposerUtils;
import androidx.compose.runtime.CompositionLocalMap;
import app.richtext.RichFmt;
import app.settings.ConditionalCallback;
import app.story.DeliveryStatus;
import app.story.Message;
import app.story.MessageType;
import app.story.ReplyPreview;
import app.story.WhisperRef;
import app.theme.AppTypography;
import app.theme.ColorPalettes;
import app.theme.ThemeLocal;
import app.theme.HamsPalette;
import app.theme.Typography;
import app.ui4.MediaComposables;
import app.ui4.VoiceMessages;
import app.ui4.BubbleKind;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import graphics.Color2;
import graphics.Color3;
import app.dialog.BadgeComposables;
import app.dialog.GroupUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.ui.layout.MeasurePolicy;
import app.media6.MediaDisplayType;
import app.media6.DownloadIdle;
import app.media6.DownloadState;
import app.media6.MediaCache2;
import app.auth.ui.AuthScreens;
import androidx.compose.ui.text.TextStyle;

/**
 * The two invoke arguments are the Composer and the change-flag int that Compose passes to a
 * composable lambda.
 */
public final class MessageBubble implements Function2 {
    public final Message message;
    public final boolean showSender;
    /**
     * A compact bubble gets tighter padding, drops the text caption under media and never
     * highlights its reply quote.
     */
    public final boolean isCompact;
    public final SenderTag sender;
    /**
     * Inverted in use: when false, media is stretched to full width and text link clicks go to a
     * remembered fallback instead of onLinkClick.
     */
    public final boolean fillWidth;
    public final boolean isMine;
    public final long textColor;
    public final Function1 onLinkClick;
    public final long accentColor;
    public final String captionText;
    public final String timestamp;
    public final Function0 onPrimaryAction;
    public final Function0 onSecondaryAction;
    public final String statusText;

    public MessageBubble(Message message, boolean showSender, boolean isCompact, SenderTag sender, boolean fillWidth, boolean isMine, long textColor, Function1 onLinkClick, long accentColor, String captionText, String timestamp, Function0 onPrimaryAction, Function0 onSecondaryAction, String statusText) {
        this.message = message;
        this.showSender = showSender;
        this.isCompact = isCompact;
        this.sender = sender;
        this.fillWidth = fillWidth;
        this.isMine = isMine;
        this.textColor = textColor;
        this.onLinkClick = onLinkClick;
        this.accentColor = accentColor;
        this.captionText = captionText;
        this.timestamp = timestamp;
        this.onPrimaryAction = onPrimaryAction;
        this.onSecondaryAction = onSecondaryAction;
        this.statusText = statusText;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Message message2 = this.message;
        DeliveryStatus deliveryStatus = message2.status;
        String body = message2.body;
        ReplyPreview replyPreview = message2.reply;
        MessageType messageType = message2.kind;
        // Kept as 0 or 1 and tested in every branch below, so a deleted message skips voice
        // playback, rich text, the official tag, the edited label and the tick.
        int deleted = message2.deleted ? 1 : 0;
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
        Alignment.Horizontal startAlignment = Alignment.Companion.getStart();
        // With changed = 2 the first argument is false, so the composer may skip the whole body
        // and jump to skipToGroupEnd below.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            UploadView upload = message2.upload;
            VoiceMeta voice = message2.voice;
            // A reply quote stretches to the bubble's intrinsic height unless media is shown.
            int fillHeight;
            if (replyPreview != null && !MediaComposables.isAvailable(message2)) {
                fillHeight = 1;
            } else {
                fillHeight = 0;
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier outerModifier;
            // The Min intrinsic height gives the quotes below a bounded height. Without it, the
            // fillMaxWidth quote could not size itself against the bubble.
            if (fillHeight != 0) {
                IntrinsicSize intrinsicSize = IntrinsicSize.Min;
                outerModifier = IntrinsicKt.height(modifierCompanion, IntrinsicSize.Min);
            } else {
                outerModifier = modifierCompanion;
            }
            boolean showSender = this.showSender;
            boolean compact = this.isCompact;
            // Example: a bubble that neither shows its sender nor is compact gets 14 horizontal
            // and 8 vertical padding. If either flag is set, it gets 4 and 4.
            float horizontalPadding = !showSender && !compact ? (float) 14 : 4;
            float verticalPadding;
            if (!showSender && !compact) {
                verticalPadding = 8;
            } else {
                verticalPadding = 4;
            }
            Modifier paddedModifier = Modifiers.padding(outerModifier, horizontalPadding, verticalPadding);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), startAlignment, composer, 0);
            int compoundHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, paddedModifier);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // createNode runs only on the first composition of this slot. Later passes reuse the
            // node and only update what follows.
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposerUtils.set(columnPolicy, composer, setMeasurePolicy);
            Function2 setCompositionLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposerUtils.set(localMap, composer, setCompositionLocals);
            Function2 setCompoundHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only when inserting, or when it differs from the value
            // remembered in the slot. This avoids a needless node update on each recomposition.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compoundHash)) {
                Bits.setIfChanged(compoundHash, composer, compoundHash, setCompoundHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposerUtils.set(materialized, composer, setModifier);
            SenderTag senderTag = this.sender;
            // The two branches use different group keys. The sender row's nodes are therefore
            // replaced, not patched, when the sender appears or disappears.
            if (senderTag != null) {
                composer.startReplaceableGroup(-2087616599);
                float senderGap = 2;
                // The senderGap padding always applies. When showSender is set, a symmetric
                // padding and a second gap are chained on as well.
                Modifier senderModifier = Modifiers.padding(modifierCompanion, 0.0F, 0.0F, 0.0F, senderGap, 7)
                        .then(showSender
                        ? Modifiers.padding(Modifiers.paddingSymmetric(6, 0.0F, 2, modifierCompanion), 0.0F, senderGap, 0.0F, 0.0F, 13) : modifierCompanion);
                MeasurePolicy senderRowPolicy = RowKt.rowMeasurePolicy(BoxAlignments.spacedBy(4), centerVertically, composer, 54);
                int senderHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap senderLocals = composer.getCurrentCompositionLocalMap();
                Modifier senderMaterialized = ComposedModifierKt.materializeModifier(composer, senderModifier);
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposerUtils.set(senderRowPolicy, composer, setMeasurePolicy);
                ComposerUtils.set(senderLocals, composer, setCompositionLocals);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), senderHash)) {
                    Bits.setIfChanged(senderHash, composer, senderHash, setCompoundHash);
                }
                ComposerUtils.set(senderMaterialized, composer, setModifier);
                String senderName = senderTag.name;
                TextStyle senderStyle = TextStyles.copy(AppTypography.toStyle(Typography.caption), 0L, 0L, null, null, null, 0L, 0, 3, 0L, null, 16711679);
                String senderColor = senderTag.color;
                HamsPalette palette = (HamsPalette) composer.consume(ThemeLocal.LocalPalette);
                String hex;
                // The leading '#' is removed first. Example: "#1E88E5" becomes "1E88E5", which
                // passes. "#abc" has length 3 and falls back to grey.
                if (senderColor != null) {
                    hex = StringsKt.removePrefix(senderColor, "#");
                    // Fall back to grey unless the colour is exactly six hex digits.
                    boolean valid = hex.length() == 6;
                    for (int index = 0; valid && index < hex.length(); index++) {
                        char ch = hex.charAt(index);
                        if (!Character.isDigit(ch)) {
                            char lower = Character.toLowerCase(ch);
                            // A non-digit passes only if its lowercase form lies in 'a'..'f'. 'G'
                            // lowercases to 'g' and fails the '< g' test.
                            if ('a' > lower || lower >= 'g') {
                                valid = false;
                            }
                        }
                    }
                    if (!valid) {
                        hex = "8a8a8a";
                    }
                } else {
                    hex = "8a8a8a";
                }
                GroupUtils.checkRadix(16);
                // Validation guarantees six hex digits, so parseLong cannot fail. OR-ing in
                // 0xff000000 forces full opacity. Example: "1E88E5" gives 0xFF1E88E5.
                long senderTint = Color2.argbToColor(Long.parseLong(hex, 16) | 0xff000000L);
                // In a dark palette the tint is blended with OVERLAY_COLOR at 0.78, so the name
                // colour adapts to the dark theme.
                if (palette.isDark) {
                    senderTint = ColorPalettes.blend(0.78F, senderTint, Color3.OVERLAY_COLOR);
                }
                if (!(1.0F > 0.0)) {
                    InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                }
                // The name gets layout weight 1, so it takes the row's spare width and the
                // verified badge sits after it. The "msg_sender" tag lets UI tests find it.
                TextComponent.Text(senderName, TestTagKt.testTag(new LayoutWeightElement(1.0F, false), "msg_sender"),
                        senderTint, 0L, null, 0L, null, 0L, 2, false, 1, 0, senderStyle, composer, 0, 24960, 110584);
                BadgeComposables.showBadge(senderTag.verified, 13, null, composer, 48, 4);
                composer.endNode();
            } else {
                composer.startReplaceableGroup(2129002568);
            }
            // A single endReplaceGroup closes whichever of the two groups was opened above.
            composer.endReplaceGroup();
            if (message2.official && deleted == 0) {
                composer.startReplaceableGroup(-67307050);
                ChatComposables.OfficialTag(showSender, null, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(2129002568);
                composer.endReplaceGroup();
            }
            WhisperRef whisperRef = message2.whisperRef;
            String emptyText = "";
            boolean mine = this.isMine;
            if (whisperRef == null) {
                composer.startReplaceableGroup(-2086358434);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(-2086358433);
                // The quote receives both the mine flag and its negation, plus the caption with
                // null replaced by "".
                boolean notMine = !mine;
                String captionText = this.captionText;
                String caption = captionText == null ? "" : captionText;
                ChatComponentsKt.WhisperQuote(whisperRef, mine, notMine, caption, showSender,
                        fillHeight != 0 ? SizeKt.fillMaxWidth(modifierCompanion, 1.0F) : modifierCompanion, composer, 0);
                composer.endReplaceGroup();
            }
            if (replyPreview == null) {
                composer.startReplaceableGroup(-2086165738);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(-2086165737);
                // The reply quote is highlighted only for the user's own messages in a non-compact
                // bubble.
                boolean highlight = mine && !compact;
                ChatComponentsKt.ReplyQuote(replyPreview, highlight, showSender,
                        fillHeight != 0 ? SizeKt.fillMaxWidth(modifierCompanion, 1.0F) : modifierCompanion, this.timestamp, composer, 0);
                composer.endReplaceGroup();
            }
            // The body branches are tried in order: media first, then a voice clip (needs no
            // deletion, VOICE type and voice metadata), then TEXT, and finally the fallback line.
            boolean mediaAvailable = MediaComposables.isAvailable(message2);
            boolean fillWidth = this.fillWidth;
            long textColor = this.textColor;
            Function1 onLinkClick = this.onLinkClick;
            long accentColor = this.accentColor;
            Object empty = Composer.Companion.getEmpty();
            if (mediaAvailable) {
                composer.startReplaceableGroup(-2085960052);
                // The box is stretched to full width only when fillWidth is false, and its content
                // is centred.
                Modifier mediaModifier = fillWidth ? modifierCompanion : SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
                MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                int mediaHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap mediaLocals = composer.getCurrentCompositionLocalMap();
                Modifier mediaMaterialized = ComposedModifierKt.materializeModifier(composer, mediaModifier);
                Function0 mediaConstructor = ComposeUiNode.Companion.getConstructor();
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(mediaConstructor);
                } else {
                    composer.useNode();
                }
                ComposerUtils.set(boxPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
                ComposerUtils.set(mediaLocals, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2 mediaHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), mediaHash)) {
                    Bits.setIfChanged(mediaHash, composer, mediaHash, mediaHashSetter);
                }
                ComposerUtils.set(mediaMaterialized, composer, ComposeUiNode.Companion.getSetModifier());
                boolean primaryFlagChanged = composer.changed(fillWidth);
                Function0 onPrimaryAction = this.onPrimaryAction;
                boolean primaryInvalid = primaryFlagChanged | composer.changed(onPrimaryAction);
                // rememberedValue reads slots in sequence. The primary and secondary callbacks
                // must be read in this same order on every pass, or they would swap slots.
                Object primaryCallback = composer.rememberedValue();
                // A callback is rebuilt when fillWidth or its action changes, or on first
                // composition. Otherwise the same instance is reused, so MediaItem sees a stable
                // lambda.
                if (primaryInvalid || primaryCallback == empty) {
                    primaryCallback = new ConditionalCallback(fillWidth, onPrimaryAction, 2);
                    composer.updateRememberedValue(primaryCallback);
                }
                Function0 primary = (Function0) primaryCallback;
                boolean secondaryFlagChanged = composer.changed(fillWidth);
                Function0 onSecondaryAction = this.onSecondaryAction;
                boolean secondaryInvalid = secondaryFlagChanged | composer.changed(onSecondaryAction);
                Object secondaryCallback = composer.rememberedValue();
                if (secondaryInvalid || secondaryCallback == empty) {
                    secondaryCallback = new ConditionalCallback(fillWidth, onSecondaryAction, 3);
                    composer.updateRememberedValue(secondaryCallback);
                }
                MediaComposables.MediaItem(message2, mine, primary, (Function0) secondaryCallback, fillWidth, composer, 0);
                composer.endNode();
                // A caption under media is drawn only for a non-blank body in a non-compact
                // bubble. Its width is capped at 236, with 6 horizontal padding when the sender is
                // shown.
                if (!StringsKt.isBlank(body) && !compact) {
                    composer.startReplaceableGroup(-2085635792);
                    ChatComposables.RichBody(body, null, mine,
                            TextStyles.copy(Typography.body, textColor, 0L, null, null, null, 0L, 0, ChatComponentsKt.textDirection(body), 0L, null, 16711678), onLinkClick,
                            Modifiers.widthIn(0.0F, 236, 1, Modifiers.padding(modifierCompanion, showSender ? (float) 6 : 0, 4)), composer, 48, 0);
                } else {
                    composer.startReplaceableGroup(2129002568);
                }
                composer.endReplaceGroup();
                // Two group ends: the first closes the caption or empty group, the second closes
                // the media branch group.
                composer.endReplaceGroup();
            } else if (deleted == 0 && messageType == MessageType.VOICE && voice != null) {
                composer.startReplaceableGroup(-2085023914);
                MediaCache2 mediaCache = (MediaCache2) composer.consume(MediaComposables.repositoryLocal);
                DownloadState downloadState;
                // The download state is queried only when there is no local upload. A message
                // still being uploaded is treated as idle.
                if (upload == null) {
                    composer.startReplaceableGroup(-67248494);
                    downloadState = MediaComposables.downloadState(mediaCache, message2.legacyId, null, composer, 3456, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceableGroup(-67246523);
                    composer.endReplaceGroup();
                    downloadState = DownloadIdle.INSTANCE;
                }
                // Prefer the local upload file, else ask the cache for the voice clip.
                Uri uri;
                if (upload == null || (uri = Uri.fromFile(upload.file)) == null) {
                    String messageId = message2.legacyId;
                    // The uri stays null when there is neither an upload nor both a legacy id and
                    // a cache. VoiceMessageItem then receives no source.
                    if (messageId != null && mediaCache != null) {
                        uri = mediaCache.voiceUri(messageId);
                    } else {
                        uri = null;
                    }
                }
                VoiceMessages.VoiceMessageItem(message2.id, uri, voice.durationMs, voice.peaks, mine ? BubbleKind.MINE : BubbleKind.THEIRS, null, false,
                        AuthScreens.attachmentStatusMessage(MediaDisplayType.VOICE, downloadState, MediaComposables.isAutoDownloadEnabled(mediaCache, composer)), composer, 0, 96);
                composer.endReplaceGroup();
            } else if (deleted == 0 && messageType == MessageType.TEXT) {
                composer.startReplaceableGroup(-2083768445);
                String messageText = message2.body;
                RichFmt fmt = message2.fmt;
                TextStyle bodyStyle = TextStyles.copy(Typography.body, textColor, 0L, null, null, null, 0L, 0, ChatComponentsKt.textDirection(messageText), 0L, null, 16711678);
                // When fillWidth is false, link clicks go to an ActionLambda(10). It is created
                // once in its slot and never rebuilt, because nothing invalidates it.
                if (fillWidth) {
                    composer.startReplaceableGroup(-67202272);
                } else {
                    composer.startReplaceableGroup(-2083258464);
                    Object fallbackClick = composer.rememberedValue();
                    if (fallbackClick == empty) {
                        fallbackClick = new ActionLambda(10);
                        composer.updateRememberedValue(fallbackClick);
                    }
                    onLinkClick = (Function1) fallbackClick;
                }
                composer.endReplaceGroup();
                ChatComposables.RichBody(messageText, fmt, mine, bodyStyle, onLinkClick, null, composer, 0, 32);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(-2083192310);
                // Fallback text, checked in order: a deleted message gets a fixed notice, a voice
                // message without playable metadata gets a fixed voice label, and media gets a
                // fixed label plus " — " and the body when the body is not blank. A call gets a
                // fixed call label, and any other type shows its body unchanged.
                if (deleted != 0) {
                    body = "\u062d\u064f\u0630\u0641\u062a \u0647\u0630\u0647 \u0627\u0644\u0631\u0633\u0627\u0644\u0629";
                } else if (messageType == MessageType.VOICE) {
                    body = "\ud83c\udf99\ufe0f \u0631\u0633\u0627\u0644\u0629 \u0635\u0648\u062a\u064a\u0629";
                } else if (messageType == MessageType.MEDIA) {
                    body = Bits.concat("\ud83d\udcce \u0645\u0631\u0641\u0642", !StringsKt.isBlank(body) ? " \u2014 ".concat(body) : emptyText);
                } else if (messageType == MessageType.CALL) {
                    body = "\ud83d\udcde \u0645\u0643\u0627\u0644\u0645\u0629";
                }
                // Deleted messages use accentColor and a font slant derived from the deleted flag.
                // The text is never cut short by a line limit.
                TextComponent.Text(body, null, deleted != 0 ? accentColor : textColor, 0L, null, 0L, null, 0L, 0, true, Integer.MAX_VALUE, 1, TextStyles.copy(Typography.body, 0L, 0L, null, TextStyles.fontSlant(deleted), null, 0L, 0, 0, 0L, null, 16777207), composer, 0, 0, 40304);
                composer.endReplaceGroup();
            }
            // The user's own messages align the status row to the start, and received messages to
            // the end. With showSender the padding is 6, 4, 6 and 2, otherwise 0, 4, 0 and 0.
            Alignment.Horizontal statusAlignment = mine ? startAlignment : Alignment.Companion.getEnd();
            Modifier statusModifier = Modifiers.padding(new HorizontalAlignElement(statusAlignment), showSender ? (float) 6 : 0, 4, showSender ? (float) 6 : 0, showSender ? (float) 2 : 0);
            // Locale.ROOT keeps the tag independent of the device language. Example: SENT becomes
            // "msg_status_sent". name() runs for every message, so status must be non-null.
            String statusName = deliveryStatus.name().toLowerCase(Locale.ROOT);
            // Only own messages carry a delivery status; a received one's row holds its time only.
            Modifier taggedStatusModifier = mine ? TestTagKt.testTag(statusModifier, "msg_status_".concat(statusName)) : statusModifier;
            MeasurePolicy statusRowPolicy = RowKt.rowMeasurePolicy(BoxAlignments.spacedBy(6), centerVertically, composer, 54);
            int statusHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap statusLocals = composer.getCurrentCompositionLocalMap();
            Modifier statusMaterialized = ComposedModifierKt.materializeModifier(composer, taggedStatusModifier);
            Function0 statusConstructor = ComposeUiNode.Companion.getConstructor();
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(statusConstructor);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(statusRowPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerUtils.set(statusLocals, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 statusHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), statusHash)) {
                Bits.setIfChanged(statusHash, composer, statusHash, statusHashSetter);
            }
            ComposerUtils.set(statusMaterialized, composer, ComposeUiNode.Companion.getSetModifier());
            // The edited label is shown only for a message that is both edited and not deleted,
            // before the status text.
            if (message2.edited && deleted == 0) {
                composer.startReplaceableGroup(-672559251);
                TextComponent.Text("عُدّلت", null, accentColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, Typography.footnote, composer, 6, 0, 131066);
            } else {
                composer.startReplaceableGroup(-756297660);
            }
            composer.endReplaceGroup();
            TextStyle statusStyle = TextStyles.copy(AppTypography.styledBold(Typography.caption), 0L, 0L, null, null, null, 0L, 0, 1, 0L, null, 16711679);
            TextComponent.Text(this.statusText, null, accentColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, statusStyle, composer, 0, 0, 131066);
            // The tick is drawn only for the user's own messages that are not deleted and not
            // calls. Its second argument is true when auto-download is disabled.
            if (mine && deleted == 0 && messageType != MessageType.CALL) {
                composer.startReplaceableGroup(809602847);
                ChatComponentsKt.MessageStatusTick(deliveryStatus,
                        !MediaComposables.isAutoDownloadEnabled((MediaCache2) composer.consume(MediaComposables.repositoryLocal), composer), composer, 0);
            } else {
                composer.startReplaceableGroup(-756297660);
            }
            composer.endReplaceGroup();
            // The first endNode closes the status row. The second closes the outer column opened
            // at the top.
            composer.endNode();
            composer.endNode();
        } else {
            // Reached when the composer allows skipping. The previously emitted column is kept
            // unchanged.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
