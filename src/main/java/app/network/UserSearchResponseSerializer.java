package app.network;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;

public final class UserSearchResponseSerializer implements qi.z_2 {
   public static final UserSearchResponseSerializer INSTANCE;
   private static final oi.g_2 descriptor;

   static {
      UserSearchResponseSerializer instance = new UserSearchResponseSerializer();
      INSTANCE = instance;
      qi.w0_2 generatedDescriptor = new qi.w0_2("com.ixsator.hams.data.network.UserSearchResponse", instance, 1);
      // The only field, "results", is marked optional; when it is absent, bit 0 of seen stays
      // clear.
      generatedDescriptor.l("results", true);
      descriptor = generatedDescriptor;
   }

   @Override
   public final Object a(pi.c_2 decoder) {
      oi.g_2 descriptor = this.d();
      pi.a_2 input = decoder.a(descriptor);
      Lazy[] childSerializers = UserSearchResponse.getChildSerializers();
      List results = null;
      int seen = 0;
      boolean readMore = true;

      while (readMore) {
         int index = input.B(descriptor);
         if (index == -1) {
            readMore = false;
         } else {
            if (index != 0) {
               // Any index besides 0 and -1 ends decoding with an exception.
               throw new mi.j_2(index);
            }

            // The list serializer comes from entry 0 of UserSearchResponse's child table, the same
            // entry b() returns, so reading and describing stay in step.
            results = (List)input.x(descriptor, 0, (mi.a_2)childSerializers[0].getValue(), results);
            seen |= 1;
         }
      }

      input.c(descriptor);
      return new UserSearchResponse(seen, results, null);
   }

   @Override
   public final mi.a_2[] b() {
      return new mi.a_2[]{(mi.a_2)UserSearchResponse.getChildSerializers()[0].getValue()};
   }

   @Override
   public final oi.g_2 d() {
      return descriptor;
   }

   @Override
   public final void c(pi.d_2 encoder, Object value) {
      UserSearchResponse response = (UserSearchResponse)value;
      Intrinsics.checkNotNullParameter(response, "value");
      oi.g_2 descriptor = this.d();
      pi.b_2 output = encoder.a(descriptor);
      UserSearchResponse.write$Self$shared_release(response, output, descriptor);
      output.c(descriptor);
   }
}
