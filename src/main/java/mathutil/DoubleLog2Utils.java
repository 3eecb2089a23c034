/*
 * Provides bit-level tests on doubles and a base-2 logarithm built on them. log2 validates its
 * input, takes the binary exponent and uses isPowerOfTwo to decide whether to round up. Subnormal
 * values go through a scaled recursive call.
 */
package mathutil;

import doubleutil.DoubleBits;
import java.math.RoundingMode;

public abstract class DoubleLog2Utils
{
   public static final int DEFAULT_VALUE;

   static {
      DEFAULT_VALUE = 0;
      Math.log(2.0);
   }

   public static boolean isMathematicalInteger(double value) {
      // Counts the significand bits below the binary point as 52 minus its trailing zeros; an
      // integer needs no more of them than its exponent. For example, 3.0 gives 1 against exponent
      // 1 and passes, while 1.5 gives 1 against exponent 0 and fails.
      return DoubleBits.isFinite(value) && (value == 0.0 || 52 - Long.numberOfTrailingZeros(DoubleBits.getSignificand(value)) <= Math.getExponent(value));
   }

   public static boolean isPowerOfTwo(double value) {
      if (value > 0.0 && DoubleBits.isFinite(value)) {
         long bits = DoubleBits.getSignificand(value);
         // Subtracting one and masking clears the lowest set bit, so the result is zero only when
         // at most one bit is set.
         if ((bits & bits - 1L) == 0L) {
            return true;
         }
      }

      return false;
   }

   // Base-2 logarithm of a positive finite value, rounded up.
   public static int log2(double value) {
      RoundingMode mode = RoundingMode.CEILING;
      boolean increment = false;
      // The negated test rejects NaN, whose comparisons are all false, along with zero, negatives
      // and infinities.
      if (!(value > 0.0 && DoubleBits.isFinite(value))) {
         throw new IllegalArgumentException("x must be positive and finite");
      }

      int exponent = Math.getExponent(value);
      // An exponent of -1023 here means a subnormal value, which is handled by the scaled call
      // below.
      if (Math.getExponent(value) >= -1022) {
         boolean powerOfTwo;
         switch (mode) {
            case UNNECESSARY:
               if (!isPowerOfTwo(value)) {
                  throw new ArithmeticException("mode was UNNECESSARY, but rounding was necessary");
               }
               break;
            case FLOOR:
               break;
            case CEILING:
               increment = !isPowerOfTwo(value);
               break;
            case DOWN:
               if (exponent < 0) {
                  increment = true;
               }
               powerOfTwo = isPowerOfTwo(value);
               increment &= !powerOfTwo;
               break;
            case UP:
               if (exponent >= 0) {
                  increment = true;
               }
               powerOfTwo = isPowerOfTwo(value);
               increment &= !powerOfTwo;
               break;
            case HALF_EVEN:
            case HALF_UP:
            case HALF_DOWN:
               {
                  // significand scaled into [1, 2)
                  double normalized = Double.longBitsToDouble(Double.doubleToRawLongBits(value)
                        & 0xfffffffffffffL | 0x3ff0000000000000L);
                  if (normalized * normalized > 2.0) {
                     increment = true;
                  }
                  break;
               }
            default:
               throw new AssertionError();
         }

         // With the mode fixed at CEILING, 5.0 has exponent 2 and is not a power of two, so it
         // gives 3; 8.0 has exponent 3 and is a power of two, so it gives 3.
         return increment ? exponent + 1 : exponent;
      }

      // subnormal values are scaled by 2^52 first
      return log2(value * 4.503599627370496E15) - 52;
   }
}
