package app.features;

import app.session.SessionManager;

/**
 * Entry point of the root component for the session manager; getManagerDefault() hands the binding
 * on unchecked.
 */
public interface ManagerEntry {
    SessionManager getManager();

    SessionManager getManagerAlt();

    SessionManager getManagerDefault();
}
