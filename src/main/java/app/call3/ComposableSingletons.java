package app.call3;

import androidx.compose.runtime.internal.ComposableLambda;
import app.ui4.ItemListContent;

/**
 * Built once when the class loads and shared by every list that uses them. These items can hold no
 * per-call state.
 */
public abstract class ComposableSingletons {
    public static final int gapKey = 0;
    public static final int spacerKey = 0;
    public static final int padKey = 0;
    public static final int footerKey = 0;
    public static final ComposableLambda peopleHeader = new ComposableLambda(new ItemListContent(10), false, 588622538);
    public static final ComposableLambda peopleNone = new ComposableLambda(new ItemListContent(11), false, -2033673009);
    public static final ComposableLambda logHeader = new ComposableLambda(new ItemListContent(12), false, -1963002056);
    public static final ComposableLambda skeleton = new ComposableLambda(new ItemListContent(13), false, 1849921421);
    public static final ComposableLambda tailItem = new ComposableLambda(new ItemListContent(14), false, -1507727739);
}
