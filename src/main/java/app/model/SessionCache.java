package app.model;

import app.dispatch2.TaggedWrapper;
import kotlin.jvm.internal.Intrinsics;

public final class SessionCache {
    public volatile TaggedWrapper cachedSession;
    
    // Returns the cached session unless it is tagged with a different user.
    public final TaggedWrapper getForUser(String userId) {
        // The volatile field is read once, so the owner check and the return see the same
        // instance.
        TaggedWrapper cached = cachedSession;
        if (cached != null) {
            String owner = (String) cached.primary;
            // A session with no owner tag is returned for any userId.
            if (owner != null && !Intrinsics.areEqual(owner, userId)) {
                return null;
            }
            return cached;
        }
        return null;
    }
}
