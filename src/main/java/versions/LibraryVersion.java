/*
 * Immutable name and version pair with value equality, hashing and a braced text form.
 */
package versions;

public final class LibraryVersion {

    public final String libraryName;
    public final String version;

    public LibraryVersion(String libraryName, String version) {
        this.libraryName = libraryName;
        // Only version is checked for null; libraryName must also be non-null, because equals and
        // hashCode call it directly.
        if (version == null) {
            throw new NullPointerException("Null version");
        } else {
            this.version = version;
        }
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else {
            if (o instanceof LibraryVersion) {
                LibraryVersion libraryversion = (LibraryVersion) o;
                if (libraryName.equals(libraryversion.libraryName) && version.equals(libraryversion.version)) {
                    return true;
                }
            }
            return false;
        }
    }

    public int hashCode() {
        // Multiplication binds tighter than XOR, so this is ((nameHash ^ 1000003) * 1000003) ^
        // versionHash, with int overflow wrapping.
        return (libraryName.hashCode() ^ 0xf4243) * 0xf4243 ^ version.hashCode();
    }

    public String toString() {
        // E.g. LibraryVersion{libraryName=core, version=2}.
        StringBuilder stringbuilder = new StringBuilder();
        stringbuilder.append("LibraryVersion{libraryName=");
        stringbuilder.append(libraryName);
        stringbuilder.append(", version=");
        stringbuilder.append(version);
        stringbuilder.append("}");
        return stringbuilder.toString();
    }
}
