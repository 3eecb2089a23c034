/*
 * Unit tests of RichText's helpers on literal inputs: reading a stored format JSON against its
 * text and writing it back normalised, finding and normalising links in a span of text, and
 * computing the edit between two strings. The expected literals carry the rules each helper keeps.
 */
package app.richtext;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.List;
import org.junit.Test;

public class RichTextTest {

    @Test
    public void formatIsReadMergedAndWrittenBack() {
        // Against "hello world" (length 11): bold [0,3] and [3,5] touch and become [0,5]; teal's
        // end 99 clamps to 11; rose on 6..8 splits teal into 2..6 and 8..11; "x", the empty [4,4]
        // and black go.
        String stored = "{\"fmt\":{\"v\":1,\"r\":[[0,3,\"b\"],[3,5,\"b\"],[2,99,\"c:teal\"],[6,8,\"c:rose\"],"
                + "[1,3,\"x\"],[4,4,\"i\"],[0,2,\"c:black\"]]}}";
        RichFmt fmt = RichText.parseFormat(stored, "hello world");
        // Touching bold ranges merge; unknown marks, empty ranges and unknown colours are dropped;
        // ends are clamped to the text; a later colour cuts the earlier one it overlaps.
        assertEquals("{\"fmt\":{\"v\":1,\"r\":[[0,5,\"b\"],[2,6,\"c:teal\"],[6,8,\"c:rose\"],[8,11,\"c:teal\"]]}}",
                RichText.formatToJson(fmt));
        // Only format version 1 is read; version 2 and text that is not JSON both give null.
        assertNull(RichText.parseFormat("{\"fmt\":{\"v\":2,\"r\":[[0,3,\"b\"]]}}", "hello"));
        assertNull(RichText.parseFormat("not json", "hello"));
    }

    @Test
    public void linksAreFoundTrimmedAndNormalised() {
        String text = "see www.Example.com/a, (https://x.org/p)) and http://me@Host.com:80/a\\b x.y https://a..b.com";
        List<LinkHit> links = RichText.findLinks(text, 0, text.length());
        assertEquals(3, links.size());
        assertEquals(new LinkHit(4, 21, "https://www.example.com/a", "www.example.com", false), links.get(0));
        assertEquals(new LinkHit(24, 39, "https://x.org/p", "x.org", false), links.get(1));
        LinkHit withUser = links.get(2);
        assertEquals("http://me@host.com/a/b", withUser.href);
        assertEquals(true, withUser.userInfo);
    }

    @Test
    public void diffPlacesEditsInARunAtTheCursor() {
        // The same one-letter insert into "aaa" is placed at 1 with cursor 2 and at 3 with no
        // cursor, so the cursor decides where an edit inside a run of equal characters goes.
        assertEquals(new Diff(1, 0, 1), RichText.computeDiff("aaa", 2, "aaaa"));
        assertEquals(new Diff(3, 0, 1), RichText.computeDiff("aaa", null, "aaaa"));
        assertEquals(new Diff(2, 2, 0), RichText.computeDiff("abab", null, "ab"));
        assertEquals(new Diff(1, 3, 2), RichText.computeDiff("hello", null, "hxyo"));
    }
}
