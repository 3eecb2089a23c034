package json.encoder;

import id.f_2;
import id.g_2;

import java.io.IOException;

public final class ValueWriter implements f_2 {
    public final int kind;

    public ValueWriter(int i) {
        this.kind = i;
    }

    /**
     * Kind 0 writes obj as a string. Every other kind casts obj to Boolean, so a non-Boolean value
     * throws ClassCastException and a null one throws NullPointerException.
     */
    @Override
    public final void a(Object obj, Object obj2) throws IOException {
        switch (this.kind) {
            case 0:
                String str = (String) obj;
                ((g_2) obj2).c(str);
                return;
            default:
                Boolean bool = (Boolean) obj;
                ((g_2) obj2).d(bool.booleanValue());
                return;
        }
    }
}
