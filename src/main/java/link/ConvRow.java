/*
 * Immutable serializable row with a required id and kind, three nullable strings and an optional
 * Peer. Its mask-taking constructor, used by ConvRowSerializer.deserialize, requires the first
 * five elements to have been present, even though three of them may carry null. It defaults peer
 * to null when peer is absent. write$Self$link_debug is the encoding half: it always writes
 * elements 0 to 4 and writes peer only when it is non-null or the format asks for defaults.
 * copy$default and the DefaultConstructorMarker constructor implement default arguments through
 * bit masks.
 */
package link;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class ConvRow {
   @NotNull
   private final String id;
   @NotNull
   private final String kind;
   /**
    * Nullable but still required on the wire: the element must be present, possibly as an explicit
    * null.
    */
   @Nullable
   private final String clearedUpTo;
   @Nullable
   private final String peerDelivered;
   @Nullable
   private final String peerRead;
   /**
    * The only element with a default value (null); presence masks track it with bit value 32.
    */
   @Nullable
   private final Peer peer;
   public static final int STABLE_VERSION = 0;
   @NotNull
   public static final ConvRowCompanion Companion = new ConvRowCompanion();

   @NotNull
   public final String getId() {
      return this.id;
   }

   @NotNull
   public final String getKind() {
      return this.kind;
   }

   @Nullable
   public final String getClearedUpTo() {
      return this.clearedUpTo;
   }

   @Nullable
   public final String getPeerDelivered() {
      return this.peerDelivered;
   }

   @Nullable
   public final String getPeerRead() {
      return this.peerRead;
   }

   @Nullable
   public final Peer getPeer() {
      return this.peer;
   }

   /**
    * Bit values 1, 2, 4, 8 and 16 mark id, kind, clearedUpTo, peerDelivered and peerRead. For
    * example, seen=47 (32+15) lacks peerRead and throws, while seen=31 passes with peer set to
    * null.
    */
   public ConvRow(int seen, String id, String kind, String clearedUpTo, String peerDelivered, String peerRead, Peer peer, SerializationConstructorMarker marker) {
      // The first five fields are required; peer is optional.
      if (31 != (seen & 31)) {
         PluginExceptionsKt.throwMissingFieldException(seen, 31, ConvRowSerializer.INSTANCE.getDescriptor());
         throw null;
      }

      this.id = id;
      this.kind = kind;
      this.clearedUpTo = clearedUpTo;
      this.peerDelivered = peerDelivered;
      this.peerRead = peerRead;
      // Without bit 32, peer was not in the input and falls back to null, whatever value was
      // passed in.
      if ((seen & 32) == 0) {
         this.peer = null;
      } else {
         this.peer = peer;
      }

   }

   public ConvRow(@NotNull String id, @NotNull String kind, @Nullable String clearedUpTo, @Nullable String peerDelivered, @Nullable String peerRead, @Nullable Peer peer) {
      Intrinsics.checkNotNullParameter(id, "id");
      Intrinsics.checkNotNullParameter(kind, "kind");
      this.id = id;
      this.kind = kind;
      this.clearedUpTo = clearedUpTo;
      this.peerDelivered = peerDelivered;
      this.peerRead = peerRead;
      this.peer = peer;
   }

   /**
    * Default-argument entry point: bit 32 of mask means the caller omitted peer, so null is used.
    * The other arguments pass through, and the delegated constructor still checks id and kind for
    * null.
    */
   public ConvRow(String id, String kind, String clearedUpTo, String peerDelivered, String peerRead, Peer peer, int mask, DefaultConstructorMarker marker) {
      this(id, kind, clearedUpTo, peerDelivered, peerRead, (mask & 32) != 0 ? null : peer);
   }

   @NotNull
   public final String component1() {
      return this.id;
   }

   @NotNull
   public final String component2() {
      return this.kind;
   }

   @Nullable
   public final String component3() {
      return this.clearedUpTo;
   }

   @Nullable
   public final String component4() {
      return this.peerDelivered;
   }

   @Nullable
   public final String component5() {
      return this.peerRead;
   }

   @Nullable
   public final Peer component6() {
      return this.peer;
   }

   @NotNull
   public final ConvRow copy(@NotNull String id, @NotNull String kind, @Nullable String clearedUpTo, @Nullable String peerDelivered, @Nullable String peerRead, @Nullable Peer peer) {
      Intrinsics.checkNotNullParameter(id, "id");
      Intrinsics.checkNotNullParameter(kind, "kind");
      return new ConvRow(id, kind, clearedUpTo, peerDelivered, peerRead, peer);
   }

   /**
    * Each set mask bit takes the field from row instead of the argument: 1 id, 2 kind, 4
    * clearedUpTo, 8 peerDelivered, 16 peerRead, 32 peer. For example, mask=62 replaces everything
    * except id. The final parameter is ignored.
    */
   @NotNull
   public static ConvRow copy$default(ConvRow row, String id, String kind, String clearedUpTo, String peerDelivered, String peerRead, Peer peer, int mask, Object unused) {
      if ((mask & 1) != 0) {
         id = row.id;
      }

      if ((mask & 2) != 0) {
         kind = row.kind;
      }

      if ((mask & 4) != 0) {
         clearedUpTo = row.clearedUpTo;
      }

      if ((mask & 8) != 0) {
         peerDelivered = row.peerDelivered;
      }

      if ((mask & 16) != 0) {
         peerRead = row.peerRead;
      }

      if ((mask & 32) != 0) {
         peer = row.peer;
      }

      return row.copy(id, kind, clearedUpTo, peerDelivered, peerRead, peer);
   }

   @NotNull
   public String toString() {
      return "ConvRow(id=" + this.id + ", kind=" + this.kind + ", clearedUpTo=" + this.clearedUpTo + ", peerDelivered=" + this.peerDelivered + ", peerRead=" + this.peerRead + ", peer=" + this.peer + ")";
   }

   /**
    * Null fields contribute 0, so a row whose nullable fields are all null hashes only by id and
    * kind. It covers the same six fields equals compares, keeping equal rows at equal hashes.
    */
   public int hashCode() {
      int result = this.id.hashCode();
      int hash = result * 31;
      result = this.kind.hashCode();
      hash = (hash + result) * 31;
      result = this.clearedUpTo == null ? 0 : this.clearedUpTo.hashCode();
      hash = (hash + result) * 31;
      result = this.peerDelivered == null ? 0 : this.peerDelivered.hashCode();
      hash = (hash + result) * 31;
      result = this.peerRead == null ? 0 : this.peerRead.hashCode();
      hash = (hash + result) * 31;
      result = this.peer == null ? 0 : this.peer.hashCode();
      return hash + result;
   }

   public boolean equals(@Nullable Object other) {
      if (this != other) {
         if (other instanceof ConvRow) {
            ConvRow that = (ConvRow)other;
            if (!Intrinsics.areEqual(this.id, that.id)) {
               return false;
            }

            if (!Intrinsics.areEqual(this.kind, that.kind)) {
               return false;
            }

            if (!Intrinsics.areEqual(this.clearedUpTo, that.clearedUpTo)) {
               return false;
            }

            if (!Intrinsics.areEqual(this.peerDelivered, that.peerDelivered)) {
               return false;
            }

            if (!Intrinsics.areEqual(this.peerRead, that.peerRead)) {
               return false;
            }

            if (!Intrinsics.areEqual(this.peer, that.peer)) {
               return false;
            }

            return true;
         }

         return false;
      } else {
         return true;
      }
   }

   /**
    * Elements 0 to 4 are always written, the nullable strings through a nullable serializer so a
    * null is encoded explicitly. Leaving them out would make the mask check in the decoding
    * constructor fail.
    */
   public static final void write$Self$link_debug(@NotNull ConvRow self, @NotNull CompositeEncoder output, @NotNull SerialDescriptor serialDesc) {
      boolean skipPeer;
      label21: {
         output.encodeStringElement(serialDesc, 0, self.id);
         output.encodeStringElement(serialDesc, 1, self.kind);
         StringSerializer stringSerializer = StringSerializer.INSTANCE;
         output.encodeNullableSerializableElement(serialDesc, 2, stringSerializer, self.clearedUpTo);
         output.encodeNullableSerializableElement(serialDesc, 3, stringSerializer, self.peerDelivered);
         output.encodeNullableSerializableElement(serialDesc, 4, stringSerializer, self.peerRead);
         // The optional peer is written only when set or when defaults are encoded.
         if (!output.shouldEncodeElementDefault(serialDesc, 5)) {
            // When defaults are not requested, a null peer equals its default and is left out. The
            // decoder then sees no element 5, and the constructor restores null.
            if (self.peer == null) {
               skipPeer = true;
               break label21;
            }
         }

         skipPeer = false;
      }

      if (!skipPeer) {
         output.encodeNullableSerializableElement(serialDesc, 5, PeerSerializer.INSTANCE, self.peer);
      }

   }
}
