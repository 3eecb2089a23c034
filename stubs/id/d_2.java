// Stand-in for the Firebase encoders API (com.google.firebase.encoders), which is served only from
// Google's own repository and so cannot be had here. The program's copies of the JSON and protobuf
// encoders (json.encoder, ld) name these types under the short package id; only the members they
// call are here.
package id;

/** ObjectEncoder: writes an object's fields into an object encoder context (e_2). */
public interface d_2 extends a_2 {
}
