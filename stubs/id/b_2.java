// Stand-in for the Firebase encoders API (com.google.firebase.encoders), which is served only from
// Google's own repository and so cannot be had here. The program's copies of the JSON and protobuf
// encoders (json.encoder, ld) name these types under the short package id; only the members they
// call are here.
package id;

/** EncodingException: a value that cannot be encoded. */
public final class b_2 extends RuntimeException {
    public b_2(String message) {
        super(message);
    }

    public b_2(String message, Exception cause) {
        super(message, cause);
    }
}
