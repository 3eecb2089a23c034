/*
 * Static helpers that read typed values from a kotlinx JSON object, giving null for a missing key
 * or the wrong JSON kind.
 */
package app.sse;

import kotlinx.serialization.json.JsonPrimitive;
import kotlinx.serialization.json.JsonObject;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public abstract class MapValueReader {
  /**
   * Matches a whole string of 1 to 40 ASCII letters, digits, underscores or hyphens.
   */
  public static final Regex PATTERN = new Regex("^[0-9A-Za-z_-]{1,40}$");

  /**
   * Returns the content of the string primitive stored under the key, or null.
   */
  public static String getString(JsonObject map, String key) {
    Object element = map.get(key);
    JsonPrimitive p = element instanceof JsonPrimitive ? (JsonPrimitive) element : null;
    if (p != null && p.isString()) {
      return p.getContent();
    }
    return null;
  }

  public static Boolean getBoolean(JsonObject map, String key) {
    Object element = map.get(key);
    JsonPrimitive p = element instanceof JsonPrimitive ? (JsonPrimitive) element : null;
    // A quoted "true" is rejected here; only bare true or false parse, so a value such as 1 yields
    // null.
    if (p != null && !p.isString()) {
      String content = p.getContent();
      if (content != null) {
        return StringsKt.toBooleanStrictOrNull(content);
      }
    }
    return null;
  }
}
