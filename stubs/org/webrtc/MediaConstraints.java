package org.webrtc;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for WebRTC's MediaConstraints: key/value pairs handed to offer and answer creation. */
public class MediaConstraints {
    /**
     * Unlike WebRTC's KeyValuePair, pairs here compare by identity, since equals and hashCode are
     * not overridden.
     */
    public static class KeyValuePair {
        private final String key;
        private final String value;

        public KeyValuePair(String key, String value) {
            this.key = key;
            this.value = value;
        }

        public String getKey() {
            return key;
        }

        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            return key + ": " + value;
        }
    }

    public final List<KeyValuePair> mandatory = new ArrayList<>();
    public final List<KeyValuePair> optional = new ArrayList<>();

    String find(String key) {
        for (KeyValuePair pair : mandatory) {
            if (pair.getKey().equals(key)) return pair.getValue();
        }
        for (KeyValuePair pair : optional) {
            if (pair.getKey().equals(key)) return pair.getValue();
        }
        return null;
    }
}
