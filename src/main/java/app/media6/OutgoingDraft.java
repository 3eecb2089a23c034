/*
 * Immutable description of a media item about to be sent. It holds the file, kind, MIME type, name
 * and byte size, plus optional width, height, duration, poster, thumbnail file and name, and a
 * caption. Equality and hashing cover every field, while toString shows only kind, MIME type and
 * byte count.
 */
package app.media6;

import app.dispatch.Bits;
import app.text.StringTemplate;
import java.io.File;
import kotlin.jvm.internal.Intrinsics;

public final class OutgoingDraft {
   public final File file;
   public final String kind;
   public final String mime;
   public final String name;
   public final long bytes;
   /**
    * width, height and durationMs are boxed so an unknown value can be held as null.
    */
   public final Integer width;
   public final Integer height;
   public final Long durationMs;
   public final String poster;
   public final File thumb;
   public final String thumbName;
   public final String caption;

   // Bits of $default select which optional arguments fall back to null; caption is always empty.
   public OutgoingDraft(File file, String kind, String mime, String name, long bytes, Integer width, Integer height, Long durationMs, String poster, File thumb, String thumbName, int $default) {
      // Bits 32 through 1024 map in order to width, height, durationMs, poster, thumb and
      // thumbName. For example, $default 96 (32 plus 64) nulls width and height and keeps the
      // rest. Lower bits are never tested, so file, kind, mime, name and bytes are always taken as
      // given.
      this(file, kind, mime, name, bytes, ($default & 32) != 0 ? null : width, ($default & 64) != 0 ? null : height, ($default & 128) != 0 ? null : durationMs, ($default & 256) != 0 ? null : poster, ($default & 512) != 0 ? null : thumb, ($default & 1024) != 0 ? null : thumbName, "");
   }

   /**
    * Throws if file, kind, mime, name or caption is null. The remaining reference fields may be
    * null.
    */
   public OutgoingDraft(File file, String kind, String mime, String name, long bytes, Integer width, Integer height, Long durationMs, String poster, File thumb, String thumbName, String caption) {
      Intrinsics.checkNotNullParameter(file, "file");
      Intrinsics.checkNotNullParameter(kind, "kind");
      Intrinsics.checkNotNullParameter(mime, "mime");
      Intrinsics.checkNotNullParameter(name, "name");
      Intrinsics.checkNotNullParameter(caption, "caption");
      this.file = file;
      this.kind = kind;
      this.mime = mime;
      this.name = name;
      this.bytes = bytes;
      this.width = width;
      this.height = height;
      this.durationMs = durationMs;
      this.poster = poster;
      this.thumb = thumb;
      this.thumbName = thumbName;
      this.caption = caption;
   }

   /**
    * Compares all twelve fields in declaration order and stops at the first difference. bytes is
    * compared as a primitive and the others with null-aware equality.
    */
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof OutgoingDraft)) {
         return false;
      } else {
         OutgoingDraft that = (OutgoingDraft)other;
         if (!Intrinsics.areEqual(this.file, that.file)) {
            return false;
         } else if (!Intrinsics.areEqual(this.kind, that.kind)) {
            return false;
         } else if (!Intrinsics.areEqual(this.mime, that.mime)) {
            return false;
         } else if (!Intrinsics.areEqual(this.name, that.name)) {
            return false;
         } else if (this.bytes != that.bytes) {
            return false;
         } else if (!Intrinsics.areEqual(this.width, that.width)) {
            return false;
         } else if (!Intrinsics.areEqual(this.height, that.height)) {
            return false;
         } else if (!Intrinsics.areEqual(this.durationMs, that.durationMs)) {
            return false;
         } else if (!Intrinsics.areEqual(this.poster, that.poster)) {
            return false;
         } else if (!Intrinsics.areEqual(this.thumb, that.thumb)) {
            return false;
         } else if (!Intrinsics.areEqual(this.thumbName, that.thumbName)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.caption, that.caption);
         }
      }
   }

   /**
    * Folds the fields in declaration order, multiplying by 31 after each. A null optional field
    * contributes 0, and caption is added last without a final multiply, matching the fields
    * compared in equals.
    */
   public final int hashCode() {
      int hash = this.file.hashCode() * 31;
      hash = Bits.addStringHash(this.kind, hash, 31);
      hash = Bits.addStringHash(this.mime, hash, 31);
      hash = Bits.addStringHash(this.name, hash, 31);
      hash = Bits.addLongHash(this.bytes, hash, 31);
      Integer width = this.width;
      hash = (hash + (width == null ? 0 : width.hashCode())) * 31;
      Integer height = this.height;
      hash = (hash + (height == null ? 0 : height.hashCode())) * 31;
      Long durationMs = this.durationMs;
      hash = (hash + (durationMs == null ? 0 : durationMs.hashCode())) * 31;
      String poster = this.poster;
      hash = (hash + (poster == null ? 0 : poster.hashCode())) * 31;
      File thumb = this.thumb;
      hash = (hash + (thumb == null ? 0 : thumb.hashCode())) * 31;
      String thumbName = this.thumbName;
      hash = (hash + (thumbName != null ? thumbName.hashCode() : 0)) * 31;
      return this.caption.hashCode() + hash;
   }

   /**
    * Two drafts that differ only in file, name or optional fields print identically.
    */
   public final String toString() {
      StringBuilder builder = StringTemplate.startBuilder("OutgoingDraft(kind=", this.kind, ", mime=", this.mime, ", bytes=");
      return Bits.finishLong(this.bytes, ")", builder);
   }
}
