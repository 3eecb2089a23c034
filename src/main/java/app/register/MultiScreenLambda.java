/*
 * One Function2 class backs many unrelated composable bodies. A constructor stores a case number
 * and four untyped values, and invoke casts those values by case. It then either draws inline or
 * delegates to one screen function, using the Composer from the first argument. Cases 0, 3, 4 and
 * 7 draw inline and skip their work when the flags say nothing changed. The delegating cases unbox
 * the flags, ignore them, and pass a fixed value from updateChangedFlags instead. Every handled
 * case returns Unit, and any other case number throws IllegalStateException.
 */
package app.register;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.internal.InlineClassHelperKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.Shapes;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.AndroidImageBitmap_androidKt;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.TestTagKt;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import app.dialog.TrailingChevron;
import app.dispatch.Bits;
import app.dispatch4.Material;
import app.dispatch4.TextComponent;
import app.layout.BoxAlignments;
import app.layout.Layouts;
import app.layout.Modifiers;
import app.media5.ComposerUtils;
import androidx.compose.ui.Modifier;
import app.ui2.PermissionAction;
import app.ui2.ScreenLambda;
import app.ui2.StateAction;
import kotlin.Unit;
import app.ui4.ContentRenderer;
import app.actions.ContextAction;
import app.story.Message;
import app.privacy.PrivacyUiState;
import app.privacy.PrivacyViewModel;
import app.call2.CallDirection;
import app.search.SearchComposablesKt;
import app.search.SearchViewModel;

import java.util.List;

import app.settings.PrivacyScreens;
import app.settings.ReportUi;
import app.settings.ReportUiAction;
import app.settings.SessionsViewModel;
import app.settings.SettingsScreenKt;
import app.settings.SettingsScreensKt;
import app.settings.SettingsUi;
import app.settings.SettingsViewModel;
import androidx.compose.ui.text.TextStyle;
import app.profile.UserProfile;


import app.model.SessionStatus;
import app.theme.HamsPalette;
import app.theme.Typography;
import androidx.compose.ui.graphics.vector.ImageVector;
import delivery.DeliverySummary;
import delivery.SystemFacts;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import app.whisper2.PublishCompose;
import app.whisper2.WhisperComposables;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import app.media6.MediaCache2;
import app.call3.CallScreenKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KFunction;

import app.chat2.ChatComponents;
import app.chat2.ReactionMenusKt;
import app.chat2.Wallpaper;

import app.dialog.ButtonVariant;
import app.dialog.Icons;
import app.dialog.TextValue;

import app.chat.prefs.CustomImageStore;
import app.chat.prefs.AppTheme;

import app.auth.ui.AuthScreens;

public final class MultiScreenLambda implements Function2 {
    /**
     * Fixed at construction, so a given instance always runs the same branch of invoke.
     */
    public final int caseIndex;
    /**
     * firstArg through fourthArg have no declared type. Each case casts them to its own types, so
     * pairing a case number with the wrong values fails with ClassCastException only when invoke
     * runs.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;

    /**
     * This constructor stores the four values in order in firstArg to fourthArg.
     */
    public MultiScreenLambda(Object arg1, Object arg2, Object arg3, Object arg4, int caseIndex) {
        this.caseIndex = caseIndex;
        this.firstArg = arg1;
        this.secondArg = arg2;
        this.thirdArg = arg3;
        this.fourthArg = arg4;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // Cases 11, 13 and 15 read their String from thirdArg, which is where the text-first
        // constructor puts its first argument.
        switch (caseIndex) {
            case 0:
                {
                    State state = (State) firstArg;
                    NavController navigator = (NavController) secondArg;
                    // The start route of the onboarding graph ("welcome", or the login route).
                    String accountName = (String) thirdArg;
                    SessionStatus status = (SessionStatus) fourthArg;
                    Composer composer = (Composer) arg1;
                    int flags = (Integer) arg2;
                    // Compose skips the group when the low two flag bits equal 2, meaning no
                    // parameter changed. The lowest bit is passed along as shouldExecute's second
                    // argument.
                    if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                        UiComponents.previewScreen(0, composer);
                        Modifier modifier = TestTagKt.testTag(Modifier.Companion, "onboarding");
                        // Reading the State inside composition subscribes this block, so it
                        // recomposes when the current back-stack entry changes.
                        NavBackStackEntry selection = (NavBackStackEntry) state.getValue();
                        NavDestination destination;
                        // route stays null when there is no selection or its route is null. A null
                        // route is not equal to "welcome", so nightBackground then gets true.
                        String route = (selection != null && (destination = selection.getDestination()) != null) ? destination.getRoute() : null;
                        // For example, route "welcome" passes false to nightBackground, and any
                        // other route passes true. The content lambda wraps ScreenLambda case 6
                        // with the navigator, start route and session status.
                        UiComponents.nightBackground(modifier, !Intrinsics.areEqual(route, "welcome"), ComposableLambdaKt.rememberComposableLambda(1229264236, true, new ScreenLambda(6, navigator, accountName, status), composer, 0), composer, 390);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Function0 onBack = (Function0) firstArg;
                    Function1 onOpenChat = (Function1) secondArg;
                    Function3 items = (Function3) thirdArg;
                    SearchViewModel viewModel = (SearchViewModel) fourthArg;
                    Composer composer = (Composer) arg1;
                    ((Number) arg2).intValue();
                    // The flags are only unboxed, which throws NullPointerException if they are
                    // null, and then dropped. SearchScreen receives updateChangedFlags(1) instead.
                    SearchComposablesKt.SearchScreen(onBack, onOpenChat, items, viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    break;
                }
            case 3:
                {
                    Context context = (Context) firstArg;
                    MutableState facts$delegate = (MutableState) secondArg;
                    DeliverySummary summary = (DeliverySummary) thirdArg;
                    HamsPalette palette = (HamsPalette) fourthArg;
                    Composer composer = (Composer) arg1;
                    int flags = (Integer) arg2;
                    if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                        ImageVector icon = Icons.BELL;
                        // The row's status text is picked from notificationsOn. Reading
                        // facts$delegate here recomposes the row when the facts change.
                        TextValue emptyState = new TextValue(((SystemFacts) facts$delegate.getValue()).notificationsOn ? "مفعّل" : "مطفأ");
                        Modifier modifier = TestTagKt.testTag(Modifier.Companion, "delivery_permission");
                        // The click action is cached in the composition. It is rebuilt only when
                        // context is a different instance or nothing was stored yet (Empty), so
                        // the row keeps the same Function0 across recompositions.
                        boolean changed = composer.changedInstance(context);
                        Object rememberedValue = composer.rememberedValue();
                        if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                            rememberedValue = new ContextAction(context, 10);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        AuthScreens.SettingsRow("إذن الإشعارات", modifier, null, icon, null, emptyState, null, false, false, null, null, (Function0) rememberedValue, composer, 3126, 2004);
                        ImageVector icon2 = Icons.GEAR;
                        // Trace for the battery status text. backgroundRestricted true gives the
                        // restricted label. Otherwise a standby bucket of 45 gives that same
                        // label. Otherwise the text is the second label if battery optimizations
                        // are not ignored, else the third. For example, backgroundRestricted
                        // false, standbyBucket null and ignoringBatteryOptimizations true gives
                        // the third label.
                        SystemFacts systemFacts = (SystemFacts) facts$delegate.getValue();
                        // 45 is Android's restricted app standby bucket
                        TextValue emptyState2 = new TextValue(!systemFacts.backgroundRestricted ? systemFacts.standbyBucket != null && systemFacts.standbyBucket.intValue() == 45 ? "مقيّدة" : !systemFacts.ignoringBatteryOptimizations ? "تلقائية" : "بلا قيود" : "مقيّدة");
                        Modifier modifier2 = TestTagKt.testTag(Modifier.Companion, "delivery_battery");
                        // Same caching as the notifications row, but with ContextAction case 11.
                        boolean changed2 = composer.changedInstance(context);
                        Object rememberedValue2 = composer.rememberedValue();
                        if (changed2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                            rememberedValue2 = new ContextAction(context, 11);
                            composer.updateRememberedValue(rememberedValue2);
                        }
                        AuthScreens.SettingsRow("البطارية", modifier2, null, icon2, null, emptyState2, null, false, false, null, null, (Function0) rememberedValue2, composer, 3126, 2004);
                        // The power-save row appears only while powerSave is true. It has no tag
                        // and no click action.
                        if (((SystemFacts) facts$delegate.getValue()).powerSave) {
                            // Each branch opens a replace group with its own key, and the single
                            // endReplaceGroup closes whichever was opened. Toggling powerSave
                            // therefore swaps this slot without shifting the rows after it.
                            composer.startReplaceGroup(213259981);
                            AuthScreens.SettingsRow("توفير الطاقة", null, "مفعّل الآن — قد يؤخّر بعض الإشعارات", Icons.HOURGLASS, null, null, null, false, false, null, null, null, composer, 3462, 4082);
                        } else {
                            composer.startReplaceGroup(208668726);
                        }
                        composer.endReplaceGroup();
                        // This row has no status text. Its trailing slot is a remembered
                        // composable lambda wrapping ContentRenderer case 10 with the weekly
                        // summary and palette.
                        AuthScreens.SettingsRow("هذا الأسبوع", TestTagKt.testTag(Modifier.Companion, "delivery_week"), null, Icons.CLOCK, null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(-1520915312, true, new ContentRenderer(10, summary, palette), composer, 0), false, false, null, null, null, composer, 1575990, 4020);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    Wallpaper wallpaper = (Wallpaper) firstArg;
                    Wallpaper wallpaper2 = (Wallpaper) secondArg;
                    CustomImageStore customImageStore = (CustomImageStore) thirdArg;
                    MutableState flag = (MutableState) fourthArg;
                    Composer composer = (Composer) arg1;
                    int flags = (Integer) arg2;
                    if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                        // areEqual is null-safe. Two wallpapers whose ids are both null also count
                        // as selected.
                        boolean selected = Intrinsics.areEqual(wallpaper2.wallpaperId, wallpaper.wallpaperId);
                        // The non-short-circuit | makes both changed checks run every time. Each
                        // check records its input in the composer's slots, and skipping one would
                        // misalign later slot reads.
                        boolean changed = composer.changedInstance(customImageStore) | composer.changed(wallpaper);
                        Object rememberedValue = composer.rememberedValue();
                        if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                            // The cached action captures the store, this wallpaper and flag. It is
                            // rebuilt when the store instance or the wallpaper changes; flag is
                            // not compared.
                            rememberedValue = new StateAction(16, customImageStore, wallpaper, flag);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        SettingsScreenKt.settingsOption(wallpaper, selected, (Function0) rememberedValue, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    SettingsUi ui = (SettingsUi) firstArg;
                    SettingsViewModel viewModel = (SettingsViewModel) secondArg;
                    Function1 onNavigate = (Function1) thirdArg;
                    Function1 onBack = (Function1) fourthArg;
                    Composer composer = (Composer) arg1;
                    ((Number) arg2).intValue();
                    SettingsScreensKt.DevicesSection(ui, viewModel, onNavigate, onBack, composer, RecomposeScopeImplKt.updateChangedFlags(457));
                    break;
                }
            case 6:
                {
                    SettingsUi ui = (SettingsUi) firstArg;
                    PrivacyUiState selected = (PrivacyUiState) secondArg;
                    SettingsViewModel settings = (SettingsViewModel) thirdArg;
                    PrivacyViewModel privacy = (PrivacyViewModel) fourthArg;
                    Composer composer = (Composer) arg1;
                    ((Number) arg2).intValue();
                    PrivacyScreens.showPrivacyContent(ui, selected, settings, privacy, composer, RecomposeScopeImplKt.updateChangedFlags(4681));
                    break;
                }
            case 7:
                {
                    ManagedActivityResultLauncher done = (ManagedActivityResultLauncher) firstArg;
                    MutableState ui$delegate = (MutableState) secondArg;
                    HamsPalette palette = (HamsPalette) thirdArg;
                    SessionsViewModel vm = (SessionsViewModel) fourthArg;
                    Composer composer = (Composer) arg1;
                    int flags = (Integer) arg2;
                    if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                        // The preview bitmap picks the layout. Null shows an attach row, while a
                        // bitmap shows a thumbnail, a warning text and a remove button in one row.
                        Bitmap bitmap = ((ReportUi) ui$delegate.getValue()).preview;
                        if (bitmap == null) {
                            composer.startReplaceGroup(580862992);
                            ImageVector icon = Icons.IMAGE;
                            Modifier modifier = TestTagKt.testTag(Modifier.Companion, "report_attach");
                            // PermissionAction case 4 wraps the result launcher. It is cached
                            // until a different launcher instance arrives.
                            boolean changed = composer.changedInstance(done);
                            Object rememberedValue = composer.rememberedValue();
                            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                                rememberedValue = new PermissionAction(done, 4);
                                composer.updateRememberedValue(rememberedValue);
                            }
                            AuthScreens.SettingsRow("إرفاق لقطة شاشة", modifier, "اختياري — من صور هاتفك", icon, null, TrailingChevron.INSTANCE, null, false, false, null, null, (Function0) rememberedValue, composer, 200118, 2000);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(581311686);
                            // The row fills the width, is padded by 12, spaces its children 12
                            // apart and centers them vertically.
                            Modifier modifier2 = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                            float spacing = 12;
                            Modifier padded = Modifiers.padding(modifier2, spacing);
                            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(BoxAlignments.spacedBy(spacing), Alignment.Companion.getCenterVertically(), composer, 54);
                            // The composite key hash of this position is taken now so it can be
                            // compared below. The node's hash is re-set only when it is new or
                            // different.
                            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                            Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
                            ComposeUiNode.Companion.getClass();
                            // Builds the Row node by hand. On first composition createNode makes
                            // it with the node constructor, and later passes reuse it with
                            // useNode. The measure policy, locals, hash and modifier must be set
                            // before the children, and endNode after the button closes the node.
                            Function0 setter = ComposeUiNode.Companion.getConstructor();
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(setter);
                            } else {
                                composer.useNode();
                            }
                            ComposerUtils.set(rowMeasurePolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
                            ComposerUtils.set(localMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                            Function2 setter2 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                            // The hash is written when the node is being inserted or when the
                            // remembered value differs from keyHash.
                            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                                Bits.keyHash(keyHash, composer, keyHash, setter2);
                            }
                            ComposerUtils.set(materialized, composer, ComposeUiNode.Companion.getSetModifier());
                            // The bitmap is shown as a 64-size thumbnail, clipped to a rounded
                            // shape of 10 and cropped to fill.
                            Layouts.Image(AndroidImageBitmap_androidKt.asImageBitmap(bitmap), "اللقطة المرفقة", ClipKt.clip(Modifiers.size(Modifier.Companion, 64), Modifiers.rounded(10)), ContentScale.Companion.getCrop(), 0.0f, null, composer, 24624, 232);
                            TextStyle textStyle = Typography.footnote;
                            long j = palette.muted;
                            if (!(1.0f > 0.0d)) {
                                InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                            }
                            // Weight 1 with fill true gives the text all the width left after the
                            // thumbnail and the button.
                            TextComponent.Text("تُرسل اللقطة كما هي — تأكّد أنها لا تُظهر ما لا تريد مشاركته.", new LayoutWeightElement(1.0f, true), j, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 6, 0, 131064);
                            boolean changed2 = composer.changedInstance(vm);
                            Object rememberedValue2 = composer.rememberedValue();
                            if (changed2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                                // A reference to vm's detach, cached until vm is a different
                                // instance. The cast below needs it to be both a KFunction and a
                                // Function0.
                                ReportUiAction detachAction = new ReportUiAction(0, vm, SessionsViewModel.class, "detach", "detach()V", 0, 0, 12);
                                composer.updateRememberedValue(detachAction);
                                rememberedValue2 = detachAction;
                            }
                            KFunction detach = (KFunction) rememberedValue2;
                            // A ghost-style button tagged report_detach that calls detach when
                            // pressed.
                            AuthScreens.AppButton("إزالة", (Function0) detach, TestTagKt.testTag(Modifier.Companion, "report_detach"), ButtonVariant.Ghost, null, false, false, false, null, composer, 3462, 496);
                            composer.endNode();
                            // Closes the group this branch opened. The null branch closes its own
                            // group before its else.
                            composer.endReplaceGroup();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    UserProfile profile = (UserProfile) firstArg;
                    SettingsUi ui = (SettingsUi) secondArg;
                    AppTheme system = (AppTheme) thirdArg;
                    SettingsViewModel viewModel = (SettingsViewModel) fourthArg;
                    Composer composer = (Composer) arg1;
                    ((Number) arg2).intValue();
                    // Delegates the version section with a fixed changed value; the incoming flags
                    // are ignored as in the other delegating cases.
                    SettingsScreenKt.versionInfo(profile, ui, system, viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(4161));
                    break;
                }
            case 10:
                {
                    PublishCompose entry = (PublishCompose) firstArg;
                    MediaCache2 mediaStore = (MediaCache2) secondArg;
                    Function0 onNavigateBack = (Function0) thirdArg;
                    Function0 onNavigateToImage = (Function0) fourthArg;
                    Composer composer = (Composer) arg1;
                    ((Number) arg2).intValue();
                    // Passes the pending compose entry, the media cache and both navigation
                    // callbacks through unchanged.
                    WhisperComposables.PendingBackdrop(entry, mediaStore, onNavigateBack, onNavigateToImage, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    break;
                }
            case 11:
                {
                    // The field order differs from the parameter order here. The caller name comes
                    // from thirdArg and the direction from firstArg.
                    String callerName = (String) thirdArg;
                    CallDirection direction = (CallDirection) firstArg;
                    Long startTimeMillis = (Long) secondArg;
                    Function0 onEndCall = (Function0) fourthArg;
                    Composer composer = (Composer) arg1;
                    ((Number) arg2).intValue();
                    CallScreenKt.ReturnToCallBanner(callerName, direction, startTimeMillis, onEndCall, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    break;
                }
            case 13:
                {
                    // The account name is in thirdArg because the text-first constructor stores it
                    // there; the three callbacks fill the other fields.
                    String accountName = (String) thirdArg;
                    Function0 onSignOut = (Function0) firstArg;
                    Function0 onReset = (Function0) secondArg;
                    Function0 onCancel = (Function0) fourthArg;
                    Composer composer = (Composer) arg1;
                    ((Number) arg2).intValue();
                    ChatComponents.RequestBar(accountName, onSignOut, onReset, onCancel, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    break;
                }
            case 14:
                {
                    Message message = (Message) firstArg;
                    List conversations = (List) secondArg;
                    Function1 onForward = (Function1) thirdArg;
                    Function0 onDismiss = (Function0) fourthArg;
                    Composer composer = (Composer) arg1;
                    ((Number) arg2).intValue();
                    // Passes the message, the conversation list and both callbacks. The fixed
                    // changed value differs from the one the search case uses.
                    ReactionMenusKt.showForwardSheet(message, conversations, onForward, onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(3073));
                    break;
                }
            case 15:
                {
                    // Again thirdArg carries the text. The current name is passed first, ahead of
                    // myAddress from firstArg.
                    String currentName = (String) thirdArg;
                    String myAddress = (String) firstArg;
                    Function2 onRename = (Function2) secondArg;
                    Function0 onDismiss = (Function0) fourthArg;
                    Composer composer = (Composer) arg1;
                    ((Number) arg2).intValue();
                    ReactionMenusKt.renameDialog(currentName, myAddress, onRename, onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(3073));
                    break;
                }
            default:
                // Cases 1, 9, 12 and the icon action (in the piece MultiScreenLambda.2.java) are built by nothing.
                throw new IllegalStateException("MultiScreenLambda case " + caseIndex + " is built by nothing");
        }
        // Cases that break instead of returning end here with the same Unit result.
        return Unit.INSTANCE;
    }

    /**
     * The extra int is not stored. The values fill firstArg to fourthArg in order.
     */
    public MultiScreenLambda(Object arg1, Object arg2, Object arg3, Object arg4, int ignored, int caseIndex) {
        this.caseIndex = caseIndex;
        this.firstArg = arg1;
        this.secondArg = arg2;
        this.thirdArg = arg3;
        this.fourthArg = arg4;
    }

    /**
     * Text-first constructor. The text goes to thirdArg and the other three values go to firstArg,
     * secondArg and fourthArg, in that order.
     */
    public MultiScreenLambda(String text, Object arg1, Object arg2, Object arg3, int ignored, int caseIndex) {
        this.caseIndex = caseIndex;
        this.thirdArg = text;
        this.firstArg = arg1;
        this.secondArg = arg2;
        this.fourthArg = arg3;
    }
}
