package app.chat2;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.platform.TestTagKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import app.auth.ui.AuthScreens;
import app.base.Preconditions;
import app.call2.CallKind;
import app.call2.CallOption;
import app.call3.UiStateViewModel;
import app.common.CommonUtils;
import app.concurrent.ConcurrencyUtils;
import app.dialog.Icons;
import app.dialog.TitleComposables;
import app.dispatch.Bits;
import app.dispatch4.IconComponent;
import app.dispatch4.TextComponent;
import app.graphics.BasicShapes;
import app.graphics.Color3;
import app.groupchat.ui.ChatScreens;
import app.interaction.InteractionSources;
import app.interaction.InteractionState;
import app.lambdas.ComposeLambdas;
import app.layout.BoxAlignments;
import app.layout.BoxLayoutFactory;
import app.layout.ColumnMeasure;
import app.layout.ColumnMeasureFactory;
import app.layout.EmptyBox;
import app.layout.MeasurePolicy;
import app.layout.ModifierFactory;
import app.lifecycle.ViewModelKeyArgs;
import app.lifecycle.ViewModelStoreLocal;
import app.media5.Composer;
import app.media5.ComposerEmpty;
import app.media5.ComposerUtils;
import app.media5.CompositionLocals;
import app.media5.ScopeUpdateRecord;
import app.settings.SettingsActionLambda;
import app.sse.ConnectionState;
import app.style.TextStyle;
import app.tasks.Alignment;
import app.tasks.Modifier;
import app.tasks.ModifierCompanion;
import app.tasks.ModifierHelper;
import app.tasks.VerticalAlignment;
import app.theme.AppTypography;
import app.theme.Palette;
import app.theme.Spacing;
import app.theme.ThemeLocal;
import app.theme.Typography;
import app.ui.graphics.ColorSchemeColorVar;
import app.ui.graphics.ThemeColor;
import app.ui.icon.Icon;
import app.ui.node.NodeFactory;
import app.ui.node.NodeSetter;
import app.ui.node.NodeSetters;
import app.ui2.CallbackAdapter;
import app.ui2.GroupViewModel;
import app.ui4.MediaComposables;
import app.ui4.VoiceMessages;
import app.util.AppUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import java.util.List;
import java.util.Locale;

public abstract class ChatComponents {
  public static final float HeaderMinHeight;
  public static final float ListHeight;
  public static final ReplyPreview FormerMember;

  /** Icon + label pair that can be clicked; dimmed and inert when not enabled. */
  public static final void ChatIconLabel(String label, Icon icon, long tint, boolean enabled, Function0 onClick, String testTag, Composer composer, int changed) {
    composer.b0(-1399118123);
    int dirty;
    if ((changed & 6) == 0) {
      dirty = (composer.f(label) ? 4 : 2) | changed;
    } else {
      dirty = changed;
    }
    if ((changed & 0x30) == 0) {
      dirty |= composer.f(icon) ? 32 : 16;
    }
    if ((changed & 0x180) == 0) {
      dirty |= composer.e(tint) ? 256 : 128;
    }
    if ((changed & 0xc00) == 0) {
      dirty |= composer.g(enabled) ? 2048 : 1024;
    }
    if ((changed & 0x6000) == 0) {
      dirty |= composer.h(onClick) ? 16384 : 8192;
    }
    int dirtyAll = (0x30000 & changed) == 0 ? dirty | (composer.f(testTag) ? 131072 : 65536) : dirty;
    // Each parameter takes a three-bit slot starting at bit 1: label in bits 1-3, icon in 4-6, and
    // so on up to testTag in 16-18. Each slot is filled with 4 or 2 shifted into place. Mask
    // 0x12493 keeps bit 0 and the low bit of each slot. It equals 74898 (0x12492) only when all
    // six slots hold the smaller value and bit 0 is clear, and only then is the second argument
    // false.
    if (composer.R(dirtyAll & 1, (0x12493 & dirtyAll) != 74898)) {
      // Disabled rows are drawn at 40% opacity; the same flag also goes to the click modifier.
      float alpha = enabled ? 1.0F : 0.4F;
      ModifierCompanion companion = ModifierCompanion.b;
      Modifier clipped = AuthScreens.P(ConcurrencyUtils.L(companion, alpha), ThemeColor.b(Spacing.d));
      // Shifting right by 3 moves the icon slot from bits 4-6 to bits 1-3, the first argument's
      // slot, where & 0xe keeps it.
      int iconFlags = dirtyAll >> 3;
      Modifier rowModifier = TestTagKt.a(PaddingKt.o(AppUtils.z(clipped, onClick, enabled,
          0.97F, 0, label, composer, 8), 12, 8), testTag);
      VerticalAlignment centerVertically = Alignment.e0;
      MeasurePolicy rowPolicy = BoxLayoutFactory.a(BoxAlignments.g(6), centerVertically, composer, 54);
      int keyHash = Long.hashCode(composer.T);
      CompositionLocals locals = composer.l();
      Modifier materialized = ModifierHelper.c(rowModifier, composer);
      NodeFactory constructor = NodeSetters.b;
      composer.d0();
      if (composer.S) {
        composer.k(constructor);
      } else {
        composer.n0();
      }
      ComposerUtils.C(rowPolicy, composer, NodeSetters.f);
      ComposerUtils.C(locals, composer, NodeSetters.e);
      NodeSetter setKeyHash = NodeSetters.g;
      // The key hash is written only when S is set or the remembered value differs, so an
      // unchanged hash causes no write.
      if (composer.S || !Intrinsics.areEqual(composer.O(), Integer.valueOf(keyHash))) {
        Bits.v(keyHash, composer, keyHash, setKeyHash);
      }
      ComposerUtils.C(materialized, composer, NodeSetters.d);
      // dirtyAll << 3 & 0x1c00 moves the tint slot from bits 7-9 to bits 10-12, the fourth
      // argument's slot. 0x1b0 puts fixed values in slots two and three, which receive null and a
      // fixed modifier.
      IconComponent.b(icon, null, SizeKt.i(companion, 18), tint, composer,
          iconFlags & 0xe | 0x1b0 | dirtyAll << 3 & 0x1c00, 0);
      // Label and tint are the first and third arguments here as well, so mask 0x38e passes their
      // slots (bits 1-3 and 7-9) through unshifted.
      TextComponent.b(label, null, tint, 0L, null, 0L, null, 0L, 0, false, 0, 0, Typography.e, composer, dirtyAll & 0x38e, 0, 131066);
      composer.p(true);
    } else {
      composer.U();
    }
    ScopeUpdateRecord endRestartGroup = composer.t();
    if (endRestartGroup != null) {
      // The record holds the original changed flags together with every argument.
      endRestartGroup.d = new BlockRequest(label, icon, tint, enabled, onClick, testTag, changed);
    }
  }

  /** Chat header: back button, peer avatar and title with connection/activity status, call and menu buttons. */
  public static final void ChatHeader(String title, String secondaryTitle, String handle, String avatarUrl, ConnectionState connectionState, String presence, String activity, Function0 onBack,
      Function0 onPeerClick, Function0 onMenuClick, boolean showMenu, Function1 onCall, boolean inCall, String backLabel, Function1 onHeaderPositioned, Composer composer, int changed) {
    composer.b0(-517138102);
    int dirty;
    if ((changed & 6) == 0) {
      dirty = (composer.f(title) ? 4 : 2) | changed;
    } else {
      dirty = changed;
    }
    if ((changed & 0x30) == 0) {
      dirty |= composer.f(secondaryTitle) ? 32 : 16;
    }
    if ((changed & 0x180) == 0) {
      dirty |= composer.f(handle) ? 256 : 128;
    }
    if ((changed & 0xc00) == 0) {
      dirty |= composer.f(avatarUrl) ? 2048 : 1024;
    }
    if ((changed & 0x6000) == 0) {
      dirty |= composer.d(connectionState.ordinal()) ? 16384 : 8192;
    }
    if ((0x30000 & changed) == 0) {
      dirty |= composer.f(presence) ? 131072 : 65536;
    }
    if ((changed & 0x180000) == 0) {
      dirty |= composer.f(activity) ? 1048576 : 524288;
    }
    if ((changed & 0xc00000) == 0) {
      dirty |= composer.h(onBack) ? 8388608 : 4194304;
    }
    if ((changed & 0x6000000) == 0) {
      dirty |= composer.h(onPeerClick) ? 67108864 : 33554432;
    }
    int dirtyAll = (changed & 0x30000000) == 0 ? dirty | (composer.h(onMenuClick) ? 536870912 : 268435456) : dirty;
    // Unlike dirtyAll, these five slots are always queried and never taken from changed.
    int dirty1 = (composer.g(showMenu) ? 4 : 2) | (composer.h(onCall) ? 32 : 16) | (composer.g(inCall) ? 256 : 128)
        | (composer.f(backLabel) ? 2048 : 1024) | (composer.h(onHeaderPositioned) ? 16384 : 8192);
    // Ten parameters fill dirtyAll, with title in bits 1-3 through onMenuClick in bits 28-30. Five
    // more parameters fill dirty1. Masks 0x12492493 and 0x2493 keep bit 0 and the low bit of each
    // slot. The second argument is false only when these give 306783378 (0x12492492) and 9362
    // (0x2492).
    if (composer.R(dirtyAll & 1, (dirtyAll & 0x12492493) != 306783378 || (dirty1 & 0x2493) != 9362)) {
      Palette palette = (Palette) composer.j(ThemeLocal.a);
      ColorSchemeColorVar shape = ThemeColor.b(Spacing.e);
      ModifierCompanion companion = ModifierCompanion.b;
      Modifier base = ModifierFactory.n(companion);
      float horizontalPadding = 11;
      // The header gets 11 of horizontal padding on both sides, ListHeight as top padding and no
      // bottom padding.
      Modifier padded = PaddingKt.r(base, horizontalPadding, ListHeight, horizontalPadding, 0.0F, 8);
      // onHeaderPositioned sits in dirty1 bits 13-15. A value of 16384 there is the one set when
      // composer.h returned true, and it forces a new CallbackAdapter even if one is stored.
      boolean positionCallbackChanged = (dirty1 & 0xe000) == 16384;
      Object positionCallback = composer.O();
      Object empty = ComposerEmpty.a;
      if (positionCallbackChanged || positionCallback == empty) {
        positionCallback = new CallbackAdapter(5, onHeaderPositioned);
        composer.k0(positionCallback);
      }
      Modifier filled = SizeKt.c(androidx.compose.ui.layout.a_2.e(padded, (Function1) positionCallback),
          1.0F);
      Modifier sized = SizeKt.g(HeaderMinHeight, 0.0F, 2, filled);
      long borderColor = palette.i;
      long surface = palette.b;
      // When palette.a is set, the background is Color3.b instead of the palette surface.
      Modifier framed = AppUtils.q(sized, borderColor, shape, palette.D, palette.y, 12, palette.a ? Color3.b : surface);
      float gap = 4;
      float verticalPadding = 6;
      Modifier rowModifier = PaddingKt.q(framed, gap, verticalPadding, gap, verticalPadding);
      VerticalAlignment centerVertically = Alignment.e0;
      MeasurePolicy rowPolicy = BoxLayoutFactory.a(BoxAlignments.g(gap), centerVertically, composer, 54);
      int keyHash = Long.hashCode(composer.T);
      CompositionLocals locals = composer.l();
      Modifier materialized = ModifierHelper.c(rowModifier, composer);
      NodeFactory constructor = NodeSetters.b;
      composer.d0();
      if (composer.S) {
        composer.k(constructor);
      } else {
        composer.n0();
      }
      NodeSetter setMeasurePolicy = NodeSetters.f;
      ComposerUtils.C(rowPolicy, composer, setMeasurePolicy);
      NodeSetter setLocals = NodeSetters.e;
      ComposerUtils.C(locals, composer, setLocals);
      NodeSetter setKeyHash = NodeSetters.g;
      if (composer.S || !Intrinsics.areEqual(composer.O(), Integer.valueOf(keyHash))) {
        Bits.v(keyHash, composer, keyHash, setKeyHash);
      }
      NodeSetter setModifier = NodeSetters.d;
      ComposerUtils.C(materialized, composer, setModifier);
      Modifier backTag = TestTagKt.a(companion, "chat_back");
      // Shifting right by 21 brings onBack's slot from bits 22-24 down to bits 1-3. dirty1 >> 6 &
      // 0x70 moves backLabel from bits 10-12 to 4-6, matching AppUtils.a's first two arguments.
      // The menu button reuses backFlags, whose bits 7-9 are onMenuClick's slot (dirtyAll bits
      // 28-30).
      int backFlags = dirtyAll >> 21;
      AppUtils.a(onBack, backLabel, backTag, composer, backFlags & 0xe | 0x180 | dirty1 >> 6 & 0x70, 0);
      if (!(1.0F > 0.0)) {
        Preconditions.a("invalid weight; must be greater than zero");
      }
      Modifier peerBase = AuthScreens.P(new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true),
          ThemeColor.b(Spacing.d));
      Object interactionSource = composer.O();
      Modifier peerModifier = TestTagKt.a(androidx.compose.foundation.a_2.e(peerBase,
          (InteractionState) (interactionSource == empty ? InteractionSources.k(composer) : interactionSource), null, false, null, onPeerClick, 28), "chat_peer");
      MeasurePolicy peerPolicy = BoxLayoutFactory.a(BoxAlignments.g(10), centerVertically, composer, 54);
      int peerKeyHash = Long.hashCode(composer.T);
      CompositionLocals peerLocals = composer.l();
      Modifier peerMaterialized = ModifierHelper.c(peerModifier, composer);
      composer.d0();
      if (composer.S) {
        composer.k(constructor);
      } else {
        composer.n0();
      }
      ComposerUtils.C(peerPolicy, composer, setMeasurePolicy);
      ComposerUtils.C(peerLocals, composer, setLocals);
      if (composer.S || !Intrinsics.areEqual(composer.O(), Integer.valueOf(peerKeyHash))) {
        Bits.v(peerKeyHash, composer, peerKeyHash, setKeyHash);
      }
      ComposerUtils.C(peerMaterialized, composer, setModifier);
      // Without a title or an avatar only an empty circle is shown.
      if (title.length() == 0 && avatarUrl == null) {
        composer.a0(488659182);
        EmptyBox.a(androidx.compose.foundation.a_2.b(AuthScreens.P(SizeKt.i(companion, 46),
            ThemeColor.a), palette.j, BasicShapes.rectangle), composer, 0);
        composer.p(false);
      } else {
        composer.a0(488762009);
        // title's slot stays in bits 1-3, and >> 6 & 0x70 moves avatarUrl from bits 10-12 to 4-6.
        // Size 46 matches the placeholder circle.
        AppUtils.b(title, avatarUrl, 46, null, null, composer, dirtyAll & 0xe | 0x180 | dirtyAll >> 6 & 0x70, 24);
        composer.p(false);
      }
      float weight = 1.0F;
      if (!(1.0F > 0.0)) {
        Preconditions.a("invalid weight; must be greater than zero");
      }
      LayoutWeightElement weightElement = new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true);
      ColumnMeasure columnPolicy = ColumnMeasureFactory.a(BoxAlignments.c, Alignment.g0, composer, 0);
      int columnKeyHash = Long.hashCode(composer.T);
      CompositionLocals columnLocals = composer.l();
      Modifier columnMaterialized = ModifierHelper.c(weightElement, composer);
      composer.d0();
      if (composer.S) {
        composer.k(constructor);
      } else {
        composer.n0();
      }
      ComposerUtils.C(columnPolicy, composer, setMeasurePolicy);
      ComposerUtils.C(columnLocals, composer, setLocals);
      if (composer.S || !Intrinsics.areEqual(composer.O(), Integer.valueOf(columnKeyHash))) {
        Bits.v(columnKeyHash, composer, columnKeyHash, setKeyHash);
      }
      ComposerUtils.C(columnMaterialized, composer, setModifier);
      // dirtyAll << 9 & 0xe000 moves secondaryTitle from bits 4-6 to bits 13-15, the fifth
      // argument's slot.
      TitleComposables.a(title, Typography.c, palette.l, TestTagKt.a(companion, "chat_title"), secondaryTitle, 17, composer,
          dirtyAll & 0xe | 0x30c00 | dirtyAll << 9 & 0xe000, 0);
      // Status line: connection problems first, then activity, presence, and finally the handle.
      if (connectionState == ConnectionState.OFFLINE) {
        composer.a0(-927233085);
        StatusText("\u0644\u0627 \u064a\u0648\u062c\u062f \u0627\u062a\u0635\u0627\u0644", palette.r, "connection_offline",
            false, composer, 390, 8);
        composer.p(false);
      } else if (connectionState == ConnectionState.CONNECTING) {
        composer.a0(-927229122);
        StatusText("\u064a\u062a\u0651\u0635\u0644\u2026", palette.m, "connection_connecting", false, composer, 390, 8);
        composer.p(false);
      } else if (activity != null) {
        composer.a0(1320774374);
        Modifier activityModifier = TestTagKt.a(PaddingKt.r(companion, 0.0F, gap,
            0.0F, 0.0F, 13), "chat_activity");
        MeasurePolicy activityPolicy = BoxLayoutFactory.a(BoxAlignments.g(verticalPadding), centerVertically, composer, 54);
        int activityKeyHash = Long.hashCode(composer.T);
        CompositionLocals activityLocals = composer.l();
        Modifier activityMaterialized = ModifierHelper.c(activityModifier, composer);
        composer.d0();
        if (composer.S) {
          composer.k(constructor);
        } else {
          composer.n0();
        }
        ComposerUtils.C(activityPolicy, composer, setMeasurePolicy);
        ComposerUtils.C(activityLocals, composer, setLocals);
        if (composer.S || !Intrinsics.areEqual(composer.O(), Integer.valueOf(activityKeyHash))) {
          Bits.v(activityKeyHash, composer, activityKeyHash, setKeyHash);
        }
        ComposerUtils.C(activityMaterialized, composer, setModifier);
        TextStyle activityStyle = AppTypography.a(Typography.h);
        // The activity slot moves from bits 19-21 to bits 1-3 by shifting right 18.
        TextComponent.b(activity, null, palette.b, 0L, null, 0L, null, 0L, 0, false, 1, 0, activityStyle, composer, dirtyAll >> 18 & 0xe, 24576,
            114682);
        // The typing indicator follows the activity text in the same row and is drawn in the
        // palette surface color.
        TypingIndicator.f(surface, null, composer, 0);
        composer.p(true);
        composer.p(false);
      } else if (presence.length() > 0) {
        composer.a0(-927210666);
        // The presence slot moves from bits 16-18 to bits 1-3 by shifting right 15.
        StatusText(presence, palette.m, "chat_presence", false, composer, dirtyAll >> 15 & 0xe | 0x180, 8);
        composer.p(false);
      } else {
        // With an empty handle nothing is drawn, but a0 still gets its own key so both branches
        // pair with the single p(false) below.
        if (handle.length() > 0) {
          composer.a0(-927205045);
          String handleText = "@".concat(handle);
          long handleColor = palette.m;
          String stateName = connectionState.name();
          Locale locale = Locale.ROOT;
          String stateKey = stateName.toLowerCase(locale);
          StatusText(handleText, handleColor, "connection_".concat(stateKey), true, composer, 3072, 0);
        } else {
          composer.a0(1264428154);
        }
        composer.p(false);
      }
      composer.p(true);
      composer.p(true);
      MeasurePolicy actionsPolicy = BoxLayoutFactory.a(BoxAlignments.g(1), centerVertically, composer, 54);
      int actionsKeyHash = Long.hashCode(composer.T);
      CompositionLocals actionsLocals = composer.l();
      Modifier actionsMaterialized = ModifierHelper.c(companion, composer);
      composer.d0();
      if (composer.S) {
        composer.k(constructor);
      } else {
        composer.n0();
      }
      ComposerUtils.C(actionsPolicy, composer, setMeasurePolicy);
      ComposerUtils.C(actionsLocals, composer, setLocals);
      if (composer.S || !Intrinsics.areEqual(composer.O(), Integer.valueOf(actionsKeyHash))) {
        Bits.v(actionsKeyHash, composer, actionsKeyHash, setKeyHash);
      }
      ComposerUtils.C(actionsMaterialized, composer, setModifier);
      // A null onCall hides both call buttons.
      if (onCall != null) {
        composer.a0(911016154);
        // Audio is listed before video, so the buttons appear in that order.
        for (CallOption option : (List<CallOption>) CommonUtils.O(new CallOption[]{new CallOption(CallKind.AUDIO, Icons.z,
            "\u0645\u0643\u0627\u0644\u0645\u0629 \u0635\u0648\u062a\u064a\u0629"),
            new CallOption(CallKind.VIDEO, Icons.A,
            "\u0645\u0643\u0627\u0644\u0645\u0629 \u0641\u064a\u062f\u064a\u0648")})) {
          CallKind kind = (CallKind) option.kind;
          Icon icon = (Icon) option.icon;
          String label = (String) option.label;
          // Call buttons are disabled while a call is in progress.
          boolean callEnabled = !inCall;
          float touchSize = 40;
          float iconSize = 36;
          Modifier callTag = TestTagKt.a(companion,
              kind == CallKind.AUDIO ? "chat_call_audio" : "chat_call_video");
          // onCall's slot is dirty1 bits 4-6. Either 32 there or a changed kind ordinal forces a
          // new click lambda for that button.
          boolean onCallChanged = (dirty1 & 0x70) == 32;
          boolean invalid = composer.d(kind.ordinal()) | onCallChanged;
          Object onClick = composer.O();
          if (invalid || onClick == empty) {
            onClick = new SettingsActionLambda(27, onCall, kind);
            composer.k0(onClick);
          }
          AuthScreens.k(icon, label, (Function0) onClick, callTag, 0L, iconSize, 0.0F, 0L, callEnabled, touchSize, composer, 805502976, 208);
        }
      } else {
        composer.a0(911016153);
      }
      composer.p(false);
      if (showMenu) {
        composer.a0(969469412);
        AuthScreens.k(Icons.f,
            "\u062e\u064a\u0627\u0631\u0627\u062a \u0627\u0644\u0645\u062d\u0627\u062f\u062b\u0629", onMenuClick,
            TestTagKt.a(companion, "chat_menu_button"), 0L, 36, 0.0F, 0L, false, 40, composer,
            backFlags & 0x380 | 0x30030c36, 464);
      } else {
        composer.a0(911016153);
      }
      composer.p(false);
      composer.p(true);
      composer.p(true);
    } else {
      composer.U();
    }
    ScopeUpdateRecord endRestartGroup = composer.t();
    if (endRestartGroup != null) {
      endRestartGroup.d = new AddMemberAction(title, secondaryTitle, handle, avatarUrl, connectionState, presence, activity, onBack, onPeerClick, onMenuClick, showMenu, onCall, inCall, backLabel, onHeaderPositioned, changed);
    }
  }

  /** Entry point of the chat screen; view models not passed in are resolved from the current ViewModelStoreOwner. */
  public static final void ChatScreen(Function0 onBack, Function1 onInfo, String conversationTitle, Function0 onLeave, Function3 beforeDispatch, Function1 onAttachmentClick, String onVoiceRecord,
      Function0 onVideoRecord, Function2 onVoiceMessage, Function1 onRecordingAutoSend, ChatViewModel chatViewModel, UiStateViewModel uiStateViewModel, CallViewModel callViewModel, GroupViewModel groupViewModel, Composer composer, int changed) {
    composer.b0(1054631735);
    // Every slot is queried afresh. changed joins only through OR, so its own bits stay set. The
    // same rule as the header applies below: the second argument is false only when the masked
    // value is 306783378.
    int dirty = changed | (composer.h(onBack) ? 4 : 2) | (composer.h(onInfo) ? 32 : 16) | (composer.f(conversationTitle) ? 256 : 128) | (composer.h(onLeave) ? 2048 : 1024)
        | (composer.h(beforeDispatch) ? 16384 : 8192) | (composer.h(onAttachmentClick) ? 131072 : 65536) | (composer.f(onVoiceRecord) ? 1048576 : 524288)
        | (composer.h(onVideoRecord) ? 8388608 : 4194304) | (composer.h(onVoiceMessage) ? 67108864 : 33554432)
        | (composer.h(onRecordingAutoSend) ? 536870912 : 268435456);
    UiStateViewModel uiStateVm;
    CallViewModel callVm;
    GroupViewModel groupVm;
    ChatViewModel chatVm;
    if (composer.R(dirty & 1, (0x12492493 & dirty) != 306783378)) {
      composer.W();
      ChatViewModel resolvedChatVm;
      // With bit 0 of changed set and A() false, the passed-in view models are used as given.
      // Otherwise all four are resolved from the current owner, whatever was passed.
      if ((changed & 1) != 0 && !composer.A()) {
        composer.U();
        resolvedChatVm = chatViewModel;
        uiStateVm = uiStateViewModel;
        callVm = callViewModel;
        groupVm = groupViewModel;
      } else {
        // A missing owner throws IllegalStateException. The lookup is repeated for each of the
        // four view models.
        ViewModelStoreOwner chatOwner = ViewModelStoreLocal.a(composer);
        if (chatOwner == null) {
          throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        ViewModelKeyArgs chatScope = AppUtils.i(chatOwner, composer);
        // Owners that offer default creation extras supply them; any other owner gets
        // CreationExtras.Empty.
        CreationExtras chatExtras = chatOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) chatOwner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
        resolvedChatVm = (ChatViewModel) ChatScreens.obtainViewModel(Reflection.getOrCreateKotlinClass(ChatViewModel.class), chatOwner, null, chatScope, chatExtras, composer);
        ViewModelStoreOwner uiStateOwner = ViewModelStoreLocal.a(composer);
        if (uiStateOwner == null) {
          throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        ViewModelKeyArgs uiStateScope = AppUtils.i(uiStateOwner, composer);
        CreationExtras uiStateExtras = uiStateOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) uiStateOwner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
        uiStateVm = (UiStateViewModel) ChatScreens.obtainViewModel(Reflection.getOrCreateKotlinClass(UiStateViewModel.class), uiStateOwner, null, uiStateScope, uiStateExtras, composer);
        ViewModelStoreOwner callOwner = ViewModelStoreLocal.a(composer);
        if (callOwner == null) {
          throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        ViewModelKeyArgs callScope = AppUtils.i(callOwner, composer);
        CreationExtras callExtras = callOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) callOwner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
        callVm = (CallViewModel) ChatScreens.obtainViewModel(Reflection.getOrCreateKotlinClass(CallViewModel.class), callOwner, null, callScope, callExtras, composer);
        ViewModelStoreOwner groupOwner = ViewModelStoreLocal.a(composer);
        if (groupOwner == null) {
          throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        ViewModelKeyArgs groupScope = AppUtils.i(groupOwner, composer);
        CreationExtras groupExtras = groupOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) groupOwner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
        groupVm = (GroupViewModel) ChatScreens.obtainViewModel(Reflection.getOrCreateKotlinClass(GroupViewModel.class), groupOwner, null, groupScope, groupExtras, composer);
      }
      composer.q();
      VoiceMessages.b(MediaComposables.rememberMediaRepository(composer),
          ComposeLambdas.d(-1865214755,
          new Challenge(onBack, onInfo, conversationTitle, onLeave, beforeDispatch, onAttachmentClick, onVoiceRecord, onVideoRecord, onVoiceMessage, onRecordingAutoSend, chatVm = resolvedChatVm, uiStateVm, callVm, groupVm), composer), composer, 48);
    } else {
      composer.U();
      chatVm = chatViewModel;
      uiStateVm = uiStateViewModel;
      callVm = callViewModel;
      groupVm = groupViewModel;
    }
    ScopeUpdateRecord endRestartGroup = composer.t();
    if (endRestartGroup != null) {
      // The record receives the view models chosen above, whether passed or resolved, together
      // with the original changed value.
      endRestartGroup.d = new Challenge(onBack, onInfo, conversationTitle, onLeave, beforeDispatch, onAttachmentClick, onVoiceRecord, onVideoRecord, onVoiceMessage, onRecordingAutoSend, chatVm, uiStateVm, callVm, groupVm, changed, 1);
    }
  }
}
