/*
 * Builds the Compose UI for the conversations area: a full-screen pager with a floating bottom tab
 * bar, an optional maintenance banner, a back handler that returns to the first page, and reusable
 * pieces such as a screen header, a muted icon button, a tab item tinted by a progress value and a
 * themed background modifier. ConversationsScreen resolves a ProfileViewModel, collects its UI
 * state and banner flows, and remembers one PagerState and one coroutine scope. It hands that
 * pager state to the pager pages, to BottomNav and to the back and tab-select callbacks. Each
 * composable here except Background follows the same restartable pattern: compare arguments into
 * dirty bits, run or skip the body, then register a restart lambda carrying the original
 * arguments. Colors come from the HamsPalette read through ThemeLocal.LocalPalette, so a palette
 * change reaches every part that consumes it.
 */
package app.profile;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.foundation.layout.internal.InlineClassHelperKt;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.foundation.pager.PagerStateKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.DensityKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import app.auth.ui.AuthScreens;
import app.dispatch.Bits;
import app.dispatch4.Material;
import app.dispatch4.TextComponent;
import app.groupchat.ui.ChatScreens;
import app.layout.BoxAlignments;
import app.layout.Modifiers;
import app.media5.ComposeCalls;
import app.media5.ComposerUtils;

import app.theme.ColorPalettes;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import app.common.PageCountLambda;


import app.register.ComposeScreenLambda;
import app.register.DrawModifier;

import app.settings.BottomNavContent;
import app.settings.ReportUiAction;
import app.settings.SettingsActionLambda;

import app.theme.HamsPalette;
import app.theme.AppTypography;
import app.theme.Spacing;
import app.theme.ThemeLocal;
import app.theme.ThemeSizes;
import app.theme.Typography;

import app.util.AppUtils;

import app.ui2.ScreenContent;
import app.ui2.ViewerScreenLambda;

import app.ui4.ContentRenderer;
import app.ui4.DispatchLambda;
import app.ui4.ItemListContent;
import app.ui4.ScrollToPageLambda;
import app.ui4.SelectedSemanticsLambda;

import androidx.compose.ui.graphics.Shape;
import graphics.Color3;

import androidx.compose.ui.text.TextStyle;


import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.enums.EnumEntries;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Reflection;


import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

/**
 * Groups the screen's composables as static members; apart from CachedLambda the class keeps no
 * state, so all per-call state lives in the Composer slot table.
 */
public abstract class ChatScreenKt {
    public static final int $stable = 0;
    public static final int $stableLambdas = 0;
    /**
     * Shared composable lambda built once when the class loads; ScreenHeader falls back to it when
     * the caller leaves the actions argument to its default, so every such header reuses this same
     * instance.
     */
    public static final ComposableLambda CachedLambda;

    static {
        // The wrapped body is created once here and passed with tracked set to false, which fits a
        // lambda that captures only a constant.
        ItemListContent defaultActions = new ItemListContent(7);
        CachedLambda = new ComposableLambdaImpl(-1162020176, false, defaultActions);
    }

    /**
     * Draws the floating tab bar: one entry per BottomTab value, with the selected tab derived
     * from pagerState and taps reported through onSelect. Scrolling is not done here; it happens
     * in whatever onSelect does with the chosen tab.
     */
    public static final void BottomNav(PagerState pagerState, Function1 onSelect, Composer composer, int changed) {
        composer.startRestartGroup(1872905950);
        // pagerState fills bits 1 to 3 and onSelect bits 4 to 6; 4 or 32 mean Different, 2 or 16
        // mean Same, and bit 0 from changed forces a run. Both arguments are compared here
        // whatever bits the caller sent.
        int dirty = (composer.changed(pagerState) ? 4 : 2) | changed | (composer.changedInstance(onSelect) ? 32 : 16);
        // Mask 0x13 keeps the force bit and the low flag of each slot; the result is 18 (2 + 16)
        // only when both slots are Same or Static and nothing is forced, the one case where the
        // body may be skipped.
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            HamsPalette palette = (HamsPalette) composer.consume(ThemeLocal.LocalPalette);
            EnumEntries tabs = BottomTab.ENTRIES;
            // True only when pagerState compared as Different, that is bits 1 to 3 equal 4; a Same
            // or Static result keeps the derived state remembered earlier.
            boolean stateChanged = (dirty & 0xe) == 4;
            Object selectedSlot = composer.rememberedValue();
            if (stateChanged || selectedSlot == Composer.Companion.getEmpty()) {
                // derivedStateOf recomputes the selected tab from pager reads, and readers of
                // selectedState recompose only when that derived value changes, not on every
                // scroll frame.
                selectedSlot = SnapshotStateKt.derivedStateOf(new SettingsActionLambda(9, pagerState, tabs));
                composer.updateRememberedValue(selectedSlot);
            }
            State selectedState = (State) selectedSlot;
            RoundedCornerShape shape = Modifiers.rounded(Spacing.glassRadius);
            Modifier insetModifier = WindowInsetsPadding_androidKt.navigationBarsPadding(Modifier.Companion);
            // Padding of 8 goes on three sides of the navigation-bar inset and 0 on the fourth, so
            // the bar floats clear of the system navigation area.
            float padding = 8;
            Modifier filledModifier = SizeKt.fillMaxWidth(Modifiers.padding(insetModifier, padding, 0.0F, padding, padding, 2), 1.0F);
            // The glass fill mixes palette.surface and palette.paper with factor 0.74; border,
            // highlight and a blur of 14 go with it to applyGlassEffect below.
            long surface = ColorPalettes.blend(0.74F, palette.surface, palette.paper);
            long border = palette.glassBorder;
            long highlight = palette.glassHighlight;
            float blur = 14;
            long tint;
            // Dark palettes tint the glass black, light ones with the brand color.
            if (palette.isDark) {
                tint = Color3.BLACK;
            } else {
                tint = palette.brand;
            }
            // Modifier order matters: width and insets first, then the glass effect, then inner
            // padding, then the test tag, so the glass covers the padded area and tests find the
            // whole bar by bottom_nav. 3072 marks the content slot Static and the default mask 6
            // leaves alignment and constraint propagation to the callee.
            BoxWithConstraintsKt.BoxWithConstraints(TestTagKt.testTag(Modifiers.padding(AppUtils.applyGlassEffect(filledModifier, surface, shape, border, highlight, blur, tint), padding, 6), "bottom_nav"), null, false, (Function3) ComposableLambdaKt.rememberComposableLambda(-1382948280, true, new BottomNavContent(tabs, palette, selectedState, pagerState, onSelect, 1), composer, 0), composer, 3072, 6);
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when the body read nothing that can invalidate it;
        // otherwise the scope gets a lambda that calls this function again with the same
        // pagerState, onSelect and changed.
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new ContentRenderer(pagerState, onSelect, changed, 20));
        }
    }

    /**
     * Icon button that forwards to AuthScreens.IconLabelButton with the palette's muted color and
     * the fixed values 40 and 20.
     */
    public static final void IconButton(ImageVector icon, String contentDescription, Function0 onClick, Modifier modifier,
            Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(icon, "icon");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        composer.startRestartGroup(-1629122621);
        int dirty;
        // Each parameter is compared here unless the caller's changed bits already answer for it.
        if ((changed & 0x180) == 0) {
            // onClick sits in slot 2 (bits 7 to 9): 256 means Different, 128 Same. This branch
            // also seeds dirty with changed, so bits the caller supplied for other slots survive.
            dirty = (composer.changedInstance(onClick) ? 256 : 128) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 6) == 0) {
            dirty |= composer.changed(icon) ? 4 : 2;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(contentDescription) ? 32 : 16;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        }
        // 0x493 selects the force bit plus the low flag of all four slots; 1170 is the pattern
        // where each slot is Same or Static, so any Different, Uncertain or forced slot runs the
        // body.
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            // dirty & 0x1ffe passes bits 1 to 12 through unchanged because icon,
            // contentDescription, onClick and modifier keep the same positions in the callee.
            // 0x1b0000 marks slots 5 and 6, the literals 40 and 20, as Static, and 896 sets
            // default bits 7 to 9 so the callee supplies its own values for the three arguments
            // after them.
            AuthScreens.IconLabelButton(icon, contentDescription, onClick, modifier, ((HamsPalette) composer.consume(ThemeLocal.LocalPalette)).muted, 40, 20, 0L, false, 0.0F, composer, dirty & 0x1ffe | 0x1b0000, 896);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new DispatchLambda(icon, contentDescription, onClick, modifier, changed, 7));
        }
    }

    /**
     * Entry screen hosting the paged conversation tabs. It resolves its ProfileViewModel, builds a
     * box holding a status-bar-padded column with the pager, an optional maintenance banner and
     * the bottom bar, and passes each navigation callback into the pager pages unchanged.
     */
    public static final void ConversationsScreen(
            Function1 onOpenConversation,
            Function0 onOpenContacts,
            Function0 onOpenSearch,
            Function0 onOpenSettings,
            Function0 onOpenProfile,
            Function0 onOpenCalls,
            Function1 onSelectChat,
            Function1 onSelectGroup,
            String query,
            Function0 onOpenNotifications,
            Function2 onAction,
            Function2 onDismiss,
            ProfileViewModel viewModel,
            Composer composer,
            int changed) {
        Intrinsics.checkNotNullParameter(onOpenConversation, "onOpenConversation");
        Intrinsics.checkNotNullParameter(onOpenContacts, "onOpenContacts");
        Intrinsics.checkNotNullParameter(onOpenSearch, "onOpenSearch");
        Intrinsics.checkNotNullParameter(onOpenSettings, "onOpenSettings");
        composer.startRestartGroup(-297530837);
        int dirtyFirst = changed | (composer.changedInstance(onOpenConversation) ? 4 : 2);
        // Ten arguments fill slots 0 to 9 of dirty at three bits each; query uses changed because
        // it is a value, the others use changedInstance because lambdas are compared by identity.
        int dirty = dirtyFirst | (composer.changedInstance(onOpenContacts) ? 32 : 16) | (composer.changedInstance(onOpenSearch) ? 256 : 128)
                | (composer.changedInstance(onOpenSettings) ? 2048 : 1024) | (composer.changedInstance(onOpenProfile) ? 16384 : 8192)
                | (composer.changedInstance(onOpenCalls) ? 131072 : 65536) | (composer.changedInstance(onSelectChat) ? 1048576 : 524288)
                | (composer.changedInstance(onSelectGroup) ? 8388608 : 4194304) | (composer.changed(query) ? 67108864 : 33554432)
                | (composer.changedInstance(onOpenNotifications) ? 536870912 : 268435456);
        // The last three arguments go into a second word: onAction in slot 0, onDismiss in slot 1,
        // and 0x80 writes Same into slot 2 so viewModel never forces a run by itself.
        int dirtyExtra = (composer.changedInstance(onAction) ? 4 : 2) | (composer.changedInstance(onDismiss) ? 32 : 16) | 0x80;
        ProfileViewModel resolvedViewModel;
        // Skips only when all ten slots of dirty are Same or Static with no force bit (306783378
        // is that pattern under mask 0x12492493) and onAction and onDismiss are also unchanged in
        // dirtyExtra.
        if (composer.shouldExecute((0x12492493 & dirty) != 306783378 || (dirtyExtra & 0x93) != 146, dirty & 1)) {
            composer.startDefaults();
            ProfileViewModel screenViewModel;
            // On a forced restart with valid defaults, the defaults group is skipped and the
            // viewModel carried by the restart lambda is reused; in every other run the view model
            // is resolved from the store owner below, whatever viewModel argument was passed.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                screenViewModel = viewModel;
            } else {
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 0);
                if (owner == null) {
                    // Fails fast when the composition provides no ViewModelStoreOwner, since there
                    // is no store to scope the view model to.
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                ViewModelProvider.Factory resolutionScope = AppUtils.rememberViewModelFactory(owner, composer);
                // Owners that supply default creation extras pass them on; any other owner gets
                // CreationExtras.Empty.
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                        : CreationExtras.Empty.INSTANCE;
                // Looked up by the Kotlin class of ProfileViewModel with a null key, using the
                // remembered factory and the extras chosen above.
                screenViewModel = (ProfileViewModel) ChatScreens.obtainViewModel(Reflection.getOrCreateKotlinClass(ProfileViewModel.class), owner, null, resolutionScope, extras, composer);
            }
            composer.endDefaults();
            // uiState feeds the top bar and the pager pages; bannerState decides below whether the
            // maintenance banner is composed.
            State uiState = AppUtils.collectAsLifecycleState(screenViewModel.uiState, composer);
            State bannerState = AppUtils.collectAsLifecycleState(screenViewModel.appStateFlow, composer);
            Object pageCount = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The page-count lambda is remembered once without keys, so the pager keeps receiving
            // the same function instance.
            if (pageCount == empty) {
                pageCount = new PageCountLambda(11);
                composer.updateRememberedValue(pageCount);
            }
            // The pager is created with page 0 and offset 0; 384 marks the page-count slot Static,
            // and the default mask 3 leaves the first two arguments to the callee.
            PagerState pagerState = PagerStateKt.rememberPagerState(0, 0.0F, (Function0) pageCount, composer, 384, 3);
            Object scopeSlot = composer.rememberedValue();
            if (scopeSlot == empty) {
                // One coroutine scope for this composition point, created on first insertion and
                // then reused; it is handed to both the back callback and the tab-select callback.
                scopeSlot = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
                composer.updateRememberedValue(scopeSlot);
            }
            CoroutineScope coroutineScope = (CoroutineScope) scopeSlot;
            // back goes to the first page before leaving the screen
            boolean notOnFirstPage = pagerState.getCurrentPage() != 0;
            // The back callback is rebuilt only when the scope or pager instance changes, so
            // BackHandler is not handed a new lambda on each recomposition.
            boolean backChanged = composer.changedInstance(coroutineScope) | composer.changed(pagerState);
            Object onBack = composer.rememberedValue();
            if (backChanged || onBack == empty) {
                onBack = new SettingsActionLambda(8, coroutineScope, pagerState);
                composer.updateRememberedValue(onBack);
            }
            // The enabled flag is recomputed each composition from the current page; on page 0
            // this handler stays disabled and system back passes to outer handlers.
            BackHandlerKt.BackHandler(notOnFirstPage, (Function0) onBack, composer, 0, 0);
            // Top bar content captures onOpenSettings and uiState, is remembered under its key and
            // then passed into the pager pages.
            ComposableLambda topBar = ComposableLambdaKt.rememberComposableLambda(505037194, true, new ComposeScreenLambda(onOpenSettings, false, uiState, 8), composer, 0);
            Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            // Background paints the paper color and the cached gradient behind the whole screen;
            // the test tag lets UI tests locate the root.
            Modifier screenModifier = TestTagKt.testTag(Background(fillMaxSize, composer), "conversations_screen");
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int compositeKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, screenModifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
            // Node emission follows a fixed sequence: start a reusable node, create it on
            // insertion or reuse it otherwise, then set measure policy, composition locals, key
            // hash and modifier; each startReusableNode here needs its own endNode further down.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposerUtils.set(boxPolicy, composer, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposerUtils.set(localMap, composer, setLocalMap);
            Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only on insertion or when the remembered value differs, so
            // an unchanged node is not rewritten on each pass.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKey)) {
                Bits.keyHash(compositeKey, composer, compositeKey, setCompositeKey);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposerUtils.set(materialized, composer, setModifier);
            // The inner column adds status-bar padding, so content starts below the system bar
            // while the box background still reaches the top edge.
            Modifier columnModifier = WindowInsetsPadding_androidKt.statusBarsPadding(fillMaxSize);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int columnKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(columnPolicy, composer, setMeasurePolicy);
            ComposerUtils.set(columnLocalMap, composer, setLocalMap);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKey)) {
                Bits.keyHash(columnKey, composer, columnKey, setCompositeKey);
            }
            ComposerUtils.set(columnMaterialized, composer, setModifier);
            if (!(1.0F > 0.0)) {
                InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            // Weight 1 with fill true gives the pager all the height left after the banner and
            // bottom bar are measured.
            Modifier pagerModifier = SizeKt.fillMaxWidth(new LayoutWeightElement(1.0F, true), 1.0F);
            Object pageKey = composer.rememberedValue();
            if (pageKey == empty) {
                // Page key lambda, remembered once without keys like the page-count lambda.
                pageKey = new PageKeyLambda(23);
                composer.updateRememberedValue(pageKey);
            }
            // Each page receives all navigation callbacks, the shared top bar, the query, the
            // pager state and uiState, so the pages decide what each callback opens.
            ComposeCalls.HorizontalPager(pagerState, pagerModifier, null, null, 0, 0.0F, null, null, false, (Function1) pageKey, null, null, null, ComposableLambdaKt.rememberComposableLambda(-2136025880, true, new ProfileTabPager(onOpenConversation, onOpenContacts, onOpenSearch, topBar,
                    onOpenProfile, onOpenCalls, onSelectChat, onSelectGroup, query, onOpenNotifications, pagerState,
                    onAction, onDismiss, uiState), composer, 0), composer, 24576, 24582, 15340);
            app.status.MaintenanceBanner banner = (app.status.MaintenanceBanner) bannerState.getValue();
            // The two replace groups use distinct keys, so the banner and no-banner branches keep
            // separate slots and hiding the banner drops its remembered dismiss reference.
            if (banner == null) {
                composer.startReplaceGroup(-430910502);
                composer.endReplaceGroup();
                resolvedViewModel = screenViewModel;
            } else {
                composer.startReplaceGroup(-430910501);
                boolean viewModelChanged = composer.changedInstance(screenViewModel);
                Object dismiss = composer.rememberedValue();
                resolvedViewModel = screenViewModel;
                if (viewModelChanged || dismiss == empty) {
                    // Function reference to dismissBanner on the current view model, rebuilt when
                    // the view model instance changes so the banner always dismisses through the
                    // instance in use.
                    dismiss = new ReportUiAction(0, screenViewModel, ProfileViewModel.class, "dismissBanner",
                            "dismissBanner()V", 0, 0, 15);
                    composer.updateRememberedValue(dismiss);
                }
                MaintenanceBanner(banner, (Function0) (FunctionReferenceImpl) dismiss, composer, 0);
                composer.endReplaceGroup();
            }
            boolean selectChanged = composer.changedInstance(coroutineScope) | composer.changed(pagerState);
            Object onSelect = composer.rememberedValue();
            if (selectChanged || onSelect == empty) {
                onSelect = new ScrollToPageLambda(coroutineScope, pagerState, 1);
                composer.updateRememberedValue(onSelect);
            }
            // Placed last in the column, under the banner; its select callback is rebuilt only
            // when the scope or pager instance changes.
            BottomNav(pagerState, (Function1) onSelect, composer, 0);
            // This endNode closes the column and the next one the outer box, matching the two
            // startReusableNode calls above.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
            // When skipped, the incoming viewModel is kept so the restart lambda below still
            // receives a view model.
            resolvedViewModel = viewModel;
        }
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            // The restart lambda carries resolvedViewModel rather than the raw argument, so a
            // later forced restart that skips defaults reuses the instance resolved in this pass.
            recomposeScope.updateScope(new ConversationsScreenRestart(onOpenConversation, onOpenContacts, onOpenSearch,
                    onOpenSettings, onOpenProfile, onOpenCalls, onSelectChat, onSelectGroup, query,
                    onOpenNotifications, onAction, onDismiss, resolvedViewModel, changed));
        }
    }

    /**
     * Header with back action, title, optional subtitle, trailing text and actions. Bits 3, 4 and
     * 5 of defaults mark backLabel, trailingText and actions as left to their default values.
     */
    public static final void ScreenHeader(String title, Function0 onBack, String subtitle, String backLabel,
            String trailingText, Function3 actions, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(onBack, "onBack");
        composer.startRestartGroup(404675497);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onBack) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(subtitle) ? 256 : 128;
        }
        // A defaulted backLabel gets Static (0xc00) in its slot so it never counts as changed;
        // otherwise it is compared unless the caller already supplied bits.
        int backLabelDefault = defaults & 8;
        String backText = backLabel;
        if (backLabelDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(backLabel) ? 2048 : 1024;
        }
        int trailingDefault = defaults & 0x10;
        String trailing = trailingText;
        if (trailingDefault != 0) {
            // Same rule for trailingText in slot 4: 0x6000 is Static, 16384 Different, 8192 Same.
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(trailingText) ? 16384 : 8192;
        }
        int actionsDefault = defaults & 0x20;
        Function3 headerActions = actions;
        if (actionsDefault != 0) {
            // Same rule for actions in slot 5, compared by identity because it is a lambda.
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(actions) ? 131072 : 65536;
        }
        // Mask 0x12493 checks the force bit and the low flag of slots 0 to 5; 74898 means all six
        // are Same or Static, the only case that may skip.
        if (composer.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            // Defaults are applied only when the body runs: a fixed back label, no trailing text
            // and the shared CachedLambda as actions. On a skip these locals keep the passed
            // values, but the restart lambda still gets defaults and reapplies them.
            if (backLabelDefault != 0) {
                backText = "\u0631\u062c\u0648\u0639";
            }
            if (trailingDefault != 0) {
                trailing = null;
            }
            if (actionsDefault != 0) {
                headerActions = ChatScreenKt.CachedLambda;
            }
            HamsPalette palette = (HamsPalette) composer.consume(ThemeLocal.LocalPalette);
            long background = palette.paper;
            Shape rectangleShape = RectangleShapeKt.getRectangleShape();
            // Status-bar padding is added after the paper background, so the color also fills the
            // area behind the status bar.
            Modifier headerModifier = WindowInsetsPadding_androidKt.statusBarsPadding(Modifiers.background(Modifier.Companion, background, rectangleShape));
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int compositeKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, headerModifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(columnPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerUtils.set(localMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKey)) {
                Bits.keyHash(compositeKey, composer, compositeKey, setCompositeKey);
            }
            ComposerUtils.set(materialized, composer, ComposeUiNode.Companion.getSetModifier());
            // ContentSection draws the row; 6 marks its content slot Static, so that function
            // leans on this remembered lambda recomposing by itself rather than on argument
            // comparison.
            ContentSection(ComposableLambdaKt.rememberComposableLambda(104124073, true, new ViewerScreenLambda(onBack, backText, subtitle, headerActions, palette, title, trailing), composer, 0), composer, 6);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            // The restart lambda receives the original changed and defaults masks; backText,
            // trailing and headerActions hold resolved defaults whenever the body ran.
            recomposeScope.updateScope(new HeaderContentLambda(title, onBack, subtitle, backText, trailing, headerActions,
                    changed, defaults));
        }
    }

    /**
     * Banner row with a fixed label, the banner text and a dismiss button; ConversationsScreen
     * composes it only while the banner flow holds a non-null value.
     */
    public static final void MaintenanceBanner(app.status.MaintenanceBanner banner, Function0 onDismiss, Composer composer, int changed) {
        composer.startRestartGroup(1823467735);
        int dirty = changed | (composer.changed(banner) ? 4 : 2) | (composer.changedInstance(onDismiss) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            HamsPalette palette = (HamsPalette) composer.consume(ThemeLocal.LocalPalette);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // Outer padding, full width, a rounded clip of bannerRadius and the brandSoft fill
            // apply in that order, so the clip shapes the fill and the outer padding stays outside
            // it.
            Modifier backgroundModifier = Modifiers.background(ClipKt.clip(SizeKt.fillMaxWidth(Modifiers.padding(modifierCompanion, 12, 4), 1.0F), Modifiers.rounded(Spacing.bannerRadius)), palette.brandSoft, RectangleShapeKt.getRectangleShape());
            float verticalPadding = 6;
            Modifier paddedModifier = Modifiers.padding(backgroundModifier, 14, verticalPadding, 2, verticalPadding);
            Object semantics = composer.rememberedValue();
            if (semantics == Composer.Companion.getEmpty()) {
                // Remembered once without keys; the true passed to semantics merges the row's
                // children into one accessibility node.
                semantics = new BannerSemanticsLambda(24);
                composer.updateRememberedValue(semantics);
            }
            Modifier rowModifier = TestTagKt.testTag(SemanticsModifierKt.semantics(paddedModifier, true, (Function1) semantics), "banner_maintenance");
            // Children sit 8 apart and are centered vertically; 54 marks both policy arguments
            // Static.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(BoxAlignments.spacedBy(8), centerVertically, composer, 54);
            int compositeKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(rowPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerUtils.set(localMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKey)) {
                Bits.keyHash(compositeKey, composer, compositeKey, setCompositeKey);
            }
            ComposerUtils.set(materialized, composer, ComposeUiNode.Companion.getSetModifier());
            TextStyle footnote = Typography.footnote;
            TextStyle labelStyle = AppTypography.resolve(footnote);
            long labelColor;
            // Label color: warn gives gold. Otherwise brand is boxed and then dropped on dark
            // palettes, so light palettes get brand and dark ones muted; for example isDark true
            // with warn false yields palette.muted.
            if (banner.warn) {
                labelColor = palette.gold;
            } else {
                long accent = palette.brand;
                Color accentColor = Color3.box(accent);
                if (palette.isDark) {
                    accentColor = null;
                }
                labelColor = accentColor != null ? Color3.unbox(accentColor) : palette.muted;
            }
            // Fixed label in the footnote style resolved through AppTypography; 6 marks the text
            // slot Static because it is a literal.
            TextComponent.Text("\u0645\u0646 \u0641\u0631\u064a\u0642 \u0633\u0631\u0627\u0628", null, labelColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 6, 0, 131066);
            String message = banner.text;
            long messageColor = palette.brand;
            if (!(1.0F > 0.0)) {
                InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            // Weight 1 lets the message take the width left between the label and the dismiss
            // button.
            TextComponent.Text(message, new LayoutWeightElement(1.0F, true), messageColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, footnote, composer, 0, 0, 131064);
            // dirty >> 3 & 0xe moves onDismiss's bits from slot 1 to slot 0, where
            // Material.IconButton takes onClick; a Different onDismiss (32) becomes 4. 0x180030
            // marks the modifier and content slots Static.
            Material.IconButton(onDismiss, TestTagKt.testTag(Modifiers.size(modifierCompanion, 36), "banner_maintenance_dismiss"), ComposableLambdaKt.rememberComposableLambda(2078676757, true, new ProfileSectionContent(0, palette), composer, 0), composer, dirty >> 3 & 0xe | 0x180030);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new ContentRenderer(banner, onDismiss, changed, 21));
        }
    }

    /**
     * Tab item: an icon in a fixed box above a label, both driven by progress, with selected
     * exposed through semantics and onClick through a press-scaling modifier.
     */
    public static final void InfoRow(
            String label,
            ImageVector icon,
            float progress,
            boolean selected,
            Function0 onClick,
            Modifier modifier,
            Composer composer,
            int changed) {
        composer.startRestartGroup(-2093975463);
        int dirty = changed | (composer.changed(label) ? 4 : 2) | (composer.changed(icon) ? 32 : 16)
                | (composer.changed(progress) ? 256 : 128) | (composer.changed(selected) ? 2048 : 1024)
                | (composer.changedInstance(onClick) ? 16384 : 8192) | (composer.changed(modifier) ? 131072 : 65536);
        if (composer.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            HamsPalette palette = (HamsPalette) composer.consume(ThemeLocal.LocalPalette);
            // Tint blends palette.muted and palette.brand by progress, so icon and label color
            // move together as progress changes.
            long tint = Color3.lerp(progress, palette.muted, palette.brand);
            // Clipping before the press modifier makes the pressed area follow the rounded
            // infoRadius shape; label is passed along with the click handler.
            Modifier pressModifier = AppUtils.pressScaleModifier(ClipKt.clip(modifier, Modifiers.rounded(Spacing.infoRadius)), onClick,
                    false, 0.0F, 4, label, composer, 6);
            // Rebuilds the semantics block when label (bits 1 to 3 equal 4) or selected (bits 10
            // to 12 equal 2048) compared as Different.
            boolean semanticsChanged = (dirty & 0xe) == 4 | (dirty & 0x1c00) == 2048;
            Object semantics = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (semanticsChanged || semantics == empty) {
                semantics = new SelectedSemanticsLambda(label, 1, selected);
                composer.updateRememberedValue(semantics);
            }
            Modifier semanticsModifier = SemanticsModifierKt.semantics(pressModifier, false, (Function1) semantics);
            float spacing = 4;
            // Vertical padding of 4 around the column, with the same 4 as the gap between icon box
            // and label.
            Modifier columnModifier = Modifiers.paddingSymmetric(0.0F, spacing, 1, semanticsModifier);
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(BoxAlignments.spacedBy(spacing), centerHorizontally, composer, 54);
            int compositeKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposerUtils.set(columnPolicy, composer, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposerUtils.set(localMap, composer, setLocalMap);
            Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKey)) {
                Bits.keyHash(compositeKey, composer, compositeKey, setCompositeKey);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposerUtils.set(materialized, composer, setModifier);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // A fixed 64 by 34.4 box centers the 21.6 icon, so every tab item lines up at the same
            // height.
            Modifier indicatorModifier = Modifiers.size(modifierCompanion, 64, (float) 34.4);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int boxKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, indicatorModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(boxPolicy, composer, setMeasurePolicy);
            ComposerUtils.set(boxLocalMap, composer, setLocalMap);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxKey)) {
                Bits.keyHash(boxKey, composer, boxKey, setCompositeKey);
            }
            ComposerUtils.set(boxMaterialized, composer, setModifier);
            Modifier iconModifier = Modifiers.size(modifierCompanion, (float) 21.6);
            // The layer block depends only on progress, so it is rebuilt when progress compared as
            // Different (bits 7 to 9 equal 256).
            boolean progressChanged = (dirty & 0x380) == 256;
            Object layer = composer.rememberedValue();
            if (progressChanged || layer == empty) {
                layer = new DrawModifier(2, progress);
                composer.updateRememberedValue(layer);
            }
            // dirty >> 3 & 0xe moves icon's bits from slot 1 to slot 0 of Material.Icon; 0x30
            // marks the null contentDescription Static, leaving the label to carry the meaning.
            Material.Icon(icon, null, GraphicsLayerModifierKt.graphicsLayer(iconModifier, (Function1) layer), tint, composer, dirty >> 3 & 0xe | 0x30, 0);
            // Closes the icon box; the label below is its sibling inside the column.
            composer.endNode();
            // the label keeps the density but caps the font scale
            ProvidableCompositionLocal localDensity = CompositionLocalsKt.getLocalDensity();
            Density density = (Density) composer.consume(localDensity);
            float densityValue = density.getDensity();
            float fontScale = density.getFontScale();
            // For example, fontScale 1.5 becomes 1.3, while 1.0 or 0.85 pass through unchanged.
            float cappedFontScale = fontScale > 1.3F ? 1.3F : fontScale;
            // Only the label lambda sees the replaced Density; the icon above keeps the ambient
            // one.
            CompositionLocalKt.CompositionLocalProvider(localDensity.provides(DensityKt.Density(densityValue, cappedFontScale)), (Function2) ComposableLambdaKt.rememberComposableLambda(-1435164913, true, new TextDrawLambda(progress, tint, label), composer, 0), composer, 56);
            // Closes the column started above.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new ContentLambda(label, icon, progress, selected, onClick, modifier, changed));
        }
    }

    /**
     * Row shell for headers: full width, at least HEADER_HEIGHT tall, surface background with a
     * gradient drawn on it, horizontal padding 12, children 8 apart and centered vertically.
     * content is never compared through the composer; only the caller's bits decide whether it
     * counts as changed.
     */
    public static final void ContentSection(ComposableLambda content, Composer composer, int changed) {
        composer.startRestartGroup(-1648772743);
        // (changed & 3) == 2 means slot 0 is Same or Static with no force bit; ScreenHeader passes
        // 6, which gives exactly that, so this body may be skipped whenever the composer allows
        // it.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            HamsPalette palette = (HamsPalette) composer.consume(ThemeLocal.LocalPalette);
            Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            Modifier backgroundModifier = Modifiers.background(Modifiers.paddingSymmetric(0.0F, 6, 1, Modifiers.heightIn(ThemeSizes.HEADER_HEIGHT, 0.0F, 2, fillWidth)), palette.surface, RectangleShapeKt.getRectangleShape());
            boolean paletteChanged = composer.changed(palette);
            Object drawLambda = composer.rememberedValue();
            if (paletteChanged || drawLambda == Composer.Companion.getEmpty()) {
                // The gradient painter depends only on palette, so a palette change rebuilds it;
                // it is built with 1 here and with 0 in Background.
                drawLambda = new GradientDrawLambda(1, palette);
                composer.updateRememberedValue(drawLambda);
            }
            // drawBehind comes after the background in the chain, so the gradient paints over the
            // surface color and beneath the row's children.
            Modifier rowModifier = Modifiers.paddingSymmetric(12, 0.0F, 2, DrawModifierKt.drawBehind(backgroundModifier, (Function1) drawLambda));
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(BoxAlignments.spacedBy(8), centerVertically, composer, 54);
            int compositeKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(rowPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerUtils.set(localMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKey)) {
                Bits.keyHash(compositeKey, composer, compositeKey, setCompositeKey);
            }
            ComposerUtils.set(materialized, composer, ComposeUiNode.Companion.getSetModifier());
            // Children run inside RowScope so they can use row-only modifiers such as weight; 54
            // marks the first two slots Static.
            content.invoke(RowScopeInstance.INSTANCE, composer, 54);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new ScreenContent(content, changed, 3));
        }
    }

    /**
     * Modifier extension that reads the palette and remembers its draw lambda, so it has to be
     * called during composition at a stable position. The paper fill is drawn first, then the
     * cached gradient on top.
     */
    public static final Modifier Background(Modifier modifier, Composer composer) {
        Intrinsics.checkNotNullParameter(modifier, "<this>");
        HamsPalette palette = (HamsPalette) composer.consume(ThemeLocal.LocalPalette);
        Modifier backgroundModifier = Modifiers.background(modifier, palette.paper, RectangleShapeKt.getRectangleShape());
        boolean paletteChanged = composer.changed(palette);
        Object drawLambda = composer.rememberedValue();
        // drawWithCache keeps what it builds until size or the lambda changes; keeping this lambda
        // stable except on palette changes lets that cache survive recompositions.
        if (paletteChanged || drawLambda == Composer.Companion.getEmpty()) {
            drawLambda = new GradientDrawLambda(0, palette);
            composer.updateRememberedValue(drawLambda);
        }
        return DrawModifierKt.drawWithCache(backgroundModifier, (Function1) drawLambda);
    }
}
