package app.groupchat.ui;

import android.view.View;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

import java.util.Set;

import app.sync4.MessageEntity;
import app.sync4.OutboxEntity;
import app.text.IsoTimestamps;
import app.ui3.ChoiceLambda;
import app.ui3.FlagActionInvoker;

import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;

/**
 * Helpers shared by the chat screens: the view model of a screen, sets with one element added or
 * removed, and state checks.
 */
public final class ChatScreens {
    private ChatScreens() {
    }

    /**
     * The view model of the given class kept by owner (one per key), made by factory with extras
     * on first use.
     */
    public static ViewModel obtainViewModel(KClass modelClass, ViewModelStoreOwner owner, String key,
            ViewModelProvider.Factory factory, CreationExtras extras, Composer composer) {
        return ViewModelKt.viewModel(modelClass, owner, key, factory, extras, composer, 0, 0);
    }

    /** The set with element added. */
    public static Set plusElement(Set set, Object element) {
        return SetsKt.plus(set, element);
    }

    /** The set with the elements added. */
    public static Set plusElements(Set set, Iterable elements) {
        return SetsKt.plus(set, elements);
    }

    /** The set without element. */
    public static Set withoutElement(Set set, Object element) {
        return SetsKt.minus(set, element);
    }

    /** Throws IllegalStateException with message when the state is not as expected. */
    public static void checkState(String message, boolean expected) {
        if (!expected) {
            throw new IllegalStateException(message);
        }
    }

    /**
     * The message row that shows an outbox item in its conversation until the server has it: a
     * text message of the item's sender under its client id, "pending" and "local". The outbox
     * row's fields in table order: replyToId holds the format (the message's meta), threadId and
     * mediaUrl the replied sender and message.
     */
    public static MessageEntity toPendingMessage(OutboxEntity item) {
        return new MessageEntity(item.senderId, item.clientId, item.conversationId, null, item.body, "text",
                item.replyToId, IsoTimestamps.formatTimestamp(item.createdAtMs), item.createdAtMs, null, false, false,
                null, item.threadId, item.mediaUrl, null, "pending", "local");
    }

    /** A system line in a conversation, centred (app.chat2's SystemNotice; a null modifier is none). */
    public static void SystemNotice(String text, androidx.compose.ui.Modifier modifier, Composer composer, int changed) {
        app.chat2.SystemNotices.SystemNotice(text, modifier, composer, changed, 0);
    }

    /** The chat's row that loads older messages (app.chat2's LoadOlderButton). */
    public static void LoadOlderButton(boolean loading, kotlin.jvm.functions.Function0 onLoad, Composer composer, int changed) {
        app.chat2.ChatComposables.LoadOlderButton(loading, onLoad, composer, changed);
    }

    /** A QR code of text on white (LinkCodeViews.QrCode; a null modifier is none). */
    public static void QrCode(String text, androidx.compose.ui.Modifier modifier, Composer composer, int changed) {
        LinkCodeViews.QrCode(text, modifier, composer, changed);
    }

    /**
     * Keeps the screen on while on and shown: ChoiceLambda kind 0 as the DisposableEffect of the
     * view and on, which lets the screen turn off again when it leaves (restarted with the changed
     * flags first).
     */
    public static void KeepScreenOn(int changed, Composer composer, boolean on) {
        composer = composer.startRestartGroup(-1528843907);
        int dirty = (composer.changed(on) ? 4 : 2) | changed;
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            View view = (View) composer.consume(AndroidCompositionLocals_androidKt.getLocalView());
            // The effect reruns when either the view or the flag changes.
            boolean invalid = composer.changedInstance(view) | (dirty & 14) == 4;
            Object effect = composer.rememberedValue();
            if (invalid || effect == Composer.Companion.getEmpty()) {
                effect = new ChoiceLambda(view, on, 0);
                composer.updateRememberedValue(effect);
            }
            EffectsKt.DisposableEffect(view, Boolean.valueOf(on), (Function1) effect, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new FlagActionInvoker(on, changed, 0));
        }
    }

    /** A muted hint in place of a list's rows (loading, nothing found), centred (AuthScreens.LoadingIndicator). */
    public static void Hint(String text, Composer composer, int changed) {
        app.auth.ui.AuthScreens.LoadingIndicator(text, null, composer, changed & 14, 2);
    }

    /** A short status beside a row's name (a member's role in the group info sheet), in the brand colour. */
    public static void InfoText(String text, Composer composer, int changed) {
        app.theme.HamsPalette palette = (app.theme.HamsPalette) composer.consume(app.theme.ThemeLocal.LocalPalette);
        app.dispatch4.TextComponent.Text(text, null, palette.brand, 0L, null, 0L, null, 0L, 0, false, 1, 0,
                app.theme.Typography.footnote, composer, changed & 14, 0, 131066);
    }

    /** A choice's round indicator, filled when selected (restarted with the changed flags first). */
    public static void StatusIndicator(int changed, Composer composer, boolean selected) {
        app.util.AppComponentsKt.SelectionIndicator(selected, composer, changed);
    }
}
