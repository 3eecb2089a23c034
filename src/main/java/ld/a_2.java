/*
 * Hand-built instance of the e_2 annotation carrying a protobuf field tag. f_2 reads the tag back
 * from field a when it writes each field's key.
 */
package ld;

// Annotation instance carrying a field's protobuf tag.
public final class a_2 implements e_2 {
    public final int a;

    public a_2(int tag) {
        a = tag;
    }

    @Override
    public final Class annotationType() {
        return e_2.class;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof e_2) {
            // Equality rests on the tag alone. The cast assumes the other e_2 is an a_2.
            int otherTag = ((a_2) (e_2) o).a;
            if (a == otherTag) {
                d_2 encoding = d_2.DEFAULT;
                if (encoding.equals(encoding)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return (0xde0d66 ^ a) + (d_2.DEFAULT.hashCode() ^ 0x79ad669e);
    }

    @Override
    public final String toString() {
        // The text names the tag and the default int encoding, in the form of the annotation it
        // stands for.
        return "@com.google.firebase.encoders.proto.Protobuf(tag=" + a + "intEncoding=" + d_2.DEFAULT + ")";
    }
}
