package app.inject;

import app.ui2.MultiLambda;
import app.widgets.ContentLambda;

/**
 * Both caches are created once, in the static initializer, before any code can read them.
 */
public abstract class SharedCaches {
    public static final ContentLambda userCache;
    public static final ContentLambda sessionCache;

    static {
        MultiLambda tenLambda = new MultiLambda(10);
        sessionCache = new ContentLambda(tenLambda, false, 1831703459);

        MultiLambda elevenLambda = new MultiLambda(11);
        userCache = new ContentLambda(elevenLambda, false, -1103037708);
    }
}
