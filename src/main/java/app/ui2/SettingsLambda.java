/*
 * Routes one Compose lambda type to many settings-screen bodies. The int kind, fixed at
 * construction, picks a branch in invoke, and that branch casts the three captured objects to its
 * own types. Simple kinds forward the captures to another composable with fixed restart flags. The
 * rest emit rows, columns and boxes directly, opening and closing layout nodes and replace groups
 * in matched pairs. Click handlers live in the composer's remembered slots and are rebuilt only
 * when their keyed inputs change, so the order of remember calls inside a branch must stay stable;
 * kind 22 nests a kind 19 instance as each device row's trailing content, and kinds 25 and 26
 * delegate to private helpers.
 */
package app.ui2;

import app.settings.RecoveryMethodTask;
import app.settings.AccountSettingsKt;
import app.account2.RecoveryEmail;
import app.profile.UserProfile;
import android.content.Context;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.internal.InlineClassHelperKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.text.TextStyle;
import app.account2.LinkedDevice;
import app.account2.TextFormatter;
import app.chat.prefs.AppTheme;
import app.chat.prefs.WallpaperSettings;
import app.auth.ui.AuthScreens;
import app.dialog.ButtonSize;
import app.dialog.ButtonVariant;
import app.dialog.BadgeState;
import app.components.TrailingChevron;
import app.components.TrailingExternal;
import app.dialog.Icons;
import app.dialog.TextValue;
import delivery.OemBrand;
import app.dispatch.Bits;
import app.dispatch4.Material;
import app.dispatch4.TextComponent;
import app.layout.BoxAlignments;
import app.layout.Modifiers;
import app.ui3.QrViewModel;
import app.ui3.TransferProgressBoxKt;
import app.util.AppUtils;
import app.media5.ComposerUtils;
import app.sync5.PrivacyLevel;
import app.sync5.DeviceInfo;
import app.sync5.PrivacyState;
import app.privacy.PrivacyViewModel;
import app.settings.SettingsScreensKt;
import app.settings.HelpLinkOpener;
import app.settings.PushUi;
import app.settings.PickImageAction;
import app.settings.SettingsViewModel;
import app.settings.SettingsScreenKt;
import app.settings.SettingsIcons;
import app.settings.SettingsMethodRef;
import app.settings.SectionNavigator;
import app.settings.SettingsUi;
import app.theme.HamsPalette;
import app.theme.Spacing;
import app.theme.TextStyles;
import link.LinkProgress;
import app.chat2.BackgroundStyles;

import java.util.ArrayList;
import java.util.List;

import androidx.compose.runtime.State;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;
import app.register.UiComponents;
import app.ui4.MediaComposables;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;

/**
 * Composable lambda shared by several screens; {@code kind} selects which body runs and the three
 * captured values are interpreted accordingly. Kinds 2 and 4 restart MediaComposables.DownloadProgress
 * and UiComponents.labelValue. The kinds that nothing in the program builds, whose
 * names exist nowhere, are gone: the sign-up setup steps and their views (0, 1, 3, 5 to 12), the compact
 * privacy rows (25), a drag's offset tracking (27), a scroll step (28)
 * and the report screen (29, the old default).
 */
public final class SettingsLambda implements Function2 {
    /**
     * Set once and switched on in invoke. Any value with no case there makes invoke throw
     * IllegalStateException on its first composition, not at construction.
     */
    public final int kind;
    /**
     * Untyped capture that invoke casts per kind, for example to Float for kind 2 and to
     * SettingsViewModel for kinds 13, 17, 21 and 26. A mismatched value therefore shows up as
     * ClassCastException only when the lambda is composed.
     */
    public final Object first;
    /**
     * Cast per kind like first. In kind 24 it may be null, which selects placeholder labels; in
     * kinds 25 and 26 it is dereferenced directly and must be non-null.
     */
    public final Object second;
    /**
     * Often the object that remembered click handlers act on, such as PrivacyViewModel in kinds 24
     * and 25 or QrViewModel in kind 20. Those handlers are cached against its identity through
     * changedInstance, so passing a new instance rebuilds them.
     */
    public final Object third;

    /**
     * Stores the captures without checking their types. Kind 22 builds kind 19 instances through
     * this constructor, one per device row.
     */
    public SettingsLambda(int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Kind 25. Emits one row per privacy item with a count as trailing text. first must be an
     * ArrayList of DeviceInfo; an empty list emits no rows.
     */
    private final Object compactPrivacyRows(Object receiver, Object argument) {
        // Reads the captures in kind 25's order: the items list, the PrivacyState that supplies
        // counts, and the model handed to every click handler.
        ArrayList items = (ArrayList) first;
        // settings is dereferenced for every item with no null check, so a null second throws
        // NullPointerException as soon as the list is non-empty; kind 24 handles a null
        // PrivacyState instead.
        PrivacyState settings = (PrivacyState) second;
        PrivacyViewModel model = (PrivacyViewModel) third;
        Composer composer = (Composer) receiver;
        int changed = (Integer) argument;
        int index = 0;
        // shouldExecute decides whether the body runs. When the low two bits of changed equal 2,
        // the caller reported unchanged inputs and the composer may skip; in that case
        // skipToGroupEnd keeps the rows emitted last time.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // The size is read once before the loop and elements are fetched by index. If the list
            // shrinks during composition, get throws IndexOutOfBoundsException.
            int size = items.size();
            while (index < size) {
                Object element = items.get(index);
                index++;
                DeviceInfo item = (DeviceInfo) element;
                String title = item.label;
                ImageVector icon = SettingsIcons.privacyIcon(item);
                // The trailing text is only the count in decimal, so a count of 4 shows as 4, with
                // no audience wording as in kind 24.
                TextValue trailing = new TextValue(String.valueOf(settings.getCount(item)));
                // The cached click handler is rebuilt when the model or the item's ordinal
                // differs, or when nothing is cached yet. Mode 1 of DispatchTask is used here;
                // kind 24 uses mode 2.
                boolean invalid = composer.changedInstance(model) | composer.changed(item.ordinal());
                Object onClick = composer.rememberedValue();
                // Rows are emitted without per-item keys, so a reorder appears as a different
                // ordinal at the same position. That rebuilds the handler at that position with
                // the new item rather than keeping one bound to the old item.
                if (invalid || onClick == Composer.Companion.getEmpty()) {
                    onClick = new app.settings.DispatchTask(model, item, 1);
                    composer.updateRememberedValue(onClick);
                }
                AuthScreens.SettingsRow(title, null, null, icon, null, trailing, null, false, false, null, null, (Function0) onClick, composer, 0, 2006);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 26 emits five navigation rows in fixed order, tagged settings_go_privacy,
     * _notifications, _look, _storage and _devices. Each is wired to a SectionNavigator whose mode
     * runs 5 to 9 in that order, and only the notifications and look rows carry trailing text
     * derived from state.
     */
    private final Object settingsGroupRows(Object receiver, Object argument) {
        SettingsViewModel actions = (SettingsViewModel) first;
        SettingsUi state = (SettingsUi) second;
        AppTheme theme = (AppTheme) third;
        Composer composer = (Composer) receiver;
        int changed = (Integer) argument;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            ImageVector privacyIcon = Icons.SHIELD;
            Modifier.Companion base = Modifier.Companion;
            Modifier privacyModifier = TestTagKt.testTag(base, "settings_go_privacy");
            // Every handler in this group is keyed only on the actions instance. Keeping the same
            // instance keeps all five cached handlers, and a new instance rebuilds all five on the
            // next composition.
            boolean privacyChanged = composer.changedInstance(actions);
            Object onPrivacy = composer.rememberedValue();
            // Fetched once and compared by identity against each remembered slot. A slot still
            // equal to this marker has never been written, which forces the handler to be built on
            // first composition.
            Object empty = Composer.Companion.getEmpty();
            if (privacyChanged || onPrivacy == empty) {
                onPrivacy = new SectionNavigator(actions, 5);
                composer.updateRememberedValue(onPrivacy);
            }
            Function0 privacyClick = (Function0) onPrivacy;
            TrailingChevron chevron = TrailingChevron.INSTANCE;
            AuthScreens.SettingsRow("\u0627\u0644\u062e\u0635\u0648\u0635\u064a\u0629 \u0648\u0627\u0644\u0623\u0645\u0627\u0646", privacyModifier, null, privacyIcon, null, chevron, null, false, false, null, null, privacyClick, composer, 196662, 2004);
            ImageVector bellIcon = Icons.BELL;
            PushUi notifications = state.push;
            // With no push state the row falls back to the chevron marker. Otherwise the trailing
            // text is one of two fixed strings, picked by notifications.enabled.
            BadgeState notificationTrailing = notifications != null
                    ? new TextValue(notifications.enabled ? "\u0645\u0641\u0639\u0651\u0644\u0629" : "\u0645\u0637\u0641\u0623\u0629") : chevron;
            Modifier notificationsModifier = TestTagKt.testTag(base, "settings_go_notifications");
            boolean notificationsChanged = composer.changedInstance(actions);
            Object onNotifications = composer.rememberedValue();
            if (notificationsChanged || onNotifications == empty) {
                onNotifications = new SectionNavigator(actions, 6);
                composer.updateRememberedValue(onNotifications);
            }
            AuthScreens.SettingsRow("\u0627\u0644\u0625\u0634\u0639\u0627\u0631\u0627\u062a", notificationsModifier, null, bellIcon, null, notificationTrailing, null, false, false, null, null, (Function0) onNotifications, composer, 54, 2004);
            ImageVector paletteIcon = Icons.THEME;
            // theme.label is read unconditionally, so third must be a non-null AppTheme for this
            // kind.
            TextValue themeTrailing = new TextValue(theme.label);
            Modifier lookModifier = TestTagKt.testTag(base, "settings_go_look");
            boolean lookChanged = composer.changedInstance(actions);
            Object onLook = composer.rememberedValue();
            if (lookChanged || onLook == empty) {
                onLook = new SectionNavigator(actions, 7);
                composer.updateRememberedValue(onLook);
            }
            AuthScreens.SettingsRow("\u0627\u0644\u0645\u0638\u0647\u0631", lookModifier, null, paletteIcon, null, themeTrailing, null, false, false, null, null, (Function0) onLook, composer, 54, 2004);
            ImageVector storageIcon = Icons.STORAGE;
            Modifier storageModifier = TestTagKt.testTag(base, "settings_go_storage");
            boolean storageChanged = composer.changedInstance(actions);
            Object onStorage = composer.rememberedValue();
            if (storageChanged || onStorage == empty) {
                onStorage = new SectionNavigator(actions, 8);
                composer.updateRememberedValue(onStorage);
            }
            AuthScreens.SettingsRow("\u0627\u0644\u062a\u062e\u0632\u064a\u0646 \u0648\u0627\u0644\u0628\u064a\u0627\u0646\u0627\u062a", storageModifier, null, storageIcon, null, chevron, null, false, false, null, null, (Function0) onStorage, composer, 196662, 2004);
            ImageVector devicesIcon = Icons.DEVICES;
            Modifier devicesModifier = TestTagKt.testTag(base, "settings_go_devices");
            boolean devicesChanged = composer.changedInstance(actions);
            Object onDevices = composer.rememberedValue();
            if (devicesChanged || onDevices == empty) {
                onDevices = new SectionNavigator(actions, 9);
                composer.updateRememberedValue(onDevices);
            }
            AuthScreens.SettingsRow("\u0627\u0644\u0623\u062c\u0647\u0632\u0629 \u0627\u0644\u0645\u0631\u062a\u0628\u0637\u0629", devicesModifier, null, devicesIcon, null, chevron, null, false, false, null, null, (Function0) onDevices, composer, 196662, 2004);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Compose calls this with the Composer as receiver and the boxed changed-flags Integer as
     * argument. The switch routes on kind, and every branch either returns Unit or throws.
     */
    @Override
    public final Object invoke(Object receiver, Object argument) {
        int caseIndex = kind;
        // Default trailing text for kind 13's mail row, kept when the RecoveryEmail capture is
        // null; no other branch reads it.
        String mailLabel = "\u2026";
        // The empty marker and the bare Modifier.Companion are shared by the branches below. The
        // empty marker detects remembered slots that have never been written.
        Object empty = Composer.Companion.getEmpty();
        Modifier.Companion base = Modifier.Companion;
        // Read only in kind 21, where the conditional built around it gives the same result as the
        // plain != 2 test used by the other kinds.
        boolean alwaysFalse = false;
        Unit unit = Unit.INSTANCE;
        Object thirdValue = third;
        Object secondValue = second;
        Object firstValue = first;
        switch (caseIndex) {
            case 2:
                {
                    Float progress = (Float) firstValue;
                    Modifier modifier = (Modifier) secondValue;
                    Function0 onCancel = (Function0) thirdValue;
                    Composer composer = (Composer) receiver;
                    ((Integer) argument).getClass();
                    // Restart path for MediaComposables.DownloadProgress: the captures become its
                    // parameters. argument is only cast and has its class read, so a null or
                    // non-Integer value still throws, while the flags actually passed come from
                    // the constant given to updateChangedFlags.
                    MediaComposables.DownloadProgress(progress, modifier, onCancel, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
            case 4:
                {
                    // Same restart pattern as kind 2, forwarding a label, a value and a modifier
                    // to UiComponents.labelValue.
                    String label = (String) firstValue;
                    String value = (String) secondValue;
                    Modifier modifier = (Modifier) thirdValue;
                    Composer composer = (Composer) receiver;
                    ((Integer) argument).getClass();
                    UiComponents.labelValue(label, value, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(55));
                    return unit;
                }
            case 13:
                {
                    // Kind 13 emits two security rows: a password row and a recovery-mail row
                    // whose trailing text depends on the RecoveryEmail capture.
                    SettingsViewModel actions = (SettingsViewModel) firstValue;
                    RecoveryEmail email = (RecoveryEmail) secondValue;
                    MutableState dialogState = (MutableState) thirdValue;
                    Composer composer = (Composer) receiver;
                    int changed = (Integer) argument;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        ImageVector lockIcon = Icons.LOCK;
                        Modifier passwordModifier = TestTagKt.testTag(base, "settings_password");
                        // Both handlers are keyed only on actions and share dialogState. They
                        // differ only by the RecoveryMethodTask mode, 0 for the password row and 1
                        // for the mail row.
                        boolean passwordChanged = composer.changedInstance(actions);
                        Object onPassword = composer.rememberedValue();
                        if (passwordChanged || onPassword == empty) {
                            onPassword = new RecoveryMethodTask(actions, dialogState, 0);
                            composer.updateRememberedValue(onPassword);
                        }
                        Function0 passwordClick = (Function0) onPassword;
                        AuthScreens.SettingsRow("\u0643\u0644\u0645\u0629 \u0627\u0644\u0645\u0631\u0648\u0631", passwordModifier, null, lockIcon, null, TrailingChevron.INSTANCE, null, false, false, null, null, passwordClick, composer, 199734, 2004);
                        ImageVector mailIcon = Icons.MAIL;
                        // Label choice: a null email keeps the placeholder set above, and a
                        // non-null masked value wins when present. With masked null, a non-null
                        // pending selects one fixed string, and both null select the other.
                        if (email != null) {
                            mailLabel = email.masked;
                            if (mailLabel == null) {
                                if (email.pending != null) {
                                    mailLabel = "\u0628\u0627\u0646\u062a\u0638\u0627\u0631 \u0627\u0644\u062a\u0623\u0643\u064a\u062f";
                                } else {
                                    mailLabel = "\u063a\u064a\u0631 \u0645\u064f\u0636\u0627\u0641";
                                }
                            }
                        }
                        TextValue mailTrailing = new TextValue(mailLabel);
                        Modifier mailModifier = TestTagKt.testTag(base, "settings_mail");
                        boolean mailChanged = composer.changedInstance(actions);
                        Object onMail = composer.rememberedValue();
                        if (mailChanged || onMail == empty) {
                            onMail = new RecoveryMethodTask(actions, dialogState, 1);
                            composer.updateRememberedValue(onMail);
                        }
                        AuthScreens.SettingsRow("\u0628\u0631\u064a\u062f \u0627\u0644\u0627\u0633\u062a\u0639\u0627\u062f\u0629", mailModifier, null, mailIcon, null, mailTrailing, null, false, false, null, null, (Function0) onMail, composer, 3126, 2004);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 14:
                {
                    // Restart path for AccountSettingsKt.ProfileSection, passing profile, UI state
                    // and actions with fixed restart flags.
                    UserProfile profile = (UserProfile) firstValue;
                    SettingsUi state = (SettingsUi) secondValue;
                    SettingsViewModel actions = (SettingsViewModel) thirdValue;
                    Composer composer = (Composer) receiver;
                    ((Integer) argument).getClass();
                    AccountSettingsKt.ProfileSection(profile, state, actions, composer, RecomposeScopeImplKt.updateChangedFlags(577));
                    return unit;
                }
            case 15:
                {
                    // Kind 15 builds a padded, full-width column of numbered instructions chosen
                    // by the OemBrand ordinal. The column ends with a secondary button, tagged
                    // delivery_open_battery, that runs a remembered DispatchTask built from the
                    // context and brand.
                    OemBrand maker = (OemBrand) firstValue;
                    Context context = (Context) secondValue;
                    HamsPalette palette = (HamsPalette) thirdValue;
                    Composer composer = (Composer) receiver;
                    int changed = (Integer) argument;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // Fills the width and is padded by Spacing.horizontal and
                        // Spacing.vertical; the measure policy spaces the children vertically by
                        // Spacing.gap.
                        Modifier columnModifier = Modifiers.padding(SizeKt.fillMaxWidth(base, 1.0F), Spacing.horizontal, Spacing.vertical);
                        Arrangement.Horizontal arrangement = Arrangement.INSTANCE.getStart();
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(BoxAlignments.spacedBy(Spacing.gap), Alignment.Companion.getStart(), composer, 6);
                        // Taken from the composer's current position. It is written to the node
                        // only while inserting, or when the current slot does not already hold the
                        // same hash.
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
                        ComposeUiNode.Companion.getClass();
                        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                        // Opens the column node: during insertion a fresh node comes from the
                        // ComposeUiNode factory, otherwise the existing node is reused. The
                        // matching endNode is the last call in this branch, after the button.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        // The measure policy, composition locals, key hash and modifier are
                        // applied to the node in this order before any child is emitted.
                        ComposerUtils.set(columnPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
                        ComposerUtils.set(locals, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                            Bits.keyHash(keyHash, composer, keyHash, setKeyHash);
                        }
                        ComposerUtils.set(materialized, composer, ComposeUiNode.Companion.getSetModifier());
                        // Wraps the step rows in a replace group, so the row count can differ
                        // between brands without shifting the slots used by the button that
                        // follows.
                        composer.startReplaceGroup(1421715564);
                        Iterable steps;
                        // Ordinals 0 and 1 share the same two steps, 2 gives three steps, 3 to 5
                        // give two each, and 6 gives one. Any other ordinal throws
                        // NoWhenBranchMatchedException before any row is emitted.
                        switch (maker.ordinal()) {
                            case 0:
                            case 1:
                                steps = CollectionsKt.listOf(new String[]{"\u0627\u0636\u063a\u0637 \u0627\u0644\u0632\u0631\u0651 \u0623\u062f\u0646\u0627\u0647 \u0644\u062a\u0641\u062a\u062d \u00ab\u062a\u0634\u063a\u064a\u0644 \u0627\u0644\u062a\u0637\u0628\u064a\u0642\u0627\u062a\u00bb (\u0623\u0648 \u0627\u0628\u062d\u062b \u0639\u0646\u0647\u0627 \u0641\u064a \u0627\u0644\u0625\u0639\u062f\u0627\u062f\u0627\u062a)\u060c \u062b\u0645\u0651 \u0627\u0628\u062d\u062b \u0639\u0646 \u0647\u0645\u0633.",
                                        "\u0623\u0637\u0641\u0626 \u00ab\u0625\u062f\u0627\u0631\u0629 \u062a\u0644\u0642\u0627\u0626\u064a\u0629\u00bb \u0644\u0647\u0645\u0633\u060c \u062b\u0645\u0651 \u0641\u0639\u0651\u0644 \u0641\u064a \u0627\u0644\u0646\u0627\u0641\u0630\u0629 \u0627\u0644\u062a\u064a \u062a\u0638\u0647\u0631 \u0627\u0644\u062e\u064a\u0627\u0631\u0627\u062a \u0627\u0644\u062b\u0644\u0627\u062b\u0629 \u0643\u0644\u0651\u0647\u0627 (\u0627\u0644\u062a\u0634\u063a\u064a\u0644 \u0627\u0644\u062a\u0644\u0642\u0627\u0626\u064a\u060c \u0648\u0627\u0644\u062a\u0634\u063a\u064a\u0644 \u0627\u0644\u062b\u0627\u0646\u0648\u064a\u060c \u0648\u0627\u0644\u062a\u0634\u063a\u064a\u0644 \u0641\u064a \u0627\u0644\u062e\u0644\u0641\u064a\u0629)."});
                                break;
                            case 2:
                                steps = CollectionsKt.listOf(new String[]{"\u0641\u0639\u0651\u0644 \u00ab\u0627\u0644\u062a\u0634\u063a\u064a\u0644 \u0627\u0644\u062a\u0644\u0642\u0627\u0626\u064a\u00bb \u0644\u0647\u0645\u0633 (\u0627\u0644\u0623\u0645\u0627\u0646 \u2190 \u0627\u0644\u0623\u0630\u0648\u0646\u0627\u062a \u2190 \u0627\u0644\u062a\u0634\u063a\u064a\u0644 \u0627\u0644\u062a\u0644\u0642\u0627\u0626\u064a).",
                                        "\u0641\u064a \u0645\u0639\u0644\u0648\u0645\u0627\u062a \u0647\u0645\u0633 \u2190 \u00ab\u062a\u0648\u0641\u064a\u0631 \u0627\u0644\u0628\u0637\u0627\u0631\u064a\u0629\u00bb \u0627\u062e\u062a\u0631 \u00ab\u0628\u0644\u0627 \u0642\u064a\u0648\u062f\u00bb.",
                                        "\u0627\u0642\u0641\u0644 \u0647\u0645\u0633 \u0641\u064a \u0642\u0627\u0626\u0645\u0629 \u0627\u0644\u062a\u0637\u0628\u064a\u0642\u0627\u062a \u0627\u0644\u0623\u062e\u064a\u0631\u0629 (\u0627\u0636\u063a\u0637 \u0628\u0637\u0627\u0642\u062a\u0647 \u0645\u0637\u0648\u0651\u0644\u0627\u064b \u2190 \u0627\u0644\u0642\u0641\u0644)."});
                                break;
                            case 3:
                                steps = CollectionsKt.listOf(new String[]{"\u0641\u064a \u0645\u0639\u0644\u0648\u0645\u0627\u062a \u0647\u0645\u0633 \u2190 \u00ab\u0627\u0644\u0628\u0637\u0627\u0631\u064a\u0629\u00bb \u0627\u062e\u062a\u0631 \u00ab\u063a\u064a\u0631 \u0645\u0642\u064a\u0651\u062f\u00bb.",
                                        "\u062a\u0623\u0643\u0651\u062f \u0623\u0646 \u0647\u0645\u0633 \u0644\u064a\u0633\u062a \u0641\u064a \u00ab\u0627\u0644\u062a\u0637\u0628\u064a\u0642\u0627\u062a \u0627\u0644\u0646\u0627\u0626\u0645\u0629\u00bb \u0648\u0644\u0627 \u00ab\u0627\u0644\u062a\u0637\u0628\u064a\u0642\u0627\u062a \u0627\u0644\u0646\u0627\u0626\u0645\u0629 \u0628\u0639\u0645\u0642\u00bb (\u0627\u0644\u0625\u0639\u062f\u0627\u062f\u0627\u062a \u2190 \u0627\u0644\u0639\u0646\u0627\u064a\u0629 \u0628\u0627\u0644\u062c\u0647\u0627\u0632 \u2190 \u0627\u0644\u0628\u0637\u0627\u0631\u064a\u0629 \u2190 \u062d\u062f\u0648\u062f \u0627\u0633\u062a\u062e\u062f\u0627\u0645 \u0627\u0644\u062e\u0644\u0641\u064a\u0629)."});
                                break;
                            case 4:
                                steps = CollectionsKt.listOf(new String[]{"\u0641\u0639\u0651\u0644 \u00ab\u0627\u0644\u0633\u0645\u0627\u062d \u0628\u0627\u0644\u062a\u0634\u063a\u064a\u0644 \u0627\u0644\u062a\u0644\u0642\u0627\u0626\u064a\u00bb \u0644\u0647\u0645\u0633.",
                                        "\u0641\u064a \u0645\u0639\u0644\u0648\u0645\u0627\u062a \u0647\u0645\u0633 \u2190 \u00ab\u0627\u0633\u062a\u062e\u062f\u0627\u0645 \u0627\u0644\u0628\u0637\u0627\u0631\u064a\u0629\u00bb \u0641\u0639\u0651\u0644 \u00ab\u0627\u0644\u0633\u0645\u0627\u062d \u0628\u0627\u0644\u0646\u0634\u0627\u0637 \u0641\u064a \u0627\u0644\u062e\u0644\u0641\u064a\u0629\u00bb."});
                                break;
                            case 5:
                                steps = CollectionsKt.listOf(new String[]{"\u0641\u0639\u0651\u0644 \u00ab\u0627\u0644\u062a\u0634\u063a\u064a\u0644 \u0627\u0644\u062a\u0644\u0642\u0627\u0626\u064a\u00bb \u0644\u0647\u0645\u0633 \u0645\u0646 \u0645\u062f\u064a\u0631 \u0627\u0644\u062a\u0637\u0628\u064a\u0642\u0627\u062a.",
                                        "\u0641\u064a \u00ab\u0627\u0644\u0628\u0637\u0627\u0631\u064a\u0629\u00bb \u2190 \u00ab\u0627\u0633\u062a\u0647\u0644\u0627\u0643 \u0639\u0627\u0644\u064d \u0641\u064a \u0627\u0644\u062e\u0644\u0641\u064a\u0629\u00bb \u0627\u0633\u0645\u062d \u0644\u0647\u0645\u0633."});
                                break;
                            case 6:
                                steps = CollectionsKt.listOf("\u0641\u064a \u0645\u0639\u0644\u0648\u0645\u0627\u062a \u0647\u0645\u0633 \u2190 \u00ab\u0627\u0644\u0628\u0637\u0627\u0631\u064a\u0629\u00bb \u0627\u062e\u062a\u0631 \u00ab\u063a\u064a\u0631 \u0645\u0642\u064a\u0651\u062f\u00bb (\u0623\u0648 \u0623\u0637\u0641\u0626 \u00ab\u062a\u062d\u0633\u064a\u0646 \u0627\u0644\u0628\u0637\u0627\u0631\u064a\u0629\u00bb \u0644\u0647\u0645\u0633).");
                                break;
                            default:
                                throw new NoWhenBranchMatchedException();
                        }
                        // index starts at 0 and number is index plus 1, so the three steps for
                        // ordinal 2 are labelled 1., 2. and 3.
                        int index = 0;
                        for (Object stepObject : steps) {
                            int number = index + 1;
                            // Kotlin's indexed-iteration guard: index can only go negative after
                            // wrapping past Integer.MAX_VALUE, and throwIndexOverflow reports that
                            // as an exception.
                            if (index < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            String step = (String) stepObject;
                            // Each step is its own Row node aligned to the top, so a step that
                            // wraps to several lines stays level with its number at the first
                            // line.
                            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composer, 0);
                            int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, base);
                            ComposeUiNode.Companion.getClass();
                            Function0 rowFactory = ComposeUiNode.Companion.getConstructor();
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(rowFactory);
                            } else {
                                composer.useNode();
                            }
                            ComposerUtils.set(rowPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
                            ComposerUtils.set(rowLocals, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                            Function2 rowSetKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                                Bits.keyHash(rowKeyHash, composer, rowKeyHash, rowSetKeyHash);
                            }
                            ComposerUtils.set(rowModifier, composer, ComposeUiNode.Companion.getSetModifier());
                            // The number gets a fixed width of 22 in the muted colour, and the
                            // step text takes the remaining width through a fill weight of 1.
                            // Wrapped lines therefore stay indented past the numbers.
                            String numberLabel = number + ".";
                            TextStyle bodyStyle = TextStyles.body;
                            long numberColor = palette.muted;
                            TextComponent.Text(numberLabel, Modifiers.width(base, 22), numberColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 48, 0, 131064);
                            long textColor = palette.text;
                            if (!(1.0F > 0.0)) {
                                InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                            }
                            TextComponent.Text(step, new LayoutWeightElement(1.0F, true), textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131064);
                            // Closes this step's row node; each iteration opens and closes exactly
                            // one node, which keeps the column's children balanced.
                            composer.endNode();
                            // Advances the counter by assigning number, which already equals index
                            // plus 1.
                            index = number;
                        }
                        composer.endReplaceGroup();
                        ButtonVariant variant = ButtonVariant.Secondary;
                        // Fills the width, is padded with Spacing.gap and carries the test tag
                        // used to find the button in UI tests.
                        Modifier buttonModifier = TestTagKt.testTag(Modifiers.padding(SizeKt.fillMaxWidth(base, 1.0F), 0.0F, Spacing.gap, 0.0F, 0.0F, 13), "delivery_open_battery");
                        // The cached DispatchTask is rebuilt only when the Context instance
                        // changes. The OemBrand stored in it is the one current when it was last
                        // built.
                        boolean contextChanged = composer.changedInstance(context);
                        Object onOpen = composer.rememberedValue();
                        if (contextChanged || onOpen == empty) {
                            onOpen = new DispatchTask(28, context, maker);
                            composer.updateRememberedValue(onOpen);
                        }
                        AuthScreens.AppButton("\u0627\u0641\u062a\u062d \u0625\u0639\u062f\u0627\u062f\u0627\u062a \u0627\u0644\u062a\u0634\u063a\u064a\u0644 \u0648\u0627\u0644\u0628\u0637\u0627\u0631\u064a\u0629", (Function0) onOpen, buttonModifier, variant, null, false, false, false, null, composer, 3462, 496);
                        // Closes the column node opened at the start of this branch; each
                        // startReusableNode here is matched before returning.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 16:
                {
                    // Kind 16 renders a centred column: a bordered tile that triggers the image
                    // picker, with a caption beneath it. While loading is true, the tile shows
                    // AuthScreens.showDivider content instead of the camera icon.
                    HamsPalette palette = (HamsPalette) firstValue;
                    ManagedActivityResultLauncher launcher = (ManagedActivityResultLauncher) secondValue;
                    MutableState loading = (MutableState) thirdValue;
                    Composer composer = (Composer) receiver;
                    int changed = (Integer) argument;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        Alignment.Horizontal centerAlign = Alignment.Companion.getCenterHorizontally();
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerAlign, composer, 48);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier.Companion plain = Modifier.Companion;
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, plain);
                        ComposeUiNode.Companion.getClass();
                        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        // The setter functions are kept in locals because the inner box node below
                        // applies its properties with the same ones.
                        Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        ComposerUtils.set(columnPolicy, composer, setPolicy);
                        Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        ComposerUtils.set(locals, composer, setLocals);
                        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                            Bits.keyHash(keyHash, composer, keyHash, setKeyHash);
                        }
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        ComposerUtils.set(materialized, composer, setModifier);
                        RoundedCornerShape shape = Modifiers.rounded(Spacing.cardCorner);
                        // The tile fills the width at an aspect ratio of 0.75, which Compose reads
                        // as width over height, so a 300 px wide tile is 400 px tall. It is
                        // clipped before the border is drawn, so the border of width 2 in
                        // palette.line and the content share the rounded shape.
                        Modifier tileModifier = Modifiers.border(ClipKt.clip(AspectRatioKt.aspectRatio(SizeKt.fillMaxWidth(plain, 1.0F), 0.75F, false), shape), 2, palette.line, shape);
                        // Keyed only on the launcher instance; the loading state is handed to
                        // PickImageAction with mode 0 when the handler is built.
                        boolean launcherChanged = composer.changedInstance(launcher);
                        Object onAdd = composer.rememberedValue();
                        if (launcherChanged || onAdd == empty) {
                            onAdd = new PickImageAction(launcher, loading, 0);
                            composer.updateRememberedValue(onAdd);
                        }
                        // pressClickable wraps the tile with a handler that calls onAdd and
                        // receives the accessibility label string given here. The settings_wp_add
                        // test tag is applied outside it.
                        Modifier clickableModifier = TestTagKt.testTag(AppUtils.pressClickable(tileModifier, (Function0) onAdd, false,
                                0.95F, 0, "\u0625\u0636\u0627\u0641\u0629 \u0635\u0648\u0631\u0629 \u062e\u0644\u0641\u064a\u0629",
                                composer, 10), "settings_wp_add");
                        // A centred box sits inside the clickable tile and reuses the column's
                        // node factory and setters. It has its own key hash, read at its own
                        // position in the composition.
                        MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                        int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                        Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, clickableModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposerUtils.set(boxPolicy, composer, setPolicy);
                        ComposerUtils.set(boxLocals, composer, setLocals);
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
                            Bits.keyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
                        }
                        ComposerUtils.set(boxMaterialized, composer, setModifier);
                        // Reading loading during composition ties this scope to that state, so
                        // flipping the value recomposes and swaps between the two replace groups.
                        // Their distinct keys keep the indicator's slots apart from the icon's.
                        if ((Boolean) loading.getValue()) {
                            composer.startReplaceGroup(-2022430295);
                            AuthScreens.showDivider(0.0F, 0, 7, 0L, null, composer);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-2022336954);
                            ImageVector addIcon = Icons.CAMERA;
                            long iconColor = palette.brand;
                            Material.Icon(addIcon, null, Modifiers.size(plain, 24), iconColor, composer, 438, 0);
                            composer.endReplaceGroup();
                        }
                        // This endNode closes the inner box; the second endNode, after the
                        // caption, closes the column.
                        composer.endNode();
                        TextStyle labelStyle = TextStyles.label;
                        long labelColor = palette.brand;
                        // The caption sits below the tile in the brand colour, padded by 6 from
                        // the tile. It is the column's second child.
                        TextComponent.Text("\u0645\u0646 \u062c\u0647\u0627\u0632\u064a", Modifiers.padding(plain, 0.0F, 6, 0.0F, 0.0F, 13), labelColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 54, 0, 131064);
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 17:
                {
                    // Kind 17 is a single wallpaper row whose trailing text is the label of the
                    // globally selected wallpaper, looked up among the built-in and custom styles.
                    SettingsViewModel actions = (SettingsViewModel) firstValue;
                    State selection = (State) secondValue;
                    State customWallpapers = (State) thirdValue;
                    Composer composer = (Composer) receiver;
                    int changed = (Integer) argument;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        ImageVector imageIcon = Icons.IMAGE;
                        List wallpapers = BackgroundStyles.allStyles;
                        // Both State values are read during composition, so a change to the
                        // selection or to the custom list recomposes this row with a fresh label.
                        // findStyle's result is dereferenced directly and must not be null.
                        String wallpaperName = BackgroundStyles.findStyle(((WallpaperSettings) selection.getValue()).global,
                                (List) customWallpapers.getValue()).label;
                        TextValue trailing = new TextValue(wallpaperName);
                        Modifier modifier = TestTagKt.testTag(base, "settings_go_wallpaper");
                        boolean actionsChanged = composer.changedInstance(actions);
                        Object onClick = composer.rememberedValue();
                        if (actionsChanged || onClick == empty) {
                            onClick = new SectionNavigator(actions, 0);
                            composer.updateRememberedValue(onClick);
                        }
                        AuthScreens.SettingsRow("\u062e\u0644\u0641\u064a\u0629 \u0627\u0644\u0645\u062d\u0627\u062f\u062b\u0629", modifier, null, imageIcon, null, trailing, null, false, false, null, null, (Function0) onClick, composer, 3126, 2004);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 18:
                {
                    // Restart path for SettingsScreensKt.StorageSection, forwarding state and its
                    // two callbacks with fixed restart flags.
                    SettingsUi state = (SettingsUi) firstValue;
                    Function1 onDevice = (Function1) secondValue;
                    Function0 onRefresh = (Function0) thirdValue;
                    Composer composer = (Composer) receiver;
                    ((Integer) argument).getClass();
                    SettingsScreensKt.StorageSection(state, onDevice, onRefresh, composer, RecomposeScopeImplKt.updateChangedFlags(57));
                    return unit;
                }
            case 19:
                {
                    // Kind 19 is the trailing slot of a linked-device row built by kind 22. The
                    // current device gets helper text, and any other device gets a compact ghost
                    // button wrapping onRevoke and that device.
                    LinkedDevice device = (LinkedDevice) firstValue;
                    SettingsUi state = (SettingsUi) secondValue;
                    Function1 onRevoke = (Function1) thirdValue;
                    Composer composer = (Composer) receiver;
                    int changed = (Integer) argument;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        if (device.isCurrent()) {
                            // The two branches use separate replace-group keys, so a device that
                            // switches between current and not current does not share slots across
                            // the two layouts.
                            composer.startReplaceGroup(32089868);
                            AuthScreens.HelperText("\u0647\u0630\u0627 \u0627\u0644\u062c\u0647\u0627\u0632", null, composer, 6);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(994864216);
                            ButtonVariant variant = ButtonVariant.Ghost;
                            ButtonSize size = ButtonSize.Compact;
                            // The button is disabled while state.linkedBusy is true.
                            boolean enabled = !state.linkedBusy;
                            Modifier modifier = TestTagKt.testTag(base, "settings_linked_device_action");
                            // changed compares by equality rather than identity, so an equal but
                            // newly created device object keeps the cached CallbackInvoker.
                            boolean inputsChanged = composer.changed(onRevoke) | composer.changed(device);
                            Object onClick = composer.rememberedValue();
                            if (inputsChanged || onClick == empty) {
                                onClick = new app.actions.CallbackInvoker(2, onRevoke, device);
                                composer.updateRememberedValue(onClick);
                            }
                            AuthScreens.AppButton("\u0625\u0644\u063a\u0627\u0621", (Function0) onClick, modifier, variant, size, enabled, false, true, null, composer, 12610950, 320);
                            composer.endReplaceGroup();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 20:
                {
                    // Kind 20 emits two linking rows, both dispatching through onLinkAction with
                    // SingleAction modes 8 and 9. A transfer progress box follows only while the
                    // progress state holds a value.
                    Function1 onLinkAction = (Function1) firstValue;
                    State progressState = (State) secondValue;
                    QrViewModel linkModel = (QrViewModel) thirdValue;
                    Composer composer = (Composer) receiver;
                    int changed = (Integer) argument;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        ImageVector cameraIcon = Icons.CAMERA;
                        Modifier scanModifier = TestTagKt.testTag(base, "settings_link_scan");
                        // Both row handlers are keyed only on onLinkAction, so replacing that
                        // callback rebuilds both on the next composition.
                        boolean scanChanged = composer.changed(onLinkAction);
                        Object onScan = composer.rememberedValue();
                        if (scanChanged || onScan == empty) {
                            onScan = new SingleAction(8, onLinkAction);
                            composer.updateRememberedValue(onScan);
                        }
                        Function0 scanClick = (Function0) onScan;
                        TrailingChevron chevron = TrailingChevron.INSTANCE;
                        AuthScreens.SettingsRow("\u0627\u0645\u0633\u062d \u0631\u0645\u0632 \u0631\u0628\u0637", scanModifier, "\u062f\u062e\u0648\u0644 \u0645\u062a\u0635\u0641\u0651\u062d \u0625\u0644\u0649 \u062d\u0633\u0627\u0628\u0643\u060c \u0623\u0648 \u0646\u0642\u0644 \u0633\u062c\u0644\u0651\u0643 \u0628\u064a\u0646 \u0623\u062c\u0647\u0632\u062a\u0643", cameraIcon, null, chevron, null, false, false, null, null, scanClick, composer, 197046, 2000);
                        ImageVector devicesIcon = Icons.DEVICES;
                        Modifier showModifier = TestTagKt.testTag(base, "settings_link_show");
                        boolean showChanged = composer.changed(onLinkAction);
                        Object onShow = composer.rememberedValue();
                        if (showChanged || onShow == empty) {
                            onShow = new SingleAction(9, onLinkAction);
                            composer.updateRememberedValue(onShow);
                        }
                        AuthScreens.SettingsRow("\u0627\u0633\u062a\u0642\u0628\u0644 \u0633\u062c\u0644\u0651\u0643 \u0645\u0646 \u062c\u0647\u0627\u0632\u064d \u0622\u062e\u0631", showModifier, "\u0644\u0647\u0630\u0627 \u0627\u0644\u0647\u0627\u062a\u0641 \u0625\u0646 \u0643\u0627\u0646 \u062c\u062f\u064a\u062f\u0627\u064b \u0623\u0648 \u0623\u064f\u0639\u064a\u062f \u062a\u062b\u0628\u064a\u062a \u0647\u0645\u0633 \u0639\u0644\u064a\u0647", devicesIcon, null, chevron, null, false, false, null, null, (Function0) onShow, composer, 197046, 2000);
                        // Reading progressState during composition subscribes this scope. A null
                        // value still opens and closes an empty replace group, so the group
                        // structure stays balanced, and the differing keys tell Compose which
                        // branch was emitted.
                        LinkProgress value = (LinkProgress) progressState.getValue();
                        if (value == null) {
                            composer.startReplaceGroup(619294666);
                        } else {
                            composer.startReplaceGroup(619294667);
                            Modifier boxModifier = Modifiers.padding(SizeKt.fillMaxWidth(base, 1.0F), Spacing.horizontal);
                            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                            Modifier materialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
                            ComposeUiNode.Companion.getClass();
                            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            ComposerUtils.set(boxPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
                            ComposerUtils.set(locals, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                                Bits.keyHash(keyHash, composer, keyHash, setKeyHash);
                            }
                            ComposerUtils.set(materialized, composer, ComposeUiNode.Companion.getSetModifier());
                            boolean cancelChanged = composer.changedInstance(linkModel);
                            Object onCancel = composer.rememberedValue();
                            if (cancelChanged || onCancel == empty) {
                                // Bound references to QrViewModel's cancelTransfer and
                                // dismissProgress on linkModel, each cached on the model's
                                // identity. They are cast through FunctionReferenceImpl to
                                // Function0 before being passed to TransferProgressBox.
                                onCancel = new SettingsMethodRef(0, linkModel, QrViewModel.class, "cancelTransfer", "cancelTransfer()V",
                                        0, 0, 29);
                                composer.updateRememberedValue(onCancel);
                            }
                            Function0 cancelClick = (Function0) (FunctionReferenceImpl) onCancel;
                            boolean dismissChanged = composer.changedInstance(linkModel);
                            Object onDismiss = composer.rememberedValue();
                            if (dismissChanged || onDismiss == empty) {
                                onDismiss = new SettingsMethodRef(0, linkModel, QrViewModel.class, "dismissProgress",
                                        "dismissProgress()V", 0, 0, 0);
                                composer.updateRememberedValue(onDismiss);
                            }
                            TransferProgressBoxKt.TransferProgressBox(value, cancelClick, null, (Function0) (FunctionReferenceImpl) onDismiss, composer, 0, 4);
                            // Closes the box node; the endReplaceGroup after the if closes
                            // whichever of the two groups was opened.
                            composer.endNode();
                        }
                        composer.endReplaceGroup();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 21:
                {
                    // Kind 21 lists one in-app report row and four external help links. The report
                    // row navigates with SectionNavigator mode 2 and shows a chevron; the links
                    // use HelpLinkOpener modes 1 to 4 and the external trailing marker.
                    SettingsViewModel actions = (SettingsViewModel) firstValue;
                    Context context = (Context) secondValue;
                    HamsPalette palette = (HamsPalette) thirdValue;
                    Composer composer = (Composer) receiver;
                    int changed = (Integer) argument;
                    if (composer.shouldExecute((changed & 3) != 2 ? true : alwaysFalse, changed & 1)) {
                        ImageVector flagIcon = Icons.FLAG;
                        Modifier reportModifier = TestTagKt.testTag(base, "settings_report");
                        boolean reportChanged = composer.changedInstance(actions);
                        Object onReport = composer.rememberedValue();
                        if (reportChanged || onReport == empty) {
                            onReport = new SectionNavigator(actions, 2);
                            composer.updateRememberedValue(onReport);
                        }
                        Function0 reportClick = (Function0) onReport;
                        AuthScreens.SettingsRow("\u0623\u0628\u0644\u063a \u0639\u0646 \u0645\u0634\u0643\u0644\u0629", reportModifier, null, flagIcon, null, TrailingChevron.INSTANCE, null, false, false, null, null, reportClick, composer, 196662, 2004);
                        ImageVector helpIcon = Icons.HELP;
                        Modifier helpModifier = TestTagKt.testTag(base, "settings_help_center");
                        // Each link handler is rebuilt when the Context instance changes or when
                        // the palette changes by equality.
                        boolean helpChanged = composer.changedInstance(context) | composer.changed(palette);
                        Object onHelp = composer.rememberedValue();
                        if (helpChanged || onHelp == empty) {
                            onHelp = new HelpLinkOpener(context, palette, 1);
                            composer.updateRememberedValue(onHelp);
                        }
                        Function0 helpClick = (Function0) onHelp;
                        TrailingExternal external = TrailingExternal.INSTANCE;
                        AuthScreens.SettingsRow("\u0645\u0631\u0643\u0632 \u0627\u0644\u0645\u0633\u0627\u0639\u062f\u0629", helpModifier, null, helpIcon, null, external, null, false, false, null, null, helpClick, composer, 196662, 2004);
                        ImageVector shieldIcon = Icons.SHIELD;
                        Modifier safetyModifier = TestTagKt.testTag(base, "settings_help_safety");
                        boolean safetyChanged = composer.changedInstance(context) | composer.changed(palette);
                        Object onSafety = composer.rememberedValue();
                        if (safetyChanged || onSafety == empty) {
                            onSafety = new HelpLinkOpener(context, palette, 2);
                            composer.updateRememberedValue(onSafety);
                        }
                        AuthScreens.SettingsRow("\u0645\u0631\u0643\u0632 \u0627\u0644\u0623\u0645\u0627\u0646", safetyModifier, null, shieldIcon, null, external, null, false, false, null, null, (Function0) onSafety, composer, 196662, 2004);
                        ImageVector lockIcon = Icons.LOCK;
                        Modifier privacyModifier = TestTagKt.testTag(base, "settings_help_privacy");
                        boolean privacyChanged = composer.changedInstance(context) | composer.changed(palette);
                        Object onPrivacy = composer.rememberedValue();
                        if (privacyChanged || onPrivacy == empty) {
                            onPrivacy = new HelpLinkOpener(context, palette, 3);
                            composer.updateRememberedValue(onPrivacy);
                        }
                        AuthScreens.SettingsRow("\u0633\u064a\u0627\u0633\u0629 \u0627\u0644\u062e\u0635\u0648\u0635\u064a\u0629", privacyModifier, null, lockIcon, null, external, null, false, false, null, null, (Function0) onPrivacy, composer, 196662, 2004);
                        ImageVector mailIcon = Icons.MAIL;
                        Modifier contactModifier = TestTagKt.testTag(base, "settings_help_contact");
                        boolean contactChanged = composer.changedInstance(context) | composer.changed(palette);
                        Object onContact = composer.rememberedValue();
                        if (contactChanged || onContact == empty) {
                            onContact = new HelpLinkOpener(context, palette, 4);
                            composer.updateRememberedValue(onContact);
                        }
                        AuthScreens.SettingsRow("\u062a\u0648\u0627\u0635\u0644 \u0645\u0639\u0646\u0627", contactModifier, null, mailIcon, null, external, null, false, false, null, null, (Function0) onContact, composer, 196662, 2004);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 22:
                {
                    // Kind 22 shows the linked-device list in three states: a null list is still
                    // loading, an empty list shows a fixed message, and otherwise one row is
                    // emitted per device.
                    List list = (List) firstValue;
                    SettingsUi state = (SettingsUi) secondValue;
                    Function1 onRevoke = (Function1) thirdValue;
                    Composer composer = (Composer) receiver;
                    int changed = (Integer) argument;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // Each state has its own replace-group key, so moving from loading to
                        // loaded replaces the group's contents instead of reusing slots across
                        // states.
                        if (list == null) {
                            composer.startReplaceGroup(-405750675);
                            SettingsScreensKt.loadingIndicator(0, composer);
                            composer.endReplaceGroup();
                        } else if (list.isEmpty()) {
                            composer.startReplaceGroup(-405749183);
                            SettingsScreensKt.emptyMessage("\u0644\u0627 \u0623\u062c\u0647\u0632\u0629 \u0645\u0631\u062a\u0628\u0637\u0629 \u0628\u0639\u062f.",
                                    composer, 6);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(298724447);
                            for (LinkedDevice device : (List<LinkedDevice>) list) {
                                String name = device.getDeviceName();
                                // The detail line joins, through Bits.concat, a stale prefix
                                // (empty for devices that are not stale), a last-seen prefix and
                                // the relative time produced from getLastSeenAt.
                                String detail = Bits.concat(device.isStale()
                                        ? "\u063a\u0627\u0628 \u0637\u0648\u064a\u0644\u0627\u064b \u00b7 " : "",
                                        "\u0622\u062e\u0631 \u0638\u0647\u0648\u0631 ", TextFormatter.relativeTimeFrom(device.getLastSeenAt()));
                                ImageVector devicesIcon = Icons.DEVICES;
                                // The trailing slot is a remembered composable lambda of kind 19
                                // capturing this device, the state and onRevoke. It is remembered
                                // once per loop position under the same key, with nothing else in
                                // the trailing content.
                                AuthScreens.SettingsRow(name, TestTagKt.testTag(base, "settings_linked_device"), detail, devicesIcon, null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(-576502283, true, new SettingsLambda(19, device, state, onRevoke), composer, 0), false, false, null, null, null, composer, 1572912, 4016);
                            }
                            composer.endReplaceGroup();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 23:
                {
                    // Restart path for SettingsScreenKt.helpLink, passing the three strings with
                    // fixed restart flags.
                    String title = (String) firstValue;
                    String subtitle = (String) secondValue;
                    String detail = (String) thirdValue;
                    Composer composer = (Composer) receiver;
                    ((Integer) argument).getClass();
                    SettingsScreenKt.helpLink(title, subtitle, detail, composer, RecomposeScopeImplKt.updateChangedFlags(439));
                    return unit;
                }
            case 24:
                {
                    // Kind 24 is the full privacy list. Each row shows an audience label derived
                    // from the item's level and count, and is marked loaded only when settings is
                    // non-null.
                    List list = (List) firstValue;
                    PrivacyState settings = (PrivacyState) secondValue;
                    PrivacyViewModel model = (PrivacyViewModel) thirdValue;
                    Composer composer = (Composer) receiver;
                    int changed = (Integer) argument;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        for (DeviceInfo item : (List<DeviceInfo>) list) {
                            String title = item.label;
                            ImageVector icon = SettingsIcons.privacyIcon(item);
                            String audienceLabel;
                            // Level ordinals 0 and 2 each map to a fixed string. Ordinal 1 uses
                            // one fixed string when count is 0 and otherwise joins a prefix with
                            // the count, so a count of 3 ends in 3; any other ordinal throws
                            // NoWhenBranchMatchedException.
                            if (settings != null) {
                                PrivacyLevel audience = settings.getLevel(item);
                                int count = settings.getCount(item);
                                int ordinal = audience.ordinal();
                                if (ordinal != 0) {
                                    if (ordinal != 1) {
                                        if (ordinal != 2) {
                                            throw new NoWhenBranchMatchedException();
                                        }
                                        audienceLabel = "\u0644\u0627 \u0623\u062d\u062f";
                                    } else if (count == 0) {
                                        audienceLabel = "\u0645\u062d\u062f\u062f\u0629 \u2014 \u0644\u0645 \u062a\u062e\u062a\u0631 \u0623\u062d\u062f\u0627\u064b";
                                    } else {
                                        audienceLabel = Bits.join("\u0645\u062d\u062f\u062f\u0629 \u00b7 ", String.valueOf(count));
                                    }
                                } else {
                                    audienceLabel = "\u0627\u0644\u0643\u0644";
                                }
                                if (audienceLabel == null) {
                                    audienceLabel = "\u2026";
                                }
                            } else {
                                // Without settings, every row shows the placeholder text and is
                                // passed as not loaded.
                                audienceLabel = "\u2026";
                            }
                            TextValue trailing = new TextValue(audienceLabel);
                            boolean loaded = settings != null;
                            // The test tag is the prefix followed by item.key, so an item whose
                            // key is k is tagged privacy_row_k.
                            Modifier rowModifier = TestTagKt.testTag(base, "privacy_row_".concat(item.key));
                            // Keyed on model identity and item ordinal like kind 25, but built
                            // with DispatchTask mode 2 instead of mode 1.
                            boolean inputsChanged = composer.changedInstance(model) | composer.changed(item.ordinal());
                            Object onClick = composer.rememberedValue();
                            if (inputsChanged || onClick == empty) {
                                onClick = new app.settings.DispatchTask(model, item, 2);
                                composer.updateRememberedValue(onClick);
                            }
                            // loaded goes to SettingsRow as a flag, and the trailing TextValue
                            // carries the audience label chosen above.
                            AuthScreens.SettingsRow(title, rowModifier, null, icon, null, trailing, null, false, loaded, null, null, (Function0) onClick, composer, 0, 1748);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 25:
                // Kinds 25 and 26 run in private helpers that read the same captures and receive
                // the same receiver and argument.
                return compactPrivacyRows(receiver, argument);
            case 26:
                return settingsGroupRows(receiver, argument);
            default:
                // Any kind without a case fails here with the kind in the message; for example
                // kind 0 throws IllegalStateException saying SettingsLambda has no kind 0.
                throw new IllegalStateException("SettingsLambda has no kind " + caseIndex);
        }
    }

    /**
     * Alternate constructor with kind as the last parameter. It assigns the same four fields as
     * the first constructor, so both build identical lambdas for the same kind and captures.
     */
    public SettingsLambda(Object first, Object second, Object third, int defaultsMask, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
