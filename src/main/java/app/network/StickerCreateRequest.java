/*
 * Holds the body of a sticker creation request: data and mime strings plus an integer width and
 * height, all four required. The seen1 constructor checks that decoding supplied every field, and
 * the public constructor and copy reject null strings. write$Self always encodes all four fields
 * with no default skipping. equals and hashCode compare all fields in declaration order.
 */
package app.network;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;

/** Request body for creating a sticker; toString reports only the length of the data. */
@Serializable
public final class StickerCreateRequest {
  public static final int VERSION = 0;
  public static final app.network.ResetRequestCompanion Companion = new ResetRequestCompanion();
  private final java.lang.String data;
  private final java.lang.String mime;
  private final int width;
  private final int height;

  public StickerCreateRequest(int seen1, java.lang.String data, java.lang.String mime, int width, int height, SerializationConstructorMarker serializationConstructorMarker) {
    // All four fields are required.
    if (15 != (seen1 & 0xf)) {
      // Example: a missing height gives seen1 of 7, and the exception names the fields whose bits
      // are clear.
      PluginExceptionsKt.throwMissingFieldException(seen1, 15, StickerCreateRequestSerializer.INSTANCE.getDescriptor());
      // Never reached, since the call above always throws.
      throw null;
    }
    this.data = data;
    this.mime = mime;
    this.width = width;
    this.height = height;
  }

  public static StickerCreateRequest copy$default(StickerCreateRequest self, java.lang.String data, java.lang.String mime, int width, int height, int mask, java.lang.Object marker) {
    // Mask bits 1, 2, 4 and 8 select data, mime, width and height, and a set bit keeps self's
    // value; mask 12 with new strings keeps the size and replaces both strings.
    return self.copy((mask & 1) != 0 ? self.data : data, (mask & 2) != 0 ? self.mime : mime, (mask & 4) != 0 ? self.width : width,
        (mask & 8) != 0 ? self.height : height);
  }

  public static final void write$Self(app.network.StickerCreateRequest self, CompositeEncoder output, SerialDescriptor serialDesc) {
    // All four fields are written unconditionally at indexes 0 to 3, in field order.
    output.encodeStringElement(serialDesc, 0, self.data);
    output.encodeStringElement(serialDesc, 1, self.mime);
    output.encodeIntElement(serialDesc, 2, self.width);
    output.encodeIntElement(serialDesc, 3, self.height);
  }

  public final java.lang.String component1() {
    return data;
  }

  public final java.lang.String component2() {
    return mime;
  }

  public final int component3() {
    return width;
  }

  public final int component4() {
    return height;
  }

  public final app.network.StickerCreateRequest copy(java.lang.String data, java.lang.String mime, int width, int height) {
    // A null data or mime throws here before any object is built.
    Intrinsics.checkNotNullParameter(data, "data");
    Intrinsics.checkNotNullParameter(mime, "mime");
    return new StickerCreateRequest(data, mime, width, height);
  }

  @java.lang.Override()
  public boolean equals(java.lang.Object p0) {
    if (this == p0) {
      return true;
    }
    if (!(p0 instanceof StickerCreateRequest)) {
      return false;
    }
    StickerCreateRequest other = (StickerCreateRequest) p0;
    if (!Intrinsics.areEqual(data, other.data)) {
      return false;
    }
    if (!Intrinsics.areEqual(mime, other.mime)) {
      return false;
    }
    if (width != other.width) {
      return false;
    }
    return height == other.height;
  }

  public final java.lang.String getData() {
    return data;
  }

  public final int getHeight() {
    return height;
  }

  @java.lang.Override()
  public int hashCode() {
    // The standard 31-multiplier hash runs over data, mime, width and height, so equal requests
    // get equal hashes because equals checks the same four fields.
    int result = data.hashCode() * 31;
    result = (mime.hashCode() + result) * 31;
    result = (Integer.hashCode(width) + result) * 31;
    return Integer.hashCode(height) + result;
  }

  public final java.lang.String getMime() {
    return mime;
  }

  public final int getWidth() {
    return width;
  }

  @java.lang.Override()
  public java.lang.String toString() {
    // Only data's length is printed, so a 2048-character payload shows as data.length=2048.
    return "StickerCreateRequest(mime=" + mime + ", " + width + "x" + height + ", data.length=" + data.length() + ")";
  }

  public StickerCreateRequest(java.lang.String data, java.lang.String mime, int width, int height) {
    Intrinsics.checkNotNullParameter(data, "data");
    Intrinsics.checkNotNullParameter(mime, "mime");
    this.data = data;
    this.mime = mime;
    this.width = width;
    this.height = height;
  }
}
