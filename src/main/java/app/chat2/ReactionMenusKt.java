/*
 * Builds the chat screen's message menus and dialogs as Compose functions: a list sheet, a forward
 * sheet, a themed text field, a long-press action menu with an optional quick-reaction header, a
 * user info dialog, an emoji picker, a rename dialog and a report sheet. Every function except
 * quickReactionBar first null-checks the parameters it requires, then folds per-argument change
 * flags into a dirty mask and skips its body when every slot it tests reads unchanged. The dialog
 * functions pass a remembered content lambda to a helper from DialogsKt, and dialog-local state
 * lives in remembered MutableState slots that must be read in the same order on every pass. After
 * the body, each function registers a lambda with its restart scope, so Compose can call it again
 * alone with the same arguments and the caller's original flags.
 */
package app.chat2;

import actions.ClickLambdas;
import actions.SaveAction;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.ClipboardManager;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.TextFieldValue;
import app.dialog.DialogsKt;
import app.dialog.Icons;
import app.dispatch.Bits;
import app.dispatch4.TextComponent;
import app.dispatch4.TextStyles;
import app.layout.BoxAlignments;
import app.layout.Modifiers;
import app.media5.ComposerUtils;
import app.media5.ComposeCalls;
import app.common.CommonUtils;
import app.theme.AppTypography;
import app.theme.Spacing;
import app.theme.ThemeLocal;
import app.theme.Typography;
import app.media3.MediaMeta;
import app.media3.MediaKind;
import app.util.AppUtils;
import app.dialog.TextHistory;
import app.dialog.SheetItem;
import app.components.ImeActionHandler;
import app.ui4.DispatchLambda;
import app.effects.FocusEffect;
import forward.ForwardSheetContent;
import graphics.Brushes;
import graphics.Color3;
import app.util4.AppUtilsKt;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import app.story.Message;
import app.story.MessageType;
import app.chat.PresenceView;
import sheets.ContentLambdas;
import sheets.DecorationLambdas;
import app.register.MultiScreenLambda;
import sheets.UserInfoContent;
import app.register.FieldValueChange;
import app.theme.HamsPalette;
import app.ui4.ComposeScreenLambda;
import app.whisper2.ProxyLambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public abstract class ReactionMenusKt {

    // Emoji offered in the quick reaction bar.
    public static final List<String> quickReactions = CollectionsKt.listOf("\u2764\uFE0F", "\uD83D\uDE02", "\uD83D\uDC4D", "\uD83D\uDE0D", "\uD83D\uDE22", "\uD83D\uDE2E");

    /**
     * Shows items in an AppDialog aligned to the top-end corner. The content comes from
     * ChatMenuOverlay, built from maxHeightFraction, the palette, a medium rounded shape and the
     * items.
     */
    public static final void showListSheet(
            final List items,
            final Function0 onDismiss,
            final float maxHeightFraction,
            Composer composer,
            final int changed) {
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        composer.startRestartGroup(-622142358);
        // Each argument has a three-bit slot above bit 0. 4 or 2 in slot 0 marks items as changed
        // or unchanged, and 256 or 128 in slot 2 does the same for maxHeightFraction. onDismiss,
        // in slot 1, is never compared here, so its bits come only from the caller's changed
        // value.
        int dirty = changed | (composer.changedInstance(items) ? 4 : 2) | (composer.changed(maxHeightFraction) ? 256 : 128);
        // 0x93 keeps bit 0 and the low bit of slots 0 to 2. The body is skipped only when the
        // result is exactly 146. Example: items unchanged (2), maxHeightFraction changed (256) and
        // caller bits 16 give 274, and 274 & 0x93 is 18, so the body runs.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            HamsPalette colors = (HamsPalette) composer.consume(ThemeLocal.LocalPalette);
            RoundedCornerShape shape = Modifiers.rounded(Spacing.cornerMedium);
            DialogsKt.AppDialog(onDismiss, 0.0F, false, Alignment.Companion.getTopEnd(), null, ComposableLambdaKt.rememberComposableLambda(-1924843456, true, new ChatMenuOverlay(maxHeightFraction, colors, shape, items), composer, 0), composer, 199734, 20);
        } else {
            composer.skipToGroupEnd();
        }

        // endRestartGroup returns null when nothing in this group read state that can trigger a
        // restart, so no restart lambda is registered in that case.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda keeps the original arguments and the caller's changed value, not
            // the computed dirty mask, so a restarted call compares its arguments afresh.
            scope.updateScope(new DeferredCallWrapper(items, onDismiss, maxHeightFraction, changed, 0));
        }
    }

    /**
     * Opens a bottom sheet tagged forward_sheet whose ForwardSheetContent gets the palette,
     * targets, both callbacks and the message. message is not null-checked and is passed through
     * as given.
     */
    public static final void showForwardSheet(final Message message, final List targets, final Function1 onPick,
            final Function0 onDismiss, Composer composer, final int changed) {
        Intrinsics.checkNotNullParameter(targets, "targets");
        Intrinsics.checkNotNullParameter(onPick, "onPick");
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        composer.startRestartGroup(1570227099);
        // message, targets and onPick are compared by instance in slots 0 to 2. onDismiss in slot
        // 3 is never compared.
        int dirty = (composer.changedInstance(message) ? 4 : 2) | changed | (composer.changedInstance(targets) ? 32 : 16)
                | (composer.changedInstance(onPick) ? 256 : 128);
        // 0x493 adds slot 3 to the skip test. Because onDismiss is not compared, the body can be
        // skipped only when the caller flags onDismiss as unchanged.
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            HamsPalette colors = (HamsPalette) composer.consume(ThemeLocal.LocalPalette);
            DialogsKt.BottomSheetDialog(onDismiss, 0.0F, "forward_sheet", ComposableLambdaKt.rememberComposableLambda(-2124813705, true, new ForwardSheetContent(colors, targets, onPick, onDismiss, message, 3, false), composer, 0), composer, 3462, 2);
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new MultiScreenLambda(message, targets, onPick, onDismiss, changed, 14));
        }
    }

    /**
     * A single-line-capable text field drawn with BasicTextField, themed from the palette, with
     * optional focus control and an optional IME key action. Its displayed text comes from a
     * remembered external text state, not from value directly.
     */
    public static final void textInput(
            String value,
            Function1 onValueChange,
            String label,
            Modifier modifier,
            int maxLines,
            boolean singleLine,
            FocusRequester focusRequester,
            boolean enabled,
            Function0 keyAction,
            Composer composer,
            final int changed,
            final int defaults) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(onValueChange, "onValueChange");
        composer.startRestartGroup(-156452679);
        // value is compared with equals and onValueChange by instance. The onValueChange
        // comparison runs only when the caller's slot 1 (0x30) is empty.
        int dirty = (composer.changed(value) ? 4 : 2) | changed;
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onValueChange) ? 32 : 16;
        }
        // defaults holds one bit per parameter index, from 0x10 for maxLines (index 4) up to 0x100
        // for keyAction (index 8). A defaulted parameter gets its whole slot set, for example
        // 0x6000 for maxLines, instead of being compared, because its real value is assigned
        // further down.
        int maxLinesDefault = defaults & 0x10;
        if (maxLinesDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(maxLines) ? 16384 : 8192;
        }
        int singleLineDefault = defaults & 0x20;
        if (singleLineDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= composer.changed(singleLine) ? 131072 : 65536;
        }
        // All three branches copy focusRequester. They differ only in how slot 6 is flagged, and
        // the comparison runs only when the parameter isn't defaulted and the caller left that
        // slot empty.
        int requesterDefault = defaults & 0x40;
        FocusRequester requester;
        if (requesterDefault != 0) {
            dirty |= 0x180000;
            requester = focusRequester;
        } else if ((0x180000 & changed) == 0) {
            requester = focusRequester;
            dirty |= composer.changed(focusRequester) ? 1048576 : 524288;
        } else {
            requester = focusRequester;
        }
        int enabledDefault = defaults & 0x80;
        if (enabledDefault != 0) {
            dirty |= 0xc00000;
        } else if ((0xc00000 & changed) == 0) {
            dirty |= composer.changed(enabled) ? 8388608 : 4194304;
        }
        int keyActionDefault = defaults & 0x100;
        int dirtyAll;
        Function0 action;
        // keyAction is compared whenever it isn't defaulted, even if the caller already filled its
        // slot.
        if (keyActionDefault != 0) {
            dirtyAll = dirty | 0x6000000;
            action = keyAction;
        } else {
            action = keyAction;
            dirtyAll = dirty | (composer.changedInstance(keyAction) ? 67108864 : 33554432);
        }
        // The mask tests bit 0 and slots 0 to 8. label (slot 2) and modifier (slot 3) are never
        // compared in this function, so skipping also depends on the caller marking them
        // unchanged.
        if (composer.shouldExecute((dirtyAll & 0x2492493) != 38347922, dirtyAll & 1)) {
            // Defaults are applied only on the executing path: maxLines 1, singleLine false, no
            // focus requester, enabled false and no key action. The restart lambda later receives
            // these filled-in values together with the original defaults mask.
            if (maxLinesDefault != 0) {
                maxLines = 1;
            }
            if (singleLineDefault != 0) {
                singleLine = false;
            }
            if (requesterDefault != 0) {
                requester = null;
            }
            if (enabledDefault != 0) {
                enabled = false;
            }
            if (keyActionDefault != 0) {
                action = null;
            }

            HamsPalette colors = (HamsPalette) composer.consume(ThemeLocal.LocalPalette);
            RoundedCornerShape shape = Modifiers.rounded(Spacing.cornerSmall);

            // The field shows state.getState(), produced by rememberExternalTextState from value
            // and enabled. value reaches the field only through that state.
            TextHistory state = AppUtilsKt.rememberExternalTextState(value, enabled, composer, 0);
            TextFieldValue fieldValue = state.getState();

            // Body typography recoloured to colors.text.
            TextStyle textStyle = TextStyles.copy(Typography.body, colors.text, 0L, null, null, null, 0L, 0, 3, 0L, null, 16711678);

            // Solid brush in the brand colour, passed to BasicTextField as its brush argument.
            SolidColor solidColor = Brushes.solid(colors.brand);

            // IME action 7 when a key action is set, otherwise 1
            KeyboardOptions keyboardOptions = ComposeCalls.keyboardOptions(0, action != null ? 7 : 1);

            // keyAction's slot equal to 0b010 << 25 means it changed. The ImeActionHandler around
            // it is then rebuilt, so the key action does not keep calling an older callback. On
            // first composition the slot is empty and the handler is built either way.
            boolean actionChanged = (dirtyAll & 0xe000000) == 67108864;
            Object cachedAction = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (actionChanged || cachedAction == empty) {
                cachedAction = new ImeActionHandler(10, action);
                composer.updateRememberedValue(cachedAction);
            }

            Function1 onKeyboardAction = (Function1) cachedAction;

            // Only the first callback of keyboardActions is filled; the other five are null.
            KeyboardActions sendAction = ComposeCalls.keyboardActions(onKeyboardAction, null, null, null, null, null);

            Modifier base = Modifier.Companion;
            // The focus-requester modifier is chained after the caller's modifier, and only when a
            // requester exists. modifier must be non-null because then() is called on it.
            Modifier focused = modifier.then(requester != null ? FocusRequesterModifierKt.focusRequester(base, requester) : base);

            // The change handler is rebuilt when the state object differs or onValueChange's slot
            // reads changed ((dirtyAll & 0x70) == 32). FieldValueChange receives both the state
            // and the callback.
            boolean stateChanged = composer.changed(state) | (dirtyAll & 0x70) == 32;
            Object cachedChange = composer.rememberedValue();
            if (stateChanged || cachedChange == empty) {
                cachedChange = new FieldValueChange(state, onValueChange, 3);
                composer.updateRememberedValue(cachedChange);
            }

            // The flag shifts move this function's slots to where these values sit in this call.
            // dirtyAll << 9 moves singleLine's bits 16 to 18 up to bits 25 to 27. dirtyAll >> 12 &
            // 0xe moves maxLines's bits 13 to 15 down to bits 1 to 3 of the second flags word. The
            // decoration lambda receives the shape, palette, state and label.
            BasicTextFieldKt.BasicTextField(fieldValue, (Function1) cachedChange, focused, false, false, textStyle, keyboardOptions, sendAction, singleLine, 0, maxLines, null, null, null, solidColor, (Function3) ComposableLambdaKt.rememberComposableLambda(108989046, true, new DecorationLambdas(shape, colors, state, label, 9), composer, 0), composer, dirtyAll << 9 & 0xe000000, dirtyAll >> 12 & 0xe | 0x30000, 14872);
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ChatMenuCall(
                    value,
                    onValueChange,
                    label,
                    modifier,
                    maxLines,
                    singleLine,
                    requester,
                    enabled,
                    action,
                    changed,
                    defaults));
        }
    }

    /**
     * Builds the long-press menu for a message as a ListDialog. Which items appear depends on
     * message type, ownership, canSend and edit permission, and a quick-reaction header is added
     * when showReactions is true.
     */
    public static final void messageActionsMenu(final Message message, final String currentUserId,
            final Function0 onDismiss, final boolean canSend, final boolean showReactions, final Function1 onReact,
            final Function0 onMoreReactions, final Function0 onReply, final Function0 onCopy, final Function0 onForward,
            final Function0 onSelect, final Function0 onKeepSticker, final Function0 onReport, final Function0 onEdit,
            final Function0 onDelete, Composer composer, final int changed) {
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        Intrinsics.checkNotNullParameter(onReact, "onReact");
        Intrinsics.checkNotNullParameter(onMoreReactions, "onMoreReactions");
        Intrinsics.checkNotNullParameter(onReply, "onReply");
        Intrinsics.checkNotNullParameter(onCopy, "onCopy");
        Intrinsics.checkNotNullParameter(onForward, "onForward");
        Intrinsics.checkNotNullParameter(onSelect, "onSelect");
        Intrinsics.checkNotNullParameter(onKeepSticker, "onKeepSticker");
        Intrinsics.checkNotNullParameter(onReport, "onReport");
        Intrinsics.checkNotNullParameter(onEdit, "onEdit");
        Intrinsics.checkNotNullParameter(onDelete, "onDelete");
        composer.startRestartGroup(-779607606);
        // Slots 0 and 1 hold message (instance) and currentUserId (equals). onDismiss in slot 2 is
        // never compared, and the remaining slots up to onForward (slot 9) fill the first word.
        int dirtyMessage = changed | (composer.changedInstance(message) ? 4 : 2);
        int dirtyUser = dirtyMessage | (composer.changed(currentUserId) ? 32 : 16);
        int dirtySend = dirtyUser | (composer.changed(canSend) ? 2048 : 1024);
        int dirty = dirtySend | (composer.changed(showReactions) ? 16384 : 8192) | (composer.changedInstance(onReact) ? 131072 : 65536)
                | (composer.changedInstance(onMoreReactions) ? 1048576 : 524288) | (composer.changedInstance(onReply) ? 8388608 : 4194304)
                | (composer.changedInstance(onCopy) ? 67108864 : 33554432) | (composer.changedInstance(onForward) ? 536870912 : 268435456);
        // Parameters 10 to 14 do not fit in the first word's ten slots, so they are tracked in a
        // second word starting again at slot 0. No caller bits are merged into it, so only the
        // comparisons here fill it.
        int dirtyExtra = (composer.changedInstance(onSelect) ? 4 : 2) | (!composer.changedInstance(onKeepSticker) ? 16 : 32)
                | (composer.changedInstance(onReport) ? 256 : 128) | (composer.changedInstance(onEdit) ? 2048 : 1024)
                | (composer.changedInstance(onDelete) ? 16384 : 8192);
        // The body runs when bit 0 is set or when either word has a slot not marked unchanged.
        // 0x2493 tests slots 0 to 4 of the second word against 9362.
        if (composer.shouldExecute((dirty & 0x12492493) != 306783378 || (dirtyExtra & 0x2493) != 9362, dirty & 1)) {
            // message is dereferenced without a null check, so it must be non-null whenever the
            // body runs.
            boolean isText = message.kind == MessageType.TEXT;
            boolean isOwnMessage = Intrinsics.areEqual(message.senderId, currentUserId);
            // Item order is fixed by the checks below. Example: an editable text message the user
            // sent, with canSend true, gives reply, copy, forward, select, edit, delete. Someone
            // else's sticker message with canSend false gives select, keep-sticker, report.
            List menuItems = CollectionsKt.createListBuilder();

            if (canSend) {
                menuItems.add(new SheetItem(24, "reply", "\u0631\u062f", Icons.REPLY, onReply, false));
            }

            // Copy and forward are offered only for TEXT messages.
            if (isText) {
                menuItems.add(new SheetItem(24, "copy", "\u0646\u0633\u062e", Icons.COPY, onCopy, false));
                menuItems.add(new SheetItem(24, "forward", "\u0625\u0639\u0627\u062f\u0629 \u062a\u0648\u062c\u064a\u0647",
                        Icons.FORWARD, onForward, false));
            }

            // Select is added unconditionally, so the list always has at least one item.
            menuItems.add(new SheetItem(24, "select", "\u062a\u062d\u062f\u064a\u062f", Icons.SELECT, onSelect, false));

            MediaMeta attachment = message.getAttachment();
            ComposableLambda reactionsHeader = null;
            // With no attachment the left side is null, which never equals STICKER, so
            // keep-sticker is skipped.
            if ((attachment != null ? attachment.kind : null) == MediaKind.STICKER) {
                menuItems.add(new SheetItem(24, "keep-sticker", "\u062d\u0641\u0638 \u0627\u0644\u0645\u0644\u0635\u0642",
                        Icons.SMILE, onKeepSticker, false));
            }

            // Report and delete depend on opposite values of isOwnMessage, so a message gets
            // exactly one of them.
            if (!isOwnMessage) {
                menuItems.add(new SheetItem(16, "report", "\u0625\u0628\u0644\u0627\u063a", Icons.FLAG, onReport, false));
            }

            // Edit needs both canSend and a positive MessagePermissions.canEdit result. The
            // permission check is not called when canSend is false.
            if (canSend && MessagePermissions.canEdit(message, currentUserId, 4)) {
                menuItems.add(new SheetItem(24, "edit", "\u062a\u0639\u062f\u064a\u0644", Icons.EDIT, onEdit, false));
            }

            if (isOwnMessage) {
                menuItems.add(new SheetItem(16, "delete", "\u062d\u0630\u0641", Icons.TRASH, onDelete, false));
            }

            List builtItems = CollectionsKt.build(menuItems);

            // Both branches open a replace group with different keys, so the remembered header
            // lambda keeps its own slot and does not collide with later slots when showReactions
            // flips.
            if (showReactions) {
                composer.startReplaceGroup(1894717857);
                reactionsHeader = ComposableLambdaKt.rememberComposableLambda(-1178539958, true, new ReactionLambdas(onMoreReactions, onReact), composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1894808284);
                composer.endReplaceGroup();
            }

            // reactionsHeader stays null when showReactions is false, so ListDialog gets no
            // header.
            DialogsKt.ListDialog(builtItems, onDismiss, null, null, reactionsHeader, composer, 48, 12);
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ContentLambda(
                    message,
                    currentUserId,
                    onDismiss,
                    canSend,
                    showReactions,
                    onReact,
                    onMoreReactions,
                    onReply,
                    onCopy,
                    onForward,
                    onSelect,
                    onKeepSticker,
                    onReport,
                    onEdit,
                    onDelete,
                    changed));
        }
    }

    /**
     * Shows a user profile in an AppDialog whose UserInfoContent gets the names, presence, info
     * text, footer, extra composable content, the clipboard manager and a remembered flag.
     */
    public static final void showUserInfoDialog(
            String name,
            String handle,
            String subtitle,
            PresenceView presence,
            String info,
            Function0 onDismiss,
            String footer,
            ComposableLambda factoredContent,
            Composer composer,
            int changed) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(handle, "handle");
        Intrinsics.checkNotNullParameter(presence, "presence");
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        composer.startRestartGroup(714321963);
        int dirty = (composer.changed(name) ? 4 : 2) | changed | (composer.changed(handle) ? 32 : 16)
                | (composer.changed(subtitle) ? 256 : 128) | (composer.changed(presence) ? 2048 : 1024);
        // info is compared only when the caller left slot 4 empty, and footer always fills slot 6.
        // onDismiss (slot 5) and factoredContent (slot 7) are never compared, yet the 0x492493
        // mask tests them.
        int dirtyAll = ((changed & 0x6000) == 0 ? dirty | (composer.changed(info) ? 16384 : 8192) : dirty)
                | (composer.changed(footer) ? 1048576 : 524288);
        if (composer.shouldExecute((0x492493 & dirtyAll) != 4793490, dirtyAll & 1)) {
            HamsPalette colors = (HamsPalette) composer.consume(ThemeLocal.LocalPalette);
            ClipboardManager clipboard = (ClipboardManager) composer.consume(CompositionLocalsKt.getLocalClipboardManager());
            // The boolean state starts false and is created only on the first pass. It survives
            // recomposition and is handed to the content lambda.
            Object cached = composer.rememberedValue();
            if (cached == Composer.Companion.getEmpty()) {
                cached = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(cached);
            }
            MutableState state = (MutableState) cached;
            RoundedCornerShape shape = Modifiers.rounded(Spacing.extraLarge);
            DialogsKt.AppDialog(
                    onDismiss,
                    0.45F,
                    true,
                    null,
                    null,
                    ComposableLambdaKt.rememberComposableLambda(136216833, true, new UserInfoContent(
                                    shape,
                                    colors,
                                    name,
                                    subtitle,
                                    presence,
                                    info,
                                    factoredContent,
                                    footer,
                                    handle,
                                    clipboard,
                                    state), composer, 0), composer, 197046, 24);
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ProxyLambda(name, handle, subtitle, presence, info, onDismiss, footer, factoredContent,
                    changed));
        }
    }

    /**
     * Emits a full-width row with one 38-size circular button per entry in quickReactions, then a
     * trailing "+" button that calls onMore. The Row and Box nodes are built by hand through the
     * composer rather than through Row and Box calls.
     */
    public static final void quickReactionBar(final Function1 onReact, final Function0 onMore, Composer composer,
            final int changed) {
        Alignment center = Alignment.Companion.getCenter();
        composer.startRestartGroup(1337048327);
        // onReact and onMore are compared by instance in slots 0 and 1, and neither is
        // null-checked.
        int dirty = changed | (composer.changedInstance(onReact) ? 4 : 2) | (composer.changedInstance(onMore) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            HamsPalette colors = (HamsPalette) composer.consume(ThemeLocal.LocalPalette);
            Modifier.Companion base = Modifier.Companion;
            // The row fills the width, gets padding 8 and the test tag quick_reactions.
            Modifier rowModifier = TestTagKt.testTag(Modifiers.padding(SizeKt.fillMaxWidth(base, 1.0F), 8), "quick_reactions");
            Arrangement.Horizontal arrangement = Arrangement.INSTANCE.getStart();
            // Children are spaced by 2 and centred on both axes.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(BoxAlignments.spacedBy(2, Alignment.Companion.getCenterHorizontally()), Alignment.Companion.getCenterVertically(), composer, 54);
            int rowKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            ComposeUiNode.Companion.getClass();
            Function0 rowFactory = ComposeUiNode.Companion.getConstructor();
            // A node is created on first insertion and reused afterwards. Measure policy,
            // composition locals, key hash and modifier are then set in that order.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(rowFactory);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(rowPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerUtils.set(rowLocals, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 rowSetKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The composite key hash is written only on insertion or when the remembered value
            // differs from the current key, so unchanged nodes are not updated again.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKey)) {
                Bits.keyHash(rowKey, composer, rowKey, rowSetKey);
            }
            ComposerUtils.set(rowMaterialized, composer, ComposeUiNode.Companion.getSetModifier());
            // The loop sits in one replace group. Each iteration takes its slots in list order,
            // which stays stable because quickReactions is a fixed six-element list.
            composer.startReplaceGroup(946672098);

            // One circular button per quick reaction
            for (Object item : ReactionMenusKt.quickReactions) {
                Intrinsics.checkNotNullExpressionValue(item, "next(...)");
                String emojiText = (String) item;
                Modifier clipped = ClipKt.clip(Modifiers.size(base, 38), Modifiers.CIRCLE);
                // The click lambda is rebuilt when onReact's slot reads changed or this
                // iteration's emoji differs from the one remembered at this position. Each
                // ClickLambdas captures its own emoji and onReact.
                boolean invalid = (dirty & 0xe) == 4 | composer.changed(emojiText);
                Object cachedClick = composer.rememberedValue();
                if (invalid || cachedClick == Composer.Companion.getEmpty()) {
                    cachedClick = new ClickLambdas(4, emojiText, onReact);
                    composer.updateRememberedValue(cachedClick);
                }
                // Each button is tagged with quick_ followed by its emoji text.
                Modifier reactionItem = TestTagKt.testTag(AppUtils.pressScaleModifier(clipped, (Function0) cachedClick, false, 0.88F, 0, emojiText, composer, 10), "quick_".concat(emojiText));
                MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
                int boxKey = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, reactionItem);
                ComposeUiNode.Companion.getClass();
                Function0 boxFactory = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(boxFactory);
                } else {
                    composer.useNode();
                }
                ComposerUtils.set(boxPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
                ComposerUtils.set(boxLocals, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2 boxSetKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxKey)) {
                    Bits.keyHash(boxKey, composer, boxKey, boxSetKey);
                }
                ComposerUtils.set(boxMaterialized, composer, ComposeUiNode.Companion.getSetModifier());
                // The emoji is drawn at 24 inside the 38-size circular box.
                CommonUtils.EmojiIcon(emojiText, 24, null, composer, 48, 4);
                // Closes this emoji's box node before the next iteration opens another inside the
                // row.
                composer.endNode();
            }
            composer.endReplaceGroup();

            // Trailing button that opens the full reaction picker
            Modifier moreSize = Modifiers.size(base, 38);
            long transparent = Color3.TRANSPARENT;
            RoundedCornerShape circle = Modifiers.CIRCLE;
            // The glass effect uses transparent, surface2 and line colours on a circle, and the
            // result is clipped to the same circle before the press modifier wraps it.
            Modifier moreItem = TestTagKt.testTag(AppUtils.pressScaleModifier(
                            ClipKt.clip(AppUtils.applyGlassEffectDefault(moreSize, transparent, circle, colors.surface2,
                                    colors.line), circle),
                            onMore,
                            false,
                            0.0F,
                            0,
                            "\u0627\u0644\u0645\u0632\u064a\u062f",
                            composer,
                            14), "quick_more");
            MeasurePolicy morePolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
            int moreKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap moreLocals = composer.getCurrentCompositionLocalMap();
            Modifier moreMaterialized = ComposedModifierKt.materializeModifier(composer, moreItem);
            ComposeUiNode.Companion.getClass();
            Function0 moreFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(moreFactory);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(morePolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerUtils.set(moreLocals, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 moreSetKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), moreKey)) {
                Bits.keyHash(moreKey, composer, moreKey, moreSetKey);
            }
            ComposerUtils.set(moreMaterialized, composer, ComposeUiNode.Companion.getSetModifier());

            TextStyle plusStyle = AppTypography.bold(Typography.title2);
            TextComponent.Text("+", null, colors.text, 0L, null, 0L, null, 0L, 0, false, 0, 0, plusStyle, composer, 6, 0, 131066);
            // This endNode closes the "+" box.
            composer.endNode();
            // This endNode closes the row node opened before the loop, so both must stay in this
            // order.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ReactionLambdas(onReact, onMore, changed, 2));
        }
    }

    /**
     * Opens an AppDialog whose ContentLambdas receives a large rounded shape and onPick. No
     * palette is read here, and onDismiss is never compared, so skipping depends on the caller
     * flagging it unchanged.
     */
    public static final void showEmojiPicker(final Function1 onPick, final Function0 onDismiss, Composer composer,
            final int changed) {
        Intrinsics.checkNotNullParameter(onPick, "onPick");
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        composer.startRestartGroup(1301687798);
        int dirty = (composer.changedInstance(onPick) ? 4 : 2) | changed;
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            RoundedCornerShape shape = Modifiers.rounded(Spacing.cornerLarge);
            DialogsKt.AppDialog(
                    onDismiss,
                    0.0F,
                    true,
                    null,
                    null,
                    ComposableLambdaKt.rememberComposableLambda(1670266336, true, new ContentLambdas(18, shape, onPick), composer, 0),
                    composer,
                    196998,
                    26);
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ReactionLambdas(onPick, onDismiss, changed, 0));
        }
    }

    /**
     * Rename dialog: keeps the edited name, a saving flag and an error message in remembered
     * state, focuses the field when shown, and confirms through a SaveAction that calls onSave.
     */
    public static final void renameDialog(
            final String current,
            final String handle,
            final Function2 onSave,
            final Function0 onDismiss,
            Composer composer,
            int changed) {
        Intrinsics.checkNotNullParameter(current, "current");
        Intrinsics.checkNotNullParameter(handle, "handle");
        Intrinsics.checkNotNullParameter(onSave, "onSave");
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        composer.startRestartGroup(564527441);
        // current and handle are compared with equals, and onSave by instance. onDismiss in slot 3
        // is never compared.
        int dirty = changed
                | (composer.changed(current) ? 4 : 2)
                | (composer.changed(handle) ? 32 : 16)
                | (composer.changedInstance(onSave) ? 256 : 128);

        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            HamsPalette colors = (HamsPalette) composer.consume(ThemeLocal.LocalPalette);
            // Five remembered values are read one after another. Their order must not change
            // between passes, because each rememberedValue call reads the next slot.
            Object cachedName = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (cachedName == empty) {
                // nameState is seeded from current only on the first pass. A later change to
                // current does not reset text the user is editing.
                cachedName = SnapshotStateKt.mutableStateOf(current, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(cachedName);
            }
            MutableState nameState = (MutableState) cachedName;
            Object cachedSaving = composer.rememberedValue();
            if (cachedSaving == empty) {
                cachedSaving = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(cachedSaving);
            }
            MutableState saving = (MutableState) cachedSaving;
            Object cachedError = composer.rememberedValue();
            if (cachedError == empty) {
                // The error state starts null.
                cachedError = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(cachedError);
            }
            MutableState errorMsg = (MutableState) cachedError;
            Object cachedRequester = composer.rememberedValue();
            if (cachedRequester == empty) {
                cachedRequester = new FocusRequester();
                composer.updateRememberedValue(cachedRequester);
            }
            FocusRequester focusRequester = (FocusRequester) cachedRequester;
            Object cachedEffect = composer.rememberedValue();
            if (cachedEffect == empty) {
                cachedEffect = new FocusEffect(focusRequester, null, 2);
                composer.updateRememberedValue(cachedEffect);
            }
            Function2 voidCallback = (Function2) cachedEffect;
            // Keyed on Unit, so the FocusEffect runs once when the dialog enters composition and
            // is cancelled when it leaves.
            EffectsKt.LaunchedEffect(Unit.INSTANCE, voidCallback, composer, 0);
            // The SaveAction is rebuilt only when onSave's slot reads changed. A new onDismiss
            // alone keeps the captured one.
            boolean saveChanged = (dirty & 0x380) == 256;
            Object cachedConfirm = composer.rememberedValue();
            if (saveChanged || cachedConfirm == empty) {
                SaveAction event = new SaveAction(onSave, saving, errorMsg, nameState, onDismiss, 6);
                composer.updateRememberedValue(event);
                cachedConfirm = event;
            }

            Function0 confirmCallback = (Function0) cachedConfirm;
            // CardDialog tagged rename_dialog, whose content gets the palette, focus requester,
            // confirm callback, all three states and handle.
            DialogsKt.CardDialog(onDismiss, "rename_dialog", ComposableLambdaKt.rememberComposableLambda(80886075, true, new ComposeScreenLambda(
                                    colors,
                                    focusRequester,
                                    confirmCallback,
                                    nameState,
                                    handle,
                                    errorMsg,
                                    onDismiss,
                                    saving), composer, 0), composer, 438);
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new MultiScreenLambda(current, handle, onSave, onDismiss, changed, 15));
        }
    }

    /**
     * Report sheet with remembered state for the selected reason, details text, submitting flag
     * and error. ReportSheet receives these along with target, name and both callbacks.
     */
    public static final void showReportSheet(
            final ReportKind target,
            String name,
            final Function3 onSubmit,
            final Function0 onDismiss,
            Composer composer,
            final int changed) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(onSubmit, "onSubmit");
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        composer.startRestartGroup(-332992540);
        // target is compared by its ordinal, and only when the caller left slot 0 empty. In that
        // case target must be non-null, because ordinal() is called on it.
        int dirty = ((changed & 6) == 0 ? (composer.changed(target.ordinal()) ? 4 : 2) | changed : changed)
                | (composer.changed(name) ? 32 : 16)
                | (composer.changedInstance(onSubmit) ? 256 : 128);
        // onDismiss is compared only when the caller left slot 3 (0xc00) empty.
        int dirtyAll = (changed & 0xc00) == 0 ? dirty | (composer.changedInstance(onDismiss) ? 2048 : 1024) : dirty;
        if (composer.shouldExecute((dirtyAll & 0x493) != 1170, dirtyAll & 1)) {
            HamsPalette colors = (HamsPalette) composer.consume(ThemeLocal.LocalPalette);
            // The four states start as null selection, empty details, false submitting and null
            // error. Each is created once and keeps its slot order.
            Object cachedSelection = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (cachedSelection == empty) {
                cachedSelection = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(cachedSelection);
            }
            MutableState selectionState = (MutableState) cachedSelection;
            Object cachedDetails = composer.rememberedValue();
            if (cachedDetails == empty) {
                cachedDetails = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(cachedDetails);
            }
            MutableState detailsState = (MutableState) cachedDetails;
            Object cachedSubmitting = composer.rememberedValue();
            if (cachedSubmitting == empty) {
                cachedSubmitting = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(cachedSubmitting);
            }
            MutableState submittingState = (MutableState) cachedSubmitting;
            Object cachedError = composer.rememberedValue();
            if (cachedError == empty) {
                cachedError = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(cachedError);
            }
            MutableState errorState = (MutableState) cachedError;
            // dirtyAll >> 9 & 0xe moves onDismiss's slot-3 bits (10 to 12) down to bits 1 to 3,
            // matching onDismiss's first position in BottomSheetDialog's arguments.
            DialogsKt.BottomSheetDialog(onDismiss, 0.0F, "report_sheet", ComposableLambdaKt.rememberComposableLambda(-2105390912, true, new ReportSheet(
                                    colors,
                                    target,
                                    name,
                                    selectionState,
                                    detailsState,
                                    errorState,
                                    onDismiss,
                                    onSubmit,
                                    submittingState), composer, 0), composer, dirtyAll >> 9 & 0xe | 0xd80, 2);
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Restart lambda carrying target, name, both callbacks and the caller's changed value.
            scope.updateScope(new DispatchLambda(target, name, onSubmit, onDismiss, changed, 9));
        }
    }
}
