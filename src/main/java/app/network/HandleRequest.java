/*
 * Request value holding a single non-null handle string, with equals, hashCode, toString,
 * componentN, copy and the hooks its generated serializer calls. The seenMask constructor is the
 * decoding entry and requires the handle element. writeSelf is the encoding side and writes handle
 * at index 0. Equality and hashing depend only on handle.
 */
package app.network;

import app.dispatch.Bits;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;

@Serializable
public final class HandleRequest {

   public static final GroupMessageSerializerHolder Companion = new GroupMessageSerializerHolder();
   public static final int SCHEMA_VERSION = 0;
   private final String handle;

   // Used by the serializer; handle is required.
   public HandleRequest(int seenMask, String handle, SerializationConstructorMarker marker) {
      // Bit 1 (handle) is mandatory. A seenMask of 0 goes to PluginExceptionsKt.throwMissingFieldException, and the following throw
      // null raises a NullPointerException if that call returns.
      if (1 != (seenMask & 1)) {
         PluginExceptionsKt.throwMissingFieldException(seenMask, 1, HandleRequestSerializer.INSTANCE.getDescriptor());
         throw null;
      } else {
         this.handle = handle;
      }
   }

   /**
    * With bit 1 set, the source handle is kept and the argument ignored. With mask 0 the argument
    * is used, and the instance copy null-checks it.
    */
   public static HandleRequest copy(HandleRequest source, String handle, int mask, Object unused) {
      if ((mask & 1) != 0) {
         handle = source.handle;
      }

      return source.copy(handle);
   }

   public static final void writeSelf(HandleRequest self, CompositeEncoder output, SerialDescriptor serialDesc) {
      output.encodeStringElement(serialDesc, 0, self.handle);
   }

   public final String component1() {
      return this.handle;
   }

   public final HandleRequest copy(String handle) {
      Intrinsics.checkNotNullParameter(handle, "handle");
      return new HandleRequest(handle);
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof HandleRequest)) {
         return false;
      } else {
         HandleRequest that = (HandleRequest)other;
         return Intrinsics.areEqual(this.handle, that.handle);
      }
   }

   public final String getHandle() {
      return this.handle;
   }

   /**
    * Returns the handle's own hash, which matches equals because equals compares only handle.
    */
   public int hashCode() {
      return this.handle.hashCode();
   }

   public String toString() {
      return Bits.concat("HandleRequest(handle=", this.handle, ")");
   }

   public HandleRequest(String handle) {
      // A null handle throws here, so an instance built this way always has a handle.
      Intrinsics.checkNotNullParameter(handle, "handle");
      this.handle = handle;
   }
}
