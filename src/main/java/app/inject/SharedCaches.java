/*
 * Builds two ComposableLambdaImpl values once, during class initialization, each wrapping a
 * MultiLambda with its own argument and a fixed key.
 */
package app.inject;

import app.ui2.MultiLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class SharedCaches {
    public static final ComposableLambdaImpl userCache;
    public static final ComposableLambdaImpl sessionCache;

    static {
        MultiLambda tenLambda = new MultiLambda(10);
        // sessionCache wraps MultiLambda(10), and userCache wraps MultiLambda(11).
        sessionCache = new ComposableLambdaImpl(1831703459, false, tenLambda);

        MultiLambda elevenLambda = new MultiLambda(11);
        userCache = new ComposableLambdaImpl(-1103037708, false, elevenLambda);
    }
}
