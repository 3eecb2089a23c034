package x5;

import android.content.Context;
import android.content.SharedPreferences;
import java.util.Set;
import kotlin.Lazy;

/**
 * Stand-in for AndroidX DataStore's SharedPreferencesMigration (the datastore-android artifact,
 * which is not served): only the fields that its clean-up step reads. c is the context, d the
 * preferences file name, e the preferences themselves, f the keys still to migrate (null: all).
 */
public final class c_2 {
    public Context c;
    public String d;
    public Lazy<SharedPreferences> e;
    public Set<String> f;
}
