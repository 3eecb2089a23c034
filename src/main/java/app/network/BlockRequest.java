/*
 * Request value carrying a non-null handle and a block flag, with equals, hashCode, toString,
 * componentN, copy and hooks for its generated serializer. Decoding enters through the seenMask
 * constructor, which insists that both fields were present. Encoding goes through writeSelf, which
 * always writes handle at index 0 and block at index 1 and skips nothing. The copy variants use
 * the same bit order: handle is bit 1 and block is bit 2.
 */
package app.network;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;

@Serializable
public final class BlockRequest {

   public static final ResponseSerializerAccessor2 Companion = new ResponseSerializerAccessor2();
   public static final int SCHEMA_VERSION = 0;
   private final boolean block;
   private final String handle;

   // Used by the serializer; both fields are required.
   public BlockRequest(int seenMask, String handle, boolean block, SerializationConstructorMarker marker) {
      // seenMask & 3 must equal 3. For example, seenMask 1 (handle only) gives 1, so the
      // missing-field path is taken because block is absent.
      if (3 != (seenMask & 3)) {
         PluginExceptionsKt.throwMissingFieldException(seenMask, 3, BlockRequestSerializer.INSTANCE.getDescriptor());
         // If PluginExceptionsKt.throwMissingFieldException returns, throw null still raises a NullPointerException, so a partial
         // instance is never built.
         throw null;
      } else {
         this.handle = handle;
         this.block = block;
      }
   }

   /**
    * Set bits keep the source's field. Mask 2 keeps source.block and takes the given handle, which
    * the instance copy then null-checks.
    */
   public static BlockRequest copy(BlockRequest source, String handle, boolean block, int mask, Object unused) {
      if ((mask & 1) != 0) {
         handle = source.handle;
      }

      if ((mask & 2) != 0) {
         block = source.block;
      }

      return source.copy(handle, block);
   }

   public static final void writeSelf(BlockRequest self, CompositeEncoder output, SerialDescriptor serialDesc) {
      output.encodeStringElement(serialDesc, 0, self.handle);
      output.encodeBooleanElement(serialDesc, 1, self.block);
   }

   public final String component1() {
      return this.handle;
   }

   public final boolean component2() {
      return this.block;
   }

   public final BlockRequest copy(String handle, boolean block) {
      Intrinsics.checkNotNullParameter(handle, "handle");
      return new BlockRequest(handle, block);
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof BlockRequest)) {
         return false;
      } else {
         BlockRequest that = (BlockRequest)other;
         if (!Intrinsics.areEqual(this.handle, that.handle)) {
            return false;
         } else {
            return this.block == that.block;
         }
      }
   }

   public final boolean getBlock() {
      return this.block;
   }

   public final String getHandle() {
      return this.handle;
   }

   /**
    * Example: handle "a" (hash 97) with block true (Boolean hash 1231) gives 97*31+1231 = 4238.
    */
   public int hashCode() {
      int handleHash = this.handle.hashCode();
      int blockHash = Boolean.hashCode(this.block);
      return handleHash * 31 + blockHash;
   }

   public String toString() {
      String handle = this.handle;
      boolean block = this.block;
      return "BlockRequest(handle=" + handle + ", block=" + block + ")";
   }

   public BlockRequest(String handle, boolean block) {
      // A null handle throws before any field is set, so an instance built here always has a
      // handle.
      Intrinsics.checkNotNullParameter(handle, "handle");
      this.handle = handle;
      this.block = block;
   }
}
