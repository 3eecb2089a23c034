package app.meta;

/**
 * Checks made on a message's raw metadata JSON without parsing it.
 */
public final class MetaChecks {
    private MetaChecks() {
    }

    /**
     * True when the metadata carries the official flag, {@code "of":true}; a null or other value
     * is false.
     */
    public static boolean isOfTrue(String metaJson) {
        return metaJson != null && metaJson.replace(" ", "").contains("\"of\":true");
    }
}
