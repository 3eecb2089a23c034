/*
 * Builds the settings screen's Compose sections: linked devices and sessions, device linking, this
 * device, storage and media, help and about, and open-source credits with a licence dialog. Most
 * section functions open a restart group and merge the caller's change flags with their own
 * parameter checks into a dirty mask. From that mask they either emit a column or box layout node
 * holding child sections, or skip to the group end. After the group closes, each registers a
 * lambda that replays the same call on recomposition. DevicesSection nests LinkDeviceSection,
 * which fetches a QrViewModel from the current ViewModelStoreOwner, and CreditsSection keeps the
 * selected credit in remembered state and loads its licence text from the app assets.
 */
package app.settings;

import android.content.Context;
import android.content.res.AssetManager;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import app.auth.ui.AuthScreens;
import app.actions.CommunicationDeviceListener;
import app.dispatch.Bits;
import app.dispatch4.TextComponent;
import app.dispatch4.TextStyles;
import app.groupchat.ui.ChatScreens;
import app.layout.BoxAlignments;
import app.layout.Modifiers;
import app.media5.ComposerUtils;
import app.ui4.MenuActions;
import app.ui4.ContentRenderer;
import app.privacy.PrivacyUiState;
import app.privacy.PrivacyViewModel;
import app.register.ComposeScreenLambda;
import app.register.MultiScreenLambda;
import app.theme.AppTypography;
import app.theme.HamsPalette;
import app.theme.DialogSpacing;
import app.theme.ThemeLocal;
import app.theme.Typography;
import app.ui2.ContentLambda;
import app.ui2.GroupScreenRouter;
import app.ui2.MultiLambda;
import app.ui2.SettingsLambda;
import app.ui3.QrViewModel;

import app.util.AppUtils;
import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.List;


import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.io.CloseableKt;
import kotlin.io.TextStreamsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import kotlin.text.Charsets;
import kotlin.collections.CollectionsKt;

public abstract class SettingsScreensKt {

    /**
     * Twelve credit entries; only the two font entries carry a third value, a path under licenses/
     * that CreditsSection opens from the assets when that credit is selected, while the others
     * pass null and so end up with an empty licence text.
     */
    public static final List CREDITS = CollectionsKt.listOf(new Credit[]{new Credit("IBM Plex Sans Arabic", "SIL Open Font License 1.1",
            "licenses/OFL-IBM-Plex-Sans-Arabic.txt"),
            new Credit("Amiri", "SIL Open Font License 1.1", "licenses/OFL-Amiri.txt"),
            new Credit("Android Jetpack (AndroidX)", "Apache License 2.0", null),
            new Credit("Kotlin وkotlinx", "Apache License 2.0", null),
            new Credit("Dagger Hilt", "Apache License 2.0", null),
            new Credit("OkHttp وRetrofit", "Apache License 2.0", null), new Credit("Coil", "Apache License 2.0", null),
            new Credit("Media3 وCameraX", "Apache License 2.0", null), new Credit("WebRTC", "BSD 3-Clause", null),
            new Credit("Firebase Cloud Messaging", "Apache License 2.0", null),
            new Credit("Tink", "Apache License 2.0", null), new Credit("ZXing", "Apache License 2.0", null)});

    /**
     * Emits a column: the link-device section first, then the linked-devices section, then the
     * sessions section, and finally a help link. Must run inside a composition, since it reads and
     * writes the composer's slot table.
     */
    public static final void DevicesSection(SettingsUi ui, SettingsViewModel settingsViewModel, Function1 onRevoke,
            Function1 onLink, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(ui, "ui");
        Intrinsics.checkNotNullParameter(onRevoke, "onRevoke");
        composer.startRestartGroup(1678171101);
        // Each parameter gets a 3-bit slot in the change flags, starting at bit 1 for the first:
        // value 2 means same, 4 means changed. ui lands on 4/2, settingsViewModel on 32/16 and
        // onLink on 2048/1024. onRevoke (slot bits 7–9) is not checked here, so its bits come only
        // from the caller's changed.
        int dirty = changed | (composer.changedInstance(ui) ? 4 : 2) | (composer.changedInstance(settingsViewModel) ? 32 : 16)
                | (composer.changedInstance(onLink) ? 2048 : 1024);
        // 0x493 selects bit 0 (force) and the low bit of each of the four parameter slots; 1170 is
        // those bits with "same" set everywhere and force clear. Example: ui, settingsViewModel
        // and onLink unchanged, with the caller marking onRevoke same, gives 2|16|128|1024 = 1170,
        // so the body is skipped.
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            List devices = ui.linked;
            List sessions = ui.sessions;
            // Hand-built column layout node: take a top/start column policy, the key hash and the
            // current locals, then create or reuse the node and push each property into it before
            // any children are emitted.
            MeasurePolicy columnMeasureA = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int iHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap composeLayoutNodeL = composer.getCurrentCompositionLocalMap();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier modifierC = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            // A fresh node is built only while inserting for the first time; on recomposition the
            // existing node at this slot is reused.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(columnMeasureA, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerUtils.set(composeLayoutNodeL, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 nodeSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // Writes the composite key hash into the node only on insertion or when the remembered
            // hash differs, which avoids a redundant set on every recomposition.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), iHashCode)) {
                Bits.keyHash(iHashCode, composer, iHashCode, nodeSetter);
            }
            ComposerUtils.set(modifierC, composer, ComposeUiNode.Companion.getSetModifier());
            // onLink sits in bits 10–12 of dirty; shifting right by 9 and masking with 14 moves
            // that slot to bits 1–3, the first-parameter slot of LinkDeviceSection. Example: 1024
            // (same) becomes 2, so the callee can skip without comparing onLink again.
            LinkDeviceSection(onLink, composer, (dirty >> 9) & 14);
            // Section tagged settings_linked whose body lambda is remembered under a fixed key and
            // captures the linked devices, the whole ui and the revoke callback.
            AuthScreens.SettingsSection(TestTagKt.testTag(modifierCompanion, "settings_linked"), "أجهزة تحمل سجلّك", null, 0.0f, (Function2) ComposableLambdaKt.rememberComposableLambda(-121092476, true, new SettingsLambda(22, devices, ui, onRevoke), composer, 0), composer, 24630, 12);
            // Sessions section body gets the session list together with the view model, so the
            // body lambda can reach the view model as well as the list.
            AuthScreens.SettingsSection(null, "جلسات الدخول", null, 0.0f, (Function2) ComposableLambdaKt.rememberComposableLambda(2006533051, true, new SessionListContent(sessions, settingsViewModel, 0), composer, 0), composer, 24624, 13);
            SettingsScreenKt.helpLink("الأجهزة والجلسات", "/help/articles/devices", "settings_learn_devices", composer,
                    438);
            // Closes the column opened above; every child section must be emitted before this
            // call.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing read in this group can trigger recomposition;
        // otherwise the lambda re-invokes DevicesSection with the original arguments and flags.
        ScopeUpdateScope scopeUpdateRecordT = composer.endRestartGroup();
        if (scopeUpdateRecordT != null) {
            scopeUpdateRecordT.updateScope(new MultiScreenLambda(ui, settingsViewModel, onRevoke, onLink, changed, 5));
        }
    }

    /**
     * Full-width, padded line of subhead text in the palette's muted colour.
     */
    public static final void SettingsFootnote(String str, Composer composer, int changed) {
        composer.startRestartGroup(-1036882189);
        // str is the only parameter and it is never compared here, so skipping depends entirely on
        // the caller: its slot must read 2 (same) with force bit 0 clear.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            TextStyle textStyle = Typography.subhead;
            long muted = ((HamsPalette) composer.consume(ThemeLocal.LocalPalette)).muted;
            // changed & 14 forwards str's slot unchanged, because str is also the first argument
            // of Text.
            TextComponent.Text(str, Modifiers.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), DialogSpacing.medium), muted, 0L, null, 0L, Integer.valueOf(3), 0L, 0, false, 0, 0, textStyle, composer, changed & 14, 0, 130040);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateRecordT = composer.endRestartGroup();
        if (scopeUpdateRecordT != null) {
            scopeUpdateRecordT.updateScope(new GroupScreenRouter(str, changed, 5));
        }
    }

    /**
     * Emits the help section and the about section, then a nested centred column with the brand
     * title and a version line. Both columns share the same setter and constructor values.
     */
    public static final void HelpAndAboutSection(SettingsViewModel settingsViewModel, Composer composer, int changed) {
        composer.startRestartGroup(-1892429578);
        // Only settingsViewModel is tracked; masking with 3 checks its "same" bit and the force
        // bit.
        int dirty = changed | (composer.changedInstance(settingsViewModel) ? 4 : 2);
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            HamsPalette colorPalette = (HamsPalette) composer.consume(ThemeLocal.LocalPalette);
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier helpModifier = TestTagKt.testTag(modifierCompanion, "settings_help");
            MeasurePolicy columnMeasureA = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int iHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap composeLayoutNodeL = composer.getCurrentCompositionLocalMap();
            Modifier modifierC = ComposedModifierKt.materializeModifier(composer, helpModifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 measurePolicySetter = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposerUtils.set(columnMeasureA, composer, measurePolicySetter);
            Function2 localMapSetter = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposerUtils.set(composeLayoutNodeL, composer, localMapSetter);
            Function2 nodeSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), iHashCode)) {
                Bits.keyHash(iHashCode, composer, iHashCode, nodeSetter);
            }
            Function2 modifierSetter = ComposeUiNode.Companion.getSetModifier();
            ComposerUtils.set(modifierC, composer, modifierSetter);
            // The help body captures the view model, the Android context and the palette read
            // above, so a theme or context change reaches it through this recomposition.
            AuthScreens.SettingsSection(null, "المساعدة", null, 0.0f, (Function2) ComposableLambdaKt.rememberComposableLambda(1729172829, true, new SettingsLambda(21, settingsViewModel, context, colorPalette), composer, 0), composer, 24624, 13);
            AuthScreens.SettingsSection(null, "حول همس", null, 0.0f, (Function2) ComposableLambdaKt.rememberComposableLambda(-757100460, true, new SettingsPanelContent(settingsViewModel, 1), composer, 0), composer, 24624, 13);
            // Inner column: full width, top padding of DialogSpacing.section, tagged
            // settings_about, children centred horizontally and separated by DialogSpacing.tight.
            Modifier modifier2A = TestTagKt.testTag(Modifiers.padding(SizeKt.fillMaxWidth(modifierCompanion, 1.0f), 0.0f, DialogSpacing.section, 0.0f, 0.0f, 13), "settings_about");
            Alignment.Horizontal alignmentG = Alignment.Companion.getCenterHorizontally();
            MeasurePolicy columnMeasureA2 = ColumnKt.columnMeasurePolicy(BoxAlignments.spacedBy(DialogSpacing.tight), alignmentG, composer, 48);
            int iHashCode2 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap composeLayoutNodeL2 = composer.getCurrentCompositionLocalMap();
            Modifier modifierC2 = ComposedModifierKt.materializeModifier(composer, modifier2A);
            // Nested node emission reuses the constructor and property setters fetched for the
            // outer column; only the measure policy, locals, key hash and modifier values differ.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(columnMeasureA2, composer, measurePolicySetter);
            ComposerUtils.set(composeLayoutNodeL2, composer, localMapSetter);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), iHashCode2)) {
                Bits.keyHash(iHashCode2, composer, iHashCode2, nodeSetter);
            }
            ComposerUtils.set(modifierC2, composer, modifierSetter);
            TextStyle textStyle2 = Typography.title1;
            Intrinsics.checkNotNullParameter(textStyle2, "at");
            FontFamily fontFamily = AppTypography.titleFontFamily;
            FontWeight fontWeight = FontWeight.Companion.getBold();
            // Packs 0.01 together with a unit-type tag into the single long that a TextUnit is
            // stored as, and uses it as the title's letter spacing.
            long letterSpacing = TextUnitKt.pack(8589934592L, (float) 0.01);
            // The brand title keeps title1's font size and line height but swaps in the title font
            // family and weight.
            // (TextStyles.copy's default flags keep everything but the weight, family and spacing.)
            TextStyle textStyleA2 = TextStyles.copy(textStyle2, 0L, 0L, fontWeight, null, fontFamily, letterSpacing, 0, 0, 0L, null,
                    16777051);
            TextComponent.Text("همس", null, colorPalette.brand, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyleA2, composer, 6, 0, 131066);
            TextStyle textStyleA3 = TextStyles.copy(Typography.footnote, 0L, 0L, null, null, null, 0L, 0, 2, 0L, null, 16711679);
            // The version text is a string literal in this file and does not come from package
            // metadata.
            TextComponent.Text("النسخة 3.0.3 (37)", null, colorPalette.muted, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyleA3, composer, 0, 0, 131066);
            // The first endNode closes the inner about column and the second closes the outer
            // column; swapping or dropping one would misattach later nodes.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateRecordT = composer.endRestartGroup();
        if (scopeUpdateRecordT != null) {
            scopeUpdateRecordT.updateScope(new SettingsPanelContent(settingsViewModel, changed, 2));
        }
    }

    /**
     * Shows the credits list, and a licence dialog whenever a credit is selected. The selection
     * lives in state remembered in this group, so it survives recomposition but not removal from
     * the composition.
     */
    public static final void CreditsSection(int changed, Composer composer) {
        composer.startRestartGroup(232616788);
        // With no parameters, the only signal is the caller's flags: a nonzero value forces
        // execution, while zero lets the composer skip if allowed.
        if (composer.shouldExecute(changed != 0, changed & 1)) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // Remembered once: the Composer.Companion.getEmpty sentinel means no value has been
            // stored yet, so a null-initialised state is created and saved in the slot.
            Object selectedSlot = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (selectedSlot == empty) {
                selectedSlot = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(selectedSlot);
            }
            MutableState selectedCredit = (MutableState) selectedSlot;
            MeasurePolicy columnMeasureA = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int iHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap composeLayoutNodeL = composer.getCurrentCompositionLocalMap();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier modifierC = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(columnMeasureA, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerUtils.set(composeLayoutNodeL, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 nodeSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), iHashCode)) {
                Bits.keyHash(iHashCode, composer, iHashCode, nodeSetter);
            }
            ComposerUtils.set(modifierC, composer, ComposeUiNode.Companion.getSetModifier());
            // The credits body receives the selection state itself rather than its value, so it
            // can both read and set the selected credit.
            AuthScreens.SettingsSection(Modifiers.padding(modifierCompanion, 0.0f, DialogSpacing.medium, 0.0f, 0.0f, 13), null, null, 0.0f, (Function2) ComposableLambdaKt.rememberComposableLambda(1533416333, true, new CreditsContent(selectedCredit, 0), composer, 0), composer, 24576, 14);
            // The column ends before the dialog is composed, so the dialog is not a child of the
            // credits column.
            composer.endNode();
            Credit credit = (Credit) selectedCredit.getValue();
            // Two replace groups with distinct keys keep the slots of the "nothing selected" and
            // "dialog shown" branches apart; one endReplaceGroup below closes whichever branch
            // ran.
            if (credit == null) {
                composer.startReplaceGroup(2105029515);
            } else {
                composer.startReplaceGroup(2105029516);
                // The licence text is cached per credit: it is re-read only when the selected
                // credit differs from the last composition, or on first display.
                boolean creditChanged = composer.changed(credit);
                Object textSlot = composer.rememberedValue();
                if (creditChanged || textSlot == empty) {
                    // Reads the licence text from the assets; any failure yields an empty text.
                    Object result;
                    try {
                        AssetManager assets = context.getAssets();
                        // Credits built with a null path fail at the checkNotNull below, and the
                        // outer catch turns that into an empty text. Example: selecting the WebRTC
                        // entry opens a dialog with an empty body, while Amiri reads
                        // licenses/OFL-Amiri.txt as UTF-8.
                        String licensePath = credit.asset;
                        Intrinsics.checkNotNull(licensePath);
                        InputStream stream = assets.open(licensePath);
                        Intrinsics.checkNotNullExpressionValue(stream, "open(...)");
                        Charset charset = Charsets.UTF_8;
                        BufferedReader reader = new BufferedReader(new InputStreamReader(stream, charset), 8192);
                        try {
                            result = TextStreamsKt.readText(reader);
                        } catch (Throwable e) {
                            // On a read error the reader is closed with the error attached before
                            // rethrowing, so the stream is released and the outer catch still
                            // records the failure.
                            CloseableKt.closeFinally(reader, e);
                            throw e;
                        }
                        reader.close();
                    } catch (Throwable e) {
                        result = ResultKt.createFailure(e);
                    }
                    // A Result failure maps to the empty string; anything else is the text read,
                    // which is then cached for this credit.
                    textSlot = (String) (result instanceof Result.Failure ? "" : result);
                    composer.updateRememberedValue(textSlot);
                }
                String licenseText = (String) textSlot;
                String title = credit.name;
                // The dismiss callback is remembered with no key. This holds because
                // selectedCredit is itself a remembered state that stays the same object for the
                // life of this group.
                Object dismissSlot = composer.rememberedValue();
                if (dismissSlot == empty) {
                    dismissSlot = new CreditDismissLambda(selectedCredit, 1);
                    composer.updateRememberedValue(dismissSlot);
                }
                // The dialog takes the credit's name as its title and gets a body lambda built
                // from the licence text and the selection state.
                app.settings.SettingsScreenKt.titledDialog(title, (Function0) dismissSlot, "license_text", ComposableLambdaKt.rememberComposableLambda(-91580408, true, new ComposeScreenLambda(3, licenseText, selectedCredit), composer, 0), composer, 3504);
            }
            // Closes whichever replace group was started above; both branches depend on this
            // single call.
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateRecordT = composer.endRestartGroup();
        if (scopeUpdateRecordT != null) {
            scopeUpdateRecordT.updateScope(new MultiLambda(changed, 21));
        }
    }

    /**
     * Shows the device-linking section and wires it to a QrViewModel scoped to the current
     * ViewModelStoreOwner, so the same instance is returned across recompositions for that owner.
     */
    public static final void LinkDeviceSection(Function1 onLink, Composer composer, int changed) {
        composer.startRestartGroup(341991749);
        int dirty;
        // Bits 1–2 equal to zero mean the caller has no knowledge of onLink, so it is compared
        // here; if the caller already marked it same or changed, those bits are used as given.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(onLink) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            ViewModelStoreOwner viewModelStoreOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 0);
            // Composing this section with no ViewModelStoreOwner in scope throws
            // IllegalStateException instead of creating an unscoped view model.
            if (viewModelStoreOwner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            ViewModelProvider.Factory viewModelFactory = AppUtils.rememberViewModelFactory(viewModelStoreOwner, composer);
            // Owners with a default factory supply their own creation extras; any other owner
            // falls back to the empty extras.
            CreationExtras creationExtras = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory
                    ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            QrViewModel qrViewModel = (QrViewModel) ChatScreens.obtainViewModel(Reflection.getOrCreateKotlinClass(QrViewModel.class), viewModelStoreOwner, null, viewModelFactory, creationExtras, composer);
            // The transfer flow is collected into State, so each emission recomposes the section
            // body that reads transferState.
            State transferState = AppUtils.collectAsLifecycleState(qrViewModel.transferFlow, composer);
            // Section tagged settings_link; the body gets the link callback, the transfer state
            // and the view model.
            AuthScreens.SettingsSection(TestTagKt.testTag(Modifier.Companion, "settings_link"), "ربط جهاز ونقل السجلّ", null, 0.0f, (Function2) ComposableLambdaKt.rememberComposableLambda(1550568692, true, new SettingsLambda(20, onLink, transferState, qrViewModel), composer, 0), composer, 24630, 12);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateRecordT = composer.endRestartGroup();
        if (scopeUpdateRecordT != null) {
            scopeUpdateRecordT.updateScope(new ContentLambda(onLink, changed, 1));
        }
    }

    /**
     * Full-width box, height-bounded by 56, whose single centred child is a divider drawn with
     * default arguments.
     */
    public static final void CenteredDivider(int changed, Composer composer) {
        composer.startRestartGroup(1594354163);
        if (composer.shouldExecute(changed != 0, changed & 1)) {
            Modifier modifier = Modifiers.heightIn(56, 0.0f, 2, SizeKt.fillMaxWidth(Modifier.Companion, 1.0f));
            // Box policy with centre alignment and no propagation of minimum constraints to the
            // child; a cached policy may be returned for this combination.
            MeasurePolicy boxMeasure = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int iHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap composeLayoutNodeL = composer.getCurrentCompositionLocalMap();
            Modifier modifierC = ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(boxMeasure, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerUtils.set(composeLayoutNodeL, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 nodeSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), iHashCode)) {
                Bits.keyHash(iHashCode, composer, iHashCode, nodeSetter);
            }
            ComposerUtils.set(modifierC, composer, ComposeUiNode.Companion.getSetModifier());
            // The divider is the box's only child and must be emitted before endNode closes the
            // box.
            AuthScreens.showDivider(0.0f, 0, 7, 0L, null, composer);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateRecordT = composer.endRestartGroup();
        if (scopeUpdateRecordT != null) {
            scopeUpdateRecordT.updateScope(new MultiLambda(changed, 20));
        }
    }

    /**
     * Emits a "this device" section covering push notifications and privacy, followed by an
     * untitled section built from the settings view model and the Android context.
     */
    public static final void ThisDeviceSection(SettingsUi ui, boolean pushEnabled, PrivacyUiState privacy,
            SettingsViewModel settingsViewModel, PrivacyViewModel privacyViewModel, Function0 onPushToggle,
            Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(ui, "ui");
        Intrinsics.checkNotNullParameter(privacy, "privacy");
        Intrinsics.checkNotNullParameter(onPushToggle, "onPushToggle");
        composer.startRestartGroup(-916922243);
        // Six parameters fill slots starting at bits 1, 4, 7, 10, 13 and 16; pushEnabled is
        // compared by value, and the rest by instance identity.
        int dirty = changed | (composer.changedInstance(ui) ? 4 : 2) | (composer.changed(pushEnabled) ? 32 : 16)
                | (composer.changedInstance(privacy) ? 256 : 128) | (composer.changedInstance(settingsViewModel) ? 2048 : 1024)
                | (composer.changedInstance(privacyViewModel) ? 16384 : 8192) | (composer.changedInstance(onPushToggle) ? 131072 : 65536);
        // 0x12493 is bit 0 plus the low bit of each of the six slots, and 74898 is the same set
        // without bit 0. The body is skipped only when every parameter is marked same and force is
        // clear.
        if (composer.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            PushUi pushUi = ui.push;
            MeasurePolicy columnMeasureA = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int iHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap composeLayoutNodeL = composer.getCurrentCompositionLocalMap();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier modifierC = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(columnMeasureA, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerUtils.set(composeLayoutNodeL, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 nodeSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), iHashCode)) {
                Bits.keyHash(iHashCode, composer, iHashCode, nodeSetter);
            }
            ComposerUtils.set(modifierC, composer, ComposeUiNode.Companion.getSetModifier());
            // The body captures the push state from ui.push together with the toggle callback, the
            // current flag, the privacy state and both view models, so a change to any of them
            // flows through this lambda.
            AuthScreens.SettingsSection(null, "هذا الجهاز", null, 0.0f, (Function2) ComposableLambdaKt.rememberComposableLambda(564675492, true, new SettingsContent(pushUi, onPushToggle, pushEnabled, settingsViewModel,
                            privacy, privacyViewModel), composer, 0), composer, 24624, 13);
            // Untitled section with top padding of DialogSpacing.section; its body gets the
            // settings view model and the context.
            AuthScreens.SettingsSection(Modifiers.padding(modifierCompanion, 0.0f, DialogSpacing.section, 0.0f, 0.0f, 13), null, null, 0.0f, (Function2) ComposableLambdaKt.rememberComposableLambda(-1920126629, true, new ContentRenderer(12, settingsViewModel, context), composer, 0), composer, 24576, 14);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateRecordT = composer.endRestartGroup();
        if (scopeUpdateRecordT != null) {
            // Replays the call with all six arguments and the original flags, not the computed
            // dirty mask.
            scopeUpdateRecordT.updateScope(new SettingsContent(ui, pushEnabled, privacy, settingsViewModel,
                    privacyViewModel, onPushToggle, changed));
        }
    }

    /**
     * Emits three sections in order: storage, media with a clear-cache action, and an untitled
     * section running onStorage. A help link about where messages are kept comes last.
     */
    public static final void StorageSection(SettingsUi ui, Function1 onStorage, Function0 onClearCache, Composer composer,
            int changed) {
        Intrinsics.checkNotNullParameter(ui, "ui");
        Intrinsics.checkNotNullParameter(onStorage, "onStorage");
        composer.startRestartGroup(-1468339247);
        // Only ui and onClearCache are compared here; onStorage's slot (bits 4–6) comes from the
        // caller's changed alone.
        int dirty = changed | (composer.changedInstance(ui) ? 4 : 2) | (composer.changedInstance(onClearCache) ? 256 : 128);
        // 0x93 covers bit 0 and the low bits of the three slots, and 146 = 2|16|128 means all
        // three are same with force clear.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            MeasurePolicy columnMeasureA = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int iHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap composeLayoutNodeL = composer.getCurrentCompositionLocalMap();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier modifierC = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(columnMeasureA, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerUtils.set(composeLayoutNodeL, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 nodeSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), iHashCode)) {
                Bits.keyHash(iHashCode, composer, iHashCode, nodeSetter);
            }
            ComposerUtils.set(modifierC, composer, ComposeUiNode.Companion.getSetModifier());
            // Storage section tagged settings_storage, with a fixed subtitle; the body renders
            // from ui alone.
            AuthScreens.SettingsSection(TestTagKt.testTag(modifierCompanion, "settings_storage"), "على هذا الجهاز", "سجلّ محادثاتك محفوظ على هذا الجهاز فقط.", 0.0f, (Function2) ComposableLambdaKt.rememberComposableLambda(-1180138952, true, new CommunicationDeviceListener(8, ui), composer, 0), composer, 25014, 8);
            // One spacing value pads the top of both following sections, keeping their gaps equal.
            float f = DialogSpacing.section;
            // Media section tagged settings_media with a fixed Arabic subtitle; the body gets ui
            // and the clear-cache callback.
            AuthScreens.SettingsSection(TestTagKt.testTag(Modifiers.padding(modifierCompanion, 0.0f, f, 0.0f, 0.0f, 13), "settings_media"), "الوسائط", "\u0627\u0644\u0635\u0648\u0631 \u0648\u0627\u0644\u0645\u0644\u0635\u0642\u0627\u062a \u0648\u0627\u0644\u0631\u0633\u0627\u0626\u0644 \u0627\u0644\u0635\u0648\u062a\u064a\u0629 \u062a\u064f\u062d\u0641\u0638 \u062d\u064a\u0646 \u062a\u064f\u0639\u0631\u0636 \u0623\u0648 \u062a\u064f\u0634\u063a\u064e\u0651\u0644\u060c \u0648\u0627\u0644\u0645\u0642\u0627\u0637\u0639 \u062d\u064a\u0646 \u062a\u064f\u0634\u0627\u0647\u064e\u062f \u0639\u0644\u0649 Wi-Fi \u0623\u0648 \u062a\u064f\u0646\u0632\u064e\u0651\u0644 \u0628\u0644\u0645\u0633\u0629 \u0633\u0647\u0645 \u0627\u0644\u062a\u0646\u0632\u064a\u0644 \u2014 \u0641\u062a\u0628\u0642\u0649 \u0644\u0643 \u0628\u0644\u0627 \u0627\u062a\u0635\u0627\u0644. \u0648\u0645\u0633\u062d \u0627\u0644\u0630\u0627\u0643\u0631\u0629 \u0627\u0644\u0645\u0624\u0642\u0651\u062a\u0629 \u0644\u0627 \u064a\u0645\u0633\u0651 \u0627\u0644\u0645\u062d\u0641\u0648\u0638.", 0.0f, (Function2) ComposableLambdaKt.rememberComposableLambda(-1859637457, true, new ContentRenderer(13, ui, onClearCache), composer, 0), composer, 24624, 8);
            // Untitled section whose body gets only onStorage.
            AuthScreens.SettingsSection(Modifiers.padding(modifierCompanion, 0.0f, f, 0.0f, 0.0f, 13), null, null, 0.0f, (Function2) ComposableLambdaKt.rememberComposableLambda(621537136, true, new MenuActions(1, onStorage), composer, 0), composer, 24576, 14);
            SettingsScreenKt.helpLink("أين تُحفظ رسائلي؟", "/help/articles/where-messages-are-stored",
                    "settings_learn_storage", composer, 438);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateRecordT = composer.endRestartGroup();
        if (scopeUpdateRecordT != null) {
            scopeUpdateRecordT.updateScope(new SettingsLambda(ui, onStorage, onClearCache, changed, 18));
        }
    }

    /** A list still loading (the sessions, the linked devices): a spinner row. */
    public static final void loadingIndicator(int changed, Composer composer) {
        // Delegates entirely to the shared list item, passing the composer before the flags.
        components.ListItems.loadingItem(composer, changed);
    }

    /** A list with nothing in it: its message, centred. */
    public static final void emptyMessage(String message, Composer composer, int changed) {
        // Delegates to the shared empty-list item, forwarding the message and the caller's flags
        // unchanged.
        components.ListItems.emptyItem(message, composer, changed);
    }
}
