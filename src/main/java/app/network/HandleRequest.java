package app.network;

import kotlin.jvm.internal.Intrinsics;

@mi.g_2
public final class HandleRequest {

   public static final GroupMessageSerializerHolder Companion = new GroupMessageSerializerHolder();
   public static final int SCHEMA_VERSION = 0;
   private final String handle;

   // Used by the serializer; handle is required.
   public HandleRequest(int seenMask, String handle, qi.f1_2 marker) {
      // Bit 1 (handle) is mandatory. A seenMask of 0 goes to qi.u0_2.i, and the following throw
      // null raises a NullPointerException if that call returns.
      if (1 != (seenMask & 1)) {
         qi.u0_2.i(seenMask, 1, HandleRequestSerializer.INSTANCE.d());
         throw null;
      } else {
         this.handle = handle;
      }
   }

   public static HandleRequest copy(HandleRequest source, String handle, int mask, Object unused) {
      // A set bit 1 keeps source's handle and ignores the argument.
      if ((mask & 1) != 0) {
         handle = source.handle;
      }

      return source.copy(handle);
   }

   public static final void writeSelf(HandleRequest self, pi.b_2 output, oi.g_2 serialDesc) {
      // handle is written every time at index 0, with no default check.
      output.p(serialDesc, 0, self.handle);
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

   public int hashCode() {
      // There is no null branch, so handle must never be null.
      return this.handle.hashCode();
   }

   public String toString() {
      return tf.y_2.e("HandleRequest(handle=", this.handle, ")");
   }

   public HandleRequest(String handle) {
      Intrinsics.checkNotNullParameter(handle, "handle");
      this.handle = handle;
   }
}
