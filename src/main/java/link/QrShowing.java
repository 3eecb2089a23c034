/*
 * Holds a displayed QR link's id, secret, text, expiry in milliseconds, spec and image bytes as
 * public final fields. The constructor rejects a null id, secret or qrText, while qrSpec and
 * qrImage may be null. The image array is stored as given, not copied. toString returns fixed
 * text, so printing the object shows none of its fields.
 */
package link;

import app.dispatch3.KeyBundle;
import kotlin.jvm.internal.Intrinsics;

public final class QrShowing {
   public final String id;
   public final String secret;
   public final String qrText;
   public final long expiresAtMs;
   public final KeyBundle qrSpec;
   public final byte[] qrImage;

   public QrShowing(String id, String secret, String qrText, long expiresAtMs, KeyBundle qrSpec, byte[] qrImage) {
      Intrinsics.checkNotNullParameter(id, "id");
      Intrinsics.checkNotNullParameter(secret, "secret");
      Intrinsics.checkNotNullParameter(qrText, "qrText");
      this.id = id;
      this.secret = secret;
      this.qrText = qrText;
      this.expiresAtMs = expiresAtMs;
      this.qrSpec = qrSpec;
      this.qrImage = qrImage;
   }

   @Override
   public final String toString() {
      return "Showing(<redacted>)";
   }
}
