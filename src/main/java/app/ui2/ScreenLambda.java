/*
 * Runs one of several bodies of a three-argument function, chosen by caseIndex, over the three
 * values captured at construction and the three arguments passed to invoke. Most bodies are
 * Compose content: they get a layout scope, the Composer and an Integer of change flags, build
 * toolbars, button rows, a details sheet, a navigation host, suggestion chips or a notice card,
 * and skip themselves when the flags and the composer allow it. Case 8 is not composable: it
 * receives a conversation, a peer and a call kind, and starts a permission request for a call.
 * Callbacks are stored with remember-style slots keyed on the captured objects, so they keep the
 * same identity across recompositions. Every body returns Unit.INSTANCE, and an index with no case
 * throws IllegalStateException.
 */
package app.ui2;



import androidx.compose.foundation.layout.SizeKt;
import app.auth.ui.AuthScreens;
import androidx.activity.compose.ManagedActivityResultLauncher;
import app.call2.CallKind;
import app.call2.CallManager2;
import app.call2.CallPeer;
import app.call2.CallUiState;
import android.content.Context;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import app.media6.DownloadStatus;
import app.model.SessionStatus;
import app.register.CodeEntryViewModel;
import app.register.HandleUi;
import app.register.NavigationLambda;
import androidx.compose.ui.Modifier;
import app.ui.ActionDispatcher;
import app.ui4.ConversationViewModel2;
import app.ui4.LoadFailure;
import app.ui4.PanelComposables;
import kotlin.jvm.internal.FunctionReference;
import kotlin.Triple;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.FlowRowScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.graphics.vector.ImageVector;
import app.call3.CallComponentsKt;
import app.dialog.Icons;
import androidx.compose.runtime.State;
import widgets.GroupsTab;
import app.profile.ChatScreenKt;
import app.settings.FieldUpdater;
import app.settings.SessionAction2;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.text.TextStyle;
import app.dispatch4.TextComponent;
import app.layout.Modifiers;
import app.theme.HamsPalette;
import app.theme.Typography;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.internal.InlineClassHelperKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.node.ComposeUiNode;
import app.media5.ComposerUtils;
import app.util.AppUtils;
import java.util.List;
import kotlin.Pair;
import kotlin.jvm.functions.Function2;

/**
 * Composable lambda bodies shared by several screens; {@link #caseIndex} selects which one runs;
 * 0 is the groups tab's top bar (GroupsTab.TabGroupsScreen), 3 the viewers' details sheet
 * (PanelComposables.showViewerInfoPanel), 9 the calls tab's top bar (CallComponentsKt.CallsContent),
 * 11 NoticeDialog's card (the notice and its OK); the bars' buttons are ChatScreenKt.IconButton.
 * The bodies that nothing in the program builds, whose names exist nowhere, are gone: 5, 10 and 12
 * (the old default).
 */
public final class ScreenLambda implements Function3 {
    /**
     * Picks the branch in invoke; only 0 to 4, 6 to 9 and 11 have bodies, and any other value
     * throws when invoke runs.
     */
    public final int caseIndex;
    /**
     * Each case gives value1, value2 and value3 its own meaning; for example, case 2 keeps the
     * note state in value1, the save callback in value2 and the rating state in value3.
     */
    public final Object value1;
    public final Object value2;
    public final Object value3;

    /**
     * General constructor: stores the index and the three values in the same order they are
     * passed.
     */
    public ScreenLambda(int i, Object obj, Object obj2, Object obj3) {
        this.caseIndex = i;
        this.value1 = obj;
        this.value2 = obj2;
        this.value3 = obj3;
    }

    /**
     * For composable cases obj is the receiver scope, obj2 the Composer and obj3 the boxed change
     * flags; case 8 instead reads obj, obj2 and obj3 as conversation id, peer and call kind.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Object value$iv;
        switch (this.caseIndex) {
            case 0:
                ComposableLambda content = (ComposableLambda) this.value1;
                GroupsViewModel vm = (GroupsViewModel) this.value2;
                State uiState = (MutableState) this.value3;
                // In the flags, bit 0 forces execution and each later group of three bits marks
                // whether one parameter is the same or has changed.
                RowScope $this$ShellHeader = (RowScope) obj;
                Composer $composer = (Composer) obj2;
                int $dirty = (Integer) obj3;
                Intrinsics.checkNotNullParameter($this$ShellHeader, "$this$ShellHeader");
                // When the scope's bits are still zero (not yet known), the composer is asked
                // about the scope: 4 means it changed and 2 means it is the same, so later tests
                // can rely on those bits.
                if (($dirty & 6) == 0) {
                    $dirty |= $composer.changed($this$ShellHeader) ? 4 : 2;
                }
                // The mask 19 keeps bit 0, the scope's "same" bit 2 and bit 16; for example a
                // value of 18 lets the composer skip, while 20 (scope changed) gives 16 and runs
                // the body. The composer may still run it if it cannot skip.
                if ($composer.shouldExecute(($dirty & 19) != 18, $dirty & 1)) {
                    // The caller's content comes first, so its items sit at the start of the row
                    // before the search bar; it gets only the scope's bits (mask 14).
                    content.invoke($this$ShellHeader, $composer, $dirty & 14);
                    // The query is read from the state inside the composition, so a new
                    // GroupsUiState makes this body run again with the new text.
                    String query = ((GroupsUiState) uiState.getValue()).query;
                    // The onQuery reference is rebuilt only when a different view model instance
                    // arrives; otherwise the same object is passed on, so the search bar sees a
                    // stable callback.
                    boolean invalid$iv$iv = $composer.changedInstance(vm);
                    Object it = $composer.rememberedValue();
                    if (invalid$iv$iv || it == Composer.Companion.getEmpty()) {
                        it = new WhisperFunctionRef(1, vm, GroupsViewModel.class, "onQuery", "onQuery(Ljava/lang/String;)V", 0, 0, 0);
                        $composer.updateRememberedValue(it);
                    }
                    // The bar gets weight 1 with fill, so it takes whatever width the content and
                    // the create button leave.
                    GroupsTab.GroupSearchBar(query, (Function1) (FunctionReference) it, $this$ShellHeader.weight(Modifier.Companion, 1.0f, true), $composer, 0);
                    ImageVector vector = Icons.PLUS;
                    // The Arabic description reads "Create a new group" and is what accessibility
                    // services announce for the plus icon.
                    String contentDescription = "إنشاء مجموعة جديدة";
                    // Same keying as the query callback: the startCreate reference is tied to the
                    // current view model instance.
                    invalid$iv$iv = $composer.changedInstance(vm);
                    Object it2 = $composer.rememberedValue();
                    if (invalid$iv$iv || it2 == Composer.Companion.getEmpty()) {
                        it2 = new ActionDispatcher(0, vm, GroupsViewModel.class, "startCreate", "startCreate()V", 0, 0, 1);
                        $composer.updateRememberedValue(it2);
                    }
                    ChatScreenKt.IconButton(vector, contentDescription, (Function0) (FunctionReference) it2, TestTagKt.testTag(Modifier.Companion, "groups_create"), $composer, 3126);
                    value$iv = Unit.INSTANCE;
                } else {
                    // On a skip the composer keeps the group's previous output unchanged.
                    $composer.skipToGroupEnd();
                    value$iv = Unit.INSTANCE;
                }
                return value$iv;
            case 1:
                LoadFailure state = (LoadFailure) this.value1;
                // The retry flag decides both whether the retry button appears and the last
                // argument of the open-elsewhere button.
                boolean canRetry = state.retry;
                ConversationViewModel2 vm2 = (ConversationViewModel2) this.value2;
                Context context = (Context) this.value3;
                RowScope $this$ViewerState = (RowScope) obj;
                Composer $composer2 = (Composer) obj2;
                int $dirty2 = (Integer) obj3;
                Intrinsics.checkNotNullParameter($this$ViewerState, "$this$ViewerState");
                // Mask 17 tests only the force bit and bit 16: a value of 16 allows a skip, 17
                // forces the body. The scope is not checked here.
                if ($composer2.shouldExecute(($dirty2 & 17) != 16, $dirty2 & 1)) {
                    if (canRetry) {
                        // Each branch opens exactly one replaceable group, with a distinct key for
                        // the button case, so the single endReplaceGroup after the if always
                        // matches.
                        $composer2.startReplaceableGroup(-24136281);
                        boolean invalid$iv$iv2 = $composer2.changedInstance(vm2);
                        Object it3 = $composer2.rememberedValue();
                        if (invalid$iv$iv2 || it3 == Composer.Companion.getEmpty()) {
                            // The retry button calls load on the conversation view model; the
                            // reference is rebuilt only when the view model changes.
                            it3 = new ActionDispatcher(0, vm2, ConversationViewModel2.class, "load", "load()V", 0, 0, 12);
                            $composer2.updateRememberedValue(it3);
                        }
                        // The label reads "Retry"; its last argument is false.
                        PanelComposables.textActionButton(6, 12, null, "إعادة المحاولة", $composer2, (Function0) (FunctionReference) it3, false);
                    } else {
                        $composer2.startReplaceableGroup(-760604590);
                    }
                    $composer2.endReplaceGroup();
                    if (state.openElsewhere) {
                        $composer2.startReplaceableGroup(-24133136);
                        // The task captures both the view model and the Context, so a change in
                        // either rebuilds it instead of keeping a stale Context.
                        boolean invalid$iv$iv3 = $composer2.changedInstance(vm2) | $composer2.changedInstance(context);
                        Object it4 = $composer2.rememberedValue();
                        if (invalid$iv$iv3 || it4 == Composer.Companion.getEmpty()) {
                            it4 = new DispatchTask(9, vm2, context);
                            $composer2.updateRememberedValue(it4);
                        }
                        // The label reads "Open with another app"; its last argument is true only
                        // when no retry button was shown, so with both buttons visible both get
                        // false.
                        PanelComposables.textActionButton(6, 8, null, "فتح بتطبيقٍ آخر", $composer2, (Function0) it4, !canRetry);
                    } else {
                        $composer2.startReplaceableGroup(-760604590);
                    }
                    $composer2.endReplaceGroup();
                } else {
                    $composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                // These three come from the (MutableState, MutableState, Function0) constructor,
                // which stores them in this crossed order.
                MutableState draftRating = (MutableState) this.value3;
                MutableState draftNote = (MutableState) this.value1;
                Function0 save = (Function0) this.value2;
                RowScope $this$ViewerState2 = (RowScope) obj;
                Composer $composer3 = (Composer) obj2;
                int $dirty3 = (Integer) obj3;
                Intrinsics.checkNotNullParameter($this$ViewerState2, "$this$ViewerState");
                if ($composer3.shouldExecute(($dirty3 & 17) != 16, $dirty3 & 1)) {
                    // The reset action is keyed on both state holders, so replacing either one
                    // gives a new action bound to the new holders.
                    boolean invalid$iv$iv4 = $composer3.changed(draftRating) | $composer3.changed(draftNote);
                    Object it5 = $composer3.rememberedValue();
                    if (invalid$iv$iv4 || it5 == Composer.Companion.getEmpty()) {
                        it5 = new StateResetAction(draftRating, draftNote, 5);
                        $composer3.updateRememberedValue(it5);
                    }
                    // The "Retry" button runs the reset action built from the two drafts.
                    PanelComposables.textActionButton(6, 12, null, "إعادة المحاولة", $composer3, (Function0) it5, false);
                    // The "Save" button takes the captured callback as is; it is fixed for this
                    // instance, so it needs no remembered slot. Its last argument is true, unlike
                    // the retry button's.
                    PanelComposables.textActionButton(390, 8, null, "حفظ", $composer3, save, true);
                } else {
                    $composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                HamsPalette detailColors = (HamsPalette) this.value1;
                List rows = (List) this.value2;
                String comment = (String) this.value3;
                ColumnScope $this$HamsBottomPanel = (ColumnScope) obj;
                Composer $composer4 = (Composer) obj2;
                int $dirty4 = (Integer) obj3;
                Intrinsics.checkNotNullParameter($this$HamsBottomPanel, "$this$HamsBottomPanel");
                if ($composer4.shouldExecute(($dirty4 & 17) != 16, $dirty4 & 1)) {
                    // Padding of 20 goes on three sides and 12 on the last; the 12 is used again
                    // as the gap above the comment label.
                    float f = 20;
                    float f2 = 12;
                    Modifier infoModifier = TestTagKt.testTag(Modifiers.padding(Modifier.Companion, f, f, f, f2), "viewer_info");
                    // The column is built inline: a top-arranged, start-aligned measure policy,
                    // then a node that is created on first insertion or reused on later passes.
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), $composer4, 0);
                    int hashCode = Long.hashCode($composer4.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = $composer4.getCurrentCompositionLocalMap();
                    Modifier materializedModifier = ComposedModifierKt.materializeModifier($composer4, infoModifier);
                    Function0 factory$iv = ComposeUiNode.Companion.getConstructor();
                    $composer4.startReusableNode();
                    if ($composer4.getInserting()) {
                        $composer4.createNode(factory$iv);
                    } else {
                        $composer4.useNode();
                    }
                    // Measure policy, composition locals, key hash and modifier are written to the
                    // node in this order each pass.
                    ComposerUtils.set(measurePolicy, $composer4, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposerUtils.set(localMap, $composer4, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is written only when the node is new or the remembered hash
                    // differs, which avoids needless node updates.
                    if ($composer4.getInserting() || !Intrinsics.areEqual($composer4.rememberedValue(), hashCode)) {
                        AppUtils.updateKeyHash(hashCode, $composer4, hashCode, setKeyHash);
                    }
                    ComposerUtils.set(materializedModifier, $composer4, ComposeUiNode.Companion.getSetModifier());
                    TextStyle title2 = Typography.title2;
                    long text = detailColors.text;
                    // Title "Details", coloured with the palette's text colour and drawn in the
                    // title2 style.
                    TextComponent.Text("التفاصيل", Modifiers.padding(Modifier.Companion, 0.0f, 0.0f, 0.0f, 8, 7), text, 0L, null, 0L, null, 0L, 0, false, 0, 0, title2, $composer4, 54, 0, 131064);
                    // The loop sits in one replaceable group, so a list that grows or shrinks
                    // changes only the contents of that group.
                    $composer4.startReplaceableGroup(739283591);
                    // Each element must be a Pair of two Strings (label, value); anything else
                    // fails at the casts with ClassCastException. An empty list draws only the
                    // title and, if present, the comment.
                    for (Pair row : (List<Pair>) rows) {
                        String label = (String) row.getFirst();
                        String value = (String) row.getSecond();
                        // Each row fills the width with vertical padding of 10 and centres its
                        // children vertically.
                        Modifier rowModifier = Modifiers.paddingSymmetric(0.0f, 10, 1, SizeKt.fillMaxWidth(Modifier.Companion, 1.0f));
                        Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                        androidx.compose.ui.layout.MeasurePolicy measurePolicy2 = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, $composer4, 48);
                        int hashCode1 = Long.hashCode($composer4.getCompositeKeyHashCode());
                        CompositionLocalMap localMap2 = $composer4.getCurrentCompositionLocalMap();
                        Modifier materializedModifier2 = ComposedModifierKt.materializeModifier($composer4, rowModifier);
                        Function0 factory$iv2 = ComposeUiNode.Companion.getConstructor();
                        $composer4.startReusableNode();
                        if ($composer4.getInserting()) {
                            $composer4.createNode(factory$iv2);
                        } else {
                            $composer4.useNode();
                        }
                        ComposerUtils.set(measurePolicy2, $composer4, ComposeUiNode.Companion.getSetMeasurePolicy());
                        ComposerUtils.set(localMap2, $composer4, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        Function2 setKeyHash2 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if ($composer4.getInserting() || !Intrinsics.areEqual($composer4.rememberedValue(), hashCode1)) {
                            AppUtils.updateKeyHash(hashCode1, $composer4, hashCode1, setKeyHash2);
                        }
                        ComposerUtils.set(materializedModifier2, $composer4, ComposeUiNode.Companion.getSetModifier());
                        long muted = detailColors.muted;
                        TextStyle footnote = Typography.footnote;
                        // The label has a fixed width of 96, so the values of all rows start at
                        // the same position.
                        TextComponent.Text(label, Modifiers.width(Modifier.Companion, 96), muted, 0L, null, 0L, null, 0L, 0, false, 0, 0, footnote, $composer4, 48, 0, 131064);
                        long text2 = detailColors.text;
                        TextStyle subhead = Typography.subhead;
                        // A weight must be positive; with the constant 1.0 this test passes every
                        // time.
                        if (!(1.0F > 0.0)) {
                            InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                        }
                        // The value takes the rest of the row through a weight of 1 with fill.
                        TextComponent.Text(value, new LayoutWeightElement(1.0f, true), text2, 0L, null, 0L, null, 0L, 0, false, 0, 0, subhead, $composer4, 0, 0, 131064);
                        // The row node is closed before the divider, so the divider becomes the
                        // next child of the column, under the row.
                        $composer4.endNode();
                        // A divider one unit high and full width, drawn with the palette's line
                        // colour below every row, including the last.
                        BoxKt.Box(Modifiers.background(Modifiers.height(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 1), detailColors.line, RectangleShapeKt.getRectangleShape()), $composer4, 0);
                    }
                    $composer4.endReplaceGroup();
                    // The comment section is shown only for non-empty text; null and "" both take
                    // the empty group.
                    if (!((comment) == null || (comment).length() == 0)) {
                        $composer4.startReplaceableGroup(1443440489);
                        long muted2 = detailColors.muted;
                        TextStyle footnote2 = Typography.footnote;
                        // Label "Comment" in the muted colour, with the 12 gap above it.
                        TextComponent.Text("التعليق", Modifiers.padding(Modifier.Companion, 0.0f, f2, 0.0f, 4, 5), muted2, 0L, null, 0L, null, 0L, 0, false, 0, 0, footnote2, $composer4, 54, 0, 131064);
                        TextComponent.Text(comment, null, detailColors.text, 0L, null, 0L, null, 0L, 0, false, 0, 0, Typography.subhead, $composer4, 0, 0, 131066);
                    } else {
                        $composer4.startReplaceableGroup(1433126789);
                    }
                    $composer4.endReplaceGroup();
                    // Closes the column node opened before the title.
                    $composer4.endNode();
                } else {
                    $composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                DownloadStatus status2 = (DownloadStatus) this.value1;
                MutableState draftRating2 = (MutableState) this.value3;
                MutableState draftNote2 = (MutableState) this.value2;
                RowScope $this$ViewerState3 = (RowScope) obj;
                Composer $composer6 = (Composer) obj2;
                int $dirty5 = (Integer) obj3;
                Intrinsics.checkNotNullParameter($this$ViewerState3, "$this$ViewerState");
                if ($composer6.shouldExecute(($dirty5 & 17) != 16, $dirty5 & 1)) {
                    // The retry button is left out only for the MISSING status; every other status
                    // shows it.
                    if (status2 != DownloadStatus.MISSING) {
                        $composer6.startReplaceableGroup(-168376310);
                        boolean invalid$iv$iv5 = $composer6.changed(draftRating2) | $composer6.changed(draftNote2);
                        Object it10 = $composer6.rememberedValue();
                        if (invalid$iv$iv5 || it10 == Composer.Companion.getEmpty()) {
                            // Same pattern as case 2, but the reset action is built with variant 6
                            // and the two holders come from value3 and value2.
                            it10 = new StateResetAction(draftRating2, draftNote2, 6);
                            $composer6.updateRememberedValue(it10);
                        }
                        PanelComposables.textActionButton(6, 12, null, "إعادة المحاولة", $composer6, (Function0) it10, false);
                    } else {
                        $composer6.startReplaceableGroup(-181938004);
                    }
                    $composer6.endReplaceGroup();
                } else {
                    $composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 6:
                // The onboarding's NavHost inside its night backdrop (MultiScreenLambda case 0 hands
                // over the controller, the start route and the sign-out reason).
                androidx.navigation.NavHostController navController = (androidx.navigation.NavHostController) this.value1;
                String startRoute = (String) this.value2;
                SessionStatus status3 = (SessionStatus) this.value3;
                androidx.compose.foundation.layout.BoxScope $this$NightBackdrop = (androidx.compose.foundation.layout.BoxScope) obj;
                Composer $composer8 = (Composer) obj2;
                int $dirty7 = (Integer) obj3;
                Intrinsics.checkNotNullParameter($this$NightBackdrop, "$this$NightBackdrop");
                // Same 17-mask rule as the other scoped cases: only the force bit and bit 16
                // decide whether the navigation host recomposes.
                if ($composer8.shouldExecute(($dirty7 & 17) != 16, $dirty7 & 1)) {
                    // The four transitions capture no values, so each is built once on first
                    // composition and kept.
                    Modifier fill$iv$iv = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
                    Object it13 = $composer8.rememberedValue();
                    if (it13 == Composer.Companion.getEmpty()) {
                        it13 = new NavigationLambda(4);
                        $composer8.updateRememberedValue(it13);
                    }
                    Function1 enterTransition = (Function1) it13;
                    Object it14 = $composer8.rememberedValue();
                    if (it14 == Composer.Companion.getEmpty()) {
                        it14 = new NavigationLambda(5);
                        $composer8.updateRememberedValue(it14);
                    }
                    Function1 exitTransition = (Function1) it14;
                    Object it15 = $composer8.rememberedValue();
                    if (it15 == Composer.Companion.getEmpty()) {
                        it15 = new NavigationLambda(6);
                        $composer8.updateRememberedValue(it15);
                    }
                    Function1 popEnterTransition = (Function1) it15;
                    Object it16 = $composer8.rememberedValue();
                    if (it16 == Composer.Companion.getEmpty()) {
                        it16 = new NavigationLambda(7);
                        $composer8.updateRememberedValue(it16);
                    }
                    Function1 popExitTransition = (Function1) it16;
                    // The status is compared by ordinal, so moving to another constant rebuilds
                    // the graph builder even though the object itself is not a key.
                    boolean invalid$iv$iv11 = $composer8.changedInstance(navController) | $composer8.changed(status3.ordinal());
                    Object it17 = $composer8.rememberedValue();
                    if (invalid$iv$iv11 || it17 == Composer.Companion.getEmpty()) {
                        it17 = new LambdaDispatch(14, navController, status3);
                        $composer8.updateRememberedValue(it17);
                    }
                    Function1 builder = (Function1) it17;
                    // The NavHost fills the backdrop; mask 536 leaves the content alignment, the
                    // graph's route and the size transform at their defaults.
                    androidx.navigation.compose.NavHostKt.NavHost(navController, startRoute, fill$iv$iv, null, null, enterTransition, exitTransition, popEnterTransition, popExitTransition, null, builder, $composer8, 0, 0, 536);
                } else {
                    $composer8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 7:
                HandleUi state4 = (HandleUi) this.value1;
                MutableState displayName2 = (MutableState) this.value3;
                CodeEntryViewModel vm4 = (CodeEntryViewModel) this.value2;
                FlowRowScope $this$FlowRow = (FlowRowScope) obj;
                Composer $composer9 = (Composer) obj2;
                int $dirty8 = (Integer) obj3;
                Intrinsics.checkNotNullParameter($this$FlowRow, "$this$FlowRow");
                if ($composer9.shouldExecute(($dirty8 & 17) != 16, $dirty8 & 1)) {
                    // One chip is drawn per suggestion, in list order; an empty list draws nothing
                    // inside the FlowRow.
                    Iterable suggestions = (Iterable) state4.suggestions;
                    for (Object element$iv2 : suggestions) {
                        String cand = (String) element$iv2;
                        // The action is keyed on the name state, the suggestion text and the view
                        // model, so a chip whose text changes gets an action for the new text.
                        boolean invalid$iv$iv12 = $composer9.changed(displayName2) | $composer9.changed(cand) | $composer9.changedInstance(vm4);
                        Object it18 = $composer9.rememberedValue();
                        if (invalid$iv$iv12 || it18 == Composer.Companion.getEmpty()) {
                            it18 = new StateAction(10, cand, vm4, displayName2);
                            $composer9.updateRememberedValue(it18);
                        }
                        Function0 seedOwn = (Function0) it18;
                        // The chip shows the suggestion text and runs the action when tapped.
                        AuthScreens.RegisterSuggestion(cand, seedOwn, $composer9, 0);
                    }
                } else {
                    $composer9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 8:
                CallManager2 manager = (CallManager2) this.value1;
                ManagedActivityResultLauncher callback = (ManagedActivityResultLauncher) this.value2;
                MutableState argsHolder = (MutableState) this.value3;
                String conv = (String) obj;
                CallPeer peer = (CallPeer) obj2;
                CallKind kind = (CallKind) obj3;
                Intrinsics.checkNotNullParameter(conv, "conv");
                Intrinsics.checkNotNullParameter(peer, "peer");
                Intrinsics.checkNotNullParameter(kind, "kind");
                // Only acts when the call manager's current state is not active; a request made
                // during an active call is ignored and nothing is stored or launched.
                if (!((CallUiState) ((MutableStateFlow) manager.getCallManager().getState()).getValue()).isActive()) {
                    // The conversation, peer and kind are written to argsHolder as a Triple before
                    // the permission request is launched.
                    argsHolder.setValue(new Triple(conv, peer, kind));
                    // Microphone permission is always requested; for example a VIDEO call asks for
                    // RECORD_AUDIO and CAMERA, while any other kind asks for RECORD_AUDIO alone.
                    ArrayList required = CollectionsKt.arrayListOf(new String[]{"android.permission.RECORD_AUDIO"});
                    if (kind == CallKind.VIDEO) {
                        required.add("android.permission.CAMERA");
                    }
                    // The permission list is turned into a String array sized by toArray and
                    // handed to the activity-result launcher.
                    callback.launch(required.toArray(new String[0]));
                }
                return Unit.INSTANCE;
            case 9:
                ComposableLambda content2 = (ComposableLambda) this.value1;
                MutableState menuOpen = (MutableState) this.value2;
                MutableState query2 = (MutableState) this.value3;
                RowScope $this$ShellHeader2 = (RowScope) obj;
                Composer $composer10 = (Composer) obj2;
                int $dirty9 = (Integer) obj3;
                Intrinsics.checkNotNullParameter($this$ShellHeader2, "$this$ShellHeader");
                // Same scope check as case 0: unknown scope bits are filled with 4 (changed) or 2
                // (same).
                if (($dirty9 & 6) == 0) {
                    $dirty9 |= $composer10.changed($this$ShellHeader2) ? 4 : 2;
                }
                // Same 19-mask rule as case 0: the body runs unless the scope is known to be the
                // same and nothing else changed or forces it.
                if ($composer10.shouldExecute(($dirty9 & 19) != 18, $dirty9 & 1)) {
                    content2.invoke($this$ShellHeader2, $composer10, $dirty9 & 14);
                    // The search text is read from the holder during composition, so typing
                    // recomposes this bar.
                    String value2 = (String) query2.getValue();
                    // The text updater is rebuilt only when a different query holder is passed in.
                    boolean invalid$iv$iv13 = $composer10.changed(query2);
                    Object it19 = $composer10.rememberedValue();
                    if (invalid$iv$iv13 || it19 == Composer.Companion.getEmpty()) {
                        it19 = new FieldUpdater(query2, 9);
                        $composer10.updateRememberedValue(it19);
                    }
                    CallComponentsKt.CallsSearchBar(value2, (Function1) it19, $this$ShellHeader2.weight(Modifier.Companion, 1.0f, true), $composer10, 0);
                    ImageVector vector2 = Icons.DOTS;
                    // Remembered with no key, so the menu action is built on first composition and
                    // keeps the menuOpen holder it captured then.
                    Object it20 = $composer10.rememberedValue();
                    if (it20 == Composer.Companion.getEmpty()) {
                        it20 = new SessionAction2(menuOpen, 19);
                        $composer10.updateRememberedValue(it20);
                    }
                    // The label reads "Call options"; the test tag calls_menu lets UI tests find
                    // the dots button.
                    ChatScreenKt.IconButton(vector2, "خيارات المكالمات", (Function0) it20, TestTagKt.testTag(Modifier.Companion, "calls_menu"), $composer10, 3510);
                    value$iv = Unit.INSTANCE;
                } else {
                    $composer10.skipToGroupEnd();
                    value$iv = Unit.INSTANCE;
                }
                return value$iv;
            case 11:
                HamsPalette colors3 = (HamsPalette) this.value1;
                String message = (String) this.value2;
                Function0 onOk = (Function0) this.value3;
                ColumnScope $this$HamsCardDialog2 = (ColumnScope) obj;
                Composer $composer12 = (Composer) obj2;
                int $dirty11 = (Integer) obj3;
                Intrinsics.checkNotNullParameter($this$HamsCardDialog2, "$this$HamsCardDialog");
                if ($composer12.shouldExecute(($dirty11 & 17) != 16, $dirty11 & 1)) {
                    TextStyle body2Story = Typography.body;
                    // The message uses the palette's text colour and the body style, with no extra
                    // modifier.
                    TextComponent.Text(message, null, colors3.text, 0L, null, 0L, null, 0L, 0, false, 0, 0, body2Story, $composer12, 0, 0, 131066);
                    String str11 = "حسناً";
                    Modifier dialogwrap = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                    // The full-width "OK" button with top padding of 20 calls onOk; the test tag
                    // notice_ok lets UI tests find it.
                    AuthScreens.AppButton(str11, onOk, TestTagKt.testTag(Modifiers.padding(dialogwrap, 0.0f, 20, 0.0f, 0.0f, 13), "notice_ok"), null, null, false, false, false, null, $composer12, 390, 504);
                } else {
                    $composer12.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                // For example a caseIndex of 10 fails with "ScreenLambda has no case 10".
                throw new IllegalStateException("ScreenLambda has no case " + caseIndex);
        }
    }

    /**
     * Chosen over the Object overload when the third argument's static type is MutableState; the
     * stored fields end up the same as with the general constructor.
     */
    public ScreenLambda(int i, Object obj, Object obj2, MutableState state) {
        this.caseIndex = i;
        this.value1 = obj;
        this.value3 = state;
        this.value2 = obj2;
    }

    /**
     * Fixes caseIndex to 2 and crosses the first two arguments: state goes to value3 (the rating
     * draft) and state2 to value1 (the note draft), with the save callback in value2.
     */
    public ScreenLambda(MutableState state, MutableState state2, Function0 function) {
        this.caseIndex = 2;
        this.value3 = state;
        this.value1 = state2;
        this.value2 = function;
    }
}
