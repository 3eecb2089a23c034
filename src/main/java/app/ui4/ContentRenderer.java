/*
 * Routes one Function2 call to one of many composable bodies, chosen by the index fixed at
 * construction, so a single class can serve as the content lambda for search, settings, call,
 * theme and media screens. Each instance carries two payload objects. The chosen case casts them
 * to the types it needs and uses them together with the Composer, which arrives as the first
 * argument, and an Integer of change flags, which arrives as the second. Most cases only forward
 * to another composable with a constant flags value. Cases 6, 10, 12, 13, 14, 16 and 18 build
 * their UI inline: they honour the skip check and cache their click handlers in remembered slots.
 * Case 6 also resolves light or dark theme and starts a keyed effect before passing that theme to
 * its content.
 */
package app.ui4;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextRange;
import androidx.compose.ui.text.TextRangeKt;
import androidx.compose.ui.text.TextStyle;
import app.dispatch4.Material;
import app.dispatch4.TextComponent;
import app.dispatch4.TextStyles;
import com.ixsator.hams.MainActivity;

import app.account2.AccountSession;
import app.account2.TextFormatter;
import app.actions.ContextAction;
import app.actions.DispatchLambda;
import app.auth.ui.AuthScreens;
import app.call2.CallUiState;
import app.call3.CallCallbacks;
import app.call3.CallScreenKt2;
import app.chat.prefs.AppTheme;
import app.chat.prefs.ThemePreferences;
import app.chat2.ErrorFormatter;
import delivery.DeliverySummary;
import delivery.DeliveryVerdict;
import app.components.TrailingExternal;
import app.dialog.TrailingChevron;
import app.dialog.ButtonSize;
import app.dialog.ButtonVariant;
import app.dialog.Icons;
import app.dialog.TextValue;
import app.dispatch.Bits;
import format.FormatUtil;
import app.inject.ContentLambda;
import app.media4.TrimComposablesKt;
import app.media6.MediaCache2;
import app.profile.ChatScreenKt;
import app.profile.UserProfile;
import app.register.OnboardingDefaults;
import app.register.UiComponents;
import app.search.MessageResult;
import app.search.SearchComposablesKt;
import app.search.SearchTab;
import app.settings.BlockedUser;
import app.settings.PrivacyScreens;
import app.settings.SectionNavigator;
import app.settings.SessionsViewModel;
import app.settings.SettingsActionLambda;
import app.settings.SettingsScreenKt;
import app.settings.SettingsUi;
import app.settings.SettingsViewModel;
import splash.LaunchMode;
import app.status.MaintenanceBanner;
import app.theme.AppTypography;
import app.theme.HamsPalette;
import app.theme.ThemeLocal;
import app.theme.Typography;
import app.util.AppUtils;
import app.whisper.Empty;
import app.whisper2.WhisperComposables;
import editor.EditDoc;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

// Several composable lambdas share this class; index selects which body runs.
public final class ContentRenderer implements Function2 {
    /**
     * Picks the branch of invoke. Any value without its own case, such as 29 or a negative number,
     * falls to the default branch and renders a call title row. The grouped unbuilt kinds throw
     * instead.
     */
    public final int index;
    /**
     * First payload. Its runtime type must match what the case for index casts it to, or invoke
     * throws ClassCastException. For example, index 3 expects an ImageVector here and a Modifier
     * in extra.
     */
    public final Object captured;
    /**
     * Second payload, cast in the same way as captured. For index 0 it must be a ComposableLambda;
     * for the default branch it must be a String title.
     */
    public final Object extra;

    /**
     * Stores the three values as given. Nothing checks the payload types against index, so the
     * caller must pair them correctly.
     */
    public ContentRenderer(int index, Object captured, Object extra) {
        this.index = index;
        this.captured = captured;
        this.extra = extra;
    }

    /**
     * Gives the same object as the other constructor, with the arguments in a different order. The
     * third int is discarded, so only the fourth selects the branch.
     */
    public ContentRenderer(Object captured, Object extra, int ignored, int index) {
        this.index = index;
        this.captured = captured;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int caseIndex = index;
        // Sentinel returned by a remember slot that was never written. The inline cases compare
        // against it to know they must create their cached handler on the first composition.
        Object empty = Composer.Companion.getEmpty();
        Modifier.Companion modifier = Modifier.Companion;
        Unit unit = Unit.INSTANCE;
        Object extraValue = extra;
        Object capturedValue = captured;
        switch (caseIndex) {
            case 0:
                {
                    MediaCache2 cache = (MediaCache2) capturedValue;
                    ComposableLambda content = (ComposableLambda) extraValue;
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    // Forwards the cache and content with a constant flags value from
                    // updateChangedFlags. The flags received in second are only checked for null
                    // on the line above and are not passed on.
                    VoiceMessages.ProvideVoiceState(cache, (Function2) content, composer, RecomposeScopeImplKt.updateChangedFlags(49));
                    return unit;
                }
            // Listing these kinds explicitly makes such an index fail with its number in the
            // message, instead of falling through to the default call title row.
            case 1:
            case 2:
            case 5:
            case 9:
            case 19:
            case 23:
            case 24:
            case 25:
            case 27:
                // Kinds 1, 2, 5, 9, 19, 23, 24, 25, 27 (in the piece ContentRenderer.2.java) are built by nothing.
                throw new IllegalStateException("ContentRenderer kind " + caseIndex + " is built by nothing");
            case 3:
                {
                    ImageVector icon = (ImageVector) capturedValue;
                    Modifier modifierArg = (Modifier) extraValue;
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    // The icon and modifier payloads go straight to the notice composable. The
                    // caller's own change flags are replaced by a constant.
                    UiComponents.sessionExpiredNotice(icon, modifierArg, composer, RecomposeScopeImplKt.updateChangedFlags(439));
                    return unit;
                }
            case 4:
                {
                    Function0 primary = (Function0) capturedValue;
                    Function0 secondary = (Function0) extraValue;
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    // The payloads are passed in captured-then-extra order, so swapping them at
                    // construction swaps which callback the welcome screen receives first.
                    AuthScreens.WelcomeScreen(primary, secondary, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
            case 6:
                {
                    MainActivity activity = (MainActivity) capturedValue;
                    LaunchMode content = (LaunchMode) extraValue;
                    Composer composer = (Composer) first;
                    // The change flags feed shouldExecute below: its first argument tests the low
                    // two bits, and bit 0 is passed as its second argument.
                    int intValue = (Integer) second;
                    int initialFlags = MainActivity.INITIAL_FLAGS;
                    // Stays true; it is used only as the hasItems value when the counter is
                    // positive.
                    boolean visible = true;
                    // When the low two bits equal 2, the caller reports no parameter change, and
                    // shouldExecute may then skip the whole body.
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        // The activity's look preferences must be assigned before this composes.
                        // Otherwise the lateinit check throws UninitializedPropertyAccessException
                        // naming look.
                        ThemePreferences lookPrefs = activity.look;
                        if (lookPrefs == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("look");
                            throw null;
                        }
                        // Collects the theme preference into a State and reads its current value.
                        // A new value from that source therefore recomposes this body.
                        AppTheme value = (AppTheme) AppUtils.collectAsLifecycleState(lookPrefs.theme, composer).getValue();
                        boolean isDark;
                        // Starts from the system setting. Masking uiMode with 0x30 keeps Android's
                        // night-mode bits, and 32 is UI_MODE_NIGHT_YES, so isDark is true when the
                        // device is in dark mode.
                        if ((((Configuration) composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).uiMode & 0x30) == 32) {
                            isDark = true;
                        } else {
                            isDark = false;
                        }
                        // The order of the AppTheme constants decides the result. Ordinal 0
                        // forces light, 1 forces dark, 2 keeps the system answer, and any other
                        // ordinal throws. Reordering the enum changes the theme.
                        int ordinal = value.ordinal();
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    throw new NoWhenBranchMatchedException();
                                }
                            } else {
                                isDark = true;
                            }
                        } else {
                            isDark = false;
                        }
                        // The State object itself is kept, not only its value, because it is one
                        // of the change keys of the remembered coroutine and is passed into it.
                        MutableState countState = (MutableState) AppUtils.collectAsLifecycleState(OnboardingDefaults.zeroState, composer);
                        int boxedCaptured = ((Number) countState.getValue()).intValue();
                        Boolean darkBoxed = isDark;
                        Boolean hasItems;
                        // hasItems is true only for a positive count. A count of 3 gives true; 0
                        // or any negative count gives false.
                        if (boxedCaptured <= 0) {
                            hasItems = false;
                        } else {
                            hasItems = visible;
                        }
                        // A new MediaActionCoroutine is built only when countState, activity or the
                        // resolved isDark reports a change, or the slot is still the empty marker.
                        // Otherwise the earlier object is passed on.
                        boolean changed = composer.changed(countState) | composer.changedInstance(activity) | composer.changed(isDark);
                        Object slot = composer.rememberedValue();
                        if (changed || slot == empty) {
                            slot = new MediaActionCoroutine(activity, isDark, countState, null);
                            composer.updateRememberedValue(slot);
                        }
                        // The effect restarts only when darkBoxed or hasItems changes. A freshly
                        // remembered coroutine object alone does not relaunch it; with unchanged
                        // keys, the effect already running keeps going.
                        EffectsKt.LaunchedEffect(darkBoxed, hasItems, (Function2) slot, composer, 0);
                        // Provides the resolved isDark to the LaunchMode content.
                        // rememberComposableLambda keeps one ComposableLambda under this key
                        // across passes and updates the block it wraps.
                        ThemeLocal.provide(isDark, (Function2) ComposableLambdaKt.rememberComposableLambda(628404849, true, new ContentLambda(content), composer, 0), composer, 48);
                    } else {
                        // On a skipped pass nothing is read, remembered or launched, and the UI
                        // emitted earlier stays in place.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 7:
                {
                    MessageResult result = (MessageResult) capturedValue;
                    Function0 action = (Function0) extraValue;
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    SearchComposablesKt.SearchMessageItem(result, action, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
            case 8:
                {
                    SearchTab tab = (SearchTab) capturedValue;
                    Function1 onSelect = (Function1) extraValue;
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    SearchComposablesKt.SearchTabs(tab, onSelect, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
            case 10:
                {
                    DeliverySummary summary = (DeliverySummary) capturedValue;
                    HamsPalette palette = (HamsPalette) extraValue;
                    Composer composer = (Composer) first;
                    int intValue = (Integer) second;
                    // visible becomes true only when the body must run. Otherwise skipToGroupEnd
                    // keeps the previous output.
                    boolean visible = false;
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        visible = true;
                    }
                    if (visible) {
                        int missed = summary.missed;
                        int woke = summary.woke;
                        String label;
                        // With missed greater than zero, plural receives both counts and both
                        // label parts. With missed 0, only the prefix and the woke count are
                        // joined; for woke 5 that gives the prefix followed by 5.
                        if (missed > 0) {
                            label = ErrorFormatter.plural(woke, missed, "وصل ", " · فات ");
                        } else {
                            label = FormatUtil.concat("وصل ", woke);
                        }
                        TextStyle style = Typography.subhead;
                        // Draws the label in the palette's muted color with the subhead style, so
                        // both summary and palette must be present for this case.
                        TextComponent.Text(label, null, palette.muted, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131066);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 11:
                {
                    AppTheme mode = (AppTheme) capturedValue;
                    Function1 callback = (Function1) extraValue;
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    SettingsScreenKt.themeSelector(mode, callback, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
            case 12:
                {
                    SettingsViewModel vm = (SettingsViewModel) capturedValue;
                    Context context = (Context) extraValue;
                    Composer composer = (Composer) first;
                    int intValue = (Integer) second;
                    boolean visible = false;
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        visible = true;
                    }
                    if (visible) {
                        // Both flows are collected each time the body runs. The status text is
                        // rebuilt from their current values, so a change in either recomposes the
                        // rows.
                        State healthState = AppUtils.collectAsLifecycleState(vm.healthStatus, composer);
                        State lookAccentState = AppUtils.collectAsLifecycleState(vm.lookAccent, composer);
                        // The subtitle comes from the issue of the current delivery verdict
                        // together with the accent flag.
                        String statusLabel = SettingsScreenKt.deliveryStatusText(((DeliveryVerdict) healthState.getValue()).issue, (Boolean) lookAccentState.getValue());
                        ImageVector clockIcon = Icons.CLOCK;
                        Modifier tagged = TestTagKt.testTag(modifier, "settings_delivery");
                        // The navigator handler sits in the next remember slot and is rebuilt only
                        // when a different view-model instance arrives. Slots are matched by
                        // position, so this one must stay ahead of the context action slot on
                        // every pass.
                        boolean changed = composer.changedInstance(vm);
                        Object slot = composer.rememberedValue();
                        if (changed || slot == empty) {
                            slot = new SectionNavigator(vm, 3);
                            composer.updateRememberedValue(slot);
                        }
                        Function0 action = (Function0) slot;
                        // The delivery row shows the computed status as its subtitle and a
                        // chevron, and runs the cached navigator on click.
                        AuthScreens.SettingsRow("وصول الإشعارات", tagged, statusLabel, clockIcon, null, TrailingChevron.INSTANCE, null, false, false, null, null, action, composer, 196662, 2000);
                        ImageVector gear = Icons.GEAR;
                        Modifier tagged2 = TestTagKt.testTag(modifier, "settings_channel");
                        // The second slot: the context action is rebuilt only when a different
                        // Context instance is passed.
                        boolean changed2 = composer.changedInstance(context);
                        Object slot2 = composer.rememberedValue();
                        if (changed2 || slot2 == empty) {
                            slot2 = new ContextAction(context, 12);
                            composer.updateRememberedValue(slot2);
                        }
                        Function0 action2 = (Function0) slot2;
                        // The sound row has no subtitle and uses TrailingExternal instead of the
                        // chevron; its click runs the cached context action.
                        AuthScreens.SettingsRow("الصوت والاهتزاز", tagged2, null, gear, null, TrailingExternal.INSTANCE, null, false, false, null, null, action2, composer, 196662, 2004);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 13:
                {
                    SettingsUi ui = (SettingsUi) capturedValue;
                    Function0 action = (Function0) extraValue;
                    Composer composer = (Composer) first;
                    int intValue = (Integer) second;
                    boolean visible = false;
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        visible = true;
                    }
                    if (visible) {
                        ImageVector storageIcon = Icons.STORAGE;
                        Number mediaKeptBytes = ui.mediaKept;
                        String keptText;
                        // A null size and a null formatter result both show the ellipsis
                        // placeholder, so the row renders before the size is known.
                        if (mediaKeptBytes != null) {
                            String formatted = TextFormatter.formatByteSize(mediaKeptBytes.longValue());
                            if (formatted != null) {
                                keptText = formatted;
                            } else {
                                keptText = "…";
                            }
                        } else {
                            keptText = "…";
                        }
                        TextValue keptValue = new TextValue(keptText);
                        // The kept-media row passes null as its action, so it only displays the
                        // size. The cache row below receives the caller's action.
                        AuthScreens.SettingsRow("وسائط محفوظة على الجهاز", TestTagKt.testTag(modifier, "media_kept"), null, storageIcon, null, keptValue, null, false, false, null, null, null, composer, 54, 4052);
                        ImageVector trashIcon = Icons.TRASH;
                        // The cache size uses the same null handling as above; each of the two
                        // rows has its own placeholder.
                        Number cacheBytes = ui.mediaCache;
                        String cacheText;
                        if (cacheBytes != null) {
                            String formatted = TextFormatter.formatByteSize(cacheBytes.longValue());
                            if (formatted != null) {
                                cacheText = formatted;
                            } else {
                                cacheText = "…";
                            }
                        } else {
                            cacheText = "…";
                        }
                        TextValue cacheValue = new TextValue(cacheText);
                        AuthScreens.SettingsRow("مسح الذاكرة المؤقّتة", TestTagKt.testTag(modifier, "media_clear_cache"), null, trashIcon, null, cacheValue, null, false, false, null, null, action, composer, 54, 2004);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 14:
                {
                    AccountSession session = (AccountSession) capturedValue;
                    SettingsViewModel vm = (SettingsViewModel) extraValue;
                    Composer composer = (Composer) first;
                    int intValue = (Integer) second;
                    boolean visible = false;
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        visible = true;
                    }
                    if (visible) {
                        // The current device gets a helper label instead of the end-session
                        // button.
                        if (session.getCurrent()) {
                            // Separate replace groups with distinct keys keep each branch's slots
                            // apart. Switching a row between current and other therefore does not
                            // reuse the other branch's remembered handler.
                            composer.startReplaceGroup(-862873985);
                            AuthScreens.HelperText("هذا الجهاز", null, composer, 6);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-862738763);
                            ButtonVariant variant = ButtonVariant.Ghost;
                            ButtonSize size = ButtonSize.Compact;
                            Modifier tagged = TestTagKt.testTag(modifier, "settings_session_action");
                            // The end handler is rebuilt when the view-model instance or the
                            // session value changes, so a click acts on the session shown in this
                            // pass.
                            boolean changed = composer.changedInstance(vm) | composer.changed(session);
                            Object slot = composer.rememberedValue();
                            if (changed || slot == empty) {
                                slot = new SettingsActionLambda(3, vm, session);
                                composer.updateRememberedValue(slot);
                            }
                            AuthScreens.AppButton("إنهاء", (Function0) slot, tagged, variant, size, false, false, false, null, composer, 28038, 480);
                            composer.endReplaceGroup();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 15:
                {
                    SettingsUi ui = (SettingsUi) capturedValue;
                    SettingsViewModel vm = (SettingsViewModel) extraValue;
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    // Both payloads go to the blocked-list composable, with its own constant flags
                    // value in place of the caller's.
                    PrivacyScreens.showBlockedList(ui, vm, composer, RecomposeScopeImplKt.updateChangedFlags(73));
                    return unit;
                }
            case 16:
                {
                    SettingsViewModel vm = (SettingsViewModel) capturedValue;
                    BlockedUser user = (BlockedUser) extraValue;
                    Composer composer = (Composer) first;
                    int intValue = (Integer) second;
                    boolean visible = false;
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        visible = true;
                    }
                    if (visible) {
                        ButtonVariant variant = ButtonVariant.Secondary;
                        ButtonSize size = ButtonSize.Compact;
                        Modifier tagged = TestTagKt.testTag(modifier, "settings_unblock");
                        // Keyed on both the view model and the blocked user, so a row that now
                        // shows a different user gets a handler bound to that user.
                        boolean changed = composer.changedInstance(vm) | composer.changed(user);
                        Object slot = composer.rememberedValue();
                        if (changed || slot == empty) {
                            slot = new SettingsActionLambda(4, vm, user);
                            composer.updateRememberedValue(slot);
                        }
                        AuthScreens.AppButton("رفع الحظر", (Function0) slot, tagged, variant, size, false, false, false, null, composer, 28038, 480);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 17:
                {
                    SettingsViewModel vm = (SettingsViewModel) capturedValue;
                    SessionsViewModel sessions = (SessionsViewModel) extraValue;
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    // Forwards both view models to the report section with a constant flags value.
                    SettingsScreenKt.reportSection(vm, sessions, composer, RecomposeScopeImplKt.updateChangedFlags(9));
                    return unit;
                }
            case 18:
                {
                    UserProfile profile = (UserProfile) capturedValue;
                    SettingsViewModel vm = (SettingsViewModel) extraValue;
                    Composer composer = (Composer) first;
                    int intValue = (Integer) second;
                    boolean visible = false;
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        visible = true;
                    }
                    if (visible) {
                        // The profile name becomes the row title, the prefixed handle its
                        // subtitle, and verified is passed further along the row arguments.
                        String title = profile.name;
                        String verifiedLabel = profile.verified;
                        String handle = Bits.prefixWith("@", profile.handle);
                        Modifier tagged = TestTagKt.testTag(modifier, "settings_profile");
                        // Leading content is built from the profile through DispatchLambda kind 10
                        // and remembered under a fixed key, so the same ComposableLambda object is
                        // reused across passes.
                        ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(675837467, true, new DispatchLambda(10, profile), composer, 0);
                        boolean changed = composer.changedInstance(vm);
                        Object slot = composer.rememberedValue();
                        if (changed || slot == empty) {
                            // The navigator takes argument 10 here instead of the 3 used by the
                            // delivery row. It is rebuilt only when the view-model instance
                            // changes.
                            slot = new SectionNavigator(vm, 10);
                            composer.updateRememberedValue(slot);
                        }
                        Function0 action = (Function0) slot;
                        AuthScreens.SettingsRow(title, tagged, handle, null, (Function2) content, TrailingChevron.INSTANCE, null, false, false, null, verifiedLabel, action, composer, 221232, 968);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 20:
                {
                    PagerState state = (PagerState) capturedValue;
                    Function1 callback = (Function1) extraValue;
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    // Passes the pager state and the selection callback to the bottom navigation
                    // bar.
                    ChatScreenKt.BottomNav(state, callback, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
            case 21:
                {
                    MaintenanceBanner banner = (MaintenanceBanner) capturedValue;
                    Function0 action = (Function0) extraValue;
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    // Passes the banner data and its action to the maintenance banner.
                    ChatScreenKt.MaintenanceBanner(banner, action, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
            case 22:
                {
                    TextStyle style = (TextStyle) capturedValue;
                    ComposableLambda content = (ComposableLambda) extraValue;
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    // Merges the captured style into the current text style for everything the
                    // wrapped content emits.
                    TextKt.ProvideTextStyle(style, (Function2) content, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
            case 26:
                {
                    Empty emptyState = (Empty) capturedValue;
                    Function0 action = (Function0) extraValue;
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    // Passes the empty-state data and its action to the empty-state composable.
                    WhisperComposables.EmptyState(emptyState, action, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
            case 28:
                {
                    CallUiState state = (CallUiState) capturedValue;
                    CallCallbacks callbacks = (CallCallbacks) extraValue;
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    // Passes the call state and its callbacks to the minimise bar.
                    CallScreenKt2.MinimizeBar(state, callbacks, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
            // Reached for index 29 and any other unlisted value. With a wrong index, it renders a
            // call title row if the payloads happen to be an ImageVector and a String, and throws
            // ClassCastException otherwise.
            default:
                {
                    ImageVector icon = (ImageVector) capturedValue;
                    String title = (String) extraValue;
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    CallScreenKt2.CallTitleRow(icon, title, composer, RecomposeScopeImplKt.updateChangedFlags(55));
                    return unit;
                }
        }
    }
}
