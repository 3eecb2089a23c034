package app.contacts;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Contact names fold to one search form, and sections take the first folded letter. */
public class SearchKeysTest {

    @Test
    public void foldsNamesAndPicksSectionKeys() {
        // Diacritics and tatweel go, alef forms become bare alef, taa marbuta becomes haa, alef
        // maqsura becomes yaa, and runs of spaces shrink to one.
        assertEquals("احمد سلمي", SearchKeys.normalize("  أَحْمَد   سلمى "));
        assertEquals("فاطمه", SearchKeys.normalize("فاطمة"));
        assertEquals("ا", SearchKeys.indexKey("إيمان"));
        assertEquals("A", SearchKeys.indexKey("  ahmad"));
        assertEquals("#", SearchKeys.indexKey("   "));
        assertEquals("#", SearchKeys.indexKey("7amza"));
    }
}
