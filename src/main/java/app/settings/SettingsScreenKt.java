/*
 * Builds the settings screen and its sections in Jetpack Compose, and provides a few non-UI
 * helpers those sections use. settingsScreen is the entry point: it resolves three view models,
 * collects their state flows, starts the event, section, privacy and resume effects, and shows the
 * current page through AnimatedContent. After the page, it overlays whichever dialogs the
 * remembered state or the privacy state asks for. The other composables render single sections or
 * dialogs, and each one follows the same restart-group pattern. loadScaledBitmap,
 * deliveryStatusText, isolateText, openChannelSettings and openWebPage are plain helpers that do
 * not use the Composer.
 */
package app.settings;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.foundation.layout.internal.InlineClassHelperKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.text.TextStyle;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import androidx.lifecycle.compose.LifecycleEffectKt;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import app.account2.LinkedDevice;
import app.auth.ui.AuthScreens;
import app.callbacks.StateCallback;
import app.chat.prefs.CustomImageStore;
import app.chat.prefs.AppTheme;
import app.chat.prefs.WallpaperSettings;
import app.chat2.BackgroundStyles;
import app.chat2.ReactionMenusKt;
import app.chat2.Wallpaper;
import app.chat2.WallpaperComposables;
import app.dialog.DialogsKt;
import app.dialog.ComposeHelpers;
import app.dispatch.Bits;
import app.dispatch4.TextComponent;
import editor.DefaultValueFactory;
import app.groupchat.ui.ChatScreens;
import app.layout.BoxAlignments;
import app.layout.Modifiers;
import app.media5.ComposeCalls;
import app.media5.ComposerUtils;
import app.navigation.AccountActions;
import app.platform.HashUtil;
import app.privacy.PickerState;
import app.privacy.PrivacyUiState;
import app.privacy.PrivacyViewModel;
import app.profile.ChatScreenKt;
import app.profile.ProfileViewModel;
import app.profile.UserProfile;
import app.register.ComposeScreenLambda;
import app.register.MultiScreenLambda;
import app.register.SettingsContentLambda;
import app.register.SetupScreenLambda;
import app.register.TaskContinuation;
import app.ui3.MultiFunction;
import app.sync4.SerializerEntry;
import app.sync5.DeviceInfo;
import app.sync5.PrivacyState;
import app.text.ArabicPlurals;
import app.theme.ColorPalettes;
import app.theme.HamsPalette;
import app.theme.DialogSpacing;
import app.theme.TextStyles;
import app.theme.ThemeLocal;
import app.theme.Typography;
import app.ui2.DialogContent;
import app.ui2.DispatchLambda;
import app.ui2.MultiLambda;
import app.ui2.SettingsLambda;
import app.ui2.StateAction;
import app.ui2.StateResetAction;
import app.ui2.StateUpdater;
import app.ui2.SuspendActionRunner;
import app.ui2.UiTask;
import app.ui2.WhisperFunctionRef;
import app.ui4.ComposableBody;
import app.ui4.ContentRenderer;
import app.ui4.SuspensionContent;
import app.ui4.SemanticsConfigurator;
import app.util.AppUtils;

import delivery.DeliveryIssue;
import delivery.DeliverySummary;
import delivery.DeliveryVerdict;
import delivery.LedgerState;
import delivery.OemBrand;
import delivery.SystemFacts;
import delivery.Wake;

import graphics.Color3;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.enums.EnumEntries;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;


import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Pair;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.collections.CollectionsKt;

/**
 * Holder for top-level composables and helpers. It is never instantiated; every member shown is
 * static.
 */
public abstract class SettingsScreenKt
{

  public static final int flagB = 0;
  public static final int flagC = 0;
  public static final int flagD = 0;
  public static final int flagE = 0;
  /**
   * A single composable lambda created once in the static block with a fixed group key. Callers
   * get the same instance instead of one per composition.
   */
  public static final ComposableLambda composableLambda;

  static {
    ComposableBody body = new ComposableBody(6);
    composableLambda = new ComposableLambdaImpl(-1007716668, false, body);
  }

  /**
   * Confirmation card for account deletion. It keeps the typed confirmation text in remembered
   * state and hands palette, error, text state, the deleting flag and both callbacks to the
   * DialogContent body.
   */
  public static final void deactivateDialog(boolean deleting, String error, Function1 onConfirm, Function0 onDismiss, Composer composer, int changed) {
    Intrinsics.checkNotNullParameter(onConfirm, "onConfirm");
    Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
    composer.startRestartGroup(513928445);
    // Each parameter gets a three-bit slot in dirty: 4/32/256 mean the value changed and 2/16/128
    // mean it is the same. onDismiss gets no check here, so its slot (bits 10–12) comes only from
    // the caller's changed flags.
    int dirty = changed | (composer.changed(deleting) ? 4 : 2) | (composer.changed(error) ? 32 : 16) | (composer.changedInstance(onConfirm) ? 256 : 128);
    int unchanged = 0;
    // The body is skipped only when every checked slot reads "same" and bit 0 is clear. For
    // example, settingsScreen passes 3072, which contributes 1024 under the mask. With the other
    // three slots unchanged, that gives 2+16+128+1024 = 1170, so the dialog can skip
    // recomposition.
    if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
      HamsPalette palette = (HamsPalette) composer.consume(ThemeLocal.LocalPalette);
      // The confirmation text starts empty. It survives recomposition but is lost once the dialog
      // leaves composition, so reopening it starts blank.
      Object rememberedText = composer.rememberedValue();
      Object empty = Composer.Companion.getEmpty();
      if (rememberedText == empty) {
        rememberedText = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
        composer.updateRememberedValue(rememberedText);
      }
      MutableState confirmText = (MutableState) rememberedText;
      // A slot value of 4 in bits 1–3 means deleting changed. Only then is the remembered dismiss
      // callback rebuilt with the new flag; otherwise the cached one is reused.
      int deletingChanged = (dirty & 0xe) == 4 ? 1 : unchanged;
      Object dismissAction = composer.rememberedValue();
      if (deletingChanged != 0 || dismissAction == empty) {
        dismissAction = new ConditionalCallback(deleting, onDismiss, 1);
        composer.updateRememberedValue(dismissAction);
      }
      // The value 432 (0x1b0) marks CardDialog's second and third arguments (the fixed tag and the
      // remembered lambda) as stable. The first slot is left for the dismiss callback.
      DialogsKt.CardDialog((Function0) dismissAction, "deactivate_dialog", ComposableLambdaKt.rememberComposableLambda(-570334893, true, new DialogContent(palette, error, confirmText, deleting, onDismiss, onConfirm), composer, 0), composer, 432);
    } else {
      composer.skipToGroupEnd();
    }
    // endRestartGroup returns null when nothing in the body read state. Otherwise the scope stores
    // a lambda that reruns this function with the same arguments when invalidated.
    ScopeUpdateScope recomposeScope = composer.endRestartGroup();
    if (recomposeScope != null) {
      recomposeScope.updateScope(new DispatchLambda(deleting, error, onConfirm, onDismiss, changed));
    }
  }

  /**
   * Notification health panel with four steps. It shows the facts section, a one-line status
   * sentence, a maker-specific advice section and a general note, then ends with a help link. The
   * status line depends on the push opt-out flag and on the verdict's issue.
   */
  public static final void notificationStatus(SettingsViewModel viewModel, Composer composer, int changed) {
    composer.startRestartGroup(608828371);
    int dirty = changed | (composer.changedInstance(viewModel) ? 4 : 2);
    if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
      Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
      // All three flows are collected as Compose state, so a new verdict, new facts or an opt-out
      // change recomposes this panel.
      State verdictState = AppUtils.collectState(viewModel.healthStatus, composer);
      State factsState = AppUtils.collectState(viewModel.healthDetail, composer);
      State mutedState = AppUtils.collectState(viewModel.pushOptOut, composer);
      DeliveryVerdict verdict = (DeliveryVerdict) verdictState.getValue();
      SystemFacts facts = (SystemFacts) factsState.getValue();
      // The weekly summary is recomputed only when the verdict or facts object changes. The ledger
      // is read inside but is not a key, so a ledger change alone reuses the cached summary.
      boolean summaryChanged = composer.changed(verdict) | composer.changed(facts);
      Object rememberedSummary = composer.rememberedValue();
      Object empty = Composer.Companion.getEmpty();
      String description = null;
      if (summaryChanged || rememberedSummary == empty) {
        LedgerState ledger = (LedgerState) viewModel.deliveryHealth.ledgerState.getValue();
        // A single timestamp is taken so that all four counts use the same cutoff.
        long now = System.currentTimeMillis();
        Intrinsics.checkNotNullParameter(ledger, "s");
        // Each count covers only the last seven days.
        List<Wake> wakes = ledger.wakesList();
        int wakeCount;
        if (wakes != null && wakes.isEmpty()) {
          wakeCount = 0;
        } else {
          Iterator<Wake> iterator = wakes.iterator();
          wakeCount = 0;
          while (iterator.hasNext()) {
            // An entry counts only if its age is under 604800000 ms (7 × 24 × 3600 × 1000). For
            // example, with now = 1,000,000,000 and receivedAt = 395,200,000, the age is exactly
            // 604,800,000 and the entry is excluded. The ++count < 0 test catches int overflow and
            // throws through the library helper.
            if (now - iterator.next().receivedAtMs() < 604800000L && ++wakeCount < 0) {
              CollectionsKt.throwCountOverflow();
              throw null;
            }
          }
        }
        // lateList feeds the second DeliverySummary argument, missedList the third and
        // deprioritizedList the fourth, in that order. Swapping these loops changes which count
        // the summary reports in each position.
        List<Long> deprioritized = ledger.lateList();
        int deprioritizedCount;
        if (deprioritized != null && deprioritized.isEmpty()) {
          deprioritizedCount = 0;
        } else {
          Iterator<Long> iterator = deprioritized.iterator();
          deprioritizedCount = 0;
          while (iterator.hasNext()) {
            if (now - ((Number) iterator.next()).longValue() < 604800000L && ++deprioritizedCount < 0) {
              CollectionsKt.throwCountOverflow();
              throw null;
            }
          }
        }
        List<Long> unnotified = ledger.missedList();
        int unnotifiedCount;
        if (unnotified != null && unnotified.isEmpty()) {
          unnotifiedCount = 0;
        } else {
          Iterator<Long> iterator = unnotified.iterator();
          unnotifiedCount = 0;
          while (iterator.hasNext()) {
            if (now - ((Number) iterator.next()).longValue() < 604800000L && ++unnotifiedCount < 0) {
              CollectionsKt.throwCountOverflow();
              throw null;
            }
          }
        }
        List<Long> suppressed = ledger.deprioritizedList();
        int suppressedCount;
        if (suppressed != null && suppressed.isEmpty()) {
          suppressedCount = 0;
        } else {
          Iterator<Long> iterator = suppressed.iterator();
          suppressedCount = 0;
          while (iterator.hasNext()) {
            if (now - ((Number) iterator.next()).longValue() < 604800000L && ++suppressedCount < 0) {
              CollectionsKt.throwCountOverflow();
              throw null;
            }
          }
        }
        // Constructor order is wakes, then the lateList count, then the missedList count, then the
        // deprioritizedList count.
        DeliverySummary created = new DeliverySummary(wakeCount, deprioritizedCount, unnotifiedCount, suppressedCount);
        composer.updateRememberedValue(created);
        rememberedSummary = created;
      }
      DeliverySummary summary = (DeliverySummary) rememberedSummary;
      Object rememberedBrand = composer.rememberedValue();
      // The phone maker is remembered with no keys, so OemBrand.detect runs once each time this
      // panel enters composition.
      if (rememberedBrand == empty) {
        OemBrand.Companion.getClass();
        rememberedBrand = OemBrand.detect();
        composer.updateRememberedValue(rememberedBrand);
      }
      OemBrand brand = (OemBrand) rememberedBrand;
      HamsPalette palette = (HamsPalette) composer.consume(ThemeLocal.LocalPalette);
      // This starts an inlined Column: a top-arranged, start-aligned measure policy applied to a
      // new or reused layout node. Setting the policy, locals, key hash and modifier must all
      // happen between startReusableNode and the matching endNode at the end of this block.
      MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
      int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
      CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
      Modifier.Companion modifierCompanion = Modifier.Companion;
      Modifier modifier = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
      ComposeUiNode.Companion.getClass();
      Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
      composer.startReusableNode();
      if (composer.getInserting()) {
        composer.createNode(nodeFactory);
      } else {
        composer.useNode();
      }
      ComposerUtils.set(columnPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
      ComposerUtils.set(locals, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
      Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
      // The composite key hash is written only on first insertion or when the stored value
      // differs, which avoids a redundant node update on every recomposition.
      if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
        Bits.keyHash(keyHash, composer, keyHash, setKeyHash);
      }
      ComposerUtils.set(modifier, composer, ComposeUiNode.Companion.getSetModifier());
      // The first section shows current facts and the weekly summary. Its content lambda is
      // remembered under a fixed key, and 24624 marks the title and lambda arguments as stable.
      AuthScreens.SettingsSection(null, "\u0627\u0644\u062d\u0627\u0644 \u0627\u0644\u0622\u0646", null, 0.0F, (Function2) ComposableLambdaKt.rememberComposableLambda(-984529524, true, new MultiScreenLambda(context, factsState, summary, palette, 3), composer, 0), composer, 24624, 13);
      String text;
      // The opt-out flag takes precedence over the verdict. The text used here is the same one
      // deliveryStatusText returns when mutedInApp is true, with a full stop appended.
      if ((Boolean) mutedState.getValue()) {
        DeliveryIssue issue = ((DeliveryVerdict) verdictState.getValue()).issue;
        text = "\u0645\u0637\u0641\u0623\u0629 \u0645\u0646 Zilko";
        description = text.concat(".");
      } else {
        // Ordinals 1 to 4 each get a longer fixed explanation. Ordinal 0 sets nothing and falls
        // through to the short label below. Any other ordinal throws.
        int ordinal = ((DeliveryVerdict) verdictState.getValue()).issue.ordinal();
        if (ordinal != 0) {
          if (ordinal != 1) {
            if (ordinal != 2) {
              if (ordinal != 3) {
                if (ordinal != 4) {
                  throw new NoWhenBranchMatchedException();
                }
                description = "\u0648\u0635\u0644\u062a\u0643 \u0631\u0633\u0627\u0626\u0644 \u0647\u0630\u0627 \u0627\u0644\u0623\u0633\u0628\u0648\u0639 \u0644\u0645 \u064a\u064f\u0646\u0628\u0651\u0647\u0643 \u0628\u0647\u0627 \u0627\u0644\u0647\u0627\u062a\u0641 \u062d\u064a\u0646 \u0648\u0635\u0644\u062a. \u064a\u062d\u062f\u062b \u0647\u0630\u0627 \u063a\u0627\u0644\u0628\u0627\u064b \u062d\u064a\u0646 \u064a\u0648\u0642\u0641 \u0645\u062f\u064a\u0631 \u0627\u0644\u0628\u0637\u0627\u0631\u064a\u0629 Zilko \u0641\u064a \u0627\u0644\u062e\u0644\u0641\u064a\u0629.";
              } else {
                description = "\u0648\u0635\u0644\u062a \u0625\u0634\u0639\u0627\u0631\u0627\u062a\u064c \u0647\u0630\u0627 \u0627\u0644\u0623\u0633\u0628\u0648\u0639 \u0628\u0623\u0648\u0644\u0648\u064a\u0629\u064d \u0623\u0642\u0644\u0651 \u0645\u0645\u0651\u0627 \u0623\u064f\u0631\u0633\u0644\u062a\u060c \u0641\u0642\u062f \u062a\u062a\u0623\u062e\u0651\u0631 \u0648\u0627\u0644\u0647\u0627\u062a\u0641 \u062e\u0627\u0645\u0644.";
              }
            } else {
              description = "\u0623\u0648\u0642\u0641 \u0627\u0644\u0647\u0627\u062a\u0641 Zilko \u0641\u064a \u0627\u0644\u062e\u0644\u0641\u064a\u0629\u060c \u0641\u0642\u062f \u0644\u0627 \u062a\u0635\u0644\u0643 \u0627\u0644\u0631\u0633\u0627\u0626\u0644 \u062d\u062a\u0649 \u062a\u0641\u062a\u062d\u0647\u0627. \u0627\u0644\u062e\u0637\u0648\u0627\u062a \u0623\u062f\u0646\u0627\u0647 \u062a\u0639\u064a\u062f\u0647\u0627.";
            }
          } else {
            description = "\u0625\u0634\u0639\u0627\u0631\u0627\u062a Zilko \u0645\u0637\u0641\u0623\u0629 \u0641\u064a \u0625\u0639\u062f\u0627\u062f\u0627\u062a \u0627\u0644\u0647\u0627\u062a\u0641\u060c \u0641\u0644\u0627 \u064a\u0638\u0647\u0631 \u0634\u064a\u0621\u064c \u0645\u0647\u0645\u0627 \u0648\u0635\u0644. \u0641\u0639\u0651\u0644\u0647\u0627 \u0645\u0646 \u00ab\u0625\u0630\u0646 \u0627\u0644\u0625\u0634\u0639\u0627\u0631\u0627\u062a\u00bb \u0623\u0639\u0644\u0627\u0647.";
          }
        }
        // Only ordinal 0 reaches this point, because every other handled ordinal has already
        // assigned a description.
        if (description == null) {
          text = deliveryStatusText(((DeliveryVerdict) verdictState.getValue()).issue, false);
          description = text.concat(".");
        }
      }
      TextStyle smallStyle = Typography.footnote;
      // The status text uses the normal text colour only when there is an issue and the user has
      // not opted out; otherwise it uses the muted colour.
      long statusColor = ((DeliveryVerdict) verdictState.getValue()).issue != DeliveryIssue.NONE && !((Boolean) mutedState.getValue()).booleanValue() ? palette.text
          : palette.muted;
      float spacingMedium = DialogSpacing.medium;
      float spacingSmall = DialogSpacing.small;
      // The test tag "delivery_status" lets UI tests find this line. It is padded with the medium
      // horizontal and small vertical spacing.
      TextComponent.Text(description, TestTagKt.testTag(Modifiers.padding(modifierCompanion, spacingMedium, spacingSmall), "delivery_status"), statusColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, smallStyle, composer, 48, 0, 131064);
      String brandName;
      // Maps the seven OemBrand ordinals to display names. Ordinal 6 is a generic phrase for any
      // phone, and anything else throws.
      switch (brand.ordinal()) {
        case 0:
          brandName = "\u0647\u0648\u0627\u062a\u0641 Honor";
          break;
        case 1:
          brandName = "\u0647\u0648\u0627\u062a\u0641 Huawei";
          break;
        case 2:
          brandName = "\u0647\u0648\u0627\u062a\u0641 Xiaomi \u0648Redmi \u0648POCO";
          break;
        case 3:
          brandName = "\u0647\u0648\u0627\u062a\u0641 Samsung";
          break;
        case 4:
          brandName = "\u0647\u0648\u0627\u062a\u0641 Oppo \u0648Realme \u0648OnePlus";
          break;
        case 5:
          brandName = "\u0647\u0648\u0627\u062a\u0641 Vivo";
          break;
        case 6:
          brandName = "\u0647\u0630\u0627 \u0627\u0644\u0647\u0627\u062a\u0641";
          break;
        default:
          throw new NoWhenBranchMatchedException();
      }
      // The advice section title is a fixed prefix joined with the maker name chosen above.
      String brandTitle = "\u0625\u0646 \u062a\u0623\u062e\u0651\u0631\u062a \u0627\u0644\u0625\u0634\u0639\u0627\u0631\u0627\u062a \u0639\u0644\u0649 "
          .concat(brandName);
      // The advice section gets a small top padding. Its content lambda receives the brand so it
      // can show maker-specific steps, plus the context and palette.
      AuthScreens.SettingsSection(Modifiers.padding(modifierCompanion, 0.0F, spacingSmall, 0.0F, 0.0F, 13), brandTitle, null, 0.0F, (Function2) ComposableLambdaKt.rememberComposableLambda(-1620584779, true, new SettingsLambda(15, brand, context, palette), composer, 0), composer, 24582, 12);
      long secondary = palette.muted;
      TextComponent.Text("\u062a\u0633\u062a\u064a\u0642\u0638 Zilko \u062d\u064a\u0646 \u062a\u0635\u0644\u0643 \u0631\u0633\u0627\u0644\u0629\u064c \u0648\u062d\u0633\u0628\u060c \u0648\u0644\u0627 \u062a\u0639\u0645\u0644 \u0641\u064a \u0627\u0644\u062e\u0644\u0641\u064a\u0629 \u0628\u0627\u0633\u062a\u0645\u0631\u0627\u0631\u060c \u0641\u0644\u0627 \u062a\u0633\u062a\u0647\u0644\u0643 \u0627\u0644\u0628\u0637\u0627\u0631\u064a\u0629. \u0648\u0625\u0646 \u0623\u064f\u0648\u0642\u0641\u062a \u0642\u0633\u0631\u0627\u064b (\u00ab\u0641\u0631\u0636 \u0627\u0644\u0625\u064a\u0642\u0627\u0641\u00bb) \u0641\u0644\u0627 \u064a\u0635\u0644 \u0634\u064a\u0621\u064c \u062d\u062a\u0649 \u062a\u0641\u062a\u062d\u0647\u0627 \u2014 \u0647\u0630\u0627 \u0645\u0646 \u0623\u0646\u062f\u0631\u0648\u064a\u062f \u0646\u0641\u0633\u0647.", Modifiers.padding(modifierCompanion, spacingMedium, spacingSmall), secondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, smallStyle, composer, 48, 0, 131064);
      // The value 438 (0x1b6) marks all three string arguments as static. For example, 438 & 0x93
      // = 146, so helpLink can skip its body whenever it is recomposed without an invalidation.
      helpLink("\u0627\u0644\u0625\u0634\u0639\u0627\u0631\u0627\u062a \u0644\u0627 \u062a\u0635\u0644\u061f",
          "/help/articles/notifications-not-arriving", "settings_learn_notifications", composer, 438);
      // Closes the Column node opened near the top; the matching endNode must come before
      // endRestartGroup.
      composer.endNode();
    } else {
      composer.skipToGroupEnd();
    }
    ScopeUpdateScope recomposeScope = composer.endRestartGroup();
    if (recomposeScope != null) {
      // The restart lambda carries only the view model and the caller's flags, because everything
      // else here is read from state or locals.
      recomposeScope.updateScope(new SettingsPanelContent(viewModel, changed, 0));
    }
  }

  /**
   * Lays out a column of three sections and a version line. The column holds the profile block, a
   * section built from view model, state and theme, and a section built from the view model alone.
   * The version line goes at the bottom.
   */
  public static final void versionInfo(UserProfile profile, SettingsUi state, AppTheme theme, SettingsViewModel viewModel, Composer composer, int changed) {
    composer.startRestartGroup(-88493036);
    // theme is compared by ordinal rather than by instance. The view model and state are compared
    // by identity with changedInstance.
    int dirty = changed | (composer.changed(profile) ? 4 : 2) | (composer.changedInstance(state) ? 32 : 16) | (composer.changed(theme.ordinal()) ? 256 : 128)
        | (composer.changedInstance(viewModel) ? 2048 : 1024);
    if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
      HamsPalette palette = (HamsPalette) composer.consume(ThemeLocal.LocalPalette);
      float spacingMedium = DialogSpacing.medium;
      Modifier.Companion modifierCompanion = Modifier.Companion;
      // Top padding only (medium); the trailing 13 tells Modifiers.padding to keep its defaults
      // for the other sides.
      Modifier padded = Modifiers.padding(modifierCompanion, 0.0F, spacingMedium, 0.0F, 0.0F, 13);
      MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
      int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
      CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
      Modifier modifier = ComposedModifierKt.materializeModifier(composer, padded);
      ComposeUiNode.Companion.getClass();
      Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
      composer.startReusableNode();
      if (composer.getInserting()) {
        composer.createNode(nodeFactory);
      } else {
        composer.useNode();
      }
      ComposerUtils.set(columnPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
      ComposerUtils.set(locals, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
      Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
      if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
        Bits.keyHash(keyHash, composer, keyHash, setKeyHash);
      }
      ComposerUtils.set(modifier, composer, ComposeUiNode.Companion.getSetModifier());
      // The profile section takes 84 as its fourth argument, where the other sections pass 0. Its
      // flags, 27648, cover that argument and the lambda.
      AuthScreens.SettingsSection(null, null, null, 84, (Function2) ComposableLambdaKt.rememberComposableLambda(1758489549, true, new ContentRenderer(18, profile, viewModel), composer, 0), composer, 27648, 7);
      float spacingLarge = DialogSpacing.large;
      // The two middle sections get large top spacing and share the same flag value 24576 with
      // mask 14, so only the modifier and lambda are supplied.
      AuthScreens.SettingsSection(Modifiers.padding(modifierCompanion, 0.0F, spacingLarge, 0.0F, 0.0F, 13), null, null, 0.0F, (Function2) ComposableLambdaKt.rememberComposableLambda(2027522806, true, new SettingsLambda(26, viewModel, state, theme), composer, 0), composer, 24576, 14);
      AuthScreens.SettingsSection(Modifiers.padding(modifierCompanion, 0.0F, spacingLarge, 0.0F, 0.0F, 13), null, null, 0.0F, (Function2) ComposableLambdaKt.rememberComposableLambda(-2013055083, true, new SettingsPanelContent(viewModel, 3), composer, 0), composer, 24576, 14);
      // The footnote style is copied with one field overridden (the 2). The mask 16711679 keeps
      // every other field from the original style.
      TextStyle textStyle = app.dispatch4.TextStyles.copy(Typography.footnote, 0L, 0L, null, null, null, 0L, 0, 2, 0L, null, 16711679);
      long secondary = palette.muted;
      // The version line fills the width so its text-alignment argument (3) has room to act. It
      // carries the test tag "settings_version" for UI tests.
      TextComponent.Text("Zilko 3.0.3 (37)", TestTagKt.testTag(Modifiers.padding(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 0.0F, spacingLarge, 0.0F, 0.0F, 13), "settings_version"), secondary, 0L, null, 0L, Integer.valueOf(3), 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 130040);
      composer.endNode();
    } else {
      composer.skipToGroupEnd();
    }
    ScopeUpdateScope recomposeScope = composer.endRestartGroup();
    if (recomposeScope != null) {
      recomposeScope.updateScope(new MultiScreenLambda(profile, state, theme, viewModel, changed, 8));
    }
  }

  /**
   * Renders a single tappable help row. Unlike the other composables, it checks none of its
   * parameters itself, so skipping depends entirely on the changed flags the caller passes.
   */
  public static final void helpLink(String label, String path, String tag, Composer composer, int changed) {
    composer.startRestartGroup(954343395);
    // The mask 0x93 covers the three slots and bit 0. The body is skipped only when the caller
    // marks every string as same or static, which gives 146.
    if (composer.shouldExecute((changed & 0x93) != 146, changed & 1)) {
      Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
      HamsPalette palette = (HamsPalette) composer.consume(ThemeLocal.LocalPalette);
      float spacingMedium = DialogSpacing.medium;
      // The content lambda captures tag, label, context, path and palette. It is rebuilt through
      // rememberComposableLambda whenever those captures change.
      AuthScreens.SettingsSection(Modifiers.padding(Modifier.Companion, 0.0F, spacingMedium, 0.0F, 0.0F, 13), null, null, 0.0F, (Function2) ComposableLambdaKt.rememberComposableLambda(1137172692, true, new SettingsContentLambda(tag, label, context, path, palette, 3), composer, 0), composer, 24582, 14);
    } else {
      composer.skipToGroupEnd();
    }
    ScopeUpdateScope recomposeScope = composer.endRestartGroup();
    if (recomposeScope != null) {
      recomposeScope.updateScope(new SettingsLambda(label, path, tag, changed, 23));
    }
  }

  /**
   * Theme section: a titled block with the theme selector, followed by a block built from the
   * wallpaper store's global selection and custom image list.
   */
  public static final void themeSection(AppTheme theme, SettingsViewModel viewModel, Composer composer, int changed) {
    Intrinsics.checkNotNullParameter(theme, "theme");
    composer.startRestartGroup(-1132616463);
    // The theme is compared by ordinal and the view model by identity. Two slots give the 0x13
    // mask and the 18 "same" value below.
    int dirty = (composer.changed(theme.ordinal()) ? 4 : 2) | changed | (composer.changedInstance(viewModel) ? 32 : 16);
    if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
      // The wallpaper store comes from WallpaperComposables. Both of its flows are collected here
      // so the second section recomposes when the selection or custom images change.
      CustomImageStore store = WallpaperComposables.obtainViewModel(composer);
      MutableState selection = (MutableState) SnapshotStateKt.collectAsState(store.getGlobalStateFlow(), null, composer, 0, 1);
      MutableState customIds = (MutableState) SnapshotStateKt.collectAsState(store.getCustomImagesFlow(), null, composer, 0, 1);
      MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
      int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
      CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
      Modifier.Companion modifierCompanion = Modifier.Companion;
      Modifier modifier = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
      ComposeUiNode.Companion.getClass();
      Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
      composer.startReusableNode();
      if (composer.getInserting()) {
        composer.createNode(nodeFactory);
      } else {
        composer.useNode();
      }
      ComposerUtils.set(columnPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
      ComposerUtils.set(locals, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
      Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
      if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
        Bits.keyHash(keyHash, composer, keyHash, setKeyHash);
      }
      ComposerUtils.set(modifier, composer, ComposeUiNode.Companion.getSetModifier());
      AuthScreens.SettingsSection(null, "\u0627\u0644\u0633\u0645\u0629", null, 0.0F, (Function2) ComposableLambdaKt.rememberComposableLambda(-1863882198, true, new ThemeSettingsLambda(theme, viewModel), composer, 0), composer, 24624, 13);
      // The wallpaper block has large top spacing and receives the two collected states rather
      // than their current values. It reads them itself, so only it recomposes on a change.
      AuthScreens.SettingsSection(Modifiers.padding(modifierCompanion, 0.0F, DialogSpacing.large, 0.0F, 0.0F, 13), null, null, 0.0F, (Function2) ComposableLambdaKt.rememberComposableLambda(1838104275, true, new SettingsLambda(17, viewModel, selection, customIds), composer, 0), composer, 24582, 14);
      composer.endNode();
    } else {
      composer.skipToGroupEnd();
    }
    ScopeUpdateScope recomposeScope = composer.endRestartGroup();
    if (recomposeScope != null) {
      recomposeScope.updateScope(new ThemeSettingsLambda(theme, viewModel, changed));
    }
  }

  /**
   * Full-width vertical spacer of DialogSpacing.spacerHeight. Note that the flags come first and
   * the Composer second, the reverse of the other composables.
   */
  public static final void sectionSpacer(int changed, Composer composer) {
    composer.startRestartGroup(-195334169);
    // There are no real parameters, so any non-zero changed value counts as a change. A zero value
    // lets the composer skip the body when nothing else forces it to run.
    if (composer.shouldExecute(changed != 0, changed & 1)) {
      SpacerKt.Spacer(Modifiers.height(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), DialogSpacing.spacerHeight), composer, 0);
    } else {
      composer.skipToGroupEnd();
    }
    ScopeUpdateScope recomposeScope = composer.endRestartGroup();
    if (recomposeScope != null) {
      recomposeScope.updateScope(new MultiLambda(changed, 22));
    }
  }

  /**
   * A single wallpaper choice: the tile above its label in a horizontally centred column. The
   * label is bold and in the brand colour only when selected.
   */
  public static final void settingsOption(Wallpaper wallpaper, boolean selected, Function0 onClick, Composer composer, int changed) {
    composer.startRestartGroup(1061955447);
    int dirty = changed | (composer.changed(wallpaper) ? 4 : 2) | (composer.changed(selected) ? 32 : 16) | (composer.changedInstance(onClick) ? 256 : 128);
    if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
      HamsPalette palette = (HamsPalette) composer.consume(ThemeLocal.LocalPalette);
      Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
      MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, composer, 48);
      int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
      CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
      Modifier.Companion modifierCompanion = Modifier.Companion;
      Modifier modifier = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
      ComposeUiNode.Companion.getClass();
      Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
      composer.startReusableNode();
      if (composer.getInserting()) {
        composer.createNode(nodeFactory);
      } else {
        composer.useNode();
      }
      ComposerUtils.set(columnPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
      ComposerUtils.set(locals, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
      Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
      if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
        Bits.keyHash(keyHash, composer, keyHash, setKeyHash);
      }
      ComposerUtils.set(modifier, composer, ComposeUiNode.Companion.getSetModifier());
      // The mask 0x3fe passes on the first three parameter slots (bits 1–9) unchanged, because
      // WallpaperTile takes wallpaper, selected and onClick in the same positions.
      WallpaperComposables.WallpaperTile(wallpaper, selected, onClick, composer, dirty & 0x3fe);
      String label = wallpaper.label;
      TextStyle style = selected ? TextStyles.bold(Typography.footnote) : Typography.footnote;
      long color = selected ? palette.brand : palette.muted;
      TextComponent.Text(label, Modifiers.padding(modifierCompanion, 0.0F, 6, 0.0F, 0.0F, 13), color, 0L, null, 0L, null, 0L, 0, false, 1, 0, style, composer, 48, 24576, 114680);
      composer.endNode();
    } else {
      composer.skipToGroupEnd();
    }
    ScopeUpdateScope recomposeScope = composer.endRestartGroup();
    if (recomposeScope != null) {
      recomposeScope.updateScope(new SettingsOptionRestart(wallpaper, selected, onClick, changed));
    }
  }

  /**
   * Problem-report form. It has an explanation, a saveable multi-line body field, a section with
   * the media picker, a line naming the attached version, device and OS, an optional error and a
   * send button.
   */
  public static final void reportSection(SettingsViewModel viewModel, SessionsViewModel reportViewModel, Composer composer, int changed) {
    composer.startRestartGroup(1258275177);
    // The 0x10 flag marks the reportViewModel slot as "same", so only the settings view model's
    // slot decides whether the body can be skipped.
    int dirty = changed | (composer.changedInstance(viewModel) ? 4 : 2) | 0x10;
    SessionsViewModel report;
    if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
      composer.startDefaults();
      // When the caller passed bit 0 and the defaults are still valid, the passed
      // SessionsViewModel is kept. Otherwise one is resolved from LocalViewModelStoreOwner.
      if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
        composer.skipToGroupEnd();
        report = reportViewModel;
      } else {
        ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 0);
        if (owner == null) {
          // There is no fallback; composing this without a ViewModelStoreOwner in scope fails
          // immediately.
          throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        ViewModelProvider.Factory koinScope = AppUtils.rememberViewModelFactory(owner, composer);
        // An owner that provides default creation extras passes them on; any other owner uses
        // empty extras.
        CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
        report = (SessionsViewModel) ChatScreens.obtainViewModel(Reflection.getOrCreateKotlinClass(SessionsViewModel.class), owner, null, koinScope, extras, composer);
      }
      composer.endDefaults();
      HamsPalette palette = (HamsPalette) composer.consume(ThemeLocal.LocalPalette);
      State reportState = AppUtils.collectState(report.state, composer);
      Object[] noInputs = new Object[0];
      Object rememberedInit = composer.rememberedValue();
      Object empty = Composer.Companion.getEmpty();
      if (rememberedInit == empty) {
        rememberedInit = new DefaultValueFactory(7);
        composer.updateRememberedValue(rememberedInit);
      }
      // The report body is held with rememberSaveable and no inputs, so the typed text survives
      // configuration changes and state restoration. Its initial value comes from
      // DefaultValueFactory(7).
      MutableState body = (MutableState) RememberSaveableKt.rememberSaveable(noInputs, (Function0) rememberedInit, composer, 48);
      Function1 showMessage = ComposeHelpers.rememberOnChange(composer);
      // The photo picker contract's result goes to the handler built just below.
      ActivityResultContracts.PickVisualMedia contract = new ActivityResultContracts.PickVisualMedia();
      boolean reportChanged = composer.changedInstance(report);
      Object onResult = composer.rememberedValue();
      if (reportChanged || onResult == empty) {
        // The result handler captures report, so it is rebuilt when a different SessionsViewModel is
        // in use.
        onResult = new MultiFunction(23, report);
        composer.updateRememberedValue(onResult);
      }
      ManagedActivityResultLauncher launcher = ActivityResultRegistryKt.rememberLauncherForActivityResult(contract, (Function1) onResult, composer, 0);
      Boolean sent = ((ReportUi) reportState.getValue()).sent;
      // The effect is keyed on the sent flag, so it restarts each time sent takes a new value. The
      // runner is rebuilt when the state, the message sink or the view model changes, but a
      // rebuilt runner alone does not restart a running effect.
      boolean effectChanged = composer.changed(reportState) | composer.changed(showMessage) | composer.changedInstance(viewModel);
      Object sentEffect = composer.rememberedValue();
      if (effectChanged || sentEffect == empty) {
        SuspendActionRunner runner = new SuspendActionRunner(showMessage, viewModel, reportState, null, 9);
        composer.updateRememberedValue(runner);
        sentEffect = runner;
      }
      EffectsKt.LaunchedEffect(sent, (Function2) sentEffect, composer, 0);
      Modifier.Companion modifierCompanion = Modifier.Companion;
      Modifier sectionModifier = Modifiers.padding(TestTagKt.testTag(modifierCompanion,
          "settings_report"), 0.0F, DialogSpacing.medium, 0.0F, 0.0F, 13);
      Arrangement.Horizontal start = Arrangement.INSTANCE.getStart();
      // Children are spaced by the small spacing. The 6 marks both layout arguments as static.
      MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(BoxAlignments.spacedBy(DialogSpacing.small), Alignment.Companion.getStart(), composer, 6);
      int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
      CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
      Modifier modifier = ComposedModifierKt.materializeModifier(composer, sectionModifier);
      ComposeUiNode.Companion.getClass();
      Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
      composer.startReusableNode();
      if (composer.getInserting()) {
        composer.createNode(nodeFactory);
      } else {
        composer.useNode();
      }
      ComposerUtils.set(columnPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
      ComposerUtils.set(locals, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
      Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
      if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
        Bits.keyHash(keyHash, composer, keyHash, setKeyHash);
      }
      ComposerUtils.set(modifier, composer, ComposeUiNode.Companion.getSetModifier());
      TextStyle bodyStyle = Typography.body;
      long secondary = palette.muted;
      float horizontal = 4;
      TextComponent.Text("\u0635\u0641 \u0645\u0627 \u062d\u062f\u062b \u0648\u0645\u0627 \u0643\u0646\u062a \u062a\u0641\u0639\u0644\u0647 \u0642\u0628\u0644\u0647. \u0643\u0644 \u0628\u0644\u0627\u063a \u064a\u064f\u0642\u0631\u0623.", Modifiers.paddingSymmetric(horizontal, 0.0F, 2, modifierCompanion), secondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 54, 0, 131064);
      String bodyValue = (String) body.getValue();
      Modifier fieldModifier = TestTagKt.testTag(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), "report_body");
      // The change handler is rebuilt only if the body state object itself changes. Normally it is
      // created once and writes typed text back into body.
      boolean bodyChanged = composer.changed(body);
      Object onValueChange = composer.rememberedValue();
      if (bodyChanged || onValueChange == empty) {
        onValueChange = new StateUpdater(body, 26);
        composer.updateRememberedValue(onValueChange);
      }
      ReactionMenusKt.textInput(bodyValue, (Function1) onValueChange,
          "\u0645\u062b\u0644\u0627\u064b: \u0627\u0644\u0631\u0633\u0627\u0644\u0629 \u0628\u0642\u064a\u062a \u0628\u0633\u0627\u0639\u0629 \u0627\u0644\u0627\u0646\u062a\u0638\u0627\u0631 \u0628\u0639\u062f \u0623\u0646 \u0623\u0631\u0633\u0644\u062a\u0647\u0627 \u0641\u064a \u0645\u062c\u0645\u0648\u0639\u0629\u2026",
          fieldModifier, 5, false, null, false, null, composer, 28032, 480);
      // This section gets the picker launcher, report state, palette and report view model. With
      // mask 15, every other argument keeps its default.
      AuthScreens.SettingsSection(null, null, null, 0.0F, (Function2) ComposableLambdaKt.rememberComposableLambda(-1432164894, true, new MultiScreenLambda(launcher, reportState, palette, report, 7), composer, 0), composer, 24576, 15);
      // Each piece is wrapped in isolate marks before joining, so a piece's text direction cannot
      // reorder its neighbours on the shared line.
      String[] parts = new String[3];
      String device = HashUtil.deviceName();
      String release = Build.VERSION.RELEASE;
      // Build.VERSION.RELEASE is a platform field; the check throws if it is ever null.
      Intrinsics.checkNotNullExpressionValue(release, "RELEASE");
      parts[0] = isolateText("Zilko 3.0.3 (37)");
      parts[1] = isolateText(device);
      parts[2] = isolateText("\u0623\u0646\u062f\u0631\u0648\u064a\u062f ".concat(release));
      // The three parts are joined with a dot separator and no prefix or suffix. A limit of -1
      // means no truncation. The fixed label is then placed in front.
      String attachedInfo = Bits.join("\u064a\u064f\u0631\u0633\u0644 \u0645\u0639\u0647: ", CollectionsKt.joinToString(CollectionsKt.listOf(parts), " \u00b7 ", "", "", -1, "...", null));
      TextStyle smallStyle = Typography.footnote;
      TextStyle infoStyle = app.dispatch4.TextStyles.copy(smallStyle, 0L, 0L, null, null, null, 0L, 0, 2, 0L, null, 16711679);
      long infoColor = palette.muted;
      Modifier infoModifier = Modifiers.paddingSymmetric(horizontal, 0.0F, 2, modifierCompanion);
      State bodyState = body;
      TextComponent.Text(attachedInfo, infoModifier, infoColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, infoStyle, composer, 48, 0, 131064);
      String error = ((ReportUi) reportState.getValue()).error;
      // The two branch keys differ by one, so Compose treats showing and hiding the error as
      // different groups rather than reusing slots.
      if (error == null) {
        composer.startReplaceGroup(-1398294943);
        composer.endReplaceGroup();
      } else {
        composer.startReplaceGroup(-1398294942);
        long errorColor = palette.danger;
        TextComponent.Text(error, Modifiers.paddingSymmetric(horizontal, 0.0F, 2, modifierCompanion), errorColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, smallStyle, composer, 48, 0, 131064);
        composer.endReplaceGroup();
      }
      String text = (String) bodyState.getValue();
      Intrinsics.checkNotNullParameter(text, "body");
      // Length is measured after trimming, and the valid range is 3 to 2000 characters. For
      // example, "  hi  " trims to 2 and fails, while a body of 2000 non-space characters passes.
      int length = StringsKt.trim(text).toString().length();
      boolean validLength = 3 <= length && length < 2001;
      boolean sending = ((ReportUi) reportState.getValue()).busy;
      Modifier buttonModifier = TestTagKt.testTag(SizeKt.fillMaxWidth(modifierCompanion, 1.0F),
          "report_send");
      // The send action is rebuilt when the view model or body state changes. It reads the body at
      // click time from bodyState rather than capturing the current text.
      boolean sendChanged = composer.changedInstance(report) | composer.changed(bodyState);
      Object onSend = composer.rememberedValue();
      if (sendChanged || onSend == empty) {
        onSend = new SettingsActionLambda(5, report, bodyState);
        composer.updateRememberedValue(onSend);
      }
      // validLength and the busy flag are passed to the button beside the action. The flags 390
      // mark the label, action and modifier as stable.
      AuthScreens.AppButton("\u0625\u0631\u0633\u0627\u0644", (Function0) onSend, buttonModifier, null, null, validLength, sending, false, null, composer, 390, 408);
      composer.endNode();
    } else {
      composer.skipToGroupEnd();
      // On the skipped path, the caller's report view model is kept so the restart lambda below
      // gets a non-null value.
      report = reportViewModel;
    }
    ScopeUpdateScope recomposeScope = composer.endRestartGroup();
    if (recomposeScope != null) {
      recomposeScope.updateScope(new ContentRenderer(viewModel, report, changed, 17));
    }
  }

  /**
   * Confirmation card for removing a linked device. It passes the device, palette, busy flag and
   * both callbacks into the SuspensionContent body.
   */
  public static final void revokeDialog(LinkedDevice device, boolean revoking, Function0 onConfirm, Function0 onDismiss, Composer composer, int changed) {
    composer.startRestartGroup(559644128);
    int dirty = (composer.changed(device) ? 4 : 2) | changed | (composer.changed(revoking) ? 32 : 16) | (composer.changedInstance(onConfirm) ? 256 : 128) | (composer.changedInstance(onDismiss) ? 2048 : 1024);
    if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
      HamsPalette palette = (HamsPalette) composer.consume(ThemeLocal.LocalPalette);
      // dirty >> 9 & 0xe moves the onDismiss slot (bits 10–12) to bits 1–3, because onDismiss is
      // CardDialog's first parameter. 0x1b0 marks the tag and lambda as stable.
      DialogsKt.CardDialog(onDismiss, "revoke_dialog", ComposableLambdaKt.rememberComposableLambda(-2035338058, true, new SuspensionContent(device, palette, revoking, onDismiss, onConfirm), composer, 0), composer, dirty >> 9 & 0xe | 0x1b0);
    } else {
      composer.skipToGroupEnd();
    }
    ScopeUpdateScope recomposeScope = composer.endRestartGroup();
    if (recomposeScope != null) {
      recomposeScope.updateScope(new DispatchLambda(device, revoking, onConfirm, onDismiss, changed));
    }
  }

  /**
   * Settings screen entry point. It resolves the view models and collects their states, starts the
   * effects, and draws a header above an animated page area. It then overlays the privacy,
   * storage, revoke and delete dialogs according to state.
   */
  public static final void settingsScreen(AccountActions accountActions, Function0 onBack, Function0 onOpenProfilePhoto, Function1 onNavigate, String section,
      SettingsViewModel viewModel, ProfileViewModel profileViewModel, PrivacyViewModel privacyViewModel, Composer composer, int changed) {
    Intrinsics.checkNotNullParameter(onBack, "onBack");
    Intrinsics.checkNotNullParameter(onOpenProfilePhoto, "onOpenProfilePhoto");
    composer.startRestartGroup(630606859);
    // 0x490000 sets the value 2 in the three view-model slots (2<<15, 2<<18 and 2<<21), marking
    // those defaulted parameters as unchanged.
    int dirty = changed | (composer.changed(accountActions) ? 4 : 2) | (composer.changedInstance(onBack) ? 32 : 16) | (composer.changedInstance(onOpenProfilePhoto) ? 256 : 128)
        | (composer.changedInstance(onNavigate) ? 2048 : 1024) | (composer.changed(section) ? 16384 : 8192) | 0x490000;
    ProfileViewModel profileVm;
    PrivacyViewModel privacyVm;
    SettingsViewModel settingsVm;
    // The mask covers eight three-bit slots plus bit 0. 4793490 (0x492492) is the value when every
    // slot reads "same".
    if (composer.shouldExecute((0x492493 & dirty) != 4793490, dirty & 1)) {
      composer.startDefaults();
      int dirtyFlags;
      if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
        composer.skipToGroupEnd();
        settingsVm = viewModel;
        privacyVm = privacyViewModel;
        // Once defaults are resolved, 0xfe00ffff clears the view-model change bits. Later key
        // checks then read only the slots of the first five parameters.
        dirtyFlags = dirty & 0xfe00ffff;
        profileVm = profileViewModel;
      } else {
        // Each view model uses the same owner lookup and throws the same error when no owner is in
        // scope. All three come from that owner's store.
        ViewModelStoreOwner settingsOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 0);
        if (settingsOwner == null) {
          throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        ViewModelProvider.Factory settingsScope = AppUtils.rememberViewModelFactory(settingsOwner, composer);
        CreationExtras settingsExtras = settingsOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) settingsOwner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
        settingsVm = (SettingsViewModel) ChatScreens.obtainViewModel(Reflection.getOrCreateKotlinClass(SettingsViewModel.class), settingsOwner, null, settingsScope, settingsExtras, composer);
        ViewModelStoreOwner profileOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 0);
        if (profileOwner == null) {
          throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        ViewModelProvider.Factory profileScope = AppUtils.rememberViewModelFactory(profileOwner, composer);
        CreationExtras profileExtras = profileOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) profileOwner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
        profileVm = (ProfileViewModel) ChatScreens.obtainViewModel(Reflection.getOrCreateKotlinClass(ProfileViewModel.class), profileOwner, null, profileScope, profileExtras, composer);
        ViewModelStoreOwner privacyOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 0);
        if (privacyOwner == null) {
          throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        ViewModelProvider.Factory privacyScope = AppUtils.rememberViewModelFactory(privacyOwner, composer);
        CreationExtras privacyExtras = privacyOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) privacyOwner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
        privacyVm = (PrivacyViewModel) ChatScreens.obtainViewModel(Reflection.getOrCreateKotlinClass(PrivacyViewModel.class), privacyOwner, null, privacyScope, privacyExtras, composer);
        dirtyFlags = dirty & 0xfe00ffff;
      }
      composer.endDefaults();
      MutableState profileState = (MutableState) AppUtils.collectState(profileVm.uiState, composer);
      MutableState uiState = (MutableState) AppUtils.collectState(settingsVm.uiState, composer);
      MutableState storageInfo = (MutableState) AppUtils.collectState(settingsVm.lookPrimary, composer);
      MutableState sessions = (MutableState) AppUtils.collectState(settingsVm.sound, composer);
      MutableState privacyState = (MutableState) AppUtils.collectState(privacyVm.uiState, composer);
      MutableState pickerResult = (MutableState) AppUtils.collectState(settingsVm.nameStatus, composer);
      Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
      Function1 showMessage = ComposeHelpers.rememberOnChange(composer);
      // Three pieces of dialog state are remembered without keys: the pending storage action (null
      // means no dialog), the device awaiting revocation, and whether the delete dialog is
      // showing.
      Object rememberedAction = composer.rememberedValue();
      Object empty = Composer.Companion.getEmpty();
      if (rememberedAction == empty) {
        rememberedAction = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        composer.updateRememberedValue(rememberedAction);
      }
      MutableState pendingStorageAction = (MutableState) rememberedAction;
      Object rememberedDevice = composer.rememberedValue();
      if (rememberedDevice == empty) {
        rememberedDevice = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        composer.updateRememberedValue(rememberedDevice);
      }
      MutableState pendingRevoke = (MutableState) rememberedDevice;
      Object rememberedDelete = composer.rememberedValue();
      if (rememberedDelete == empty) {
        rememberedDelete = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
        composer.updateRememberedValue(rememberedDelete);
      }
      MutableState deleteDialogVisible = (MutableState) rememberedDelete;
      // The event collector runs as a LaunchedEffect keyed on the settings view model, so it
      // restarts only for a new view model. A new showMessage rebuilds the lambda but does not
      // restart a running collector.
      boolean eventsChanged = composer.changedInstance(settingsVm) | composer.changed(showMessage);
      Object eventsEffect = composer.rememberedValue();
      if (eventsChanged || eventsEffect == empty) {
        eventsEffect = new TaskContinuation(settingsVm, showMessage, null, 24);
        composer.updateRememberedValue(eventsEffect);
      }
      Function2 eventsCollector = (Function2) eventsEffect;
      SerializerEntry entry = SettingsViewModel.linkedKey;
      EffectsKt.LaunchedEffect(settingsVm, eventsCollector, composer, 0);
      Object[] noInputs = new Object[0];
      Object rememberedInit = composer.rememberedValue();
      if (rememberedInit == empty) {
        rememberedInit = new DefaultValueFactory(8);
        composer.updateRememberedValue(rememberedInit);
      }
      // sectionHandled is saveable and goes to the section runner along with section. Its value
      // therefore survives recreation along with the form state.
      MutableState sectionHandled = (MutableState) RememberSaveableKt.rememberSaveable(noInputs, (Function0) rememberedInit, composer, 48);
      // (dirtyFlags & 0xe000) == 16384 means the section argument changed (a value of 4 in the
      // slot at bit 12), which forces a new runner.
      boolean sectionChanged = composer.changed(sectionHandled) | (dirtyFlags & 0xe000) == 16384 | composer.changedInstance(settingsVm);
      Object sectionEffect = composer.rememberedValue();
      if (sectionChanged || sectionEffect == empty) {
        sectionEffect = new SuspendActionRunner(section, settingsVm, sectionHandled, null, 10);
        composer.updateRememberedValue(sectionEffect);
      }
      // Keyed on section, so navigating here with a different section string restarts the runner.
      EffectsKt.LaunchedEffect(section, (Function2) sectionEffect, composer, 0);
      boolean privacyEventsChanged = composer.changedInstance(privacyVm) | composer.changed(showMessage);
      Object privacyEffect = composer.rememberedValue();
      if (privacyEventsChanged || privacyEffect == empty) {
        privacyEffect = new TaskContinuation(privacyVm, showMessage, null, 25);
        composer.updateRememberedValue(privacyEffect);
      }
      // Privacy events get their own collector keyed on the privacy view model, following the same
      // pattern as the settings events.
      EffectsKt.LaunchedEffect(privacyVm, (Function2) privacyEffect, composer, 0);
      boolean observerChanged = composer.changedInstance(settingsVm) | composer.changedInstance(privacyVm);
      Object observer = composer.rememberedValue();
      if (observerChanged || observer == empty) {
        observer = new LambdaDispatcher(1, settingsVm, privacyVm);
        composer.updateRememberedValue(observer);
      }
      // The resume observer is built from both view models and runs on each lifecycle resume. It
      // is rebuilt only when either view model instance changes.
      LifecycleEffectKt.LifecycleResumeEffect(settingsVm, null, (Function1) observer, composer, 8, 2);
      // The page effect is keyed on the first page, so it restarts whenever the first entry of the
      // page stack changes.
      ContentState page = ((SettingsUi) uiState.getValue()).firstPage();
      boolean pageChanged = composer.changed(uiState) | composer.changedInstance(privacyVm);
      Object pageEffect = composer.rememberedValue();
      if (pageChanged || pageEffect == empty) {
        pageEffect = new PrivacyPageEffect(privacyVm, uiState, null, 9);
        composer.updateRememberedValue(pageEffect);
      }
      EffectsKt.LaunchedEffect(page, (Function2) pageEffect, composer, 0);
      // (dirtyFlags & 0x70) == 32 means onBack changed, so the remembered back action is rebuilt
      // to call the new callback.
      boolean backChanged = composer.changedInstance(settingsVm) | (dirtyFlags & 0x70) == 32;
      Object backAction = composer.rememberedValue();
      if (backChanged || backAction == empty) {
        backAction = new SettingsActionLambda(6, settingsVm, onBack);
        composer.updateRememberedValue(backAction);
      }
      Function0 onBackPressed = (Function0) backAction;
      // The back handler is enabled only while pages is non-empty. With an empty stack, system
      // back is not intercepted here, and popAction is the handler used while pages remain.
      boolean canGoBack = !((SettingsUi) uiState.getValue()).pages.isEmpty();
      boolean navigatorChanged = composer.changedInstance(settingsVm);
      Object popAction = composer.rememberedValue();
      if (navigatorChanged || popAction == empty) {
        popAction = new SectionNavigator(settingsVm, 12);
        composer.updateRememberedValue(popAction);
      }
      ComposeCalls.BackHandler(canGoBack, (Function0) popAction, composer, 0, 0);
      // A runtime-permission launcher; its result goes to a handler built from the settings view
      // model and context.
      ActivityResultContracts.RequestPermission contract = new ActivityResultContracts.RequestPermission();
      boolean pickedChanged = composer.changedInstance(settingsVm) | composer.changedInstance(context);
      Object onPicked = composer.rememberedValue();
      if (pickedChanged || onPicked == empty) {
        onPicked = new LambdaDispatcher(2, settingsVm, context);
        composer.updateRememberedValue(onPicked);
      }
      ManagedActivityResultLauncher launcher = ActivityResultRegistryKt.rememberLauncherForActivityResult(contract, (Function1) onPicked, composer, 0);
      // The export action is rebuilt when the state, view model, launcher or context changes, so
      // it always uses the live launcher.
      boolean exportChanged = composer.changed(uiState) | composer.changedInstance(settingsVm) | composer.changedInstance(launcher) | composer.changedInstance(context);
      Object exportAction = composer.rememberedValue();
      if (exportChanged || exportAction == empty) {
        exportAction = new UiTask(settingsVm, launcher, context, uiState, 9);
        composer.updateRememberedValue(exportAction);
      }
      Function0 onExport = (Function0) exportAction;
      // The modifiers are applied in order: full width, the screen background, status-bar insets
      // and then the test tag "settings_screen".
      Modifier screenModifier = TestTagKt.testTag(WindowInsetsPadding_androidKt.statusBarsPadding(ChatScreenKt.Background(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F),
          composer)), "settings_screen");
      MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
      int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
      CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
      Modifier modifier = ComposedModifierKt.materializeModifier(composer, screenModifier);
      ComposeUiNode.Companion.getClass();
      Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
      composer.startReusableNode();
      if (composer.getInserting()) {
        composer.createNode(nodeFactory);
      } else {
        composer.useNode();
      }
      ComposerUtils.set(columnPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
      ComposerUtils.set(locals, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
      Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
      if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
        Bits.keyHash(keyHash, composer, keyHash, setKeyHash);
      }
      ComposerUtils.set(modifier, composer, ComposeUiNode.Companion.getSetModifier());
      // The header above the pages gets the back action and the UI state.
      ChatScreenKt.ContentSection(ComposableLambdaKt.rememberComposableLambda(1429683979, true, new ComposeScreenLambda(onBackPressed, false, uiState, 7), composer, 0), composer, 6);
      // The previous depth is an int state that starts at 0. The transition spec receives it
      // alongside uiState.
      Object rememberedDepth = composer.rememberedValue();
      if (rememberedDepth == empty) {
        rememberedDepth = SnapshotIntStateKt.mutableIntStateOf(0);
        composer.updateRememberedValue(rememberedDepth);
      }
      MutableIntState previousDepth = (MutableIntState) rememberedDepth;
      ContentState targetPage = ((SettingsUi) uiState.getValue()).firstPage();
      // The weight is the literal 1, so this validation never throws.
      if (!(1.0F > 0.0)) {
        InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
      }
      // Weight 1 with fill true makes the page area take all height left under the header.
      Modifier contentModifier = SizeKt.fillMaxWidth(new LayoutWeightElement(1.0F, true), 1.0F);
      boolean specChanged = composer.changed(uiState);
      Object rememberedSpec = composer.rememberedValue();
      if (specChanged || rememberedSpec == empty) {
        rememberedSpec = new LambdaDispatcher(uiState, previousDepth);
        composer.updateRememberedValue(rememberedSpec);
      }
      Function1 transitionSpec = (Function1) rememberedSpec;
      AnimatedStateContent content = new AnimatedStateContent(settingsVm, onOpenProfilePhoto, privacyVm, onExport, onNavigate, profileState, uiState, storageInfo,
          pendingStorageAction, deleteDialogVisible, privacyState, sessions, pendingRevoke);
      State privacyValue = privacyState;
      // AnimatedContent changes pages whenever targetPage changes, using the spec built above.
      // "settings-page" labels the transition for tooling.
      AnimatedContentKt.AnimatedContent(targetPage, contentModifier, (Function1) transitionSpec, null, "settings-page", null, (Function4) ComposableLambdaKt.rememberComposableLambda(-1195101814, true, content, composer, 0),
          composer, 1597440, 40);
      // The column closes before any dialog is emitted, so the dialogs are not laid out as column
      // children.
      composer.endNode();
      PrivacyState privacySettings = ((PrivacyUiState) privacyValue.getValue()).state;
      DeviceInfo pendingChange = ((PrivacyUiState) privacyValue.getValue()).open;
      // The privacy dialog needs both an open item and loaded privacy settings. If either is null,
      // an empty group is emitted instead.
      if (pendingChange != null && privacySettings != null) {
        composer.startReplaceGroup(423025364);
        PrivacyScreens.showPrivacyDialog(pendingChange, privacySettings, privacyVm, composer, 576);
      } else {
        // The empty branches of three different conditions share key 218311383. The showing
        // branches each have distinct keys.
        composer.startReplaceGroup(218311383);
      }
      composer.endReplaceGroup();
      // The privacy hub shows only when the hub flag is set and the settings have loaded.
      if (((PrivacyUiState) privacyValue.getValue()).hub && privacySettings != null) {
        composer.startReplaceGroup(423027950);
        PrivacyScreens.showPrivacyHub(privacySettings, privacyVm, composer, 72);
      } else {
        composer.startReplaceGroup(218311383);
      }
      composer.endReplaceGroup();
      PickerState picker = ((PrivacyUiState) privacyValue.getValue()).picker;
      if (picker == null) {
        composer.startReplaceGroup(229023246);
        composer.endReplaceGroup();
      } else {
        composer.startReplaceGroup(229023247);
        boolean resultChanged = composer.changed(pickerResult);
        Object onPickerResult = composer.rememberedValue();
        if (resultChanged || onPickerResult == empty) {
          // The picker result callback is built around the pickerResult state and rebuilt only if
          // that state object changes.
          onPickerResult = new StateCallback(11, pickerResult);
          composer.updateRememberedValue(onPickerResult);
        }
        PrivacyScreens.showOptionPicker(picker, privacyVm, (Function2) onPickerResult, composer, 72);
        composer.endReplaceGroup();
      }
      SessionAction storageAction = (SessionAction) pendingStorageAction.getValue();
      if (storageAction == null) {
        composer.startReplaceGroup(229172480);
      } else {
        composer.startReplaceGroup(229172481);
        boolean refChanged = composer.changedInstance(settingsVm);
        Object deleteKeptRef = composer.rememberedValue();
        if (refChanged || deleteKeptRef == empty) {
          // A function reference to deleteKeptMedia on the current settings view model, rebuilt
          // when the view model instance changes.
          deleteKeptRef = new ReportUiAction(0, settingsVm, SettingsViewModel.class, "deleteKeptMedia", "deleteKeptMedia()V", 0, 0, 13);
          composer.updateRememberedValue(deleteKeptRef);
        }
        Function0 onDeleteKept = (Function0) (FunctionReferenceImpl) deleteKeptRef;
        Object dismissStorage = composer.rememberedValue();
        if (dismissStorage == empty) {
          // Remembered without keys, because pendingStorageAction is itself remembered once and
          // never replaced.
          dismissStorage = new SessionAction2(pendingStorageAction, 3);
          composer.updateRememberedValue(dismissStorage);
        }
        // dirtyFlags << 3 & 0x70 moves the accountActions slot into storageConfirm's second slot.
        // 0x40 makes storageConfirm compare it by identity, and 0xc00 stops it checking onDismiss.
        storageConfirm(storageAction, accountActions, onDeleteKept, (Function0) dismissStorage, composer, 0xc40 | dirtyFlags << 3 & 0x70);
      }
      composer.endReplaceGroup();
      LinkedDevice revokeTarget = (LinkedDevice) pendingRevoke.getValue();
      if (revokeTarget == null) {
        composer.startReplaceGroup(229337028);
      } else {
        composer.startReplaceGroup(229337029);
        // linkedBusy is passed as the dialog's busy flag, so the card can reflect an in-progress
        // revoke.
        boolean revoking = ((SettingsUi) uiState.getValue()).linkedBusy;
        boolean revokeChanged = composer.changedInstance(settingsVm) | composer.changed(revokeTarget);
        Object revokeAction = composer.rememberedValue();
        if (revokeChanged || revokeAction == empty) {
          // The revoke action captures the view model, the target device and the pending state. It
          // is rebuilt when the view model or target changes.
          revokeAction = new StateAction(19, settingsVm, revokeTarget, pendingRevoke);
          composer.updateRememberedValue(revokeAction);
        }
        Function0 onRevoke = (Function0) revokeAction;
        boolean stateChanged = composer.changed(uiState);
        Object dismissRevoke = composer.rememberedValue();
        if (stateChanged || dismissRevoke == empty) {
          dismissRevoke = new StateResetAction(uiState, pendingRevoke, 8);
          composer.updateRememberedValue(dismissRevoke);
        }
        // Passing 0 makes revokeDialog compare every argument itself.
        revokeDialog(revokeTarget, revoking, onRevoke, (Function0) dismissRevoke, composer, 0);
      }
      composer.endReplaceGroup();
      if ((Boolean) deleteDialogVisible.getValue()) {
        composer.startReplaceGroup(229532267);
        // killBusy and killError come from the settings state and are read on each recomposition
        // while the dialog is open.
        boolean deleting = ((SettingsUi) uiState.getValue()).killBusy;
        String deleteError = ((SettingsUi) uiState.getValue()).killError;
        boolean refChanged = composer.changedInstance(settingsVm);
        Object deleteAccountRef = composer.rememberedValue();
        if (refChanged || deleteAccountRef == empty) {
          // A reference to the one-argument deleteAccount(String), which matches the Function1
          // that deactivateDialog expects as onConfirm.
          deleteAccountRef = new WhisperFunctionRef(1, settingsVm, SettingsViewModel.class, "deleteAccount", "deleteAccount(Ljava/lang/String;)V", 0,
              0, 20);
          composer.updateRememberedValue(deleteAccountRef);
        }
        Function1 onDeleteAccount = (Function1) (FunctionReferenceImpl) deleteAccountRef;
        Object dismissDelete = composer.rememberedValue();
        if (dismissDelete == empty) {
          dismissDelete = new SessionAction2(deleteDialogVisible, 4);
          composer.updateRememberedValue(dismissDelete);
        }
        // 3072 (0xc00) fills the onDismiss slot that deactivateDialog never checks itself.
        deactivateDialog(deleting, deleteError, onDeleteAccount, (Function0) dismissDelete, composer, 3072);
      } else {
        composer.startReplaceGroup(218311383);
      }
      composer.endReplaceGroup();
    } else {
      // The skipped path keeps the caller's view models so the restart lambda receives non-null
      // values.
      composer.skipToGroupEnd();
      settingsVm = viewModel;
      profileVm = profileViewModel;
      privacyVm = privacyViewModel;
    }
    ScopeUpdateScope recomposeScope = composer.endRestartGroup();
    if (recomposeScope != null) {
      recomposeScope.updateScope(new SectionContent(accountActions, onBack, onOpenProfilePhoto, onNavigate, section, settingsVm, profileVm, privacyVm, changed));
    }
  }

  /**
   * Titled bottom-sheet wrapper. The title and caller content are placed in the sheet body, and
   * onDismiss and subtitle go straight to BottomSheetDialog.
   */
  public static final void titledDialog(String title, Function0 onDismiss, String subtitle, ComposableLambda content, Composer composer, int changed) {
    Intrinsics.checkNotNullParameter(title, "title");
    Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
    composer.startRestartGroup(380894667);
    int dirty;
    // Each slot is checked only when the caller left it zero. A non-zero slot is trusted as given,
    // so static arguments skip the comparison.
    if ((changed & 6) == 0) {
      dirty = (composer.changed(title) ? 4 : 2) | changed;
    } else {
      dirty = changed;
    }
    if ((changed & 0x30) == 0) {
      dirty |= composer.changedInstance(onDismiss) ? 32 : 16;
    }
    if ((changed & 0x180) == 0) {
      dirty |= composer.changed(subtitle) ? 256 : 128;
    }
    if ((changed & 0xc00) == 0) {
      dirty |= composer.changedInstance(content) ? 2048 : 1024;
    }
    if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
      // dirty >> 3 & 0xe moves onDismiss from slot 1 to slot 0. dirty & 0x380 keeps subtitle in
      // slot 2, and 0xc00 marks the body lambda as static.
      DialogsKt.BottomSheetDialog(onDismiss, 0.0F, subtitle, ComposableLambdaKt.rememberComposableLambda(-1667739281, true, new ComposeScreenLambda(4, title, content), composer, 0), composer,
          dirty >> 3 & 0xe | 0xc00 | dirty & 0x380, 2);
    } else {
      composer.skipToGroupEnd();
    }
    ScopeUpdateScope recomposeScope = composer.endRestartGroup();
    if (recomposeScope != null) {
      recomposeScope.updateScope(new app.ui4.DispatchLambda(title, subtitle, onDismiss, content, changed, 3));
    }
  }

  /**
   * Confirmation card for storage and sign-out actions. It chooses a title and body by action,
   * marks every action except LOGOUT as destructive, and loads a queued-message count that one
   * body includes.
   */
  public static final void storageConfirm(SessionAction action, AccountActions accountActions, Function0 onConfirm, Function0 onDismiss, Composer composer, int changed) {
    composer.startRestartGroup(435868609);
    int dirty;
    if ((changed & 6) == 0) {
      dirty = (composer.changed(action.ordinal()) ? 4 : 2) | changed;
    } else {
      dirty = changed;
    }
    if ((changed & 0x30) == 0) {
      // When bit 0x40 is set, accountActions is compared by identity; otherwise it is compared
      // with equals through changed.
      dirty |= ((changed & 0x40) == 0 ? composer.changed(accountActions) : composer.changedInstance(accountActions)) ? 32 : 16;
    }
    if ((changed & 0x180) == 0) {
      dirty |= composer.changedInstance(onConfirm) ? 256 : 128;
    }
    // If the caller supplied the onDismiss slot (0xc00 bits), it is used as given; otherwise
    // onDismiss is compared by identity here.
    int dirtyAll = (changed & 0xc00) == 0 ? dirty | (composer.changedInstance(onDismiss) ? 2048 : 1024) : dirty;
    boolean destructive = false;
    if (composer.shouldExecute((dirtyAll & 0x493) != 1170, dirtyAll & 1)) {
      HamsPalette palette = (HamsPalette) composer.consume(ThemeLocal.LocalPalette);
      Object rememberedText = composer.rememberedValue();
      String none = "";
      Object empty = Composer.Companion.getEmpty();
      if (rememberedText == empty) {
        rememberedText = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
        composer.updateRememberedValue(rememberedText);
      }
      MutableState confirmText = (MutableState) rememberedText;
      Object rememberedCount = composer.rememberedValue();
      if (rememberedCount == empty) {
        rememberedCount = SnapshotIntStateKt.mutableIntStateOf(0);
        composer.updateRememberedValue(rememberedCount);
      }
      // The queued count starts at 0 and is shown only after the effect below supplies a positive
      // value.
      MutableIntState queuedCount = (MutableIntState) rememberedCount;
      // The effect is rebuilt if the action slot reads 4 (changed) or if accountActions changed.
      // Either way, the effect's own key is the action alone.
      int keysChanged = ((dirtyAll & 0xe) == 4 ? 1 : 0) | ((dirtyAll & 0x70) != 32 && ((dirtyAll & 0x40) == 0 || !composer.changedInstance(accountActions)) ? 0 : 1);
      Object countEffect = composer.rememberedValue();
      if (keysChanged != 0 || countEffect == empty) {
        // The effect receives the action, accountActions and queuedCount, the state that the
        // ordinal 2 body reads.
        QueuedCountEffect countTask = new QueuedCountEffect(action, accountActions, queuedCount, null, 25);
        composer.updateRememberedValue(countTask);
        countEffect = countTask;
      }
      EffectsKt.LaunchedEffect(action, (Function2) countEffect, composer, 0);
      // destructive is true for every action except LOGOUT and is passed to the card body.
      if (action != SessionAction.LOGOUT) {
        destructive = true;
      }
      // Four ordinals are handled: 0, 1 and 3 have fixed title and body pairs, 2 builds its body
      // from the queued count, and anything else throws.
      int ordinal = action.ordinal();
      Pair texts;
      if (ordinal != 0) {
        if (ordinal != 1) {
          if (ordinal != 2) {
            if (ordinal != 3) {
              throw new NoWhenBranchMatchedException();
            }
            texts = new Pair("\u062d\u0630\u0641 \u0627\u0644\u0648\u0633\u0627\u0626\u0637 \u0627\u0644\u0645\u0646\u0632\u064e\u0651\u0644\u0629 \u0645\u0646 \u0647\u0630\u0627 \u0627\u0644\u062c\u0647\u0627\u0632\u061f",
                "\u062a\u0628\u0642\u0649 \u0627\u0644\u0631\u0633\u0627\u0626\u0644\u060c \u0648\u062a\u064f\u062d\u0630\u0641 \u0627\u0644\u0635\u0648\u0631 \u0648\u0627\u0644\u0645\u0642\u0627\u0637\u0639 \u0648\u0627\u0644\u0631\u0633\u0627\u0626\u0644 \u0627\u0644\u0635\u0648\u062a\u064a\u0629 \u0648\u0627\u0644\u0645\u0644\u0641\u0651\u0627\u062a \u0627\u0644\u0645\u062d\u0641\u0648\u0638\u0629 \u0639\u0644\u0649 \u0647\u0630\u0627 \u0627\u0644\u062c\u0647\u0627\u0632 \u0641\u0644\u0627 \u062a\u064f\u0641\u062a\u062d \u0628\u0644\u0627 \u0627\u062a\u0635\u0627\u0644. \u064a\u064f\u0646\u0632\u064e\u0651\u0644 \u0645\u0646\u0647\u0627 \u0645\u0646 \u062c\u062f\u064a\u062f \u0639\u0646\u062f \u0641\u062a\u062d\u0647 \u0645\u0627 \u0628\u0642\u064a\u062a \u0646\u0633\u062e\u062a\u0647 \u0639\u0644\u0649 \u0627\u0644\u062e\u0627\u062f\u0645\u060c \u0648\u0645\u0627 \u0627\u0646\u062a\u0647\u062a \u0646\u0633\u062e\u062a\u0647 \u0647\u0646\u0627\u0643 \u0644\u0627 \u064a\u0639\u0648\u062f.");
          } else {
            // The suffix is added only when the count is positive. At 0 the body is the fixed
            // sentence plus an empty string; at 5, a space and a phrase with the pluralised count
            // of 5 follow the sentence.
            String wipeBody = Bits.join("\u064a\u064f\u062d\u0630\u0641 \u0633\u062c\u0644\u0651 \u0647\u0630\u0627 \u0627\u0644\u062c\u0647\u0627\u0632 \u0646\u0647\u0627\u0626\u064a\u0627\u064b\u060c \u0648\u064a\u064f\u0644\u063a\u0649 \u0647\u0630\u0627 \u0627\u0644\u062c\u0647\u0627\u0632 \u0645\u0646 \u062d\u0633\u0627\u0628\u0643.", queuedCount.getIntValue() > 0
                    ? Bits.join(" ", Bits.concat("\u0641\u064a \u0627\u0644\u0635\u0641\u0651 ", ArabicPlurals.pluralize(queuedCount.getIntValue(), ArabicPlurals.messages), " \u0644\u0645 \u062a\u064f\u0631\u0633\u0644 \u0628\u0639\u062f \u0648\u0633\u062a\u064f\u062d\u0630\u0641."))
                    : none);
            texts = new Pair("\u062a\u0633\u062c\u064a\u0644 \u0627\u0644\u062e\u0631\u0648\u062c \u0648\u0645\u0633\u062d \u0647\u0630\u0627 \u0627\u0644\u062c\u0647\u0627\u0632\u061f",
                wipeBody);
          }
        } else {
          texts = new Pair("\u062d\u0630\u0641 \u0633\u062c\u0644\u0651 \u0627\u0644\u0631\u0633\u0627\u0626\u0644 \u0645\u0646 \u0647\u0630\u0627 \u0627\u0644\u062c\u0647\u0627\u0632\u061f",
              "\u064a\u064f\u062d\u0630\u0641 \u0633\u062c\u0644\u0651 \u0647\u0630\u0627 \u0627\u0644\u062c\u0647\u0627\u0632 \u0646\u0647\u0627\u0626\u064a\u0627\u064b\u060c \u0648\u0644\u0627 \u064a\u0645\u0643\u0646 \u0627\u0633\u062a\u0639\u0627\u062f\u062a\u0647 \u0645\u0646 \u062e\u0627\u062f\u0645 Zilko.");
        }
      } else {
        texts = new Pair("\u062a\u0633\u062c\u064a\u0644 \u0627\u0644\u062e\u0631\u0648\u062c\u061f",
            "\u0633\u062c\u0644\u0651\u0643 \u064a\u0628\u0642\u0649 \u0639\u0644\u0649 \u0647\u0630\u0627 \u0627\u0644\u062c\u0647\u0627\u0632. \u0639\u0644\u0649 \u062c\u0647\u0627\u0632\u064d \u0645\u0634\u062a\u0631\u0643 \u0627\u062e\u062a\u0631 \u00ab\u062a\u0633\u062c\u064a\u0644 \u0627\u0644\u062e\u0631\u0648\u062c \u0648\u0645\u0633\u062d \u0647\u0630\u0627 \u0627\u0644\u062c\u0647\u0627\u0632\u00bb \u0645\u0646 \u00ab\u0627\u0644\u062a\u062e\u0632\u064a\u0646 \u0648\u0627\u0644\u0628\u064a\u0627\u0646\u0627\u062a\u00bb.");
      }
      String titleText = (String) texts.getFirst();
      String bodyText = (String) texts.getSecond();
      // dirtyAll >> 9 & 0xe maps onDismiss onto CardDialog's first slot, and 0x1b0 marks the tag
      // and lambda as stable.
      DialogsKt.CardDialog(onDismiss, "storage_confirm", ComposableLambdaKt.rememberComposableLambda(-1423827305, true, new SetupScreenLambda(destructive, palette, titleText, bodyText, confirmText, onDismiss, action, accountActions, onConfirm), composer, 0), composer, dirtyAll >> 9 & 0xe | 0x1b0);
    } else {
      composer.skipToGroupEnd();
    }
    ScopeUpdateScope recomposeScope = composer.endRestartGroup();
    if (recomposeScope != null) {
      recomposeScope.updateScope(new app.ui4.DispatchLambda(action, accountActions, onConfirm, onDismiss, changed, 4));
    }
  }

  /**
   * Segmented theme picker: a rounded row with one equal-width cell for each AppTheme entry. The
   * current entry is highlighted, and tapping a cell passes that entry to onSelect.
   */
  public static final void themeSelector(AppTheme current, Function1 onSelect, Composer composer, int changed) {
    composer.startRestartGroup(1934468552);
    int dirty = changed | (composer.changed(current.ordinal()) ? 4 : 2) | (composer.changedInstance(onSelect) ? 32 : 16);
    if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
      HamsPalette palette = (HamsPalette) composer.consume(ThemeLocal.LocalPalette);
      Modifier.Companion modifierCompanion = Modifier.Companion;
      // The row is at least 48 tall and full width. It is clipped to the circle shape and padded
      // by 4 inside a tint made by blending surface2 towards transparent at 0.6.
      Modifier rowBase = Modifiers.heightIn(48, 0.0F, 2, SizeKt.fillMaxWidth(modifierCompanion, 1.0F));
      RoundedCornerShape rowShape = Modifiers.CIRCLE;
      Modifier rowModifier = Modifiers.padding(AppUtils.tintedBackground(ClipKt.clip(rowBase, rowShape),
          ColorPalettes.blend(0.6F, palette.surface2, Color3.TRANSPARENT), rowShape, composer), 4);
      MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composer, 0);
      int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
      CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
      Modifier modifier = ComposedModifierKt.materializeModifier(composer, rowModifier);
      ComposeUiNode.Companion.getClass();
      Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
      composer.startReusableNode();
      if (composer.getInserting()) {
        composer.createNode(nodeFactory);
      } else {
        composer.useNode();
      }
      ComposerUtils.set(rowPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
      ComposerUtils.set(locals, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
      Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
      if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
        Bits.keyHash(keyHash, composer, keyHash, setKeyHash);
      }
      ComposerUtils.set(modifier, composer, ComposeUiNode.Companion.getSetModifier());
      composer.startReplaceGroup(-1136577360);
      // One cell is created for each entry in declaration order, so adding an AppTheme constant
      // adds a cell with no change here.
      EnumEntries entries = AppTheme.ENTRIES;
      entries.getClass();
      Iterator iterator = entries.iterator();
      while (iterator.hasNext()) {
        AppTheme option = (AppTheme) iterator.next();
        boolean selected;
        if (option == current) {
          selected = true;
        } else {
          selected = false;
        }
        if (!(1.0F > 0.0)) {
          InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
        }
        // Each cell has weight 1 and fill true, so n entries each get 1/n of the width, with a
        // minimum height of 40.
        Modifier cellBase = Modifiers.heightIn(40, 0.0F, 2, new LayoutWeightElement(1.0F, true));
        Modifier decoration;
        // The selected cell gets a brand-coloured shadow of elevation 5 and the brand brush
        // background. The others are only clipped to the same shape.
        if (selected) {
          RoundedCornerShape cellShape = Modifiers.CIRCLE;
          long accent = palette.brand;
          decoration = Modifiers.background(ClipKt.clip(Modifiers.shadow(modifierCompanion, 5, cellShape, false, accent, accent), cellShape), app.style.Brushes.brandBrush(palette), null, 6);
        } else {
          decoration = ClipKt.clip(modifierCompanion, Modifiers.CIRCLE);
        }
        Modifier cell = cellBase.then(decoration);
        // onSelect changed when its slot reads 32. Together with the entry's ordinal, that decides
        // whether the per-cell click lambda is rebuilt.
        boolean callbackChanged = (dirty & 0x70) == 32;
        int ordinal = option.ordinal();
        String label = option.label;
        boolean clickChanged = callbackChanged | composer.changed(ordinal);
        Object onClick = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        if (clickChanged || onClick == empty) {
          onClick = new SettingsActionLambda(0, onSelect, option);
          composer.updateRememberedValue(onClick);
        }
        // The entry's label is passed to pressClickable with the click lambda and the press
        // values.
        Modifier clickable = AppUtils.pressClickable(cell, (Function0) onClick, false, 0.97F, 3, label, composer, 2);
        boolean selectedChanged = composer.changed(selected);
        Object semantics = composer.rememberedValue();
        if (selectedChanged || semantics == empty) {
          // The semantics block is rebuilt when selected flips, so accessibility services see the
          // current selection.
          semantics = new SemanticsConfigurator(selected, 4);
          composer.updateRememberedValue(semantics);
        }
        Modifier tagged = TestTagKt.testTag(SemanticsModifierKt.semantics(clickable, false, (Function1) semantics),
            "settings_theme_".concat(option.key));
        MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
        int cellKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
        CompositionLocalMap cellLocals = composer.getCurrentCompositionLocalMap();
        Modifier cellModifier = ComposedModifierKt.materializeModifier(composer, tagged);
        ComposeUiNode.Companion.getClass();
        Function0 cellFactory = ComposeUiNode.Companion.getConstructor();
        composer.startReusableNode();
        if (composer.getInserting()) {
          composer.createNode(cellFactory);
        } else {
          composer.useNode();
        }
        ComposerUtils.set(boxPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
        ComposerUtils.set(cellLocals, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
        Function2 setCellKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), cellKeyHash)) {
          Bits.keyHash(cellKeyHash, composer, cellKeyHash, setCellKeyHash);
        }
        ComposerUtils.set(cellModifier, composer, ComposeUiNode.Companion.getSetModifier());
        TextStyle style = TextStyles.bold(Typography.body);
        // Selected cells use the colour on the brand brush and the others use normal text colour.
        // The label is bold in both cases.
        TextComponent.Text(label, null, selected ? palette.onBrand : palette.text, 0L, null, 0L, null, 0L, 0, false, 1, 0, style, composer, 0, 24576, 114682);
        composer.endNode();
      }
      composer.endReplaceGroup();
      composer.endNode();
    } else {
      composer.skipToGroupEnd();
    }
    ScopeUpdateScope recomposeScope = composer.endRestartGroup();
    if (recomposeScope != null) {
      recomposeScope.updateScope(new ContentRenderer(current, onSelect, changed, 11));
    }
  }

  /**
   * Wallpaper grid. It lays out built-in styles, an import tile and the user's custom images as
   * three-column rows, with a note above and any import error below.
   */
  public static final void wallpaperSettings(int changed, Composer composer) {
    composer.startRestartGroup(1939322595);
    // As in sectionSpacer, any non-zero changed value counts as a change.
    if (composer.shouldExecute(changed != 0, changed & 1)) {
      HamsPalette palette = (HamsPalette) composer.consume(ThemeLocal.LocalPalette);
      CustomImageStore store = WallpaperComposables.obtainViewModel(composer);
      State selection = SnapshotStateKt.collectAsState(store.getGlobalStateFlow(), null, composer, 0, 1);
      State customIds = SnapshotStateKt.collectAsState(store.getCustomImagesFlow(), null, composer, 0, 1);
      // importing and error are remembered state, passed into the import handler and the tiles,
      // which update them. error is shown below the grid.
      Object rememberedImporting = composer.rememberedValue();
      Object empty = Composer.Companion.getEmpty();
      if (rememberedImporting == empty) {
        rememberedImporting = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
        composer.updateRememberedValue(rememberedImporting);
      }
      MutableState importing = (MutableState) rememberedImporting;
      Object rememberedError = composer.rememberedValue();
      if (rememberedError == empty) {
        rememberedError = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        composer.updateRememberedValue(rememberedError);
      }
      MutableState error = (MutableState) rememberedError;
      Object rememberedScope = composer.rememberedValue();
      if (rememberedScope == empty) {
        // The scope is tied to this composition and is cancelled when the grid leaves it, which
        // ends any import still running.
        rememberedScope = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
        composer.updateRememberedValue(rememberedScope);
      }
      CoroutineScope coroutineScope = (CoroutineScope) rememberedScope;
      List defaults = BackgroundStyles.colorStyles;
      // The selected wallpaper is resolved from the global setting and the current custom image
      // list. It is passed to every tile so each can mark itself.
      Wallpaper selected = BackgroundStyles.findStyle(((WallpaperSettings) selection.getValue()).global, (List) customIds.getValue());
      ActivityResultContracts.PickVisualMedia contract = new ActivityResultContracts.PickVisualMedia();
      boolean pickerChanged = composer.changedInstance(coroutineScope) | composer.changedInstance(store);
      Object onPicked = composer.rememberedValue();
      if (pickerChanged || onPicked == empty) {
        // The import handler is rebuilt only when the scope or store instance changes. It receives
        // the importing and error states to update.
        onPicked = new WallpaperImport(coroutineScope, importing, error, store, 7);
        composer.updateRememberedValue(onPicked);
      }
      ManagedActivityResultLauncher launcher = ActivityResultRegistryKt.rememberLauncherForActivityResult(contract, (Function1) onPicked, composer, 0);
      // The built-in order is fixed: gradients, then patterns, then colours.
      List builtIns = CollectionsKt.plus(CollectionsKt.plus(BackgroundStyles.gradientStyles, BackgroundStyles.patternStyles), BackgroundStyles.colorStyles);
      composer.startReplaceGroup(-326754472);
      // Tiles are collected as composable lambdas before layout, so the grid can chunk them
      // regardless of kind.
      List tiles = CollectionsKt.createListBuilder();
      composer.startReplaceGroup(-326756022);
      int size = builtIns.size();
      for (int index = 0; index < size; index++) {
        Wallpaper wallpaper = (Wallpaper) builtIns.get(index);
        tiles.add(ComposableLambdaKt.rememberComposableLambda(-963680742, true, new MultiScreenLambda(wallpaper, selected, store, error, 4), composer, 0));
      }
      composer.endReplaceGroup();
      // The import tile always sits right after the built-ins and before any custom image.
      tiles.add(ComposableLambdaKt.rememberComposableLambda(-695841736, true, new SettingsLambda(16, palette, launcher, importing), composer, 0));
      composer.startReplaceGroup(-326716255);
      for (Object next : (List) customIds.getValue()) {
        Intrinsics.checkNotNullExpressionValue(next, "next(...)");
        String customId = (String) next;
        // A custom tile is keyed "custom:" + its id. For example, an id "42" gives "custom:42".
        String key = "custom:".concat(customId);
        tiles.add(ComposableLambdaKt.rememberComposableLambda(-465175727, true, new SettingsContentLambda(key, selected, store, customId, error, 2), composer, 0));
      }
      State errorState = error;
      composer.endReplaceGroup();
      List tileList = CollectionsKt.build(tiles);
      composer.endReplaceGroup();
      float spacingMedium = DialogSpacing.medium;
      Modifier.Companion modifierCompanion = Modifier.Companion;
      Modifier sectionModifier = Modifiers.padding(modifierCompanion, 0.0F, spacingMedium, 0.0F, 0.0F, 13);
      Arrangement.Horizontal start = Arrangement.INSTANCE.getStart();
      float spacingSmall = DialogSpacing.small;
      Arrangement.HorizontalOrVertical arrangement = BoxAlignments.spacedBy(spacingSmall);
      Alignment.Horizontal alignStart = Alignment.Companion.getStart();
      MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(arrangement, alignStart, composer, 6);
      int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
      CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
      Modifier modifier = ComposedModifierKt.materializeModifier(composer, sectionModifier);
      ComposeUiNode.Companion.getClass();
      Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
      composer.startReusableNode();
      if (composer.getInserting()) {
        composer.createNode(nodeFactory);
      } else {
        composer.useNode();
      }
      Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
      ComposerUtils.set(columnPolicy, composer, setPolicy);
      Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
      ComposerUtils.set(locals, composer, setLocals);
      Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
      if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
        Bits.keyHash(keyHash, composer, keyHash, setKeyHash);
      }
      Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
      ComposerUtils.set(modifier, composer, setModifier);
      TextStyle smallStyle = Typography.footnote;
      TextComponent.Text("\u0639\u0644\u0649 \u0647\u0630\u0627 \u0627\u0644\u062c\u0647\u0627\u0632 \u0641\u0642\u0637\u060c \u0648\u0644\u0627 \u064a\u0631\u0627\u0647\u0627 \u0627\u0644\u0637\u0631\u0641 \u0627\u0644\u0622\u062e\u0631.", null, palette.muted, 0L, null, 0L, null, 0L, 0, false, 0, 0, smallStyle, composer, 6, 0, 131066);
      Arrangement.HorizontalOrVertical gridArrangement = BoxAlignments.spacedBy(spacingSmall);
      Modifier gridTagged = TestTagKt.testTag(modifierCompanion, "settings_wallpapers");
      // The inner column holds only the rows and carries the test tag "settings_wallpapers". It
      // reuses the node factory and setters from the outer column.
      MeasurePolicy gridPolicy = ColumnKt.columnMeasurePolicy(gridArrangement, alignStart, composer, 6);
      int gridKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
      CompositionLocalMap gridLocals = composer.getCurrentCompositionLocalMap();
      Modifier gridModifier = ComposedModifierKt.materializeModifier(composer, gridTagged);
      composer.startReusableNode();
      if (composer.getInserting()) {
        composer.createNode(nodeFactory);
      } else {
        composer.useNode();
      }
      ComposerUtils.set(gridPolicy, composer, setPolicy);
      ComposerUtils.set(gridLocals, composer, setLocals);
      if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), gridKeyHash)) {
        Bits.keyHash(gridKeyHash, composer, gridKeyHash, setKeyHash);
      }
      ComposerUtils.set(gridModifier, composer, setModifier);
      composer.startReplaceGroup(1337353368);
      // Lay the tiles out in rows of three.
      List rows = CollectionsKt.chunked(tileList, 3);
      int rowCount = rows.size();
      int rowIndex = 0;
      while (rowIndex < rowCount) {
        Object row = rows.get(rowIndex);
        rowIndex++;
        List rowTiles = (List) row;
        Arrangement.Horizontal rowStart = Arrangement.INSTANCE.getStart();
        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(BoxAlignments.spacedBy(DialogSpacing.small), Alignment.Companion.getTop(), composer, 6);
        int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
        CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
        Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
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
        Function2 setRowKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
          Bits.keyHash(rowKeyHash, composer, rowKeyHash, setRowKeyHash);
        }
        ComposerUtils.set(rowModifier, composer, ComposeUiNode.Companion.getSetModifier());
        composer.startReplaceGroup(1935576230);
        Iterator iterator = rowTiles.iterator();
        while (true) {
          boolean hasNext = iterator.hasNext();
          float maxWeight = Float.MAX_VALUE;
          if (!hasNext) {
            break;
          }
          Function2 tile = (Function2) iterator.next();
          if (!(1.0F > 0.0)) {
            InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
          }
          // The weight is 1, which is never above Float.MAX_VALUE, so each cell takes a third of
          // the row.
          LayoutWeightElement element = new LayoutWeightElement(!(1.0F > Float.MAX_VALUE) ? 1.0F : maxWeight,
              true);
          MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
          int cellKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
          CompositionLocalMap cellLocals = composer.getCurrentCompositionLocalMap();
          Modifier cellModifier = ComposedModifierKt.materializeModifier(composer, element);
          ComposeUiNode.Companion.getClass();
          Function0 cellFactory = ComposeUiNode.Companion.getConstructor();
          composer.startReusableNode();
          if (composer.getInserting()) {
            composer.createNode(cellFactory);
          } else {
            composer.useNode();
          }
          ComposerUtils.set(boxPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
          ComposerUtils.set(cellLocals, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
          Function2 setCellKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
          if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), cellKeyHash)) {
            Bits.keyHash(cellKeyHash, composer, cellKeyHash, setCellKeyHash);
          }
          ComposerUtils.set(cellModifier, composer, ComposeUiNode.Companion.getSetModifier());
          // Each tile is called with changed 0, so it compares its own captures.
          tile.invoke(composer, 0);
          composer.endNode();
        }
        composer.endReplaceGroup();
        composer.startReplaceGroup(1935578594);
        // Fill the last row with empty cells so the tiles keep their width.
        int fillers = 3 - rowTiles.size();
        for (int filler = 0; filler < fillers; filler++) {
          if (!(1.0F > 0.0)) {
            InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
          }
          BoxKt.Box(new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), composer, 0);
        }
        composer.endReplaceGroup();
        composer.endNode();
      }
      composer.endReplaceGroup();
      composer.endNode();
      // The error from an import or tile action is shown under the grid until something resets the
      // state to null.
      String message = (String) errorState.getValue();
      if (message == null) {
        composer.startReplaceGroup(-1476199892);
        composer.endReplaceGroup();
      } else {
        composer.startReplaceGroup(-1476199891);
        AuthScreens.ErrorText(message, null, true, composer, 384, 2);
        composer.endReplaceGroup();
      }
      composer.endNode();
    } else {
      composer.skipToGroupEnd();
    }
    ScopeUpdateScope recomposeScope = composer.endRestartGroup();
    if (recomposeScope != null) {
      recomposeScope.updateScope(new MultiLambda(changed, 19));
    }
  }

  /**
   * Decodes an image URI into a bitmap whose longer side is at most maxSize. It returns null when
   * the size cannot be read, the stream cannot be opened, decoding fails or memory runs out.
   */
  public static Bitmap loadScaledBitmap(Context context, Uri uri, int maxSize) {
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(uri, "uri");
    try {
      BitmapFactory.Options bounds = new BitmapFactory.Options();
      // The first pass reads only the dimensions, so nothing is allocated for pixels.
      bounds.inJustDecodeBounds = true;
      InputStream boundsStream = context.getContentResolver().openInputStream(uri);
      if (boundsStream != null) {
        try {
          BitmapFactory.decodeStream(boundsStream, null, bounds);
        } catch (Throwable e) {
          CloseableKt.closeFinally(boundsStream, e);
          throw e;
        }
        boundsStream.close();
      }
      // A stream that cannot be opened or an unreadable image leaves the dimensions at 0 or below,
      // and the method returns null.
      if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
        return null;
      }
      BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
      int outWidth = bounds.outWidth;
      int outHeight = bounds.outHeight;
      // Largest power-of-two sample size that keeps the longer side at or above maxSize.
      int sampleSize = 1;
      while (true) {
        int max = Math.max(outWidth, outHeight);
        int next = sampleSize * 2;
        if (max / next < maxSize) {
          break;
        }
        sampleSize = next;
      }
      decodeOptions.inSampleSize = sampleSize;
      Bitmap bitmap;
      // The stream is opened again because the bounds pass consumed the first one.
      InputStream stream = context.getContentResolver().openInputStream(uri);
      if (stream == null) {
        bitmap = null;
      } else {
        try {
          bitmap = BitmapFactory.decodeStream(stream, null, decodeOptions);
        } catch (Throwable e) {
          CloseableKt.closeFinally(stream, e);
          throw e;
        }
        stream.close();
      }
      if (bitmap != null) {
        int max = Math.max(bitmap.getWidth(), bitmap.getHeight());
        // When the sampled bitmap already fits, it is returned as is, without an extra scaling
        // copy.
        if (max <= maxSize) {
          return bitmap;
        }
        // Continuing the example: scale = 1080/2000 = 0.54, giving 1080×810. Each side is clamped
        // to at least 1, so a very thin image still gives a valid bitmap.
        float scale = (float) maxSize / max;
        int width = (int) (bitmap.getWidth() * scale);
        int scaledWidth = width < 1 ? 1 : width;
        int height = (int) (bitmap.getHeight() * scale);
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, scaledWidth, height < 1 ? 1 : height, true);
        Intrinsics.checkNotNullExpressionValue(scaled, "createScaledBitmap(...)");
        return scaled;
      }
    } catch (Exception | OutOfMemoryError e) {
      return null;
    }
    return null;
  }

  /**
   * Short status label for a delivery issue. The muted flag wins over the issue; otherwise
   * ordinals 0 to 4 each have a label and any other ordinal throws. notificationStatus uses this
   * for ordinal 0 and adds a full stop.
   */
  public static final String deliveryStatusText(DeliveryIssue issue, boolean mutedInApp) {
    if (mutedInApp) {
      return "\u0645\u0637\u0641\u0623\u0629 \u0645\u0646 Zilko";
    }
    int ordinal = issue.ordinal();
    if (ordinal != 0) {
      if (ordinal != 1) {
        if (ordinal != 2) {
          if (ordinal != 3) {
            if (ordinal != 4) {
              throw new NoWhenBranchMatchedException();
            }
            return "\u0641\u0627\u062a\u062a\u0643 \u0625\u0634\u0639\u0627\u0631\u0627\u062a\u064c \u0647\u0630\u0627 \u0627\u0644\u0623\u0633\u0628\u0648\u0639";
          }
          return "\u062a\u0623\u062e\u0651\u0631\u062a \u0647\u0630\u0627 \u0627\u0644\u0623\u0633\u0628\u0648\u0639";
        }
        return "\u0627\u0644\u0647\u0627\u062a\u0641 \u064a\u0642\u064a\u0651\u062f Zilko \u0641\u064a \u0627\u0644\u062e\u0644\u0641\u064a\u0629";
      }
      return "\u0645\u0637\u0641\u0623\u0629 \u0645\u0646 \u0625\u0639\u062f\u0627\u062f\u0627\u062a \u0627\u0644\u0647\u0627\u062a\u0641";
    }
    return "\u062a\u0635\u0644 \u0641\u064a \u0648\u0642\u062a\u0647\u0627";
  }

  // Wraps the text in Unicode first-strong isolate marks.
  public static final String isolateText(String s) {
    // The marks are U+2068 and U+2069, so the wrapped text keeps its own direction when placed
    // between other text.
    return Bits.concat("\u2068", s, "\u2069");
  }

  /**
   * Opens the system notification settings for this app. It uses the given channel's page on API
   * 26+ when channelId is non-null, the app-level page on API 26+ otherwise, and the app details
   * page below API 26.
   */
  public static final void openChannelSettings(Context context, String channelId) {
    Intrinsics.checkNotNullParameter(context, "context");
    Intent intent;
    if (channelId != null && Build.VERSION.SDK_INT >= 26) {
      intent = new Intent("android.settings.CHANNEL_NOTIFICATION_SETTINGS")
          .putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName())
          .putExtra("android.provider.extra.CHANNEL_ID", channelId);
    } else if (Build.VERSION.SDK_INT >= 26) {
      intent = new Intent("android.settings.APP_NOTIFICATION_SETTINGS")
          .putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName());
    } else {
      intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS",
          Uri.parse("package:" + context.getPackageName()));
    }
    Intrinsics.checkNotNull(intent);
    try {
      // 268435456 is FLAG_ACTIVITY_NEW_TASK, which is needed because the context may not be an
      // Activity. A device without the target screen is ignored.
      context.startActivity(intent.addFlags(268435456));
    } catch (ActivityNotFoundException e) {
      // No settings screen to open on this device.
    }
  }

  /**
   * Opens a page of the app's site as a Custom Tab when a browser supports it. The extras are set
   * by hand, and a null palette leaves the browser's own colours.
   */
  public static final void openWebPage(Context context, String path, HamsPalette palette) {
    Intrinsics.checkNotNullParameter(context, "context");
    // path is appended directly to the fixed base, so it must start with "/", as in
    // "/help/articles/notifications-not-arriving".
    Uri uri = Uri.parse("https://www.zilko.example".concat(path));
    Intent intent = new Intent("android.intent.action.VIEW", uri).addFlags(268435456);
    Intrinsics.checkNotNullExpressionValue(intent, "addFlags(...)");
    // Custom Tabs extras, set by hand without the browser library.
    Bundle bundle = new Bundle();
    // A SESSION extra, even with a null binder, is what marks the intent as a Custom Tabs request;
    // without it, browsers open a normal page.
    bundle.putBinder("android.support.customtabs.extra.SESSION", null);
    intent.putExtras(bundle);
    int lightScheme = 1;
    // Title visibility 1 shows the page title, and share state 2 turns off the share action.
    intent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);
    intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 2);
    if (palette != null) {
      long toolbarColor = palette.surface;
      intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", Color3.toArgb(toolbarColor));
      intent.putExtra("androidx.browser.customtabs.extra.NAVIGATION_BAR_COLOR", Color3.toArgb(toolbarColor));
      // Colour scheme 2 is dark and 1 is light. The toolbar and navigation bar both use the
      // palette's surface colour.
      intent.putExtra("androidx.browser.customtabs.extra.COLOR_SCHEME", palette.isDark ? 2 : lightScheme);
    }
    try {
      context.startActivity(intent);
    } catch (ActivityNotFoundException e) {
      // No browser available.
    }
  }

}
