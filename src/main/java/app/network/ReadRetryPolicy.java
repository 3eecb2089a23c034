/*
 * Fixed retry settings: up to 2 retries, a 500 ms initial backoff, and HTTP statuses 502, 503 and
 * 504 as retryable. The only constructor sets these constants, so all instances have equal fields.
 * equals, hashCode and toString are built from all three fields.
 */
package app.network;

import app.dispatch.Bits;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.ArraysKt;

public final class ReadRetryPolicy {

   public final long initialBackoffMillis;
   public final int maxRetries;
   public final Set<Integer> retryableStatusCodes;

   public ReadRetryPolicy() {
      // 502, 503 and 504 are the HTTP Bad Gateway, Service Unavailable and Gateway Timeout
      // statuses.
      Set codes = ArraysKt.toSet(new Integer[]{502, 503, 504});
      this.maxRetries = 2;
      this.initialBackoffMillis = 500L;
      this.retryableStatusCodes = codes;
   }

   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof ReadRetryPolicy) {
            ReadRetryPolicy that = (ReadRetryPolicy)other;
            if (this.maxRetries == that.maxRetries && this.initialBackoffMillis == that.initialBackoffMillis && Intrinsics.areEqual(this.retryableStatusCodes, that.retryableStatusCodes)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   public final int hashCode() {
      int result = Integer.hashCode(this.maxRetries) * 31;
      int combined = Bits.step(this.initialBackoffMillis, result, 31);
      return this.retryableStatusCodes.hashCode() + combined;
   }

   public final String toString() {
      return "ReadRetryPolicy(maxRetries=" + this.maxRetries + ", initialBackoffMillis=" + this.initialBackoffMillis + ", retryableStatusCodes=" + this.retryableStatusCodes + ")";
   }
}
