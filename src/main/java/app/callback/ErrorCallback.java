/*
 * Defines a callback contract that receives the Exception of a failure.
 */
package app.callback;

public interface ErrorCallback {
    void onError(Exception e);
}
