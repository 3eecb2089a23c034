/*
 * Shared composable lambdas for the fixed rows of the call list: the people header, the no-people
 * placeholder, the log header, the loading skeleton and the tail. Each is created once as a static
 * field and passed by reference to item(), so every build reuses the same instance. They are
 * created untracked (the false flag) because they capture no state.
 */
package app.call3;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import app.ui4.ItemListContent;

public abstract class ComposableSingletons {
    public static final int gapKey = 0;
    public static final int spacerKey = 0;
    public static final int padKey = 0;
    public static final int footerKey = 0;
    /**
     * Each lambda differs only in the ItemListContent variant it wraps; the int is its Compose
     * group key.
     */
    public static final ComposableLambda peopleHeader = new ComposableLambdaImpl(588622538, false, new ItemListContent(10));
    public static final ComposableLambda peopleNone = new ComposableLambdaImpl(-2033673009, false, new ItemListContent(11));
    public static final ComposableLambda logHeader = new ComposableLambdaImpl(-1963002056, false, new ItemListContent(12));
    public static final ComposableLambda skeleton = new ComposableLambdaImpl(1849921421, false, new ItemListContent(13));
    public static final ComposableLambda tailItem = new ComposableLambdaImpl(-1507727739, false, new ItemListContent(14));
}
