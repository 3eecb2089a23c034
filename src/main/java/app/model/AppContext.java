/*
 * Holds one Android Context in a final field that only the constructor sets.
 */
package app.model;

import android.content.Context;

public final class AppContext {
    public final Context context;
    
    public AppContext(Context context) {
        this.context = context;
    }
}
