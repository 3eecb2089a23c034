/*
 * Holds a serializable pair of an ok flag and a done count, with data-class style copy, equals,
 * hashCode and toString. The mask-taking constructor and copy$default fill in omitted arguments.
 * The seen1 constructor fills fields missing from decoded input with false and 0, and write$Self
 * skips those same defaults when encoding.
 */
package app.network;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.SerializationConstructorMarker;

/** Response with an ok flag and a done count; both default when absent from the payload. */
@Serializable
public final class MediaDoneResponse {
  public static final int VERSION = 0;
  public static final app.network.KeepStickerRequestSerializerHolder Companion = new KeepStickerRequestSerializerHolder();
  private final boolean ok;
  private final int done;

  public MediaDoneResponse() {
    // Mask 3 sets both bits, so both arguments fall back to false and 0.
    this(false, 0, 3, null);
  }

  public static MediaDoneResponse copy$default(MediaDoneResponse self, boolean ok, int done, int mask, java.lang.Object marker) {
    // A set mask bit keeps self's value; mask 2 with ok true gives ok true and self's done.
    return self.copy((mask & 1) != 0 ? self.ok : ok, (mask & 2) != 0 ? self.done : done);
  }

  /** Default values are only written when the output asks for them. */
  public static final void write$Self(app.network.MediaDoneResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
    // Example: ok false and done 5, with defaults not requested, writes only element 1, done.
    if (output.shouldEncodeElementDefault(serialDesc, 0) || self.ok) {
      output.encodeBooleanElement(serialDesc, 0, self.ok);
    }
    if (output.shouldEncodeElementDefault(serialDesc, 1) || self.done != 0) {
      output.encodeIntElement(serialDesc, 1, self.done);
    }
  }

  public final boolean component1() {
    return ok;
  }

  public final int component2() {
    return done;
  }

  public final app.network.MediaDoneResponse copy(boolean ok, int done) {
    return new MediaDoneResponse(ok, done);
  }

  public final int getDone() {
    return done;
  }

  @java.lang.Override()
  public boolean equals(java.lang.Object p0) {
    if (this == p0) {
      return true;
    }
    if (!(p0 instanceof MediaDoneResponse)) {
      return false;
    }
    MediaDoneResponse other = (MediaDoneResponse) p0;
    if (ok != other.ok) {
      return false;
    }
    return done == other.done;
  }

  public final boolean getOk() {
    return ok;
  }

  @java.lang.Override()
  public int hashCode() {
    // Boolean.hashCode gives 1231 or 1237, so ok true with done 2 yields 1231 * 31 + 2 = 38163.
    int result = Boolean.hashCode(ok) * 31;
    return Integer.hashCode(done) + result;
  }

  @java.lang.Override()
  public java.lang.String toString() {
    return "MediaDoneResponse(ok=" + ok + ", done=" + done + ")";
  }

  public MediaDoneResponse(int seen1, boolean ok, int done, SerializationConstructorMarker serializationConstructorMarker) {
    // Bit 1 of seen1 is ok and bit 2 is done; seen1 of 2 yields ok false with the decoded done.
    if ((seen1 & 1) == 0) {
      this.ok = false;
    } else {
      this.ok = ok;
    }
    if ((seen1 & 2) == 0) {
      this.done = 0;
      return;
    }
    this.done = done;
  }

  public MediaDoneResponse(boolean ok, int done) {
    this.ok = ok;
    this.done = done;
  }

  public MediaDoneResponse(boolean ok, int done, int mask, DefaultConstructorMarker marker) {
    this((mask & 1) != 0 ? false : ok, (mask & 2) != 0 ? 0 : done);
  }
}
