/*
 * Builds push data maps from alternating key/value strings and checks whether
 * PushRouting.parseRoute turns each map's lookup into a PushRoute or null.
 */
package app.push2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

/** How a chat push's data picks its conversation: version "1", a valid id, "d" or "g". */
public class PushRoutingTest {

    private static PushRoute route(String... pairs) {
        Map<String, String> data = new HashMap<>();
        // Arguments alternate key then value, so the count must be even; an odd count throws on
        // the last key.
        for (int i = 0; i < pairs.length; i += 2) {
            data.put(pairs[i], pairs[i + 1]);
        }
        // The map's get serves as the lookup, so a key left out reads as null.
        return PushRouting.parseRoute(data::get);
    }

    @Test
    public void readsDirectAndGroupRoutes() {
        assertEquals(new PushRoute(RouteType.DIRECT, "c_42-x"), route("v", "1", "t", "d", "id", "c_42-x"));
        assertEquals(new PushRoute(RouteType.GROUP, "g1"), route("v", "1", "t", "g", "id", "g1"));
    }

    @Test
    public void dropsOtherVersionsTypesAndIds() {
        assertNull(route("v", "2", "t", "d", "id", "c1"));
        assertNull(route("t", "d", "id", "c1"));
        assertNull(route("v", "1", "t", "x", "id", "c1"));
        // Refused ids are one with a slash, an empty one and one of 65 characters; the last call
        // leaves the id out.
        assertNull(route("v", "1", "t", "d", "id", "c/1"));
        assertNull(route("v", "1", "t", "d", "id", ""));
        assertNull(route("v", "1", "t", "d", "id", "a".repeat(65)));
        assertNull(route("v", "1", "t", "d"));
    }
}
