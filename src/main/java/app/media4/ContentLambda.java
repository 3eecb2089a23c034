/*
 * Runs one of several bodies chosen by a switch on branch, using the three captured objects and
 * the two call arguments. Most cases unpack the captured objects plus the Composer and call a
 * composable again with fixed changed flags. Case 4 instead composes the home screen inline. It
 * first checks the required-update status and then the authentication state, and keeps effects and
 * callbacks in the composer's remembered slots. Case 13 takes no Composer: it gets a conversation
 * and a request action, and either stores a confirmation prompt or launches work in the view
 * model's scope.
 */
package app.media4;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.chat2.AttachmentPanelKt;
import app.chat2.WallpaperComposables;
import app.chat2.Tile;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import app.media5.ComposerUtils;
import app.media6.MediaCache2;
import androidx.compose.ui.Modifier;
import app.ui4.PlayerController;
import androidx.compose.ui.graphics.vector.ImageVector;
import app.whisper2.PublishCompose;
import app.whisper2.WhisperComposables;
import image.editor.EditorComposables;
import image.editor.TextDraft;
import app.concurrency.ConcurrencyUtils;
import app.contacts.Contact;
import app.contacts2.ContactsViewModel;
import app.home.HomeViewModel;
import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Intrinsics;
import app.media.ui.AppUtils;
import androidx.compose.runtime.State;
import app.model.SessionFlows;
import app.model.SessionStatus;
import app.navigation.AccountActions;
import app.navigation.ConversationsHostKt;
import app.push2.StateHolder;
import app.session.AuthState;
import app.session.Checking;
import app.session.SignedIn;
import app.session.SignedOut;
import app.session.Unreachable;
import app.status.RequiredUpdate;
import app.status.TextMatch;
import app.ui.LoadResult;
import app.util4.AppUtilsKt;
import app.whisper2.ActionDispatcher;
import app.whisper2.ActionRef;
import app.dialog.GroupUtils;
import app.chat.RequestAction;
import app.chat.StickerLambda;
import app.chat.sync.ConversationListUiState;
import app.chat.sync.ConversationListViewModel;
import app.chat2.DeferredAction;
import app.dispatch.Bits;
import app.story.Conversation;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.ViewModelKt;
import kotlin.Pair;
import kotlinx.coroutines.BuildersKt;


/**
 * Composable bodies and callbacks, selected by {@link #branch}. The program builds the restart
 * kinds 1 and 3 (the whisper recorder dialog and create sheet), 2 (the publish strip), 7 (an
 * attachment option tile), 8 (the wallpaper picker sheet), 11 and 12 (the contacts screen and its
 * row, AppUtilsKt.contactsScreen and contactRow), 13 (a message request's answer from the
 * requests page), 15 (the editor's text entry) and 16 (an editor action tile). The other bodies the minifier merged in are built by nothing in the program, many naming classes that exist
 * nowhere; they are not kept.
 */
public final class ContentLambda implements Function2 {
   /**
    * Picks the case in invoke. A value with no case makes invoke throw IllegalStateException.
    */
   public final int branch;
   /**
    * The three captured values change type with branch; for 13 they are the list view model, its
    * UI state and the pending-confirmation state. A value of the wrong type fails with
    * ClassCastException at its cast in invoke.
    */
   public final Object first;
   public final Object second;
   public final Object third;

   /**
    * Takes branch first and then the captured values, which are stored unchanged.
    */
   public ContentLambda(int branch, Object first, Object second, Object third) {
      this.branch = branch;
      this.first = first;
      this.second = second;
      this.third = third;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      int selected = this.branch;
      // This sentinel is what rememberedValue returns for a slot never written. Each remember step
      // below compares against it by identity, so it builds its value only on first composition.
      Object empty = Composer.Companion.getEmpty();
      Modifier.Companion companion = Modifier.Companion;
      Unit unit = Unit.INSTANCE;
      Object thirdArg = this.third;
      Object secondArg = this.second;
      Object firstArg = this.first;
      // For composable cases p1 is the Composer and p2 the boxed changed mask; for case 13 they
      // are a Conversation and a RequestAction.
      switch(selected) {
      case 1: {
         Function3 content = (Function3)firstArg;
         Function0 onDismiss = (Function0)secondArg;
         PlayerController controller = (PlayerController)thirdArg;
         Composer composer = (Composer)p1;
         ((Integer)p2).getClass();
         // The changed mask from p2 is only cast and null-checked above and is not passed on. The
         // callee gets updateChangedFlags(1) instead, so its skip logic sees a fixed value rather
         // than the caller's bits.
         WhisperComposables.showRecorderDialog(content, onDismiss, controller, composer, ComposerUtils.updateChangedFlags(1));
         return unit;
      }
      case 2: {
         PublishCompose model = (PublishCompose)firstArg;
         MediaCache2 cache = (MediaCache2)secondArg;
         Function1 onPublish = (Function1)thirdArg;
         Composer composer = (Composer)p1;
         ((Integer)p2).getClass();
         // This case works the same way as case 1: p2 is only null-checked, and the fixed flags go
         // to publishStrip.
         WhisperComposables.publishStrip(model, cache, onPublish, composer, ComposerUtils.updateChangedFlags(1));
         return unit;
      }
      case 3: {
         Function1 onCreate = (Function1)firstArg;
         Function0 onDismiss = (Function0)secondArg;
         Function0 onCancel = (Function0)thirdArg;
         Composer composer = (Composer)p1;
         ((Integer)p2).getClass();
         WhisperComposables.WhisperCreateSheet(onCreate, onDismiss, onCancel, composer, ComposerUtils.updateChangedFlags(1));
         return unit;
      }
      case 4: {
         HomeViewModel viewModel = (HomeViewModel)firstArg;
         SessionFlows linkPreviews = viewModel.linkPreviews;
         State statusState = (State)secondArg;
         State authState = (State)thirdArg;
         Composer composer = (Composer)p1;
         int changed = (Integer)p2;
         // The body skips only when the low two bits of changed equal 2. For example, changed = 2
         // gives (2 & 3) != 2 false, which allows skipToGroupEnd, while changed = 0 or 1 runs the
         // body.
         if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            TextMatch status = (TextMatch)statusState.getValue();
            RequiredUpdate requiredUpdate;
            // Any other status, including null, leaves requiredUpdate null and moves on to the
            // authentication path.
            if (status instanceof RequiredUpdate) {
               requiredUpdate = (RequiredUpdate)status;
            } else {
               requiredUpdate = null;
            }

            if (requiredUpdate != null) {
               // Each branch opens its group with its own key. This keeps the composer from
               // matching one branch's remembered slots against another's when the state switches
               // between them.
               composer.startReplaceableGroup(-1682542203);
               Object effect = composer.rememberedValue();
               if (effect == empty) {
                  // This LoadResult is created once and then reused from the slot on every
                  // recomposition. The effect is launched with Unit as its key, which never
                  // changes.
                  effect = new LoadResult(2, null, 2);
                  composer.updateRememberedValue(effect);
               }

               ComposerUtils.launchedEffect(unit, composer, (Function2)effect);
               ConcurrencyUtils.showRequiredUpdate(requiredUpdate, composer, 0);
               composer.endReplaceGroup();
            } else {
               composer.startReplaceableGroup(-1682374679);
               AuthState auth = (AuthState)authState.getValue();
               // Checking emits an empty group and shows nothing. The group is still opened and
               // closed so the structure matches the other branches.
               if (Intrinsics.areEqual(auth, Checking.INSTANCE)) {
                  composer.startReplaceableGroup(-54266477);
                  composer.endReplaceGroup();
               } else if (auth instanceof SignedOut) {
                  composer.startReplaceableGroup(-1682208178);
                  Object effect = composer.rememberedValue();
                  if (effect == empty) {
                     effect = new LoadResult(2, null, 3);
                     composer.updateRememberedValue(effect);
                  }

                  ComposerUtils.launchedEffect(unit, composer, (Function2)effect);
                  SessionStatus reason = ((SignedOut)auth).reason;
                  // This movable group is keyed by the sign-out reason, so a different reason
                  // counts as new content. It is closed together with the outer group by the two
                  // endReplaceGroup calls below.
                  composer.startMovableGroup(-54258501, reason);
                  AppUtilsKt.authGate(reason, linkPreviews, null, composer, 0);
                  composer.endReplaceGroup();
                  composer.endReplaceGroup();
               } else if (auth instanceof Unreachable) {
                  composer.startReplaceableGroup(-1681879609);
                  Object effect = composer.rememberedValue();
                  if (effect == empty) {
                     effect = new LoadResult(2, null, 4);
                     composer.updateRememberedValue(effect);
                  }

                  ComposerUtils.launchedEffect(unit, composer, (Function2)effect);
                  String message = ((Unreachable)auth).message;
                  // Each composer.changed and rememberedValue pair reads the next slot in order.
                  // Adding, removing or reordering these steps shifts which slot every later
                  // callback reads. A callback is rebuilt only on first composition or when a
                  // different viewModel instance is passed.
                  boolean retryChanged = composer.changed(viewModel);
                  Object retry = composer.rememberedValue();
                  if (retryChanged || retry == empty) {
                     ActionDispatcher action = new ActionDispatcher(0, viewModel, HomeViewModel.class, "retry", "retry()V", 0, 0, 4);
                     composer.updateRememberedValue(action);
                     retry = action;
                  }

                  // The remembered object is an ActionDispatcher for retry, used here as a
                  // no-argument callback.
                  Function0 onRetry = (Function0)((FunctionBase)retry);
                  boolean logoutChanged = composer.changed(viewModel);
                  Object logout = composer.rememberedValue();
                  if (logoutChanged || logout == empty) {
                     ActionDispatcher action = new ActionDispatcher(0, viewModel, HomeViewModel.class, "logout", "logout()V", 0, 0, 5);
                     composer.updateRememberedValue(action);
                     logout = action;
                  }

                  GroupUtils.AuthErrorContent(message, onRetry, (Function0)((FunctionBase)logout), composer, 0);
                  composer.endReplaceGroup();
               } else {
                  // Only the four handled AuthState kinds get this far. Any other value throws
                  // through noBranchMatched.
                  if (!(auth instanceof SignedIn)) {
                     throw ComposerUtils.noBranchMatched(-54270151, composer, false);
                  }

                  composer.startReplaceableGroup(-1685681325);
                  String userId = ((SignedIn)auth).account.userId;
                  // Keying by userId means a different signed-in account gets a new group. Every
                  // value remembered below, hasTicket included, is then computed again for that
                  // user.
                  composer.startMovableGroup(-54246570, userId);
                  app.dialog.HomeNotifications.NotificationPermissionRequest(viewModel, composer, 0);
                  // hasTicket is computed once per group. Later changes to setupTicket do not
                  // change showSetup until the group is recreated, for example by a new userId.
                  Object hasTicket = composer.rememberedValue();
                  if (hasTicket == empty) {
                     Intrinsics.checkNotNullParameter(userId, "userId");
                     // This is true when setupTicket holds an entry for the user, and then
                     // ConversationsHost is told to show setup.
                     hasTicket = viewModel.setupTicket.getForUser(userId) != null;
                     composer.updateRememberedValue(hasTicket);
                  }

                  boolean showSetup = (Boolean)hasTicket;
                  StateHolder router = viewModel.router;
                  boolean logoutChanged = composer.changed(viewModel);
                  Object logout = composer.rememberedValue();
                  if (logoutChanged || logout == empty) {
                     ActionDispatcher action = new ActionDispatcher(0, viewModel, HomeViewModel.class, "logout", "logout()V", 0, 0, 6);
                     composer.updateRememberedValue(action);
                     logout = action;
                  }

                  Function0 onLogout = (Function0)((FunctionBase)logout);
                  boolean clearChanged = composer.changed(viewModel);
                  Object clearHistory = composer.rememberedValue();
                  if (clearChanged || clearHistory == empty) {
                     ActionDispatcher action = new ActionDispatcher(0, viewModel, HomeViewModel.class, "clearHistory", "clearHistory()V", 0, 0, 7);
                     composer.updateRememberedValue(action);
                     clearHistory = action;
                  }

                  Function0 onClearHistory = (Function0)((FunctionBase)clearHistory);
                  boolean wipeChanged = composer.changed(viewModel);
                  Object logoutAndWipe = composer.rememberedValue();
                  if (wipeChanged || logoutAndWipe == empty) {
                     ActionDispatcher action = new ActionDispatcher(0, viewModel, HomeViewModel.class, "logoutAndWipe", "logoutAndWipe()V", 0, 0, 8);
                     composer.updateRememberedValue(action);
                     logoutAndWipe = action;
                  }

                  Function0 onLogoutAndWipe = (Function0)((FunctionBase)logoutAndWipe);
                  boolean unsentChanged = composer.changed(viewModel);
                  Object unsentCount = composer.rememberedValue();
                  if (unsentChanged || unsentCount == empty) {
                     // Unlike the no-argument dispatchers above, this ActionRef has arity 1. It
                     // wraps the suspending unsentCount, whose compiled form takes a Continuation.
                     ActionRef action = new ActionRef(1, viewModel, HomeViewModel.class, "unsentCount", "unsentCount(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 0, 7);
                     composer.updateRememberedValue(action);
                     unsentCount = action;
                  }

                  Function1 onUnsentCount = (Function1)((FunctionBase)unsentCount);
                  // The four remembered callbacks are bundled into one AccountActions object,
                  // together with the router and the setup flag.
                  ConversationsHostKt.ConversationsHost(router, new AccountActions(onLogout, onClearHistory, onLogoutAndWipe, onUnsentCount), null, showSetup, composer, 3072);
                  AppUtilsKt.linksEffect(linkPreviews, composer, 0);
                  AppUtils.NoticesSection(userId, composer, 0);
                  // This closes the movable userId group and then the SignedIn group, in that
                  // order.
                  composer.endReplaceGroup();
                  composer.endReplaceGroup();
               }

               // This closes the authentication-path group opened before the state was read,
               // whichever inner branch ran.
               composer.endReplaceGroup();
            }
         } else {
            // Nothing is emitted here. The composer keeps the earlier output of this whole group.
            composer.skipToGroupEnd();
         }

         return unit;
      }
      case 7: {
         Tile tile = (Tile)firstArg;
         LayoutWeightElement weight = (LayoutWeightElement)secondArg;
         Function0 onClick = (Function0)thirdArg;
         Composer composer = (Composer)p1;
         ((Integer)p2).getClass();
         // This case works like case 1: the tile, weight and click handler are passed as captured,
         // with fixed flags.
         AttachmentPanelKt.AttachOption(tile, weight, onClick, composer, ComposerUtils.updateChangedFlags(1));
         return unit;
      }
      case 8: {
         String title = (String)firstArg;
         String subtitle = (String)secondArg;
         Function0 onDismiss = (Function0)thirdArg;
         Composer composer = (Composer)p1;
         ((Integer)p2).getClass();
         // PickerDialog gets the fixed flag value 385 instead of 1. The caller's mask is still
         // ignored.
         WallpaperComposables.PickerDialog(title, subtitle, onDismiss, composer, ComposerUtils.updateChangedFlags(385));
         return unit;
      }
      case 11: {
         Function0 onBack = (Function0)firstArg;
         Function1 onOpen = (Function1)secondArg;
         ContactsViewModel contactsViewModel = (ContactsViewModel)thirdArg;
         Composer composer = (Composer)p1;
         ((Integer)p2).getClass();
         // The contacts screen gets its back and open callbacks and its view model exactly as
         // captured.
         AppUtilsKt.contactsScreen(onBack, onOpen, contactsViewModel, composer, ComposerUtils.updateChangedFlags(1));
         return unit;
      }
      case 12: {
         Contact contact = (Contact)firstArg;
         Function0 onClick = (Function0)secondArg;
         Function0 onLongClick = (Function0)thirdArg;
         Composer composer = (Composer)p1;
         ((Integer)p2).getClass();
         AppUtilsKt.contactRow(contact, onClick, onLongClick, composer, ComposerUtils.updateChangedFlags(1));
         return unit;
      }
      case 15: {
         TextDraft draft = (TextDraft)firstArg;
         Function1 onChange = (Function1)secondArg;
         Function0 onDone = (Function0)thirdArg;
         Composer composer = (Composer)p1;
         ((Integer)p2).getClass();
         // The editor text overlay gets the draft and its two callbacks as captured.
         EditorComposables.TextEntryOverlay(draft, onChange, onDone, composer, ComposerUtils.updateChangedFlags(1));
         return unit;
      }
      case 13: {
         ConversationListViewModel listViewModel = (ConversationListViewModel)firstArg;
         // The captured UI state is cast as MutableState but only read. Its current value supplies
         // the display name for the prompt.
         State uiState = (MutableState)secondArg;
         MutableState pendingConfirm = (MutableState)thirdArg;
         Conversation conversation = (Conversation)p1;
         RequestAction action = (RequestAction)p2;
         // A null conversation or action fails here, with the parameter names c and a in the
         // error.
         Intrinsics.checkNotNullParameter(conversation, "c");
         Intrinsics.checkNotNullParameter(action, "a");
         // Only BLOCK waits for a confirmation. Every other action starts at once in the view
         // model's scope below.
         if (action == RequestAction.BLOCK) {
            // The prompt is a fixed text, then the conversation's display name from the current UI
            // state, then a question mark.
            String prompt = Bits.concat("رفض الطلب وحظر ", ((ConversationListUiState)uiState.getValue()).displayName(conversation), "؟");
            DeferredAction confirm = new DeferredAction(10, listViewModel, conversation, action);
            // This only stores the prompt and a DeferredAction holding the view model,
            // conversation and action. Nothing runs until something reads pendingConfirm.
            pendingConfirm.setValue(new Pair(prompt, confirm));
         } else {
            // The work is launched in viewModelScope, so it is tied to the view model's life
            // rather than to the composition.
            BuildersKt.launch(ViewModelKt.getViewModelScope(listViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (Function2) new StickerLambda(listViewModel, conversation, action, null, 14));
         }

         return unit;
      }
      case 16: {
         ImageVector icon = (ImageVector)firstArg;
         String label = (String)secondArg;
         Function0 onClick = (Function0)thirdArg;
         Composer composer = (Composer)p1;
         ((Integer)p2).getClass();
         // ActionTile gets the fixed flag value 55. The icon, label and click handler are passed
         // as captured.
         EditorComposables.ActionTile(icon, label, onClick, composer, ComposerUtils.updateChangedFlags(55));
         return unit;
      }
      default:
         // Only the restart kinds above are built in the program (see the class comment).
         throw new IllegalStateException("ContentLambda branch " + selected + " is not built");
      }
   }

   /**
    * flags is accepted but not stored. Branch comes last here, unlike the other constructor.
    */
   public ContentLambda(Object first, Object second, Object third, int flags, int branch) {
      this.branch = branch;
      this.first = first;
      this.second = second;
      this.third = third;
   }
}
