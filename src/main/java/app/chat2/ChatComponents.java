package app.chat2;

import androidx.compose.foundation.layout.LayoutWeightElement;
import app.check.Preconditions;
import app.auth.ui.AuthScreens;
import app.db.Strings;
import app.dialog.Icons;
import app.dispatch.Bits;
import app.dispatch4.IconLabel;
import app.dispatch4.Progress;
import app.dispatch4.TextComponent;
import app.draw.ConcurrencyUtils;
import app.errors.IllegalMessageException;
import app.focus.FocusTarget;
import app.functions.Function0;
import app.functions.Function2;
import app.graphics.Color3;
import app.intrinsics.Intrinsics;
import app.lambda.ComposableLambdas;
import app.layout.BoxAlignments;
import app.layout.BoxLayoutFactory;
import app.layout.BoxMeasureFactory;
import app.layout.ColumnMeasure;
import app.layout.ColumnMeasureFactory;
import app.layout.MeasurePolicy;
import app.layout.ModifierFactory;
import app.measure.Settings2;
import app.media3.MediaKind;
import app.media3.MediaMeta;
import app.media5.ComposeLayoutNode;
import app.media5.Composer;
import app.media5.ComposerEmpty;
import app.media5.ComposerUtils;
import app.media5.MutableState;
import app.media5.ScopeUpdateRecord;
import app.node.NodeConstructor;
import app.node.NodeSetter;
import app.node.NodeSetters;
import app.richtext.RichFmt;
import app.richtext.RichText;
import app.shape.Shape;
import app.shape.Shapes;
import app.story.Message2;
import app.story.MessagePreview;
import app.story.MessageType;
import app.tasks.Alignment;
import app.tasks.BoxAlignment;
import app.tasks.Modifier2;
import app.tasks.ModifierCompanion;
import app.tasks.ModifierHelper;
import app.text.TextStyle;
import app.theme.ColorPalettes;
import app.theme.Dimens;
import app.theme.HamsPalette;
import app.theme.ThemeLocal;
import app.theme.Typography;
import app.ui2.GroupScreenRouter;
import app.ui3.DialogContentLambda;
import app.util.AppUtils;
import app.vector.Icon;
import java.util.List;
import java.util.Map;

/**
 * Composable pieces of the chat input area. Each composable packs per-argument change bits into
 * 3-bit slots of its int flags. Slot n sits at bits 3n+1..3n+3; bit 0 is passed through to
 * shouldExecute.
 */
public abstract class ChatComponents {

    /**
     * Unchecked cast. A ClassCastException is raised at the call site if the state holds some
     * other type.
     */
    public static final List readList(MutableState mr) { return (List) mr.getValue(); }
     public static final Map readMap(MutableState mr) {
        return (Map) mr.getValue();
    }
     public static final float ListHeight = 70;
     public static final float Spacing = 8;
     public static final MemberBadge FormerMemberBadge =
             new MemberBadge("\u0639\u0636\u0648 \u0633\u0627\u0628\u0642", "#8a8a8a", null, false);

    public static final void MessageBubble(String text, RichFmt fmt, boolean enabled, String progress, Message2 editMessage, Message2 msg,
                                     String sender, boolean showReactions, FocusTarget focusTarget,
                                     Function2 onSnippetCopy, Function0 send,
                                     Function0 stopTimer, Function0 refuse, Function0 onTrailingAction, Function0 onFieldAction,
                                     boolean kCallback, Function0 onAttach, VoiceNoteRecorder voiceNoteRecorder, Modifier2 modifier, Composer m, int i3) {
        int capFlag;
        m.startRestartGroup(-1713160723);
        // Each argument sets the 4-bit of its slot when it changed and the 2-bit when it did not.
        // For example, text uses slot 0, so it yields 4 or 2.
        int dirty = i3 | (m.changed(text) ? 4 : 2) | (m.changedInstance(fmt) ? 32 : 16);
        dirty |= (m.changed(enabled) ? 256 : 128);
        dirty |= (m.changed(progress) ? 2048 : 1024);
        dirty |= (m.changedInstance(editMessage) ? 16384 : 8192) | (m.changedInstance(msg) ? 131072 : 65536);
        dirty |= (m.changed(sender) ? 1048576 : 524288);
        dirty |= (m.changed(showReactions) ? 8388608 : 4194304) | (m.changedInstance(onSnippetCopy) ? 536870912 : 268435456);
        // 0x6000000 presets slot 8 (the modifier) to the unchanged pattern, so only the listed
        // arguments can force a rerun from this word.
        int dirty1 = 0x6000000 | (m.changedInstance(send) ? 4 : 2);
        dirty1 |= (m.changedInstance(stopTimer) ? 32 : 16) | (m.changedInstance(refuse) ? 256 : 128) | (m.changedInstance(onTrailingAction) ? 2048 : 1024) | (m.changedInstance(onFieldAction) ? 16384 : 8192) | (m.changed(kCallback) ? 131072 : 65536) | (m.changedInstance(onAttach) ? 1048576 : 524288) | (m.changed(voiceNoteRecorder) ? 8388608 : 4194304);
        // The body is skipped only when every checked slot holds the unchanged 2-bit (0x12492492
        // and 0x2492492). focusTarget's slot is read only from i3, so the caller's bits for it
        // decide.
        if (!m.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x2492493) != 38347922)) {
            m.skipToGroupEnd();
        } else {
            HamsPalette colors = (HamsPalette) m.consume(ThemeLocal.PALETTE);
            Shape shape = Shapes.rounded(Dimens.CORNER_RADIUS);
            Modifier2 modifier2M = androidx.compose.foundation.layout.d_2.c(modifier, 1.0f);
            Modifier2 p = androidx.compose.foundation.layout.a_2.o(modifier2M, 12, 10.0f);
            ColumnMeasure columnMeasureA = ColumnMeasureFactory.columnMeasurePolicy(BoxAlignments.TOP, Alignment.START, m, 0);
            // The compound key hash is written to the node only on insert or when it differs from
            // the remembered value. The same pattern repeats for every node below.
            int hashCode = Long.hashCode(m.compoundKeyHash);
            ComposeLayoutNode composeLayoutNodeL = m.currentCompositionLocalMap();
            Modifier2 modifier2S = ModifierHelper.materialize(p, m);
            NodeConstructor bVar = NodeSetters.CONSTRUCTOR;
            m.startReusableNode();
            if (m.inserting) {
                m.createNode(bVar);
            } else {
                m.useNode();
            }
            ComposerUtils.set(columnMeasureA, m, NodeSetters.SET_MEASURE_POLICY);
            ComposerUtils.set(composeLayoutNodeL, m, NodeSetters.SET_COMPOSITION_LOCALS);
            NodeSetter bVar2 = NodeSetters.SET_COMPOSITE_KEY_HASH;
            if (m.inserting || !Intrinsics.areEqual(m.rememberedValue(), Integer.valueOf(hashCode))) {
                Bits.updateHash(hashCode, m, hashCode, bVar2);
            }
            NodeSetter bVar3 = NodeSetters.SET_MODIFIER;
            ComposerUtils.set(modifier2S, m, bVar3);
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            // An empty replace group is still opened and closed when there is no progress text, so
            // group positions stay stable across recompositions.
            if (progress == null) {
                m.startReplaceGroup(-1051680907);
                m.end(false);
            } else {
                m.startReplaceGroup(-1051680906);
                long j2c = colors.error;
                TextStyle style = Typography.CAPTION;
                TextComponent.render(progress, androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.a_2.r(modifierCompanion, 6, 0.0f, 0.0f, 6, 6), "chat_send_error"), j2c, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, m, 0, 0, 131064);
                m.end(false);
            }
            // An edit banner takes precedence. While editMessage is set, the reply banner for msg
            // is never shown.
            if (editMessage != null) {
                m.startReplaceGroup(-1051407858);
                AppSettings.showBanner("\u062a\u0639\u062f\u064a\u0644 \u0627\u0644\u0631\u0633\u0627\u0644\u0629", editMessage.body, true, stopTimer,
                        "\u0625\u0644\u063a\u0627\u0621 \u0627\u0644\u062a\u0639\u062f\u064a\u0644", null, m, dirty1 << 6 & 0x1c00 | 0x6186);
                m.end(false);
            } else {
                if (msg != null) {
                    final String string = sender;
                    String body = msg.body;
                    MessageType type = msg.type;
                    m.startReplaceGroup(-1051123526);
                    // A null sender is shown as an empty title.
                    String str = string == null ? "" : string;
                    Object kindLabelsRef = MessagePreview.INSTANCE;
                    // Preview label by the message type's position in MessageType
                    String kindLabel = switch (type.ordinal()) {
                        case 0 -> "text";
                        case 1 -> "voice";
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
                        case 4 -> "text";
                        default -> throw new IllegalMessageException(0);
                    };
                    // Non-text previews are capped at 120 characters.
                    String strD = MessagePreview.previewText(kindLabel, body, null, msg.attachmentName, 120);
                    // For TEXT messages the preview is replaced by the plain text of the body
                    // under its format, again cut to its first 120 characters.
                    if (type == MessageType.TEXT) {
                        List n = RichText.RULES;
                        RichFmt fVar2 = msg.format;
                        strD = Strings.take(120, RichText.plainText(body, fVar2));
                    }
                    // dirty1 << 3 & 0x1c00 moves refuse's bits from slot 2 (bits 7-9) into slot 3.
                    AppSettings.showBanner(str, strD, false, refuse, "\u0625\u0644\u063a\u0627\u0621 \u0627\u0644\u0631\u062f", null, m, dirty1 << 3 & 0x1c00 | 0x6180);
                } else {
                    m.startReplaceGroup(-1138138325);
                }
                m.end(false);
            }
            // Created once on first composition and then reused from the slot table. It is shared
            // by the toolbar and the text field below.
            Object objO = m.rememberedValue();
            if (objO == ComposerEmpty.EMPTY) {
                objO = new CleanupContinuation();
                m.updateRememberedValue(objO);
            }
            CleanupContinuation seekBarState = (CleanupContinuation) objO;
            ChatComposables.ToolbarVisibility2(seekBarState, null, m, 6);
            // Mic mode applies when a recorder exists and either recording is active, or the text
            // is blank while not editing. In mic mode the send button becomes a 44 spacer and the
            // recorder overlay is drawn.
            if (voiceNoteRecorder != null && (voiceNoteRecorder.isActive() || (editMessage == null && Strings.isBlank(text)))) {
                capFlag = 1;
            } else {
                capFlag = 0;
            }
            Modifier2 modifier2C = androidx.compose.foundation.layout.d_2.c(modifierCompanion, 1.0f);
            BoxAlignment alignment = Alignment.TOP_START;
            Settings2 settings2 = BoxMeasureFactory.boxMeasurePolicy(alignment, false);
            int iHashCode = Long.hashCode(m.compoundKeyHash);
            ComposeLayoutNode composeLayoutNodeL2 = m.currentCompositionLocalMap();
            Modifier2 p2 = ModifierHelper.materialize(modifier2C, m);
            m.startReusableNode();
            if (m.inserting) {
                m.createNode(bVar);
            } else {
                m.useNode();
            }
            ComposerUtils.set(settings2, m, NodeSetters.SET_MEASURE_POLICY);
            ComposerUtils.set(composeLayoutNodeL2, m, NodeSetters.SET_COMPOSITION_LOCALS);
            if (m.inserting || !Intrinsics.areEqual(m.rememberedValue(), Integer.valueOf(iHashCode))) {
                Bits.updateHash(iHashCode, m, iHashCode, bVar2);
            }
            ComposerUtils.set(p2, m, bVar3);
            long j3 = colors.surface;
            Shape shape2j = shape;
            long glassBackground = colors.glassHighlight;
            long j4 = colors.border;
            float glassElevation = 10.0f;
            // In dark theme the glass tint is always Color3.DARK, whatever the palette's glassTint
            // is.
            Modifier2 modifier2D1 = AppUtils.glass(androidx.compose.foundation.layout.d_2.c(modifierCompanion, 1.0f), j3, shape2j, glassBackground, j4, glassElevation, colors.isDark ? Color3.DARK : colors.glassTint);
            // 4.8 is reused below for the recorder overlay's padding, together with 4.8 + 6 =
            // 10.8.
            float f = (float) 4.8;
            Modifier2 modifier2N = androidx.compose.foundation.layout.a_2.n(modifier2D1, f);
            float f2 = 6;
            MeasurePolicy rowMeasureA = BoxLayoutFactory.rowMeasurePolicy(BoxAlignments.spacedBy(f2), Alignment.CENTER_VERTICALLY, m, 54);
            int j5 = Long.hashCode(m.compoundKeyHash);
            ComposeLayoutNode composeLayoutNodeL3 = m.currentCompositionLocalMap();
            Modifier2 modifier2S2 = ModifierHelper.materialize(modifier2N, m);
            m.startReusableNode();
            if (m.inserting) {
                m.createNode(bVar);
            } else {
                m.useNode();
            }
            ComposerUtils.set(rowMeasureA, m, NodeSetters.SET_MEASURE_POLICY);
            ComposerUtils.set(composeLayoutNodeL3, m, NodeSetters.SET_COMPOSITION_LOCALS);
            if (m.inserting || !Intrinsics.areEqual(m.rememberedValue(), Integer.valueOf(j5))) {
                Bits.updateHash(j5, m, j5, bVar2);
            }
            ComposerUtils.set(modifier2S2, m, bVar3);
            // dirty1 >> 15 & 0xe moves kCallback from slot 5 to slot 0. dirty1 >> 12 & 0x380 moves
            // onAttach from slot 6 to slot 2. The attach button is enabled only when no edit is in
            // progress.
            AttachmentPanelKt.AttachButton8(kCallback, editMessage == null, onAttach, androidx.compose.foundation.layout.a_2.r(modifierCompanion, 0.0f, 0.0f, 0.0f, f2, 7), m, (dirty1 >> 15 & 0xe) | 0xc00 | (dirty1 >> 12 & 0x380));
            float f3 = 1.0f;
            if (1.0f <= 0.0d) {
                Preconditions.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }

            // Weight 1 with fill makes the field take all row width the other children leave.
            // onSnippetCopy moves from slot 9 to slot 2, and onFieldAction moves from slot 4 to
            // slot 6.
            ChatComposables.IconKit(text, fmt, onSnippetCopy, new LayoutWeightElement(1.0f, true),
                    ComposableLambdas.composableLambda(-1988743010, new DialogContentLambda(showReactions, colors, onTrailingAction, 5), m), focusTarget, onFieldAction, seekBarState, m,
                    dirty & 0xe | 0xc06000 | dirty & 0x70 | (dirty >> 21 & 0x380) | 0x30000 | (dirty1 << 6 & 0x380000));
            if (capFlag != 0) {
                m.startReplaceGroup(-38864094);
                ModifierFactory.spacer(androidx.compose.foundation.layout.d_2.i(androidx.compose.foundation.layout.a_2.r(modifierCompanion, 0.0f, 0.0f, 0.0f, f2, 7), 44), m);
                m.end(false);
            } else {
                m.startReplaceGroup(-38744775);
                // The button is clickable only while enabled is false and the text is not blank.
                boolean z = (enabled || Strings.isBlank(text)) ? false : true;

                // Alpha is 1 when enabled or clickable, otherwise 0.55. For example, blank text
                // with enabled false gives 0.55.
                float f4 = enabled || z ? f3 : 0.55f;
                Modifier2 modifier2I = androidx.compose.foundation.layout.d_2.i(androidx.compose.foundation.layout.a_2.r(modifierCompanion, 0.0f, 0.0f, 0.0f, f2, 7), 44);
                Shape shape3 = Shapes.CIRCLE;
                Modifier2 modifier2LiteSuppressLint = ConcurrencyUtils.alpha(modifier2I, f4);
                Modifier2 modifier2ClipToBounds2 = AuthScreens.clip(modifier2LiteSuppressLint, shape3);
                // The "chat_send" tag is attached outside the click handling. The description
                // changes when an edit is being saved.
                Modifier2 sendButton = androidx.compose.ui.platform.a_2.a(AppUtils.scaleClickable(
                        androidx.compose.foundation.a_2.a(modifier2ClipToBounds2, AppUtils.accentBrush(colors), null, 6), send,
                        z, 0.92f, 0,
                        editMessage != null ? "\u062d\u0641\u0638 \u0627\u0644\u062a\u0639\u062f\u064a\u0644"
                        : "\u0625\u0631\u0633\u0627\u0644", m, 8), "chat_send");
                Settings2 settings2C = BoxMeasureFactory.boxMeasurePolicy(Alignment.CENTER, false);
                int iHashCode3 = Long.hashCode(m.compoundKeyHash);
                ComposeLayoutNode composeLayoutNodeL4 = m.currentCompositionLocalMap();
                Modifier2 p3 = ModifierHelper.materialize(sendButton, m);
                m.startReusableNode();
                if (m.inserting) {
                    m.createNode(bVar);
                } else {
                    m.useNode();
                }
                ComposerUtils.set(settings2C, m, NodeSetters.SET_MEASURE_POLICY);
                ComposerUtils.set(composeLayoutNodeL4, m, NodeSetters.SET_COMPOSITION_LOCALS);
                if (m.inserting || !Intrinsics.areEqual(m.rememberedValue(), Integer.valueOf(iHashCode3))) {
                    Bits.updateHash(iHashCode3, m, iHashCode3, bVar2);
                }
                ComposerUtils.set(p3, m, bVar3);
                // enabled shows an 18-unit spinner in place of an icon. Editing shows the save
                // icon at 19, otherwise the send icon at 17.6.
                if (enabled) {
                    m.startReplaceGroup(496628239);
                    long j6 = colors.onAccent;
                    Progress.Spinner(androidx.compose.foundation.layout.d_2.e(androidx.compose.foundation.layout.d_2.l(modifierCompanion, 18), 18), j6, 2, 0L, 0, 0.0f, m, 390, 56);
                    m.end(false);
                } else if (editMessage != null) {
                    m.startReplaceGroup(496778899);
                    Icon icon = Icons.SAVE;
                    long j7 = colors.onAccent;
                    Modifier2 modifier2I2 = androidx.compose.foundation.layout.d_2.i(modifierCompanion, 19);
                    IconLabel.render(icon, "\u062d\u0641\u0638 \u0627\u0644\u062a\u0639\u062f\u064a\u0644", modifier2I2, j7, m, 438, 0);
                    m.end(false);
                } else {
                    m.startReplaceGroup(496914648);
                    Icon icon2 = Icons.SEND;
                    long j8 = colors.onAccent;
                    Modifier2 modifier2I3 = androidx.compose.foundation.layout.d_2.i(modifierCompanion, (float) 17.6);
                    IconLabel.render(icon2, "\u0625\u0631\u0633\u0627\u0644", modifier2I3, j8, m, 438, 0);
                    m.end(false);
                }
                // The first end closes the button's box node and the second closes the replace
                // group opened above.
                m.end(true);
                m.end(false);
            }
            // This closes the row node.
            m.end(true);
            // The overlay is drawn only in mic mode. capFlag can only be 1 when the recorder is
            // non-null.
            if (voiceNoteRecorder != null && capFlag != 0) {
                m.startReplaceGroup(-913789905);
                // dirty1 >> 18 & 0x70 moves voiceNoteRecorder from slot 7 to slot 1.
                ChatComposables.RecordingTimeRow7(voiceNoteRecorder, m, 6 | (dirty1 >> 18 & 0x70));
                // In REVIEW only the timer row remains, and neither the FAB nor the mic button is
                // drawn.
                if (voiceNoteRecorder.getState() != RecordState.REVIEW) {
                    m.startReplaceGroup(-913494227);
                    BoxAlignment alignment2 = Alignment.BOTTOM_END;
                    androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
                    Modifier2 modifier2R = androidx.compose.foundation.layout.a_2.r(boxScope.a(modifierCompanion, alignment2), 0.0f, 0.0f, f, f + f2, 3);
                    Settings2 settings2C2 = BoxMeasureFactory.boxMeasurePolicy(alignment, false);
                    int iHashCode4 = Long.hashCode(m.compoundKeyHash);
                    ComposeLayoutNode composeLayoutNodeL5 = m.currentCompositionLocalMap();
                    Modifier2 p4 = ModifierHelper.materialize(modifier2R, m);
                    m.startReusableNode();
                    if (m.inserting) {
                        m.createNode(bVar);
                    } else {
                        m.useNode();
                    }
                    ComposerUtils.set(settings2C2, m, NodeSetters.SET_MEASURE_POLICY);
                    ComposerUtils.set(composeLayoutNodeL5, m, NodeSetters.SET_COMPOSITION_LOCALS);
                    if (m.inserting || !Intrinsics.areEqual(m.rememberedValue(), Integer.valueOf(iHashCode4))) {
                        Bits.updateHash(iHashCode4, m, iHashCode4, bVar2);
                    }
                    ComposerUtils.set(p4, m, bVar3);
                    // The FAB sits 56 above the box's bottom centre.
                    Modifier2 modifier2L = androidx.compose.foundation.layout.a_2.l(0.0f, -56, 1, boxScope.a(modifierCompanion, Alignment.BOTTOM_CENTER));
                    // This is voiceNoteRecorder's slot moved to slot 0.
                    int i5 = dirty1 >> 21 & 0xe;
                    ChatComposables.JumpToBottomFab4(voiceNoteRecorder, modifier2L, m, i5);
                    // The mic stays enabled while recording even if enabled is true.
                    ChatComposables.MicrophoneButton2(voiceNoteRecorder, !enabled || voiceNoteRecorder.isActive(), null, m, i5);
                    m.end(true);
                } else {
                    m.startReplaceGroup(-1005768207);
                }
                m.end(false);
            } else {
                m.startReplaceGroup(-1005768207);
            }
            m.end(false);
            // These close the outer box and then the column, in reverse of their opening order.
            m.end(true);
            m.end(true);
        }
        // A non-null record means the scope can be invalidated. The block reruns this composable
        // with the same arguments and the caller's original flags.
        ScopeUpdateRecord scopeUpdateRecordT = m.endRestartGroup();
        if (scopeUpdateRecordT != null) {
            scopeUpdateRecordT.block = new ChatScreenContent(text, fmt, enabled, progress, editMessage, msg, sender, showReactions, focusTarget, onSnippetCopy, send, stopTimer, refuse, onTrailingAction, onFieldAction, kCallback, onAttach, voiceNoteRecorder, modifier, i3);
        }
    }

    /**
     * Centred pill label. It reruns only when str changes.
     */
    public static final void Placeholder(String str, Composer m, int i) {
        m.startRestartGroup(-1080309114);
        int i2 = i | (m.changed(str) ? 4 : 2);
        if (!m.shouldExecute(i2 & 1, (i2 & 3) != 2)) {
            m.skipToGroupEnd();
        } else {
            HamsPalette colors = (HamsPalette) m.consume(ThemeLocal.PALETTE);
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier2 modifier2F = androidx.compose.foundation.layout.a_2.p(0.0f, 10, 1, androidx.compose.foundation.layout.d_2.c(modifierCompanion, 1.0f));
            Settings2 settings2C = BoxMeasureFactory.boxMeasurePolicy(Alignment.CENTER, false);
            int iHashCode = Long.hashCode(m.compoundKeyHash);
            ComposeLayoutNode composeLayoutNodeL = m.currentCompositionLocalMap();
            Modifier2 p = ModifierHelper.materialize(modifier2F, m);
            NodeConstructor bVar = NodeSetters.CONSTRUCTOR;
            m.startReusableNode();
            if (m.inserting) {
                m.createNode(bVar);
            } else {
                m.useNode();
            }
            ComposerUtils.set(settings2C, m, NodeSetters.SET_MEASURE_POLICY);
            ComposerUtils.set(composeLayoutNodeL, m, NodeSetters.SET_COMPOSITION_LOCALS);
            NodeSetter bVar2 = NodeSetters.SET_COMPOSITE_KEY_HASH;
            if (m.inserting || !Intrinsics.areEqual(m.rememberedValue(), Integer.valueOf(iHashCode))) {
                Bits.updateHash(iHashCode, m, iHashCode, bVar2);
            }
            ComposerUtils.set(p, m, NodeSetters.SET_MODIFIER);
            TextStyle style = Typography.BODY_SMALL;
            long j = colors.textSecondary;
            Shape shape = Shapes.CIRCLE;
            // The background is the surface colour blended 0.62 toward Color3.LIGHT, clipped to a
            // circle.
            Modifier2 modifier2PlaceholderBackground = AppUtils.tintedBackground(AuthScreens.clip(modifierCompanion, shape), ColorPalettes.blend(0.62f, colors.surface, Color3.LIGHT), shape, m);
            TextComponent.render(str, androidx.compose.foundation.layout.a_2.o(modifier2PlaceholderBackground, 12, 4), j, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, m, i2 & 14, 0, 131064);
            m.end(true);
        }
        ScopeUpdateRecord scopeUpdateRecordT = m.endRestartGroup();
        if (scopeUpdateRecordT != null) {
            scopeUpdateRecordT.block = new GroupScreenRouter(str, i, 9);
        }
    }
}
