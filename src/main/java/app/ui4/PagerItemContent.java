/*
 * Builds the content of one horizontal pager page. invoke gets the pager scope, page index,
 * composer and changed bits, looks up the page's viewer item and checks whether it is the current
 * page, then remembers the callbacks the viewers need. Each callback lives in the composer's slot
 * table and is rebuilt only when an input it is keyed on reports a change, so recomposition reuses
 * the same instances. The item's media kind then picks MediaViewer or showZoomableImage, each
 * inside its own replace group. Most callbacks are keyed on pageSelection, so passing a different
 * state object rebuilds them together.
 */
package app.ui4;

import androidx.compose.animation.core.Animatable;
import androidx.compose.foundation.pager.PagerScope;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import app.media3.MediaKind;
import app.media3.ViewerItem;
import app.media6.MediaCache2;
import app.ui2.OpenAppealAction;
import app.ui2.StateUpdater;
import app.ui2.ToggleTask;
import app.ui3.ToggleStateLambda;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlinx.coroutines.CoroutineScope;

public final class PagerItemContent implements Function4 {
    public final List pages;
    public final PagerState pagerState;
    /**
     * State read as a Boolean in the MediaViewer branch and captured by most of the remembered
     * callbacks.
     */
    public final MutableState pageSelection;
    public final CoroutineScope contentScope;
    public final Animatable dataSource;
    public final float pageOffset;
    public final Function0 onPageClick;
    public final MediaCache2 pageColors;
    /**
     * Compared with the page being drawn to set MediaViewer's isInitial flag.
     */
    public final int initialPage;
    public final ConversationViewModel pagerActions;
    public final MutableIntState tabItems;
    public final MutableState selectedTab;
    public final MutableState dismissState;

    public PagerItemContent(List pages, PagerState pagerState, MutableState pageSelection, CoroutineScope contentScope, Animatable dataSource, float pageOffset, Function0 onPageClick, MediaCache2 pageColors, int initialPage, ConversationViewModel pagerActions, MutableIntState tabItems, MutableState selectedTab, MutableState dismissState) {
        this.pages = pages;
        this.pagerState = pagerState;
        this.pageSelection = pageSelection;
        this.contentScope = contentScope;
        this.dataSource = dataSource;
        this.pageOffset = pageOffset;
        this.onPageClick = onPageClick;
        this.pageColors = pageColors;
        this.initialPage = initialPage;
        this.pagerActions = pagerActions;
        this.tabItems = tabItems;
        this.selectedTab = selectedTab;
        this.dismissState = dismissState;
    }

    @Override
    public final Object invoke(Object pagerScopeObj, Object pageIndexObj, Object composerObj, Object changedBits) {
        PagerScope pagerScope = (PagerScope) pagerScopeObj;
        int pageIndex = (Integer) pageIndexObj;
        Composer composer = (Composer) composerObj;
        ((Integer) changedBits).getClass();
        // Checks the receiver scope the pager passes in; the changed bits above are only
        // type-checked and never used.
        Intrinsics.checkNotNullParameter(pagerScope, "$this$HorizontalPager");
        // An index outside pages throws here, so pages must hold an item for every page the pager
        // draws.
        ViewerItem item = (ViewerItem) pages.get(pageIndex);
        int currentPage = pagerState.getCurrentPage();
        // True only when this page's index equals the pager's current page. Reading getCurrentPage
        // during composition makes this page recompose when the current page moves.
        boolean isCurrent = false;
        if (pageIndex == currentPage) {
            isCurrent = true;
        }
        MutableState selection = pageSelection;
        boolean selectionChanged = composer.changed(selection);
        Object clickAction = composer.rememberedValue();
        // Composer.Empty marks a slot that was never written, so each block below builds its
        // callback on first composition and again only when one of its keys changed.
        Object emptySlot = Composer.Companion.getEmpty();
        if (selectionChanged || clickAction == emptySlot) {
            clickAction = new ToggleTask(selection, 9);
            composer.updateRememberedValue(clickAction);
        }
        Function0 onClick = (Function0) clickAction;
        CoroutineScope scope = contentScope;
        boolean scopeChanged = composer.changedInstance(scope);
        Animatable source = dataSource;
        // Bitwise | instead of || keeps every changed call running. Each call also stores its key
        // in the slot table, so skipping one would shift the slots read after it.
        boolean lambdaChanged = scopeChanged | composer.changedInstance(source) | composer.changed(selection);
        Object selectLambda = composer.rememberedValue();
        if (lambdaChanged || selectLambda == emptySlot) {
            selectLambda = new ActionLambda(0, (Object) scope, (Object) source, (Object) selection);
            composer.updateRememberedValue(selectLambda);
        }
        Function1 onSelect = (Function1) selectLambda;
        boolean h2 = composer.changedInstance(source);
        float offset = pageOffset;
        boolean z3 = h2 | composer.changed(offset);
        Function0 clickCallback = onPageClick;
        boolean z4 = z3 | composer.changed(clickCallback) | composer.changedInstance(scope) | composer.changed(selection);
        Object o7 = composer.rememberedValue();
        // Replaced when any of source, offset, clickCallback, scope or selection changes; offset
        // is a float and is compared by value.
        if (z4 || o7 == emptySlot) {
            SearchHit hit = new SearchHit(source, offset, clickCallback, scope, selection, 0);
            composer.updateRememberedValue(hit);
            o7 = hit;
        }
        Function1 onHit = (Function1) o7;
        MediaKind kind = item.media.kind;
        // The switch map turns the kind's ordinal into a branch number. Only kinds mapped to 1 get
        // MediaViewer; any other kind, including one the map leaves at 0, gets showZoomableImage.
        int branch = EnumSwitchMap.$SwitchMap$app$media3$MediaKind[kind.ordinal()];
        MediaCache2 colors = pageColors;
        switch (branch) {
            case 1: {
                // Each branch wraps its slots in a replace group with its own key, so a page that
                // switches media kind drops the other branch's remembered callbacks instead of
                // misreading them.
                composer.startReplaceGroup(174126201);
                boolean isInitial = pageIndex == initialPage;
                boolean selected = (Boolean) selection.getValue();
                Object tabClick = composer.rememberedValue();
                // Keyed on nothing: the action is built on first composition with the tabItems of
                // that moment and then reused for as long as this slot lives.
                if (tabClick == emptySlot) {
                    tabClick = new OpenAppealAction(3, tabItems);
                    composer.updateRememberedValue(tabClick);
                }
                Function0 onOpenAppeal = (Function0) tabClick;
                Object tabSelect = composer.rememberedValue();
                if (tabSelect == emptySlot) {
                    // Also keyed on nothing, so it keeps the selectedTab it captured on first
                    // composition.
                    tabSelect = new StateUpdater(selectedTab, 4);
                    composer.updateRememberedValue(tabSelect);
                }
                Function1 onSelectTab = (Function1) tabSelect;
                boolean selectionChanged2 = composer.changed(selection);
                Object tabToggle = composer.rememberedValue();
                if (selectionChanged2 || tabToggle == emptySlot) {
                    tabToggle = new ToggleTask(selection, 10);
                    composer.updateRememberedValue(tabToggle);
                }
                Function0 onToggle = (Function0) tabToggle;
                ConversationViewModel actions = pagerActions;
                // Rebuilt when the view model instance or this page's item changes, so the action
                // follows the item shown on this page.
                boolean actionsChanged = composer.changedInstance(actions) | composer.changed(item);
                Object itemAction = composer.rememberedValue();
                if (actionsChanged || itemAction == emptySlot) {
                    itemAction = new ItemActionLambda(actions, item, 0);
                    composer.updateRememberedValue(itemAction);
                }
                // onClick, onSelect and onHit were built before the switch and are shared by both
                // branches.
                MediaViewerKt.MediaViewer(item, colors, isCurrent, isInitial, selected, onClick, onOpenAppeal, onSelectTab, onToggle, onSelect, onHit, (Function0) itemAction, composer, 14155776);
                composer.endReplaceGroup();
                break;
            }
            default: {
                composer.startReplaceGroup(174144700);
                boolean selectionChanged3 = composer.changed(selection);
                Object dismissClick = composer.rememberedValue();
                if (selectionChanged3 || dismissClick == emptySlot) {
                    // Captures both dismissState and selection but is rebuilt only when selection
                    // changes.
                    dismissClick = new ToggleStateLambda(dismissState, selection, 2);
                    composer.updateRememberedValue(dismissClick);
                }
                // Passes 0 as the changed bits, so showZoomableImage has to compare each argument
                // itself.
                PdfViewerUi.showZoomableImage(item, colors, isCurrent, onClick, (Function1) dismissClick, onSelect, onHit, composer, 0);
                composer.endReplaceGroup();
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
