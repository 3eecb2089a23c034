/*
 * Holds one ListService in a final field named config.
 */
package app.chat2;

import app.chat.ListService;

public final class ConfigWrapper {
    public final ListService config;

    public ConfigWrapper(ListService listServiceVar) {
        this.config = listServiceVar;
    }
}
