package app.sse;

import ri.d0_2;
import ri.z_2;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public abstract class MapValueReader {
  /**
   * The pattern accepts 1 to 40 letters, digits, underscores or hyphens, anchored at both ends.
   */
  public static final Regex PATTERN = new Regex("^[0-9A-Za-z_-]{1,40}$");

  /**
   * Returns the content of the string primitive stored under the key, or null.
   */
  public static String getString(z_2 map, String key) {
    Object element = map.get(key);
    d0_2 p = element instanceof d0_2 ? (d0_2) element : null;
    // Content is returned only when c() holds; getBoolean requires the opposite.
    if (p != null && p.c()) {
      return p.a();
    }
    return null;
  }

  public static Boolean getBoolean(z_2 map, String key) {
    Object element = map.get(key);
    d0_2 p = element instanceof d0_2 ? (d0_2) element : null;
    // The opposite check to getString: only primitives whose c() is false are read.
    if (p != null && !p.c()) {
      String content = p.a();
      if (content != null) {
        return StringsKt.toBooleanStrictOrNull(content);
      }
    }
    return null;
  }
}
