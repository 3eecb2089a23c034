package ld;

import static org.junit.Assert.assertArrayEquals;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;

import org.junit.Test;

public class ProtobufEncoderTest {
    private static id.c_2 field(String name, int tag) {
        HashMap properties = new HashMap();
        properties.put(e_2.class, new a_2(tag));
        return new id.c_2(name, properties);
    }

    /**
     * Each field is a key varint (tag << 3 | wire type) then its payload; zero ints are left out,
     * and a nested message goes out length-delimited after being measured.
     */
    @Test
    public void writesFieldsAsTaggedVarintsAndLengthDelimitedMessages() throws Exception {
        id.c_2 count = field("count", 1);
        id.c_2 name = field("name", 2);
        id.c_2 inner = field("inner", 3);
        id.c_2 skipped = field("skipped", 4);
        id.d_2 innerEncoder = (value, context) -> ((id.e_2) context).a(count, (Integer) value);
        HashMap objectEncoders = new HashMap();
        objectEncoders.put(Integer.class, innerEncoder);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        f_2 encoder = new f_2(out, new HashMap(), new HashMap(), (value, context) -> {
            throw new id.b_2("no encoder");
        });
        encoder.a(count, 300);
        encoder.e(name, "hi");
        encoder.a(skipped, 0);
        encoder.f(innerEncoder, inner, 1, true);
        assertArrayEquals(new byte[]{0x08, (byte) 0xAC, 0x02, 0x12, 2, 'h', 'i', 0x1A, 2, 0x08, 1}, out.toByteArray());
    }
}
