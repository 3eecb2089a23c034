/*
 * An ApiClient that adds one operation, disconnect2, which takes no arguments and returns nothing.
 */
package app.client;

import app.async.ApiClient;

public interface ConnectionClient extends ApiClient {
    void disconnect2();
}
