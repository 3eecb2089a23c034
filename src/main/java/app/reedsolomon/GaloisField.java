/*
 * Builds exponent and logarithm tables for a binary Galois field from a reduction polynomial, so
 * multiply adds logarithms modulo size-1 and inverse maps a^k to a^(size-1-k). It also supplies
 * the zero, one and monomial polynomials that GaloisPoly arithmetic returns; FIELD_256 is the
 * shared 256-element field.
 */
package app.reedsolomon;

public final class GaloisField {
    public final GaloisPoly zero;
    public static final GaloisField FIELD_256;
    public final int generatorBase;
    public final int primitive;
    public final int size;
    public final int[] expTable;
    public final int[] logTable;
    public final GaloisPoly one;

    static {
        // Only the 256-element field built from 285 is kept; the others are built and dropped.
        new GaloisField(4201, 4096, 1);
        new GaloisField(1033, 1024, 1);
        new GaloisField(67, 64, 1);
        new GaloisField(19, 16, 1);
        FIELD_256 = new GaloisField(285, 256, 0);
        new GaloisField(301, 256, 1);
    }

    public GaloisField(int primitive, int size, int generatorBase) {
        this.primitive = primitive;
        this.size = size;
        this.generatorBase = generatorBase;
        this.expTable = new int[size];
        this.logTable = new int[size];
        int i3 = 1;
        // Each step doubles the power and, once it reaches size, XORs in primitive and masks to
        // the low bits; for 285 and 256, 128 doubles to 256, and (256 ^ 285) & 255 gives exp[8] =
        // 29.
        for (int i4 = 0; i4 < size; i4++) {
            this.expTable[i4] = i3;
            i3 <<= 1;
            if (i3 >= size) {
                i3 = (i3 ^ primitive) & (size - 1);
            }
        }
        // For a primitive polynomial such as 285, the final power wraps back to 1 and would
        // overwrite logTable[1] = 0, so it is skipped; logTable[0] is never used for a real value
        // because zero is handled before any lookup.
        for (int i5 = 0; i5 < size - 1; i5++) {
            this.logTable[this.expTable[i5]] = i5;
        }
        this.zero = new GaloisPoly(this, new int[]{0});
        this.one = new GaloisPoly(this, new int[]{1});
    }

    public final GaloisPoly buildMonomial(int i, int i2) {
        if (i < 0) {
            throw new IllegalArgumentException();
        }
        if (i2 == 0) {
            return this.zero;
        }
        int[] iArr = new int[i + 1];
        iArr[0] = i2;
        return new GaloisPoly(this, iArr);
    }

    public final int inverse(int i) {
        if (i == 0) {
            throw new ArithmeticException();
        }
        return this.expTable[(this.size - this.logTable[i]) - 1];
    }

    public final int multiply(int i, int i2) {
        if (i == 0 || i2 == 0) {
            return 0;
        }
        return this.expTable[(this.logTable[i2] + this.logTable[i]) % (this.size - 1)];
    }

    public final String toString() {
        return "GF(0x" + Integer.toHexString(this.primitive) + ',' + this.size + ')';
    }
}
