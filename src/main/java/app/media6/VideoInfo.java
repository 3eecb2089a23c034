/*
 * Immutable holder of optional video metadata: width, height, duration in milliseconds, a poster
 * file and a thumb string. Any of these may be null. Equality and hashing cover all five fields,
 * and toString prints them all.
 */
package app.media6;

import app.dispatch.Bits;
import java.io.File;
import kotlin.jvm.internal.Intrinsics;

public final class VideoInfo {
   public final Integer width;
   public final Integer height;
   public final Long durationMs;
   public final File poster;
   public final String thumb;

   /**
    * No argument is checked, so any combination of nulls is accepted.
    */
   public VideoInfo(Integer width, Integer height, Long durationMs, File poster, String thumb) {
      this.width = width;
      this.height = height;
      this.durationMs = durationMs;
      this.poster = poster;
      this.thumb = thumb;
   }

   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof VideoInfo)) {
         return false;
      } else {
         VideoInfo that = (VideoInfo)other;
         if (!Intrinsics.areEqual(this.width, that.width)) {
            return false;
         } else if (!Intrinsics.areEqual(this.height, that.height)) {
            return false;
         } else if (!Intrinsics.areEqual(this.durationMs, that.durationMs)) {
            return false;
         } else if (!Intrinsics.areEqual(this.poster, that.poster)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.thumb, that.thumb);
         }
      }
   }

   /**
    * Each null contributes 0 and each step multiplies by 31 except the last. For example, width 2
    * with all else null gives 2×31=62, then 1922, 59582, 1847042, and the final result is 1847042.
    */
   public final int hashCode() {
      Integer width = this.width;
      int hash = (width == null ? 0 : width.hashCode()) * 31;
      Integer height = this.height;
      hash = (hash + (height == null ? 0 : height.hashCode())) * 31;
      Long durationMs = this.durationMs;
      hash = (hash + (durationMs == null ? 0 : durationMs.hashCode())) * 31;
      File poster = this.poster;
      hash = (hash + (poster == null ? 0 : poster.hashCode())) * 31;
      String thumb = this.thumb;
      return hash + (thumb != null ? thumb.hashCode() : 0);
   }

   public final String toString() {
      StringBuilder builder = (new StringBuilder()).append("VideoInfo(width=").append(this.width).append(", height=").append(this.height).append(", durationMs=").append(this.durationMs).append(", poster=").append(this.poster).append(", thumb=");
      return Bits.finishWith(builder, this.thumb, ")");
   }
}
