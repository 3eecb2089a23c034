package app.media6;

import kotlin.jvm.internal.Intrinsics;

public abstract class MediaKeys {
   // 26-character Crockford base32 ULID.
   public static final zh.k_2 ulidPattern = new zh.k_2("^[0-9A-HJKMNP-TV-Z]{26}$");

   public static String keyFromUrl(String url, boolean thumb) {
      // Thumbnails and a null url always yield null.
      if (url != null && !thumb) {
         String id = zh.m_2.W0('/', url, url);
         if (ulidPattern.f(id)) {
            String basePath = zh.m_2.Q0(url, id);
            // A valid id yields "file:" or "voice:" plus the id only when the remaining path is
            // exactly one of these two. Any other path yields null.
            if (Intrinsics.areEqual(basePath, "/api/media/file/")) {
               return "file:" + id;
            } else {
               return Intrinsics.areEqual(basePath, "/api/media/voice/") ? "voice:" + id : null;
            }
         }
      }

      return null;
   }

   /**
    * Returns the id only when it is a valid ULID and the key starts with "file:" or "voice:".
    * Anything else yields null.
    */
   public static String idFromKey(String key) {
      Intrinsics.checkNotNullParameter(key, "key");
      String id = zh.m_2.U0(':', key, "");
      if (ulidPattern.f(id)) {
         if (zh.t_2.w0(key, "file:", false) || zh.t_2.w0(key, "voice:", false)) {
            return id;
         }
      }

      return null;
   }
}
