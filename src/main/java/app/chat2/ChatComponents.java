/*
 * Builds the chat screen's Compose UI and its parts. These are an input bar with edit and reply
 * banners, a send button and a voice-recorder overlay; message rows, bubbles and a lazy message
 * list; request, selection and header bars; and two ChatScreen entry points, the first of which
 * can resolve view models from the current ViewModelStoreOwner. The main ChatScreen collects
 * view-model flows into State, keeps dialog and sheet flags in remembered MutableStates, and
 * passes them as arguments and callbacks to the smaller composables. Each composable records
 * per-parameter change bits so unchanged calls can be skipped. Remembered slots are read by
 * position, so their order must stay the same on every composition.
 */
package app.chat2;

import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.compose.BackHandlerKt;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.animation.core.Easing;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.OffsetKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.foundation.layout.internal.InlineClassHelperKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material3.ContentColorKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.ui.layout.OnRemeasuredModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.ClipboardManager;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;
import androidx.lifecycle.compose.LifecycleEffectKt;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import app.auth.ui.AuthScreens;
import app.dialog.DialogsKt;
import app.dialog.Icons;
import app.dispatch.Bits;
import app.dispatch4.Material;
import app.dispatch4.TextComponent;
import app.dispatch4.TextStyles;
import app.layout.Layouts;
import app.layout.Modifiers;
import graphics.Units;
import kotlin.NoWhenBranchMatchedException;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import graphics.Color3;
import kotlin.jvm.internal.Intrinsics;
import app.layout.BoxAlignments;
import androidx.compose.ui.layout.MeasurePolicy;
import app.media3.MediaKind;
import app.media3.MediaMeta;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import app.media5.ComposerUtils;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import app.richtext.RichFmt;
import app.richtext.RichText;
import androidx.compose.ui.graphics.Shape;
import app.story.Message;
import app.story.MessagePreview;
import app.story.MessageType;
import androidx.compose.ui.text.TextStyle;
import app.theme.ColorPalettes;
import app.theme.HamsPalette;
import app.theme.ThemeLocal;
import app.theme.Typography;
import app.ui2.GroupScreenRouter;
import app.ui3.DialogContentLambda;
import app.util.AppUtils;
import java.util.List;
import java.util.Map;
import android.content.res.Configuration;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import app.dialog.ArabicDates;
import app.dialog.LinearGradientBrush;
import app.call3.ActionLauncher;
import app.story.DeliveryStatus;
import app.theme.Spacing;
import app.ui.MultiCaseCoroutine;
import app.ui2.CallbackTask;
import app.ui4.DelayedStateReset;
import app.ui4.MediaComposables;
import app.whisper2.ActionCoroutine;
import delivery.DefaultProviders;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Set;
import java.util.TimeZone;
import androidx.compose.foundation.layout.HorizontalAlignElement;
import app.register.MultiScreenLambda;
import app.text.ArabicPlurals;
import app.theme.AppTypography;
import app.ui3.ChoiceLambda;
import app.whisper2.ContentLambda2;
import com.ixsator.hams.ui.common.TextComposables;
import app.dialog.ButtonVariant;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.platform.TestTagKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import app.call2.CallKind;
import app.call2.CallUiState;
import app.call2.CallOption;
import app.call3.UiStateViewModel;
import app.common.CommonUtils;
import app.groupchat.ui.ChatScreens;
import androidx.lifecycle.ViewModelProvider;
import app.settings.SettingsActionLambda;
import app.sse.ConnectionState;
import androidx.compose.ui.Modifier;
import app.ui2.CallbackAdapter;
import app.ui2.GroupViewModel;
import app.ui4.VoiceMessages;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Reflection;
import android.content.Context;
import android.view.View;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import app.actions.ActionLambda;
import app.settings.DismissSignalAction;
import app.settings.PrivacyStateUpdater;
import app.actions.StateSetter;
import app.ui3.BoundFunctionAdapter;
import app.search.TaskDispatcher;
import app.call3.CallScreenKt;
import app.ui4.PlayerController;
import app.core.CallEffect;
import app.chat.ListService;
import app.entry.RootAccess;
import app.chat.PresenceView;
import app.inject.AppComponent;
import app.effects.EffectLambda;
import app.ui2.SuspendActionRunner;
import app.ui2.PlayerResetAction;
import app.group.FocusEffect;
import app.ui2.ScreenContent2;
import app.group.ScrollEffect;
import app.ui2.UiTask;
import app.ui2.StateAction;
import app.groups.GroupComposables;
import app.profile.ProfileExtras;
import app.whisper2.ActionDispatcher;
import app.whisper2.ActionRef;
import app.rename.RenameCallback;
import app.register.ComposeScreenLambda;
import app.sync3.MemberRole;
import app.navigation.EditorSuspendTask;
import app.dialog.SheetItem;
import app.ui.TopBanner;
import app.chat.prefs.WallpaperSettings;
import app.chat.prefs.CustomImageStore;
import app.chat.gallery.ChatGalleryModel;
import app.dialog.BadgeComposables;
import app.gestures.TapHandler;
import app.insets.InsetsCallback;
import app.media3.UploadView;
import app.media6.MediaCache2;
import app.richtext.LinkHit;
import app.ui4.ImageLoader;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * Abstract and holding only static members, so it is never instantiated. The composables here
 * share no fields; their state lives in the Composer's remembered slots or in the State objects
 * they are given.
 */
public abstract class ChatComponents {

    /**
     * Returns the State's value cast to List. Reading it during composition records the read, so
     * the caller recomposes when the value changes. A value of another type fails with
     * ClassCastException, and null comes back as null.
     */
    public static final List readList(State mr) { return (List) mr.getValue(); }
     /**
      * The same unchecked read as readList, for a Map value; a value that is not a Map fails with
      * ClassCastException when cast.
      */
     public static final Map readMap(State mr) {
        return (Map) mr.getValue();
    }

    /** Shows or hides a dialog whose visibility is kept in the given state. */
    public static final void setDialogShown(MutableState state, boolean shown) {
        state.setValue(Boolean.valueOf(shown));
    }

    /** Opens or closes the sheet whose visibility the given state keeps (the group info sheet). */
    public static final void setSelectionEnabled(MutableState state, boolean enabled) {
        state.setValue(Boolean.valueOf(enabled));
    }

    /** Closes what the given state shows (the emoji panel). */
    public static final void collapse(MutableState state) {
        state.setValue(Boolean.FALSE);
    }

    /** Opens or closes what the given state shows (the chat's menu). */
    public static final void setExpanded(MutableState state, boolean expanded) {
        state.setValue(Boolean.valueOf(expanded));
    }
     /**
      * Read only by ChatHeader in the shown code. ChatHeader passes it to Modifiers.padding
      * between its two horizontal paddings of 11, after the status-bar padding, so changing it
      * moves the whole header frame.
      */
     public static final float ListHeight = 70;
     /**
      * This field has the same simple name as the imported app.theme.Spacing class. Java prefers a
      * variable over a type when a simple name could mean either, so inside this class Spacing.x
      * would resolve against this float field. For that reason, theme values further down are
      * written fully qualified, as app.theme.Spacing.cornerRadius and similar.
      */
     public static final float Spacing = 8;
     /**
      * One shared SenderTag with a fixed label and the grey colour #8a8a8a. FormerMember further
      * down names the same instance. ChatScreen uses the identical label string as the reply title
      * when a reply's sender is not found in senders.
      */
     public static final SenderTag FormerMemberBadge =
             new SenderTag("\u0639\u0636\u0648 \u0633\u0627\u0628\u0642", "#8a8a8a", null, false);

    /**
     * Draws the message input bar as a full-width column. It holds an optional caption, then an
     * edit banner or a reply banner, a toolbar driven by one remembered ComposerState, and a glass
     * row with the attach button, the text field and the send button. ChatScreen fills it from
     * chat state: sending arrives as enabled, typing text as progress and the reply label as
     * sender. With a voiceNoteRecorder, a spacer can take the send button's place and recorder
     * controls are laid over the row.
     */
    public static final void MessageBubble(String text, RichFmt fmt, boolean enabled, String progress, Message editMessage, Message msg,
                                     String sender, boolean showReactions, FocusRequester focusTarget,
                                     Function2 onSnippetCopy, Function0 send,
                                     Function0 stopTimer, Function0 refuse, Function0 onTrailingAction, Function0 onFieldAction,
                                     boolean kCallback, Function0 onAttach, VoiceNoteRecorder voiceNoteRecorder, Modifier modifier, Composer m, int i3) {
        // Holds 1 when the recorder occupies the send slot and 0 otherwise. It is set once, before
        // the row is drawn, and read twice after that: once to choose the spacer or the send
        // button, and once to decide whether the recorder overlay is added.
        int capFlag;
        // Opens the restart group. Every path, the skip path included, must reach endRestartGroup
        // at the end, where the scope receives the object that can run this call again.
        m.startRestartGroup(-1713160723);
        // Each parameter owns a 3-bit slot in dirty starting at bit 1, so parameter k uses bits
        // 3k+1 to 3k+3. Slot value 1 means unchanged and 2 means changed, which gives 2/4 for
        // text, 16/32 for fmt and 128/256 for enabled. changed() compares with equals;
        // changedInstance() compares by identity.
        int dirty = i3 | (m.changed(text) ? 4 : 2) | (m.changedInstance(fmt) ? 32 : 16);
        dirty |= (m.changed(enabled) ? 256 : 128);
        dirty |= (m.changed(progress) ? 2048 : 1024);
        dirty |= (m.changedInstance(editMessage) ? 16384 : 8192) | (m.changedInstance(msg) ? 131072 : 65536);
        dirty |= (m.changed(sender) ? 1048576 : 524288);
        // focusTarget has slot 8 (bits 25-27) and is not compared here; its bits come only from
        // i3. ChatScreen's call passes 100663296 (0x6000000), which is slot value 3. The skip test
        // below reads value 3 the same way as an unchanged slot.
        dirty |= (m.changed(showReactions) ? 8388608 : 4194304) | (m.changedInstance(onSnippetCopy) ? 536870912 : 268435456);
        // dirty1 starts with 0x6000000, slot value 3 in slot 8 (modifier), so the modifier is
        // never compared. The other eight parameters of this group fill slots 0 to 7 in argument
        // order, from send to voiceNoteRecorder.
        int dirty1 = 0x6000000 | (m.changedInstance(send) ? 4 : 2);
        dirty1 |= (m.changedInstance(stopTimer) ? 32 : 16) | (m.changedInstance(refuse) ? 256 : 128) | (m.changedInstance(onTrailingAction) ? 2048 : 1024) | (m.changedInstance(onFieldAction) ? 16384 : 8192) | (m.changed(kCallback) ? 131072 : 65536) | (m.changedInstance(onAttach) ? 1048576 : 524288) | (m.changed(voiceNoteRecorder) ? 8388608 : 4194304);
        // The masks keep bit 0 and the lowest bit of every slot. 306783378 (0x12492492) and
        // 38347922 (0x2492492) are exactly those slot bits with bit 0 clear. So the body is
        // skipped only when every slot reads unchanged or static and bit 0 does not ask for a
        // forced run.
        if (!m.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 0x2492493) != 38347922, dirty & 1)) {
            m.skipToGroupEnd();
        } else {
            // Reading the palette through a composition local makes this call recompose whenever
            // the theme supplies a different palette.
            HamsPalette colors = (HamsPalette) m.consume(ThemeLocal.LocalPalette);
            // The corner shape comes from app.theme.Spacing.cornerRadius. It is shared by the
            // glass row and by the clip of the recorder's timer row, so both outlines match.
            Shape shape = Modifiers.rounded(app.theme.Spacing.cornerRadius);
            Modifier modifier2M = SizeKt.fillMaxWidth(modifier, 1.0f);
            Modifier p = Modifiers.padding(modifier2M, 12, 10.0f);
            // Blocks of this shape emit a layout node by hand. Each picks a measure policy,
            // captures the current composition locals and key hash, and materializes the modifier.
            // It then creates or reuses the node and writes the policy, locals, key hash and
            // modifier into it. Every startReusableNode is matched by exactly one endNode later.
            MeasurePolicy columnMeasureA = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), m, 0);
            int hashCode = Long.hashCode(m.getCompositeKeyHashCode());
            CompositionLocalMap composeLayoutNodeL = m.getCurrentCompositionLocalMap();
            Modifier modifier2S = ComposedModifierKt.materializeModifier(m, p);
            Function0 bVar = ComposeUiNode.Companion.getConstructor();
            m.startReusableNode();
            // createNode runs only while the composer is inserting, that is on the node's first
            // appearance. On later passes useNode steps onto the node already in the tree, which
            // keeps its state.
            if (m.getInserting()) {
                m.createNode(bVar);
            } else {
                m.useNode();
            }
            ComposerUtils.set(columnMeasureA, m, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerUtils.set(composeLayoutNodeL, m, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 bVar2 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written on insertion, or when the stored value differs from the
            // current composite key hash. This way a reused node always carries the hash of its
            // current position.
            if (m.getInserting() || !Intrinsics.areEqual(m.rememberedValue(), Integer.valueOf(hashCode))) {
                Bits.updateHash(hashCode, m, hashCode, bVar2);
            }
            Function2 bVar3 = ComposeUiNode.Companion.getSetModifier();
            ComposerUtils.set(modifier2S, m, bVar3);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The progress string is drawn as a caption in colors.danger with the test tag
            // chat_send_error. Each branch opens its own replace group with a different key, so
            // when the value flips between null and non-null, the other branch's slots are dropped
            // cleanly.
            if (progress == null) {
                m.startReplaceGroup(-1051680907);
                m.endReplaceGroup();
            } else {
                m.startReplaceGroup(-1051680906);
                long j2c = colors.danger;
                TextStyle style = Typography.caption;
                TextComponent.Text(progress, TestTagKt.testTag(Modifiers.padding(modifierCompanion, 6, 0.0f, 0.0f, 6, 6), "chat_send_error"), j2c, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, m, 0, 0, 131064);
                m.endReplaceGroup();
            }
            // An edit hides the reply banner. While editMessage is set, msg and sender are
            // ignored, and the banner's cancel action is stopTimer.
            if (editMessage != null) {
                m.startReplaceGroup(-1051407858);
                // dirty1 << 6 & 0x1c00 moves stopTimer from slot 1 (bits 4-6) to slot 3 (bits
                // 10-12), which is showBanner's fourth argument. 0x6186 gives slot value 3 to the
                // first, third and fifth arguments, the three literals, so they are treated as
                // static.
                AppSettings.showBanner("\u062a\u0639\u062f\u064a\u0644 \u0627\u0644\u0631\u0633\u0627\u0644\u0629", editMessage.body, true, stopTimer,
                        "\u0625\u0644\u063a\u0627\u0621 \u0627\u0644\u062a\u0639\u062f\u064a\u0644", null, m, dirty1 << 6 & 0x1c00 | 0x6186);
                m.endReplaceGroup();
            } else {
                // Reply banner. The title is sender, or an empty string when sender is null, and
                // the text is a preview of msg; its cancel action is refuse.
                if (msg != null) {
                    final String string = sender;
                    String body = msg.body;
                    MessageType type = msg.kind;
                    m.startReplaceGroup(-1051123526);
                    String str = string == null ? "" : string;
                    Object kindLabelsRef = MessagePreview.kindLabels;
                    // Preview label by the message type's position in MessageType
                    String kindLabel = switch (type.ordinal()) {
                        case 0 -> "text";
                        case 1 -> "voice";
                        // Ordinal 2 takes its label from msg.media. IMAGE, VIDEO and STICKER each
                        // get their own label, while absent media or any other media kind falls
                        // back to file.
                        case 2 -> {
                            MediaMeta model = msg.media;
                            MediaKind mediaKind = model != null ? model.kind : null;
                            yield mediaKind == null ? "file" : switch (mediaKind) {
                                case IMAGE -> "image";
                                case VIDEO -> "video";
                                case STICKER -> "sticker";
                                default -> "file";
                            };
                        }
                        case 3 -> "call";
                        // Ordinal 4 is labelled text, like ordinal 0, so the cases together cover
                        // ordinals 0 to 4.
                        case 4 -> "text";
                        // An ordinal above 4 throws NoWhenBranchMatchedException. A MessageType
                        // constant added at the end therefore needs its own case here before it
                        // can appear in a reply.
                        default -> throw new NoWhenBranchMatchedException();
                    };
                    // Builds the reply preview from the label, the raw body and the deleted flag,
                    // passing 120 as the limit. For TEXT messages the next step replaces this
                    // result.
                    String strD = MessagePreview.previewWithLimit(kindLabel, body, null, msg.deleted, 120);
                    // For TEXT the preview is the body rendered to plain text with msg.fmt, then
                    // cut to its first 120 characters by StringsKt.take. A 300-character body
                    // therefore shows 120 characters, while a 50-character body stays whole.
                    if (type == MessageType.TEXT) {
                        List n = RichText.styleTags;
                        RichFmt fVar2 = msg.fmt;
                        strD = StringsKt.take(RichText.plainText(body, fVar2), 120);
                    }
                    // dirty1 << 3 & 0x1c00 moves refuse from slot 2 (bits 7-9) to slot 3,
                    // showBanner's fourth argument. 0x6180 marks only the third and fifth
                    // arguments static, because the title here is a variable rather than a
                    // literal.
                    AppSettings.showBanner(str, strD, false, refuse, "\u0625\u0644\u063a\u0627\u0621 \u0627\u0644\u0631\u062f", null, m, dirty1 << 3 & 0x1c00 | 0x6180);
                } else {
                    // With neither an edit nor a reply, this opens an empty group. The
                    // endReplaceGroup after this if closes either this group or the reply group,
                    // whichever was opened.
                    m.startReplaceGroup(-1138138325);
                }
                m.endReplaceGroup();
            }
            // Created once, on the first composition, and kept across recompositions.
            // ToolbarVisibility2 and IconKit receive this same instance, so anything one of them
            // sets on it is visible to the other.
            Object objO = m.rememberedValue();
            if (objO == Composer.Companion.getEmpty()) {
                objO = new ComposerState();
                m.updateRememberedValue(objO);
            }
            ComposerState seekBarState = (ComposerState) objO;
            ChatComposables.ToolbarVisibility2(seekBarState, null, m, 6);
            // The recorder takes the send slot while it is busy, or when no edit is running and
            // the text is blank (empty or whitespace only). For example, text "  " with no edit
            // gives 1, and "hi" with an idle recorder gives 0. Without a recorder capFlag stays 0,
            // so the send button is always drawn.
            if (voiceNoteRecorder != null && (voiceNoteRecorder.isBusy() || (editMessage == null && StringsKt.isBlank(text)))) {
                capFlag = 1;
            } else {
                capFlag = 0;
            }
            // A top-start Box wraps the glass row so the recorder overlay can be stacked on it.
            // Later Box children draw above earlier ones, and matchParentSize gives the timer row
            // exactly the row's area.
            Modifier modifier2C = SizeKt.fillMaxWidth(modifierCompanion, 1.0f);
            Alignment alignment = Alignment.Companion.getTopStart();
            MeasurePolicy settings2 = BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
            int iHashCode = Long.hashCode(m.getCompositeKeyHashCode());
            CompositionLocalMap composeLayoutNodeL2 = m.getCurrentCompositionLocalMap();
            Modifier p2 = ComposedModifierKt.materializeModifier(m, modifier2C);
            m.startReusableNode();
            if (m.getInserting()) {
                m.createNode(bVar);
            } else {
                m.useNode();
            }
            ComposerUtils.set(settings2, m, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerUtils.set(composeLayoutNodeL2, m, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            if (m.getInserting() || !Intrinsics.areEqual(m.rememberedValue(), Integer.valueOf(iHashCode))) {
                Bits.updateHash(iHashCode, m, iHashCode, bVar2);
            }
            ComposerUtils.set(p2, m, bVar3);
            long j3 = colors.surface;
            Shape shape2j = shape;
            long glassBackground = colors.glassHighlight;
            long j4 = colors.line;
            float glassElevation = 10.0f;
            // Glass styling for the row. The surface, shape, glassHighlight, line colour and an
            // elevation of 10 go to applyGlassEffect. Its last argument is Color3.DARK on a dark
            // palette and colors.glassBg otherwise.
            Modifier modifier2D1 = AppUtils.applyGlassEffect(SizeKt.fillMaxWidth(modifierCompanion, 1.0f), j3, shape2j, glassBackground, j4, glassElevation, colors.isDark ? Color3.DARK : colors.glassBg);
            // f is the 4.8 dp inner padding of the row. It is reused in the overlay's third
            // padding and, added to f2, in its fourth: 4.8 + 6 = 10.8.
            float f = (float) 4.8;
            Modifier modifier2N = Modifiers.padding(modifier2D1, f);
            float f2 = 6;
            // Row children are spaced 6 dp apart and centred vertically. 54 (0x36) gives slot
            // value 3 to both arguments, marking them static.
            MeasurePolicy rowMeasureA = RowKt.rowMeasurePolicy(BoxAlignments.spacedBy(f2), Alignment.Companion.getCenterVertically(), m, 54);
            int j5 = Long.hashCode(m.getCompositeKeyHashCode());
            CompositionLocalMap composeLayoutNodeL3 = m.getCurrentCompositionLocalMap();
            Modifier modifier2S2 = ComposedModifierKt.materializeModifier(m, modifier2N);
            m.startReusableNode();
            if (m.getInserting()) {
                m.createNode(bVar);
            } else {
                m.useNode();
            }
            ComposerUtils.set(rowMeasureA, m, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerUtils.set(composeLayoutNodeL3, m, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            if (m.getInserting() || !Intrinsics.areEqual(m.rememberedValue(), Integer.valueOf(j5))) {
                Bits.updateHash(j5, m, j5, bVar2);
            }
            ComposerUtils.set(modifier2S2, m, bVar3);
            // The attach button gets editMessage == null as its second argument. Its flags move
            // kCallback from slot 5 to slot 0 (>> 15 & 0xe) and onAttach from slot 6 to slot 2 (>>
            // 12 & 0x380). 0xc00 marks the padding modifier in slot 3 static.
            AttachmentPanelKt.AttachButton(kCallback, editMessage == null, onAttach, Modifiers.padding(modifierCompanion, 0.0f, 0.0f, 0.0f, f2, 7), m, (dirty1 >> 15 & 0xe) | 0xc00 | (dirty1 >> 12 & 0x380));
            float f3 = 1.0f;
            // LayoutWeightElement needs a weight above zero, or this guard throws
            // IllegalArgumentException. The constant 1.0 passes, so IconKit fills the row width
            // left over after the buttons.
            if (1.0f <= 0.0d) {
                InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }

            // IconKit's flags are rebuilt from this call's slots. Text and fmt stay in slots 0 and
            // 1. onSnippetCopy moves from dirty's slot 9 (bits 28-30) to slot 2 (bits 7-9) via >>
            // 21, and onFieldAction moves from dirty1's slot 4 to slot 6 via << 6. 0x6000, 0x30000
            // and 0xc00000 mark the lambda, focusTarget and seekBarState static.
            ChatComposables.IconKit(text, fmt, onSnippetCopy, new LayoutWeightElement(1.0f, true),
                    ComposableLambdaKt.rememberComposableLambda(-1988743010, true, new DialogContentLambda(showReactions, colors, onTrailingAction, 5), m, 0), focusTarget, onFieldAction, seekBarState, m,
                    dirty & 0xe | 0xc06000 | dirty & 0x70 | (dirty >> 21 & 0x380) | 0x30000 | (dirty1 << 6 & 0x380000));
            // While the recorder owns the slot, a 44 dp spacer with the send button's end padding
            // keeps the row's widths the same as when the button is shown.
            if (capFlag != 0) {
                m.startReplaceGroup(-38864094);
                SpacerKt.Spacer(Modifiers.size(Modifiers.padding(modifierCompanion, 0.0f, 0.0f, 0.0f, f2, 7), 44), m, 0);
                m.endReplaceGroup();
            } else {
                m.startReplaceGroup(-38744775);
                // z is true when no send is running and the text has non-blank content. It is
                // passed to scaleClickable right after the send action.
                boolean z = (enabled || StringsKt.isBlank(text)) ? false : true;

                // The button dims to 0.55 only when idle with blank text. While sending, enabled
                // keeps alpha at 1 so the spinner stays fully visible; non-blank text also keeps
                // alpha at 1.
                float f4 = enabled || z ? f3 : 0.55f;
                Modifier modifier2I = Modifiers.size(Modifiers.padding(modifierCompanion, 0.0f, 0.0f, 0.0f, f2, 7), 44);
                Shape shape3 = Modifiers.CIRCLE;
                // Alpha comes before the clip and background in the chain, so the whole button is
                // dimmed together with its icon or spinner.
                Modifier modifier2LiteSuppressLint = AlphaKt.alpha(modifier2I, f4);
                Modifier modifier2ClipToBounds2 = ClipKt.clip(modifier2LiteSuppressLint, shape3);
                // Clips to a circle, paints the brand brush, then adds the scaled click with send
                // and z. The accessibility label is one fixed string while editMessage is set and
                // another otherwise, and the test tag is chat_send.
                Modifier sendButton = TestTagKt.testTag(AppUtils.scaleClickable(
                        Modifiers.background(modifier2ClipToBounds2, app.style.Brushes.brandBrush(colors), null, 6), send,
                        z, 0.92f, 0,
                        editMessage != null ? "\u062d\u0641\u0638 \u0627\u0644\u062a\u0639\u062f\u064a\u0644"
                        : "\u0625\u0631\u0633\u0627\u0644", m, 8), "chat_send");
                MeasurePolicy settings2C = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                int iHashCode3 = Long.hashCode(m.getCompositeKeyHashCode());
                CompositionLocalMap composeLayoutNodeL4 = m.getCurrentCompositionLocalMap();
                Modifier p3 = ComposedModifierKt.materializeModifier(m, sendButton);
                m.startReusableNode();
                if (m.getInserting()) {
                    m.createNode(bVar);
                } else {
                    m.useNode();
                }
                ComposerUtils.set(settings2C, m, ComposeUiNode.Companion.getSetMeasurePolicy());
                ComposerUtils.set(composeLayoutNodeL4, m, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                if (m.getInserting() || !Intrinsics.areEqual(m.rememberedValue(), Integer.valueOf(iHashCode3))) {
                    Bits.updateHash(iHashCode3, m, iHashCode3, bVar2);
                }
                ComposerUtils.set(p3, m, bVar3);
                // Inside the button, enabled shows an 18 dp spinner in onBrand. Otherwise a 19 dp
                // check icon appears while editing, and in all other cases the 17.6 dp send icon.
                if (enabled) {
                    m.startReplaceGroup(496628239);
                    long j6 = colors.onBrand;
                    Material.CircularProgressIndicator(Modifiers.height(Modifiers.width(modifierCompanion, 18), 18), j6, 2, 0L, 0, 0.0f, m, 390, 56);
                    m.endReplaceGroup();
                } else if (editMessage != null) {
                    m.startReplaceGroup(496778899);
                    ImageVector icon = Icons.CHECK;
                    long j7 = colors.onBrand;
                    Modifier modifier2I2 = Modifiers.size(modifierCompanion, 19);
                    Material.Icon(icon, "\u062d\u0641\u0638 \u0627\u0644\u062a\u0639\u062f\u064a\u0644", modifier2I2, j7, m, 438, 0);
                    m.endReplaceGroup();
                } else {
                    m.startReplaceGroup(496914648);
                    ImageVector icon2 = Icons.SEND;
                    long j8 = colors.onBrand;
                    Modifier modifier2I3 = Modifiers.size(modifierCompanion, (float) 17.6);
                    Material.Icon(icon2, "\u0625\u0631\u0633\u0627\u0644", modifier2I3, j8, m, 438, 0);
                    m.endReplaceGroup();
                }
                // Closes the send button's box and then its replace group, in that order.
                m.endNode();
                m.endReplaceGroup();
            }
            // Closes the glass Row. The overlay added next is a child of the wrapping Box, not of
            // the Row, so it can cover the row.
            m.endNode();
            // The overlay exists only when a recorder is given and it holds the send slot. The
            // inner replace group around the timer row keeps that row's slots apart from the
            // control box that follows.
            if (voiceNoteRecorder != null && capFlag != 0) {
                m.startReplaceGroup(-913789905);
                // dirty1 >> 18 & 0x70 moves voiceNoteRecorder from slot 7 to slot 1.
                // The timer row shows only while the recorder records or holds a take, over the whole bar.
                m.startReplaceGroup(-913789906);
                if (voiceNoteRecorder.isBusy()) ChatComposables.RecordingTimeRow7(voiceNoteRecorder, ClipKt.clip(BoxScopeInstance.INSTANCE.matchParentSize(modifierCompanion), shape2j), m, 6 | (dirty1 >> 18 & 0x70));
                m.endReplaceGroup();
                // Unless phase() returns VoiceRecorderState.REVIEW, a box aligned bottom-end and
                // padded by f and f + f2 is drawn. It holds JumpToBottomFab4, offset 56 dp up from
                // its bottom centre, and MicrophoneButton2. In that phase neither is drawn.
                if (voiceNoteRecorder.phase() != VoiceRecorderState.REVIEW) {
                    m.startReplaceGroup(-913494227);
                    Alignment alignment2 = Alignment.Companion.getBottomEnd();
                    BoxScope boxScope = BoxScopeInstance.INSTANCE;
                    Modifier modifier2R = Modifiers.padding(boxScope.align(modifierCompanion, alignment2), 0.0f, 0.0f, f, f + f2, 3);
                    MeasurePolicy settings2C2 = BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
                    int iHashCode4 = Long.hashCode(m.getCompositeKeyHashCode());
                    CompositionLocalMap composeLayoutNodeL5 = m.getCurrentCompositionLocalMap();
                    Modifier p4 = ComposedModifierKt.materializeModifier(m, modifier2R);
                    m.startReusableNode();
                    if (m.getInserting()) {
                        m.createNode(bVar);
                    } else {
                        m.useNode();
                    }
                    ComposerUtils.set(settings2C2, m, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposerUtils.set(composeLayoutNodeL5, m, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    if (m.getInserting() || !Intrinsics.areEqual(m.rememberedValue(), Integer.valueOf(iHashCode4))) {
                        Bits.updateHash(iHashCode4, m, iHashCode4, bVar2);
                    }
                    ComposerUtils.set(p4, m, bVar3);
                    Modifier modifier2L = Modifiers.offset(0.0f, -56, 1, boxScope.align(modifierCompanion, Alignment.Companion.getBottomCenter()));
                    // i5 moves voiceNoteRecorder from dirty1's slot 7 (bits 22-24) to slot 0 (bits
                    // 1-3), which is the recorder's position in both calls below.
                    int i5 = dirty1 >> 21 & 0xe;
                    ChatComposables.JumpToBottomFab4(voiceNoteRecorder, modifier2L, m, i5);
                    // The second argument is true unless a send is running while the recorder is
                    // inactive.
                    ChatComposables.MicrophoneButton2(voiceNoteRecorder, !enabled || voiceNoteRecorder.active, null, m, i5);
                    m.endNode();
                } else {
                    m.startReplaceGroup(-1005768207);
                }
                m.endReplaceGroup();
            } else {
                m.startReplaceGroup(-1005768207);
            }
            m.endReplaceGroup();
            // Closes, in reverse order of opening, the wrapping Box and then the outer Column.
            m.endNode();
            m.endNode();
        }
        // endRestartGroup returns a scope when this call can be recomposed on its own, and null
        // otherwise. The scope gets a ChatScreenContent built from every argument and the caller's
        // i3, not the computed bits.
        ScopeUpdateScope scopeUpdateRecordT = m.endRestartGroup();
        if (scopeUpdateRecordT != null) {
            scopeUpdateRecordT.updateScope(new ChatScreenContent(text, fmt, enabled, progress, editMessage, msg, sender, showReactions, focusTarget, onSnippetCopy, send, stopTimer, refuse, onTrailingAction, onFieldAction, kCallback, onAttach, voiceNoteRecorder, modifier, i3));
        }
    }

    /**
     * Draws str as a muted footnote inside a pill, centred in a full-width box with 10 dp vertical
     * padding. The pill is clipped to a circle shape and tinted with colors.surface blended with
     * Color3.LIGHT at 0.62.
     */
    public static final void Placeholder(String str, Composer m, int i) {
        m.startRestartGroup(-1080309114);
        int i2 = i | (m.changed(str) ? 4 : 2);
        // Only str's slot (bits 1-3) and bit 0 are tested. (i2 & 3) == 2 means str is unchanged
        // and no forced run is asked for, so the body is skipped.
        if (!m.shouldExecute((i2 & 3) != 2, i2 & 1)) {
            m.skipToGroupEnd();
        } else {
            HamsPalette colors = (HamsPalette) m.consume(ThemeLocal.LocalPalette);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier modifier2F = Modifiers.paddingSymmetric(0.0f, 10, 1, SizeKt.fillMaxWidth(modifierCompanion, 1.0f));
            MeasurePolicy settings2C = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int iHashCode = Long.hashCode(m.getCompositeKeyHashCode());
            CompositionLocalMap composeLayoutNodeL = m.getCurrentCompositionLocalMap();
            Modifier p = ComposedModifierKt.materializeModifier(m, modifier2F);
            Function0 bVar = ComposeUiNode.Companion.getConstructor();
            m.startReusableNode();
            if (m.getInserting()) {
                m.createNode(bVar);
            } else {
                m.useNode();
            }
            ComposerUtils.set(settings2C, m, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerUtils.set(composeLayoutNodeL, m, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 bVar2 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (m.getInserting() || !Intrinsics.areEqual(m.rememberedValue(), Integer.valueOf(iHashCode))) {
                Bits.updateHash(iHashCode, m, iHashCode, bVar2);
            }
            ComposerUtils.set(p, m, ComposeUiNode.Companion.getSetModifier());
            TextStyle style = Typography.footnote;
            long j = colors.muted;
            Shape shape = Modifiers.CIRCLE;
            Modifier modifier2PlaceholderBackground = AppUtils.tintedBackground(ClipKt.clip(modifierCompanion, shape), ColorPalettes.blend(0.62f, colors.surface, Color3.LIGHT), shape, m);
            // The text gets 12 and 4 as the pill's inner paddings. i2 & 14 hands str's slot
            // straight to Text's first slot, so an unchanged str stays marked as unchanged.
            TextComponent.Text(str, Modifiers.padding(modifier2PlaceholderBackground, 12, 4), j, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, m, i2 & 14, 0, 131064);
            m.endNode();
        }
        ScopeUpdateScope scopeUpdateRecordT = m.endRestartGroup();
        if (scopeUpdateRecordT != null) {
            scopeUpdateRecordT.updateScope(new GroupScreenRouter(str, i, 9));
        }
    }

    /**
     * Draws one message bubble. showAvatar selects a tailed shape. onReply, isSelected and
     * isDimmed add a border, a brand border or a blur. onReact allows a failed message to take a
     * click built from its client id and onAvatarTap. onTap and onLongTap are strings that, like
     * most inputs, are passed to the content lambda. The row-level MessageBubble calls this with
     * its own values in these positions.
     */
    public static final void MessageItem(Message message, boolean isMine, boolean showAvatar, SenderTag senderProfile,
            String onTap, String onLongTap, Function1 onAvatarTap, Function1 onNameTap, boolean onReply, boolean isDimmed,
            boolean isSelected, boolean onReact, Function0 onClick, Function0 onLongClick, Composer composer, int changed,
            int changed1) {
        MediaMeta media = message.media;
        DeliveryStatus status = message.status;
        long createdAtMs = message.createdAtMs;
        composer.startRestartGroup(-1755312802);
        // Change flags of the parameters, as recorded for recomposition
        int dirty;
        // A slot the caller already filled (non-zero) is trusted. Only an empty slot is computed
        // here, with changedInstance for the message and changed for the others.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changedInstance(message) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int flag16 = 16;
        int dirtyMine = (changed & 0x30) == 0 ? dirty | (composer.changed(isMine) ? 32 : 16) : dirty;
        // showAvatar and senderProfile are compared on every run, whatever the caller passed, and
        // the result is OR-ed onto any caller bits. The row-level MessageBubble leaves these two
        // slots empty.
        boolean avatarChanged = composer.changed(showAvatar);
        int flag128 = 128;
        int dirtyAvatar = dirtyMine | (avatarChanged ? 256 : 128);
        boolean senderChanged = composer.changed(senderProfile);
        int flag1024 = 1024;
        int dirtyAll = dirtyAvatar | (senderChanged ? 2048 : 1024);
        if ((changed & 0x6000) == 0) {
            dirtyAll |= composer.changed(onTap) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirtyAll |= composer.changed(onLongTap) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirtyAll |= composer.changedInstance(onAvatarTap) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirtyAll |= composer.changedInstance(onNameTap) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirtyAll |= composer.changed(onReply) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirtyAll |= composer.changed(isDimmed) ? 536870912 : 268435456;
        }
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.changed(isSelected) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.changed(onReact) ? 32 : flag16;
        }
        if ((changed1 & 0x180) == 0) {
            dirty1 |= composer.changedInstance(onClick) ? 256 : flag128;
        }
        int dirty1All = (changed1 & 0xc00) == 0 ? dirty1 | (composer.changedInstance(onLongClick) ? 2048 : flag1024) : dirty1;
        // Ten slots in dirtyAll and four in dirty1All (mask 0x493, value 1170) decide whether the
        // body runs.
        if (composer.shouldExecute((dirtyAll & 0x12492493) != 306783378 || (dirty1All & 0x493) != 1170, dirtyAll & 1)) {
            HamsPalette palette = (HamsPalette) composer.consume(ThemeLocal.LocalPalette);
            boolean timeChanged = composer.changed(createdAtMs);
            Object timeSlot = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The time label is remembered per createdAtMs and reformatted only when that value
            // changes. It uses the pattern hh:mm a in the device's default time zone; a timestamp
            // of zero or below gives an empty label.
            if (timeChanged || timeSlot == empty) {
                Locale dateLocale = ArabicDates.arabicLocale;
                TimeZone zone = TimeZone.getDefault();
                Intrinsics.checkNotNullExpressionValue(zone, "getDefault(...)");
                timeSlot = createdAtMs <= 0L ? "" : ArabicDates.formatWithZone("hh:mm a", createdAtMs, zone);
                composer.updateRememberedValue(timeSlot);
            }
            String time = (String) timeSlot;
            // retryId keeps clientId only for a FAILED message and is null for every other status.
            // Together with onReact it decides whether the retry click is offered.
            String retryId = message.clientId;
            DeliveryStatus failed = DeliveryStatus.FAILED;
            if (status != failed) {
                retryId = null;
            }
            float corner = app.theme.Spacing.bubbleCorner;
            RoundedCornerShape shape;
            // Without showAvatar every corner uses bubbleCorner. With it, one corner uses
            // bubbleTail instead: the third argument for own messages and the fourth for others.
            if (!showAvatar) {
                shape = Modifiers.rounded(corner);
            } else if (isMine) {
                shape = Modifiers.rounded(corner, corner, app.theme.Spacing.bubbleTail, corner);
            } else {
                shape = Modifiers.rounded(corner, corner, corner, app.theme.Spacing.bubbleTail);
            }
            boolean isSticker;
            // A deleted sticker does not count as a sticker, so it gets the normal bubble
            // background and colours.
            if (!message.deleted && (media != null ? media.kind : null) == MediaKind.STICKER) {
                isSticker = true;
            } else {
                isSticker = false;
            }
            boolean showsMedia;
            // Media is shown when MediaComposables.isAvailable accepts the message, the kind is
            // not FILE and it is not a live sticker. Absent media compares as null, which is not
            // FILE, so isAvailable alone decides that case.
            if (MediaComposables.isAvailable(message) && (media != null ? media.kind : null) != MediaKind.FILE
                    && !isSticker) {
                showsMedia = true;
            } else {
                showsMedia = false;
            }
            long contentColor;
            // Stickers get no coloured bubble, since their background stays base. For that reason
            // they keep the palette's text colour even when they are the user's own.
            if (isMine && !isSticker) {
                contentColor = palette.onBrand;
            } else {
                contentColor = palette.text;
            }
            long secondaryColor;
            // Secondary text is onBrand at 70% alpha on own non-sticker bubbles and brandDeep
            // everywhere else.
            if (isMine && !isSticker) {
                secondaryColor = Color3.withAlpha(0.7F, palette.onBrand);
            } else {
                secondaryColor = palette.brandDeep;
            }
            Modifier base = Modifier.Companion;
            Modifier background;
            if (isSticker) {
                composer.startReplaceGroup(1066594182);
                composer.endReplaceGroup();
                background = base;
            } else if (isMine) {
                composer.startReplaceGroup(1066604241);
                composer.endReplaceGroup();
                Intrinsics.checkNotNullParameter(palette, "p");
                Color[] colors = new Color[3];
                long gradientStart = palette.ambientA;
                long brand = palette.brand;
                long startColor = ColorPalettes.blend(0.55F, gradientStart, brand);
                colors[0] = Color3.box(startColor);
                colors[1] = Color3.box(brand);
                long endColor = ColorPalettes.blend(0.3F, palette.ambientB, brand);
                colors[2] = Color3.box(endColor);
                List colorList = CollectionsKt.listOf(colors);
                List stops = CollectionsKt.listOf(new Float[]{0.0F, 0.62F, 1.0F});
                Modifier gradient = Modifiers.background(base, new LinearGradientBrush(160.0F, colorList, stops), shape, 4);
                long white = Color3.TRANSPARENT;
                background = AppUtils.applyGlassEffectDefault(gradient, white, shape, white,
                        Color3.withAlpha(0.18F, Color3.WHITE));
            } else {
                // Other people's bubbles get a tinted background of the surface blended with
                // transparent at 0.72, in the chosen shape.
                composer.startReplaceGroup(1066608091);
                background = AppUtils.tintedBackground(base, ColorPalettes.blend(0.72F, palette.surface, Color3.TRANSPARENT), shape, composer);
                composer.endReplaceGroup();
            }
            // Decorations are chained in this order, and the whole chain is clipped to the shape.
            // A FAILED message gets a 1.5 dp danger border; onReply adds a 2 dp border (onBrand on
            // own bubbles, brand otherwise); isSelected adds a 2 dp brand border; isDimmed adds
            // alpha 0.85 and a 1.6 blur. A false condition adds base, the empty Modifier, which
            // changes nothing.
            Modifier bubble = ClipKt.clip(background
                    .then(status == failed ? Modifiers.border(base, (float) 1.5, palette.danger, shape) : base)
                    .then(onReply ? Modifiers.border(base, 2, isMine ? palette.onBrand : palette.brand, shape) : base)
                    .then(isSelected ? Modifiers.border(base, 2, palette.brand, shape) : base)
                    .then(isDimmed ? Modifiers.blur(AlphaKt.alpha(base, 0.85F), (float) 1.6) : base), shape);
            // Applies ErrorFormatter.withTag with the prefix msg_ and the message id.
            Modifier tagged = ErrorFormatter.withTag("msg_", message.id, bubble);
            // The retry click needs both a failed message and onReact. Its action is remembered
            // and rebuilt when retryId changes or when onAvatarTap's slot (slot 6, mask 0x380000)
            // reads changed (1048576). base is reassigned here, so from this point on it is the
            // click modifier, not the empty Modifier.
            if (retryId != null && onReact) {
                composer.startReplaceGroup(1066633438);
                boolean retryCallbackChanged = (dirtyAll & 0x380000) == 1048576;
                boolean retryInvalid = composer.changed(retryId) | retryCallbackChanged;
                Object retrySlot = composer.rememberedValue();
                if (retryInvalid || retrySlot == empty) {
                    retrySlot = new CallbackTask(3, retryId, onAvatarTap);
                    composer.updateRememberedValue(retrySlot);
                }
                base = Modifiers.clickable(base, false, null, null, (Function0) retrySlot, 15);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1066634630);
                composer.endReplaceGroup();
            }
            // The click modifier is appended after the tagged and clipped bubble chain.
            Modifier content = tagged.then(base);
            // Box layout node holding the bubble
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, content);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(measurePolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerUtils.set(localMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                Bits.keyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposerUtils.set(materialized, composer, ComposeUiNode.Companion.getSetModifier());
            // LocalContentColor is provided as contentColor, so text and icons in the content
            // default to it. The content is a lambda of type MessageBubble, which is separate from
            // this class's static MessageBubble methods. It holds the message, the flags, the
            // colours, the callbacks and the time label.
            CompositionLocalKt.CompositionLocalProvider(ContentColorKt.getLocalContentColor().provides(Color3.box(contentColor)), (Function2) ComposableLambdaKt.rememberComposableLambda(-1975774172, true, new MessageBubble(message, showsMedia, isSticker, senderProfile, onReact,
                            isMine, contentColor, onNameTap, secondaryColor, onLongTap, onTap, onClick, onLongClick,
                            time), composer, 0), composer, 56);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart object keeps the caller's changed and changed1, not the computed bits.
            scopeUpdate.updateScope(new SettingsState(message, isMine, showAvatar, senderProfile, onTap, onLongTap,
                    onAvatarTap, onNameTap, onReply, isDimmed, isSelected, onReact, onClick, onLongClick, changed,
                    changed1));
        }
    }

    /**
     * Draws the scrollable message list in a full-size Box. The Box holds a LazyColumn of day
     * separators and messages built by MessageListBuilder, and a jump-to-latest button at
     * bottom-end. Rows and bubble runs are remembered per messages list. A jump request is acted
     * on once per jumpRequestKey. Effects launched here share lastOwnId, pendingCount, isLoading
     * and highlightedId.
     */
    public static final void MessageList(List messages, String selfId, Modifier modifier, Function1 onItemClick,
            Function1 onItemLongClick, Function1 onAvatarTap, Function1 onNameTap, String jumpToMessageId,
            String jumpRequestKey, float topPadding, String searchQuery, List selectedIds, boolean selectionMode,
            Function1 onReply, Function1 onReaction, Function2 onMenuAction, Function1 onMediaOpen, Map map, String footerText,
            Function2 itemContent, Composer composer, int changed) {
        // A null messages list throws NullPointerException before any group is opened.
        Intrinsics.checkNotNullParameter(messages, "messages");
        composer.startRestartGroup(-188030298);
        // Change flags of the parameters, as recorded for recomposition
        int dirtyStart = changed | (composer.changedInstance(messages) ? 4 : 2) | (composer.changed(selfId) ? 32 : 16) | 0x180
                | (composer.changedInstance(onItemClick) ? 2048 : 1024) | (composer.changedInstance(onAvatarTap) ? 131072 : 65536);
        int dirtyName = dirtyStart | (composer.changedInstance(onNameTap) ? 1048576 : 524288);
        int dirtyJump = dirtyName | (composer.changed(jumpToMessageId) ? 8388608 : 4194304);
        int dirtyKey = dirtyJump | (composer.changed(jumpRequestKey) ? 67108864 : 33554432);
        int dirty = dirtyKey | (composer.changed(topPadding) ? 536870912 : 268435456);
        int dirty1 = (composer.changed(searchQuery) ? 4 : 2) | (composer.changedInstance(selectedIds) ? 32 : 16)
                | (composer.changed(selectionMode) ? 256 : 128) | (composer.changedInstance(onReply) ? 2048 : 1024)
                | (composer.changedInstance(onReaction) ? 16384 : 8192) | (composer.changedInstance(onMenuAction) ? 131072 : 65536)
                | (composer.changedInstance(onMediaOpen) ? 1048576 : 524288) | (composer.changedInstance(map) ? 8388608 : 4194304)
                | (composer.changed(footerText) ? 67108864 : 33554432) | (composer.changedInstance(itemContent) ? 536870912 : 268435456);
        Modifier modifierUsed;
        if (composer.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 0x12492493) != 306783378, dirty & 1)) {
            composer.startDefaults();
            Modifier base = Modifier.Companion;
            // The value chosen in this block is the one the restart object receives at the end.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                modifierUsed = modifier;
            } else {
                modifierUsed = base;
            }
            composer.endDefaults();
            // The list state starts at item 0 with offset 0. rememberLazyListState saves its
            // position across configuration changes.
            LazyListState listState = LazyListStateKt.rememberLazyListState(0, 0, composer, 0, 3);
            boolean messagesChanged = composer.changed(messages);
            Object rowsSlot = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Rows are rebuilt only when messages differs by equals from the last composition. The
            // stored list is wrapped as unmodifiable, so code that reads the remembered rows
            // cannot change them.
            if (messagesChanged || rowsSlot == empty) {
                // Messages with a day separator before the first message of each day
                long now = System.currentTimeMillis();
                int size = messages.size();
                // Leaves room for every message plus 8 separators before the list has to grow.
                ArrayList rowList = new ArrayList<>(size + 8);
                String lastDay = null;
                for (Message item : (List<Message>) messages) {
                    long createdAt = item.createdAtMs;
                    Locale locale = Locale.ROOT;
                    // The day key uses yyyy-MM-dd in Locale.ROOT and the default time zone, so its
                    // text does not depend on the user's locale. A separator is added whenever the
                    // key differs from the previous message's key. Messages A and B on one day and
                    // C on the next give the rows Day, A, B, Day, C; a day that returns after
                    // another day gets a second separator.
                    String day = new SimpleDateFormat("yyyy-MM-dd", locale).format(new Date(createdAt));
                    Intrinsics.checkNotNullExpressionValue(day, "format(...)");
                    if (!day.equals(lastDay)) {
                        Locale dateLocale = ArabicDates.arabicLocale;
                        // Labels are relative to now, which is read once per rebuild, so they are
                        // not refreshed until messages changes.
                        String dayLabel = ArabicDates.formatRelativeDay(item.createdAtMs, now);
                        rowList.add(new DayItem(day, dayLabel));
                        lastDay = day;
                    }
                    rowList.add(new MsgItem(item));
                }
                rowsSlot = java.util.Collections.unmodifiableList(rowList);
                composer.updateRememberedValue(rowsSlot);
            }
            List rows = (List) rowsSlot;
            boolean messagesChangedForRuns = composer.changed(messages);
            Object runsSlot = composer.rememberedValue();
            // runs maps each message id to BubbleRun(starts, ends). A message starts a run when
            // isSameGroup(previous, current) is false, and ends one when isSameGroup(current,
            // next) is false; getOrNull gives null before the first and after the last element. If
            // isSameGroup is true only for pairs (1,2) and (2,3), three messages get (true,false),
            // (false,false) and (false,true). A repeated id keeps only the later entry.
            if (messagesChangedForRuns || runsSlot == empty) {
                // Whether each message starts or ends a run of grouped bubbles
                int capacity = messages.size() * 2;
                HashMap runMap = new HashMap<>(capacity);
                runsSlot = runMap;
                Iterator iterator = messages.iterator();
                int index = 0;
                while (iterator.hasNext()) {
                    int nextIndex = index + 1;
                    Message current = (Message) iterator.next();
                    Message previous = (Message) CollectionsKt.getOrNull(messages, index - 1);
                    Message following = (Message) CollectionsKt.getOrNull(messages, nextIndex);
                    String id = current.id;
                    boolean startsRun = !ChatComposables.isSameGroup(previous, current);
                    boolean endsRun = !ChatComposables.isSameGroup(current, following);
                    runMap.put(id, new BubbleRun(startsRun, endsRun));
                    index = nextIndex;
                }
                composer.updateRememberedValue(runsSlot);
            }
            Map runs = (Map) runsSlot;
            // The last handled jump key is kept with rememberSaveable, so the comparison below
            // still sees it after a configuration change. Its initial value comes from
            // DefaultProviders(28), which is created once.
            Object[] saveInputs = new Object[0];
            Object initSlot = composer.rememberedValue();
            if (initSlot == empty) {
                initSlot = new DefaultProviders(28);
                composer.updateRememberedValue(initSlot);
            }
            MutableState handledKey = (MutableState) RememberSaveableKt.rememberSaveable(saveInputs, (Function0) initSlot, composer, 48);
            boolean shouldJump;
            // A jump is due only when jumpToMessageId and jumpRequestKey are both non-null and the
            // key differs from handledKey's value. With handledKey at 'k1', a request 'k2' jumps
            // while a repeated 'k1' does not.
            if (jumpToMessageId != null && jumpRequestKey != null
                    && !jumpRequestKey.equals((String) handledKey.getValue())) {
                shouldJump = true;
            } else {
                shouldJump = false;
            }
            // highlightedId starts null. LaunchBlockTwo and MessageListBuilder receive it, and the
            // reset effect below restarts every time its value changes.
            Object highlightSlot = composer.rememberedValue();
            if (highlightSlot == empty) {
                highlightSlot = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(highlightSlot);
            }
            MutableState highlightedId = (MutableState) highlightSlot;
            Object scopeSlot = composer.rememberedValue();
            if (scopeSlot == empty) {
                // A coroutine scope tied to this place in the composition and cancelled when the
                // list leaves it. The jump action launches its work in this scope.
                scopeSlot = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
                composer.updateRememberedValue(scopeSlot);
            }
            CoroutineScope coroutineScope = (CoroutineScope) scopeSlot;
            // rememberUpdatedState lets long-running effects read the current messages without
            // being restarted each time the list changes.
            MutableState latestMessages = (MutableState) SnapshotStateKt.rememberUpdatedState(messages, composer, 0);
            Object loadingSlot = composer.rememberedValue();
            if (loadingSlot == empty) {
                loadingSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(loadingSlot);
            }
            // isLoading, pendingCount and dismissed start as false, 0 and false. They are handed
            // to the effects and the jump action, and the jump button reads them.
            State isLoading = (MutableState) loadingSlot;
            Object countSlot = composer.rememberedValue();
            if (countSlot == empty) {
                countSlot = SnapshotIntStateKt.mutableIntStateOf(0);
                composer.updateRememberedValue(countSlot);
            }
            MutableIntState pendingCount = (MutableIntState) countSlot;
            Object dismissedSlot = composer.rememberedValue();
            if (dismissedSlot == empty) {
                dismissedSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(dismissedSlot);
            }
            MutableState dismissed = (MutableState) dismissedSlot;
            Object lastOwnSlot = composer.rememberedValue();
            // Computed only on the first composition, because this slot has no key check. Later
            // message lists do not recompute it here; it changes only through the effects and the
            // jump action that hold the state. It is null when no message matches.
            if (lastOwnSlot == empty) {
                // Last message for which isFrom holds
                ListIterator listIterator = messages.listIterator(messages.size());
                Object found;
                do {
                    if (!listIterator.hasPrevious()) {
                        found = null;
                        break;
                    }
                    found = listIterator.previous();
                } while (!ChatComposables.isFrom((Message) found, selfId));
                Message lastOwn = (Message) found;
                lastOwnSlot = SnapshotStateKt.mutableStateOf(lastOwn != null ? lastOwn.id : null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(lastOwnSlot);
            }
            MutableState lastOwnId = (MutableState) lastOwnSlot;
            Message lastMessage = (Message) CollectionsKt.lastOrNull(messages);
            String lastId;
            if (lastMessage != null) {
                lastId = lastMessage.id;
            } else {
                lastId = null;
            }
            // The block is rebuilt when shouldJump, lastId or listState change, but LaunchedEffect
            // restarts only when its key lastId changes. A new block stored under the same key
            // does not run until the next key change.
            boolean lastChanged = composer.changed(shouldJump) | composer.changed(lastId) | composer.changed(listState);
            Object lastEffectSlot = composer.rememberedValue();
            if (lastChanged || lastEffectSlot == empty) {
                lastEffectSlot = new ActionCoroutine(shouldJump, lastId, listState, null, 3);
                composer.updateRememberedValue(lastEffectSlot);
            }
            EffectsKt.LaunchedEffect(lastId, (Function2) lastEffectSlot, composer, 0);
            // Every check here is joined with | rather than ||, so each changed() call runs on
            // every composition. changed() reads the next remembered slot, so skipping one would
            // shift every later check. jumpToMessageId's slot is tested directly (0x1c00000 ==
            // 8388608). jumpRequestKey's slot is used when it already reads changed, and changed()
            // is called otherwise.
            boolean jumpChanged = composer.changed(shouldJump) | (dirty & 0x1c00000) == 8388608 | composer.changedInstance(rows)
                    | composer.changed(handledKey)
                    | ((dirty & 0xe000000 ^ 0x6000000) > 67108864 && composer.changed(jumpRequestKey)
                            || (dirty & 0x6000000) == 67108864)
                    | composer.changed(listState) | composer.changedInstance(messages);
            // selfBits == 32 means selfId's slot (bits 4-6) reads changed.
            int selfBits = dirty & 0x70;
            boolean jumpInvalid = jumpChanged | selfBits == 32;
            Object jumpSlot = composer.rememberedValue();
            if (jumpInvalid || jumpSlot == empty) {
                jumpSlot = new LaunchBlockTwo(shouldJump, jumpToMessageId, rows, jumpRequestKey, listState, messages,
                        selfId, handledKey, lastOwnId, highlightedId, null);
                composer.updateRememberedValue(jumpSlot);
            }
            // Restarts when rows or jumpRequestKey change, so a new list or a new request runs the
            // jump logic again with the current values.
            EffectsKt.LaunchedEffect(rows, jumpRequestKey, (Function2) jumpSlot, composer, 0);
            String highlighted = (String) highlightedId.getValue();
            Object resetSlot = composer.rememberedValue();
            if (resetSlot == empty) {
                resetSlot = new DelayedStateReset(highlightedId, null, 1);
                composer.updateRememberedValue(resetSlot);
            }
            // Keyed by the highlighted id. Each new value restarts the block, which holds
            // highlightedId itself.
            EffectsKt.LaunchedEffect(highlighted, (Function2) resetSlot, composer, 0);
            boolean stateChanged = composer.changed(listState) | composer.changed(latestMessages) | selfBits == 32;
            Object stateEffectSlot = composer.rememberedValue();
            if (stateChanged || stateEffectSlot == empty) {
                MultiCaseCoroutine stateEffect = new MultiCaseCoroutine(listState, selfId, isLoading, latestMessages,
                        lastOwnId, pendingCount, null, 9);
                composer.updateRememberedValue(stateEffect);
                stateEffectSlot = stateEffect;
            }
            // Keyed only by listState, so this effect lives as long as the list state does and
            // sees new messages through latestMessages.
            EffectsKt.LaunchedEffect(listState, (Function2) stateEffectSlot, composer, 0);
            boolean listChanged = composer.changed(listState) | composer.changedInstance(messages) | selfBits == 32;
            Object listEffectSlot = composer.rememberedValue();
            if (listChanged || listEffectSlot == empty) {
                ListFollowEffect listEffect = new ListFollowEffect(listState, messages, selfId, lastOwnId, pendingCount, null);
                composer.updateRememberedValue(listEffect);
                listEffectSlot = listEffect;
            }
            // Keyed by messages, so every new list restarts it with that list.
            EffectsKt.LaunchedEffect(messages, (Function2) listEffectSlot, composer, 0);
            // Bubbles may take up to 80% of the screen width; a 400 dp wide screen gives 320 dp.
            float maxBubbleWidth = ((Configuration) composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).screenWidthDp
                    * 0.8F;
            boolean selectionChanged = composer.changed(selectedIds);
            Object selectionSlot = composer.rememberedValue();
            // selectedIds becomes a Set for fast membership tests and is recomputed when the list
            // changes; a null list stays null.
            if (selectionChanged || selectionSlot == empty) {
                Set selection;
                if (selectedIds != null) {
                    selection = CollectionsKt.toSet(selectedIds);
                } else {
                    selection = null;
                }
                composer.updateRememberedValue(selection);
                selectionSlot = selection;
            }
            Set selectedSet = (Set) selectionSlot;
            Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            Modifier boxModifier = modifierUsed.then(fillMaxSize);
            // Box layout node holding the list and the jump button
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(measurePolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerUtils.set(localMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                Bits.keyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposerUtils.set(materialized, composer, ComposeUiNode.Companion.getSetModifier());
            Modifier listModifier = TestTagKt.testTag(fillMaxSize, "chat_messages");
            float horizontalPadding = 12;
            // horizontalPadding is passed first and third, topPadding second and 8 last, so the
            // caller controls the space above the first row.
            PaddingValues contentPadding = BoxAlignments.paddingValues(horizontalPadding, topPadding, horizontalPadding, 8);
            // Each == test reads one parameter's slot and compares it with that slot's changed
            // value. (dirty1 & 0xe) == 4 is searchQuery, (dirty1 & 0xe000000) == 67108864 is
            // footerText in slot 8, and (dirty & 0x1c00) == 2048 is onItemClick in slot 3. rows,
            // map, runs, maxBubbleWidth and the selection set are compared directly. If any check
            // differs, a new MessageListBuilder replaces the remembered one.
            boolean contentInvalid = (dirty1 & 0xe) == 4 | ((dirty1 & 0xe000000) == 67108864
                    | (composer.changedInstance(rows) | composer.changedInstance(map) | selfBits == 32 | composer.changedInstance(runs)
                            | composer.changed(maxBubbleWidth))
                    | (dirty & 0x1c00) == 2048) | composer.changedInstance(selectedSet)
                    | (dirty1 & 0x380) == 256 | (dirty & 0x70000) == 131072 | (dirty & 0x380000) == 1048576
                    | (dirty1 & 0x1c00) == 2048 | (0xe000 & dirty1) == 16384 | (dirty1 & 0x70000) == 131072
                    | (dirty1 & 0x380000) == 1048576 | (0x70000000 & dirty1) == 536870912;
            Object contentSlot = composer.rememberedValue();
            boolean alwaysFalse;
            if (!contentInvalid && contentSlot != empty) {
                alwaysFalse = false;
            } else {
                alwaysFalse = false;
                MessageListBuilder builder = new MessageListBuilder(rows, itemContent, map, selfId, runs,
                        maxBubbleWidth, footerText, onItemClick, onItemLongClick, searchQuery, selectedSet,
                        selectionMode, onAvatarTap, onNameTap, onReply, onReaction, onMenuAction, onMediaOpen,
                        highlightedId);
                composer.updateRememberedValue(builder);
                contentSlot = builder;
            }
            // 3078 (0xc06) gives slot value 3 to the list modifier in slot 0 and to the literal
            // false in slot 3.
            LazyDslKt.LazyColumn(listModifier, listState, contentPadding, false, null, null, null, false, null, (Function1) contentSlot, composer, 3078, 496);
            // The button shows unless it was dismissed, while loading or when pendingCount is
            // above zero. With dismissed false, isLoading false and pendingCount 3, it shows with
            // 3; with dismissed true, it is hidden whatever the count.
            boolean showJump = !(Boolean) dismissed.getValue()
                    && ((Boolean) isLoading.getValue() || pendingCount.getIntValue() > 0);
            int unseenCount = pendingCount.getIntValue();
            boolean jumpActionInvalid = composer.changed(latestMessages) | (selfBits == 32 ? true : alwaysFalse)
                    | composer.changedInstance(coroutineScope) | composer.changed(listState);
            Object jumpActionSlot = composer.rememberedValue();
            if (jumpActionInvalid || jumpActionSlot == empty) {
                // The jump action is remembered and rebuilt when latestMessages, selfId's slot,
                // the scope or listState change. It also receives pendingCount and dismissed.
                ActionLauncher jumpAction = new ActionLauncher(selfId, coroutineScope, latestMessages,
                        lastOwnId, pendingCount, dismissed, listState);
                composer.updateRememberedValue(jumpAction);
                jumpActionSlot = jumpAction;
            }
            Function0 onJump = (Function0) jumpActionSlot;
            Alignment bottomEnd = Alignment.Companion.getBottomEnd();
            float edgePadding = 10;
            // Aligned to the Box's bottom end with 10 dp of padding in the third and fourth
            // positions. It is composed after the list, so it draws over it.
            ChatComposables.JumpToLatestButton(showJump, unseenCount, onJump,
                    Modifiers.padding(BoxScopeInstance.INSTANCE.align(base, bottomEnd), 0.0F, 0.0F, edgePadding, edgePadding, 3),
                    composer, 0);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
            modifierUsed = modifier;
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart object receives modifierUsed, not the argument, together with the
            // caller's changed bits.
            scopeUpdate.updateScope(new ChatScreen(messages, selfId, modifierUsed, onItemClick, onItemLongClick, onAvatarTap,
                    onNameTap, jumpToMessageId, jumpRequestKey, topPadding, searchQuery, selectedIds, selectionMode,
                    onReply, onReaction, onMenuAction, onMediaOpen, map, footerText, itemContent, changed));
        }
    }


    /**
     * Draws one message row. A full-width row carries the swipe and hold gestures and a bottom gap
     * based on run position. Inside are an optional selection check and a column capped at
     * maxWidth, holding the bubble (MessageItem), a retry pill for a failed send and the reactions
     * row. Own rows align to the end and others to the start. suppressBubbleChrome makes the row a
     * click target for onToggleRecipientProfile and shows the check.
     */
    public static final void MessageBubble(Message message, BubbleRun run, boolean isMe, String usernameLabel,
            float maxWidth, SenderTag senderTag, String messageContent, String timestamp, Function1 onPress,
            Function1 onLongPress, boolean isSelected, boolean isSelectionMode, boolean suppressBubbleChrome,
            boolean suppressTimestamp, boolean suppressUsernameHint, Function0 onOpenMedia, Function0 onOpenFile,
            Function0 onOpenLink, Function0 onAddReaction, Function1 onSelectReaction, Function0 onToggleRecipientProfile,
            Composer composer, int $changed) {
        Alignment.Horizontal start = Alignment.Companion.getStart();
        Alignment.Horizontal end = Alignment.Companion.getEnd();
        composer.startRestartGroup(1595504121);
        int $dirty = $changed;
        $dirty |= composer.changedInstance(message) ? 4 : 2;
        $dirty |= composer.changed(run) ? 32 : 16;
        $dirty |= composer.changed(isMe) ? 256 : 128;
        $dirty |= composer.changed(usernameLabel) ? 2048 : 1024;
        $dirty |= composer.changed(maxWidth) ? 16384 : 8192;
        $dirty |= composer.changed(senderTag) ? 131072 : 65536;
        $dirty |= composer.changed(messageContent) ? 1048576 : 524288;
        $dirty |= composer.changed(timestamp) ? 8388608 : 4194304;
        $dirty |= composer.changedInstance(onPress) ? 67108864 : 33554432;
        $dirty |= composer.changedInstance(onLongPress) ? 536870912 : 268435456;
        // The second word starts with no caller bits, so all ten of its slots are computed here.
        int $dirty1 = (composer.changed(isSelected) ? 4 : 2) | (composer.changed(isSelectionMode) ? 32 : 16)
                | (!composer.changed(suppressBubbleChrome) ? 128 : 256) | (composer.changed(suppressTimestamp) ? 2048 : 1024)
                | (composer.changed(suppressUsernameHint) ? 16384 : 8192) | (composer.changedInstance(onOpenMedia) ? 131072 : 65536)
                | (composer.changedInstance(onOpenFile) ? 1048576 : 524288) | (composer.changedInstance(onOpenLink) ? 8388608 : 4194304)
                | (composer.changedInstance(onAddReaction) ? 67108864 : 33554432)
                | (composer.changedInstance(onSelectReaction) ? 536870912 : 268435456);
        // The twenty-first parameter needs a third word, $dirty2, and the test below requires all
        // three words to read unchanged.
        int $dirty2 = composer.changedInstance(onToggleRecipientProfile) ? 4 : 2;
        // Skip recomposition when nothing changed and the previous result can be reused.
        if (composer.shouldExecute(($dirty & 0x12492493) != 306783378 || ($dirty1 & 0x12492493) != 306783378
                || ($dirty2 & 3) != 2, $dirty & 1)) {
            HamsPalette palette = (HamsPalette) composer.consume(ThemeLocal.LocalPalette);
            String clientId = message.clientId;
            // Non-null only for a FAILED message; it decides whether the retry pill is drawn.
            String failedClientId = message.status == DeliveryStatus.FAILED ? clientId : null;
            Easing bubbleShape = androidx.compose.animation.core.EasingKt.getFastOutSlowInEasing();
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // One SettingsHolder per row, created on the first composition. PointerGestureModifier
            // and the ChoiceLambda behind absoluteOffset receive the same instance, so both work
            // on one object.
            if (remembered == empty) {
                remembered = new SettingsHolder();
                composer.updateRememberedValue(remembered);
            }
            SettingsHolder tapSettings = (SettingsHolder) remembered;
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier fullWidth = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
            float bottomPadding;
            // Rows inside a run are 2 dp apart. The last row of a run, or a row without run data,
            // gets 10 dp below it.
            if (run != null && !run.last) {
                bottomPadding = 2;
            } else {
                bottomPadding = 10;
            }
            Modifier padded = Modifiers.padding(fullWidth, 0.0F, 0.0F, 0.0F, bottomPadding, 7);
            boolean deleted = message.deleted;
            // canReply needs a live message, suppressUsernameHint true and no selection chrome.
            // canHold needs a live message and no chrome. Both feed the gesture modifier, and
            // canHold also decides whether the semantics long click is added.
            boolean canReply = !deleted && suppressUsernameHint && !suppressBubbleChrome;
            boolean canHold = !deleted && !suppressBubbleChrome;
            // composed() delays building the gesture modifier until it is materialized for a node,
            // so its state is kept separately for each row.
            Modifier swipeable = ComposedModifierKt.composed(padded, androidx.compose.ui.platform.InspectableValueKt.getNoInspectorInfo(),
                    new PointerGestureModifier(canReply, canHold, tapSettings, onAddReaction, onOpenLink, isMe));
            Modifier clickModifier;
            // With suppressBubbleChrome the whole row becomes one click target that calls
            // onToggleRecipientProfile; otherwise nothing is added.
            if (suppressBubbleChrome) {
                composer.startReplaceGroup(-738551035);
                Object interactionSource = composer.rememberedValue();
                clickModifier = Modifiers.clickable(modifierCompanion, (MutableInteractionSource) (interactionSource == empty ? Layouts.rememberInteractionSource(composer) : interactionSource), null, false, null, onToggleRecipientProfile, 28);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-738385991);
                composer.endReplaceGroup();
                clickModifier = modifierCompanion;
            }
            // A long press (the hold of the gesture above, and the semantics' long click) opens the
            // message's actions.
            Modifier rowModifier = swipeable.then(clickModifier).then(!canHold ? modifierCompanion : androidx.compose.ui.semantics.SemanticsModifierKt.semantics(modifierCompanion, false, props -> {
                androidx.compose.ui.semantics.SemanticsPropertiesKt.onLongClick(props, null, () -> { onOpenLink.invoke(); return Boolean.TRUE; });
                return Unit.INSTANCE;
            }));
            Arrangement.Horizontal arrangement = Arrangement.INSTANCE.getStart();
            // Children are spaced 8 dp and packed to the end for own messages and to the start for
            // others. 48 marks the vertical alignment argument static.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(BoxAlignments.spacedBy(8, isMe ? end : start), Alignment.Companion.getCenterVertically(), composer, 48);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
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
            // In selection chrome a check is drawn before the bubble. $dirty1 >> 9 & 0xe moves
            // suppressTimestamp from slot 3 to slot 0, and suppressTimestamp is also the value
            // passed to it.
            if (suppressBubbleChrome) {
                composer.startReplaceGroup(671353352);
                BubbleParts.SelectionCheck($dirty1 >> 9 & 0xe, composer, suppressTimestamp);
            } else {
                composer.startReplaceGroup(-735210867);
            }
            composer.endReplaceGroup();
            // The bubble column is limited to maxWidth and shifted by the offset that ChoiceLambda
            // computes from isMe and the shared SettingsHolder. It aligns its children to the same
            // side as the row.
            Modifier widthLimited = Modifiers.widthIn(0.0F, maxWidth, 1, modifierCompanion);
            Modifier offsetModifier = OffsetKt.absoluteOffset(widthLimited, (Function1) new ChoiceLambda(isMe, tapSettings, 6));
            Alignment.Horizontal columnAlignment = isMe ? end : start;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), columnAlignment, composer, 0);
            int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, offsetModifier);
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
            // The tail is drawn only on the last bubble of a run, or when run is null. The sender
            // tag appears only on the first bubble of a run (or without run data), so a
            // three-message run shows the tag once and the tail once.
            boolean lastInRun = run == null || run.last;
            SenderTag shownTag = senderTag != null && (run == null || run.first) ? senderTag : null;
            int shifted = $dirty >> 6;
            int shiftedFlags = $dirty1 << 24;
            // MessageItem's flags are remapped slot by slot. $dirty >> 3 & 0x70 moves isMe from
            // slot 2 to slot 1. $dirty >> 6 moves messageContent, timestamp, onPress and
            // onLongPress from slots 6-9 to slots 4-7. $dirty1 << 24 moves isSelected and
            // isSelectionMode to slots 8-9. $dirty1 >> 9 & 0x1f80 moves onOpenMedia and onOpenFile
            // to slots 2-3 of the second word. Slots 2 and 3 of the first word stay empty.
            MessageItem(message, isMe, lastInRun, shownTag, messageContent, timestamp, onPress, onLongPress,
                    isSelected, isSelectionMode, suppressBubbleChrome && suppressTimestamp, !suppressBubbleChrome,
                    onOpenMedia, onOpenFile, composer,
                    $dirty & 0xe | $dirty >> 3 & 0x70 | shifted & 0xe000 | shifted & 0x70000 | shifted & 0x380000
                    | shifted & 0x1c00000 | shiftedFlags & 0xe000000 | shiftedFlags & 0x70000000,
                    $dirty1 >> 9 & 0x1f80);
            // The retry pill has a danger border and the test tag msg_retry_ plus the message id.
            // Its action is rebuilt when failedClientId changes or when onPress's slot (slot 8,
            // mask 0xe000000) reads changed (67108864).
            if (failedClientId != null) {
                composer.startReplaceGroup(-386060421);
                TextStyle textStyle = Typography.caption;
                long dangerColor = palette.danger;
                Modifier topPadded = Modifiers.padding(modifierCompanion, 0.0F, 4, 0.0F, 0.0F, 13);
                RoundedCornerShape pillShape = Modifiers.CIRCLE;
                Modifier bordered = Modifiers.border(ClipKt.clip(topPadded, pillShape), 1, palette.danger, pillShape);
                boolean retryChanged = ($dirty & 0xe000000) == 67108864 | composer.changed(failedClientId);
                Object retryAction = composer.rememberedValue();
                if (retryChanged || retryAction == empty) {
                    retryAction = new CallbackTask(2, failedClientId, onPress);
                    composer.updateRememberedValue(retryAction);
                }
                // The press target wraps the bordered pill, and padding of 10 and 2 sits inside
                // it, so the whole pill responds to presses.
                Modifier retryModifier = Modifiers.padding(AppUtils.pressable(bordered, (Function0) retryAction, false, 0.96F, 0, null, composer, 26), 10, 2);
                TextComponent.Text("\u0644\u0645 \u062a\u064f\u0631\u0633\u0644 \u2014 \u0625\u0639\u0627\u062f\u0629 \u0627\u0644\u0625\u0631\u0633\u0627\u0644", ErrorFormatter.testTag("msg_retry_", message.id, retryModifier), dangerColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 6, 0, 131064);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-459397245);
                composer.endReplaceGroup();
            }
            // Reactions align to the side opposite the bubble: start for own messages, end for
            // others. usernameLabel moves from slot 3 to slot 1 (shifted & 0x70), isMe stays in
            // slot 2, and onSelectReaction moves from the second word's slot 9 to slot 3 (>> 18 &
            // 0x1c00).
            if (!message.reactions.isEmpty()) {
                composer.startReplaceGroup(-385367509);
                Map reactions = message.reactions;
                Alignment.Horizontal reactionsAlignment = isMe ? start : end;
                BubbleParts.ReactionsRow(reactions, usernameLabel, isMe, onSelectReaction,
                        new HorizontalAlignElement(reactionsAlignment), composer,
                        shifted & 0x70 | $dirty & 0x380 | $dirty1 >> 18 & 0x1c00);
            } else {
                composer.startReplaceGroup(-459397245);
            }
            composer.endReplaceGroup();
            // Closes the bubble column first and then the row, in reverse order of opening.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScreenAction(message, run, isMe, usernameLabel, maxWidth, senderTag,
                    messageContent, timestamp, onPress, onLongPress, isSelected, isSelectionMode,
                    suppressBubbleChrome, suppressTimestamp, suppressUsernameHint, onOpenMedia, onOpenFile, onOpenLink,
                    onAddReaction, onSelectReaction, onToggleRecipientProfile, $changed));
        }
    }

    /**
     * Draws the message-request bar: a prompt naming the requester, then three buttons of equal
     * width tagged request_accept, request_decline and request_block that call onAccept, onDecline
     * and onBlock.
     */
    public static final void RequestBar(String name, Function0 onAccept, Function0 onDecline, Function0 onBlock,
            Composer composer, int $changed) {
        composer.startRestartGroup(-1095458990);
        int $dirty = $changed;
        $dirty |= composer.changed(name) ? 4 : 2;
        $dirty |= composer.changedInstance(onAccept) ? 32 : 16;
        $dirty |= composer.changedInstance(onDecline) ? 256 : 128;
        $dirty |= composer.changedInstance(onBlock) ? 2048 : 1024;
        // Four slots are tested (mask 0x493, value 1170): name and the three callbacks.
        if (composer.shouldExecute(($dirty & 0x493) != 1170, $dirty & 1)) {
            HamsPalette palette = (HamsPalette) composer.consume(ThemeLocal.LocalPalette);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier fullWidth = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
            float padding = 12;
            Modifier barModifier = TestTagKt.testTag(Modifiers.padding(fullWidth, padding, padding), "request_bar");
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, barModifier);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposerUtils.set(columnPolicy, composer, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposerUtils.set(localMap, composer, setLocalMap);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                Bits.keyHash(keyHash, composer, keyHash, setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposerUtils.set(materialized, composer, setModifier);
            // The name is joined between two fixed strings by concatenation, so a null name is
            // printed as null.
            String prompt = "\u0637\u0644\u0628 \u0645\u0631\u0627\u0633\u0644\u0629 \u0645\u0646 " + name
                    + ".\n\u0644\u0646 \u064a\u0639\u0631\u0641 \u0623\u0646\u0651\u0643 \u0642\u0631\u0623\u062a \u0631\u0633\u0627\u0626\u0644\u0647 \u0642\u0628\u0644 \u0627\u0644\u0642\u0628\u0648\u0644.";
            TextStyle textStyle = Typography.caption;
            long textColor = palette.muted;
            // The prompt fills the width and has 10 in the fourth padding position before the
            // buttons. The 3 in the seventh argument is the same value the empty-chat text uses.
            TextComponent.Text(prompt, Modifiers.padding(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 0.0F, 0.0F, 0.0F, 10, 7), textColor, 0L, null, 0L, Integer.valueOf(3), 0L, 0, false, 0, 0, textStyle, composer, 48, 0, 130040);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(BoxAlignments.spacedBy(8), Alignment.Companion.getTop(), composer, 6);
            int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(rowPolicy, composer, setMeasurePolicy);
            ComposerUtils.set(rowLocalMap, composer, setLocalMap);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                Bits.keyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            ComposerUtils.set(rowMaterialized, composer, setModifier);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // Each button has weight 1, so the three share the row equally. onAccept stays in slot
            // 1, while onDecline and onBlock reach slot 1 through >> 3 and >> 6. 6 marks the
            // literal label static, 0xc06 also marks the Secondary variant in slot 3, and 0xc00c06
            // also marks the literal true in slot 7 of the block button.
            AuthScreens.AppButton("\u0642\u0628\u0648\u0644", onAccept, TestTagKt.testTag(rowScope.weight(Modifier.Companion, 1.0F, true), "request_accept"), null, null, false, false, false, null, composer, $dirty & 0x70 | 6, 504);
            ButtonVariant secondary = ButtonVariant.Secondary;
            AuthScreens.AppButton("\u0631\u0641\u0636", onDecline, TestTagKt.testTag(rowScope.weight(Modifier.Companion, 1.0F, true), "request_decline"), secondary, null, false, false, false, null, composer, $dirty >> 3 & 0x70 | 0xc06, 496);
            AuthScreens.AppButton("\u062d\u0638\u0631", onBlock, TestTagKt.testTag(rowScope.weight(Modifier.Companion, 1.0F, true), "request_block"), secondary, null, false, false, true, null, composer, $dirty >> 6 & 0x70 | 0xc00c06, 368);
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new MultiScreenLambda(name, onAccept, onDecline, onBlock, $changed, 13));
        }
    }

    /**
     * Draws the bar shown while messages are selected. It holds a close button that calls
     * onReplyAction, the pluralised count, and three labelled actions tagged select_react,
     * select_copy and select_delete that call onTapAt, onAddReaction and onRemoveReaction. They
     * are enabled by canDeleteForEveryone, selectedCount > 0 and replyAction. ChatScreen passes
     * "exactly one selected" for the first and "all selected are own" for the last.
     */
    public static final void SelectionBar(int selectedCount, boolean canDeleteForEveryone, boolean replyAction,
            Function0 onReplyAction, Function0 onTapAt, Function0 onAddReaction, Function0 onRemoveReaction, Composer composer,
            int $changed) {
        composer.startRestartGroup(545695275);
        int $dirty = $changed;
        $dirty |= composer.changed(selectedCount) ? 4 : 2;
        $dirty |= composer.changed(canDeleteForEveryone) ? 32 : 16;
        $dirty |= composer.changed(replyAction) ? 256 : 128;
        $dirty |= composer.changedInstance(onReplyAction) ? 2048 : 1024;
        $dirty |= composer.changedInstance(onTapAt) ? 16384 : 8192;
        $dirty |= composer.changedInstance(onAddReaction) ? 131072 : 65536;
        $dirty |= composer.changedInstance(onRemoveReaction) ? 1048576 : 524288;
        // Seven parameters occupy slots 0-6. With mask 0x92493 and value 599186 (0x92492), the
        // body is skipped when all of them read unchanged.
        if (composer.shouldExecute((0x92493 & $dirty) != 599186, $dirty & 1)) {
            HamsPalette palette = (HamsPalette) composer.consume(ThemeLocal.LocalPalette);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The background is the surface blended with transparent at 0.97, in a rectangle
            // across the full width.
            Modifier background = Modifiers.background(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), ColorPalettes.blend(0.97F, palette.surface, Color3.TRANSPARENT), RectangleShapeKt.getRectangleShape());
            float padding = 12;
            Modifier barModifier = TestTagKt.testTag(Modifiers.padding(background, padding, padding), "selection_bar");
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(BoxAlignments.spacedBy(4), centerVertically, composer, 54);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, barModifier);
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
            Modifier clipped = ClipKt.clip(Modifiers.size(modifierCompanion, 38), Modifiers.CIRCLE);
            int shifted = $dirty >> 6;
            // The close button is a 38 dp circular press target, and its accessibility label is
            // the same string as the icon's description.
            Modifier cancelModifier = AppUtils.pressable(clipped, onReplyAction, false, 0.0F, 0, "\u0625\u0644\u063a\u0627\u0621 \u0627\u0644\u062a\u062d\u062f\u064a\u062f", composer, 14);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, cancelModifier);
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
            ImageVector closeIcon = Icons.CLOSE;
            long iconTint = palette.muted;
            Material.Icon(closeIcon, "\u0625\u0644\u063a\u0627\u0621 \u0627\u0644\u062a\u062d\u062f\u064a\u062f", Modifiers.size(modifierCompanion, 20), iconTint, composer, 438, 0);
            composer.endNode();
            // The count label comes from ArabicPlurals.pluralize with the messages forms. It takes
            // all the remaining width through weight 1, which pushes the actions to the end of the
            // row.
            String countLabel = ArabicPlurals.pluralize(selectedCount, ArabicPlurals.messages);
            TextStyle countStyle = AppTypography.toTextStyle(Typography.subhead);
            long countColor = palette.text;
            if (!(1.0F > 0.0)) {
                InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            TextComponent.Text(countLabel, new LayoutWeightElement(1.0F, true), countColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, countStyle, composer, 0, 0, 131064);
            // For each action the enabled value's slot moves to slot 3 (canDeleteForEveryone by <<
            // 6, replyAction by << 3). The callback's slot moves to slot 4 (onTapAt stays,
            // onAddReaction by >> 3, onRemoveReaction by >> 6), and 0x30036 marks the label, icon
            // and test tag static. The copy action's enabled value is computed here, so its slot
            // is left empty.
            ChatIconLabel("\u062a\u0641\u0627\u0639\u0644", Icons.HEART, palette.brand, canDeleteForEveryone,
                    onTapAt, "select_react", composer, $dirty << 6 & 0x1c00 | 0x30036 | $dirty & 0xe000);
            ChatIconLabel("\u0646\u0633\u062e", Icons.COPY, palette.text, selectedCount > 0, onAddReaction,
                    "select_copy", composer, $dirty >> 3 & 0xe000 | 0x30036);
            ChatIconLabel("\u062d\u0630\u0641", Icons.TRASH, palette.danger, replyAction, onRemoveReaction,
                    "select_delete", composer, $dirty << 3 & 0x1c00 | 0x30036 | shifted & 0xe000);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ContentLambda2(selectedCount, canDeleteForEveryone, replyAction, onReplyAction, onTapAt,
                    onAddReaction, onRemoveReaction, $changed));
        }
    }

    /**
     * Draws a caption line with 4 dp above it and the given test tag. clickable only chooses how
     * the text is drawn: false uses TextComposables.drawLabel, and true uses TextComponent.Text
     * with a copied caption style. Neither path attaches a click handler here. Bit 3 of i marks
     * clickable as not passed, which forces it to false.
     */
    public static final void StatusText(String text, long components, String testTag, boolean clickable,
            Composer composer, int $changed, int i) {
        composer.startRestartGroup(1045204164);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = (composer.changed(text) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= composer.changed(components) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= composer.changed(testTag) ? 256 : 128;
        }
        // When bit 3 of i is set (value 8), clickable's slot is filled with 0xc00, slot value 3,
        // so it never causes a recomposition. The value itself is replaced by false once the body
        // runs.
        int clickableDefault = i & 8;
        if (clickableDefault != 0) {
            $dirty |= 0xc00;
        } else if (($changed & 0xc00) == 0) {
            $dirty |= composer.changed(clickable) ? 2048 : 1024;
        }
        ScopeUpdateScope scope;
        TimedActionCall restart;
        if (composer.shouldExecute(($dirty & 0x493) != 1170, $dirty & 1)) {
            if (clickableDefault != 0) {
                clickable = false;
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The non-clickable path ends the restart group itself and returns. The shared
            // endRestartGroup at the bottom therefore runs only for the clickable path and the
            // skip path. Each path registers a TimedActionCall holding the caller's bits.
            if (!clickable) {
                composer.startReplaceGroup(-835546609);
                TextComposables.drawLabel(text, Typography.caption, components,
                        TestTagKt.testTag(Modifiers.padding(modifierCompanion, 0.0F, 4, 0.0F, 0.0F, 13), testTag), composer, $dirty & 0xe | $dirty << 3 & 0x380, 0);
                composer.endReplaceGroup();
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restart = new TimedActionCall(text, components, testTag, clickable, $changed, i, 0);
                    scope.updateScope(restart);
                    return;
                }
                return;
            }
            composer.startReplaceGroup(-894419298);
            composer.endReplaceGroup();
            TextStyle style = TextStyles.copy(Typography.caption, 0L, 0L, null, null, null, 0L, 0, 1, 0L, null, 16711679);
            // Here too text keeps slot 0 and components moves to slot 2, the colour argument of
            // TextComponent.Text.
            TextComponent.Text(text, TestTagKt.testTag(Modifiers.padding(modifierCompanion, 0.0F, 4, 0.0F, 0.0F, 13), testTag), components, 0L, null, 0L, null, 0L, 2, false, 1, 0, style, composer, $dirty & 0xe | $dirty << 3 & 0x380, 24960, 110584);
        } else {
            composer.skipToGroupEnd();
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        restart = new TimedActionCall(text, components, testTag, clickable, $changed, i, 1);
        scope.updateScope(restart);
    }

  /** The header's least height: the top bar's height. */
  public static final float HeaderMinHeight = 56;
  /**
   * Another name for FormerMemberBadge. Static fields are initialised in declaration order and
   * FormerMemberBadge comes first, so this field is never null.
   */
  public static final SenderTag FormerMember = FormerMemberBadge;

  /** Icon + label pair that can be clicked; dimmed and inert when not enabled. */
  public static final void ChatIconLabel(String label, ImageVector icon, long tint, boolean enabled, Function0 onClick, String testTag, Composer composer, int changed) {
    composer.startRestartGroup(-1399118123);
    int dirty;
    if ((changed & 6) == 0) {
      dirty = (composer.changed(label) ? 4 : 2) | changed;
    } else {
      dirty = changed;
    }
    if ((changed & 0x30) == 0) {
      dirty |= composer.changed(icon) ? 32 : 16;
    }
    if ((changed & 0x180) == 0) {
      dirty |= composer.changed(tint) ? 256 : 128;
    }
    if ((changed & 0xc00) == 0) {
      dirty |= composer.changed(enabled) ? 2048 : 1024;
    }
    if ((changed & 0x6000) == 0) {
      dirty |= composer.changedInstance(onClick) ? 16384 : 8192;
    }
    int dirtyAll = (0x30000 & changed) == 0 ? dirty | (composer.changed(testTag) ? 131072 : 65536) : dirty;
    if (composer.shouldExecute((0x12493 & dirtyAll) != 74898, dirtyAll & 1)) {
      // A disabled item is drawn at 0.4 alpha, and pressable receives enabled as well.
      float alpha = enabled ? 1.0F : 0.4F;
      Modifier.Companion companion = Modifier.Companion;
      Modifier clipped = ClipKt.clip(AlphaKt.alpha(companion, alpha), Modifiers.rounded(app.theme.Spacing.d));
      int iconFlags = dirtyAll >> 3;
      // Order matters here: alpha, clip and the press target come first, then 12 and 8 of padding
      // inside the pressed area, and the test tag last.
      Modifier rowModifier = TestTagKt.testTag(Modifiers.padding(AppUtils.pressable(clipped, onClick, enabled, 0.97F, 0, label, composer, 8), 12, 8), testTag);
      Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
      MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(BoxAlignments.spacedBy(6), centerVertically, composer, 54);
      int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
      CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
      Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
      Function0 constructor = ComposeUiNode.Companion.getConstructor();
      composer.startReusableNode();
      if (composer.getInserting()) {
        composer.createNode(constructor);
      } else {
        composer.useNode();
      }
      ComposerUtils.set(rowPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
      ComposerUtils.set(locals, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
      Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
      if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
        Bits.keyHash(keyHash, composer, keyHash, setKeyHash);
      }
      ComposerUtils.set(materialized, composer, ComposeUiNode.Companion.getSetModifier());
      // The icon's flags move icon from slot 1 to slot 0 (>> 3) and tint from slot 2 to slot 3 (<<
      // 3); 0x1b0 marks the null description and the size modifier static. The label text then
      // keeps label and tint in their own slots through the mask 0x38e.
      Material.Icon(icon, null, Modifiers.size(companion, 18), tint, composer, iconFlags & 0xe | 0x1b0 | dirtyAll << 3 & 0x1c00, 0);
      TextComponent.Text(label, null, tint, 0L, null, 0L, null, 0L, 0, false, 0, 0, Typography.body, composer, dirtyAll & 0x38e, 0, 131066);
      composer.endNode();
    } else {
      composer.skipToGroupEnd();
    }
    ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
    if (endRestartGroup != null) {
      endRestartGroup.updateScope(new DeferredActionCall(label, icon, tint, enabled, onClick, testTag, changed));
    }
  }

  /** Chat header: back button, peer avatar and title with connection/activity status, call and menu buttons. */
  public static final void ChatHeader(String title, String secondaryTitle, String handle, String avatarUrl, ConnectionState connectionState, String presence, String activity, Function0 onBack,
      Function0 onPeerClick, Function0 onMenuClick, boolean showMenu, Function1 onCall, boolean inCall, String backLabel, Function1 onHeaderPositioned, Composer composer, int changed) {
    composer.startRestartGroup(-517138102);
    int dirty;
    if ((changed & 6) == 0) {
      dirty = (composer.changed(title) ? 4 : 2) | changed;
    } else {
      dirty = changed;
    }
    if ((changed & 0x30) == 0) {
      dirty |= composer.changed(secondaryTitle) ? 32 : 16;
    }
    if ((changed & 0x180) == 0) {
      dirty |= composer.changed(handle) ? 256 : 128;
    }
    if ((changed & 0xc00) == 0) {
      dirty |= composer.changed(avatarUrl) ? 2048 : 1024;
    }
    if ((changed & 0x6000) == 0) {
      // connectionState is compared by ordinal, so a null connectionState throws
      // NullPointerException at this point.
      dirty |= composer.changed(connectionState.ordinal()) ? 16384 : 8192;
    }
    if ((0x30000 & changed) == 0) {
      dirty |= composer.changed(presence) ? 131072 : 65536;
    }
    if ((changed & 0x180000) == 0) {
      dirty |= composer.changed(activity) ? 1048576 : 524288;
    }
    if ((changed & 0xc00000) == 0) {
      dirty |= composer.changedInstance(onBack) ? 8388608 : 4194304;
    }
    if ((changed & 0x6000000) == 0) {
      dirty |= composer.changedInstance(onPeerClick) ? 67108864 : 33554432;
    }
    int dirtyAll = (changed & 0x30000000) == 0 ? dirty | (composer.changedInstance(onMenuClick) ? 536870912 : 268435456) : dirty;
    int dirty1 = (composer.changed(showMenu) ? 4 : 2) | (composer.changedInstance(onCall) ? 32 : 16) | (composer.changed(inCall) ? 256 : 128)
        | (composer.changed(backLabel) ? 2048 : 1024) | (composer.changedInstance(onHeaderPositioned) ? 16384 : 8192);
    // Ten slots in the first word and five in dirty1 (mask 0x2493, value 9362) decide whether the
    // body runs.
    if (composer.shouldExecute((dirtyAll & 0x12492493) != 306783378 || (dirty1 & 0x2493) != 9362, dirtyAll & 1)) {
      HamsPalette palette = (HamsPalette) composer.consume(ThemeLocal.LocalPalette);
      Shape shape = Modifiers.rounded(app.theme.Spacing.e);
      Modifier.Companion companion = Modifier.Companion;
      // statusBarsPadding comes first in the chain, so the header is laid out below the status bar
      // before any other padding is applied.
      Modifier base = WindowInsetsPadding_androidKt.statusBarsPadding(companion);
      float horizontalPadding = 11;
      Modifier padded = Modifiers.padding(base, horizontalPadding, ListHeight, horizontalPadding, 0.0F, 8);
      // The size callback is remembered and rebuilt when onHeaderPositioned's slot (dirty1 slot 4,
      // mask 0xe000) reads changed (16384). onSizeChanged passes it the measured size of the part
      // of the chain that follows.
      boolean positionCallbackChanged = (dirty1 & 0xe000) == 16384;
      Object positionCallback = composer.rememberedValue();
      Object empty = Composer.Companion.getEmpty();
      if (positionCallbackChanged || positionCallback == empty) {
        positionCallback = new CallbackAdapter(5, onHeaderPositioned);
        composer.updateRememberedValue(positionCallback);
      }
      Modifier filled = SizeKt.fillMaxWidth(OnRemeasuredModifierKt.onSizeChanged(padded, (Function1) positionCallback), 1.0F);
      // At least HeaderMinHeight (56) tall, growing with its content.
      Modifier sized = Modifiers.heightIn(HeaderMinHeight, 0.0F, 2, filled);
      // Glass frame: palette.surface, glassBorder and glassHighlight with an elevation of 12. The
      // background argument is Color3.BLACK on a dark palette and palette.brand, held in the local
      // surface, otherwise.
      long borderColor = palette.surface;
      long surface = palette.brand;
      // When palette.a is set, the background is Color3.BLACK instead of the palette surface.
      Modifier framed = AppUtils.applyGlassEffect(sized, borderColor, shape, palette.glassBorder, palette.glassHighlight, 12, palette.isDark ? Color3.BLACK : surface);
      float gap = 4;
      float verticalPadding = 6;
      Modifier rowModifier = Modifiers.padding(framed, gap, verticalPadding, gap, verticalPadding);
      Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
      MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(BoxAlignments.spacedBy(gap), centerVertically, composer, 54);
      int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
      CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
      Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
      Function0 constructor = ComposeUiNode.Companion.getConstructor();
      composer.startReusableNode();
      if (composer.getInserting()) {
        composer.createNode(constructor);
      } else {
        composer.useNode();
      }
      Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
      ComposerUtils.set(rowPolicy, composer, setMeasurePolicy);
      Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
      ComposerUtils.set(locals, composer, setLocals);
      Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
      if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
        Bits.keyHash(keyHash, composer, keyHash, setKeyHash);
      }
      Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
      ComposerUtils.set(materialized, composer, setModifier);
      Modifier backTag = TestTagKt.testTag(companion, "chat_back");
      // backFlags = dirtyAll >> 21 puts onBack's slot 7 into slot 0 for ClickableLabel. backLabel
      // moves from dirty1's slot 3 to slot 1 (>> 6 & 0x70), and 0x180 marks the test-tag modifier
      // static. backFlags is reused later for the menu button.
      int backFlags = dirtyAll >> 21;
      AppUtils.ClickableLabel(onBack, backLabel, backTag, composer, backFlags & 0xe | 0x180 | dirty1 >> 6 & 0x70, 0);
      if (!(1.0F > 0.0)) {
        InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
      }
      // The peer block takes the remaining width (weight 1, capped at Float.MAX_VALUE) and is a
      // single click target for onPeerClick, tagged chat_peer.
      Modifier peerBase = ClipKt.clip(new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), Modifiers.rounded(app.theme.Spacing.d));
      Object interactionSource = composer.rememberedValue();
      Modifier peerModifier = TestTagKt.testTag(Modifiers.clickable(peerBase, (MutableInteractionSource) (interactionSource == empty ? Layouts.rememberInteractionSource(composer) : interactionSource), null, false, null, onPeerClick, 28), "chat_peer");
      MeasurePolicy peerPolicy = RowKt.rowMeasurePolicy(BoxAlignments.spacedBy(10), centerVertically, composer, 54);
      int peerKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
      CompositionLocalMap peerLocals = composer.getCurrentCompositionLocalMap();
      Modifier peerMaterialized = ComposedModifierKt.materializeModifier(composer, peerModifier);
      composer.startReusableNode();
      if (composer.getInserting()) {
        composer.createNode(constructor);
      } else {
        composer.useNode();
      }
      ComposerUtils.set(peerPolicy, composer, setMeasurePolicy);
      ComposerUtils.set(peerLocals, composer, setLocals);
      if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(peerKeyHash))) {
        Bits.keyHash(peerKeyHash, composer, peerKeyHash, setKeyHash);
      }
      ComposerUtils.set(peerMaterialized, composer, setModifier);
      // Without a title or an avatar only an empty circle is shown.
      if (title.length() == 0 && avatarUrl == null) {
        composer.startReplaceGroup(488659182);
        BoxKt.Box(Modifiers.background(ClipKt.clip(Modifiers.size(companion, 46), Modifiers.CIRCLE), palette.surface2, RectangleShapeKt.getRectangleShape()), composer, 0);
        composer.endReplaceGroup();
      } else {
        composer.startReplaceGroup(488762009);
        // NameInitialBadge gets title in slot 0 and avatarUrl moved from slot 3 to slot 1 (>> 6 &
        // 0x70); 0x180 marks the literal size 46 static.
        AppUtils.NameInitialBadge(title, avatarUrl, 46, null, null, composer, dirtyAll & 0xe | 0x180 | dirtyAll >> 6 & 0x70, 24);
        composer.endReplaceGroup();
      }
      float weight = 1.0F;
      if (!(1.0F > 0.0)) {
        InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
      }
      // The text column also has weight 1 inside the peer row, so it fills the space beside the 46
      // dp avatar.
      LayoutWeightElement weightElement = new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true);
      MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
      int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
      CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
      Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, weightElement);
      composer.startReusableNode();
      if (composer.getInserting()) {
        composer.createNode(constructor);
      } else {
        composer.useNode();
      }
      ComposerUtils.set(columnPolicy, composer, setMeasurePolicy);
      ComposerUtils.set(columnLocals, composer, setLocals);
      if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(columnKeyHash))) {
        Bits.keyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
      }
      ComposerUtils.set(columnMaterialized, composer, setModifier);
      // The title keeps slot 0, secondaryTitle moves from slot 1 to slot 4 (<< 9 & 0xe000), and
      // 0x30c00 marks the test-tag modifier and the 17 static.
      BadgeComposables.showLabel(title, Typography.title2, palette.text, TestTagKt.testTag(companion, "chat_title"), secondaryTitle, 17, composer,
          dirtyAll & 0xe | 0x30c00 | dirtyAll << 9 & 0xe000, 0);
      // Status line: connection problems first, then activity, presence, and finally the handle.
      if (connectionState == ConnectionState.OFFLINE) {
        composer.startReplaceGroup(-927233085);
        // 390 (0x186) marks the literal text and the tag static, and 8 leaves clickable at its
        // default of false.
        StatusText("\u0644\u0627 \u064a\u0648\u062c\u062f \u0627\u062a\u0635\u0627\u0644", palette.danger, "connection_offline",
            false, composer, 390, 8);
        composer.endReplaceGroup();
      } else if (connectionState == ConnectionState.CONNECTING) {
        composer.startReplaceGroup(-927229122);
        StatusText("\u064a\u062a\u0651\u0635\u0644\u2026", palette.muted, "connection_connecting", false, composer, 390, 8);
        composer.endReplaceGroup();
      } else if (activity != null) {
        composer.startReplaceGroup(1320774374);
        // Activity row: the activity text in brand colour followed by a typing indicator, spaced 6
        // dp apart, with 4 dp above.
        Modifier activityModifier = TestTagKt.testTag(Modifiers.padding(companion, 0.0F, gap, 0.0F, 0.0F, 13), "chat_activity");
        MeasurePolicy activityPolicy = RowKt.rowMeasurePolicy(BoxAlignments.spacedBy(verticalPadding), centerVertically, composer, 54);
        int activityKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
        CompositionLocalMap activityLocals = composer.getCurrentCompositionLocalMap();
        Modifier activityMaterialized = ComposedModifierKt.materializeModifier(composer, activityModifier);
        composer.startReusableNode();
        if (composer.getInserting()) {
          composer.createNode(constructor);
        } else {
          composer.useNode();
        }
        ComposerUtils.set(activityPolicy, composer, setMeasurePolicy);
        ComposerUtils.set(activityLocals, composer, setLocals);
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(activityKeyHash))) {
          Bits.keyHash(activityKeyHash, composer, activityKeyHash, setKeyHash);
        }
        ComposerUtils.set(activityMaterialized, composer, setModifier);
        TextStyle activityStyle = AppTypography.a(Typography.footnote);
        // activity moves from slot 6 to slot 0 (>> 18 & 0xe); the typing indicator receives
        // palette.brand through surface.
        TextComponent.Text(activity, null, palette.brand, 0L, null, 0L, null, 0L, 0, false, 1, 0, activityStyle, composer, dirtyAll >> 18 & 0xe, 24576, 114682);
        TypingIndicator.f(surface, null, composer, 0);
        composer.endNode();
        composer.endReplaceGroup();
      } else if (presence.length() > 0) {
        composer.startReplaceGroup(-927210666);
        StatusText(presence, palette.muted, "chat_presence", false, composer, dirtyAll >> 15 & 0xe | 0x180, 8);
        composer.endReplaceGroup();
      } else {
        if (handle.length() > 0) {
          composer.startReplaceGroup(-927205045);
          // With nothing else to show, the handle appears as @handle. Its test tag is connection_
          // plus the state name lower-cased under Locale.ROOT, which does not depend on the device
          // language. This is the only status line drawn with clickable true.
          String handleText = "@".concat(handle);
          long handleColor = palette.muted;
          String stateName = connectionState.name();
          Locale locale = Locale.ROOT;
          String stateKey = stateName.toLowerCase(locale);
          StatusText(handleText, handleColor, "connection_".concat(stateKey), true, composer, 3072, 0);
        } else {
          composer.startReplaceGroup(1264428154);
        }
        composer.endReplaceGroup();
      }
      composer.endNode();
      composer.endNode();
      MeasurePolicy actionsPolicy = RowKt.rowMeasurePolicy(BoxAlignments.spacedBy(1), centerVertically, composer, 54);
      int actionsKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
      CompositionLocalMap actionsLocals = composer.getCurrentCompositionLocalMap();
      Modifier actionsMaterialized = ComposedModifierKt.materializeModifier(composer, companion);
      composer.startReusableNode();
      if (composer.getInserting()) {
        composer.createNode(constructor);
      } else {
        composer.useNode();
      }
      ComposerUtils.set(actionsPolicy, composer, setMeasurePolicy);
      ComposerUtils.set(actionsLocals, composer, setLocals);
      if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(actionsKeyHash))) {
        Bits.keyHash(actionsKeyHash, composer, actionsKeyHash, setKeyHash);
      }
      ComposerUtils.set(actionsMaterialized, composer, setModifier);
      // The loop always runs over the same two options, audio then video, so each iteration's
      // remembered click action keeps a fixed slot. An action is rebuilt when the kind's ordinal
      // changes or onCall's slot (dirty1 slot 1) reads changed.
      if (onCall != null) {
        composer.startReplaceGroup(911016154);
        for (CallOption option : (List<CallOption>) (List) CommonUtils.listOf(new CallOption[]{new CallOption(CallKind.AUDIO, Icons.PHONE,
            "\u0645\u0643\u0627\u0644\u0645\u0629 \u0635\u0648\u062a\u064a\u0629"),
            new CallOption(CallKind.VIDEO, Icons.VIDEO_CALL,
            "\u0645\u0643\u0627\u0644\u0645\u0629 \u0641\u064a\u062f\u064a\u0648")})) {
          CallKind kind = (CallKind) option.kind;
          ImageVector icon = (ImageVector) option.icon;
          String label = (String) option.label;
          // Call buttons are disabled while a call is in progress.
          boolean callEnabled = !inCall;
          float touchSize = 40;
          float iconSize = 36;
          Modifier callTag = TestTagKt.testTag(companion, kind == CallKind.AUDIO ? "chat_call_audio" : "chat_call_video");
          boolean onCallChanged = (dirty1 & 0x70) == 32;
          boolean invalid = composer.changed(kind.ordinal()) | onCallChanged;
          Object onClick = composer.rememberedValue();
          if (invalid || onClick == empty) {
            onClick = new SettingsActionLambda(27, onCall, kind);
            composer.updateRememberedValue(onClick);
          }
          // 805502976 (0x30030000) marks the icon size in slot 5 and the touch size in slot 9
          // static.
          AuthScreens.IconLabelButton(icon, label, (Function0) onClick, callTag, 0L, iconSize, 0.0F, 0L, callEnabled, touchSize, composer, 805502976, 208);
        }
      } else {
        composer.startReplaceGroup(911016153);
      }
      composer.endReplaceGroup();
      if (showMenu) {
        composer.startReplaceGroup(969469412);
        // The menu button reuses backFlags: after >> 21, onMenuClick's slot 9 lands in slot 2
        // (mask 0x380), the position of its click argument.
        AuthScreens.IconLabelButton(Icons.DOTS, "\u062e\u064a\u0627\u0631\u0627\u062a \u0627\u0644\u0645\u062d\u0627\u062f\u062b\u0629", onMenuClick, TestTagKt.testTag(companion, "chat_menu_button"), 0L, 36, 0.0F, 0L, false, 40, composer, backFlags & 0x380 | 0x30030c36, 464);
      } else {
        composer.startReplaceGroup(911016153);
      }
      composer.endReplaceGroup();
      composer.endNode();
      composer.endNode();
    } else {
      composer.skipToGroupEnd();
    }
    ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
    if (endRestartGroup != null) {
      endRestartGroup.updateScope(new ChatInputInvoker(title, secondaryTitle, handle, avatarUrl, connectionState, presence, activity, onBack, onPeerClick, onMenuClick, showMenu, onCall, inCall, backLabel, onHeaderPositioned, changed));
    }
  }

  /** Entry point of the chat screen; view models not passed in are resolved from the current ViewModelStoreOwner. */
  public static final void ChatScreen(Function0 onBack, Function1 onInfo, String conversationTitle, Function0 onLeave, Function3 beforeDispatch, Function1 onAttachmentClick, String onVoiceRecord,
      Function0 onVideoRecord, Function2 onVoiceMessage, Function1 onRecordingAutoSend, ChatViewModel chatViewModel, UiStateViewModel uiStateViewModel, ChatMediaViewModel callViewModel, GroupViewModel groupViewModel, Composer composer, int changed, int defaults) {
    composer.startRestartGroup(1054631735);
    // Only the ten parameters before the view models get slots here; the view models are not
    // compared.
    int dirty = changed | (composer.changedInstance(onBack) ? 4 : 2) | (composer.changedInstance(onInfo) ? 32 : 16) | (composer.changed(conversationTitle) ? 256 : 128) | (composer.changedInstance(onLeave) ? 2048 : 1024)
        | (composer.changedInstance(beforeDispatch) ? 16384 : 8192) | (composer.changedInstance(onAttachmentClick) ? 131072 : 65536) | (composer.changed(onVoiceRecord) ? 1048576 : 524288)
        | (composer.changedInstance(onVideoRecord) ? 8388608 : 4194304) | (composer.changedInstance(onVoiceMessage) ? 67108864 : 33554432)
        | (composer.changedInstance(onRecordingAutoSend) ? 536870912 : 268435456);
    UiStateViewModel uiStateVm;
    ChatMediaViewModel callVm;
    GroupViewModel groupVm;
    ChatViewModel chatVm;
    if (composer.shouldExecute((0x12492493 & dirty) != 306783378, dirty & 1)) {
      composer.startDefaults();
      ChatViewModel resolvedChatVm;
      // With bit 0 of changed set and A() false, the passed-in view models are used as given.
      // Otherwise each view model whose defaults bit is set is resolved from the current owner.
      if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
        composer.skipToGroupEnd();
        resolvedChatVm = chatViewModel;
        uiStateVm = uiStateViewModel;
        callVm = callViewModel;
        groupVm = groupViewModel;
      } else {
        // A missing owner throws IllegalStateException. The lookup is repeated for each view
        // model that is resolved.
        resolvedChatVm = chatViewModel;
        uiStateVm = uiStateViewModel;
        callVm = callViewModel;
        groupVm = groupViewModel;
        // Bit n of defaults stands for parameter n. 1024 is chatViewModel (parameter 10), 2048
        // uiStateViewModel, 4096 callViewModel and 8192 groupViewModel. Only the flagged ones are
        // replaced by owner lookups; the rest keep the passed value.
        if ((defaults & 1024) != 0) {
        ViewModelStoreOwner chatOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, LocalViewModelStoreOwner.$stable);
        if (chatOwner == null) {
          throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        // The factory comes from AppUtils.rememberViewModelFactory. The extras come from the
        // owner's defaults when it provides them, and from CreationExtras.Empty otherwise. The
        // same steps repeat for each view model.
        ViewModelProvider.Factory chatScope = AppUtils.rememberViewModelFactory(chatOwner, composer);
        CreationExtras chatExtras = chatOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) chatOwner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
        resolvedChatVm = (ChatViewModel) ChatScreens.obtainViewModel(Reflection.getOrCreateKotlinClass(ChatViewModel.class), chatOwner, null, chatScope, chatExtras, composer);
        }
        if ((defaults & 2048) != 0) {
        ViewModelStoreOwner uiStateOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, LocalViewModelStoreOwner.$stable);
        if (uiStateOwner == null) {
          throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        ViewModelProvider.Factory uiStateScope = AppUtils.rememberViewModelFactory(uiStateOwner, composer);
        CreationExtras uiStateExtras = uiStateOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) uiStateOwner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
        uiStateVm = (UiStateViewModel) ChatScreens.obtainViewModel(Reflection.getOrCreateKotlinClass(UiStateViewModel.class), uiStateOwner, null, uiStateScope, uiStateExtras, composer);
        }
        if ((defaults & 4096) != 0) {
        ViewModelStoreOwner callOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, LocalViewModelStoreOwner.$stable);
        if (callOwner == null) {
          throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        ViewModelProvider.Factory callScope = AppUtils.rememberViewModelFactory(callOwner, composer);
        CreationExtras callExtras = callOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) callOwner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
        callVm = (ChatMediaViewModel) ChatScreens.obtainViewModel(Reflection.getOrCreateKotlinClass(ChatMediaViewModel.class), callOwner, null, callScope, callExtras, composer);
        }
        if ((defaults & 8192) != 0) {
        ViewModelStoreOwner groupOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, LocalViewModelStoreOwner.$stable);
        if (groupOwner == null) {
          throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        ViewModelProvider.Factory groupScope = AppUtils.rememberViewModelFactory(groupOwner, composer);
        CreationExtras groupExtras = groupOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) groupOwner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
        groupVm = (GroupViewModel) ChatScreens.obtainViewModel(Reflection.getOrCreateKotlinClass(GroupViewModel.class), groupOwner, null, groupScope, groupExtras, composer);
        }
      }
      composer.endDefaults();
      VoiceMessages.ProvideVoiceState(MediaComposables.rememberMediaRepository(composer), (Function2)
          ComposableLambdaKt.rememberComposableLambda(-1865214755, true, new Challenge(onBack, onInfo, conversationTitle, onLeave, beforeDispatch, onAttachmentClick, onVoiceRecord, onVideoRecord, onVoiceMessage, onRecordingAutoSend, chatVm = resolvedChatVm, uiStateVm, callVm, groupVm), composer, 0), composer, 48);
    } else {
      composer.skipToGroupEnd();
      chatVm = chatViewModel;
      uiStateVm = uiStateViewModel;
      callVm = callViewModel;
      groupVm = groupViewModel;
    }
    ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
    if (endRestartGroup != null) {
      endRestartGroup.updateScope(new Challenge(onBack, onInfo, conversationTitle, onLeave, beforeDispatch, onAttachmentClick, onVoiceRecord, onVideoRecord, onVoiceMessage, onRecordingAutoSend, chatVm, uiStateVm, callVm, groupVm, changed, 1));
    }
  }


    /** The top bar's height below the status bar (the menu and the list's top inset are placed by it). */
    public static final float TopBarHeight = 56;

    public static final void ChatScreen(Function0 onBack, Function1 onOpenUser, String focusMessageId, Function0 onAttach,
            Function3 onMediaPicked, Function1 onShareHandled, String sharedText, Function0 onSharedTextConsumed,
            Function2 onStartCall, Function1 onOpenChat, ChatViewModel viewModel, UiStateViewModel connectionViewModel,
            ChatMediaViewModel inputViewModel, GroupViewModel groupViewModel, Composer composer, int changed) {
        Alignment center = Alignment.Companion.getCenter();
        composer.startRestartGroup(896413305);
        int dirty = changed | (composer.changedInstance(onBack) ? 4 : 2) | (composer.changedInstance(onOpenUser) ? 32 : 16)
                | (composer.changed(focusMessageId) ? 256 : 128) | (composer.changedInstance(onAttach) ? 2048 : 1024)
                | (composer.changedInstance(onMediaPicked) ? 16384 : 8192) | (composer.changedInstance(onShareHandled) ? 131072 : 65536)
                | (composer.changed(sharedText) ? 1048576 : 524288)
                | (composer.changedInstance(onSharedTextConsumed) ? 8388608 : 4194304)
                | (composer.changedInstance(onStartCall) ? 67108864 : 33554432) | (composer.changedInstance(onOpenChat) ? 536870912 : 268435456);
        int dirtyModels = (composer.changedInstance(viewModel) ? 4 : 2) | (composer.changedInstance(connectionViewModel) ? 32 : 16)
                | (composer.changedInstance(inputViewModel) ? 256 : 128) | (composer.changedInstance(groupViewModel) ? 2048 : 1024);
        if (composer.shouldExecute((dirty & 0x12492493) != 306783378 || (dirtyModels & 0x493) != 1170, dirty & 1)) {
            MutableState chatState = (MutableState) AppUtils.collectAsLifecycleState(viewModel.chatState, composer);
            State chatListState = AppUtils.collectAsLifecycleState(viewModel.getChatList(), composer);
            ChatWidgets.MarkMessagesRead(readChatState(chatState).messages, readChatState(chatState).meId,
                    readChatState(chatState).cacheLoaded, composer, 0);
            HamsPalette colors = (HamsPalette) composer.consume(ThemeLocal.LocalPalette);
            MediaCache2 player = MediaComposables.rememberMediaRepository(composer);
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            ClipboardManager clipboard = (ClipboardManager) composer.consume(CompositionLocalsKt.getLocalClipboardManager());
            SoftwareKeyboardController keyboard = (SoftwareKeyboardController) composer.consume(CompositionLocalsKt.getLocalSoftwareKeyboardController());
            FocusManager focusManager = (FocusManager) composer.consume(CompositionLocalsKt.getLocalFocusManager());
            Object scopeSlot = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (scopeSlot == empty) {
                scopeSlot = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
                composer.updateRememberedValue(scopeSlot);
            }
            CoroutineScope scope = (CoroutineScope) scopeSlot;
            boolean playerChanged = composer.changed(player);
            Object playerStateSlot = composer.rememberedValue();
            if (playerChanged || playerStateSlot == empty) {
                playerStateSlot = new ImageLoader(player, scope);
                composer.updateRememberedValue(playerStateSlot);
            }
            ImageLoader playerState = (ImageLoader) playerStateSlot;
            MutableState playingIdState = (MutableState) AppUtils.collectAsLifecycleState(playerState.getErrorFlow(), composer);
            String playingId = readText(playingIdState);
            boolean playingChanged = composer.changed(playingIdState) | composer.changedInstance(viewModel) | composer.changedInstance(playerState);
            Object playingEffect = composer.rememberedValue();
            if (playingChanged || playingEffect == empty) {
                playingEffect = new SuspendActionRunner(playingIdState, viewModel, playerState, null, 18);
                composer.updateRememberedValue(playingEffect);
            }
            EffectsKt.LaunchedEffect(playingId, (Function2) playingEffect, composer, 0);
            Object viewerSlot = composer.rememberedValue();
            if (viewerSlot == empty) {
                viewerSlot = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(viewerSlot);
            }
            MutableState viewerState = (MutableState) viewerSlot;
            Object actionSlot = composer.rememberedValue();
            if (actionSlot == empty) {
                actionSlot = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(actionSlot);
            }
            MutableState actionMessage = (MutableState) actionSlot;
            Object editSlot = composer.rememberedValue();
            if (editSlot == empty) {
                editSlot = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(editSlot);
            }
            MutableState editTarget = (MutableState) editSlot;
            Object forwardSlot = composer.rememberedValue();
            if (forwardSlot == empty) {
                forwardSlot = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(forwardSlot);
            }
            MutableState forwardTarget = (MutableState) forwardSlot;
            Object reportSlot = composer.rememberedValue();
            if (reportSlot == empty) {
                reportSlot = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(reportSlot);
            }
            MutableState reportTarget = (MutableState) reportSlot;
            Object confirmSlot = composer.rememberedValue();
            if (confirmSlot == empty) {
                confirmSlot = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(confirmSlot);
            }
            MutableState confirmDialog = (MutableState) confirmSlot;
            Object menuSlot = composer.rememberedValue();
            if (menuSlot == empty) {
                menuSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(menuSlot);
            }
            MutableState menuOpen = (MutableState) menuSlot;
            Object profileSlot = composer.rememberedValue();
            if (profileSlot == empty) {
                profileSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(profileSlot);
            }
            MutableState profileOpen = (MutableState) profileSlot;
            Object renameSlot = composer.rememberedValue();
            if (renameSlot == empty) {
                renameSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(renameSlot);
            }
            MutableState renameOpen = (MutableState) renameSlot;
            Object[] emojiInputs = new Object[0];
            Object emojiFactory = composer.rememberedValue();
            if (emojiFactory == empty) {
                emojiFactory = new DefaultProviders(25);
                composer.updateRememberedValue(emojiFactory);
            }
            MutableState emojiOpen = (MutableState) RememberSaveableKt.rememberSaveable(emojiInputs, (Function0) emojiFactory, composer, 48);
            Object wallpaperPickerSlot = composer.rememberedValue();
            if (wallpaperPickerSlot == empty) {
                wallpaperPickerSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(wallpaperPickerSlot);
            }
            MutableState wallpaperPickerOpen = (MutableState) wallpaperPickerSlot;
            boolean dialogShown;
            if ((Message) actionMessage.getValue() == null && (Message) editTarget.getValue() == null
                    && (Message) forwardTarget.getValue() == null && (ReportTarget) reportTarget.getValue() == null
                    && !(Boolean) profileOpen.getValue() && !(Boolean) wallpaperPickerOpen.getValue()) {
                dialogShown = false;
            } else {
                dialogShown = true;
            }
            Boolean dialogKey = dialogShown;
            boolean focusChanged = composer.changed(dialogShown) | composer.changedInstance(focusManager);
            Object focusEffect = composer.rememberedValue();
            if (focusChanged || focusEffect == empty) {
                focusEffect = new FocusEffect(dialogShown, focusManager, null, 7);
                composer.updateRememberedValue(focusEffect);
            }
            EffectsKt.LaunchedEffect(dialogKey, (Function2) focusEffect, composer, 0);
            CustomImageStore wallpaperStore = WallpaperComposables.obtainViewModel(composer);
            MutableState wallpaperSettingsState = (MutableState) AppUtils.collectAsLifecycleState(wallpaperStore.getGlobalStateFlow(), composer);
            MutableState customWallpapersState = (MutableState) AppUtils.collectAsLifecycleState(wallpaperStore.getCustomImagesFlow(), composer);
            String currentChatId = readChatState(chatState).conversationId;
            String wallpaperKey;
            if (currentChatId != null) {
                if (readChatState(chatState).isGroup) {
                    wallpaperKey = "group:" + currentChatId;
                } else {
                    wallpaperKey = "direct:" + currentChatId;
                }
            } else {
                wallpaperKey = null;
            }
            WallpaperSettings wallpaperSettings = readWallpaperSettings(wallpaperSettingsState);
            String wallpaperId;
            if (wallpaperKey == null || (wallpaperId = (String) wallpaperSettings.scoped.get(wallpaperKey)) == null) {
                wallpaperId = wallpaperSettings.global;
            }
            Wallpaper wallpaper = BackgroundStyles.findStyle(wallpaperId, readCustomWallpapers(customWallpapersState));
            Object focusRequesterSlot = composer.rememberedValue();
            if (focusRequesterSlot == empty) {
                focusRequesterSlot = new FocusRequester();
                composer.updateRememberedValue(focusRequesterSlot);
            }
            FocusRequester focusRequester = (FocusRequester) focusRequesterSlot;
            Object[] groupInfoInputs = new Object[0];
            Object groupInfoFactory = composer.rememberedValue();
            if (groupInfoFactory == empty) {
                groupInfoFactory = new DefaultProviders(27);
                composer.updateRememberedValue(groupInfoFactory);
            }
            MutableState groupInfoOpen = (MutableState) RememberSaveableKt.rememberSaveable(groupInfoInputs, (Function0) groupInfoFactory, composer, 48);
            Object selectedMemberSlot = composer.rememberedValue();
            if (selectedMemberSlot == empty) {
                selectedMemberSlot = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(selectedMemberSlot);
            }
            MutableState selectedMember = (MutableState) selectedMemberSlot;
            Object memberProfileSlot = composer.rememberedValue();
            if (memberProfileSlot == empty) {
                memberProfileSlot = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(memberProfileSlot);
            }
            MutableState memberProfile = (MutableState) memberProfileSlot;
            Object addMembersSlot = composer.rememberedValue();
            if (addMembersSlot == empty) {
                addMembersSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(addMembersSlot);
            }
            MutableState addMembersOpen = (MutableState) addMembersSlot;
            Object avatarSheetSlot = composer.rememberedValue();
            if (avatarSheetSlot == empty) {
                avatarSheetSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(avatarSheetSlot);
            }
            MutableState avatarSheetOpen = (MutableState) avatarSheetSlot;
            State busyIdsState = AppUtils.collectAsLifecycleState(groupViewModel.getBusyIds(), composer);
            MutableState leftGroupState = (MutableState) AppUtils.collectAsLifecycleState(groupViewModel.getLeft(), composer);
            boolean groupChanged = composer.changedInstance(groupViewModel) | composer.changedInstance(viewModel);
            Object groupEffect = composer.rememberedValue();
            if (groupChanged || groupEffect == empty) {
                groupEffect = new Entry(groupViewModel, viewModel, null, 4);
                composer.updateRememberedValue(groupEffect);
            }
            EffectsKt.LaunchedEffect(groupViewModel, (Function2) groupEffect, composer, 0);
            Boolean leftGroup = (Boolean) leftGroupState.getValue();
            boolean leftChanged = composer.changed(leftGroupState);
            int onBackBits = dirty & 0xe;
            boolean leftKeyChanged = leftChanged | onBackBits == 4;
            Object leftEffect = composer.rememberedValue();
            if (leftKeyChanged || leftEffect == empty) {
                leftEffect = new ToggleCheckAction(onBack, leftGroupState, null, 1);
                composer.updateRememberedValue(leftEffect);
            }
            EffectsKt.LaunchedEffect(leftGroup, (Function2) leftEffect, composer, 0);
            ActivityResultContracts.PickVisualMedia imageContract = new ActivityResultContracts.PickVisualMedia();
            int onMediaPickedBits = dirty & 0xe000;
            boolean imageCallbackChanged = onMediaPickedBits == 16384;
            Object imageCallback = composer.rememberedValue();
            if (imageCallbackChanged || imageCallback == empty) {
                imageCallback = new MediaPickAction(onMediaPicked, 0);
                composer.updateRememberedValue(imageCallback);
            }
            ManagedActivityResultLauncher imagePicker = ActivityResultRegistryKt.rememberLauncherForActivityResult(imageContract, (Function1) imageCallback, composer, 0);
            MemberRole role = readChatState(chatState).myRole;
            boolean canManage;
            if (role != MemberRole.OWNER && role != MemberRole.ADMIN) {
                canManage = false;
            } else {
                canManage = true;
            }
            boolean isOwner;
            if (readChatState(chatState).myRole == MemberRole.OWNER) {
                isOwner = true;
            } else {
                isOwner = false;
            }
            Boolean canManageKey = canManage;
            boolean canManageChanged = composer.changed(canManage);
            Object roleEffect = composer.rememberedValue();
            if (canManageChanged || roleEffect == empty) {
                roleEffect = new app.ui4.PosterLoader(canManage, selectedMember, addMembersOpen, avatarSheetOpen, null);
                composer.updateRememberedValue(roleEffect);
            }
            EffectsKt.LaunchedEffect(canManageKey, (Function2) roleEffect, composer, 0);
            Boolean canWriteKey = readChatState(chatState).canSend;
            boolean syncChanged = composer.changed(chatState) | composer.changedInstance(viewModel) | composer.changed(emojiOpen)
                    | composer.changedInstance(inputViewModel);
            Object syncEffect = composer.rememberedValue();
            if (syncChanged || syncEffect == empty) {
                syncEffect = new EditorSuspendTask(viewModel, inputViewModel, chatState, emojiOpen, null, 7);
                composer.updateRememberedValue(syncEffect);
            }
            EffectsKt.LaunchedEffect(canWriteKey, (Function2) syncEffect, composer, 0);
            boolean leaveChanged = composer.changed(isOwner) | composer.changed(chatState) | composer.changedInstance(groupViewModel);
            Object leaveSlot = composer.rememberedValue();
            if (leaveChanged || leaveSlot == empty) {
                leaveSlot = new ActionCallback(isOwner, chatState, groupViewModel, confirmDialog);
                composer.updateRememberedValue(leaveSlot);
            }
            Function0 leaveGroup = (Function0) leaveSlot;
            boolean addMembersChanged = composer.changedInstance(groupViewModel);
            Object addMembersActionSlot = composer.rememberedValue();
            if (addMembersChanged || addMembersActionSlot == empty) {
                addMembersActionSlot = new ActionLambda(29, groupViewModel, addMembersOpen);
                composer.updateRememberedValue(addMembersActionSlot);
            }
            Function0 openAddMembers = (Function0) addMembersActionSlot;
            MutableState inputState = (MutableState) AppUtils.collectAsLifecycleState(inputViewModel.getUiState(), composer);
            MutableState uploadsState = (MutableState) AppUtils.collectAsLifecycleState(inputViewModel.getUploads(), composer);
            List messages = readChatState(chatState).messages;
            Map uploadMap = (Map) uploadsState.getValue();
            boolean messagesChanged = composer.changed(messages);
            boolean displayChanged = composer.changed(uploadMap) | messagesChanged;
            Object displaySlot = composer.rememberedValue();
            if (displayChanged || displaySlot == empty) {
                if (((Map) uploadsState.getValue()).isEmpty()) {
                    displaySlot = readChatState(chatState).messages;
                } else {
                    // Messages with a pending upload show its progress
                    Iterable source = readChatState(chatState).messages;
                    ArrayList merged = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(source, 10));
                    for (Message message : (Iterable<Message>) source) {
                        UploadView progress = (UploadView) ((Map) uploadsState.getValue())
                                .get(message.getClientId());
                        if (progress != null) {
                            message = Message.copy$default(message, null, null, null, null, null, progress, 3670015);
                        }
                        merged.add(message);
                    }
                    displaySlot = merged;
                }
                composer.updateRememberedValue(displaySlot);
            }
            List displayMessages = (List) displaySlot;
            ActivityResultContracts.PickMultipleVisualMedia fileContract = new ActivityResultContracts.PickMultipleVisualMedia();
            boolean fileChanged = composer.changedInstance(inputViewModel);
            Object fileCallback = composer.rememberedValue();
            if (fileChanged || fileCallback == empty) {
                fileCallback = new UriListHandler(inputViewModel, 0);
                composer.updateRememberedValue(fileCallback);
            }
            ManagedActivityResultLauncher fileLauncher = ActivityResultRegistryKt.rememberLauncherForActivityResult(fileContract, (Function1) fileCallback, composer, 0);
            ActivityResultContracts.OpenMultipleDocuments mediaContract = new ActivityResultContracts.OpenMultipleDocuments();
            boolean mediaChanged = composer.changedInstance(inputViewModel);
            Object mediaCallback = composer.rememberedValue();
            if (mediaChanged || mediaCallback == empty) {
                mediaCallback = new UriListHandler(inputViewModel, 1);
                composer.updateRememberedValue(mediaCallback);
            }
            ManagedActivityResultLauncher mediaLauncher = ActivityResultRegistryKt.rememberLauncherForActivityResult(mediaContract, (Function1) mediaCallback, composer, 0);
            ActivityResultContracts.PickVisualMedia inputImageContract = new ActivityResultContracts.PickVisualMedia();
            boolean inputImageChanged = onMediaPickedBits == 16384;
            Object inputImageCallback = composer.rememberedValue();
            if (inputImageChanged || inputImageCallback == empty) {
                inputImageCallback = new MediaPickAction(onMediaPicked, 1);
                composer.updateRememberedValue(inputImageCallback);
            }
            ManagedActivityResultLauncher inputImageLauncher = ActivityResultRegistryKt.rememberLauncherForActivityResult(inputImageContract, (Function1) inputImageCallback, composer, 0);
            MutableState unreadCountState = (MutableState) AppUtils.collectAsLifecycleState(inputViewModel.getPendingCount(), composer);
            MutableState suggestionsState = (MutableState) AppUtils.collectAsLifecycleState(inputViewModel.getSending(), composer);
            boolean recordedChanged = composer.changedInstance(inputViewModel) | composer.changed(chatState) | composer.changedInstance(viewModel);
            Object recordedSlot = composer.rememberedValue();
            if (recordedChanged || recordedSlot == empty) {
                recordedSlot = new ItemSelectionHandler(inputViewModel, viewModel, chatState, 1);
                composer.updateRememberedValue(recordedSlot);
            }
            Function1 onRecorded = (Function1) recordedSlot;
            boolean recorderRefChanged = composer.changedInstance(viewModel);
            Object recorderRefSlot = composer.rememberedValue();
            if (recorderRefChanged || recorderRefSlot == empty) {
                recorderRefSlot = new ActionRef(viewModel);
                composer.updateRememberedValue(recorderRefSlot);
            }
            VoiceNoteRecorder recorder = ChatWidgets.rememberRecorder(onRecorded, (Function1) recorderRefSlot, composer);
            VoiceRecorderState recorderStatus = recorder.phase();
            Boolean recording = recorderStatus == VoiceRecorderState.RECORDING && !recorder.isHold();
            boolean recordingChanged = composer.changedInstance(inputViewModel) | composer.changed(recorder);
            Object recordingEffect = composer.rememberedValue();
            if (recordingChanged || recordingEffect == empty) {
                recordingEffect = new ComposerEffect(inputViewModel, recorder, null, 23);
                composer.updateRememberedValue(recordingEffect);
            }
            EffectsKt.LaunchedEffect(recording, (Function2) recordingEffect, composer, 0);
            Boolean recorderActive = recorder.active;
            boolean activeChanged = composer.changed(recorder) | composer.changed(emojiOpen) | composer.changedInstance(inputViewModel);
            Object activeEffect = composer.rememberedValue();
            if (activeChanged || activeEffect == empty) {
                activeEffect = new SuspendActionRunner(recorder, inputViewModel, emojiOpen, null, 19);
                composer.updateRememberedValue(activeEffect);
            }
            EffectsKt.LaunchedEffect(recorderActive, (Function2) activeEffect, composer, 0);
            boolean shareChanged = onMediaPickedBits == 16384 | (composer.changedInstance(inputViewModel) | composer.changedInstance(viewModel))
                    | (dirty & 0x70000) == 131072;
            Object shareEffect = composer.rememberedValue();
            if (shareChanged || shareEffect == empty) {
                shareEffect = new EffectLambda(inputViewModel, viewModel, onMediaPicked, onShareHandled, null, 9);
                composer.updateRememberedValue(shareEffect);
            }
            EffectsKt.LaunchedEffect(inputViewModel, (Function2) shareEffect, composer, 0);
            boolean sharedTextChanged = (0x380000 & dirty) == 1048576 | (dirty & 0x1c00000) == 8388608
                    | composer.changedInstance(groupViewModel) | composer.changedInstance(inputViewModel);
            Object sharedTextSlot = composer.rememberedValue();
            Object sharedTextEffect;
            if (!sharedTextChanged && sharedTextSlot != empty) {
                sharedTextEffect = sharedTextSlot;
            } else {
                sharedTextEffect = new EditorSuspendTask(sharedText, onSharedTextConsumed, groupViewModel, inputViewModel, null,
                        6);
                composer.updateRememberedValue(sharedTextEffect);
            }
            EffectsKt.LaunchedEffect(sharedText, (Function2) sharedTextEffect, composer, 0);
            boolean panelOpen = readInputState(inputState).panelOpen;
            boolean panelBackChanged = composer.changedInstance(inputViewModel);
            Object panelBack = composer.rememberedValue();
            if (panelBackChanged || panelBack == empty) {
                panelBack = new TaskDispatcher(27, inputViewModel);
                composer.updateRememberedValue(panelBack);
            }
            BackHandlerKt.BackHandler(panelOpen, (Function0) panelBack, composer, 0, 0);
            Object panelTopSlot = composer.rememberedValue();
            if (panelTopSlot == empty) {
                panelTopSlot = SnapshotIntStateKt.mutableIntStateOf(0);
                composer.updateRememberedValue(panelTopSlot);
            }
            MutableIntState panelTop = (MutableIntState) panelTopSlot;
            boolean lifecycleChanged = composer.changedInstance(viewModel);
            Object lifecycleSlot = composer.rememberedValue();
            if (lifecycleChanged || lifecycleSlot == empty) {
                lifecycleSlot = new StateActionHandler(viewModel, 1);
                composer.updateRememberedValue(lifecycleSlot);
            }
            LifecycleEffectKt.LifecycleResumeEffect(viewModel, null, (Function1) lifecycleSlot, composer, dirtyModels & 0xe, 2);
            Boolean closed = readChatState(chatState).closed;
            boolean closedChanged = composer.changed(chatState) | onBackBits == 4;
            Object closedEffect = composer.rememberedValue();
            if (closedChanged || closedEffect == empty) {
                closedEffect = new ToggleCheckAction(onBack, chatState, null, 0);
                composer.updateRememberedValue(closedEffect);
            }
            EffectsKt.LaunchedEffect(closed, (Function2) closedEffect, composer, 0);
            String bannerKey = readChatState(chatState).bannerText;
            boolean bannerChanged = composer.changed(chatState) | composer.changedInstance(viewModel);
            Object bannerEffect = composer.rememberedValue();
            if (bannerChanged || bannerEffect == empty) {
                bannerEffect = new Entry(viewModel, chatState, null, 3);
                composer.updateRememberedValue(bannerEffect);
            }
            EffectsKt.LaunchedEffect(bannerKey, (Function2) bannerEffect, composer, 0);
            Message editing = readChatState(chatState).editing;
            String editingId = editing != null ? editing.id : null;
            boolean editingChanged = composer.changed(chatState) | composer.changed(emojiOpen);
            Object editingEffect = composer.rememberedValue();
            if (editingChanged || editingEffect == empty) {
                editingEffect = new EffectLambda(chatState, emojiOpen, focusRequester, null, 8);
                composer.updateRememberedValue(editingEffect);
            }
            EffectsKt.LaunchedEffect(editingId, (Function2) editingEffect, composer, 0);
            Message replying = readChatState(chatState).replyTo;
            String replyingId = replying != null ? replying.id : null;
            boolean replyChanged = composer.changed(chatState) | composer.changed(emojiOpen) | composer.changed(keyboard);
            Object replyEffect = composer.rememberedValue();
            if (replyChanged || replyEffect == empty) {
                replyEffect = new ScrollEffect(keyboard, chatState, emojiOpen, focusRequester, null, 21);
                composer.updateRememberedValue(replyEffect);
            }
            EffectsKt.LaunchedEffect(replyingId, (Function2) replyEffect, composer, 0);
            boolean selecting = readChatState(chatState).selection != null;
            boolean selectionBackChanged = composer.changedInstance(viewModel);
            Object selectionBack = composer.rememberedValue();
            if (selectionBackChanged || selectionBack == empty) {
                selectionBack = new ChatActionHandler(viewModel, 2);
                composer.updateRememberedValue(selectionBack);
            }
            BackHandlerKt.BackHandler(selecting, (Function0) selectionBack, composer, 0, 0);
            boolean isEditing = readChatState(chatState).editing != null;
            boolean editBackChanged = composer.changedInstance(viewModel);
            Object editBack = composer.rememberedValue();
            if (editBackChanged || editBack == empty) {
                editBack = new ChatActionHandler(viewModel, 3);
                composer.updateRememberedValue(editBack);
            }
            BackHandlerKt.BackHandler(isEditing, (Function0) editBack, composer, 0, 0);
            boolean emojiVisible = (Boolean) emojiOpen.getValue();
            boolean emojiChanged = composer.changed(emojiOpen);
            Object emojiBack = composer.rememberedValue();
            if (emojiChanged || emojiBack == empty) {
                emojiBack = new DismissAction(emojiOpen, 5);
                composer.updateRememberedValue(emojiBack);
            }
            BackHandlerKt.BackHandler(emojiVisible, (Function0) emojiBack, composer, 0, 0);
            Context applicationContext = ((Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()))
                    .getApplicationContext();
            boolean appContextChanged = composer.changed(applicationContext);
            Object notifierSlot = composer.rememberedValue();
            if (appContextChanged || notifierSlot == empty) {
                notifierSlot = ((AppComponent) (RootAccess) util.AppUtils.castComponent(RootAccess.class,
                        applicationContext)).getNavigator();
                composer.updateRememberedValue(notifierSlot);
            }
            ListService notifier = (ListService) notifierSlot;
            boolean notifierChanged = composer.changed(notifier);
            Object notificationSlot = composer.rememberedValue();
            if (notifierChanged || notificationSlot == empty) {
                notificationSlot = new ConfigWrapper(notifier);
                composer.updateRememberedValue(notificationSlot);
            }
            ConfigWrapper notificationScope = (ConfigWrapper) notificationSlot;
            Integer unreadCount = ((Number) unreadCountState.getValue()).intValue();
            boolean unreadChanged = composer.changed(unreadCountState) | composer.changedInstance(notifier);
            Object unreadEffect = composer.rememberedValue();
            if (unreadChanged || unreadEffect == empty) {
                unreadEffect = new ComposerEffect(notifier, unreadCountState, null, 22);
                composer.updateRememberedValue(unreadEffect);
            }
            EffectsKt.LaunchedEffect(unreadCount, (Function2) unreadEffect, composer, 0);
            Density density = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
            Object statusBarSlot = composer.rememberedValue();
            if (statusBarSlot == empty) {
                statusBarSlot = SnapshotStateKt.mutableStateOf(Units.dp(0.0F), SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(statusBarSlot);
            }
            MutableState statusBarState = (MutableState) statusBarSlot;
            float statusBarHeight = Units.dpValue(((Dp) statusBarState.getValue()));
            float topBarHeight = TopBarHeight;
            float spacing = 8;
            float topInset = statusBarHeight + topBarHeight + spacing;
            boolean selectionMode;
            if (readChatState(chatState).selection != null) {
                selectionMode = true;
            } else {
                selectionMode = false;
            }
            Modifier.Companion baseModifier = Modifier.Companion;
            Modifier fullSize = SizeKt.fillMaxSize(baseModifier, 1.0F);
            Modifier withBackground = Modifiers.background(fullSize, colors.paper);
            String tagChatId = readChatState(chatState).conversationId;
            Modifier rootModifier = TestTagKt.testTag(withBackground, "chat_".concat(tagChatId == null ? "invalid" : tagChatId));
            Alignment topStart = Alignment.Companion.getTopStart();
            MeasurePolicy rootPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int rootHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rootLocals = composer.getCurrentCompositionLocalMap();
            Modifier rootMaterialized = ComposedModifierKt.materializeModifier(composer, rootModifier);
            Function0 rootFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(rootFactory);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(rootPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerUtils.set(rootLocals, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 rootSetHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rootHash)) {
                Bits.keyHash(rootHash, composer, rootHash, rootSetHash);
            }
            ComposerUtils.set(rootMaterialized, composer, ComposeUiNode.Companion.getSetModifier());
            if (wallpaper.getKind() != WallpaperKind.NONE) {
                composer.startReplaceGroup(-1046653186);
                WallpaperComposables.WallpaperPreview(wallpaper,
                        TestTagKt.testTag(SizeKt.fillMaxSize(baseModifier, 1.0F), "chat_wallpaper"), composer, 48);
            } else {
                composer.startReplaceGroup(1891925167);
            }
            composer.endReplaceGroup();
            Modifier columnModifier = WindowInsetsPadding_androidKt.imePadding(WindowInsetsPadding_androidKt.navigationBarsPadding(WindowInsetsPadding_androidKt.statusBarsPadding(SizeKt.fillMaxSize(baseModifier, 1.0F))));
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            Function0 columnFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(columnFactory);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(columnPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerUtils.set(columnLocals, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 columnSetHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnHash)) {
                Bits.keyHash(columnHash, composer, columnHash, columnSetHash);
            }
            ComposerUtils.set(columnMaterialized, composer, ComposeUiNode.Companion.getSetModifier());
            Modifier contentModifier = SizeKt.fillMaxWidth(androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true), 1.0F);
            MeasurePolicy contentPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int contentHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap contentLocals = composer.getCurrentCompositionLocalMap();
            Modifier contentMaterialized = ComposedModifierKt.materializeModifier(composer, contentModifier);
            Function0 contentFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(contentFactory);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(contentPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerUtils.set(contentLocals, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 contentSetHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), contentHash)) {
                Bits.keyHash(contentHash, composer, contentHash, contentSetHash);
            }
            ComposerUtils.set(contentMaterialized, composer, ComposeUiNode.Companion.getSetModifier());
            boolean notFound = readChatState(chatState).notFound;
            BoxScope boxScope = BoxScopeInstance.INSTANCE;
            if (notFound) {
                composer.startReplaceGroup(-390700511);
                TextStyle textStyle = Typography.getBody();
                long textColor = colors.muted;
                Modifier notFoundModifier = TestTagKt.testTag(Modifiers.padding(boxScope.align(baseModifier, center), 24), "chat_not_found");
                TextComponent.Text("\u0627\u0644\u0645\u062d\u0627\u062f\u062b\u0629 \u063a\u064a\u0631 \u0645\u0648\u062c\u0648\u062f\u0629\u060c \u0623\u0648 \u0644\u0627 \u062a\u0645\u0644\u0643 \u0635\u0644\u0627\u062d\u064a\u0629 \u0641\u062a\u062d\u0647\u0627.", notFoundModifier, textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 6, 0, 131064);
                composer.endReplaceGroup();
            } else if (readChatState(chatState).messages.isEmpty()
                    && (readChatState(chatState).loading || !readChatState(chatState).cacheLoaded)) {
                composer.startReplaceGroup(-390319211);
                long progressColor = colors.brand;
                Material.CircularProgressIndicator(TestTagKt.testTag(boxScope.align(baseModifier, center), "chat_loading"), progressColor, 0.0F, 0L, 0, 0.0F, composer, 0, 60);
                composer.endReplaceGroup();
            } else if (readChatState(chatState).messages.isEmpty() && readChatState(chatState).isGroup
                    && readChatState(chatState).isPreview()) {
                composer.startReplaceGroup(-705319122);
                boolean joining = readChatState(chatState).loadingOlder;
                boolean joinChanged = composer.changedInstance(viewModel);
                Object joinSlot = composer.rememberedValue();
                if (joinChanged || joinSlot == empty) {
                    joinSlot = new ActionDispatcher(viewModel, 15);
                    composer.updateRememberedValue(joinSlot);
                }
                GroupComposables.JoinPrompt(joining, (Function0) joinSlot, composer, 0);
                composer.endReplaceGroup();
            } else if (readChatState(chatState).messages.isEmpty()) {
                composer.startReplaceGroup(-389929634);
                String emptyText = !readChatState(chatState).isGroup
                        ? "\u0644\u0627 \u0631\u0633\u0627\u0626\u0644 \u0628\u0639\u062f \u2014 \u0627\u0628\u062f\u0623 \u0627\u0644\u0645\u062d\u0627\u062f\u062b\u0629"
                        : readChatState(chatState).canSend
                        ? "\u0644\u0627 \u0631\u0633\u0627\u0626\u0644 \u0628\u0639\u062f.\n\u0627\u0643\u062a\u0628 \u0623\u0648\u0644 \u0631\u0633\u0627\u0644\u0629 \u0641\u064a \u0627\u0644\u0645\u062c\u0645\u0648\u0639\u0629."
                        : "\u0644\u0627 \u0631\u0633\u0627\u0626\u0644 \u0628\u0639\u062f.";
                TextStyle textStyle = Typography.getBody();
                long textColor = colors.muted;
                Modifier clipped = ClipKt.clip(boxScope.align(baseModifier, center), Modifiers.circle());
                long surfaceColor = colors.surface;
                Modifier emptyModifier = TestTagKt.testTag(Modifiers.padding(AppUtils.tintedBackground(clipped, Color3.lerp(0.62F, surfaceColor, Color3.TRANSPARENT), Modifiers.circle(), composer), 16, spacing), "chat_empty");
                Object textAlign = Integer.valueOf(3); // TextAlign.Center's raw value
                TextComponent.Text(emptyText, emptyModifier, textColor, 0L, null, 0L, textAlign, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 130040);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-705286804);
                ProvidableCompositionLocal localPlayer = MediaComposables.repositoryLocal;
                ProvidedValue providedPlayer = localPlayer.provides(player);
                MessageListItemContent listContent = new MessageListItemContent(focusMessageId, viewModel, displayMessages,
                        uploadsState, inputViewModel, onOpenUser, chatState, playerState, topInset, keyboard, emojiOpen,
                        actionMessage, viewerState, focusRequester);
                CompositionLocalKt.CompositionLocalProvider(providedPlayer, (Function2) ComposableLambdaKt.rememberComposableLambda(1029933270, true, listContent, composer, 0), composer, 56);
                composer.endReplaceGroup();
            }
            composer.startReplaceGroup(-386979179);
            composer.endReplaceGroup();
            String banner = readChatState(chatState).bannerText;
            if (banner == null) {
                composer.startReplaceGroup(-386677921);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-386677920);
                Alignment topCenter = Alignment.Companion.getTopCenter();
                TopBanner.Show(banner, Modifiers.padding(boxScope.align(baseModifier, topCenter), 0.0F, topInset, 0.0F, 0.0F, 13), composer, 0, 0);
                composer.endReplaceGroup();
            }
            composer.endNode();
            if (!readChatState(chatState).notFound) {
                composer.startReplaceGroup(-1842742269);
                if (readChatState(chatState).isRequest) {
                    composer.startReplaceGroup(-2137657256);
                    String requestTitle = readChatState(chatState).title;
                    boolean acceptChanged = composer.changedInstance(viewModel);
                    Object acceptSlot = composer.rememberedValue();
                    if (acceptChanged || acceptSlot == empty) {
                        acceptSlot = new ChatActionHandler(viewModel, 4);
                        composer.updateRememberedValue(acceptSlot);
                    }
                    Function0 onAccept = (Function0) acceptSlot;
                    boolean declineChanged = composer.changedInstance(viewModel);
                    Object declineSlot = composer.rememberedValue();
                    if (declineChanged || declineSlot == empty) {
                        declineSlot = new ChatActionHandler(viewModel, 5);
                        composer.updateRememberedValue(declineSlot);
                    }
                    Function0 onDecline = (Function0) declineSlot;
                    boolean confirmChanged = composer.changed(chatState) | composer.changedInstance(viewModel);
                    Object confirmActionSlot = composer.rememberedValue();
                    if (confirmChanged || confirmActionSlot == empty) {
                        confirmActionSlot = new DeleteDialogBuilder(chatState, viewModel, confirmDialog, 1);
                        composer.updateRememberedValue(confirmActionSlot);
                    }
                    Function0 onConfirm = (Function0) confirmActionSlot;
                    RequestBar(requestTitle, onAccept, onDecline, onConfirm, composer, 0);
                    composer.endReplaceGroup();
                } else if (selectionMode) {
                    composer.startReplaceGroup(-2137641151);
                    List selectedIds = readChatState(chatState).selection;
                    int selectedCount = selectedIds != null ? selectedIds.size() : 0;
                    List selectedIdsAgain = readChatState(chatState).selection;
                    boolean singleSelected;
                    if (selectedIdsAgain != null && selectedIdsAgain.size() == 1 && !readChatState(chatState).blocked) {
                        singleSelected = true;
                    } else {
                        singleSelected = false;
                    }
                    // True only when something is selected and every selected message is the user's own
                    List selectedMessages = viewModel.getSelectedMessages();
                    boolean allOwn = false;
                    if (!selectedMessages.isEmpty()) {
                        allOwn = true;
                        Iterator iterator = selectedMessages.iterator();
                        while (iterator.hasNext()) {
                            if (!Intrinsics.areEqual(((Message) iterator.next()).senderId, readChatState(chatState).meId)) {
                                allOwn = false;
                                break;
                            }
                        }
                    }
                    boolean cancelChanged = composer.changedInstance(viewModel);
                    Object cancelSlot = composer.rememberedValue();
                    if (cancelChanged || cancelSlot == empty) {
                        cancelSlot = new ActionDispatcher(viewModel, 20);
                        composer.updateRememberedValue(cancelSlot);
                    }
                    Function0 onCancelSelection = (Function0) cancelSlot;
                    boolean actionsChanged = composer.changedInstance(viewModel);
                    Object actionsSlot = composer.rememberedValue();
                    if (actionsChanged || actionsSlot == empty) {
                        actionsSlot = new ChatActionRunnable(viewModel, actionMessage, 2);
                        composer.updateRememberedValue(actionsSlot);
                    }
                    Function0 onSelectionActions = (Function0) actionsSlot;
                    boolean copyStateChanged = composer.changed(chatState);
                    boolean copyChanged = copyStateChanged | composer.changedInstance(clipboard) | composer.changedInstance(viewModel);
                    Object copySlot = composer.rememberedValue();
                    if (copyChanged || copySlot == empty) {
                        copySlot = new ClipboardCopyAction(clipboard, viewModel, chatState, 0);
                        composer.updateRememberedValue(copySlot);
                    }
                    Function0 onCopy = (Function0) copySlot;
                    boolean deleteChanged = composer.changed(chatState) | composer.changedInstance(viewModel);
                    Object deleteSlot = composer.rememberedValue();
                    if (deleteChanged || deleteSlot == empty) {
                        deleteSlot = new DeleteDialogBuilder(chatState, viewModel, confirmDialog, 0);
                        composer.updateRememberedValue(deleteSlot);
                    }
                    Function0 onDelete = (Function0) deleteSlot;
                    SelectionBar(selectedCount, singleSelected, allOwn, onCancelSelection, onSelectionActions, onCopy,
                            onDelete, composer, 0);
                    composer.endReplaceGroup();
                } else if (readChatState(chatState).blocked) {
                    composer.startReplaceGroup(-2137596888);
                    ChatWidgets.BlockedNotice(0, composer);
                    composer.endReplaceGroup();
                } else if (readChatState(chatState).canSend) {
                    composer.startReplaceGroup(-2137587988);
                    String draftText = readChatState(chatState).draft;
                    RichFmt draftAttachment = readChatState(chatState).getDraftFmt();
                    boolean sending = readChatState(chatState).sending;
                    String typingText = readChatState(chatState).getTypingText();
                    Message editingMessage = readChatState(chatState).editing;
                    Message replyToMessage = readChatState(chatState).replyTo;
                    Message replyTarget = readChatState(chatState).replyTo;
                    String replyLabel;
                    if (replyTarget != null) {
                        String replySender = replyTarget.senderId;
                        String currentUserId = readChatState(chatState).meId;
                        String senderName;
                        if (readChatState(chatState).isGroup) {
                            SenderTag member = (SenderTag) readChatState(chatState).senders.get(replySender);
                            senderName = member != null ? member.name : "\u0639\u0636\u0648 \u0633\u0627\u0628\u0642";
                        } else {
                            senderName = readChatState(chatState).title;
                        }
                        replyLabel = ReplyLabels.format(replySender, currentUserId, senderName);
                    } else {
                        replyLabel = null;
                    }
                    boolean emojiShown = (Boolean) emojiOpen.getValue();
                    boolean draftChanged = composer.changedInstance(viewModel);
                    Object draftSlot = composer.rememberedValue();
                    if (draftChanged || draftSlot == empty) {
                        draftSlot = new BoundFunctionAdapter(viewModel);
                        composer.updateRememberedValue(draftSlot);
                    }
                    Function2 onDraftChange = (Function2) draftSlot;
                    boolean sendChanged = composer.changedInstance(viewModel);
                    Object sendSlot = composer.rememberedValue();
                    if (sendChanged || sendSlot == empty) {
                        sendSlot = new ActionDispatcher(viewModel, 17);
                        composer.updateRememberedValue(sendSlot);
                    }
                    Function0 onSend = (Function0) sendSlot;
                    boolean cancelEditChanged = composer.changedInstance(viewModel);
                    Object cancelEditSlot = composer.rememberedValue();
                    if (cancelEditChanged || cancelEditSlot == empty) {
                        cancelEditSlot = new ActionDispatcher(viewModel, 18);
                        composer.updateRememberedValue(cancelEditSlot);
                    }
                    Function0 onCancelEdit = (Function0) cancelEditSlot;
                    boolean cancelReplyChanged = composer.changedInstance(viewModel);
                    Object cancelReplySlot = composer.rememberedValue();
                    if (cancelReplyChanged || cancelReplySlot == empty) {
                        cancelReplySlot = new ActionDispatcher(viewModel, 19);
                        composer.updateRememberedValue(cancelReplySlot);
                    }
                    Function0 onCancelReply = (Function0) cancelReplySlot;
                    boolean emojiKeyboardChanged = composer.changed(emojiOpen) | composer.changed(keyboard);
                    boolean emojiToggleChanged = emojiKeyboardChanged | composer.changedInstance(focusManager);
                    Object emojiToggleSlot = composer.rememberedValue();
                    if (emojiToggleChanged || emojiToggleSlot == empty) {
                        emojiToggleSlot = new UiTask(12, keyboard, focusManager, focusRequester, emojiOpen);
                        composer.updateRememberedValue(emojiToggleSlot);
                    }
                    Function0 onToggleEmoji = (Function0) emojiToggleSlot;
                    boolean emojiCloseChanged = composer.changed(emojiOpen) | composer.changedInstance(inputViewModel);
                    Object emojiCloseSlot = composer.rememberedValue();
                    if (emojiCloseChanged || emojiCloseSlot == empty) {
                        emojiCloseSlot = new ActionLambda(28, inputViewModel, emojiOpen);
                        composer.updateRememberedValue(emojiCloseSlot);
                    }
                    Function0 onInputFocus = (Function0) emojiCloseSlot;
                    boolean attachPanelOpen = readInputState(inputState).panelOpen;
                    boolean panelToggleChanged = composer.changed(inputState) | composer.changedInstance(inputViewModel)
                            | composer.changed(emojiOpen) | composer.changedInstance(focusManager) | composer.changed(keyboard);
                    Object panelToggleSlot = composer.rememberedValue();
                    if (panelToggleChanged || panelToggleSlot == empty) {
                        panelToggleSlot = new app.ui2.ActionCallback(inputViewModel, focusManager, keyboard, inputState, emojiOpen, 2);
                        composer.updateRememberedValue(panelToggleSlot);
                    }
                    Function0 onTogglePanel = (Function0) panelToggleSlot;
                    Object positionSlot = composer.rememberedValue();
                    if (positionSlot == empty) {
                        positionSlot = new SwitchLambda(0, panelTop);
                        composer.updateRememberedValue(positionSlot);
                    }
                    Function1 onPositioned = (Function1) positionSlot;
                    Modifier inputModifier = androidx.compose.ui.layout.OnGloballyPositionedModifierKt.onGloballyPositioned(baseModifier, onPositioned);
                    MessageBubble(draftText, draftAttachment, sending, typingText, editingMessage, replyToMessage,
                            replyLabel, emojiShown, focusRequester, onDraftChange, onSend, onCancelEdit, onCancelReply,
                            onToggleEmoji, onInputFocus, attachPanelOpen, onTogglePanel, recorder, inputModifier,
                            composer, 100663296);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-2137591988);
                    GroupComposables.ReadOnlyNotice(0, composer);
                    composer.endReplaceGroup();
                }
                if ((Boolean) emojiOpen.getValue() && !readChatState(chatState).isRequest && !selectionMode
                        && readChatState(chatState).canSend && !readChatState(chatState).blocked) {
                    composer.startReplaceGroup(-1838047257);
                    CompositionLocalKt.CompositionLocalProvider(MediaComposables.repositoryLocal.provides(player), (Function2) ComposableLambdaKt.rememberComposableLambda(1479503111, true, new NoticeContent(viewModel, colors, emojiOpen, inputViewModel,
                                    notificationScope, chatState, inputImageLauncher, unreadCountState, suggestionsState), composer, 0), composer, 56);
                } else {
                    composer.startReplaceGroup(-1869026363);
                }
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1869026363);
            }
            composer.endReplaceGroup();
            composer.endNode();
            Function3 profileOpener = CallScreenKt.rememberCallActions(composer);
            MutableState connectionState = (MutableState) AppUtils.collectAsLifecycleState(connectionViewModel.getUiState(), composer);
            String headerChatId = readChatState(chatState).conversationId;
            String headerTitle = readChatState(chatState).title;
            String avatarUrl = readChatState(chatState).peerAvatar;
            String username = readChatState(chatState).isGroup ? "" : readChatState(chatState).peerHandle;
            String subtitle = readChatState(chatState).subtitle;
            app.chat.PresenceView onlineStatus = readChatState(chatState).presence;
            String badgeLabel = readChatState(chatState).peerVerified;
            String lastSeen = readChatState(chatState).getLastSeen();
            boolean showActions = !readChatState(chatState).notFound;
            String backLabel = readChatState(chatState).isGroup
                    ? "\u0631\u062c\u0648\u0639 \u0644\u0642\u0627\u0626\u0645\u0629 \u0627\u0644\u0645\u062c\u0645\u0648\u0639\u0627\u062a"
                    : "\u0631\u062c\u0648\u0639 \u0644\u0642\u0627\u0626\u0645\u0629 \u0627\u0644\u0645\u062d\u0627\u062f\u062b\u0627\u062a";
            Function1 onTitleClick;
            if (headerChatId != null && !readChatState(chatState).notFound && !readChatState(chatState).isRequest
                    && !readChatState(chatState).isGroup && !readChatState(chatState).blocked) {
                composer.startReplaceGroup(1925851195);
                boolean titleChanged = composer.changed(profileOpener) | composer.changed(headerChatId) | composer.changed(chatState);
                Object titleSlot = composer.rememberedValue();
                if (titleChanged || titleSlot == empty) {
                    titleSlot = new app.ui4.ActionLambda(23, (Object) profileOpener, (Object) headerChatId,
                            (Object) chatState);
                    composer.updateRememberedValue(titleSlot);
                }
                Function1 titleAction = (Function1) titleSlot;
                composer.endReplaceGroup();
                onTitleClick = titleAction;
            } else {
                composer.startReplaceGroup(1926154251);
                composer.endReplaceGroup();
                onTitleClick = null;
            }
            boolean connected = readConnectionState(connectionState).isConnected();
            boolean headerStateChanged = composer.changed(chatState);
            boolean headerChanged = headerStateChanged | composer.changed(groupInfoOpen);
            Object headerSlot = composer.rememberedValue();
            if (headerChanged || headerSlot == empty) {
                headerSlot = new PrivacyStateUpdater(chatState, groupInfoOpen, profileOpen, 1);
                composer.updateRememberedValue(headerSlot);
            }
            Function0 onHeaderClick = (Function0) headerSlot;
            Object menuToggleSlot = composer.rememberedValue();
            if (menuToggleSlot == empty) {
                menuToggleSlot = new StateResetAction(menuOpen, 27);
                composer.updateRememberedValue(menuToggleSlot);
            }
            Function0 onMenuClick = (Function0) menuToggleSlot;
            boolean densityChanged = composer.changed(density);
            Object insetsSlot = composer.rememberedValue();
            if (densityChanged || insetsSlot == empty) {
                insetsSlot = new InsetsCallback(density, statusBarState, 4);
                composer.updateRememberedValue(insetsSlot);
            }
            Function1 onInsets = (Function1) insetsSlot;
            ChatHeader(headerTitle, badgeLabel, username, avatarUrl, readChatState(chatState).connection, subtitle, readChatState(chatState).getActivity(), onBack,
                    onHeaderClick, onMenuClick, showActions, onTitleClick, connected, backLabel, onInsets, composer,
                    dirty << 21 & 0x1c00000 | 0x30000000);
            LinkHit viewer = readViewerState(viewerState);
            if (viewer == null) {
                composer.startReplaceGroup(1926355533);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1926355534);
                Object viewerDismiss = composer.rememberedValue();
                if (viewerDismiss == empty) {
                    viewerDismiss = new StateResetAction(viewerState, 28);
                    composer.updateRememberedValue(viewerDismiss);
                }
                ChatWidgets.MediaViewer(viewer, (Function0) viewerDismiss, composer, 48);
                composer.endReplaceGroup();
            }
            Message actionTarget = (Message) actionMessage.getValue();
            if (actionTarget == null) {
                composer.startReplaceGroup(1926512269);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1926512270);
                String currentUserId = readChatState(chatState).meId;
                Object actionDismiss = composer.rememberedValue();
                if (actionDismiss == empty) {
                    actionDismiss = new StateResetAction(actionMessage, 29);
                    composer.updateRememberedValue(actionDismiss);
                }
                Function0 onDismissActions = (Function0) actionDismiss;
                boolean canReply = readChatState(chatState).canSend && !readChatState(chatState).blocked;
                boolean canReact = !readChatState(chatState).blocked;
                boolean reactChanged = composer.changedInstance(context) | composer.changedInstance(viewModel) | composer.changedInstance(actionTarget);
                Object reactSlot = composer.rememberedValue();
                if (reactChanged || reactSlot == empty) {
                    reactSlot = new app.ui2.SwitchLambda(15, context, viewModel, actionTarget, actionMessage);
                    composer.updateRememberedValue(reactSlot);
                }
                Function1 onReact = (Function1) reactSlot;
                boolean editActionChanged = composer.changedInstance(actionTarget);
                Object editActionSlot = composer.rememberedValue();
                if (editActionChanged || editActionSlot == empty) {
                    editActionSlot = new ResetAndAssign(actionTarget, actionMessage, editTarget, 0);
                    composer.updateRememberedValue(editActionSlot);
                }
                Function0 onEditAction = (Function0) editActionSlot;
                boolean replyActionChanged = composer.changedInstance(viewModel) | composer.changedInstance(actionTarget);
                Object replyActionSlot = composer.rememberedValue();
                if (replyActionChanged || replyActionSlot == empty) {
                    replyActionSlot = new UiTask(13, viewModel, actionTarget, focusRequester, actionMessage);
                    composer.updateRememberedValue(replyActionSlot);
                }
                Function0 onReplyAction = (Function0) replyActionSlot;
                boolean copyActionChanged = composer.changedInstance(clipboard) | composer.changedInstance(actionTarget) | composer.changedInstance(viewModel);
                Object copyActionSlot = composer.rememberedValue();
                if (copyActionChanged || copyActionSlot == empty) {
                    copyActionSlot = new UiTask(clipboard, actionTarget, viewModel, actionMessage, 14);
                    composer.updateRememberedValue(copyActionSlot);
                }
                Function0 onCopyAction = (Function0) copyActionSlot;
                boolean forwardActionChanged = composer.changedInstance(actionTarget);
                Object forwardActionSlot = composer.rememberedValue();
                if (forwardActionChanged || forwardActionSlot == empty) {
                    forwardActionSlot = new ResetAndAssign(actionTarget, actionMessage, forwardTarget, 1);
                    composer.updateRememberedValue(forwardActionSlot);
                }
                Function0 onForwardAction = (Function0) forwardActionSlot;
                boolean firstVmActionChanged = composer.changedInstance(viewModel) | composer.changedInstance(actionTarget);
                Object firstVmActionSlot = composer.rememberedValue();
                if (firstVmActionChanged || firstVmActionSlot == empty) {
                    firstVmActionSlot = new ClearSelectionAction(viewModel, actionTarget, actionMessage, 0);
                    composer.updateRememberedValue(firstVmActionSlot);
                }
                Function0 onFirstVmAction = (Function0) firstVmActionSlot;
                boolean scopeActionChanged = composer.changedInstance(scope) | composer.changedInstance(actionTarget);
                boolean notifyActionChanged = scopeActionChanged | composer.changedInstance(notifier) | composer.changedInstance(viewModel);
                Object notifyActionSlot = composer.rememberedValue();
                if (notifyActionChanged || notifyActionSlot == empty) {
                    notifyActionSlot = new app.ui2.ActionCallback(scope, actionMessage, actionTarget, notifier, viewModel, 3);
                    composer.updateRememberedValue(notifyActionSlot);
                }
                Function0 onNotifyAction = (Function0) notifyActionSlot;
                boolean reportActionChanged = composer.changedInstance(actionTarget);
                Object reportActionSlot = composer.rememberedValue();
                if (reportActionChanged || reportActionSlot == empty) {
                    reportActionSlot = new ResetAndAssign(actionTarget, actionMessage, reportTarget, 2);
                    composer.updateRememberedValue(reportActionSlot);
                }
                Function0 onReportAction = (Function0) reportActionSlot;
                boolean secondVmActionChanged = composer.changedInstance(viewModel) | composer.changedInstance(actionTarget);
                Object secondVmActionSlot = composer.rememberedValue();
                if (secondVmActionChanged || secondVmActionSlot == empty) {
                    secondVmActionSlot = new ClearSelectionAction(viewModel, actionTarget, actionMessage, 1);
                    composer.updateRememberedValue(secondVmActionSlot);
                }
                Function0 onSecondVmAction = (Function0) secondVmActionSlot;
                boolean uploadActionChanged = composer.changed(uploadsState) | composer.changedInstance(actionTarget)
                        | composer.changedInstance(inputViewModel) | composer.changedInstance(viewModel);
                Object uploadActionSlot = composer.rememberedValue();
                if (uploadActionChanged || uploadActionSlot == empty) {
                    uploadActionSlot = new app.ui2.ActionCallback(actionTarget, inputViewModel, viewModel, actionMessage,
                            uploadsState, 4);
                    composer.updateRememberedValue(uploadActionSlot);
                }
                Function0 onUploadAction = (Function0) uploadActionSlot;
                ReactionMenusKt.messageActionsMenu(actionTarget, currentUserId, onDismissActions, canReply, canReact, onReact, onEditAction, onReplyAction, onCopyAction, onForwardAction, onFirstVmAction, onNotifyAction, onReportAction, onSecondVmAction, onUploadAction, composer, 384);
                composer.endReplaceGroup();
            }
            Message editValue = (Message) editTarget.getValue();
            if (editValue == null) {
                composer.startReplaceGroup(1928966973);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1928966974);
                boolean editSubmitChanged = composer.changedInstance(viewModel) | composer.changedInstance(editValue);
                Object editSubmitSlot = composer.rememberedValue();
                if (editSubmitChanged || editSubmitSlot == empty) {
                    editSubmitSlot = new RecipientHandler(viewModel, editValue, editTarget, 0);
                    composer.updateRememberedValue(editSubmitSlot);
                }
                Function1 onEditSubmit = (Function1) editSubmitSlot;
                Object editDismiss = composer.rememberedValue();
                if (editDismiss == empty) {
                    editDismiss = new DismissAction(editTarget, 0);
                    composer.updateRememberedValue(editDismiss);
                }
                ReactionMenusKt.showEmojiPicker(onEditSubmit, (Function0) editDismiss, composer, 48);
                composer.endReplaceGroup();
            }
            Message forwardValue = (Message) forwardTarget.getValue();
            if (forwardValue == null) {
                composer.startReplaceGroup(1929228830);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1929228831);
                List chatList = readChatList(chatListState);
                boolean forwardSubmitChanged = composer.changedInstance(viewModel) | composer.changedInstance(forwardValue);
                Object forwardSubmitSlot = composer.rememberedValue();
                if (forwardSubmitChanged || forwardSubmitSlot == empty) {
                    forwardSubmitSlot = new RecipientHandler(viewModel, forwardValue, forwardTarget, 1);
                    composer.updateRememberedValue(forwardSubmitSlot);
                }
                Function1 onForwardSubmit = (Function1) forwardSubmitSlot;
                Object forwardDismiss = composer.rememberedValue();
                if (forwardDismiss == empty) {
                    forwardDismiss = new DismissAction(forwardTarget, 1);
                    composer.updateRememberedValue(forwardDismiss);
                }
                ReactionMenusKt.showForwardSheet(forwardValue, chatList, onForwardSubmit, (Function0) forwardDismiss, composer, 3072);
                composer.endReplaceGroup();
            }
            ReportTarget report = (ReportTarget) reportTarget.getValue();
            if (report == null) {
                composer.startReplaceGroup(1929571566);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1929571567);
                boolean isMessageReport = report instanceof MessageReport;
                ReportKind reportKind;
                if (isMessageReport) {
                    reportKind = ReportKind.MESSAGE;
                } else if (Intrinsics.areEqual(report, AccountReport.INSTANCE)) {
                    reportKind = ReportKind.ACCOUNT;
                } else {
                    if (!Intrinsics.areEqual(report, GroupReport.INSTANCE)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    reportKind = ReportKind.GROUP;
                }
                String reportedName;
                if (isMessageReport && readChatState(chatState).isGroup) {
                    SenderTag member = (SenderTag) readChatState(chatState).senders
                            .get(((MessageReport) report).getMessage().senderId);
                    if (member != null) {
                        reportedName = member.name;
                    } else {
                        reportedName = "\u0639\u0636\u0648";
                    }
                } else if (isMessageReport) {
                    reportedName = readChatState(chatState).title;
                    if (reportedName.length() == 0) {
                        reportedName = "\u0631\u0633\u0627\u0644\u0629";
                    }
                } else {
                    reportedName = readChatState(chatState).title;
                }
                boolean reportSubmitChanged = composer.changedInstance(report) | composer.changedInstance(viewModel);
                Object reportSubmitSlot = composer.rememberedValue();
                if (reportSubmitChanged || reportSubmitSlot == empty) {
                    reportSubmitSlot = new ComposeScreenLambda(17, report, viewModel);
                    composer.updateRememberedValue(reportSubmitSlot);
                }
                Function3 onReportSubmit = (Function3) reportSubmitSlot;
                Object reportDismiss = composer.rememberedValue();
                if (reportDismiss == empty) {
                    reportDismiss = new DismissAction(reportTarget, 2);
                    composer.updateRememberedValue(reportDismiss);
                }
                ReactionMenusKt.showReportSheet(reportKind, reportedName, onReportSubmit, (Function0) reportDismiss, composer, 3072);
                composer.endReplaceGroup();
            }
            ChatGalleryModel gallery;
            if (!(Boolean) profileOpen.getValue() && !(Boolean) groupInfoOpen.getValue()) {
                composer.startReplaceGroup(1930746218);
                composer.endReplaceGroup();
                gallery = null;
            } else {
                composer.startReplaceGroup(-1046098515);
                ChatGalleryModel loadedGallery = ChatComposables.rememberGallery(readChatState(chatState).conversationId,
                        readChatState(chatState).messages, composer, 0);
                composer.endReplaceGroup();
                gallery = loadedGallery;
            }
            PlayerController callController = ChatWidgets.rememberCallController(composer);
            Boolean sheetOpen = (Boolean) profileOpen.getValue() || (Boolean) groupInfoOpen.getValue();
            boolean sheetChanged = composer.changed(groupInfoOpen) | composer.changedInstance(callController);
            Object sheetEffect = composer.rememberedValue();
            if (sheetChanged || sheetEffect == empty) {
                sheetEffect = new CallEffect(callController, profileOpen, groupInfoOpen, null, 5);
                composer.updateRememberedValue(sheetEffect);
            }
            EffectsKt.LaunchedEffect(sheetOpen, (Function2) sheetEffect, composer, 0);
            boolean callStateChanged = composer.changed(chatState) | composer.changed(groupInfoOpen);
            boolean callChanged = callStateChanged | (dirty & 0xe000000) == 67108864;
            Object callSlot = composer.rememberedValue();
            if (callChanged || callSlot == empty) {
                callSlot = new UiTask(onStartCall, profileOpen, chatState, groupInfoOpen, 15);
                composer.updateRememberedValue(callSlot);
            }
            Function0 startCall = (Function0) callSlot;
            if ((Boolean) profileOpen.getValue()) {
                composer.startReplaceGroup(1931277249);
                String profileTitle = readChatState(chatState).title;
                String profileUsername = readChatState(chatState).peerHandle;
                // Under the name (the contact name when renamed), the peer's own name, as a
                // member's sheet shows officialName; the presence line is its own.
                String profileSubtitle = readChatState(chatState).peerName;
                PresenceView verification = readChatState(chatState).presence;
                String description = readChatState(chatState).getDescription();
                Object profileDismiss = composer.rememberedValue();
                if (profileDismiss == empty) {
                    profileDismiss = new DismissAction(profileOpen, 3);
                    composer.updateRememberedValue(profileDismiss);
                }
                Function0 onDismissProfile = (Function0) profileDismiss;
                String profileAvatar = readChatState(chatState).peerAvatar;
                ComposableLambda profileContent = ComposableLambdaKt.rememberComposableLambda(-2076674667, true, new ScreenContent2(gallery, viewModel, chatState,
                        startCall, profileOpen, confirmDialog, reportTarget), composer, 0);
                ReactionMenusKt.showUserInfoDialog(profileTitle, profileUsername, profileSubtitle, verification, description, onDismissProfile, profileAvatar, profileContent, composer, 12779520);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1891925167);
                composer.endReplaceGroup();
            }
            if (readRenameOpen(renameOpen)) {
                composer.startReplaceGroup(1933258831);
                String renameTitle = readChatState(chatState).title;
                String renameUsername = readChatState(chatState).peerHandle;
                boolean renameChanged = composer.changedInstance(viewModel);
                Object renameSubmitSlot = composer.rememberedValue();
                if (renameChanged || renameSubmitSlot == empty) {
                    renameSubmitSlot = new RenameCallback(25, viewModel);
                    composer.updateRememberedValue(renameSubmitSlot);
                }
                Function2 onRename = (Function2) renameSubmitSlot;
                Object renameDismiss = composer.rememberedValue();
                if (renameDismiss == empty) {
                    renameDismiss = new DismissAction(renameOpen, 4);
                    composer.updateRememberedValue(renameDismiss);
                }
                ReactionMenusKt.renameDialog(renameTitle, renameUsername, onRename, (Function0) renameDismiss, composer, 3072);
            } else {
                composer.startReplaceGroup(1891925167);
            }
            composer.endReplaceGroup();
            if (readMenuOpen(menuOpen)) {
                composer.startReplaceGroup(1933635109);
                float menuTop = Units.dpValue(((Dp) statusBarState.getValue())) + topBarHeight + 10;
                List menuItems;
                if (readChatState(chatState).isGroup) {
                    composer.startReplaceGroup(1933739331);
                    List entries = CollectionsKt.createListBuilder();
                    ImageVector infoIcon = Icons.INFO;
                    boolean infoChanged = composer.changed(groupInfoOpen) | composer.changed(chatState);
                    Object infoSlot = composer.rememberedValue();
                    if (infoChanged || infoSlot == empty) {
                        infoSlot = new PrivacyStateUpdater(menuOpen, chatState, groupInfoOpen, 2);
                        composer.updateRememberedValue(infoSlot);
                    }
                    Function0 onInfo = (Function0) infoSlot;
                    entries.add(new MenuItem("info",
                            "\u0645\u0639\u0644\u0648\u0645\u0627\u062a \u0627\u0644\u0645\u062c\u0645\u0648\u0639\u0629",
                            infoIcon, onInfo));
                    ImageVector clearIcon = Icons.TRASH;
                    boolean clearChanged = composer.changed(chatState) | composer.changedInstance(groupViewModel);
                    Object clearSlot = composer.rememberedValue();
                    if (clearChanged || clearSlot == empty) {
                        clearSlot = new UiTask(chatState, groupViewModel, menuOpen, confirmDialog, 16);
                        composer.updateRememberedValue(clearSlot);
                    }
                    Function0 onClear = (Function0) clearSlot;
                    entries.add(new MenuItem("clear", "\u062d\u0630\u0641 \u0627\u0644\u0631\u0633\u0627\u0626\u0644",
                            clearIcon, onClear));
                    ImageVector wallpaperIcon = Icons.THEME;
                    Object wallpaperSlot = composer.rememberedValue();
                    if (wallpaperSlot == empty) {
                        wallpaperSlot = new app.ui2.StateResetAction(menuOpen, wallpaperPickerOpen, 11);
                        composer.updateRememberedValue(wallpaperSlot);
                    }
                    Function0 onWallpaper = (Function0) wallpaperSlot;
                    entries.add(new MenuItem("wallpaper",
                            "\u062a\u063a\u064a\u064a\u0631 \u062e\u0644\u0641\u064a\u0629 \u0627\u0644\u0645\u062d\u0627\u062f\u062b\u0629",
                            wallpaperIcon, onWallpaper));
                    if (canManage) {
                        composer.startReplaceGroup(1596965904);
                        ImageVector addIcon = Icons.PLUS;
                        boolean addChanged = composer.changed(openAddMembers);
                        Object addSlot = composer.rememberedValue();
                        if (addChanged || addSlot == empty) {
                            addSlot = new PlayerResetAction(openAddMembers, menuOpen, 8);
                            composer.updateRememberedValue(addSlot);
                        }
                        Function0 onAdd = (Function0) addSlot;
                        entries.add(new MenuItem("add", "\u0625\u0636\u0627\u0641\u0629 \u0623\u0639\u0636\u0627\u0621",
                                addIcon, onAdd));
                    } else {
                        composer.startReplaceGroup(-2076463188);
                    }
                    composer.endReplaceGroup();
                    ImageVector leaveIcon = Icons.LOGOUT;
                    boolean leaveActionChanged = composer.changed(leaveGroup);
                    Object leaveActionSlot = composer.rememberedValue();
                    if (leaveActionChanged || leaveActionSlot == empty) {
                        leaveActionSlot = new PlayerResetAction(leaveGroup, menuOpen, 9);
                        composer.updateRememberedValue(leaveActionSlot);
                    }
                    Function0 onLeave = (Function0) leaveActionSlot;
                    entries.add(new MenuItem("leave",
                            "\u0645\u063a\u0627\u062f\u0631\u0629 \u0627\u0644\u0645\u062c\u0645\u0648\u0639\u0629",
                            leaveIcon, true, onLeave));
                    menuItems = CollectionsKt.build(entries);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1935034821);
                    List entries = CollectionsKt.createListBuilder();
                    ImageVector infoIcon = Icons.PERSON;
                    Object infoSlot = composer.rememberedValue();
                    if (infoSlot == empty) {
                        infoSlot = new app.ui2.StateResetAction(menuOpen, profileOpen, 12);
                        composer.updateRememberedValue(infoSlot);
                    }
                    Function0 onInfo = (Function0) infoSlot;
                    entries.add(new MenuItem("info",
                            "\u0645\u0639\u0644\u0648\u0645\u0627\u062a \u0627\u0644\u062d\u0633\u0627\u0628", infoIcon,
                            onInfo));
                    String pinLabel = readChatState(chatState).pinned
                            ? "\u0625\u0644\u063a\u0627\u0621 \u0627\u0644\u062a\u062b\u0628\u064a\u062a"
                            : "\u062a\u062b\u0628\u064a\u062a \u0627\u0644\u0645\u062d\u0627\u062f\u062b\u0629";
                    ImageVector pinIcon = Icons.PIN;
                    boolean pinChanged = composer.changedInstance(viewModel);
                    Object pinSlot = composer.rememberedValue();
                    if (pinChanged || pinSlot == empty) {
                        pinSlot = new ChatActionRunnable(viewModel, menuOpen, 0);
                        composer.updateRememberedValue(pinSlot);
                    }
                    Function0 onPin = (Function0) pinSlot;
                    entries.add(new MenuItem("pin", pinLabel, pinIcon, onPin));
                    ImageVector renameIcon = Icons.EDIT;
                    Object renameActionSlot = composer.rememberedValue();
                    if (renameActionSlot == empty) {
                        renameActionSlot = new app.ui2.StateResetAction(menuOpen, renameOpen, 13);
                        composer.updateRememberedValue(renameActionSlot);
                    }
                    Function0 onRenameAction = (Function0) renameActionSlot;
                    entries.add(new MenuItem("rename", "\u062a\u0639\u062f\u064a\u0644 \u0627\u0644\u0627\u0633\u0645",
                            renameIcon, onRenameAction));
                    ImageVector wallpaperIcon = Icons.THEME;
                    Object wallpaperSlot = composer.rememberedValue();
                    if (wallpaperSlot == empty) {
                        wallpaperSlot = new app.ui2.StateResetAction(menuOpen, wallpaperPickerOpen, 14);
                        composer.updateRememberedValue(wallpaperSlot);
                    }
                    Function0 onWallpaper = (Function0) wallpaperSlot;
                    entries.add(new MenuItem("wallpaper",
                            "\u062e\u0644\u0641\u064a\u0629 \u0627\u0644\u0645\u062d\u0627\u062f\u062b\u0629",
                            wallpaperIcon, onWallpaper));
                    ImageVector deleteIcon = Icons.TRASH;
                    boolean deleteChanged = composer.changed(chatState) | composer.changedInstance(viewModel);
                    Object deleteSlot = composer.rememberedValue();
                    if (deleteChanged || deleteSlot == empty) {
                        deleteSlot = new DialogActions(menuOpen, chatState, viewModel, confirmDialog, 1);
                        composer.updateRememberedValue(deleteSlot);
                    }
                    Function0 onDeleteChat = (Function0) deleteSlot;
                    entries.add(new MenuItem("delete",
                            "\u062d\u0630\u0641 \u0627\u0644\u0645\u062d\u0627\u062f\u062b\u0629", deleteIcon, true,
                            onDeleteChat));
                    if (readChatState(chatState).getBlocked()) {
                        composer.startReplaceGroup(1647999389);
                        ImageVector unblockIcon = Icons.UNBAN;
                        boolean unblockChanged = composer.changedInstance(viewModel);
                        Object unblockSlot = composer.rememberedValue();
                        if (unblockChanged || unblockSlot == empty) {
                            unblockSlot = new ChatActionRunnable(viewModel, menuOpen, 1);
                            composer.updateRememberedValue(unblockSlot);
                        }
                        Function0 onUnblock = (Function0) unblockSlot;
                        entries.add(new MenuItem("unblock", "\u0631\u0641\u0639 \u0627\u0644\u062d\u0638\u0631",
                                unblockIcon, onUnblock));
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1648163317);
                        ImageVector blockIcon = Icons.BAN;
                        boolean blockChanged = composer.changed(chatState) | composer.changedInstance(viewModel);
                        Object blockSlot = composer.rememberedValue();
                        if (blockChanged || blockSlot == empty) {
                            blockSlot = new DialogActions(menuOpen, chatState, viewModel, confirmDialog, 2);
                            composer.updateRememberedValue(blockSlot);
                        }
                        Function0 onBlock = (Function0) blockSlot;
                        entries.add(new MenuItem("block", "\u062d\u0638\u0631", blockIcon, true, onBlock));
                        composer.endReplaceGroup();
                    }
                    menuItems = CollectionsKt.build(entries);
                    composer.endReplaceGroup();
                }
                Object menuDismiss = composer.rememberedValue();
                if (menuDismiss == empty) {
                    menuDismiss = new DismissAction(menuOpen, 6);
                    composer.updateRememberedValue(menuDismiss);
                }
                ReactionMenusKt.showListSheet(menuItems, (Function0) menuDismiss, menuTop, composer, 48);
            } else {
                composer.startReplaceGroup(1891925167);
            }
            composer.endReplaceGroup();
            if ((Boolean) wallpaperPickerOpen.getValue() && wallpaperKey != null) {
                composer.startReplaceGroup(1936593501);
                String pickerTitle = readChatState(chatState).title;
                Object pickerDismiss = composer.rememberedValue();
                if (pickerDismiss == empty) {
                    pickerDismiss = new DismissAction(wallpaperPickerOpen, 7);
                    composer.updateRememberedValue(pickerDismiss);
                }
                WallpaperComposables.PickerDialog(wallpaperKey, pickerTitle, (Function0) pickerDismiss, composer, 384);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1891925167);
                composer.endReplaceGroup();
            }
            if ((Boolean) groupInfoOpen.getValue() && readChatState(chatState).isGroup
                    && readChatState(chatState).group != null) {
                composer.startReplaceGroup(1936912584);
                ChatUiState groupState = readChatState(chatState);
                Set busyIds = readBusyIds(busyIdsState);
                boolean infoDismissChanged = composer.changed(groupInfoOpen);
                Object infoDismiss = composer.rememberedValue();
                if (infoDismissChanged || infoDismiss == empty) {
                    infoDismiss = new DismissAction(groupInfoOpen, 8);
                    composer.updateRememberedValue(infoDismiss);
                }
                Function0 onDismissInfo = (Function0) infoDismiss;
                boolean avatarStateChanged = composer.changed(chatState);
                boolean avatarChanged = avatarStateChanged | composer.changedInstance(imagePicker);
                Object avatarSlot = composer.rememberedValue();
                if (avatarChanged || avatarSlot == empty) {
                    avatarSlot = new StateAction(29, (Object) imagePicker, (Object) chatState, (Object) avatarSheetOpen);
                    composer.updateRememberedValue(avatarSlot);
                }
                Function0 onAvatarClick = (Function0) avatarSlot;
                boolean nameChanged = composer.changedInstance(groupViewModel);
                Object nameSlot = composer.rememberedValue();
                if (nameChanged || nameSlot == empty) {
                    nameSlot = new BoundFunctionAdapter(groupViewModel, 9);
                    composer.updateRememberedValue(nameSlot);
                }
                Function2 onGroupNameChange = (Function2) nameSlot;
                boolean descriptionChanged = composer.changedInstance(groupViewModel);
                Object descriptionSlot = composer.rememberedValue();
                if (descriptionChanged || descriptionSlot == empty) {
                    descriptionSlot = new BoundFunctionAdapter(groupViewModel, 10);
                    composer.updateRememberedValue(descriptionSlot);
                }
                Function2 onGroupDescriptionChange = (Function2) descriptionSlot;
                boolean copyLinkChanged = composer.changedInstance(clipboard) | composer.changed(chatState) | composer.changedInstance(viewModel);
                Object copyLinkSlot = composer.rememberedValue();
                if (copyLinkChanged || copyLinkSlot == empty) {
                    copyLinkSlot = new ClipboardCopyAction(clipboard, viewModel, chatState, 1);
                    composer.updateRememberedValue(copyLinkSlot);
                }
                Function0 onCopyLink = (Function0) copyLinkSlot;
                boolean memberCallbackChanged = composer.changedInstance(groupViewModel) | composer.changed(chatState);
                Object memberCallbackSlot = composer.rememberedValue();
                if (memberCallbackChanged || memberCallbackSlot == empty) {
                    memberCallbackSlot = new app.chat2.ActionDispatcher(1, groupViewModel, chatState);
                    composer.updateRememberedValue(memberCallbackSlot);
                }
                Function1 onMemberUpdate = (Function1) memberCallbackSlot;
                boolean groupRefChanged = composer.changedInstance(groupViewModel);
                Object groupRefSlot = composer.rememberedValue();
                if (groupRefChanged || groupRefSlot == empty) {
                    groupRefSlot = new ActionRef(groupViewModel, 13);
                    composer.updateRememberedValue(groupRefSlot);
                }
                Function1 onGroupSetting = (Function1) groupRefSlot;
                boolean infoWallpaperChanged = composer.changed(groupInfoOpen);
                Object infoWallpaperSlot = composer.rememberedValue();
                if (infoWallpaperChanged || infoWallpaperSlot == empty) {
                    infoWallpaperSlot = new app.ui2.StateResetAction(groupInfoOpen, wallpaperPickerOpen, 15);
                    composer.updateRememberedValue(infoWallpaperSlot);
                }
                Function0 onInfoWallpaper = (Function0) infoWallpaperSlot;
                boolean groupConfirmChanged = composer.changed(chatState) | composer.changedInstance(groupViewModel);
                Object groupConfirmSlot = composer.rememberedValue();
                if (groupConfirmChanged || groupConfirmSlot == empty) {
                    groupConfirmSlot = new DeleteDialogAction(chatState, groupViewModel, confirmDialog, 0);
                    composer.updateRememberedValue(groupConfirmSlot);
                }
                Function0 onGroupConfirm = (Function0) groupConfirmSlot;
                boolean infoReportChanged = composer.changed(groupInfoOpen);
                Object infoReportSlot = composer.rememberedValue();
                if (infoReportChanged || infoReportSlot == empty) {
                    infoReportSlot = new app.ui2.StateResetAction(groupInfoOpen, reportTarget, 16);
                    composer.updateRememberedValue(infoReportSlot);
                }
                Function0 onInfoReport = (Function0) infoReportSlot;
                Object memberClickSlot = composer.rememberedValue();
                if (memberClickSlot == empty) {
                    memberClickSlot = new StateSetter(selectedMember, 11);
                    composer.updateRememberedValue(memberClickSlot);
                }
                Function1 onMemberClick = (Function1) memberClickSlot;
                ComposableLambda extrasContent = ComposableLambdaKt.rememberComposableLambda(1802796098, true, new ProfileExtras(4, gallery, startCall), composer, 0);
                ComposableLambda footerContent = ComposableLambdaKt.rememberComposableLambda(-2079264991, true, new ViewModelBinding(viewModel, chatState, 1), composer, 0);
                GroupComposables.GroupInfoSheet(groupState, busyIds, onDismissInfo, onAvatarClick, onGroupNameChange,
                        onGroupDescriptionChange, onCopyLink, onMemberUpdate, onGroupSetting, onInfoWallpaper,
                        onGroupConfirm, leaveGroup, onInfoReport, openAddMembers, onMemberClick, extrasContent,
                        footerContent, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1891925167);
                composer.endReplaceGroup();
            }
            if (readAvatarSheetOpen(avatarSheetOpen)) {
                composer.startReplaceGroup(1938705283);
                ImageVector photoIcon = Icons.IMAGE;
                boolean pickerChanged = composer.changedInstance(imagePicker);
                Object changeSlot = composer.rememberedValue();
                if (pickerChanged || changeSlot == empty) {
                    changeSlot = new DismissSignalAction(imagePicker, avatarSheetOpen, 1);
                    composer.updateRememberedValue(changeSlot);
                }
                Function0 onChangePhoto = (Function0) changeSlot;
                SheetItem changeOption = new SheetItem(24, "change",
                        "\u062a\u063a\u064a\u064a\u0631 \u0627\u0644\u0635\u0648\u0631\u0629", photoIcon, onChangePhoto,
                        false);
                ImageVector removeIcon = Icons.TRASH;
                boolean removeChanged = composer.changedInstance(groupViewModel);
                Object removeSlot = composer.rememberedValue();
                if (removeChanged || removeSlot == empty) {
                    removeSlot = new DeleteDialogAction(avatarSheetOpen, groupViewModel, confirmDialog, 1);
                    composer.updateRememberedValue(removeSlot);
                }
                SheetItem[] options = new SheetItem[2];
                options[0] = changeOption;
                Function0 onRemovePhoto = (Function0) removeSlot;
                options[1] = new SheetItem(16, "remove", "\u062d\u0630\u0641 \u0627\u0644\u0635\u0648\u0631\u0629",
                        removeIcon, onRemovePhoto, false);
                List optionList = CollectionsKt.listOf(options);
                Object avatarDismiss = composer.rememberedValue();
                if (avatarDismiss == empty) {
                    avatarDismiss = new DismissAction(avatarSheetOpen, 9);
                    composer.updateRememberedValue(avatarDismiss);
                }
                DialogsKt.ListDialog(optionList, (Function0) avatarDismiss,
                        "\u0635\u0648\u0631\u0629 \u0627\u0644\u0645\u062c\u0645\u0648\u0639\u0629", null, null,
                        composer, 432, 24);
            } else {
                composer.startReplaceGroup(1891925167);
            }
            composer.endReplaceGroup();
            GroupMemberUi member = readSelectedMember(selectedMember);
            if (member == null) {
                composer.startReplaceGroup(1939563176);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1939563177);
                MemberRole myRole = readChatState(chatState).myRole;
                boolean isSelf = Intrinsics.areEqual(member.getId(), readChatState(chatState).meId);
                Object memberDismiss = composer.rememberedValue();
                if (memberDismiss == empty) {
                    memberDismiss = new DismissAction(selectedMember, 10);
                    composer.updateRememberedValue(memberDismiss);
                }
                Function0 onDismissMember = (Function0) memberDismiss;
                boolean memberActionChanged = composer.changedInstance(groupViewModel) | composer.changed(member);
                Object memberActionSlot = composer.rememberedValue();
                if (memberActionChanged || memberActionSlot == empty) {
                    memberActionSlot = new DeferredAction(0, (Object) groupViewModel, (Object) member,
                            (Object) selectedMember);
                    composer.updateRememberedValue(memberActionSlot);
                }
                Function0 onMemberAction = (Function0) memberActionSlot;
                boolean firstRoleChanged = composer.changed(member) | composer.changedInstance(groupViewModel);
                Object firstRoleSlot = composer.rememberedValue();
                if (firstRoleChanged || firstRoleSlot == empty) {
                    firstRoleSlot = new MemberActionSetter(member, selectedMember, groupViewModel, confirmDialog, 0);
                    composer.updateRememberedValue(firstRoleSlot);
                }
                Function0 onFirstRoleAction = (Function0) firstRoleSlot;
                boolean removeMemberChanged = composer.changed(chatState) | composer.changed(member) | composer.changedInstance(groupViewModel);
                Object removeMemberSlot = composer.rememberedValue();
                if (removeMemberChanged || removeMemberSlot == empty) {
                    removeMemberSlot = new app.ui2.ActionCallback((Object) member, selectedMember, (Object) chatState,
                            (Object) groupViewModel, (Object) confirmDialog, 5);
                    composer.updateRememberedValue(removeMemberSlot);
                }
                Function0 onRemoveMember = (Function0) removeMemberSlot;
                boolean secondRoleChanged = composer.changed(member) | composer.changedInstance(groupViewModel);
                Object secondRoleSlot = composer.rememberedValue();
                if (secondRoleChanged || secondRoleSlot == empty) {
                    secondRoleSlot = new MemberActionSetter(member, selectedMember, groupViewModel, confirmDialog, 1);
                    composer.updateRememberedValue(secondRoleSlot);
                }
                Function0 onSecondRoleAction = (Function0) secondRoleSlot;
                boolean openChatStateChanged = composer.changed(groupInfoOpen) | composer.changedInstance(groupViewModel)
                        | composer.changed(member);
                // 0x70000000 is onOpenChat's group, and 536870912 is its "true" value.
                // The profile sheet's body (ComposeContentLambda kind 4) receives onOpenChat directly, so it does not go
                // through this check.
                boolean openChatChanged = openChatStateChanged | (dirty & 0x70000000) == 536870912;
                Object openChatSlot = composer.rememberedValue();
                if (openChatChanged || openChatSlot == empty) {
                    openChatSlot = new ClearAndOpen(groupViewModel, member, onOpenChat, selectedMember, groupInfoOpen,
                            1);
                    composer.updateRememberedValue(openChatSlot);
                }
                Function0 onOpenMemberChat = (Function0) openChatSlot;
                boolean profileActionChanged = composer.changed(member);
                Object profileActionSlot = composer.rememberedValue();
                if (profileActionChanged || profileActionSlot == empty) {
                    profileActionSlot = new DeferredAction(member, selectedMember, memberProfile);
                    composer.updateRememberedValue(profileActionSlot);
                }
                Function0 onOpenMemberProfile = (Function0) profileActionSlot;
                GroupComposables.MemberSheet(member, myRole, onDismissMember, onMemberAction, onFirstRoleAction,
                        onRemoveMember, onSecondRoleAction, isSelf, onOpenMemberChat, onOpenMemberProfile, composer, 384);
                composer.endReplaceGroup();
            }
            GroupMemberUi profileMember = readMemberProfile(memberProfile);
            if (profileMember == null) {
                composer.startReplaceGroup(1941066025);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1941066026);
                String memberName = profileMember.getName();
                String memberUsername = profileMember.getHandle();
                String memberSubtitle = profileMember.officialName;
                PresenceView noBadge = new PresenceView(false, "");
                Object memberProfileDismiss = composer.rememberedValue();
                if (memberProfileDismiss == empty) {
                    memberProfileDismiss = new DismissAction(memberProfile, 11);
                    composer.updateRememberedValue(memberProfileDismiss);
                }
                Function0 onDismissMemberProfile = (Function0) memberProfileDismiss;
                String memberAvatar = profileMember.getAvatar();
                ComposableLambda memberContent = ComposableLambdaKt.rememberComposableLambda(-1674132957, true, new app.ui2.ComposeContentLambda(profileMember, groupInfoOpen,
                        groupViewModel, onOpenChat, chatState, memberProfile), composer, 0);
                ReactionMenusKt.showUserInfoDialog(memberName, memberUsername, memberSubtitle, noBadge, null, onDismissMemberProfile, memberAvatar, memberContent, composer, 12804096);
                composer.endReplaceGroup();
            }
            if (readAddMembersOpen(addMembersOpen) && canManage) {
                composer.startReplaceGroup(1941986912);
                State candidatesState = AppUtils.collectAsLifecycleState(groupViewModel.getCandidates(), composer);
                State selectedCandidatesState = AppUtils.collectAsLifecycleState(groupViewModel.getSelectedCandidates(), composer);
                State candidateStatesState = AppUtils.collectAsLifecycleState(groupViewModel.getCandidateStates(), composer);
                List memberList = readChatState(chatState).members;
                List candidates = readCandidates(candidatesState);
                List selectedCandidates = readList(selectedCandidatesState);
                Map candidateStates = readMap(candidateStatesState);
                boolean queryChanged = composer.changedInstance(groupViewModel);
                Object querySlot = composer.rememberedValue();
                if (queryChanged || querySlot == empty) {
                    querySlot = new ActionRef(groupViewModel, 15);
                    composer.updateRememberedValue(querySlot);
                }
                Function1 onQuery = (Function1) querySlot;
                boolean toggleChanged = composer.changedInstance(groupViewModel);
                Object toggleSlot = composer.rememberedValue();
                if (toggleChanged || toggleSlot == empty) {
                    toggleSlot = new ActionRef(groupViewModel, 16);
                    composer.updateRememberedValue(toggleSlot);
                }
                Function1 onToggleCandidate = (Function1) toggleSlot;
                Object addDismiss = composer.rememberedValue();
                if (addDismiss == empty) {
                    addDismiss = new DismissAction(addMembersOpen, 12);
                    composer.updateRememberedValue(addDismiss);
                }
                GroupComposables.AddMembersSheet(memberList, candidates, selectedCandidates, candidateStates, onQuery,
                        onToggleCandidate, (Function0) addDismiss, composer, 1572864);
            } else {
                composer.startReplaceGroup(1891925167);
            }
            composer.endReplaceGroup();
            ConfirmState confirm = readConfirmDialog(confirmDialog);
            if (confirm == null) {
                composer.startReplaceGroup(1942558551);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1942558552);
                if (confirm.isInfo()) {
                    composer.startReplaceGroup(832044270);
                    String noticeMessage = confirm.text;
                    Object noticeDismiss = composer.rememberedValue();
                    if (noticeDismiss == empty) {
                        noticeDismiss = new DismissAction(confirmDialog, 13);
                        composer.updateRememberedValue(noticeDismiss);
                    }
                    DialogsKt.NoticeDialog(noticeMessage, (Function0) noticeDismiss, composer, 48);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(832147004);
                    String confirmMessage = confirm.text;
                    boolean confirmStateChanged = composer.changed(confirm);
                    Object confirmActionSlot = composer.rememberedValue();
                    if (confirmStateChanged || confirmActionSlot == empty) {
                        confirmActionSlot = new DispatchAction(0, confirm, confirmDialog);
                        composer.updateRememberedValue(confirmActionSlot);
                    }
                    Function0 onConfirmDialog = (Function0) confirmActionSlot;
                    Object confirmDismiss = composer.rememberedValue();
                    if (confirmDismiss == empty) {
                        confirmDismiss = new DismissAction(confirmDialog, 14);
                        composer.updateRememberedValue(confirmDismiss);
                    }
                    DialogsKt.ConfirmDialog(confirmMessage, onConfirmDialog, (Function0) confirmDismiss, confirm.getLabel(), confirm.isDanger(), composer, 384, 0);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            }
            if (readInputState(inputState).panelOpen && !readChatState(chatState).isRequest && !selectionMode) {
                composer.startReplaceGroup(1943308721);
                Density panelDensity = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
                // Space between the input bar's top edge and the bottom of the root view
                int panelHeight = ((View) composer.consume(AndroidCompositionLocals_androidKt.getLocalView())).getRootView().getHeight()
                        - readLayoutTop(panelTop);
                float panelOffset = Units.toDp(panelDensity, panelHeight < 0 ? 0 : panelHeight);
                Modifier scrimModifier = SizeKt.fillMaxSize(baseModifier, 1.0F);
                boolean tapChanged = composer.changedInstance(inputViewModel);
                Object tapSlot = composer.rememberedValue();
                if (tapChanged || tapSlot == empty) {
                    tapSlot = new TapHandler(7, inputViewModel);
                    composer.updateRememberedValue(tapSlot);
                }
                PointerInputEventHandler handler = (PointerInputEventHandler) tapSlot;
                BoxKt.Box(SuspendingPointerInputFilterKt.pointerInput(scrimModifier, Unit.INSTANCE, handler), composer, 0);
                boolean attachVmChanged = composer.changedInstance(inputViewModel);
                boolean attachFileChanged = attachVmChanged | (dirty & 0x1c00) == 2048 | composer.changedInstance(fileLauncher);
                boolean attachChanged = attachFileChanged | composer.changedInstance(mediaLauncher);
                Object attachSlot = composer.rememberedValue();
                if (attachChanged || attachSlot == empty) {
                    app.ui2.SwitchLambda attachAction = new app.ui2.SwitchLambda(inputViewModel, onAttach, fileLauncher, mediaLauncher,
                            16);
                    composer.updateRememberedValue(attachAction);
                    attachSlot = attachAction;
                }
                Function1 onAttachmentOption = (Function1) attachSlot;
                Modifier panelModifier = boxScope.align(baseModifier, Alignment.Companion.getBottomCenter());
                float sidePadding = 12;
                AttachmentPanelKt.AttachPanel(0, SizeKt.fillMaxWidth(Modifiers.padding(panelModifier, sidePadding, 0.0F, sidePadding, panelOffset + (float) 8.8, 2), 1.0F), composer, onAttachmentOption);
            } else {
                composer.startReplaceGroup(1891925167);
            }
            composer.endReplaceGroup();
            if (readInputState(inputState).busy && readInputState(inputState).drafts.isEmpty()) {
                composer.startReplaceGroup(-1045651934);
                AttachmentPanelKt.BusyIndicator(0, composer);
            } else {
                composer.startReplaceGroup(1891925167);
            }
            composer.endReplaceGroup();
            if (!readInputState(inputState).drafts.isEmpty()) {
                composer.startReplaceGroup(1944598631);
                AttachUi input = readInputState(inputState);
                boolean clearAttachmentsChanged = composer.changedInstance(inputViewModel);
                Object clearAttachmentsSlot = composer.rememberedValue();
                if (clearAttachmentsChanged || clearAttachmentsSlot == empty) {
                    clearAttachmentsSlot = new ActionDispatcher(inputViewModel);
                    composer.updateRememberedValue(clearAttachmentsSlot);
                }
                Function0 onClearAttachments = (Function0) clearAttachmentsSlot;
                boolean firstTrayChanged = composer.changedInstance(inputViewModel);
                Object firstTraySlot = composer.rememberedValue();
                if (firstTrayChanged || firstTraySlot == empty) {
                    firstTraySlot = new ActionRef(inputViewModel, 17);
                    composer.updateRememberedValue(firstTraySlot);
                }
                Function1 onFirstTrayAction = (Function1) firstTraySlot;
                boolean secondTrayChanged = composer.changedInstance(inputViewModel);
                Object secondTraySlot = composer.rememberedValue();
                if (secondTrayChanged || secondTraySlot == empty) {
                    secondTraySlot = new ActionRef(inputViewModel, 18);
                    composer.updateRememberedValue(secondTraySlot);
                }
                Function1 onSecondTrayAction = (Function1) secondTraySlot;
                boolean thirdTrayChanged = composer.changedInstance(inputViewModel);
                Object thirdTraySlot = composer.rememberedValue();
                if (thirdTrayChanged || thirdTraySlot == empty) {
                    thirdTraySlot = new ActionRef(inputViewModel, 19);
                    composer.updateRememberedValue(thirdTraySlot);
                }
                Function1 onThirdTrayAction = (Function1) thirdTraySlot;
                boolean fourthTrayChanged = composer.changedInstance(inputViewModel);
                Object fourthTraySlot = composer.rememberedValue();
                if (fourthTrayChanged || fourthTraySlot == empty) {
                    fourthTraySlot = new ActionRef(inputViewModel, 20);
                    composer.updateRememberedValue(fourthTraySlot);
                }
                Function1 onFourthTrayAction = (Function1) fourthTraySlot;
                boolean sendTrayChanged = composer.changedInstance(inputViewModel) | composer.changed(chatState) | composer.changedInstance(viewModel);
                Object sendTraySlot = composer.rememberedValue();
                if (sendTrayChanged || sendTraySlot == empty) {
                    sendTraySlot = new DeferredAction(2, (Object) inputViewModel, (Object) viewModel, (Object) chatState);
                    composer.updateRememberedValue(sendTraySlot);
                }
                AttachmentPanelKt.MediaPreview(input, onClearAttachments, onFirstTrayAction, onSecondTrayAction,
                        onThirdTrayAction, onFourthTrayAction, (Function0) sendTraySlot, composer, 0);
            } else {
                composer.startReplaceGroup(1891925167);
            }
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new ChatScreenRestart(onBack, onOpenUser, focusMessageId, onAttach, onMediaPicked,
                    onShareHandled, sharedText, onSharedTextConsumed, onStartCall, onOpenChat, viewModel,
                    connectionViewModel, inputViewModel, groupViewModel, changed, 2));
        }
    }

    public static final ChatUiState readChatState(MutableState state) {
        return (ChatUiState) state.getValue();
    }

    public static final List readChatList(State state) {
        return (List) state.getValue();
    }

    public static final ConfirmState readConfirmDialog(MutableState state) {
        return (ConfirmState) state.getValue();
    }

    public static final boolean readMenuOpen(MutableState state) {
        return (Boolean) state.getValue();
    }

    public static final void setFlag(MutableState state, boolean value) {
        state.setValue(value);
    }

    public static final void writeFlag(MutableState state, boolean value) {
        state.setValue(value);
    }

    public static final String readText(MutableState state) {
        return (String) state.getValue();
    }

    public static final boolean readRenameOpen(MutableState state) {
        return (Boolean) state.getValue();
    }

    public static final void clearFlag(MutableState state) {
        state.setValue(Boolean.FALSE);
    }

    public static final WallpaperSettings readWallpaperSettings(MutableState state) {
        return (WallpaperSettings) state.getValue();
    }

    public static final List readCustomWallpapers(MutableState state) {
        return (List) state.getValue();
    }

    public static final void storeFlag(MutableState state, boolean value) {
        state.setValue(value);
    }

    public static final GroupMemberUi readSelectedMember(MutableState state) {
        return (GroupMemberUi) state.getValue();
    }

    public static final GroupMemberUi readMemberProfile(MutableState state) {
        return (GroupMemberUi) state.getValue();
    }

    public static final boolean readAddMembersOpen(MutableState state) {
        return (Boolean) state.getValue();
    }

    public static final boolean readAvatarSheetOpen(MutableState state) {
        return (Boolean) state.getValue();
    }

    public static final Set readBusyIds(State state) {
        return (Set) state.getValue();
    }

    public static final LinkHit readViewerState(MutableState state) {
        return (LinkHit) state.getValue();
    }

    public static final AttachUi readInputState(MutableState state) {
        return (AttachUi) state.getValue();
    }

    public static final int readLayoutTop(MutableIntState state) {
        return state.getIntValue();
    }

    public static final CallUiState readConnectionState(MutableState state) {
        return (CallUiState) state.getValue();
    }

    public static final List readCandidates(State state) {
        return (List) state.getValue();
    }
}
