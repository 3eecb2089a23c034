/*
 * Listener interface with a no-argument completion callback and an int-mask callback.
 */
package app.async;

public interface StatusListener {
    void onComplete();
    void onStatusChanged(int mask);

}
