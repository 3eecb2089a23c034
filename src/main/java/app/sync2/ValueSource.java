/*
 * Declares resolve, which takes a Continuation, and accept, which takes any object.
 */
package app.sync2;

import kotlin.coroutines.Continuation;

public interface ValueSource {
    Object resolve(Continuation continuation);

    void accept(Object obj);
}
