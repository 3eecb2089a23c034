/*
 * Holds seven immutable long counters and makes them serializable with kotlinx.serialization,
 * where every counter is required. Instances are built directly, copied with some fields replaced,
 * or rebuilt by the mask-checking constructor when decoding. writeSelf$app_full writes the
 * counters in the same index order, 0 to 6, that the mask bits use. Equality covers all seven
 * fields, and getEmpty and create both return one shared all-zero instance.
 */
package link;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;

/**
 * Per-table counts: conversations, messages, tombstones, marks, gaps,
 * media files and media bytes.
 */
@Serializable
public final class Counts {
 public static final int VERSION = 0;

 public static final CountsCompanion Companion = new CountsCompanion();

 /**
  * Returns the same shared EMPTY object as create, never a fresh instance.
  */
 public static Counts getEmpty() { return EMPTY; }

 /** The all-zero counts: the shared empty instance. */
 public static Counts create() { return EMPTY; }

 public final long getConvs() { return convs; }

 public final long getMessages() { return messages; }

 public final long getTombstones() { return tombstones; }

 public final long getMarks() { return marks; }

 public final long getGaps() { return gaps; }

 public final long getMedia() { return media; }

 public final long getMediaBytes() { return mediaBytes; }

 public Counts(long convs, long messages, long tombstones, long marks, long gaps, long media, long mediaBytes) {
  super();
  this.convs = convs;
  this.messages = messages;
  this.tombstones = tombstones;
  this.marks = marks;
  this.gaps = gaps;
  this.media = media;
  this.mediaBytes = mediaBytes;
 }

 /**
  * Each ...Value accessor returns the same field as the matching getter.
  */
 public final long convsValue() {
  return convs;
 }

 public final long messagesValue() {
  return messages;
 }

 public final long tombstonesValue() {
  return tombstones;
 }

 public final long marksValue() {
  return marks;
 }

 public final long gapsValue() {
  return gaps;
 }

 public final long mediaValue() {
  return media;
 }

 public final long mediaBytesValue() {
  return mediaBytes;
 }

 /**
  * Builds a new instance and leaves the receiver unchanged, since all of its fields are final.
  */
 public final Counts copy(long convs, long messages, long tombstones, long marks, long gaps, long media, long mediaBytes) {
  return new Counts(convs, messages, tombstones, marks, gaps, media, mediaBytes);
 }

 /**
  * Returns true only when the other object is a Counts and all seven counters match; the class is
  * final, so no subclass can take part.
  */
 public boolean equals(Object other) {
  if (this == other) return true;
  if (!(other instanceof Counts)) return false;
  Counts that = (Counts) other;
  if (!(this.convs == that.convs)) return false;
  if (!(this.messages == that.messages)) return false;
  if (!(this.tombstones == that.tombstones)) return false;
  if (!(this.marks == that.marks)) return false;
  if (!(this.gaps == that.gaps)) return false;
  if (!(this.media == that.media)) return false;
  if (!(this.mediaBytes == that.mediaBytes)) return false;
  return true;
 }

 /**
  * Folds each field's Long.hashCode with multiplier 31 in declaration order, so objects that are
  * equal under equals also hash alike.
  */
 public int hashCode() {
  int result = Long.hashCode(convs);
  result = 31 * result + Long.hashCode(messages);
  result = 31 * result + Long.hashCode(tombstones);
  result = 31 * result + Long.hashCode(marks);
  result = 31 * result + Long.hashCode(gaps);
  result = 31 * result + Long.hashCode(media);
  result = 31 * result + Long.hashCode(mediaBytes);
  return result;
 }

 public String toString() {
  return "Counts(convs=" + convs + ", messages=" + messages + ", tombstones=" + tombstones + ", marks=" + marks + ", gaps=" + gaps + ", media=" + media + ", mediaBytes=" + mediaBytes + ")";
 }

 /**
  * Used when decoding: seen0 carries one bit per element read, and all seven low bits must be set
  * because no counter has a default.
  */
 public Counts(int seen0, long convs, long messages, long tombstones, long marks, long gaps, long media, long mediaBytes, SerializationConstructorMarker serializationConstructorMarker) {
  super();
  // 127 is 0x7f, which covers bits 0 to 6; for example, seen0 = 0x3f (mediaBytes absent) fails
  // this test and raises the missing-field exception with the descriptor.
  if (127 != (seen0 & 0x7f)) {
   PluginExceptionsKt.throwMissingFieldException(seen0, 127, CountsSerializer.INSTANCE.getDescriptor());
   throw null;
  }
  this.convs = convs;
  this.messages = messages;
  this.tombstones = tombstones;
  this.marks = marks;
  this.gaps = gaps;
  this.media = media;
  this.mediaBytes = mediaBytes;
 }

 /**
  * If bit k of mask0 is set, this instance's field k is kept in place of the argument; mask0 =
  * 0x41 keeps convs and mediaBytes and takes the other five from the arguments. handler is not
  * read.
  */
 public static Counts copy$default(Counts it, long convs, long messages, long tombstones, long marks, long gaps, long media, long mediaBytes, int mask0, Object handler) {
  return it.copy((mask0 & 0x1) != 0 ? it.convs : convs, (mask0 & 0x2) != 0 ? it.messages : messages, (mask0 & 0x4) != 0 ? it.tombstones : tombstones, (mask0 & 0x8) != 0 ? it.marks : marks, (mask0 & 0x10) != 0 ? it.gaps : gaps, (mask0 & 0x20) != 0 ? it.media : media, (mask0 & 0x40) != 0 ? it.mediaBytes : mediaBytes);
 }

 /**
  * Writes every counter, zeros included, at indices 0 to 6, the same order whose bits the decoding
  * constructor requires.
  */
 public static final void writeSelf$app_full(Counts self, CompositeEncoder output, SerialDescriptor serialDesc) {
  output.encodeLongElement(serialDesc, 0, self.convs);
  output.encodeLongElement(serialDesc, 1, self.messages);
  output.encodeLongElement(serialDesc, 2, self.tombstones);
  output.encodeLongElement(serialDesc, 3, self.marks);
  output.encodeLongElement(serialDesc, 4, self.gaps);
  output.encodeLongElement(serialDesc, 5, self.media);
  output.encodeLongElement(serialDesc, 6, self.mediaBytes);
 }

 private final long convs;

 private final long messages;

 private final long tombstones;

 private final long marks;

 private final long gaps;

 private final long media;

 private final long mediaBytes;

 /**
  * Declared last, so it is initialised after Companion when the class is set up; getEmpty and
  * create both hand out this one object.
  */
 private static final Counts EMPTY = new Counts(0L, 0L, 0L, 0L, 0L, 0L, 0L);
}
