/*
 * Turns a MediaRef into the string key that Coil caches its loaded image under, built from the
 * ref's type name and id.
 */
package app.media6;

import java.util.Locale;

import coil3.key.Keyer;
import coil3.request.Options;

public final class CacheKeyFormatter implements Keyer {
    @Override
    public final String key(Object obj, Options options) {
        // Only MediaRef data may be registered with this keyer, because any other object makes
        // this cast throw ClassCastException.
        MediaRef data = (MediaRef) obj;
        String name = data.type.name();
        Locale locale = Locale.ROOT;
        // Locale.ROOT keeps the lowercasing the same on every device language, so a given ref
        // always maps to one key.
        String lowerCase = name.toLowerCase(locale);
        // Example: a type constant named IMAGE with id 42 yields "hams:image:42".
        return "hams:" + lowerCase + ":" + data.id;
    }
}
