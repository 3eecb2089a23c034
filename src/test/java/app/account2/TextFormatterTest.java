package app.account2;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Handles are lowercased to letters, digits and '_' with at most 20 characters; sizes are shown in KiB, MiB or GiB. */
public class TextFormatterTest {

    @Test
    public void slugsHandlesAndFormatsSizes() {
        assertEquals("ab_c1d", TextFormatter.toSlug("Ab_C-1 d!"));
        assertEquals("abcdefghijklmnopqrst", TextFormatter.toSlug("ABCDEFGHIJKLMNOPQRSTUVWXYZ"));
        assertEquals("1 ك.ب", TextFormatter.formatByteSize(0));
        assertEquals("2 ك.ب", TextFormatter.formatByteSize(1536));
        assertEquals("1,024 ك.ب", TextFormatter.formatByteSize(1048575));
        assertEquals("5.0 م.ب", TextFormatter.formatByteSize(5242880));
        assertEquals("1.50 غ.ب", TextFormatter.formatByteSize(1610612736L));
    }
}
