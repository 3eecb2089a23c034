package app.reedsolomon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class GaloisPolyTest {
    /**
     * The Reed-Solomon generator (x - a^0)(x - a^1)...(x - a^9) over GF(256) has degree 10 and
     * vanishes at each of its roots; products evaluate to the product of the values.
     */
    @Test
    public void generatorPolynomialVanishesAtItsRoots() {
        GaloisField field = GaloisField.FIELD_256;
        GaloisPoly generator = field.one;
        for (int i = 0; i < 10; i++) {
            generator = generator.multiply(new GaloisPoly(field, new int[]{1, field.expTable[i + field.generatorBase]}));
        }
        assertEquals(10, generator.getDegree());
        for (int i = 0; i < 10; i++) {
            assertEquals(0, generator.evaluateAt(field.expTable[i]));
        }
        GaloisPoly p = new GaloisPoly(field, new int[]{0, 0, 7, 3, 1});
        GaloisPoly q = new GaloisPoly(field, new int[]{5, 0, 9});
        assertEquals(2, p.getDegree());
        GaloisPoly product = p.multiply(q);
        for (int x : new int[]{1, 2, 77, 255}) {
            assertEquals(field.multiply(p.evaluateAt(x), q.evaluateAt(x)), product.evaluateAt(x));
        }
        assertTrue(p.addOrSubtract(p).isZero());
        assertEquals(1, field.multiply(29, field.inverse(29)));
    }
}
