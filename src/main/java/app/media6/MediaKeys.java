/*
 * Maps media URL paths to cache keys of the form file: or voice: followed by a ULID, and extracts
 * the ULID back out of such a key.
 */
package app.media6;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public abstract class MediaKeys {
   // 26-character Crockford base32 ULID.
   public static final Regex ulidPattern = new Regex("^[0-9A-HJKMNP-TV-Z]{26}$");

   /**
    * Returns null for a null url, for a thumbnail, for a last segment that is not a ULID, or for
    * any base path other than the two media paths.
    */
   public static String keyFromUrl(String url, boolean thumb) {
      if (url != null && !thumb) {
         String id = StringsKt.substringAfterLast(url, '/', url);
         if (ulidPattern.matches(id)) {
            String basePath = StringsKt.removeSuffix(url, id);
            if (Intrinsics.areEqual(basePath, "/api/media/file/")) {
               return "file:" + id;
            } else {
               return Intrinsics.areEqual(basePath, "/api/media/voice/") ? "voice:" + id : null;
            }
         }
      }

      return null;
   }

   public static String idFromKey(String key) {
      Intrinsics.checkNotNullParameter(key, "key");
      // If the key has no colon the id is empty, which fails the pattern and yields null.
      String id = StringsKt.substringAfter(key, ':', "");
      if (ulidPattern.matches(id)) {
         if (StringsKt.startsWith(key, "file:", false) || StringsKt.startsWith(key, "voice:", false)) {
            return id;
         }
      }

      return null;
   }
}
