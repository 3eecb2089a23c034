/*
 * Renders one navigation destination per instance. The constructor fixes a NavController and an
 * integer id, and invoke acts as a four-argument composable body: it receives the animated scope,
 * the back-stack entry and the Composer, then switches on id to pick a screen. Each branch builds
 * that screen's callbacks from the shared controller and the entry, and stores every callback in
 * the Composer's remembered slots so that a new object is made only when a captured input changes.
 * Some branches also read string arguments or saved-state flows from the entry, and four obtain a
 * ViewModel through ChatScreens.obtainViewModel, two of them for an entry looked up by route with
 * a fallback to the current one. Remembered values are read in call order, so the sequence of
 * remember blocks inside a branch has to stay the same from one composition to the next.
 */
package app.navigation;

import android.os.BaseBundle;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.EffectsKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.navigation.NavBackStackEntry;
import app.auth.ui.AuthScreens;
import app.chat2.ChatComponents;
import app.navigation.RouteDispatcher;
import app.ui2.LambdaDispatch;
import app.groupchat.ui.ChatScreens;
import app.register.AccountScreens;
import app.register.LinkScreens;
import profile.ProfilePhotoViewModel;
import app.profile.ChatScreenKt;
import app.search.SearchComposablesKt;
import app.setup.NavFunctionReference;
import app.register.AddEmailViewModel;
import app.ui3.LinkQrScreens;
import app.util.AppUtils;
import app.util4.AppUtilsKt;

import kotlin.Result.Failure;
import kotlin.Unit;

import image.editor.EditorComposables;

import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;

import register.ComposerEffects;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import androidx.navigation.NavController;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * Content of the navigation destinations; {@link #id} selects which destination is rendered.
 */
public final class DestinationContent implements Function4 {
    /**
     * Selects the branch that invoke runs. Values 0 to 15 each have their own case, and any other
     * value, negative ones included, falls to the default branch, which calls
     * LinkScreens.verifyEmailScreen with argument "t".
     */
    public final int id;
    /**
     * Shared by every branch and captured by the callbacks built in invoke. Most remember blocks
     * use its identity as a key, so passing a different controller instance rebuilds those
     * callbacks on the next composition.
     */
    public final NavController navController;

    /**
     * Takes the controller first and the id second. The id isn't checked here, because invoke's
     * default branch accepts any value.
     */
    public DestinationContent(NavController navController, int id) {
        this.id = id;
        this.navController = navController;
    }

    /**
     * Casts the untyped arguments to the animated scope, the back-stack entry and the Composer,
     * and null-checks the first two. It then remembers the callbacks for the branch that id picks
     * and calls one screen composable with them. Every branch breaks to the shared return, so the
     * only effect is the UI emitted through the Composer.
     */
    @Override
    public final Object invoke(Object scope, Object backStackEntry, Object composerObject, Object changedFlags) {
        // The switch is on a final field, so a given instance takes the same branch on every call.
        // That keeps the sequence of slots it reads stable between compositions, which the
        // remembered values depend on.
        switch (id) {
            case 0:
                {
                    // Each branch repeats these casts. A wrong argument type raises
                    // ClassCastException here, before any slot is read or written.
                    AnimatedContentScope composable = (AnimatedContentScope) scope;
                    NavBackStackEntry entry = (NavBackStackEntry) backStackEntry;
                    Composer composer = (Composer) composerObject;
                    // checkNotNullParameter throws with the quoted name when the value is null, so
                    // after these two lines the scope and the entry are both non-null.
                    Intrinsics.checkNotNullParameter(composable, "$this$composable");
                    Intrinsics.checkNotNullParameter(entry, "entry");
                    // changed compares with equals, unlike the changedInstance identity checks
                    // further down. An entry equal to the previous one therefore keeps the stored
                    // parent even when it is a different object.
                    boolean entryChanged = composer.changed(entry);
                    // rememberedValue returns the next slot of the current group, or
                    // Composer.Empty on first composition. That is why each block compares against
                    // empty before trusting the stored object.
                    Object parentValue = composer.rememberedValue();
                    NavController nav = navController;
                    Object empty = Composer.Companion.getEmpty();
                    // The route lookup runs only on first composition or when the entry differs.
                    // nav isn't a key, so the stored result survives a controller swap as long as
                    // the entry stays equal.
                    if (entryChanged || parentValue == empty) {
                        // Use the parent graph's entry, or this entry if it can't be resolved
                        Object resolved;
                        try {
                            // getBackStackEntry throws when no entry with that route is on the
                            // controller's back stack. The catch turns the throwable into a value
                            // instead of letting it escape the composition.
                            resolved = nav.getBackStackEntry("profile-photo");
                        } catch (Throwable e) {
                            resolved = AppUtilsKt.createFailure(e);
                        }
                        // When createFailure's result is a Failure, the current entry is stored.
                        // Example: with no "profile-photo" entry on the stack, the lookup throws
                        // and entry is remembered. With one present, that stack entry is
                        // remembered and reused until entry changes.
                        parentValue = (NavBackStackEntry) (resolved instanceof Failure ? entry : resolved);
                        composer.updateRememberedValue(parentValue);
                    }
                    NavBackStackEntry parentEntry = (NavBackStackEntry) parentValue;
                    // The factory and the extras both come from parentEntry. The ViewModel below
                    // is therefore requested with that entry's owner data rather than the current
                    // destination's, unless the lookup fell back to entry.
                    ViewModelProvider.Factory factory = AppUtils.rememberViewModelFactory(parentEntry, composer);
                    // A null parentEntry gets the empty extras instead of a NullPointerException.
                    // On the non-null path the entry's default creation extras are passed.
                    CreationExtras extras = parentEntry != null ? parentEntry.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                    // The result is cast to ProfilePhotoViewModel without a check, so a different
                    // type coming back from obtainViewModel would fail at this line.
                    ProfilePhotoViewModel viewModel = (ProfilePhotoViewModel) ChatScreens.obtainViewModel(Reflection.getOrCreateKotlinClass(ProfilePhotoViewModel.class), parentEntry, null, factory, extras, composer);
                    // The back action captures entry and nav, so both identities are keys here. A
                    // new entry object, even an equal one, rebuilds the action, while the parent
                    // lookup above stays cached.
                    boolean backChanged = composer.changedInstance(entry) | composer.changedInstance(nav);
                    Object backValue = composer.rememberedValue();
                    if (backChanged || backValue == empty) {
                        backValue = new NavigateAction(entry, nav, 7);
                        composer.updateRememberedValue(backValue);
                    }
                    Function0 backAction = (Function0) backValue;
                    // This check uses viewModel and nav, not entry, because LambdaDispatch
                    // captures only those two. A new ViewModel instance therefore gets a fresh
                    // result callback.
                    boolean resultChanged = composer.changedInstance(viewModel) | composer.changedInstance(nav);
                    Object resultValue = composer.rememberedValue();
                    if (resultChanged || resultValue == empty) {
                        resultValue = new LambdaDispatch(9, viewModel, nav);
                        composer.updateRememberedValue(resultValue);
                    }
                    // The trailing 0 and 12 follow Compose's calling convention for changed flags
                    // and default mask. 12 is binary 1100, which marks the third and fourth
                    // parameters, the two nulls, as taking their defaults.
                    EditorComposables.ImageEditor(backAction, (Function1) resultValue, null, null, composer, 0, 12);
                    break;
                }
            case 1:
                {
                    AnimatedContentScope composable = (AnimatedContentScope) scope;
                    NavBackStackEntry entry = (NavBackStackEntry) backStackEntry;
                    Composer composer = (Composer) composerObject;
                    Intrinsics.checkNotNullParameter(composable, "$this$composable");
                    Intrinsics.checkNotNullParameter(entry, "entry");
                    // Each changed or changedInstance call consumes its own slot and records the
                    // value it was given. The checks therefore can't be shared between blocks and
                    // are repeated for the second callback.
                    boolean entryChanged = composer.changedInstance(entry);
                    NavController nav = navController;
                    boolean changed = entryChanged | composer.changedInstance(nav);
                    Object firstValue = composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (changed || firstValue == empty) {
                        firstValue = new NavigateAction(entry, nav, 4);
                        composer.updateRememberedValue(firstValue);
                    }
                    Function0 action = (Function0) firstValue;
                    boolean changed1 = composer.changedInstance(entry) | composer.changedInstance(nav);
                    Object secondValue = composer.rememberedValue();
                    if (changed1 || secondValue == empty) {
                        secondValue = new DeepLinkHandler(entry, nav, 2);
                        composer.updateRememberedValue(secondValue);
                    }
                    // The action and the handler differ in arity, so swapping them here would not
                    // compile. The null takes the screen's next parameter as it stands.
                    AppUtilsKt.contactsScreen(action, (Function1) secondValue, null, composer, 0);
                    break;
                }
            case 2:
                {
                    AnimatedContentScope composable = (AnimatedContentScope) scope;
                    NavBackStackEntry entry = (NavBackStackEntry) backStackEntry;
                    Composer composer = (Composer) composerObject;
                    Intrinsics.checkNotNullParameter(composable, "$this$composable");
                    Intrinsics.checkNotNullParameter(entry, "entry");
                    // Both saved-state flows start at null. Until a value is set under
                    // "viewer_focus" or "media_result", the screen receives null for that
                    // argument.
                    State focusState = AppUtils.collectAsLifecycleState(entry.getSavedStateHandle().getStateFlow("viewer_focus", null), composer);
                    // Reading getValue during composition subscribes this scope. A new value under
                    // either key recomposes the branch and passes the new string on.
                    String mediaResult = (String) AppUtils.collectAsLifecycleState(entry.getSavedStateHandle().getStateFlow("media_result", null), composer).getValue();
                    String viewerFocus = (String) focusState.getValue();
                    NavController nav = navController;
                    boolean navChanged = composer.changedInstance(nav);
                    Object value1 = composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (navChanged || value1 == empty) {
                        // This action captures only nav, so the controller is its single key, and
                        // the entry can change without rebuilding it.
                        value1 = new AuthRouteActions(nav, 0);
                        composer.updateRememberedValue(value1);
                    }
                    Function0 action1 = (Function0) value1;
                    boolean changed2 = composer.changedInstance(entry) | composer.changedInstance(nav);
                    Object value2 = composer.rememberedValue();
                    if (changed2 || value2 == empty) {
                        value2 = new DeepLinkHandler(entry, nav, 5);
                        composer.updateRememberedValue(value2);
                    }
                    Function1 callback2 = (Function1) value2;
                    boolean changed3 = composer.changedInstance(entry) | composer.changedInstance(nav);
                    Object value3 = composer.rememberedValue();
                    if (changed3 || value3 == empty) {
                        value3 = new NavigateAction(entry, nav, 10);
                        composer.updateRememberedValue(value3);
                    }
                    Function0 action3 = (Function0) value3;
                    boolean changed4 = composer.changedInstance(entry) | composer.changedInstance(nav);
                    Object value4 = composer.rememberedValue();
                    if (changed4 || value4 == empty) {
                        value4 = new RouteDispatcher(entry, nav, 2);
                        composer.updateRememberedValue(value4);
                    }
                    Function3 callback4 = (Function3) value4;
                    boolean changed5 = composer.changedInstance(entry) | composer.changedInstance(nav);
                    Object value5 = composer.rememberedValue();
                    if (changed5 || value5 == empty) {
                        value5 = new DeepLinkHandler(entry, nav, 6);
                        composer.updateRememberedValue(value5);
                    }
                    Function1 callback5 = (Function1) value5;
                    boolean entryChanged = composer.changedInstance(entry);
                    Object value6 = composer.rememberedValue();
                    if (entryChanged || value6 == empty) {
                        // SavedStateSupplier captures only the entry, so nav is left out of this
                        // key while the other blocks in this branch check both.
                        value6 = new SavedStateSupplier(entry, 1);
                        composer.updateRememberedValue(value6);
                    }
                    Function0 action6 = (Function0) value6;
                    boolean changed7 = composer.changedInstance(entry) | composer.changedInstance(nav);
                    Object value7 = composer.rememberedValue();
                    if (changed7 || value7 == empty) {
                        value7 = new MediaRouteActions(entry, nav, 0);
                        composer.updateRememberedValue(value7);
                    }
                    Function2 callback7 = (Function2) value7;
                    boolean changed8 = composer.changedInstance(entry) | composer.changedInstance(nav);
                    Object value8 = composer.rememberedValue();
                    if (changed8 || value8 == empty) {
                        value8 = new DeepLinkHandler(entry, nav, 7);
                        composer.updateRememberedValue(value8);
                    }
                    // The arguments are positional, and several share a type. action1, action3 and
                    // action6 are all Function0, and callback2, callback5 and the last one are all
                    // Function1. Swapping two of the same type compiles but wires the wrong action.
                    ChatComponents.ChatScreen(action1, callback2, viewerFocus, action3, callback4, callback5, mediaResult, action6, callback7, (Function1) value8, null, (app.call3.UiStateViewModel) null, null, null, composer, 0, 15360);
                    break;
                }
            case 3:
                {
                    AnimatedContentScope composable = (AnimatedContentScope) scope;
                    NavBackStackEntry entry = (NavBackStackEntry) backStackEntry;
                    Composer composer = (Composer) composerObject;
                    Intrinsics.checkNotNullParameter(composable, "$this$composable");
                    Intrinsics.checkNotNullParameter(entry, "entry");
                    boolean entryChanged = composer.changedInstance(entry);
                    NavController nav = navController;
                    boolean changed = entryChanged | composer.changedInstance(nav);
                    Object value = composer.rememberedValue();
                    // Only one slot is read in this branch, so the empty marker is fetched inline
                    // rather than kept in a local.
                    if (changed || value == Composer.Companion.getEmpty()) {
                        value = new NavigateAction(entry, nav, 6);
                        composer.updateRememberedValue(value);
                    }
                    LinkQrScreens.ScanScreen((Function0) value, null, composer, 0);
                    break;
                }
            case 4:
                {
                    AnimatedContentScope composable = (AnimatedContentScope) scope;
                    NavBackStackEntry entry = (NavBackStackEntry) backStackEntry;
                    Composer composer = (Composer) composerObject;
                    Intrinsics.checkNotNullParameter(composable, "$this$composable");
                    Intrinsics.checkNotNullParameter(entry, "entry");
                    boolean entryChanged = composer.changedInstance(entry);
                    NavController nav = navController;
                    boolean changed = entryChanged | composer.changedInstance(nav);
                    Object value = composer.rememberedValue();
                    // Same single-callback shape as case 3. Only the constructor value passed to
                    // NavigateAction and the screen that receives the action differ.
                    if (changed || value == Composer.Companion.getEmpty()) {
                        value = new NavigateAction(entry, nav, 5);
                        composer.updateRememberedValue(value);
                    }
                    LinkQrScreens.ShowQrScreen((Function0) value, null, composer, 0);
                    break;
                }
            case 5:
                {
                    AnimatedContentScope composable = (AnimatedContentScope) scope;
                    NavBackStackEntry entry = (NavBackStackEntry) backStackEntry;
                    Composer composer = (Composer) composerObject;
                    Intrinsics.checkNotNullParameter(composable, "$this$composable");
                    Intrinsics.checkNotNullParameter(entry, "entry");
                    boolean entryChanged = composer.changedInstance(entry);
                    NavController nav = navController;
                    boolean changed = entryChanged | composer.changedInstance(nav);
                    Object value1 = composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (changed || value1 == empty) {
                        value1 = new NavigateAction(entry, nav, 8);
                        composer.updateRememberedValue(value1);
                    }
                    Function0 action = (Function0) value1;
                    boolean changed2 = composer.changedInstance(entry) | composer.changedInstance(nav);
                    Object value2 = composer.rememberedValue();
                    if (changed2 || value2 == empty) {
                        value2 = new DeepLinkHandler(entry, nav, 3);
                        composer.updateRememberedValue(value2);
                    }
                    Function1 callback = (Function1) value2;
                    boolean changed3 = composer.changedInstance(entry) | composer.changedInstance(nav);
                    Object value3 = composer.rememberedValue();
                    if (changed3 || value3 == empty) {
                        value3 = new RouteDispatcher(entry, nav, 1);
                        composer.updateRememberedValue(value3);
                    }
                    // SearchScreen takes the back action, the one-argument handler and the
                    // three-argument RouteDispatcher in that order. All three types differ, so a
                    // swap among them fails to compile.
                    SearchComposablesKt.SearchScreen(action, callback, (Function3) value3, null, composer, 0);
                    break;
                }
            case 6:
                {
                    AnimatedContentScope composable = (AnimatedContentScope) scope;
                    NavBackStackEntry entry = (NavBackStackEntry) backStackEntry;
                    Composer composer = (Composer) composerObject;
                    Intrinsics.checkNotNullParameter(composable, "$this$composable");
                    Intrinsics.checkNotNullParameter(entry, "entry");
                    NavController nav = navController;
                    boolean navChanged = composer.changedInstance(nav);
                    Object value1 = composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (navChanged || value1 == empty) {
                        // NavCallbacks captures only nav. Its instance is then a key for both the
                        // effect task and the gallery callback below, so a new controller flows
                        // through to them.
                        value1 = new NavCallbacks(nav, 1);
                        composer.updateRememberedValue(value1);
                    }
                    Function1 navCallback = (Function1) value1;
                    // focusState is kept as a State, not only its current value, so the task can
                    // be keyed on it and handed the live holder.
                    State focusState = AppUtils.collectAsLifecycleState(entry.getSavedStateHandle().getStateFlow("viewer_focus", null), composer);
                    String viewerFocus = (String) focusState.getValue();
                    // changed on focusState and navCallback compares with equals, while entry and
                    // nav are compared by identity. Any one difference stores a new task.
                    boolean effectChanged = composer.changed(focusState) | composer.changedInstance(entry) | composer.changedInstance(nav) | composer.changed(navCallback);
                    Object value2 = composer.rememberedValue();
                    if (effectChanged || value2 == empty) {
                        // LaunchedEffect restarts only when its key changes. A new task stored
                        // here while viewerFocus is unchanged isn't run until the next focus
                        // change, and the running coroutine keeps the previous task.
                        EditorSuspendTask task = new EditorSuspendTask(entry, nav, navCallback, focusState, null, 0);
                        composer.updateRememberedValue(task);
                        value2 = task;
                    }
                    // Re-runs whenever the viewer focus changes
                    EffectsKt.LaunchedEffect(viewerFocus, (Function2) value2, composer, 0);
                    boolean changed3 = composer.changedInstance(entry) | composer.changedInstance(nav);
                    Object value3 = composer.rememberedValue();
                    if (changed3 || value3 == empty) {
                        value3 = new NavigateAction(entry, nav, 9);
                        composer.updateRememberedValue(value3);
                    }
                    Function0 action = (Function0) value3;
                    boolean changed4 = composer.changedInstance(entry) | composer.changedInstance(nav);
                    Object value4 = composer.rememberedValue();
                    if (changed4 || value4 == empty) {
                        value4 = new DeepLinkHandler(entry, nav, 4);
                        composer.updateRememberedValue(value4);
                    }
                    Function1 callback = (Function1) value4;
                    // This check uses entry and navCallback, not nav, because LambdaDispatch(11,
                    // ...) captures only those two.
                    boolean changed5 = composer.changedInstance(entry) | composer.changed(navCallback);
                    Object value5 = composer.rememberedValue();
                    if (changed5 || value5 == empty) {
                        value5 = new LambdaDispatch(11, entry, navCallback);
                        composer.updateRememberedValue(value5);
                    }
                    // GalleryScreen's mask 8 is binary 1000, which marks only the fourth
                    // parameter, the null, as defaulted.
                    app.media.ui.AppUtils.GalleryScreen(action, callback, (Function1) value5, null, composer, 0, 8);
                    break;
                }
            case 7:
                {
                    AnimatedContentScope composable = (AnimatedContentScope) scope;
                    NavBackStackEntry entry = (NavBackStackEntry) backStackEntry;
                    Composer composer = (Composer) composerObject;
                    Intrinsics.checkNotNullParameter(composable, "$this$composable");
                    Intrinsics.checkNotNullParameter(entry, "entry");
                    boolean entryChanged = composer.changedInstance(entry);
                    NavController nav = navController;
                    boolean changed = entryChanged | composer.changedInstance(nav);
                    Object value1 = composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (changed || value1 == empty) {
                        // The handler is built before the action, and RegisterScreen takes them in
                        // that same order: handler first, then action, then the ViewModel.
                        value1 = new DeepLinkHandler(entry, nav, 12);
                        composer.updateRememberedValue(value1);
                    }
                    Function1 callback = (Function1) value1;
                    boolean changed2 = composer.changedInstance(entry) | composer.changedInstance(nav);
                    Object value2 = composer.rememberedValue();
                    if (changed2 || value2 == empty) {
                        value2 = new NavigateAction(entry, nav, 0);
                        composer.updateRememberedValue(value2);
                    }
                    Function0 action = (Function0) value2;
                    // The ViewModel is obtained for this destination's own entry. Case 8 obtains
                    // AddEmailViewModel for the entry resolved under "setup" and falls back to this
                    // entry only on failure.
                    ViewModelProvider.Factory factory = AppUtils.rememberViewModelFactory(entry, composer);
                    // entry passed the null check above, so this branch reads its extras directly
                    // and needs no empty-extras fallback.
                    CreationExtras extras = entry.getDefaultViewModelCreationExtras();
                    ComposerEffects.RegisterScreen(callback, action, (AddEmailViewModel) ChatScreens.obtainViewModel(Reflection.getOrCreateKotlinClass(AddEmailViewModel.class), entry, null, factory, extras, composer), composer, 512);
                    break;
                }
            case 8:
                {
                    AnimatedContentScope composable = (AnimatedContentScope) scope;
                    NavBackStackEntry entry = (NavBackStackEntry) backStackEntry;
                    Composer composer = (Composer) composerObject;
                    Intrinsics.checkNotNullParameter(composable, "$this$composable");
                    Intrinsics.checkNotNullParameter(entry, "entry");
                    // This branch mirrors case 0 but resolves "setup" and uses AddEmailViewModel. The
                    // fallback to this entry on any Throwable and the null check on the extras
                    // must stay the same in both branches.
                    boolean entryChanged = composer.changed(entry);
                    Object parentValue = composer.rememberedValue();
                    NavController nav = navController;
                    Object empty = Composer.Companion.getEmpty();
                    if (entryChanged || parentValue == empty) {
                        // Use the parent graph's entry, or this entry if it can't be resolved
                        Object resolved;
                        try {
                            // Example: if the entry changes from one value to an unequal one, the
                            // lookup runs again. The "setup" entry is stored when it is on the
                            // stack, otherwise the new current entry is stored.
                            resolved = nav.getBackStackEntry("setup");
                        } catch (Throwable e) {
                            resolved = AppUtilsKt.createFailure(e);
                        }
                        parentValue = (NavBackStackEntry) (resolved instanceof Failure ? entry : resolved);
                        composer.updateRememberedValue(parentValue);
                    }
                    NavBackStackEntry parentEntry = (NavBackStackEntry) parentValue;
                    ViewModelProvider.Factory factory = AppUtils.rememberViewModelFactory(parentEntry, composer);
                    CreationExtras extras = parentEntry != null ? parentEntry.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                    // As in case 0, the cast is unchecked, and the ViewModel belongs to whichever
                    // entry the lookup stored, not necessarily to this destination.
                    AddEmailViewModel viewModel = (AddEmailViewModel) ChatScreens.obtainViewModel(Reflection.getOrCreateKotlinClass(AddEmailViewModel.class), parentEntry, null, factory, extras, composer);
                    // The back action is keyed on entry and nav identity, not on the resolved
                    // parent, so it rebuilds independently of the cached lookup.
                    boolean backChanged = composer.changedInstance(entry) | composer.changedInstance(nav);
                    Object backValue = composer.rememberedValue();
                    if (backChanged || backValue == empty) {
                        backValue = new NavigateAction(entry, nav, 2);
                        composer.updateRememberedValue(backValue);
                    }
                    Function0 backAction = (Function0) backValue;
                    // This check uses viewModel and nav because LambdaDispatch(8, ...) captures
                    // only those two, matching case 0.
                    boolean resultChanged = composer.changedInstance(viewModel) | composer.changedInstance(nav);
                    Object resultValue = composer.rememberedValue();
                    if (resultChanged || resultValue == empty) {
                        resultValue = new LambdaDispatch(8, viewModel, nav);
                        composer.updateRememberedValue(resultValue);
                    }
                    // Same call shape and default mask 12 as case 0. The two editor branches
                    // differ only in the route looked up, the ViewModel type and the constructor
                    // values of their callbacks.
                    EditorComposables.ImageEditor(backAction, (Function1) resultValue, null, null, composer, 0, 12);
                    break;
                }
            case 9:
                {
                    AnimatedContentScope composable = (AnimatedContentScope) scope;
                    NavBackStackEntry entry = (NavBackStackEntry) backStackEntry;
                    Composer composer = (Composer) composerObject;
                    Intrinsics.checkNotNullParameter(composable, "$this$composable");
                    Intrinsics.checkNotNullParameter(entry, "entry");
                    boolean entryChanged = composer.changedInstance(entry);
                    NavController nav = navController;
                    boolean changed = entryChanged | composer.changedInstance(nav);
                    Object value1 = composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (changed || value1 == empty) {
                        value1 = new NavigateAction(entry, nav, 11);
                        composer.updateRememberedValue(value1);
                    }
                    Function0 action = (Function0) value1;
                    boolean changed2 = composer.changedInstance(entry) | composer.changedInstance(nav);
                    Object value2 = composer.rememberedValue();
                    if (changed2 || value2 == empty) {
                        value2 = new DeepLinkHandler(entry, nav, 8);
                        composer.updateRememberedValue(value2);
                    }
                    Function1 callback = (Function1) value2;
                    // Unlike case 0, which requests ProfilePhotoViewModel for the entry resolved
                    // under "profile-photo", this branch requests it for its own entry.
                    ViewModelProvider.Factory factory = AppUtils.rememberViewModelFactory(entry, composer);
                    CreationExtras extras = entry.getDefaultViewModelCreationExtras();
                    app.media.ui.AppUtils.ProfilePhotoScreen(action, callback, (ProfilePhotoViewModel) ChatScreens.obtainViewModel(Reflection.getOrCreateKotlinClass(ProfilePhotoViewModel.class), entry, null, factory, extras, composer), composer, 512);
                    break;
                }
            case 10:
                {
                    AnimatedContentScope composable = (AnimatedContentScope) scope;
                    NavBackStackEntry entry = (NavBackStackEntry) backStackEntry;
                    Composer composer = (Composer) composerObject;
                    Intrinsics.checkNotNullParameter(composable, "$this$composable");
                    Intrinsics.checkNotNullParameter(entry, "entry");
                    // Only "media_result" is collected here. Its value is read at once, so the
                    // State itself isn't kept, and the string becomes ConversationsScreen's ninth
                    // argument.
                    String mediaResult = (String) AppUtils.collectAsLifecycleState(entry.getSavedStateHandle().getStateFlow("media_result", null), composer).getValue();
                    NavController nav = navController;
                    boolean navChanged = composer.changedInstance(nav);
                    Object value1 = composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (navChanged || value1 == empty) {
                        // Keyed on nav alone, because NavCallbacks captures only the controller.
                        value1 = new NavCallbacks(nav, 2);
                        composer.updateRememberedValue(value1);
                    }
                    Function1 callback1 = (Function1) value1;
                    boolean changed2 = composer.changedInstance(entry) | composer.changedInstance(nav);
                    Object value2 = composer.rememberedValue();
                    if (changed2 || value2 == empty) {
                        // This is the first of five NavigateAction blocks, built with constructor
                        // values 15 through 19 and passed in that order as the second to sixth
                        // arguments. Each is keyed on entry and nav identity.
                        value2 = new NavigateAction(entry, nav, 15);
                        composer.updateRememberedValue(value2);
                    }
                    Function0 action2 = (Function0) value2;
                    boolean changed3 = composer.changedInstance(entry) | composer.changedInstance(nav);
                    Object value3 = composer.rememberedValue();
                    if (changed3 || value3 == empty) {
                        value3 = new NavigateAction(entry, nav, 16);
                        composer.updateRememberedValue(value3);
                    }
                    Function0 action3 = (Function0) value3;
                    boolean changed4 = composer.changedInstance(entry) | composer.changedInstance(nav);
                    Object value4 = composer.rememberedValue();
                    if (changed4 || value4 == empty) {
                        value4 = new NavigateAction(entry, nav, 17);
                        composer.updateRememberedValue(value4);
                    }
                    Function0 action4 = (Function0) value4;
                    boolean changed5 = composer.changedInstance(entry) | composer.changedInstance(nav);
                    Object value5 = composer.rememberedValue();
                    if (changed5 || value5 == empty) {
                        value5 = new NavigateAction(entry, nav, 18);
                        composer.updateRememberedValue(value5);
                    }
                    Function0 action5 = (Function0) value5;
                    boolean changed6 = composer.changedInstance(entry) | composer.changedInstance(nav);
                    Object value6 = composer.rememberedValue();
                    if (changed6 || value6 == empty) {
                        value6 = new NavigateAction(entry, nav, 19);
                        composer.updateRememberedValue(value6);
                    }
                    Function0 action6 = (Function0) value6;
                    boolean changed7 = composer.changedInstance(entry) | composer.changedInstance(nav);
                    Object value7 = composer.rememberedValue();
                    if (changed7 || value7 == empty) {
                        value7 = new DeepLinkHandler(entry, nav, 10);
                        composer.updateRememberedValue(value7);
                    }
                    Function1 callback7 = (Function1) value7;
                    boolean changed8 = composer.changedInstance(entry) | composer.changedInstance(nav);
                    Object value8 = composer.rememberedValue();
                    if (changed8 || value8 == empty) {
                        value8 = new DeepLinkHandler(entry, nav, 11);
                        composer.updateRememberedValue(value8);
                    }
                    Function1 callback8 = (Function1) value8;
                    boolean entryChanged = composer.changedInstance(entry);
                    Object value9 = composer.rememberedValue();
                    if (entryChanged || value9 == empty) {
                        // SavedStateSupplier again captures only the entry, so its block checks a
                        // single key while the blocks around it check two.
                        value9 = new SavedStateSupplier(entry, 2);
                        composer.updateRememberedValue(value9);
                    }
                    Function0 action9 = (Function0) value9;
                    boolean changed10 = composer.changedInstance(entry) | composer.changedInstance(nav);
                    Object value10 = composer.rememberedValue();
                    if (changed10 || value10 == empty) {
                        // Two MediaRouteActions are built, with values 2 and 1. The one with 2 is
                        // passed before the one with 1, and both are Function2, so the compiler
                        // can't catch a swap.
                        value10 = new MediaRouteActions(entry, nav, 2);
                        composer.updateRememberedValue(value10);
                    }
                    Function2 callback10 = (Function2) value10;
                    boolean changed11 = composer.changedInstance(entry) | composer.changedInstance(nav);
                    Object value11 = composer.rememberedValue();
                    if (changed11 || value11 == empty) {
                        value11 = new MediaRouteActions(entry, nav, 1);
                        composer.updateRememberedValue(value11);
                    }
                    // The callbacks are passed in positional order. action2 to action6 and action9
                    // share Function0, and callback1, callback7 and callback8 share Function1. A swap
                    // among them raises no compile error.
                    ChatScreenKt.ConversationsScreen(callback1, action2, action3, action4, action5, action6, callback7, callback8, mediaResult, action9, callback10, (Function2) value11, null, composer, 0);
                    break;
                }
            case 11:
                {
                    AnimatedContentScope composable = (AnimatedContentScope) scope;
                    NavBackStackEntry entry = (NavBackStackEntry) backStackEntry;
                    Composer composer = (Composer) composerObject;
                    Intrinsics.checkNotNullParameter(composable, "$this$composable");
                    // The null-check message names the parameter "it" here rather than "entry",
                    // which changes only the exception text.
                    Intrinsics.checkNotNullParameter(entry, "it");
                    NavController nav = navController;
                    boolean navChanged = composer.changedInstance(nav);
                    Object value1 = composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    // Both actions capture only nav. Each still reads and writes its own slot,
                    // even though the two share the same single key.
                    if (navChanged || value1 == empty) {
                        value1 = new AuthRouteActions(nav, 6);
                        composer.updateRememberedValue(value1);
                    }
                    Function0 action = (Function0) value1;
                    boolean navChanged1 = composer.changedInstance(nav);
                    Object value2 = composer.rememberedValue();
                    if (navChanged1 || value2 == empty) {
                        value2 = new AuthRouteActions(nav, 7);
                        composer.updateRememberedValue(value2);
                    }
                    AuthScreens.WelcomeScreen(action, (Function0) value2, composer, 0);
                    break;
                }
            case 12:
                {
                    AnimatedContentScope composable = (AnimatedContentScope) scope;
                    NavBackStackEntry entry = (NavBackStackEntry) backStackEntry;
                    Composer composer = (Composer) composerObject;
                    Intrinsics.checkNotNullParameter(composable, "$this$composable");
                    Intrinsics.checkNotNullParameter(entry, "e");
                    // getArguments returns null when the entry has no arguments. A null bundle and
                    // a missing "m" key both become the empty string below, so MessageScreen never
                    // receives null.
                    BaseBundle bundle = entry.getArguments();
                    String string;
                    if (bundle != null) {
                        string = bundle.getString("m");
                    } else {
                        string = null;
                    }
                    // Example: arguments holding "m" set to "x" give "x". Arguments without "m",
                    // or no arguments at all, give "".
                    if (string == null) {
                        string = "";
                    }
                    NavController nav = navController;
                    boolean navChanged = composer.changedInstance(nav);
                    Object value = composer.rememberedValue();
                    if (navChanged || value == Composer.Companion.getEmpty()) {
                        // Keyed on nav alone. The argument string above is read again on every
                        // call and is not remembered.
                        value = new NavFunctionReference(nav, 1);
                        composer.updateRememberedValue(value);
                    }
                    AccountScreens.MessageScreen(string, (Function0) value, null, composer, 0);
                    break;
                }
            case 13:
                {
                    AnimatedContentScope composable = (AnimatedContentScope) scope;
                    NavBackStackEntry entry = (NavBackStackEntry) backStackEntry;
                    Composer composer = (Composer) composerObject;
                    Intrinsics.checkNotNullParameter(composable, "$this$composable");
                    Intrinsics.checkNotNullParameter(entry, "it");
                    NavController nav = navController;
                    boolean navChanged = composer.changedInstance(nav);
                    Object value1 = composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    // Both callbacks capture only nav. OptionsScreen receives the
                    // NavFunctionReference first and the AuthRouteActions second.
                    if (navChanged || value1 == empty) {
                        value1 = new NavFunctionReference(nav, 3);
                        composer.updateRememberedValue(value1);
                    }
                    Function0 action = (Function0) value1;
                    boolean navChanged1 = composer.changedInstance(nav);
                    Object value2 = composer.rememberedValue();
                    if (navChanged1 || value2 == empty) {
                        value2 = new AuthRouteActions(nav, 2);
                        composer.updateRememberedValue(value2);
                    }
                    AccountScreens.OptionsScreen(action, (Function0) value2, null, composer, 0);
                    break;
                }
            case 14:
                {
                    AnimatedContentScope composable = (AnimatedContentScope) scope;
                    NavBackStackEntry entry = (NavBackStackEntry) backStackEntry;
                    Composer composer = (Composer) composerObject;
                    Intrinsics.checkNotNullParameter(composable, "$this$composable");
                    Intrinsics.checkNotNullParameter(entry, "e");
                    BaseBundle bundle = entry.getArguments();
                    String string;
                    if (bundle != null) {
                        string = bundle.getString("h");
                    } else {
                        string = null;
                    }
                    // Same null-to-empty rule as case 12, applied to key "h" in a single
                    // expression.
                    String argument = string == null ? "" : string;
                    NavController nav = navController;
                    boolean navChanged = composer.changedInstance(nav);
                    Object value1 = composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (navChanged || value1 == empty) {
                        value1 = new NavFunctionReference(nav, 4);
                        composer.updateRememberedValue(value1);
                    }
                    Function0 action = (Function0) value1;
                    boolean navChanged1 = composer.changedInstance(nav);
                    Object value2 = composer.rememberedValue();
                    if (navChanged1 || value2 == empty) {
                        value2 = new AuthRouteActions(nav, 1);
                        composer.updateRememberedValue(value2);
                    }
                    AccountScreens.ConfirmScreen(argument, action, (Function0) value2, null, composer, 0);
                    break;
                }
            case 15:
                {
                    AnimatedContentScope composable = (AnimatedContentScope) scope;
                    NavBackStackEntry entry = (NavBackStackEntry) backStackEntry;
                    Composer composer = (Composer) composerObject;
                    Intrinsics.checkNotNullParameter(composable, "$this$composable");
                    Intrinsics.checkNotNullParameter(entry, "e");
                    BaseBundle bundle = entry.getArguments();
                    String string;
                    if (bundle != null) {
                        string = bundle.getString("t");
                    } else {
                        string = null;
                    }
                    // Reads "t" with the same empty-string fallback. The default branch reads the
                    // same key, so both screens see the same value for the same arguments.
                    String argument = string == null ? "" : string;
                    NavController nav = navController;
                    boolean navChanged = composer.changedInstance(nav);
                    Object value1 = composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (navChanged || value1 == empty) {
                        value1 = new NavFunctionReference(nav, 5);
                        composer.updateRememberedValue(value1);
                    }
                    Function0 action = (Function0) value1;
                    boolean navChanged1 = composer.changedInstance(nav);
                    Object value2 = composer.rememberedValue();
                    if (navChanged1 || value2 == empty) {
                        value2 = new NavCallbacks(nav, 6);
                        composer.updateRememberedValue(value2);
                    }
                    // The three callbacks are each keyed only on nav, because none of them
                    // captures the entry.
                    Function1 callback = (Function1) value2;
                    boolean navChanged2 = composer.changedInstance(nav);
                    Object value3 = composer.rememberedValue();
                    if (navChanged2 || value3 == empty) {
                        value3 = new AuthRouteActions(nav, 5);
                        composer.updateRememberedValue(value3);
                    }
                    // resetScreen takes the string, then a Function0, a Function1 and another
                    // Function0. The two Function0 values are interchangeable to the type checker,
                    // so only their order here wires them correctly.
                    LinkScreens.resetScreen(argument, action, callback, (Function0) value3, null, composer, 0);
                    break;
                }
            default:
                {
                    AnimatedContentScope composable = (AnimatedContentScope) scope;
                    NavBackStackEntry entry = (NavBackStackEntry) backStackEntry;
                    Composer composer = (Composer) composerObject;
                    Intrinsics.checkNotNullParameter(composable, "$this$composable");
                    Intrinsics.checkNotNullParameter(entry, "e");
                    BaseBundle bundle = entry.getArguments();
                    String string;
                    if (bundle != null) {
                        string = bundle.getString("t");
                    } else {
                        string = null;
                    }
                    // A missing bundle or key leaves verifyEmailScreen with "" rather than null,
                    // matching cases 12, 14 and 15.
                    if (string == null) {
                        string = "";
                    }
                    NavController nav = navController;
                    boolean navChanged = composer.changedInstance(nav);
                    Object value = composer.rememberedValue();
                    if (navChanged || value == Composer.Companion.getEmpty()) {
                        // Keyed on nav alone, like the other single-callback argument screens.
                        value = new NavFunctionReference(nav, 0);
                        composer.updateRememberedValue(value);
                    }
                    LinkScreens.verifyEmailScreen(string, (Function0) value, null, composer, 0);
                    break;
                }
        }
        // Every branch breaks to this line. Function4 needs an object result, and Unit signals
        // that the call produces nothing beyond what it composes.
        return Unit.INSTANCE;
    }
}
