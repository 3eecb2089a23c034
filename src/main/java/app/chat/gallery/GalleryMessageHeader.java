/*
 * Composable body that draws a voice message for the gallery inside a single column node. It shows
 * a caption of the sender and the date, then a VoiceMessageItem player. The player gets a key
 * built from the message id, the captured URI, the duration and waveform peaks from the VoiceMeta,
 * a MINE or THEIRS side picked by $deleteProject2, and a status text. That status comes from the
 * download state and the auto-download setting. When the composer is allowed to skip, nothing is
 * emitted and the previous output stays.
 */
package app.chat.gallery;

import android.net.Uri;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import app.auth.ui.AuthScreens;
import app.dialog.ArabicDates;
import app.dispatch.Bits;
import app.dispatch4.TextComponent;
import app.layout.Modifiers;
import app.media3.VoiceMeta;
import app.media5.ComposerUtils;
import app.media6.DownloadState;
import app.media6.MediaCache2;
import app.media6.MediaDisplayType;
import app.story.Message;
import app.theme.HamsPalette;
import app.theme.Typography;
import app.ui4.MediaComposables;
import app.ui4.VoiceMessages;
import app.ui4.BubbleKind;

import java.util.List;
import java.util.Locale;

import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;


import androidx.compose.runtime.CompositionLocalMap;

public final class GalleryMessageHeader implements Function2 {
    public final String $sender;
    public final Message $message;
    public final HamsPalette $style;
    public final Uri $voiceUrl;
    public final VoiceMeta $voice;
    public final boolean $deleteProject2;
    public final DownloadState $attachment;
    public final MediaCache2 $mediaSettings;

    public GalleryMessageHeader(String sender, Message message, HamsPalette style, Uri voiceUrl, VoiceMeta voice, boolean deleteProject2, DownloadState attachment, MediaCache2 mediaSettings) {
        this.$sender = sender;
        this.$message = message;
        this.$style = style;
        this.$voiceUrl = voiceUrl;
        this.$voice = voice;
        this.$deleteProject2 = deleteProject2;
        this.$attachment = attachment;
        this.$mediaSettings = mediaSettings;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        int changed = (Integer) object2;
        // The body runs unless changed & 3 equals 2 and the composer chooses to skip.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // column node holding the date caption and the voice player
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            // The composite key hash is narrowed from long to int with Long.hashCode.
            int compoundHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier modifier = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // Opens a column layout node stacked from the top and aligned to the start.
            // startReusableNode must pair with endNode below. In between, the node is created when
            // inserting and reused otherwise, and then its measure policy, composition locals, key
            // hash and modifier are set.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(measurePolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerUtils.set(localMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompoundHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only when inserting or when the remembered value differs, so
            // an unchanged node is left alone.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compoundHash)) {
                Bits.keyHash(compoundHash, composer, compoundHash, setCompoundHash);
            }
            ComposerUtils.set(modifier, composer, ComposeUiNode.Companion.getSetModifier());
            Locale locale = ArabicDates.arabicLocale;
            Message message = this.$message;
            // The date is formatted from createdAtMs with the pattern "d MMMM yyyy": day number,
            // full month name and four-digit year.
            String date = ArabicDates.formatWithPattern(message.createdAtMs, "d MMMM yyyy");
            // Sender and date are joined by a middle dot with a space on each side.
            String caption = this.$sender + " \u00b7 " + date;
            TextStyle footnote = Typography.footnote;
            long muted = this.$style.muted;
            float horizontal = 4;
            TextComponent.Text(caption, Modifiers.padding(modifierCompanion, horizontal, 0.0F, 0.0F, horizontal, 6), muted, 0L, null, 0L, null, 0L, 0, false, 0, 0, footnote, composer, 48, 0, 131064);
            // The player key is "gallery:" followed by the message id, e.g. "gallery:42".
            String key = "gallery:" + message.id;
            VoiceMeta voice = this.$voice;
            long durationMs = voice.durationMs;
            List peaks = voice.peaks;
            // $deleteProject2 true picks BubbleKind.MINE and false picks THEIRS.
            BubbleKind owner = this.$deleteProject2 ? BubbleKind.MINE : BubbleKind.THEIRS;
            MediaDisplayType displayType = MediaDisplayType.VOICE;
            // The setting is read through a call that takes the composer, so it has to stay inside
            // this composition pass.
            boolean autoDownload = MediaComposables.isAutoDownloadEnabled(this.$mediaSettings, composer);
            // The status text depends on display type VOICE, the attachment's download state and
            // the auto-download flag.
            String status = AuthScreens.attachmentStatusMessage(displayType, this.$attachment, autoDownload);
            VoiceMessages.VoiceMessageItem(key, this.$voiceUrl, durationMs, peaks, owner, null, true, status, composer, 1572864, 32);
            // Closes the node opened by startReusableNode; without it the composer's node nesting
            // would be unbalanced.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
