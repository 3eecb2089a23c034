/*
 * Supplies the action row of a document viewer's top bar. It shows a search button when the SDK
 * check passes and a document is loaded, and it always shows a "more" button that toggles
 * `menuExpanded`. While the menu is open, it builds a list of sheet items whose presence depends
 * on the document, the page count, the current message and the API level, and shows them in a
 * ListDialog. Every click handler is kept in a remembered slot. Slots are read in call order, so
 * the order and number of remember calls in each branch must not change.
 */
package app.ui4;

import android.content.Context;
import android.os.Build;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.platform.TestTagKt;
import app.ui2.ToggleTask;
import app.ui2.StateResetAction;
import app.ui2.UiTask;
import app.ui2.StateAction;
import app.ui2.DispatchTask;
import app.media3.ViewerItem;
import app.dialog.DialogsKt;
import app.dialog.Icons;
import app.dialog.SheetItem;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.collections.CollectionsKt;

public final class ViewerTopBar implements Function3 {
    public final ConversationViewModel2 viewModel;
    /**
     * This can be null. When it is null, both the search button and the page items are left out.
     */
    public final ReadyState document;
    public final MutableState searchVisible;
    public final MutableState menuExpanded;
    public final MutableState currentMessage;
    /**
     * The pages and jump items appear only when this is above 1.
     */
    public final int pageCount;
    public final Context context;
    public final Function1 onShowInChat;
    public final MutableState pagesVisible;
    public final MutableState jumpDialogVisible;
    /**
     * While this is true, the share and save items are built with a false flag.
     */
    public final State busy;
    public final MutableState detailsVisible;

    public ViewerTopBar(ConversationViewModel2 conversationViewModel2, ReadyState approvedResult, MutableState searchVisible, MutableState menuExpanded, MutableState currentMessage, int pageCount, Context context, Function1 onShowInChat, MutableState pagesVisible, MutableState jumpDialogVisible, MutableState busy, MutableState detailsVisible) {
        this.viewModel = conversationViewModel2;
        this.document = approvedResult;
        this.searchVisible = searchVisible;
        this.menuExpanded = menuExpanded;
        this.currentMessage = currentMessage;
        this.pageCount = pageCount;
        this.context = context;
        this.onShowInChat = onShowInChat;
        this.pagesVisible = pagesVisible;
        this.jumpDialogVisible = jumpDialogVisible;
        this.busy = busy;
        this.detailsVisible = detailsVisible;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.compose.foundation.layout.RowScope rowScope = (androidx.compose.foundation.layout.RowScope) obj;
        Composer composer = (Composer) obj2;
        int changed = (Integer) obj3;
        Intrinsics.checkNotNullParameter(rowScope, "$this$ViewerTopBar");
        // The body is skipped only when changed & 0x11 equals 16. Bit 0 is passed on to
        // shouldExecute.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            ConversationViewModel2 viewModel = this.viewModel;
            boolean searchEnabled = viewModel.isSdk35OrNewer();
            ReadyState document = this.document;
            Object empty = Composer.Companion.getEmpty();
            // Both conditions are required. Each branch opens its own group so that the
            // endReplaceGroup after it always pairs.
            if (searchEnabled && document != null) {
                composer.startReplaceGroup(-225727390);
                ImageVector searchIcon = PlayerIcons.search;
                State searchState = this.searchVisible;
                boolean searchActive = (Boolean) searchState.getValue();
                boolean viewModelChanged = composer.changedInstance(viewModel);
                Object toggleSearch = composer.rememberedValue();
                // The toggle captures the view model and the search state, so it is rebuilt only
                // when the view model instance changes.
                if (viewModelChanged || toggleSearch == empty) {
                    toggleSearch = new DispatchTask(8, viewModel, searchState);
                    composer.updateRememberedValue(toggleSearch);
                }
                // `searchActive` reflects the current search state, so the button's active look
                // follows the search panel.
                PanelComposables.iconLabelButton(searchIcon, "\u0628\u062d\u062b \u0641\u064a \u0627\u0644\u0645\u0633\u062a\u0646\u062f", (Function0) toggleSearch,
                        null, false, searchActive, 0.0F, 0.0F, 0L, composer, 54, 472);
            } else {
                composer.startReplaceGroup(-234706354);
            }
            composer.endReplaceGroup();
            ImageVector moreIcon = PlayerIcons.more;
            MutableState menuExpanded = this.menuExpanded;
            boolean menuOpen = (Boolean) menuExpanded.getValue();
            // The test tag lets UI tests find this button.
            Modifier moreModifier = TestTagKt.testTag(Modifier.Companion, "pdf_more");
            Object toggleMenu = composer.rememberedValue();
            // The toggle is built only on first composition and then reused without any change
            // check.
            if (toggleMenu == empty) {
                toggleMenu = new ToggleTask(menuExpanded, 13);
                composer.updateRememberedValue(toggleMenu);
            }
            PanelComposables.iconLabelButton(moreIcon, "\u0627\u0644\u0645\u0632\u064a\u062f", (Function0) toggleMenu, moreModifier, false, menuOpen, 0.0F, 0.0F, 0L, composer,
                    3510, 464);
            // The menu content is composed only while the state is true, so closing the menu
            // removes the dialog and its groups.
            if ((Boolean) menuExpanded.getValue()) {
                composer.startReplaceGroup(-225233188);
                // A null message leaves only the page items, and if those are also left out the
                // dialog gets an empty list.
                ViewerItem message = (ViewerItem) this.currentMessage.getValue();
                composer.startReplaceGroup(824021237);
                // Items are added in display order: pages, jump, share, save, open, chat, info.
                // For example, with a document, 3 pages, a message and API 29 or above, there are
                // seven items. With 1 page and API 28, only share, open, chat and info remain.
                java.util.List menuItems = CollectionsKt.createListBuilder();
                if (document != null && this.pageCount > 1) {
                    composer.startReplaceGroup(-1641839291);
                    ImageVector pagesIcon = Icons.FILE;
                    Object showPages = composer.rememberedValue();
                    if (showPages == empty) {
                        // Built once, from the menu state and the pages-dialog state, and never
                        // rebuilt.
                        showPages = new StateResetAction(menuExpanded, this.pagesVisible, 2);
                        composer.updateRememberedValue(showPages);
                    }
                    menuItems.add(new SheetItem(24, "pages", "\u0627\u0644\u0635\u0641\u062d\u0627\u062a", pagesIcon, (Function0) showPages, false));
                    ImageVector jumpIcon = Icons.CHEV;
                    Object showJump = composer.rememberedValue();
                    if (showJump == empty) {
                        showJump = new StateResetAction(menuExpanded, this.jumpDialogVisible, 3);
                        composer.updateRememberedValue(showJump);
                    }
                    menuItems.add(new SheetItem(24, "jump",
                            "\u0627\u0646\u062a\u0642\u0627\u0644 \u0625\u0644\u0649 \u0635\u0641\u062d\u0629", jumpIcon,
                            (Function0) showJump, false));
                } else {
                    composer.startReplaceGroup(-1651432923);
                }
                composer.endReplaceGroup();
                if (message != null) {
                    composer.startReplaceGroup(-1641520952);
                    ImageVector shareIcon = Icons.SHARE;
                    State busy = this.busy;
                    // Share follows `busy`: while `busy` is true, the share item's flag is false.
                    boolean shareEnabled = !(Boolean) busy.getValue();
                    // Rebuilt when the view model instance, the message or the context instance
                    // changes, because the handler captures all three.
                    boolean shareChanged = composer.changedInstance(viewModel) | composer.changed(message);
                    Context context = this.context;
                    boolean shareInvalid = shareChanged | composer.changedInstance(context);
                    Object share = composer.rememberedValue();
                    if (shareInvalid || share == empty) {
                        share = new UiTask(1, viewModel, message, context, menuExpanded);
                        composer.updateRememberedValue(share);
                    }
                    menuItems.add(new SheetItem(8, "share", "\u0645\u0634\u0627\u0631\u0643\u0629", shareIcon, (Function0) share, shareEnabled));
                    // Save is offered only on API 29 or above. On older versions an empty group
                    // takes its place so that group pairing stays the same.
                    if (Build.VERSION.SDK_INT >= 29) {
                        composer.startReplaceGroup(-1641151928);
                        ImageVector saveIcon = Icons.DOWNLOAD;
                        boolean saveEnabled = !(Boolean) busy.getValue();
                        boolean saveChanged = composer.changedInstance(viewModel) | composer.changed(message);
                        Object save = composer.rememberedValue();
                        if (saveChanged || save == empty) {
                            // Captures the message being saved along with the view model and the
                            // menu state, which is why a new message forces a rebuild.
                            save = new StateAction(6, viewModel, message, menuExpanded);
                            composer.updateRememberedValue(save);
                        }
                        menuItems.add(new SheetItem(8, "save",
                                "\u062d\u0641\u0638 \u0641\u064a \u0627\u0644\u062a\u0646\u0632\u064a\u0644\u0627\u062a",
                                saveIcon, (Function0) save, saveEnabled));
                    } else {
                        composer.startReplaceGroup(-1651432923);
                    }
                    composer.endReplaceGroup();
                    ImageVector openIcon = Icons.EXTERNAL;
                    // This handler does not capture the message, so it ignores message changes and
                    // is rebuilt only for a new view model or context.
                    boolean openChanged = composer.changedInstance(viewModel) | composer.changedInstance(context);
                    Object openWith = composer.rememberedValue();
                    if (openChanged || openWith == empty) {
                        openWith = new StateAction(7, viewModel, context, menuExpanded);
                        composer.updateRememberedValue(openWith);
                    }
                    menuItems.add(new SheetItem(24, "open",
                            "\u0641\u062a\u062d \u0628\u062a\u0637\u0628\u064a\u0642\u064d \u0622\u062e\u0631", openIcon,
                            (Function0) openWith, false));
                    ImageVector chatIcon = Icons.CHAT;
                    Function1 onShowInChat = this.onShowInChat;
                    boolean chatChanged = composer.changed(onShowInChat) | composer.changed(message);
                    Object showInChat = composer.rememberedValue();
                    if (chatChanged || showInChat == empty) {
                        // Rebuilt when either the callback or the message changes.
                        showInChat = new ClickAction(onShowInChat, message, menuExpanded, 1);
                        composer.updateRememberedValue(showInChat);
                    }
                    menuItems.add(new SheetItem(24, "chat",
                            "\u0639\u0631\u0636 \u0641\u064a \u0627\u0644\u0645\u062d\u0627\u062f\u062b\u0629", chatIcon,
                            (Function0) showInChat, false));
                    ImageVector infoIcon = Icons.INFO;
                    Object showDetails = composer.rememberedValue();
                    if (showDetails == empty) {
                        // Built once from the menu state and the details state, with no change
                        // check.
                        showDetails = new StateResetAction(menuExpanded, this.detailsVisible, 4);
                        composer.updateRememberedValue(showDetails);
                    }
                    menuItems.add(new SheetItem(24, "info", "\u0627\u0644\u062a\u0641\u0627\u0635\u064a\u0644", infoIcon, (Function0) showDetails, false));
                } else {
                    composer.startReplaceGroup(-1651432923);
                }
                composer.endReplaceGroup();
                // The list is frozen here, after every conditional add, and only then handed to
                // the dialog.
                java.util.List builtItems = CollectionsKt.build(menuItems);
                // Closes the group opened before the list builder, wrapping all of the
                // item-building branches.
                composer.endReplaceGroup();
                Object dismiss = composer.rememberedValue();
                if (dismiss == empty) {
                    // The dismiss handler is remembered once and built with the same menu state as
                    // the "more" button's toggle.
                    dismiss = new ToggleTask(menuExpanded, 14);
                    composer.updateRememberedValue(dismiss);
                }
                DialogsKt.ListDialog(builtItems, (Function0) dismiss, null, null, null, composer, 48, 28);
            } else {
                composer.startReplaceGroup(-234706354);
            }
            composer.endReplaceGroup();
        } else {
            // Skipping keeps the previous output, and no remembered handler is rebuilt.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
