/*
 * Immutable EnvelopeEvent for an edit to the message named by ref, with the new body, sender,
 * timestamp and an optional reply target and rich formatting. Equality and hashing cover all six
 * fields, but media is hashed by its spans only.
 */
package app.sync;

import app.richtext.RichFmt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class EditMessage implements EnvelopeEvent {
  public EditMessage(String senderId, String ref, String body,
      long timestampMs, String replyTo, RichFmt media) {
    this.senderId = senderId;
    this.ref = ref;
    this.body = body;
    this.timestampMs = timestampMs;
    this.replyTo = replyTo;
    this.media = media;
  }

  public final String senderId;

  public final String ref;

  public final String body;

  public final long timestampMs;

  public final String replyTo;

  public final RichFmt media;

  public String toString() {
    // Prints only the first 6 characters of ref and the body length, which keeps the edited text
    // out of the string; a ref shorter than 6 is printed whole.
    return "Edit(ref=" + StringsKt.take(ref, 6) + ", body.length=" + body.length() + ")";

  }

  public int hashCode() {
    int result = senderId.hashCode();
    result = result * 31 + ref.hashCode();
    result = result * 31 + body.hashCode();
    result = result * 31 + Long.hashCode(timestampMs);
    result = result * 31 + (replyTo == null ? 0 : replyTo.hashCode());
    // A null media adds 0; otherwise only its spans feed the hash.
    result = result * 31 + (media == null ? 0 : media.spans.hashCode());
    return result;
  }

  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof EditMessage)) return false;
    final EditMessage it = (EditMessage) other;
    if (!senderId.equals(it.senderId)) return false;
    if (!ref.equals(it.ref)) return false;
    if (!body.equals(it.body)) return false;
    if (timestampMs != it.timestampMs) return false;
    // replyTo and media may be null; Intrinsics.areEqual matches two nulls and otherwise calls
    // equals.
    if (!Intrinsics.areEqual(replyTo, it.replyTo)) return false;
    if (!Intrinsics.areEqual(media, it.media)) return false;
    return true;
  }
}
