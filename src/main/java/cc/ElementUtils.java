package cc;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Reaction maps: each emoji with the ids of the users who chose it.
 */
public final class ElementUtils {
    private ElementUtils() {
    }

    /**
     * The reactions after user me sets (add) or clears (not add) emoji. A user holds at most one
     * reaction, so me is first taken out of every emoji; an emoji left with nobody is dropped.
     * previous is not changed.
     */
    public static Map<String, List<String>> withReaction(String emoji, String me, Map<String, List<String>> previous, boolean add) {
        LinkedHashMap<String, List<String>> result = new LinkedHashMap<>();
        for (Map.Entry<String, List<String>> entry : previous.entrySet()) {
            ArrayList<String> users = new ArrayList<>(entry.getValue());
            users.remove(me);
            if (!users.isEmpty()) {
                result.put(entry.getKey(), users);
            }
        }
        if (add) {
            List<String> users = result.get(emoji);
            ArrayList<String> withMe = users == null ? new ArrayList<>() : new ArrayList<>(users);
            withMe.add(me);
            result.put(emoji, withMe);
        }
        return result;
    }
}
