/*
 * Represents a polynomial over a GaloisField as a coefficient array ordered from highest degree
 * down, kept free of leading zeros so that the zero polynomial is exactly {0}. Addition, scaling
 * and multiplication combine coefficients with XOR and the field's table multiply. A result is an
 * existing operand, the field's zero, or a new instance normalised by the constructor.
 */
package app.reedsolomon;

public final class GaloisPoly {
    public final GaloisField field;
    public final int[] coefficients;

    /**
     * An empty array is rejected. An array of length one, or one with a nonzero first entry, is
     * kept as the same object, so callers must not change it afterwards. Otherwise leading zeros
     * are dropped: {0,0,3,1} becomes {3,1} and {0,0} becomes {0}.
     */
    public GaloisPoly(GaloisField galoisField, int[] iArr) {
        if (iArr.length == 0) {
            throw new IllegalArgumentException();
        }
        this.field = galoisField;
        int length = iArr.length;
        if (length <= 1 || iArr[0] != 0) {
            this.coefficients = iArr;
            return;
        }
        int i = 1;
        while (i < length && iArr[i] == 0) {
            i++;
        }
        if (i == length) {
            this.coefficients = new int[]{0};
            return;
        }
        int i2 = length - i;
        this.coefficients = new int[i2];
        System.arraycopy(iArr, i, this.coefficients, 0, i2);
    }

    /**
     * Subtraction equals addition in characteristic 2, so both XOR coefficients aligned at the
     * constant term; {1,2,3} and {5,6} give {1, 2^5, 3^6} = {1,7,5}, and cancelled leading terms
     * are stripped by the constructor.
     */
    public final GaloisPoly addOrSubtract(GaloisPoly galoisPoly) {
        if (!this.field.equals(galoisPoly.field)) {
            throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
        }
        if (isZero()) {
            return galoisPoly;
        }
        if (galoisPoly.isZero()) {
            return this;
        }
        int[] iArr = galoisPoly.coefficients;
        int[] iArr2 = this.coefficients;
        if (iArr2.length > iArr.length) {
            int[] swap = iArr2;
            iArr2 = iArr;
            iArr = swap;
        }
        int[] iArr3 = new int[iArr.length];
        int length = iArr.length - iArr2.length;
        System.arraycopy(iArr, 0, iArr3, 0, length);
        for (int i = length; i < iArr.length; i++) {
            iArr3[i] = iArr2[i - length] ^ iArr[i];
        }
        return new GaloisPoly(this.field, iArr3);
    }

    public final int evaluateAt(int i) {
        if (i == 0) {
            return getCoefficient(0);
        }
        int[] iArr = this.coefficients;
        int length = iArr.length;
        // At x = 1 every power is 1, so the value is the XOR of all coefficients.
        if (i == 1) {
            int i2 = 0;
            for (int i3 : iArr) {
                GaloisField.FIELD_256.getClass();
                i2 ^= i3;
            }
            return i2;
        }
        // Horner's rule from the highest coefficient: multiply the running value by x, then XOR in
        // the next coefficient.
        int i4 = iArr[0];
        for (int i5 = 1; i5 < length; i5++) {
            i4 = this.field.multiply(i, i4) ^ iArr[i5];
        }
        return i4;
    }

    /**
     * The index counts degree from the constant term, so getCoefficient(0) reads the last array
     * entry; a degree above getDegree throws ArrayIndexOutOfBoundsException.
     */
    public final int getCoefficient(int i) {
        int[] iArr = this.coefficients;
        return iArr[iArr.length - 1 - i];
    }

    public final int getDegree() {
        return this.coefficients.length - 1;
    }

    /**
     * Checking only the leading entry is enough because the constructor leaves a zero there only
     * for the zero polynomial.
     */
    public final boolean isZero() {
        return this.coefficients[0] == 0;
    }

    public final GaloisPoly scale(int i) {
        GaloisField galoisField = this.field;
        if (i == 0) {
            return galoisField.zero;
        }
        if (i == 1) {
            return this;
        }
        int length = this.coefficients.length;
        int[] iArr = new int[length];
        for (int i2 = 0; i2 < length; i2++) {
            iArr[i2] = this.field.multiply(this.coefficients[i2], i);
        }
        return new GaloisPoly(this.field, iArr);
    }

    public final GaloisPoly multiply(GaloisPoly galoisPoly) {
        if (!this.field.equals(galoisPoly.field)) {
            throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
        }
        if (isZero() || galoisPoly.isZero()) {
            return this.field.zero;
        }
        int[] iArr = this.coefficients;
        int length = iArr.length;
        int[] iArr2 = galoisPoly.coefficients;
        int length2 = iArr2.length;
        // A product of degrees m and n has m+n+1 coefficients; terms of equal degree are summed
        // with XOR, so (x+1)(x+1) gives {1,0,1}, that is x^2 + 1.
        int[] iArr3 = new int[(length + length2) - 1];
        for (int i = 0; i < length; i++) {
            int i2 = iArr[i];
            for (int i3 = 0; i3 < length2; i3++) {
                iArr3[i + i3] = iArr3[i + i3] ^ this.field.multiply(i2, iArr2[i3]);
            }
        }
        return new GaloisPoly(this.field, iArr3);
    }

    public final GaloisPoly multiplyByMonomial(int i, int i2) {
        if (i < 0) {
            throw new IllegalArgumentException();
        }
        GaloisField galoisField = this.field;
        if (i2 == 0) {
            return galoisField.zero;
        }
        int[] iArr = this.coefficients;
        int length = iArr.length;
        // Appending i zero low-order entries raises every degree by i; {1,2} times x^2 gives
        // {1,2,0,0}.
        int[] iArr2 = new int[i + length];
        for (int i3 = 0; i3 < length; i3++) {
            iArr2[i3] = this.field.multiply(iArr[i3], i2);
        }
        return new GaloisPoly(this.field, iArr2);
    }

    public final String toString() {
        if (isZero()) {
            return "0";
        }
        StringBuilder sb = new StringBuilder(getDegree() * 8);
        // Coefficients print as powers of 2, the base of expTable, found through logTable: "1" for
        // a^0 and "a" for a^1, with unit coefficients omitted except on the constant term. In
        // FIELD_256 the array {1,2} prints as "x + a".
        for (int degree = getDegree(); degree >= 0; degree--) {
            int coefficient = getCoefficient(degree);
            if (coefficient != 0) {
                if (coefficient < 0) {
                    sb.append(degree == getDegree() ? "-" : " - ");
                    coefficient = -coefficient;
                } else if (sb.length() > 0) {
                    sb.append(" + ");
                }
                if (degree == 0 || coefficient != 1) {
                    GaloisField galoisField = this.field;
                    if (coefficient == 0) {
                        galoisField.getClass();
                        throw new IllegalArgumentException();
                    }
                    int log = galoisField.logTable[coefficient];
                    if (log == 0) {
                        sb.append('1');
                    } else if (log == 1) {
                        sb.append('a');
                    } else {
                        sb.append("a^");
                        sb.append(log);
                    }
                }
                if (degree != 0) {
                    if (degree == 1) {
                        sb.append('x');
                    } else {
                        sb.append("x^");
                        sb.append(degree);
                    }
                }
            }
        }
        return sb.toString();
    }
}
