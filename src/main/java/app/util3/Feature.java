package app.util3;

/**
 * A named capability of a remote service at a version; ApiClient reports the ones it has, and
 * MissingFeatureException names the one that was needed.
 */
public final class Feature {
    public final String name;
    public final long version;

    public Feature(String name, long version) {
        this.name = name;
        this.version = version;
    }

    @Override
    public final String toString() {
        return "Feature(name=" + this.name + ", version=" + this.version + ")";
    }
}
