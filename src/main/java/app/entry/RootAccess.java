package app.entry;

import app.chat.ListService;

/**
 * Entry point of the root component for the chat list's service.
 */
public interface RootAccess {
    ListService getNavigator();
}
