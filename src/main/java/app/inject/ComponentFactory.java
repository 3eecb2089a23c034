/*
 * Builds a new view model each time get() is called, choosing which one from the index fixed at
 * construction. Every constructor argument comes from the shared AppComponent, and some view
 * models also take the holder's SavedStateHandle. AppComponent2 creates one factory for each index
 * from 0 to 28 and files it under the class name of the view model its case builds. Most arguments
 * are provider results cast to the type each constructor expects; the rest come from component
 * methods such as getManagerAlt(), getController(), getCoordinator(), getRegistrar() and the
 * createStore calls.
 */
package app.inject;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import app.auth.AuthViewModel;
import app.call2.CallManager2;
import app.call3.CallsViewModel;
import app.call3.UiStateViewModel;
import app.chat.ContactNameRepository;
import app.chat.MessageRepository;
import app.chat.MessagingState;
import app.chat.SyncRepository;
import app.chat.sync.ConversationListViewModel;
import app.chat2.ChatMediaViewModel;
import app.chat2.ChatViewModel;
import app.contacts.ClientHolder;
import app.contacts.ContactsStore;
import app.contacts2.ContactsViewModel;
import delivery.DeliveryLedger;
import app.home.HomeViewModel;
import app.inbox.InboxRepository;
import app.inbox.OutboxService;
import app.inventory.InventoryViewModel;
import app.media6.AttachmentPreparer;
import app.media6.MediaCache2;
import app.media6.MediaQueue;
import app.model.AccountService;
import app.model.AppContext;
import app.model.SessionCache;
import app.model.SessionFlows;
import app.network.AppApi;
import app.network.ErrorMapper;
import app.network.UploadApi;
import app.push.NotificationHelper;
import app.chat.prefs.ProcessorTask;
import app.chat.prefs.ThemePreferences;
import app.privacy.PrivacyViewModel;
import app.profile.ProfileViewModel;
import app.push2.StateHolder;
import app.sse.ChannelHolder;
import app.sse.SseSession;
import app.register.AddEmailViewModel;
import app.register.AppealViewModel;
import app.register.CallViewModel;
import app.register.CodeEntryViewModel;
import app.register.ForgotViewModel;
import app.register.ResetViewModel;
import app.register.TicketViewModel;
import app.search.SearchViewModel;
import app.session.AccountStore;
import app.session.SessionManager;
import app.settings.SessionsViewModel;
import app.settings.SettingsViewModel;
import app.status.AppStatusRepository;
import app.sync.FlowSources;
import app.sync3.GroupSync;
import app.sync4.DelegatingChatDao;
import app.sync4.SessionRepository;
import app.sync4.SnapshotCache;
import app.ui2.GroupViewModel;
import app.ui2.GroupsViewModel;
import app.ui3.QrViewModel;
import app.ui4.ConversationViewModel;
import app.ui4.ConversationViewModel2;
import app.account2.AccountRepository;
import app.whisper.MessageOutbox;
import app.whisper.PhotoUploader;
import app.whisper2.MediaPickerViewModel;

import kotlinx.coroutines.CoroutineScope;

import app.di.ScopedBinding;

import gallery.GalleryViewModel;

import image.editor.EditorViewModel;

import link.ChunkedTransfer;
import link.LinkManager;

import result.ChatRepository;
import kotlin.jvm.internal.Intrinsics;

/**
 * Creates the view model selected by {@code index}.
 */
public final class ComponentFactory implements ScopedBinding {
  /**
   * Source of every dependency; one AppComponent2 passes the same instance to all of its
   * factories.
   */
  public final AppComponent component;

  /**
   * Read only for owner, in the cases whose view model takes a SavedStateHandle.
   */
  public final AppComponent2 holder;

  /**
   * Fixed for the factory's lifetime. A value outside 0 to 28 is accepted here but makes every
   * get() throw.
   */
  public final int index;

  public ComponentFactory( AppComponent component,  AppComponent2 holder,  int index) {
    this.component = component;
    this.holder = holder;
    this.index = index;
  }

  /**
   * Nothing is cached, because every case uses new. Repeated calls on one factory give distinct
   * view models. Java evaluates arguments left to right, so the provider get() calls run in the
   * order written. A provider that returns the wrong type fails with a ClassCastException only
   * when that view model is built.
   */
  @Override
  public final Object get() {
    AppComponent2 holder = this.holder;
    AppComponent component = this.component;
    int index = this.index;
    switch (index) {
      case 0: // app.home.HomeViewModel
      // createStoreA() and createStoreD() are component method calls, not provider fields. The
      // setHolder provider's result is cast to MediaCache2, as in cases 15, 17, 24 and 28.
      return new HomeViewModel((SessionManager) component.managerProvider.get(), (StateHolder) component.stateHolderProvider.get(), component.getRegistrar(), (AccountStore) component.accountManagerProvider.get(), (InboxRepository) component.inboxRepositoryProvider.get(), component.createStoreA(), component.createStoreD(), (CallManager2) component.callManagerProvider.get(), (ThemePreferences) component.themePreferencesProvider.get(), (SessionFlows) component.sessionFlowsProvider.get(), (SessionCache) component.sessionCacheProvider.get(), (AppStatusRepository) component.appStatusRepositoryProvider.get(), (MediaCache2) component.setHolder.get());

      case 1: // app.register.AppealViewModel
      // supportRepositoryProvider's result is cast to result.StateHolder, not the imported
      // app.push2.StateHolder that case 0 uses; case 14 makes the same cast.
      return new AppealViewModel((result.StateHolder) component.supportRepositoryProvider.get(), (ChatRepository) component.chatRepositoryProvider.get());

      case 2: // app.call3.UiStateViewModel
      return new UiStateViewModel((CallManager2) component.callManagerProvider.get(), (ContactNameRepository) component.contactNameRepositoryProvider.get());

      case 3: // app.call3.CallsViewModel
      return new CallsViewModel((CallManager2) component.callManagerProvider.get(), (InboxRepository) component.inboxRepositoryProvider.get(), (ContactNameRepository) component.contactNameRepositoryProvider.get(), (SessionManager) component.managerProvider.get(), (SnapshotCache) component.snapshotCacheProvider.get(), component.getController());

      case 4: { // app.chat2.ChatMediaViewModel
      // The braces scope this case's locals, so names such as owner can be declared again in case
      // 6.
      SavedStateHandle owner = holder.owner;
      Context context = component.applicationContextModule.U;
      MediaQueue mediaQueue = (MediaQueue) component.mediaProvider.get();
      AttachmentPreparer attachmentPreparer = (AttachmentPreparer) component.attachmentPreparerProvider.get();
      SessionRepository storage = (SessionRepository) component.storage.get();
      // Throws before the view model is built if the storage provider returned null. The value is
      // then wrapped in a new DelegatingChatDao, so each ChatMediaViewModel gets its own wrapper.
      Intrinsics.checkNotNullParameter(storage, "storage");
      return new ChatMediaViewModel(owner, context, mediaQueue, attachmentPreparer, new DelegatingChatDao(storage), component.getManagerAlt(), (MessageRepository) component.messageRepositoryProvider.get(), (UploadApi) component.uploadApiProvider.get(), (ErrorMapper) component.errorMapperProvider.get());
      }

      case 5: // app.chat2.ChatViewModel
      // getController() supplies the SseSession argument here, as it does in cases 3, 7 and 28.
      return new ChatViewModel(holder.owner, (OutboxService) component.outboxServiceProvider.get(), (InboxRepository) component.inboxRepositoryProvider.get(), component.getManagerAlt(), component.getController(), (ChannelHolder) component.channelHolderProvider.get(), component.getCoordinator(), (MessageRepository) component.messageRepositoryProvider.get(), (SyncRepository) component.syncRepositoryProvider.get(), (MessagingState) component.messagingStateProvider.get(), (ContactNameRepository) component.contactNameRepositoryProvider.get(), (GroupSync) component.groupSyncProvider.get());

      case 6: { // app.contacts2.ContactsViewModel
      ClientHolder clientHolder = (ClientHolder) component.clientHolderProvider.get();
      SavedStateHandle owner = holder.owner;
      SessionManager sessionManager = component.getManagerAlt();
      SnapshotCache store = (SnapshotCache) component.snapshotCacheProvider.get();
      // The SnapshotCache is null-checked and wrapped in a new ContactsStore. Cases 3, 12, 18, 24,
      // 26 and 28 instead pass the same provider's result directly.
      Intrinsics.checkNotNullParameter(store, "store");
      return new ContactsViewModel(clientHolder, owner, sessionManager, new ContactsStore(store));
      }

      case 7: { // app.chat.sync.ConversationListViewModel
      InboxRepository inboxRepository = (InboxRepository) component.inboxRepositoryProvider.get();
      SseSession controller = component.getController();
      FlowSources flowSources = (FlowSources) component.flowSourcesProvider.get();
      MessageRepository messageRepository = (MessageRepository) component.messageRepositoryProvider.get();
      ContactNameRepository contactNameRepository = (ContactNameRepository) component.contactNameRepositoryProvider.get();
      MessagingState messagingState = (MessagingState) component.messagingStateProvider.get();
      DeliveryLedger health = (DeliveryLedger) component.deliveryLedgerProvider.get();
      // The DeliveryLedger is null-checked but passed unwrapped. Case 24 passes the same
      // provider's result with no check.
      Intrinsics.checkNotNullParameter(health, "health");
      return new ConversationListViewModel(inboxRepository, controller, flowSources, messageRepository, contactNameRepository, messagingState, health);
      }

      case 8: // image.editor.EditorViewModel
      // Takes no provider results, only the context field and the holder's saved state handle.
      return new EditorViewModel(component.applicationContextModule.U, holder.owner);

      case 9: // app.register.ForgotViewModel
      return new ForgotViewModel((AccountService) component.accountServiceProvider.get());

      case 10: // gallery.GalleryViewModel
      return new GalleryViewModel(holder.owner, (OutboxService) component.outboxServiceProvider.get(), (InboxRepository) component.inboxRepositoryProvider.get(), (GroupSync) component.groupSyncProvider.get(), component.createStoreB(), (ContactNameRepository) component.contactNameRepositoryProvider.get(), component.getManagerAlt());

      case 11: // app.ui2.GroupViewModel
      return new GroupViewModel(holder.owner, (GroupSync) component.groupSyncProvider.get(), (ClientHolder) component.clientHolderProvider.get(), (MessageRepository) component.messageRepositoryProvider.get());

      case 12: // app.ui2.GroupsViewModel
      return new GroupsViewModel((GroupSync) component.groupSyncProvider.get(), component.getManagerAlt(), (SnapshotCache) component.snapshotCacheProvider.get());

      case 13: // app.ui3.QrViewModel
      // The only case that takes a CoroutineScope, from scopeProvider.
      return new QrViewModel((LinkManager) component.linkManagerProvider.get(), (ChunkedTransfer) component.chunkedTransferProvider.get(), (CoroutineScope) component.scopeProvider.get());

      case 14: // app.register.TicketViewModel
      return new TicketViewModel((SessionManager) component.managerProvider.get(), (AppContext) component.appContextProvider.get(), (result.StateHolder) component.supportRepositoryProvider.get());

      case 15: // app.ui4.ConversationViewModel
      // Cases 15 and 17 pass identical argument lists; only the class constructed differs.
      return new ConversationViewModel(holder.owner, (OutboxService) component.outboxServiceProvider.get(), (InboxRepository) component.inboxRepositoryProvider.get(), component.getManagerAlt(), (MediaCache2) component.setHolder.get(), (GroupSync) component.groupSyncProvider.get(), (ContactNameRepository) component.contactNameRepositoryProvider.get());

      case 16: // app.inventory.InventoryViewModel
      return new InventoryViewModel((ChatRepository) component.chatRepositoryProvider.get());

      case 17: // app.ui4.ConversationViewModel2
      return new ConversationViewModel2(holder.owner, (OutboxService) component.outboxServiceProvider.get(), (InboxRepository) component.inboxRepositoryProvider.get(), component.getManagerAlt(), (MediaCache2) component.setHolder.get(), (GroupSync) component.groupSyncProvider.get(), (ContactNameRepository) component.contactNameRepositoryProvider.get());

      case 18: // app.privacy.PrivacyViewModel
      // privacyRepositoryProvider's result is cast to app.sync5.SyncRepository, a different type
      // from the imported app.chat.SyncRepository that case 5 uses.
      return new PrivacyViewModel((app.sync5.SyncRepository) component.privacyRepositoryProvider.get(), (ProcessorTask) component.processorTaskProvider.get(), (SnapshotCache) component.snapshotCacheProvider.get());

      case 19: // app.auth.AuthViewModel
      // controllerProvider yields app.model.SessionManager, which is not the imported
      // app.session.SessionManager that managerProvider and getManagerAlt() supply. Cases 24 and
      // 25 use the same provider, and case 26 takes one of each type.
      return new AuthViewModel((app.model.SessionManager) component.controllerProvider.get());

      case 20: // app.register.CodeEntryViewModel
      return new CodeEntryViewModel((AccountService) component.accountServiceProvider.get(), (AppStatusRepository) component.appStatusRepositoryProvider.get());

      case 21: // app.settings.SessionsViewModel
      return new SessionsViewModel(component.applicationContextModule.U, (AppApi) component.appApiProvider.get(), (ErrorMapper) component.errorMapperProvider.get());

      case 22: // app.register.ResetViewModel
      return new ResetViewModel((AccountService) component.accountServiceProvider.get(), (SessionManager) component.managerProvider.get());

      case 23: // app.search.SearchViewModel
      // accountSettingsProvider's result is cast to app.account.AccountStore, not the imported
      // app.session.AccountStore that case 0 gets from accountManagerProvider.
      return new SearchViewModel((app.account.AccountStore) component.accountSettingsProvider.get(), (InboxRepository) component.inboxRepositoryProvider.get(), component.getManagerAlt(), (MessageRepository) component.messageRepositoryProvider.get(), (ContactNameRepository) component.contactNameRepositoryProvider.get(), (GroupSync) component.groupSyncProvider.get());

      case 24: // app.settings.SettingsViewModel
      // getRegistrar() and getCoordinator() are component method calls, shared in kind with cases
      // 0 and 5 respectively.
      return new SettingsViewModel(component.applicationContextModule.U, (AccountRepository) component.accountRepositoryProvider.get(), (app.model.SessionManager) component.controllerProvider.get(), (MessageRepository) component.messageRepositoryProvider.get(), (ContactNameRepository) component.contactNameRepositoryProvider.get(), (ThemePreferences) component.themePreferencesProvider.get(), component.getRegistrar(), (NotificationHelper) component.notificationHelperProvider.get(), (CallManager2) component.callManagerProvider.get(), component.getCoordinator(), (DeliveryLedger) component.deliveryLedgerProvider.get(), (SnapshotCache) component.snapshotCacheProvider.get(), (MediaCache2) component.setHolder.get());

      case 25: // app.register.AddEmailViewModel
      return new AddEmailViewModel((app.model.SessionManager) component.controllerProvider.get(), (AccountRepository) component.accountRepositoryProvider.get(), (SessionCache) component.sessionCacheProvider.get(), (SessionFlows) component.sessionFlowsProvider.get());

      case 26: // app.profile.ProfileViewModel
      return new ProfileViewModel((app.model.SessionManager) component.controllerProvider.get(), (SessionManager) component.managerProvider.get(), (SnapshotCache) component.snapshotCacheProvider.get(), (AppStatusRepository) component.appStatusRepositoryProvider.get());

      case 27: // app.register.CallViewModel
      return new CallViewModel((AccountService) component.accountServiceProvider.get(), (SessionFlows) component.sessionFlowsProvider.get());

      // Case 10 also calls createStoreB(). Each get() makes its own call, so two view models never
      // receive the result of a single call.
      case 28: // app.whisper2.MediaPickerViewModel
      // This has the longest argument list. The final argument is a fresh query object from
      // createStoreB(), not a provider result.
      return new MediaPickerViewModel(component.applicationContextModule.U, (PhotoUploader) component.photoUploaderProvider.get(), (AttachmentPreparer) component.attachmentPreparerProvider.get(), (MediaCache2) component.setHolder.get(), (ProcessorTask) component.processorTaskProvider.get(), (ContactNameRepository) component.contactNameRepositoryProvider.get(), (SnapshotCache) component.snapshotCacheProvider.get(), component.getController(), (MessageOutbox) component.whispersProvider.get(), (OutboxService) component.outboxServiceProvider.get(), (MessageRepository) component.messageRepositoryProvider.get(), component.createStoreB());

      // Reached only when index is outside 0 to 28; the AssertionError carries that index in its
      // message.
      default: throw new AssertionError(index);
    }
  }
}
