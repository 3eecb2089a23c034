package app.media6;

import java.util.Locale;

import app.keys.KeyFormatter;
import app.format.FormatOptions;

public final class CacheKeyFormatter implements KeyFormatter {
    @Override
    public final String format(Object obj, FormatOptions formatOptions) {
        MediaRef data = (MediaRef) obj;
        String name = data.type.name();
        // ROOT keeps the key identical whatever the device locale, so cached entries stay found.
        Locale locale = Locale.ROOT;
        String lowerCase = name.toLowerCase(locale);
        return "hams:" + lowerCase + ":" + data.id;
    }
}
