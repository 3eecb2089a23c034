// Stand-in for the Firebase encoders API (com.google.firebase.encoders), which is served only from
// Google's own repository and so cannot be had here. The program's copies of the JSON and protobuf
// encoders (json.encoder, ld) name these types under the short package id; only the members they
// call are here.
package id;

import java.io.IOException;

/** Encoder: writes a value into an encoder context. */
public interface a_2 {
    void a(Object value, Object context) throws IOException;
}
