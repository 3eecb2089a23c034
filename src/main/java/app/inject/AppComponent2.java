/*
 * Holds a SavedStateHandle together with twenty-nine ComponentFactory providers, one per view
 * model, and hands them out as a map from view model class name to provider. Every provider shares
 * the app component and this holder, so each view model it builds can read the same
 * SavedStateHandle. Only the index passed to a provider decides what it builds. The constructor
 * creates all providers up front, but no view model exists until a provider's get() is called.
 * getViewModelMap() builds a fresh map each time it runs.
 */
package app.inject;

import androidx.lifecycle.SavedStateHandle;

import app.callbacks.StateHolder;
import app.components.ComponentMarker;
import app.provide.FlagMap;

import factories.ViewModelMap;

/**
 * View-model scoped component holding the saved state handle and one provider per view model.
 */
public final class AppComponent2 implements ComponentMarker, ViewModelMap {
  /**
   * Read through holder.owner by the factory cases that take a SavedStateHandle (indices 4, 5, 6,
   * 8, 10, 11, 15 and 17), so every view model built from one holder gets the same handle.
   */
  public final SavedStateHandle owner;

  /**
   * The field names do not say what each provider builds; the index it gets in the constructor
   * does. For example, mainStateProvider has index 0, which builds HomeViewModel.
   */
  public final ComponentFactory mainStateProvider;

  public final ComponentFactory channelBinderProvider;

  public final ComponentFactory dispatcherProvider;

  public final ComponentFactory reportProvider;

  public final ComponentFactory storageScreenProvider;

  public final ComponentFactory pageProvider;

  public final ComponentFactory sessionRepositoryProvider;

  public final ComponentFactory healthCheckProvider;

  public final ComponentFactory contextProvider;

  public final ComponentFactory menuProvider;

  public final ComponentFactory settingsProvider;

  public final ComponentFactory dataSourceProvider;

  public final ComponentFactory networkProvider;

  public final ComponentFactory dialogProvider;

  public final ComponentFactory listProvider;

  public final ComponentFactory sheetProvider;

  /**
   * imageLoaderProvider gets index 16, which ComponentFactory.get() turns into an
   * InventoryViewModel, and getViewModelMap() files it under that class name.
   */
  public final ComponentFactory imageLoaderProvider;

  public final ComponentFactory toastProvider;

  public final ComponentFactory bannerProvider;

  public final ComponentFactory timerProvider;

  public final ComponentFactory cacheProvider;

  public final ComponentFactory permissionProvider;

  public final ComponentFactory alertProvider;

  public final ComponentFactory formProvider;

  public final ComponentFactory exportProvider;

  public final ComponentFactory filterProvider;

  public final ComponentFactory chartProvider;

  public final ComponentFactory sortProvider;

  public final ComponentFactory printProvider;

  /**
   * Indices run from 0 to 28 with no gaps or repeats. Each index must equal the switch case in
   * ComponentFactory.get() that builds the view model whose name getViewModelMap() pairs with the
   * same field; otherwise the map hands out the wrong view model. Adding a view model takes a new
   * field, the next index here, a new case there and a new map entry.
   */
  public AppComponent2( AppComponent component,  ScopedComponent retainedComponent,
       SavedStateHandle owner) {
    this.owner = owner;
    // ComponentFactory only stores the holder reference, and get() reads holder.owner later. Owner
    // is assigned first, so it is already set by the time any provider can use it.
    this.mainStateProvider = new ComponentFactory(component, this, 0);
    this.channelBinderProvider = new ComponentFactory(component, this, 1);
    this.dispatcherProvider = new ComponentFactory(component, this, 2);
    this.reportProvider = new ComponentFactory(component, this, 3);
    this.storageScreenProvider = new ComponentFactory(component, this, 4);
    this.pageProvider = new ComponentFactory(component, this, 5);
    this.sessionRepositoryProvider = new ComponentFactory(component, this, 6);
    this.healthCheckProvider = new ComponentFactory(component, this, 7);
    this.contextProvider = new ComponentFactory(component, this, 8);
    this.menuProvider = new ComponentFactory(component, this, 9);
    this.settingsProvider = new ComponentFactory(component, this, 10);
    this.dataSourceProvider = new ComponentFactory(component, this, 11);
    this.networkProvider = new ComponentFactory(component, this, 12);
    this.dialogProvider = new ComponentFactory(component, this, 13);
    this.listProvider = new ComponentFactory(component, this, 14);
    this.sheetProvider = new ComponentFactory(component, this, 15);
    this.imageLoaderProvider = new ComponentFactory(component, this, 16);
    this.toastProvider = new ComponentFactory(component, this, 17);
    this.bannerProvider = new ComponentFactory(component, this, 18);
    this.timerProvider = new ComponentFactory(component, this, 19);
    this.cacheProvider = new ComponentFactory(component, this, 20);
    this.permissionProvider = new ComponentFactory(component, this, 21);
    this.alertProvider = new ComponentFactory(component, this, 22);
    this.formProvider = new ComponentFactory(component, this, 23);
    this.exportProvider = new ComponentFactory(component, this, 24);
    this.filterProvider = new ComponentFactory(component, this, 25);
    this.chartProvider = new ComponentFactory(component, this, 26);
    this.sortProvider = new ComponentFactory(component, this, 27);
    this.printProvider = new ComponentFactory(component, this, 28);
  }

  /**
   * The provider of each view model under its class name, for the keys that
   * FlagRegistry.buildFlags() names.
   */
  @Override
  public final FlagMap getViewModelMap() {
    // The 29 matches the number of entries put below. The keys are full class names, so renaming
    // or moving a view model class means changing its key here too.
    StateHolder providers = new StateHolder(29);
    providers.put("app.home.HomeViewModel", mainStateProvider);
    providers.put("app.register.AppealViewModel", channelBinderProvider);
    providers.put("app.call3.UiStateViewModel", dispatcherProvider);
    providers.put("app.call3.CallsViewModel", reportProvider);
    providers.put("app.chat2.ChatMediaViewModel", storageScreenProvider);
    providers.put("app.chat2.ChatViewModel", pageProvider);
    providers.put("app.contacts2.ContactsViewModel", sessionRepositoryProvider);
    providers.put("app.chat.sync.ConversationListViewModel", healthCheckProvider);
    providers.put("image.editor.EditorViewModel", contextProvider);
    providers.put("app.register.ForgotViewModel", menuProvider);
    providers.put("gallery.GalleryViewModel", settingsProvider);
    providers.put("app.ui2.GroupViewModel", dataSourceProvider);
    providers.put("app.ui2.GroupsViewModel", networkProvider);
    providers.put("app.ui3.QrViewModel", dialogProvider);
    providers.put("app.register.TicketViewModel", listProvider);
    providers.put("app.ui4.ConversationViewModel", sheetProvider);
    providers.put("app.inventory.InventoryViewModel", imageLoaderProvider);
    providers.put("app.ui4.ConversationViewModel2", toastProvider);
    providers.put("app.privacy.PrivacyViewModel", bannerProvider);
    providers.put("app.auth.AuthViewModel", timerProvider);
    providers.put("app.register.CodeEntryViewModel", cacheProvider);
    providers.put("app.settings.SessionsViewModel", permissionProvider);
    providers.put("app.register.ResetViewModel", alertProvider);
    providers.put("app.search.SearchViewModel", formProvider);
    providers.put("app.settings.SettingsViewModel", exportProvider);
    providers.put("app.register.AddEmailViewModel", filterProvider);
    providers.put("app.profile.ProfileViewModel", chartProvider);
    providers.put("app.register.CallViewModel", sortProvider);
    providers.put("app.whisper2.MediaPickerViewModel", printProvider);
    // A new FlagMap wraps the built entries on every call, so callers never share one map object.
    return new FlagMap(providers.build());
  }
}
