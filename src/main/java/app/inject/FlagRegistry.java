package app.inject;

import app.callbacks.StateHolder;
import app.chat2.ChatComposables;
import app.collect.Candidate;
import app.components.ComponentMarker;
import app.provide.FlagMap;
import app.scope.FlagSource;

import factories.ComponentEntryPoint;

import java.util.Map;

public final class FlagRegistry
        implements MainActivityInjector, ComponentEntryPoint, FlagSource, ComponentMarker {
    public final ScopedComponent scope;
    public final AppComponent component;

    public FlagRegistry(AppComponent component, ScopedComponent scope) {
        this.component = component;
        this.scope = scope;
    }

    @Override
    public final FlagMap buildFlags() {
        // The size 29 matches the number of put calls below. All 29 keys are distinct, and each
        // maps to the same Boolean.TRUE instance, so adding or removing a flag should keep this
        // number and the StateHolder size in step. Each key is the class name of a view model
        // that AppComponent2 builds, in the order of ComponentFactory's indices 0 to 28.
        Candidate.check(29, "expectedSize");
        StateHolder flags = new StateHolder(29);
        Boolean enabled = Boolean.TRUE;

        flags.put("app.home.HomeViewModel", enabled);
        flags.put("app.register.AppealViewModel", enabled);
        flags.put("app.call3.UiStateViewModel", enabled);
        flags.put("app.call3.CallsViewModel", enabled);

        int zeroMask = ChatComposables.ZERO_MASK;
        flags.put("app.chat2.ChatMediaViewModel", enabled);

        int zeroMaskAgain = ChatComposables.ZERO_MASK;
        flags.put("app.chat2.ChatViewModel", enabled);
        flags.put("app.contacts2.ContactsViewModel", enabled);
        flags.put("app.chat.sync.ConversationListViewModel", enabled);
        flags.put("image.editor.EditorViewModel", enabled);
        flags.put("app.register.ForgotViewModel", enabled);
        flags.put("gallery.GalleryViewModel", enabled);
        flags.put("app.ui2.GroupViewModel", enabled);
        flags.put("app.ui2.GroupsViewModel", enabled);
        flags.put("app.ui3.QrViewModel", enabled);
        flags.put("app.register.TicketViewModel", enabled);
        flags.put("app.ui4.ConversationViewModel", enabled);
        flags.put("app.inventory.InventoryViewModel", enabled);
        flags.put("app.ui4.ConversationViewModel2", enabled);
        flags.put("app.privacy.PrivacyViewModel", enabled);
        flags.put("app.auth.AuthViewModel", enabled);
        flags.put("app.register.CodeEntryViewModel", enabled);
        flags.put("app.settings.SessionsViewModel", enabled);
        flags.put("app.register.ResetViewModel", enabled);
        flags.put("app.search.SearchViewModel", enabled);
        flags.put("app.settings.SettingsViewModel", enabled);
        flags.put("app.register.AddEmailViewModel", enabled);
        flags.put("app.profile.ProfileViewModel", enabled);
        flags.put("app.register.CallViewModel", enabled);
        flags.put("app.whisper2.MediaPickerViewModel", enabled);

        Map entries = flags.build();
        FlagMap flagMap = new FlagMap(entries);
        return flagMap;
    }
}
