package doubleutil;

/**
 * Reads the parts of a double's IEEE 754 bit pattern for DoubleLog2Utils.
 */
public abstract class DoubleBits {
    public static final long SIGNIFICAND_MASK = 0x000fffffffffffffL;
    public static final long IMPLICIT_BIT = SIGNIFICAND_MASK + 1;

    /**
     * False for infinities and NaN, whose exponent field is all ones.
     */
    public static boolean isFinite(double value) {
        return Math.getExponent(value) <= Double.MAX_EXPONENT;
    }

    /**
     * The significand as a whole number: the stored 52 bits with the implicit leading one for a
     * normal value, shifted left once for a subnormal one so both share one scale.
     */
    public static long getSignificand(double value) {
        if (!isFinite(value)) {
            throw new IllegalArgumentException("not a normal value");
        }
        int exponent = Math.getExponent(value);
        long bits = Double.doubleToRawLongBits(value) & SIGNIFICAND_MASK;
        return exponent == Double.MIN_EXPONENT - 1 ? bits << 1 : bits | IMPLICIT_BIT;
    }
}
