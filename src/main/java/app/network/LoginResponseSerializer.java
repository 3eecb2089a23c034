package app.network;

import kotlin.jvm.internal.Intrinsics;

public final class LoginResponseSerializer implements qi.z_2 {
   public static final LoginResponseSerializer INSTANCE;
   private static final oi.g_2 descriptor;

   static {
      LoginResponseSerializer instance = new LoginResponseSerializer();
      INSTANCE = instance;
      // One field, "user", flagged false, so it is required rather than optional.
      qi.w0_2 generatedDescriptor = new qi.w0_2("com.ixsator.hams.data.network.LoginResponse", instance, 1);
      generatedDescriptor.l("user", false);
      descriptor = generatedDescriptor;
   }

   @Override
   public final Object a(pi.c_2 decoder) {
      oi.g_2 descriptor = this.d();
      pi.a_2 input = decoder.a(descriptor);
      UserDto user = null;
      boolean readMore = true;
      int seen = 0;

      while (readMore) {
         int index = input.B(descriptor);
         if (index == -1) {
            readMore = false;
         } else {
            // Only index 0 exists; any other index except -1 ends decoding with an exception.
            if (index != 0) {
               throw new mi.j_2(index);
            }

            user = (UserDto)input.x(descriptor, 0, UserDtoSerializer.INSTANCE, user);
            seen |= 1;
         }
      }

      input.c(descriptor);
      // Bit 0 of seen stays clear when "user" never arrived; the constructor receives seen as is.
      return new LoginResponse(seen, user, null);
   }

   @Override
   public final mi.a_2[] b() {
      return new mi.a_2[]{UserDtoSerializer.INSTANCE};
   }

   @Override
   public final oi.g_2 d() {
      return descriptor;
   }

   @Override
   public final void c(pi.d_2 encoder, Object value) {
      LoginResponse response = (LoginResponse)value;
      Intrinsics.checkNotNullParameter(response, "value");
      oi.g_2 descriptor = this.d();
      pi.b_2 output = encoder.a(descriptor);
      LoginResponse.write$Self$shared_release(response, output, descriptor);
      output.c(descriptor);
   }
}
