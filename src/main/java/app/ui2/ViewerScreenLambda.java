/*
 * Builds the Compose content for six different screen pieces from one Function3 class: a
 * create-group form, a header row, a trim-preview video box, an audience sheet, a whisper media
 * viewer and an action sheet. Each constructor captures one piece's inputs into the shared Object
 * fields and fixes kind. invoke later casts the fields back by kind and runs that piece's body
 * against the scope, Composer and changed-flags it is given. Every body follows the same order:
 * check whether it may skip, emit layout nodes with their measure policy, locals, hash and
 * modifier, and then emit the children before closing each node. Kind 4 is handed to renderViewer,
 * and any kind outside 0 to 5 throws.
 */
package app.ui2;


import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.internal.InlineClassHelperKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.TestTagKt;

import app.auth.ui.AuthScreens;
import app.dispatch.Bits;
import app.dispatch4.Material;
import app.layout.Layouts;
import app.layout.Modifiers;
import kotlin.Unit;
import app.dialog.ButtonVariant;
import app.dispatch4.TextComponent;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import app.layout.BoxAlignments;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import app.media5.ComposerUtils;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import app.theme.AppTypography;
import app.theme.HamsPalette;
import app.theme.Typography;
import app.util.AppUtils;
import app.whisper.MediaType;
import app.whisper2.WhisperComposables;
import app.dialog.GroupUtils;
import format.FormatUtil;
import kotlin.text.StringsKt;
import app.dialog.DialogsKt;
import app.dialog.SheetItem;
import app.profile.ProfileSectionContent;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.unit.Density;
import androidx.media3.exoplayer.ExoPlayer;
import app.dialog.Icons;
import app.dispatch4.TextStyles;
import androidx.compose.ui.graphics.Shape;
import app.media3.FilterUtils;
import app.media3.Source;
import app.media4.FrameCacheViewModel;
import app.media4.TrimComposablesKt;
import app.theme.Spacing;
import app.ui4.PointerTaskHandler;
import editor.CropGeometryKt;
import editor.ERect;
import editor.EditDoc;
import graphics.Color2;
import graphics.Color3;
import graphics.Units;
import java.util.List;
import kotlin.math.MathKt;
import app.media6.MediaCache2;
import app.settings.SessionAction2;
import app.whisper.Whisper;
import app.whisper.WhisperKind;
import app.whisper2.PlayerHolder;
import app.whisper2.ViewerPointerInput;
import app.whisper2.ViewerState;
import android.content.res.Configuration;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;


// Each kind renders a different composable body; the fields hold the values that body captured.
public final class ViewerScreenLambda implements Function3 {
    /**
     * Picks the branch of invoke that runs. Each constructor sets it to one fixed value (0 to 5),
     * so the field casts in that branch match what the constructor stored there.
     */
    public final int kind;
    /**
     * Holds the HamsPalette for kinds 0, 1, 2, 3 and 5, and the Whisper (possibly null) for kind
     * 4.
     */
    public final Object state;
    /**
     * Holds the CreateDraft for kind 0, the action label for kind 1, the video Source for kind 2,
     * the MediaType for kind 3, the first MutableState for kind 4 and the sheet Shape for kind 5.
     */
    public final Object content;
    /**
     * Holds the avatar-pick callback for kind 0, the header action callback for kind 1, the
     * EditDoc for kind 2, the pick callback for kind 3, the second MutableState for kind 4 and the
     * cancel callback for kind 5.
     */
    public final Object actions;
    /**
     * Holds the cancel callback for kind 0, the action's test tag for kind 1, the
     * FrameCacheViewModel for kind 2, the cancel callback for kind 3, the PlayerHolder for kind 4
     * and the optional header composable for kind 5.
     */
    public final Object sideData;
    /**
     * Holds the submit callback for kind 0, the trailing row content for kind 1, the ExoPlayer for
     * kind 2, the save callback for kind 3, the third MutableState for kind 4 and the sheet title
     * for kind 5.
     */
    public final Object extras;
    /**
     * Holds the name-change callback for kind 0, the header title for kind 1, the playing flag
     * state for kind 2, the selection callback for kind 3, the ViewerState for kind 4 and the
     * sheet message for kind 5.
     */
    public final Object label;
    /**
     * Holds the description-change callback for kind 0, the optional subtitle for kind 1, the
     * capturing flag state for kind 2, the current selection for kind 3, the MediaCache2 for kind
     * 4 and the SheetItem list for kind 5.
     */
    public final Object subtitle;

    /**
     * Captures the audience sheet (kind 3): palette, media type, selection callback and value,
     * plus the pick, cancel and save callbacks that invoke passes to the selector and the two
     * buttons.
     */
    public ViewerScreenLambda(HamsPalette hamsPalette, MediaType mediaType, Function1 function1, Integer num, Function0 function0, Function0 function02, Function0 function03) {
        this.kind = 3;
        this.state = hamsPalette;
        this.content = mediaType;
        this.label = function1;
        this.subtitle = num;
        this.actions = function0;
        this.sideData = function02;
        this.extras = function03;
    }

    /**
     * Captures the header row (kind 1). str and str2 become the clickable label text and its test
     * tag, str3 and str4 the title and optional subtitle, and function3 the trailing content.
     */
    public ViewerScreenLambda(Function0 function0, String str, String str2, Function3 function3, HamsPalette hamsPalette, String str3, String str4) {
        this.kind = 1;
        this.actions = function0;
        this.content = str;
        this.sideData = str2;
        this.extras = function3;
        this.state = hamsPalette;
        this.label = str3;
        this.subtitle = str4;
    }

    /**
     * Captures the trim preview (kind 2). videoInfo and editDoc may be null, and invoke checks
     * both. The two MutableStates must hold Booleans, because invoke casts their values to
     * Boolean.
     */
    public ViewerScreenLambda(Source videoInfo, EditDoc editDoc, FrameCacheViewModel frameCacheViewModel, ExoPlayer exoPlayer, MutableState mutableState, MutableState mutableState2, HamsPalette hamsPalette) {
        this.kind = 2;
        this.content = videoInfo;
        this.actions = editDoc;
        this.sideData = frameCacheViewModel;
        this.extras = exoPlayer;
        this.label = mutableState;
        this.subtitle = mutableState2;
        this.state = hamsPalette;
    }


    /**
     * Captures the action sheet (kind 5). function2, str and str2 may each be null, which leaves
     * out the matching header or text block. list must hold SheetItem values and must not be null,
     * because invoke loops over it.
     */
    public ViewerScreenLambda(Shape cornerShape, Function2 function2, HamsPalette hamsPalette, String str, String str2, List list, Function0 function0) {
        this.kind = 5;
        this.content = cornerShape;
        this.sideData = function2;
        this.state = hamsPalette;
        this.extras = str;
        this.label = str2;
        this.subtitle = list;
        this.actions = function0;
    }

    /**
     * Captures the create-group form (kind 0). createDraft supplies every value shown, and the
     * five callbacks are wired to the avatar button, the two text fields and the cancel and create
     * buttons.
     */
    public ViewerScreenLambda(HamsPalette hamsPalette, CreateDraft createDraft, Function0 function0, Function1 function1, Function1 function12, Function0 function02, Function0 function03) {
        this.kind = 0;
        this.state = hamsPalette;
        this.content = createDraft;
        this.actions = function0;
        this.label = function1;
        this.subtitle = function12;
        this.sideData = function02;
        this.extras = function03;
    }

    /**
     * Captures the whisper viewer (kind 4). renderViewer reads these fields instead of invoke.
     */
    public ViewerScreenLambda(Whisper whisper, MutableState mutableState, MutableState mutableState2, PlayerHolder playerHolder, MutableState mutableState3, ViewerState viewerState, MediaCache2 mediaCache2) {
        this.kind = 4;
        this.state = whisper;
        this.content = mutableState;
        this.actions = mutableState2;
        this.sideData = playerHolder;
        this.extras = mutableState3;
        this.label = viewerState;
        this.subtitle = mediaCache2;
    }

    @Override
    public final Object invoke(Object scopeObject, Object composerObject, Object flagsObject) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                {
                    HamsPalette palette = (HamsPalette) this.state;
                    CreateDraft draft = (CreateDraft) this.content;
                    Function0 onPickAvatar = (Function0) this.actions;
                    Function1 onNameChange = (Function1) this.label;
                    Function1 onDescriptionChange = (Function1) this.subtitle;
                    Function0 onCancel = (Function0) this.sideData;
                    Function0 onSubmit = (Function0) this.extras;
                    ColumnScope columnScope = (ColumnScope) scopeObject;
                    Composer composer = (Composer) composerObject;
                    // Only bit 0 (forced run) and bit 4 are read below, so the changed bits of the
                    // ColumnScope receiver are not consulted in this branch.
                    int flags = (Integer) flagsObject;
                    Intrinsics.checkNotNullParameter(columnScope, "$this$HamsBottomPanel");
                    // shouldExecute gets whether the flags mark the call as possibly changed plus
                    // the force bit. When it refuses, the else branch calls skipToGroupEnd so the
                    // earlier output for this group is kept as it is.
                    if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                        Modifier.Companion modifier = Modifier.Companion;
                        Modifier fullWidth = SizeKt.fillMaxWidth(modifier, 1.0F);
                        // The same 20 is reused as outer padding here and as the top gap above the
                        // button row, so changing it moves both.
                        float padding = 20;
                        Modifier columnModifier = Modifiers.padding(fullWidth, padding);
                        MeasurePolicy columnMeasure = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                        // The composite key hash is read before the node starts, so it describes
                        // this call site's position. It is stored on the node further down only
                        // when it differs from the remembered value.
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
                        ComposeUiNode.Companion.getClass();
                        Function0 constructor = ComposeUiNode.Companion.getConstructor();
                        // Opens a layout node. When the composer is inserting for the first time,
                        // it builds a new node from the ComposeUiNode constructor; otherwise it
                        // reuses the existing one. The setters that follow must run before any
                        // child is emitted, and every startReusableNode must be matched by one
                        // endNode, or the slot table falls out of step. The same sequence repeats
                        // for every node in this class.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        ComposerUtils.set(columnMeasure, composer, setMeasurePolicy);
                        Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        ComposerUtils.set(localMap, composer, setLocalMap);
                        Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        // The hash setter runs on first insertion or when the remembered hash
                        // differs from the new one, so a recomposition at the same position does
                        // not write it again.
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hashCode)) {
                            Bits.setInt(hashCode, composer, hashCode, setHash);
                        }
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        ComposerUtils.set(materialized, composer, setModifier);
                        TextStyle titleStyle = Typography.title3;
                        // The form title is drawn in palette.text with the title3 style.
                        TextComponent.Text("مجموعة جديدة", null, palette.text, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 6, 0, 131066);
                        float gap = 16;
                        // Only the top padding of 16 applies here: Modifiers.padding is given the
                        // mask 13, and the row spaces its children 16 apart, centred vertically.
                        Modifier avatarRowModifier = Modifiers.padding(modifier, 0.0F, gap, 0.0F, 0.0F, 13);
                        Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                        MeasurePolicy avatarRowMeasure = RowKt.rowMeasurePolicy(BoxAlignments.spacedBy(gap), centerVertically, composer, 54);
                        int hashCode1 = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap1 = composer.getCurrentCompositionLocalMap();
                        Modifier materialized1 = ComposedModifierKt.materializeModifier(composer, avatarRowModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposerUtils.set(avatarRowMeasure, composer, setMeasurePolicy);
                        ComposerUtils.set(localMap1, composer, setLocalMap);
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hashCode1)) {
                            Bits.setInt(hashCode1, composer, hashCode1, setHash);
                        }
                        ComposerUtils.set(materialized1, composer, setModifier);
                        String name = draft.name;
                        // The badge shows draft.avatar when it is set; the group name and the
                        // GROUP icon are also passed to it. The size is 64.
                        AppUtils.NameInitialBadge(name, draft.avatar, 64, null, Icons.GROUP, composer, 24960, 8);
                        // The button text depends only on whether draft.avatar is null, so
                        // clearing the avatar switches the label back on the next composition.
                        String avatarLabel = draft.avatar != null ? "تغيير الصورة"
                                : "إضافة صورة";
                        ButtonVariant secondary = ButtonVariant.Secondary;
                        AuthScreens.AppButton(avatarLabel, onPickAvatar, TestTagKt.testTag(modifier, "create_avatar"), secondary, null, false, false, false, null, composer, 3456, 496);
                        composer.endNode();
                        // The name field is wrapped with a count label built from the current
                        // length and "/30". The field itself is a remembered composable lambda
                        // (GroupFormFields mode 0) that routes edits to onNameChange.
                        GroupUtils.ErrorMessageContent("اسم المجموعة",
                                FormatUtil.formatCount(name.length(), "/30"), ComposableLambdaKt.rememberComposableLambda(2093330228, true, new GroupFormFields(draft, onNameChange, 0), composer, 0), composer, 390);
                        // Same pattern for the description: a 150-count label and GroupFormFields
                        // mode 1 bound to onDescriptionChange. Both lambdas read the draft
                        // captured here, so they see new text only after the form recomposes with
                        // a new CreateDraft.
                        GroupUtils.ErrorMessageContent("الوصف", FormatUtil.formatCount(draft.description.length(), "/150"),
                                ComposableLambdaKt.rememberComposableLambda(-1967976277, true, new GroupFormFields(draft, onDescriptionChange, 1), composer, 0), composer, 390);
                        String error = draft.error;
                        // The two replace-group keys differ by one, so the composer can tell the
                        // error-shown branch from the error-absent branch and replace the slots
                        // cleanly when draft.error toggles between null and a message.
                        if (error == null) {
                            composer.startReplaceGroup(1701780569);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1701780570);
                            TextStyle captionStyle = Typography.footnote;
                            long danger = palette.danger;
                            // The error text uses palette.danger, the footnote style, 8 of top
                            // padding and the tag create_error.
                            TextComponent.Text(error, TestTagKt.testTag(Modifiers.padding(modifier, 0.0F, 8, 0.0F, 0.0F, 13), "create_error"), danger, 0L, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer, 48, 0, 131064);
                            composer.endReplaceGroup();
                        }
                        // The button row is full width with 20 of top padding and 8 between the
                        // buttons; the first gap is reused for that top padding.
                        Modifier buttonsModifier = Modifiers.padding(SizeKt.fillMaxWidth(modifier, 1.0F), 0.0F, padding, 0.0F, 0.0F, 13);
                        MeasurePolicy buttonsMeasure = RowKt.rowMeasurePolicy(BoxAlignments.spacedBy(8), Alignment.Companion.getTop(), composer, 6);
                        int hashCode2 = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
                        Modifier materialized2 = ComposedModifierKt.materializeModifier(composer, buttonsModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposerUtils.set(buttonsMeasure, composer, setMeasurePolicy);
                        ComposerUtils.set(localMap2, composer, setLocalMap);
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hashCode2)) {
                            Bits.setInt(hashCode2, composer, hashCode2, setHash);
                        }
                        ComposerUtils.set(materialized2, composer, setModifier);
                        if (!(1.0F > 0.0)) {
                            InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                        }
                        // The cancel button takes weight 1 with fill set, and weight is clamped at
                        // Float.MAX_VALUE. It uses the secondary variant.
                        AuthScreens.AppButton("إلغاء", onCancel, new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), secondary, null, false, false, false, null, composer, 3078, 496);
                        // The name counts as valid once it has at least two characters after
                        // trimming. For example, "  a " trims to "a" (length 1), which fails,
                        // while " ab" trims to "ab" (length 2), which passes. Length counts UTF-16
                        // units, so one emoji can count as two.
                        boolean nameValid = StringsKt.trim((CharSequence) name).toString().length() >= 2;
                        boolean busy = draft.busy;
                        float weight = 1.0F;
                        if (!(1.0F > 0.0)) {
                            InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                        }
                        // The create button shares the row equally with cancel (weight 1 each),
                        // gets nameValid and draft.busy as its state flags, and carries the tag
                        // create_submit.
                        AuthScreens.AppButton("إنشاء", onSubmit, TestTagKt.testTag(new LayoutWeightElement(1.0F > Float.MAX_VALUE
                                ? Float.MAX_VALUE : weight, true), "create_submit"), null, null, nameValid, busy, false, null, composer, 6, 408);
                        // These two endNode calls close the button row and then the outer column;
                        // the avatar row was closed earlier, straight after its button.
                        composer.endNode();
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    Function0 onAction = (Function0) this.actions;
                    String actionLabel = (String) this.content;
                    String actionTag = (String) this.sideData;
                    Function3 trailing = (Function3) this.extras;
                    HamsPalette palette = (HamsPalette) this.state;
                    String title = (String) this.label;
                    String subtitleText = (String) this.subtitle;
                    RowScope rowScope = (RowScope) scopeObject;
                    Composer composer = (Composer) composerObject;
                    int flags = (Integer) flagsObject;
                    Intrinsics.checkNotNullParameter(rowScope, "$this$ShellHeader");
                    // When the caller did not mark the RowScope in bits 1 and 2 (flags & 6 is 0),
                    // it asks the composer whether the scope changed and sets 4 for changed or 2
                    // for unchanged. The result then feeds both the skip test and the flags passed
                    // on to trailing.
                    int changedFlags = (flags & 6) == 0 ? flags | (composer.changed(rowScope) ? 4 : 2) : flags;
                    // The mask 0x13 covers the scope bits as well, so this header can skip only
                    // when the flags show both the scope and the call as unchanged.
                    if (composer.shouldExecute((changedFlags & 0x13) != 18, changedFlags & 1)) {
                        Modifier.Companion modifier = Modifier.Companion;
                        // The clickable label comes first in the row and is tagged with the
                        // caller's tag string, so each header can be told apart in tests.
                        AppUtils.ClickableLabel(onAction, actionLabel, TestTagKt.testTag(modifier, actionTag), composer, 0, 0);
                        // The weight is 1 with fill on, so the text column takes all the width the
                        // label and the trailing content leave over, pushing trailing to the far
                        // end.
                        Modifier weighted = rowScope.weight(Modifier.Companion, 1.0F, true);
                        MeasurePolicy columnMeasure = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, weighted);
                        ComposeUiNode.Companion.getClass();
                        Function0 constructor = ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposerUtils.set(columnMeasure, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
                        ComposerUtils.set(localMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hashCode)) {
                            Bits.setInt(hashCode, composer, hashCode, setHash);
                        }
                        ComposerUtils.set(materialized, composer, ComposeUiNode.Companion.getSetModifier());
                        TextStyle titleStyle = Typography.title2;
                        // The title is limited to one line (the 1 argument), with the same limit
                        // on the subtitle below.
                        TextComponent.Text(title, null, palette.text, 0L, null, 0L, null, 0L, 0, false, 1, 0, titleStyle, composer, 0, 24576, 114682);
                        // A null subtitle emits nothing, and the title then sits alone in the
                        // column. A non-null subtitle gets the muted colour, the footnote style
                        // and 4 of top padding.
                        if (subtitleText != null) {
                            composer.startReplaceGroup(2105147838);
                            TextStyle captionStyle = Typography.footnote;
                            long muted = palette.muted;
                            TextComponent.Text(subtitleText, Modifiers.padding(modifier, 0.0F, 4, 0.0F, 0.0F, 13), muted, 0L, null, 0L, null, 0L, 0, false, 1, 0, captionStyle, composer, 48, 24576, 114680);
                        } else {
                            composer.startReplaceGroup(2091610479);
                        }
                        composer.endReplaceGroup();
                        composer.endNode();
                        // trailing is run after the column closes, so it becomes the last child of
                        // the RowScope. Only the scope bits (mask 0xe) are passed on, so the
                        // trailing content sees the same scope-change result computed above.
                        trailing.invoke(rowScope, composer, changedFlags & 0xe);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    HamsPalette palette = (HamsPalette) this.state;
                    MediaType mediaType = (MediaType) this.content;
                    Function1 onSelect = (Function1) this.label;
                    Integer selection = (Integer) this.subtitle;
                    Function0 onPick = (Function0) this.actions;
                    Function0 onCancel = (Function0) this.sideData;
                    Function0 onSave = (Function0) this.extras;
                    ColumnScope columnScope = (ColumnScope) scopeObject;
                    Composer composer = (Composer) composerObject;
                    int flags = (Integer) flagsObject;
                    Intrinsics.checkNotNullParameter(columnScope, "$this$HamsBottomPanel");
                    // Same skip test as kind 0: only the force bit and the unchanged-pattern bits
                    // are checked.
                    if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                        // The drag handle is emitted before any node, so it sits above the header
                        // inside the host column.
                        WhisperComposables.SheetHandle(0, composer);
                        float padding = 16;
                        Modifier.Companion modifier = Modifier.Companion;
                        // The header column gets 16 on the left and right and 4 at the bottom,
                        // with no top padding (mask 2 leaves top at its default).
                        Modifier headerModifier = Modifiers.padding(modifier, padding, 0.0F, padding, 4, 2);
                        MeasurePolicy columnMeasure = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, headerModifier);
                        ComposeUiNode.Companion.getClass();
                        Function0 constructor = ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        ComposerUtils.set(columnMeasure, composer, setMeasurePolicy);
                        Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        ComposerUtils.set(localMap, composer, setLocalMap);
                        Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hashCode)) {
                            Bits.setInt(hashCode, composer, hashCode, setHash);
                        }
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        ComposerUtils.set(materialized, composer, setModifier);
                        // The question uses the callout style passed through AppTypography.c, and
                        // the explanation line below uses the muted footnote style with 2 of top
                        // padding.
                        TextStyle questionStyle = AppTypography.c(Typography.callout);
                        TextComponent.Text("من يرى هذه الهمسة؟", null, palette.text, 0L, null, 0L, null, 0L, 0, false, 0, 0, questionStyle, composer, 6, 0, 131066);
                        TextStyle captionStyle = Typography.footnote;
                        long muted = palette.muted;
                        TextComponent.Text("يسري التغيير فوراً على من يفتحها بعد الآن.", Modifiers.padding(modifier, 0.0F, 2, 0.0F, 0.0F, 13), muted, 0L, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer, 54, 0, 131064);
                        composer.endNode();
                        // The selector box gets 16 at the sides and 12 on top, with the bottom
                        // left at 0 (mask 8).
                        Modifier selectorModifier = Modifiers.padding(modifier, padding, 12, padding, 0.0F, 8);
                        MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                        int hashCode1 = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap1 = composer.getCurrentCompositionLocalMap();
                        Modifier materialized1 = ComposedModifierKt.materializeModifier(composer, selectorModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposerUtils.set(measurePolicy, composer, setMeasurePolicy);
                        ComposerUtils.set(localMap1, composer, setLocalMap);
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hashCode1)) {
                            Bits.setInt(hashCode1, composer, hashCode1, setHash);
                        }
                        ComposerUtils.set(materialized1, composer, setModifier);
                        // The selector receives the current selection and both the selection and
                        // pick callbacks; the false argument is passed through with mask 16.
                        WhisperComposables.AudienceSelector(mediaType, onSelect, selection, onPick, false, composer, 0, 16);
                        composer.endNode();
                        // The button row has 16 of padding on all sides and 8 between the buttons.
                        Modifier buttonsModifier = Modifiers.padding(SizeKt.fillMaxWidth(modifier, 1.0F), padding);
                        MeasurePolicy rowMeasure = RowKt.rowMeasurePolicy(BoxAlignments.spacedBy(8), Alignment.Companion.getTop(), composer, 6);
                        int hashCode2 = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
                        Modifier materialized2 = ComposedModifierKt.materializeModifier(composer, buttonsModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposerUtils.set(rowMeasure, composer, setMeasurePolicy);
                        ComposerUtils.set(localMap2, composer, setLocalMap);
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hashCode2)) {
                            Bits.setInt(hashCode2, composer, hashCode2, setHash);
                        }
                        ComposerUtils.set(materialized2, composer, setModifier);
                        ButtonVariant secondary = ButtonVariant.Secondary;
                        if (!(1.0F > 0.0)) {
                            InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                        }
                        AuthScreens.AppButton("إلغاء", onCancel, new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), secondary, null, false, false, false, null, composer, 3078, 496);
                        if (!(1.4F > 0.0)) {
                            InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                        }
                        // Save has weight 1.4 and cancel weight 1, so save takes 1.4/2.4 of the
                        // row's free width. For example, with 232 of width left after the 8 gap,
                        // cancel gets about 96.7 and save about 135.3. Save is tagged
                        // audience_save.
                        AuthScreens.AppButton("حفظ", onSave, TestTagKt.testTag(new LayoutWeightElement(1.4F > Float.MAX_VALUE
                                ? Float.MAX_VALUE : 1.4F, true), "audience_save"), null, null, false, false, false, null, composer, 6, 504);
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    Source videoInfo = (Source) this.content;
                    EditDoc editDoc = (EditDoc) this.actions;
                    FrameCacheViewModel viewModel = (FrameCacheViewModel) this.sideData;
                    // startTrimFrame is read from the view model once here, so the message block
                    // below uses the same State for both its check and its text.
                    State startTrimFrame = viewModel.startTrimFrame;
                    ExoPlayer player = (ExoPlayer) this.extras;
                    State playingState = (MutableState) this.label;
                    State capturingState = (MutableState) this.subtitle;
                    HamsPalette palette = (HamsPalette) this.state;
                    BoxWithConstraintsScope scope = (BoxWithConstraintsScope) scopeObject;
                    Composer composer = (Composer) composerObject;
                    int flags = (Integer) flagsObject;
                    Intrinsics.checkNotNullParameter(scope, "$this$BoxWithConstraints");
                    // Marks the BoxWithConstraints scope as changed or unchanged when the caller
                    // left bits 1 and 2 at zero, since its constraints decide the preview size.
                    if ((flags & 6) == 0) {
                        flags |= composer.changed(scope) ? 4 : 2;
                    }
                    if (composer.shouldExecute((flags & 0x13) != 18, flags & 1)) {
                        // Density is read from the composition so px and dp conversions follow the
                        // current screen.
                        Density density = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
                        // Aspect ratio of the cropped frame, or of the source when nothing is edited.
                        float aspectRatio;
                        // With a Source, the ratio comes from the crop when an EditDoc exists and
                        // from the raw size otherwise. The height is floored at 1 so a zero height
                        // cannot divide by zero. For example, 1920 by 1080 gives 1.777…, while 640
                        // by 0 gives 640.
                        if (videoInfo != null) {
                            List speedOptions = FilterUtils.speedOptions;
                            int width = videoInfo.width;
                            int height = videoInfo.height;
                            float ratioWidth;
                            float ratioHeight;
                            if (editDoc == null) {
                                ratioWidth = width;
                                ratioHeight = Math.max(1, height);
                            } else {
                                ratioWidth = editDoc.getCropValue().readWidth();
                                ratioHeight = Math.max(1.0F, editDoc.getCropValue().readHeight());
                            }
                            aspectRatio = ratioWidth / ratioHeight;
                        } else {
                            // With no Source at all, this fixed ratio is used so the box still has
                            // a shape before the video info arrives.
                            aspectRatio = 1.7777778F;
                        }
                        // The bounds start as the full max width and max height of the constraints
                        // in px, and fitToAspect reduces them to a rectangle of the chosen ratio.
                        ERect fitted = CropGeometryKt.fitToAspect(new ERect(0.0F, 0.0F, Units.toPx(density, Layouts.maxWidth(scope)), Units.toPx(density, Layouts.maxHeight(scope))), aspectRatio);
                        int widthPx = MathKt.roundToInt(fitted.readWidth());
                        // Each side is rounded and then raised to at least 1 px, so a tiny or
                        // empty constraint still yields a 1 by 1 preview rather than a zero size.
                        int clampedWidth = widthPx < 1 ? 1 : widthPx;
                        int heightPx = MathKt.roundToInt(fitted.readHeight());
                        int clampedHeight = heightPx < 1 ? 1 : heightPx;
                        float widthDp = Units.toDp(density, clampedWidth);
                        float heightDp = Units.toDp(density, clampedHeight);
                        Modifier.Companion modifier = Modifier.Companion;
                        // The preview is sized in dp, clipped to large rounded corners and tagged
                        // trim_preview; the tap handler is attached to this box.
                        Modifier previewModifier = TestTagKt.testTag(ClipKt.clip(Modifiers.size(modifier, widthDp, heightDp), Modifiers.rounded(Spacing.cornerLarge)), "trim_preview");
                        // The PointerTaskHandler is rebuilt only when the view model or player
                        // instance changes. Otherwise the remembered one is reused, so the pointer
                        // input keeps the same handler object across recompositions.
                        boolean changed = composer.changedInstance(viewModel) | composer.changedInstance(player);
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == Composer.Companion.getEmpty()) {
                            remembered = new PointerTaskHandler(4, viewModel, player);
                            composer.updateRememberedValue(remembered);
                        }
                        // Unit is the pointerInput key, a constant value, so the key itself never
                        // changes.
                        Modifier pointerModifier = SuspendingPointerInputFilterKt.pointerInput(previewModifier, unit, (PointerInputEventHandler) remembered);
                        MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, pointerModifier);
                        ComposeUiNode.Companion.getClass();
                        Function0 constructor = ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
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
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hashCode)) {
                            Bits.setInt(hashCode, composer, hashCode, setHash);
                        }
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        ComposerUtils.set(materialized, composer, setModifier);
                        Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
                        // The video surface fills the whole preview. When the edit has
                        // decorations, framePreview is drawn over it in the same box.
                        TrimComposablesKt.videoSurface(player, editDoc, fillMaxSize, composer, 384);
                        if (editDoc != null && FilterUtils.hasDecorations(editDoc)) {
                            composer.startReplaceGroup(1161581866);
                            TrimComposablesKt.framePreview(editDoc, fillMaxSize, composer, 48);
                        } else {
                            composer.startReplaceGroup(1630890564);
                        }
                        composer.endReplaceGroup();
                        composer.endNode();
                        boolean playing = (Boolean) playingState.getValue();
                        Shape rectangle = Color2.RECTANGLE;
                        // The round play badge appears only when playback is off and a Source
                        // exists. It is a 56 circle filled with a fixed colour and holds a white
                        // 26 play icon, nudged 2 from the left (mask 14).
                        if (!playing && videoInfo != null) {
                            composer.startReplaceGroup(2034982062);
                            Modifier playBadgeModifier = Modifiers.background(ClipKt.clip(Modifiers.size(modifier, 56), Modifiers.CIRCLE), Color2.fromInt(1796475406), rectangle);
                            MeasurePolicy badgeMeasure = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                            int hashCode1 = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap localMap1 = composer.getCurrentCompositionLocalMap();
                            Modifier materialized1 = ComposedModifierKt.materializeModifier(composer, playBadgeModifier);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(constructor);
                            } else {
                                composer.useNode();
                            }
                            ComposerUtils.set(badgeMeasure, composer, setMeasurePolicy);
                            ComposerUtils.set(localMap1, composer, setLocalMap);
                            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hashCode1)) {
                                Bits.setInt(hashCode1, composer, hashCode1, setHash);
                            }
                            ComposerUtils.set(materialized1, composer, setModifier);
                            ImageVector playIcon = Icons.PLAY;
                            long contentColor = Color3.WHITE;
                            Material.Icon(playIcon, null, Modifiers.padding(Modifiers.size(modifier, 26), 2, 0.0F, 0.0F, 0.0F, 14), contentColor, composer, 3510, 0);
                            composer.endNode();
                        } else {
                            composer.startReplaceGroup(2016468490);
                        }
                        composer.endReplaceGroup();
                        // While capturing is true, a white footnote pill is drawn at the top
                        // centre with a fixed translucent background.
                        boolean capturing = (Boolean) capturingState.getValue();
                        BoxScope boxScope = BoxScopeInstance.INSTANCE;
                        if (capturing) {
                            composer.startReplaceGroup(2035310414);
                            long contentColor = Color3.WHITE;
                            TextStyle captionStyle = Typography.footnote;
                            TextComponent.Text("جارٍ أخذ الإطار…", Modifiers.padding(Modifiers.background(ClipKt.clip(boxScope.align(modifier, Alignment.Companion.getTopCenter()), Modifiers.circle()), Color2.fromArgb(3423865358L), rectangle), 14, 7), contentColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer, 390, 0, 131064);
                        } else {
                            composer.startReplaceGroup(2016468490);
                        }
                        composer.endReplaceGroup();
                        String startValue = (String) startTrimFrame.getValue();
                        // The start frame text wins when both are set; the end frame text is shown
                        // only when the start one is null. Nothing is drawn when both are null.
                        String message = startValue == null ? (String) viewModel.endTrimFrame.getValue() : startValue;
                        if (message == null) {
                            composer.startReplaceGroup(2035711925);
                        } else {
                            composer.startReplaceGroup(2035711926);
                            int isError;
                            // The colour and tag follow startTrimFrame alone. If it is set, the
                            // pill uses palette.danger at 0.85 alpha and the tag trim_error; if
                            // only the end value is set, it uses a fixed dark colour and the tag
                            // trim_hint.
                            if ((String) startTrimFrame.getValue() != null) {
                                isError = 1;
                            } else {
                                isError = 0;
                            }
                            long contentColor = Color3.WHITE;
                            // The footnote style is copied with the 3 passed into one copy field;
                            // which TextStyle field that sets depends on TextStyles.copy.
                            TextStyle centeredStyle = TextStyles.copy(Typography.footnote, 0L, 0L, null, null, null, 0L, 3, 0, 0L, null, 16744447);
                            // The pill is aligned to the bottom centre, inset 12, clipped to
                            // medium corners and padded 14 by 8 inside.
                            TextComponent.Text(message, TestTagKt.testTag(Modifiers.padding(Modifiers.background(ClipKt.clip(Modifiers.padding(boxScope.align(modifier, Alignment.Companion.getBottomCenter()), 12), Modifiers.rounded(Spacing.cornerMedium)), isError != 0 ? Color3.withAlpha(0.85F, palette.danger) : Color2.fromArgb(3860072974L), rectangle), 14, 8), isError != 0 ? "trim_error" : "trim_hint"), contentColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, centeredStyle, composer, 384, 0, 131064);
                        }
                        composer.endReplaceGroup();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    Shape sheetShape = (Shape) this.content;
                    Function2 header = (Function2) this.sideData;
                    HamsPalette palette = (HamsPalette) this.state;
                    String title = (String) this.extras;
                    String message = (String) this.label;
                    List items = (List) this.subtitle;
                    Function0 onCancel = (Function0) this.actions;
                    BoxScope overlayScope = (BoxScope) scopeObject;
                    Composer composer = (Composer) composerObject;
                    int flags = (Integer) flagsObject;
                    Intrinsics.checkNotNullParameter(overlayScope, "$this$HamsOverlay");
                    if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                        Modifier.Companion modifier = Modifier.Companion;
                        // The sheet is inset 32 on each side, capped at 304 wide and then filled
                        // to that width. It is drawn with glassStrong using the sheet shape and
                        // 24, then clipped to the same shape and tagged action_sheet.
                        Modifier sheetModifier = TestTagKt.testTag(ClipKt.clip(DialogsKt.glassStrong(SizeKt.fillMaxWidth(Modifiers.widthIn(0.0F, 304, 1, Modifiers.paddingSymmetric(32, 0.0F, 2, modifier)), 1.0F), sheetShape, 24, composer, 0), sheetShape), "action_sheet");
                        Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
                        Alignment.Horizontal start = Alignment.Companion.getStart();
                        MeasurePolicy columnMeasure = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, sheetModifier);
                        ComposeUiNode.Companion.getClass();
                        Function0 constructor = ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        ComposerUtils.set(columnMeasure, composer, setMeasurePolicy);
                        Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        ComposerUtils.set(localMap, composer, setLocalMap);
                        Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hashCode)) {
                            Bits.setInt(hashCode, composer, hashCode, setHash);
                        }
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        ComposerUtils.set(materialized, composer, setModifier);
                        // An optional header composable goes first, followed by a divider in
                        // palette.line. Without a header, neither is drawn.
                        if (header != null) {
                            composer.startReplaceGroup(-2037328259);
                            header.invoke(composer, 0);
                            Material.HorizontalDivider(null, 0.0F, palette.line, composer, 0, 3);
                        } else {
                            composer.startReplaceGroup(-2045785865);
                        }
                        composer.endReplaceGroup();
                        // The title and message block appears when at least one of them is
                        // non-null. It is a full-width, horizontally centred column padded 16 by
                        // 12 and closed with its own divider.
                        if (title == null && message == null) {
                            composer.startReplaceGroup(-2045785865);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-2037166563);
                            Modifier headerModifier = Modifiers.padding(SizeKt.fillMaxWidth(modifier, 1.0F), 16, 12);
                            MeasurePolicy headerMeasure = ColumnKt.columnMeasurePolicy(top, Alignment.Companion.getCenterHorizontally(), composer, 48);
                            int hashCode1 = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap localMap1 = composer.getCurrentCompositionLocalMap();
                            Modifier materialized1 = ComposedModifierKt.materializeModifier(composer, headerModifier);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(constructor);
                            } else {
                                composer.useNode();
                            }
                            ComposerUtils.set(headerMeasure, composer, setMeasurePolicy);
                            ComposerUtils.set(localMap1, composer, setLocalMap);
                            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hashCode1)) {
                                Bits.setInt(hashCode1, composer, hashCode1, setHash);
                            }
                            ComposerUtils.set(materialized1, composer, setModifier);
                            if (title == null) {
                                composer.startReplaceGroup(-1660081735);
                            } else {
                                composer.startReplaceGroup(-1660081734);
                                TextStyle titleStyle = Typography.title3;
                                // The title uses the title3 style and is passed 3 together with a
                                // one-line limit; the message that follows uses the muted colour,
                                // 2 of top padding and the same arguments.
                                TextComponent.Text(title, null, palette.text, 0L, null, 0L, Integer.valueOf(3), 0L, 0, false, 1, 0, titleStyle, composer, 0, 24576, 113658);
                            }
                            composer.endReplaceGroup();
                            if (message == null) {
                                composer.startReplaceGroup(-1659855838);
                                composer.endReplaceGroup();
                            } else {
                                composer.startReplaceGroup(-1659855837);
                                // The footnote style is copied with 3 set in a different slot from
                                // the trim pill's copy, under the mask 16711679.
                                TextStyle messageStyle = TextStyles.copy(Typography.footnote, 0L, 0L, null, null, null, 0L, 0, 3, 0L, null, 16711679);
                                long muted = palette.muted;
                                TextComponent.Text(message, Modifiers.padding(modifier, 0.0F, 2, 0.0F, 0.0F, 13), muted, 0L, null, 0L, Integer.valueOf(3), 0L, 0, false, 1, 0, messageStyle, composer, 48, 24576, 113656);
                                composer.endReplaceGroup();
                            }
                            composer.endNode();
                            Material.HorizontalDivider(null, 0.0F, palette.line, composer, 0, 3);
                            composer.endReplaceGroup();
                        }
                        // The same 6 of padding is used around the item list and around the cancel
                        // card, so the two line up.
                        float listPadding = 6;
                        Modifier listModifier = Modifiers.padding(modifier, listPadding);
                        MeasurePolicy listMeasure = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
                        int hashCode1 = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap1 = composer.getCurrentCompositionLocalMap();
                        Modifier materialized1 = ComposedModifierKt.materializeModifier(composer, listModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposerUtils.set(listMeasure, composer, setMeasurePolicy);
                        ComposerUtils.set(localMap1, composer, setLocalMap);
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hashCode1)) {
                            Bits.setInt(hashCode1, composer, hashCode1, setHash);
                        }
                        ComposerUtils.set(materialized1, composer, setModifier);
                        composer.startReplaceGroup(-445519949);
                        // Each SheetItem gets one row, in list order, inside its own replace
                        // group. An empty list leaves the column empty, but the divider and the
                        // cancel card below are still drawn.
                        for (SheetItem item : (List<SheetItem>) items) {
                            DialogsKt.SheetItemRow(item, composer, 0);
                        }
                        composer.endReplaceGroup();
                        composer.endNode();
                        // This divider always separates the items from cancel, even when the list
                        // is empty.
                        Material.HorizontalDivider(null, 0.0F, palette.line, composer, 0, 3);
                        Modifier cancelModifier = Modifiers.padding(modifier, listPadding);
                        MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                        int hashCode2 = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
                        Modifier materialized2 = ComposedModifierKt.materializeModifier(composer, cancelModifier);
                        ComposeUiNode.Companion.getClass();
                        Function0 constructor2 = ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor2);
                        } else {
                            composer.useNode();
                        }
                        ComposerUtils.set(measurePolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
                        ComposerUtils.set(localMap2, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        Function2 setHash2 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hashCode2)) {
                            Bits.setInt(hashCode2, composer, hashCode2, setHash2);
                        }
                        ComposerUtils.set(materialized2, composer, ComposeUiNode.Companion.getSetModifier());
                        // The cancel card fills the width, calls onCancel and is tagged
                        // sheet_cancel. Its content is a remembered ProfileSectionContent in mode
                        // 3, which uses the palette.
                        DialogsKt.ClickableCard(onCancel,
                                TestTagKt.testTag(SizeKt.fillMaxWidth(modifier, 1.0F), "sheet_cancel"), false, false, ComposableLambdaKt.rememberComposableLambda(615293700, true, new ProfileSectionContent(3, palette), composer, 0), composer, 24624, 12);
                        // The first endNode closes the cancel box and the second closes the sheet
                        // column opened at the top.
                        composer.endNode();
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                return renderViewer(scopeObject, composerObject, flagsObject);
            default:
                // Only the kinds 0 to 5 set by the constructors are handled; any other value means
                // the field was changed elsewhere.
                throw new IllegalStateException("ViewerScreenLambda has no kind " + this.kind);
        }
    }

    /**
     * Builds the viewer for one whisper inside a BoxWithConstraints: a full-width touch-zone box
     * and a centred media box of at most 544 wide. It shows a loading spinner when there is no
     * whisper yet, and otherwise the media item limited to a height taken from the screen.
     */
    private final Object renderViewer(Object scopeObject, Object composerObject, Object flagsObject) {
        Whisper whisper = (Whisper) this.state;
        MutableState mutableState = (MutableState) this.content;
        MutableState mutableState2 = (MutableState) this.actions;
        PlayerHolder playerHolder = (PlayerHolder) this.sideData;
        MutableState mutableState3 = (MutableState) this.extras;
        ViewerState viewerState = (ViewerState) this.label;
        MediaCache2 mediaCache2 = (MediaCache2) this.subtitle;
        BoxWithConstraintsScope scope = (BoxWithConstraintsScope) scopeObject;
        Composer composer = (Composer) composerObject;
        int flags = (Integer) flagsObject;
        Intrinsics.checkNotNullParameter(scope, "$this$BoxWithConstraints");
        // Same skip test as the column-based kinds; the BoxWithConstraints scope's change bits are
        // not consulted here.
        if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
            // The media height cap is the screen height in dp minus 208, with a floor of 200. For
            // example, 800 gives 592, while 380 gives 172, which is raised to 200.
            int availableHeight = ((Configuration) composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).screenHeightDp - 208;
            float maxHeight = availableHeight < 200 ? 200 : availableHeight;
            Modifier zonesModifier = TestTagKt.testTag(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), "viewer_zones");
            WhisperKind noKind = null;
            // The whisper id is used as the pointerInput key below. Switching to another whisper
            // gives a new key, which restarts the pointer handling; a null whisper gives a null
            // key.
            String whisperId = whisper != null ? whisper.getId() : null;
            // The handler is rebuilt whenever the whisper, the PlayerHolder or any of the three
            // states changes, so it always closes over the current values.
            boolean changed = composer.changed(whisper) | composer.changed(mutableState) | composer.changed(mutableState2) | composer.changed(playerHolder) | composer.changed(mutableState3);
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (changed || remembered == empty) {
                ViewerPointerInput viewerPointerInput = new ViewerPointerInput(whisper, mutableState, mutableState2, playerHolder, mutableState3);
                composer.updateRememberedValue(viewerPointerInput);
                remembered = viewerPointerInput;
            }
            Modifier pointerModifier = SuspendingPointerInputFilterKt.pointerInput(zonesModifier, whisperId, (PointerInputEventHandler) remembered);
            WhisperKind whisperKind = whisper != null ? whisper.getKind() : null;
            WhisperKind audio = WhisperKind.AUDIO;
            if (whisperKind == audio) {
                composer.startReplaceGroup(-1468736349);
                BoxKt.Box(pointerModifier, composer, 0);
            } else {
                composer.startReplaceGroup(1703940745);
            }
            composer.endReplaceGroup();
            Modifier.Companion modifier = Modifier.Companion;
            // The media box is capped at 544 wide and then filled to that width, with its content
            // centred.
            Modifier boxModifier = SizeKt.fillMaxWidth(Modifiers.widthIn(0.0F, 544, 1, modifier), 1.0F);
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(measurePolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerUtils.set(localMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hashCode)) {
                Bits.setInt(hashCode, composer, hashCode, setHash);
            }
            ComposerUtils.set(materialized, composer, ComposeUiNode.Companion.getSetModifier());
            if (whisper == null) {
                composer.startReplaceGroup(688495845);
                // With no whisper, a white 34 spinner with 2.5 stroke width shows only while
                // viewerState.loading is true; otherwise the box stays empty.
                if (viewerState.loading) {
                    composer.startReplaceGroup(-131447024);
                    long contentColor = Color3.WHITE;
                    Material.CircularProgressIndicator(TestTagKt.testTag(Modifiers.size(modifier, 34), "viewer_loading"), contentColor, (float) 2.5, 0L, 0, 0.0F, composer, 438, 56);
                } else {
                    composer.startReplaceGroup(-141521745);
                }
                composer.endReplaceGroup();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(688501515);
                Function0 onStory;
                // When viewerState.story is true, a SessionAction2 over the first state with code
                // 11 is remembered. It is rebuilt only when that state object changes and is
                // passed to the media item as its story action; otherwise null is passed.
                if (viewerState.story) {
                    composer.startReplaceGroup(-131232225);
                    boolean stateChanged = composer.changed(mutableState);
                    Object action = composer.rememberedValue();
                    if (stateChanged || action == empty) {
                        action = new SessionAction2(mutableState, 11);
                        composer.updateRememberedValue(action);
                    }
                    onStory = (Function0) action;
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-131209782);
                    composer.endReplaceGroup();
                    onStory = null;
                }
                // The media item gets the whisper, the cache, the height cap computed above and
                // the PlayerHolder, plus the optional story action.
                WhisperComposables.MediaItem(whisper, mediaCache2, maxHeight, playerHolder, onStory, composer, 0);
                composer.endReplaceGroup();
            }
            composer.endNode();
            // noKind is null, so a null whisper counts as not audio and the touch zones are
            // emitted here, above the spinner.
            if ((whisper != null ? whisper.getKind() : noKind) != audio) {
                composer.startReplaceGroup(-1468719101);
                BoxKt.Box(pointerModifier, composer, 0);
            } else {
                composer.startReplaceGroup(1703940745);
            }
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
