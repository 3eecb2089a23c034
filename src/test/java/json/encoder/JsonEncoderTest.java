package json.encoder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.BufferedWriter;
import java.io.StringWriter;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class JsonEncoderTest {
    private static String encode(Object value, boolean skipNulls) throws Exception {
        StringWriter out = new StringWriter();
        HashMap valueEncoders = new HashMap();
        valueEncoders.put(String.class, new ValueWriter(0));
        valueEncoders.put(Boolean.class, new ValueWriter(1));
        JsonEncoder encoder = new JsonEncoder(new BufferedWriter(out), new HashMap(), valueEncoders, new MapEntryEncoder(0), skipNulls);
        encoder.encodeValue(value);
        encoder.writer.flush();
        return out.toString();
    }

    /**
     * Maps become objects, collections arrays, byte arrays one Base64 string; skipNulls drops a
     * null field with its name; a map key that is not a String is refused.
     */
    @Test
    public void encodesValuesByTheirKind() throws Exception {
        Map map = new LinkedHashMap();
        map.put("a", 1);
        map.put("b", null);
        map.put("c", Arrays.asList(true, "x", new int[]{2, 3}));
        map.put("d", new byte[]{1, 2, 3});
        assertEquals("{\"a\":1,\"b\":null,\"c\":[true,\"x\",[2,3]],\"d\":\"AQID\"}", encode(map, false));
        assertEquals("{\"a\":1,\"c\":[true,\"x\",[2,3]],\"d\":\"AQID\"}", encode(map, true));
        Map badKey = new HashMap();
        badKey.put(7, "x");
        try {
            encode(badKey, false);
            fail();
        } catch (id.b_2 expected) {
        }
    }
}
