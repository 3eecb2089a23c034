/*
 * Builds dialogs and dialog parts for a Compose UI: a list dialog, a bottom sheet, a card dialog,
 * confirm and notice dialogs, sheet rows, a pressable card, and two theme-based modifiers.
 * ConfirmDialog and NoticeDialog wrap CardDialog, while ListDialog, BottomSheetDialog and
 * CardDialog all call AppDialog. AppDialog reads DialogStateLocal. If no DialogHostState is
 * provided, it draws DialogContent in place. If one is provided, it wraps the dialog in a
 * remembered lambda and ties it to that host through a DisposableEffect. DialogHost provides the
 * host state, together with a ScopeHolder, to its content. Each composable follows the same
 * pattern: it builds a dirty bitmask, skips the body when nothing changed, and registers a restart
 * lambda.
 */
package app.dialog;

import androidx.compose.animation.core.MutableTransitionState;
import androidx.activity.compose.BackHandlerKt;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import app.dispatch.Bits;
import app.layout.Modifiers;
import app.media5.ComposerUtils;
import graphics.Color3;
import java.util.List;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.ScopeUpdateScope;

import app.actions.DispatchLambda;
import app.common.EffectLambda;
import app.host.HostContentLambda;
import app.modifier.AppModifiers;
import app.network.DefaultValueSupplier;
import app.register.AuthLinkLambda;
import app.register.ComposableInvoker;
import app.register.ComposeScreenLambda;
import app.root.RestartLambda;
import app.search.CallbackInvoker;
import app.theme.HamsPalette;
import app.theme.Spacing;
import app.theme.ThemeLocal;
import app.ui2.DialogContent;
import app.ui2.ScreenLambda;
import app.ui2.ViewerScreenLambda;
import app.ui2.WrappedComposable;
import app.chat2.DialogAction;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

public abstract class DialogsKt {
    /**
     * A static local, so providing a new host recomposes the whole provided subtree rather than
     * only the readers. AppDialog casts the value it reads to DialogHostState and treats null as
     * "no host".
     */
    public static final ProvidableCompositionLocal DialogStateLocal = androidx.compose.runtime.CompositionLocalKt.staticCompositionLocalOf(new DefaultValueSupplier(13));

    /**
     * Items, dismiss callback, optional title, message and footer are packed into a
     * ViewerScreenLambda and shown through AppDialog. In `defaults`, bit 2 marks title, bit 3
     * marks message and bit 4 marks footer as not supplied.
     */
    public static final void ListDialog(List list, Function0 onDismiss, String title, String message, Function2 footer,
            Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(list, "items");
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        // In `changed` and `dirty`, bit 0 forces recomposition and each parameter owns a 3-bit
        // slot starting at bit 1: items at bits 1–3, onDismiss at 4–6, title at 7–9, and so on.
        // Writing 2 into a slot means "same" and 4 means "different".
        composer.startRestartGroup(-1093072725);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(list) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 32 : 16;
        }
        // A defaulted parameter gets 0b11 in its slot, for example 0x180 for title. That value
        // includes the slot's low bit, so the skip check below treats it as unchanged.
        int titleDefault = defaults & 4;
        String titleValue;
        if (titleDefault != 0) {
            dirty |= 0x180;
            titleValue = title;
        } else if ((changed & 0x180) == 0) {
            titleValue = title;
            dirty |= composer.changed(title) ? 256 : 128;
        } else {
            titleValue = title;
        }
        int messageDefault = defaults & 8;
        String messageValue;
        if (messageDefault != 0) {
            dirty |= 0xc00;
            messageValue = message;
        } else if ((changed & 0xc00) == 0) {
            messageValue = message;
            dirty |= composer.changed(message) ? 2048 : 1024;
        } else {
            messageValue = message;
        }
        int footerDefault = defaults & 0x10;
        Function2 footerArg;
        if (footerDefault != 0) {
            dirty |= 0x6000;
            footerArg = footer;
        } else if ((changed & 0x6000) == 0) {
            footerArg = footer;
            dirty |= composer.changedInstance(footer) ? 16384 : 8192;
        } else {
            footerArg = footer;
        }
        Function2 footerValue;
        // 0x2493 keeps bit 0 plus the low bit of all five slots, and 9362 (0x2492) is those five
        // low bits with bit 0 clear. The body is skipped only when every parameter reads as same
        // and recomposition was not forced.
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            // Title and message get null defaults, and the footer starts as null and is replaced
            // only when the caller supplied one.
            footerValue = null;
            if (titleDefault != 0) {
                titleValue = null;
            }
            if (messageDefault != 0) {
                messageValue = null;
            }
            if (footerDefault == 0) {
                footerValue = footerArg;
            }
            HamsPalette palette = (HamsPalette) composer.consume(ThemeLocal.LocalPalette);
            RoundedCornerShape shape = Modifiers.rounded(Spacing.md);
            // `dirty >> 3 & 0xe` moves onDismiss from slot 1 into AppDialog's slot 0, and 0x30000
            // fills the content slot. Defaults 30 (0b11110) marks dimAmount, bottomSheet,
            // alignment and modifier as defaulted. As a result, the 0.0F passed here is replaced
            // with 0.35F inside AppDialog, and the alignment becomes centered.
            AppDialog(onDismiss, 0.0F, false, null, null,
                    ComposableLambdaKt.rememberComposableLambda(-943441663, true, new ViewerScreenLambda(shape, footerValue, palette, titleValue,
                            messageValue, list, onDismiss), composer, 0),
                    composer, dirty >> 3 & 0xe | 0x30000, 30);
        } else {
            // When skipped, the raw footer argument is kept so the restart lambda below can still
            // capture it.
            composer.skipToGroupEnd();
            footerValue = footerArg;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda receives the original changed and defaults, so a later
            // recomposition resolves the same defaults again.
            scope.updateScope(new ComposableInvoker(list, onDismiss, titleValue, messageValue, footerValue, changed, defaults));
        }
    }

    /**
     * A dialog pinned to the bottom with only its top corners rounded. Bit 1 of `defaults` marks
     * dimAmount as omitted, and the dim then falls back to 0.4F.
     */
    public static final void BottomSheetDialog(Function0 onDismiss, float dimAmount, String tag, androidx.compose.runtime.internal.ComposableLambda content,
            Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        composer.startRestartGroup(1254031943);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(onDismiss) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int dimDefault = defaults & 2;
        if (dimDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.changed(dimAmount) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(tag) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(content) ? 2048 : 1024;
        }
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            // The default is resolved before the restart lambda below captures dimAmount, so a
            // restart reuses 0.4F rather than the raw argument.
            dimAmount = dimDefault != 0 ? 0.4F : dimAmount;
            float sheetCorner = Spacing.sheetCorner;
            // Only the top corners are rounded
            RoundedCornerShape shape = Modifiers.rounded(sheetCorner, sheetCorner);
            // bottomSheet is always passed as true, so AppDialog's default alignment becomes
            // bottom-center. Defaults 24 (bits 3 and 4) leaves only alignment and modifier to
            // AppDialog's defaults. 0x30180 marks the bottomSheet and content slots, and `dirty &
            // 0x70` copies dimAmount's slot unchanged because both functions keep it in slot 1.
            AppDialog(onDismiss, dimAmount, true, null, null,
                    ComposableLambdaKt.rememberComposableLambda(1855105821, true, new OverlayLambda(shape, tag, content, 1), composer, 0), composer,
                    dirty & 0xe | 0x30180 | dirty & 0x70, 24);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ParamsLambda(onDismiss, dimAmount, tag, content, changed, defaults));
        }
    }

    /**
     * A centered dialog with the card corner radius and a fixed 0.45F dim.
     */
    public static final void CardDialog(Function0 onDismiss, String tag, androidx.compose.runtime.internal.ComposableLambda content, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        composer.startRestartGroup(41654110);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(onDismiss) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(tag) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(content) ? 256 : 128;
        }
        // Three slots give mask 0x93 (bits 0, 1, 4, 7) and target 146 (bits 1, 4, 7).
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            RoundedCornerShape shape = Modifiers.rounded(Spacing.cardCorner);
            // Defaults 28 (bits 2–4) lets AppDialog pick bottomSheet = false, center alignment and
            // an empty modifier. 0x30 marks the explicit 0.45F dim in slot 1 as unchanged.
            AppDialog(onDismiss, 0.45F, false, null, null,
                    ComposableLambdaKt.rememberComposableLambda(-675638456, true, new OverlayLambda(shape, tag, content, 0), composer, 0), composer,
                    dirty & 0xe | 0x30030, 28);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CallbackInvoker(onDismiss, tag, content, changed, 1));
        }
    }

    /**
     * Shows the text with a confirm button and a dismiss action inside CardDialog tagged
     * "confirm_dialog". Bit 3 of `defaults` omits the label and bit 4 omits destructive.
     */
    public static final void ConfirmDialog(String text, Function0 onConfirm, Function0 onDismiss, String confirmLabel,
            boolean destructive, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(onConfirm, "onConfirm");
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        composer.startRestartGroup(1502649009);
        // onConfirm's slot (bits 4–6) is always compared here, even when the caller already filled
        // it in `changed`.
        int dirty = ((changed & 6) == 0 ? (composer.changed(text) ? 4 : 2) | changed : changed)
                | (composer.changedInstance(onConfirm) ? 32 : 16);
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 256 : 128;
        }
        int labelDefault = defaults & 8;
        if (labelDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(confirmLabel) ? 2048 : 1024;
        }
        int destructiveDefault = defaults & 0x10;
        if (destructiveDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(destructive) ? 16384 : 8192;
        }
        String labelValue;
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            // An omitted label becomes the built-in string, and an omitted destructive flag
            // becomes false. Both are resolved before the content lambda captures them.
            if (labelDefault != 0) {
                labelValue = "تأكيد";
            } else {
                labelValue = confirmLabel;
            }
            if (destructiveDefault != 0) {
                destructive = false;
            }
            HamsPalette palette = (HamsPalette) composer.consume(ThemeLocal.LocalPalette);
            // `dirty >> 6 & 0xe` moves onDismiss from slot 2 (bits 7–9) into CardDialog's slot 0.
            // 0x1b0 sets 0b11 in slots 1 and 2, which hold the constant tag and the new content
            // lambda.
            CardDialog(onDismiss, "confirm_dialog",
                    ComposableLambdaKt.rememberComposableLambda(902638727, true, new DialogContent(palette, text, onDismiss, destructive, labelValue,
                            onConfirm), composer, 0),
                    composer, dirty >> 6 & 0xe | 0x1b0);
        } else {
            composer.skipToGroupEnd();
            labelValue = confirmLabel;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new WrappedComposable(text, onConfirm, onDismiss, labelValue, destructive, changed, defaults));
        }
    }

    /**
     * A one-message dialog with a dismiss action, shown through CardDialog tagged "notice_dialog".
     */
    public static final void NoticeDialog(String text, Function0 onDismiss, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        composer.startRestartGroup(1841802198);
        // The text slot is always compared, and any value the caller put in slot 0 is kept by the
        // OR.
        int dirty = (composer.changed(text) ? 4 : 2) | changed;
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 32 : 16;
        }
        // With two slots, mask 0x13 checks bits 0, 1 and 4. The value 18 means both are the same
        // and recomposition was not forced.
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            HamsPalette palette = (HamsPalette) composer.consume(ThemeLocal.LocalPalette);
            // dirty >> 3 & 0xe moves onDismiss into CardDialog's first slot. 0x1b0 fills the slots
            // of the constant tag and the content lambda.
            CardDialog(onDismiss, "notice_dialog",
                    ComposableLambdaKt.rememberComposableLambda(1804852524, true, new ScreenLambda(11, palette, text, onDismiss), composer, 0), composer,
                    dirty >> 3 & 0xe | 0x1b0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new AuthLinkLambda(text, onDismiss, changed, 2));
        }
    }

    /**
     * Resolves the defaults for dim, sheet mode, alignment and modifier, then either draws the
     * dialog in place or hands it to the provided DialogHostState. For `defaults`, bit 1 is
     * dimAmount, bit 2 is bottomSheet, bit 3 is alignment and bit 4 is modifier.
     */
    public static final void AppDialog(Function0 onDismiss, float dimAmount, boolean bottomSheet, Alignment alignment,
            Modifier modifier, androidx.compose.runtime.internal.ComposableLambda content, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        composer.startRestartGroup(-54231709);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(onDismiss) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int dimDefault = defaults & 2;
        if (dimDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.changed(dimAmount) ? 32 : 16;
        }
        int bottomSheetDefault = defaults & 4;
        if (bottomSheetDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changed(bottomSheet) ? 256 : 128;
        }
        Alignment alignmentValue;
        // A defaulted alignment is first recorded as "same" (1024). The defaulting code below then
        // clears its slot, because the real value depends on bottomSheet.
        if ((changed & 0xc00) == 0) {
            int alignmentBits;
            if ((defaults & 8) == 0) {
                alignmentValue = alignment;
                if (composer.changed(alignment)) {
                    alignmentBits = 2048;
                } else {
                    alignmentBits = 1024;
                }
            } else {
                alignmentValue = alignment;
                alignmentBits = 1024;
            }
            dirty |= alignmentBits;
        } else {
            alignmentValue = alignment;
        }
        int modifierDefault = defaults & 0x10;
        Modifier modifierValue;
        if (modifierDefault != 0) {
            dirty |= 0x6000;
            modifierValue = modifier;
        } else if ((changed & 0x6000) == 0) {
            modifierValue = modifier;
            dirty |= composer.changed(modifier) ? 16384 : 8192;
        } else {
            modifierValue = modifier;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(content) ? 131072 : 65536;
        }
        ScopeUpdateScope scope;
        ComposableLambda restart;
        // With six slots, mask 0x12493 and target 74898 (0x12492) apply the same all-same,
        // not-forced rule.
        if (composer.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            // Defaults are computed inside a defaults group. On a forced restart whose defaults
            // are still valid, that group is skipped and the values the restart lambda captured
            // earlier are kept.
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 8) != 0) {
                    // Clearing bits 10–12 marks the alignment slot as uncertain, so DialogContent
                    // compares the alignment itself instead of trusting a stale flag.
                    dirty &= ~0x1c00;
                }
            } else {
                // Example: a call with defaults 30, as ListDialog makes, gets dimAmount 0.35F,
                // bottomSheet false, a centered alignment and an empty Modifier. If bottomSheet
                // were true, the alignment would be bottom-center instead.
                if (dimDefault != 0) {
                    dimAmount = 0.35F;
                }
                if (bottomSheetDefault != 0) {
                    bottomSheet = false;
                }
                if ((defaults & 8) != 0) {
                    Alignment defaultAlignment = bottomSheet ? Alignment.Companion.getBottomCenter() : Alignment.Companion.getCenter();
                    dirty &= ~0x1c00;
                    alignmentValue = defaultAlignment;
                }
                if (modifierDefault != 0) {
                    modifierValue = Modifier.Companion;
                }
            }
            composer.endDefaults();
            // Which branch runs depends on whether DialogHost sits above this call site.
            DialogHostState host = (DialogHostState) composer.consume(DialogStateLocal);
            if (host == null) {
                // No dialog host installed: draw the dialog in place
                composer.startReplaceGroup(-708800040);
                DialogContent(onDismiss, dimAmount, bottomSheet, alignmentValue, modifierValue, content, composer,
                        0x7fffe & dirty);
                composer.endReplaceGroup();
                // This branch closes the restart group itself and returns, so the shared tail
                // below never closes it a second time.
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restart = new ComposableLambda(onDismiss, dimAmount, bottomSheet, alignmentValue, modifierValue,
                            content, changed, defaults, 1);
                    scope.updateScope(restart);
                    return;
                }
                return;
            }
            // An empty replace group keeps the slot table shape of this branch distinct from the
            // in-place branch.
            composer.startReplaceGroup(-712074849);
            composer.endReplaceGroup();
            // rememberUpdatedState keeps one State object whose value is replaced on every
            // recomposition. Whoever reads it later always draws the current parameters, even
            // though the effect below is not restarted for them.
            State latestContent = SnapshotStateKt.rememberUpdatedState(ComposableLambdaKt.rememberComposableLambda(273863791, true, new app.profile.ContentLambda(onDismiss, dimAmount,
                    bottomSheet, alignmentValue, modifierValue, content), composer, 0), composer, 0);
            // A fresh Object remembered once gives this call site an identity that lasts as long
            // as it stays composed.
            Object key = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (key == empty) {
                key = new Object();
                composer.updateRememberedValue(key);
            }
            // The effect lambda is rebuilt only when the host, the key or the State object
            // changes. In practice that means when the host changes, because the key and the State
            // are both remembered.
            boolean invalid = composer.changed(host) | composer.changedInstance(key) | composer.changed(latestContent);
            Object effect = composer.rememberedValue();
            if (invalid || effect == empty) {
                effect = new EffectLambda(26, (Object) host, key, (Object) latestContent);
                composer.updateRememberedValue(effect);
            }
            // Registers the dialog with the host while it stays in composition
            EffectsKt.DisposableEffect(host, key, (Function1) effect, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        // This shared tail runs for the host branch and for the skipped path.
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        restart = new ComposableLambda(onDismiss, dimAmount, bottomSheet, alignmentValue, modifierValue, content,
                changed, defaults, 0);
        scope.updateScope(restart);
    }

    /**
     * One DialogHostState, one coroutine scope and one ScopeHolder are kept per call site, and the
     * state and holder are provided to the content. The holder is created after the scope because
     * it takes that scope.
     */
    public static final void DialogHost(int changed, Composer composer) {
        composer.startRestartGroup(-1809926651);
        // DialogHost has no parameters, so only bit 0 (forced) and bit 1 matter. A value of 2
        // means it can skip.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            Object hostSlot = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (hostSlot == empty) {
                hostSlot = new DialogHostState();
                composer.updateRememberedValue(hostSlot);
            }
            DialogHostState hostState = (DialogHostState) hostSlot;
            ProvidableCompositionLocal controllerLocal = ComposeHelpers.LocalScopeHolder;
            Object scopeSlot = composer.rememberedValue();
            if (scopeSlot == empty) {
                // The scope is created once and reused. It uses an empty context, so it runs on
                // whatever dispatcher the composition provides.
                scopeSlot = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
                composer.updateRememberedValue(scopeSlot);
            }
            CoroutineScope coroutineScope = (CoroutineScope) scopeSlot;
            Object controllerSlot = composer.rememberedValue();
            if (controllerSlot == empty) {
                controllerSlot = new ScopeHolder(coroutineScope);
                composer.updateRememberedValue(controllerSlot);
            }
            ProvidedValue[] values = new ProvidedValue[2];
            ScopeHolder controller = (ScopeHolder) controllerSlot;
            values[0] = DialogStateLocal.provides(hostState);
            values[1] = controllerLocal.provides(controller);
            // Both locals are provided in one call, so the content sees the host state and the
            // holder together.
            CompositionLocalKt.CompositionLocalProvider(values, (Function2) ComposableLambdaKt.rememberComposableLambda(657988293, true, new HostContentLambda(8, hostState, controller), composer, 0), composer, 56);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RestartLambda(changed, 12));
        }
    }

    /**
     * Draws a full-screen box containing an animated scrim and an inner keyboard-aware box in
     * which the dialog content animates in. The back button calls onDismiss.
     */
    public static final void DialogContent(Function0 onDismiss, float dimAmount, boolean bottomSheet,
            Alignment alignment, Modifier modifier, androidx.compose.runtime.internal.ComposableLambda content, Composer composer, int changed) {
        composer.startRestartGroup(986349271);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(onDismiss) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(dimAmount) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(bottomSheet) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(alignment) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(modifier) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(content) ? 131072 : 65536;
        }
        if (composer.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            // Defaults bit 0 leaves BackHandler's enabled at its default. `dirty << 3 & 0x70`
            // moves onDismiss from slot 0 into BackHandler's slot 1 for onBack.
            BackHandlerKt.BackHandler(false, onDismiss, composer, dirty << 3 & 0x70, 1);
            Object stateSlot = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (stateSlot == empty) {
                // Starts hidden and targets visible so the enter animation runs
                MutableTransitionState newState = new MutableTransitionState(Boolean.FALSE);
                stateSlot = newState;
                Boolean visible = Boolean.TRUE;
                newState.setTargetState(visible);
                composer.updateRememberedValue(stateSlot);
            }
            // Both AnimatedVisibility calls share this one state, so the scrim and the dialog
            // start their enter animations together.
            MutableTransitionState visibleState = (MutableTransitionState) stateSlot;
            // The outer box fills the screen with top-start alignment. Each child positions
            // itself: the scrim fills the box and the dialog aligns itself through dialogModifier.
            Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            Alignment center = Alignment.Companion.getTopStart();
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, fillMaxSize);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // On first composition a new layout node is created; on later passes the existing node
            // is reused. Its measure policy, locals, key hash and modifier are then set on it.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposerUtils.set(measurePolicy, composer, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposerUtils.set(localMap, composer, setLocalMap);
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only on insert or when it differs from the remembered value,
            // which avoids an update on every pass.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hashCode)) {
                Bits.keyHash(hashCode, composer, hashCode, setHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposerUtils.set(materialized, composer, setModifier);
            // The scrim fades in over 200 ms and out over 120 ms, using the same easing the dialog
            // uses.
            Easing easing = androidx.compose.animation.core.EasingKt.getFastOutSlowInEasing();
            // Scrim behind the dialog
            androidx.compose.animation.AnimatedVisibilityKt.AnimatedVisibility(visibleState, null, EnterExitTransitionKt.fadeIn(AnimationSpecKt.tween(200, 0, easing), 0.0f),
                    EnterExitTransitionKt.fadeOut(AnimationSpecKt.tween(120, 0, easing), 0.0f), null,
                    (kotlin.jvm.functions.Function3) ComposableLambdaKt.rememberComposableLambda(-525596107, true, new ScrimContent(dimAmount, onDismiss), composer, 0), composer, 196608, 18);
            // imePadding shrinks the inner box by the keyboard height, which pushes bottom sheets
            // and centered dialogs above the keyboard.
            Modifier innerModifier = androidx.compose.foundation.layout.WindowInsetsPadding_androidKt.imePadding(fillMaxSize);
            MeasurePolicy innerMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
            int innerHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap innerLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier innerMaterialized = ComposedModifierKt.materializeModifier(composer, innerModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(innerMeasurePolicy, composer, setMeasurePolicy);
            ComposerUtils.set(innerLocalMap, composer, setLocalMap);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), innerHashCode)) {
                Bits.keyHash(innerHashCode, composer, innerHashCode, setHash);
            }
            ComposerUtils.set(innerMaterialized, composer, setModifier);
            BoxScope boxScope = BoxScopeInstance.INSTANCE;
            Modifier base = Modifier.Companion;
            // The order matters here. Alignment is applied first, then status-bar padding for
            // sheets only, then the caller's modifier last, so the caller's modifier wraps the
            // already aligned and padded dialog.
            Modifier dialogModifier = boxScope.align(base, alignment).then(bottomSheet ? androidx.compose.foundation.layout.WindowInsetsPadding_androidKt.statusBarsPadding(base) : base)
                    .then(modifier);
            EnterTransition enterTransition;
            if (bottomSheet) {
                // Bottom sheets fade in and slide up
                composer.startReplaceGroup(1939985038);
                EnterTransition fadeIn = EnterExitTransitionKt.fadeIn(AnimationSpecKt.tween(200, 0, easing), 0.0f);
                TweenSpec slideSpec = AnimationSpecKt.tween(200, 0, easing);
                // The offset function is remembered so the same instance is passed to
                // slideInVertically on every recomposition.
                Object offsetSlot = composer.rememberedValue();
                if (offsetSlot == empty) {
                    offsetSlot = new IconSwitchFunction(9);
                    composer.updateRememberedValue(offsetSlot);
                }
                Function1 initialOffset = (Function1) offsetSlot;
                enterTransition = fadeIn.plus(EnterExitTransitionKt.slideInVertically(slideSpec, initialOffset));
                composer.endReplaceGroup();
            } else {
                // Centered dialogs fade in and scale up
                composer.startReplaceGroup(1940103086);
                composer.endReplaceGroup();
                // The scale starts at 0.9F, so a centered dialog grows to full size over 200 ms
                // while it fades in.
                enterTransition = EnterExitTransitionKt.fadeIn(AnimationSpecKt.tween(200, 0, easing), 0.0f).plus(ui.visibility.ScaleTransitions.scaleIn(AnimationSpecKt.tween(200, 0, easing), 0.9F));
            }
            androidx.compose.animation.AnimatedVisibilityKt.AnimatedVisibility(visibleState, dialogModifier, enterTransition,
                    EnterExitTransitionKt.fadeOut(AnimationSpecKt.tween(120, 0, easing), 0.0f), null,
                    (kotlin.jvm.functions.Function3) ComposableLambdaKt.rememberComposableLambda(-135038917, true, new ComposeScreenLambda(20, alignment, content), composer, 0), composer,
                    196608, 16);
            // The first endNode closes the inner imePadding box and the second closes the outer
            // full-screen box, matching the two startReusableNode calls.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ErrorFormatterLambda(onDismiss, dimAmount, bottomSheet, alignment, modifier, content,
                    changed));
        }
    }

    /**
     * Renders one sheet entry as a full-width ClickableCard whose content is colored by the item's
     * danger flag.
     */
    public static final void SheetItemRow(SheetItem item, Composer composer, int changed) {
        composer.startRestartGroup(166550793);
        // The item slot is always compared, so every recomposition checks the item for a change.
        int dirty = (composer.changed(item) ? 4 : 2) | changed;
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            HamsPalette palette = (HamsPalette) composer.consume(ThemeLocal.LocalPalette);
            long color = item.danger ? palette.danger : palette.text;
            Function0 onClick = item.onClick;
            boolean enabled = item.enabled;
            Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            // 24576 (0x6000) marks the content slot as unchanged, and defaults 8 leaves filled at
            // its default of false. The row therefore has no surface background. The modifier is
            // built from the "sheet_" prefix, the item key and a full-width modifier.
            ClickableCard(onClick, app.chat2.ErrorFormatter.tagged("sheet_", item.key, fillWidth), enabled, false,
                    ComposableLambdaKt.rememberComposableLambda(1109460552, true, new ContentLambda(item, color, palette), composer, 0), composer, 24576, 8);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DispatchLambda(item, changed, 27));
        }
    }

    /**
     * A pressable box aligned center-start, with rounded card corners and an optional surface
     * fill. Bit 1 of `defaults` is modifier, bit 2 is enabled and bit 3 is filled. Omitted values
     * become an empty Modifier, true and false.
     */
    public static final void ClickableCard(Function0 onClick, Modifier modifier, boolean enabled, boolean filled,
            androidx.compose.runtime.internal.ComposableLambda content, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        composer.startRestartGroup(-637474050);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        Modifier modifierValue;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            modifierValue = modifier;
        } else if ((changed & 0x30) == 0) {
            modifierValue = modifier;
            dirty |= composer.changed(modifier) ? 32 : 16;
        } else {
            modifierValue = modifier;
        }
        int enabledDefault = defaults & 4;
        if (enabledDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changed(enabled) ? 256 : 128;
        }
        int filledDefault = defaults & 8;
        if (filledDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(filled) ? 2048 : 1024;
        }
        int dirtyAll = (changed & 0x6000) == 0 ? dirty | (composer.changedInstance(content) ? 16384 : 8192) : dirty;
        if (composer.shouldExecute((dirtyAll & 0x2493) != 9362, dirtyAll & 1)) {
            Modifier base = Modifier.Companion;
            if (modifierDefault != 0) {
                modifierValue = base;
            }
            if (enabledDefault != 0) {
                enabled = true;
            }
            if (filledDefault != 0) {
                filled = false;
            }
            HamsPalette palette = (HamsPalette) composer.consume(ThemeLocal.LocalPalette);
            // Modifiers apply outside-in: the box is clipped to the card corner, optionally
            // filled, wrapped in pressScale (press scale 0.985F, with onClick and enabled), and
            // finally padded 14 by 12. The padding lies inside the pressable area.
            Modifier cardModifier = Modifiers.padding(app.util.AppUtils.pressScale(
                    ClipKt.clip(modifierValue, Modifiers.rounded(Spacing.cardCorner))
                            .then(filled ? Modifiers.background(base, palette.surface, RectangleShapeKt.getRectangleShape())
                                    : base),
                    onClick, enabled, 0.985F, 0, null, composer, 24), 14, 12);
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenterStart(), false);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, cardModifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(measurePolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerUtils.set(localMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hashCode)) {
                Bits.keyHash(hashCode, composer, hashCode, setHash);
            }
            ComposerUtils.set(materialized, composer, ComposeUiNode.Companion.getSetModifier());
            // Shifting by 12 moves the content slot (bits 13–15) down to bits 1–3, so the lambda
            // receives its own change state.
            content.invoke(composer, dirtyAll >> 12 & 0xe);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The resolved modifier and flags are captured, along with the original changed and
            // defaults, so a restart applies the same defaults again.
            scope.updateScope(new DialogAction(onClick, modifierValue, enabled, filled, content, changed, defaults));
        }
    }

    /**
     * A themed shadow whose color is black in dark mode and the palette's text color in light
     * mode. That one color is passed for both color arguments.
     */
    public static final Modifier floatShadow(Modifier $this$floatShadow, Shape shape, float elevation,
            Composer composer) {
        Intrinsics.checkNotNullParameter($this$floatShadow, "$this$floatShadow");
        Intrinsics.checkNotNullParameter(shape, "shape");
        HamsPalette palette = (HamsPalette) composer.consume(ThemeLocal.LocalPalette);
        long color = palette.isDark ? Color3.BLACK : palette.text;
        return AppModifiers.tintedShadow($this$floatShadow, elevation, shape, false, color, color);
    }

    public static final Modifier glassStrong(Modifier $this$glassStrong, Shape shape, float radius, Composer composer,
            int defaults) {
        Intrinsics.checkNotNullParameter($this$glassStrong, "$this$glassStrong");
        Intrinsics.checkNotNullParameter(shape, "shape");
        // Bit 0 of `defaults` belongs to the receiver and bit 1 to radius, so an omitted radius
        // becomes 18. The final argument uses the same dark-mode black or text color as
        // floatShadow.
        float radiusValue = (defaults & 2) != 0 ? 18 : radius;
        HamsPalette palette = (HamsPalette) composer.consume(ThemeLocal.LocalPalette);
        return AppModifiers.glassSurface($this$glassStrong, palette.glassBgStrong, shape, palette.glassBorder,
                palette.glassHighlight, radiusValue, palette.isDark ? Color3.BLACK : palette.text);
    }
}
