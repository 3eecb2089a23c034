/*
 * An ObjectEncoder whose kind selects its behavior; JsonEncoder takes one as the fallback for
 * objects with no registered encoder.
 */
package json.encoder;

import java.io.IOException;
import java.util.Map;

import ld.f_2;

public final class MapEntryEncoder implements com.google.firebase.encoders.ObjectEncoder {
    public final int kind;

    public MapEntryEncoder(int i) {
        this.kind = i;
    }

    /**
     * Kind 1 writes a map entry as two fields, key then value. Kind 0 and every other kind throw
     * com.google.firebase.encoders.EncodingException naming the object's class.
     */
    @Override
    public final void a(Object obj, Object obj2) throws IOException {
        switch (this.kind) {
            case 0:
                throw new com.google.firebase.encoders.EncodingException("Couldn't find encoder for type " + obj.getClass().getCanonicalName());
            case 1:
                // obj must be a Map.Entry and obj2 an ObjectEncoderContext. Both fields go through
                // the context's e method, so on a JsonEncoder a null key or value follows its
                // skipNulls setting.
                Map.Entry entry = (Map.Entry) obj;
                com.google.firebase.encoders.ObjectEncoderContext context = (com.google.firebase.encoders.ObjectEncoderContext) obj2;
                context.e(f_2.g, entry.getKey());
                context.e(f_2.h, entry.getValue());
                return;
            default:
                throw new com.google.firebase.encoders.EncodingException("Couldn't find encoder for type " + obj.getClass().getCanonicalName());
        }
    }
}
