// More of app.ui4.ActionLambda (a piece: move it back into ActionLambda.invoke's switch once its
// names stand, then delete this file). No file builds ids 5, 18, 19, 24, 26, 28: the program builds ids 0, 6, 7,
// 16 (the splash screen's reveal), 17, 20, 21, 22 (a message's reply from the chat list), 23 (the chat header's call buttons), 25 and 27 only (id 28's constructor is called by no
// file), and names these ids need (the minified b2, d2, k1, mh, og, ch, qi classes,
// app.ui.ActionLambda3, DisposableEffectResult2, app.whisper2.WhisperViewModel) exist nowhere.
// Kept verbatim; id, first, second and third are the lambda's fields. The class around it is only
// a frame that keeps this file parseable.
package app.ui4;

import android.app.RemoteAction;
import android.content.Context;
import android.graphics.BitmapShader;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.textclassifier.TextClassification;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.animation.core.Animatable;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.draw.CacheDrawScope;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.graphics.AndroidImageBitmap_androidKt;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.BrushKt;
import androidx.compose.ui.graphics.Canvas;
import androidx.compose.ui.graphics.CanvasKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.ShaderBrush;
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.navigation.NavBackStackEntry;
import app.layout.Layouts;
import graphics.Brushes;
import graphics.Color2;
import graphics.Color3;
import graphics.Draw;
import java.io.File;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import app.call2.AccountKind;
import app.call2.AudioRoute;
import app.call2.CallManager;
import app.call2.CallManager2;
import app.call2.CallPeer;
import app.call2.CallSession;
import app.call2.CallUiState;
import app.chat2.ChatUiState;
import app.chat2.ChatViewModel;
import app.chat2.ErrorFormatter;
import app.chat2.SwitchLambda;
import app.chat2.Wallpaper;
import app.chat2.WallpaperComposables;
import app.contacts.ContactSection;
import app.contacts2.ContactsUiState;
import app.contacts2.ContactsViewModel;
import app.dialog.LinearGradientBrush;
import app.dialog.ScopeHolder;
import app.dialog.StateHolder;
import app.dialog.TextHistory;
import app.media3.ZoomState;
import app.media4.TrimOutput;
import app.navigation.NavCallbacks;
import app.profile.DrawBehindLambda;
import app.register.ComposeScreenLambda;
import app.render.ByteSlice;
import app.search.PersonListLambda;
import app.settings.CreditsContent;
import app.splash.AnimationState;
import app.splash.LogoLayout;
import app.splash.SplashScreen;
import app.story.Message;
import app.theme.ColorPalettes;
import app.theme.HamsPalette;
import app.ui.ActionLambda3;
import app.ui.DisposableEffectResult2;
import app.ui2.DispatchTask;
import app.ui2.IndexedListAccessor;
import app.ui2.MultiFunction;
import app.ui2.OpenAppealAction;
import app.whisper.WhisperKind;
import app.whisper2.ContentType;
import app.whisper2.Glow;
import app.whisper2.WhisperTone;
import app.whisper2.WhisperViewModel;
import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * A one-argument lambda that runs one of several behaviours chosen by id; the three Object slots
 * hold the values it captured, and each case casts them to its own types, so a slot's meaning
 * changes from case to case.
 */
final class ActionLambdaPiece {
    /**
     * Selects the case in invoke; an id with no case falls to the default and just returns Unit.
     */
    int id;
    Object first;
    Object third;
    Object second;

    /**
     * The UI state is stored in third, as case 28 reads it.
     */
    ActionLambdaPiece(MutableState uiState, ContactsViewModel viewModel, Function1 onOpen) {
        // An instance built here always runs case 28; the view model goes to first and the open
        // callback to second, matching the casts in that case.
        this.id = 28;
        this.third = uiState;
        this.first = viewModel;
        this.second = onOpen;
    }

    /**
     * The argument depends on the case (a menu item builder, a text value, a kind, a lazy list
     * scope or an effect scope); every case returns Unit except 26, which returns an effect
     * result.
     */
    public final Object invoke(Object obj) {
        switch (this.id) {
            case 5:
                b2.c_2 actionList = (b2.c_2) this.first;
                Context context = (Context) this.second;
                b2.g_2 actionMenu = (b2.g_2) this.third;
                k1.h_2 items = (k1.h_2) obj;
                Object entries = actionList.a;
                // The count is taken once through Collection and the entries are then read by
                // index through List, so entries must be a List.
                int itemCount = ((Collection) entries).size();
                // Looping by index adds the menu rows in the same order as the entries.
                for (int i = 0; i < itemCount; i++) {
                    b2.b_2 item = (b2.b_2) ((List) entries).get(i);
                    // Entries are handled by their type; an entry of none of the three checked
                    // types adds nothing.
                    if (item instanceof b2.d_2) {
                        b2.d_2 action = (b2.d_2) item;
                        // An action with c == 0 gets no icon.
                        k1.h_2.b(items, new d2.k_2(0, action), action.c == 0 ? null : new ComposableLambdaImpl(-1930700965, true, new d2.l_2(0, action)), new DispatchTask(13, action, actionMenu), 6);
                    } else if (item instanceof b2.h_2) {
                        // TextClassification.getActions() exists only from API 28. Below that
                        // level, and when context is null, classification items are skipped.
                        if (Build.VERSION.SDK_INT >= 28) {
                            b2.h_2 classificationAction = (b2.h_2) item;
                            if (context != null) {
                                int actionIndex = classificationAction.c;
                                TextClassification textClassification = classificationAction.b;
                                // A negative index uses the classification's own label and icon.
                                // Otherwise that index must be valid for getActions(), or List.get
                                // throws.
                                if (actionIndex < 0) {
                                    d2.k_2 label = new d2.k_2(1, textClassification);
                                    // When the classification has no icon, the row is added
                                    // without one.
                                    Drawable icon = textClassification.getIcon();
                                    k1.h_2.b(items, label, icon != null ? new ComposableLambdaImpl(-1123224187, true, new d2.l_2(1, icon)) : null, new DispatchTask(14, context, textClassification), 6);
                                } else {
                                    RemoteAction remoteAction = (RemoteAction) textClassification.getActions().get(actionIndex);
                                    // The first action always shows its icon; the others show one
                                    // only when shouldShowIcon() is true.
                                    boolean isPrimary = actionIndex == 0;
                                    // The third argument here is an OpenAppealAction over the
                                    // remote action, where the negative-index branch passes a
                                    // DispatchTask over the context and classification.
                                    k1.h_2.b(items, new d2.k_2(2, remoteAction), (isPrimary || remoteAction.shouldShowIcon()) ? new ComposableLambdaImpl(-1261173016, true, new d2.l_2(2, remoteAction)) : null, new OpenAppealAction(10, remoteAction), 6);
                                }
                            }
                        }
                    } else if (item instanceof b2.f_2) {
                        // This type adds one fixed value straight to items.a instead of going
                        // through the call the other types use with a label and an icon.
                        items.a.add(k1.b_2.a);
                    }
                }
                return Unit.INSTANCE;
            case 18:
                String charLimitWarning = (String) this.first;
                TextHistory stateHolder = (TextHistory) this.second;
                Function1 onCommit = (Function1) this.third;
                TextFieldValue next = (TextFieldValue) obj;
                // The text value must be non-null; checkNotNullParameter throws otherwise, naming
                // next.
                Intrinsics.checkNotNullParameter(next, "next");
                AnnotatedString textContent = next.getAnnotatedString();
                // An edit over 280 characters is still committed if it is no longer than
                // charLimitWarning. For example, a 300-character warning string allows up to 300.
                // Anything longer is dropped without a commit.
                if (textContent.getText().length() <= 280 || textContent.getText().length() <= charLimitWarning.length()) {
                    // onCommit is handed to the history together with the accepted value rather
                    // than called here.
                    stateHolder.commit(next, onCommit);
                }
                return Unit.INSTANCE;
            case 19:
                WhisperViewModel vm = (WhisperViewModel) this.first;
                ManagedActivityResultLauncher notif = (ManagedActivityResultLauncher) this.second;
                ManagedActivityResultLauncher rec = (ManagedActivityResultLauncher) this.third;
                WhisperKind k = (WhisperKind) obj;
                Intrinsics.checkNotNullParameter(k, "k");
                // The enum ordinal is mapped through a lookup table to cases 1 to 4; a value the
                // table does not map lands in the default and throws.
                switch (og.g2_2.$SwitchMap$ef$u_2[k.ordinal()]) {
                    case 1:
                        // The first two kinds only switch the content type and leave input
                        // running.
                        vm.selectContentType(ContentType.TEXT);
                        break;
                    case 2:
                        vm.selectContentType(ContentType.RECORD);
                        break;
                    case 3:
                        // The other two kinds clear the content type and stop input first, so
                        // input has ended before the activity result request starts.
                        vm.selectContentType(null);
                        vm.stopInput();
                        // Kind 3 launches through notif and kind 4 through rec, each with its own
                        // fixed argument.
                        notif.launch(uf.v_2.N(g.d_2.a));
                        break;
                    case 4:
                        vm.selectContentType(null);
                        vm.stopInput();
                        rec.launch(uf.v_2.N(g.e_2.a));
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                return Unit.INSTANCE;
            case 24:
                List conversationList = (List) this.first;
                Function1 onOpen = (Function1) this.second;
                HamsPalette palette = (HamsPalette) this.third;
                // Here the argument is the LazyColumn receiver; rows are added to it, not
                // returned.
                LazyListScope lazyColumn = (LazyListScope) obj;
                Intrinsics.checkNotNullParameter(lazyColumn, "$this$LazyColumn");
                // One row per conversation: the count is the list size and the three helpers all
                // capture the same list, so they index it in step; the row content also gets
                // onOpen and the palette.
                lazyColumn.q(conversationList.size(), new MultiFunction(18, new app.call3.ActionLambda(11), conversationList), new IndexedListAccessor(conversationList, 12), new ComposableLambdaImpl(802480018, true, new PersonListLambda(conversationList, onOpen, palette, 1)));
                return Unit.INSTANCE;
            case 26:
                ScopeHolder scopeHolder = (ScopeHolder) this.first;
                MutableState showMediaPicker2 = (MutableState) this.third;
                // The effect scope is only checked for null; nothing else in it is used.
                Intrinsics.checkNotNullParameter((DisposableEffectScope) obj, "$this$DisposableEffect");
                // The registered composable captures showMediaPicker2, so it reads that state each
                // time it is drawn.
                ComposableLambda composableLambda = new ComposableLambdaImpl(-708276081, true, new CreditsContent(showMediaPicker2, 1));
                Object key = this.second;
                Intrinsics.checkNotNullParameter(key, "key");
                SnapshotStateList syncList = scopeHolder.contents;
                ch.m_2.M0(syncList, new qi.x0_2(4, key));
                // The key and its composable are appended as a Pair to the end of the holder's
                // shared list, so entries keep the order in which the effects ran.
                syncList.add(new Pair(key, composableLambda));
                // The returned result captures the same holder and key that were used to add the
                // entry above.
                return new DisposableEffectResult2(14, scopeHolder, key);
            case 28:
                // The state is read again at each use below, so the error row and the sections
                // each come from the state's value at that read.
                State contactsState = (MutableState) this.third;
                ContactsViewModel vm2 = (ContactsViewModel) this.first;
                Function1 onOpen2 = (Function1) this.second;
                LazyListScope lazyColumn2 = (LazyListScope) obj;
                Intrinsics.checkNotNullParameter(lazyColumn2, "$this$LazyColumn");
                String loadError = ((ContactsUiState) contactsState.getValue()).error;
                // The error row, keyed error, comes first and only when the state carries an error
                // message; a null error adds no row.
                if (loadError != null) {
                    lazyColumn2.item("error", null, (Function3) new ComposableLambdaImpl(1835432174, true, new ComposeScreenLambda(23, loadError, vm2)));
                }
                // Sections keep their order from the state; each adds a header row and then its
                // contacts.
                for (ContactSection section : (List<ContactSection>) ((ContactsUiState) contactsState.getValue()).sections) {
                    // Lazy list keys must be unique, so section letters must differ: a letter A
                    // gives the key letter_A, and two A sections would reuse it.
                    lazyColumn2.item("letter_".concat(section.letter), null, (Function3) new ComposableLambdaImpl(477779692, true, new ci.k_2(16, section)));
                    List contacts = section.contacts;
                    // Unlike case 24, the row content here gets the view model instead of a
                    // palette.
                    lazyColumn2.q(contacts.size(), new MultiFunction(21, new ActionLambda3(13), contacts), new IndexedListAccessor(contacts, 15), new ComposableLambdaImpl(802480018, true, new PersonListLambda(contacts, onOpen2, vm2, 2)));
                }
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
