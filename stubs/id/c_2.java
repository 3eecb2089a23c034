// Stand-in for the Firebase encoders API (com.google.firebase.encoders), which is served only from
// Google's own repository and so cannot be had here. The program's copies of the JSON and protobuf
// encoders (json.encoder, ld) name these types under the short package id; only the members they
// call are here.
package id;

import java.util.Map;

/** FieldDescriptor: a field's name and its properties, keyed by annotation type. */
public final class c_2 {
    public final String a;
    public final Map b;

    public c_2(String name, Map properties) {
        this.a = name;
        this.b = properties;
    }
}
