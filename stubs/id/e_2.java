// Stand-in for the Firebase encoders API (com.google.firebase.encoders), which is served only from
// Google's own repository and so cannot be had here. The program's copies of the JSON and protobuf
// encoders (json.encoder, ld) name these types under the short package id; only the members they
// call are here.
package id;

import java.io.IOException;

/** ObjectEncoderContext: takes named fields of an object. */
public interface e_2 {
    e_2 a(c_2 field, int value) throws IOException;

    e_2 b(c_2 field, long value) throws IOException;

    e_2 e(c_2 field, Object value) throws IOException;
}
