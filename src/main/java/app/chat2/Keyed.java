/*
 * Exposes a string key through getKey.
 */
package app.chat2;

public interface Keyed {
    String getKey();
}
