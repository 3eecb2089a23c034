/*
 * A ValueEncoder whose kind selects the output: kind 0 writes its value as a JSON string, and any
 * other kind writes it as a boolean.
 */
package json.encoder;

import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;

import java.io.IOException;

public final class ValueWriter implements ValueEncoder {
    public final int kind;

    public ValueWriter(int i) {
        this.kind = i;
    }

    @Override
    public final void a(Object obj, Object obj2) throws IOException {
        switch (this.kind) {
            case 0:
                String str = (String) obj;
                ((ValueEncoderContext) obj2).c(str);
                return;
            default:
                // A value of the wrong type fails with ClassCastException at this cast, as it does
                // for the String cast above.
                Boolean bool = (Boolean) obj;
                ((ValueEncoderContext) obj2).d(bool.booleanValue());
                return;
        }
    }
}
