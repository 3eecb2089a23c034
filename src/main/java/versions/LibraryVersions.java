/*
 * Builds a version string of name/version pairs from a fixed set at construction. describe appends
 * the current contents of a shared VersionHolder set, whose libraries set also serves as the lock.
 */
package versions;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public final class LibraryVersions {

    public final VersionHolder holder;
    public final String versions;

    public LibraryVersions(Set libraryList, VersionHolder holder) {
        versions = joinVersions(libraryList);
        this.holder = holder;
    }

    /**
     * Elements must be LibraryVersion; pairs are joined by single spaces with none trailing, e.g.
     * {a/1, b/2} gives "a/1 b/2" and an empty set gives an empty string.
     */
    public static String joinVersions(Set set) {
        StringBuilder stringbuilder = new StringBuilder();
        Iterator iterator = set.iterator();
        LibraryVersion libraryversion;
        while (iterator.hasNext()) {
            libraryversion = (LibraryVersion) iterator.next();
            stringbuilder.append(libraryversion.libraryName);
            stringbuilder.append('/');
            stringbuilder.append(libraryversion.version);
            if (iterator.hasNext()) {
                stringbuilder.append(' ');
            }
        }
        return stringbuilder.toString();
    }

    public final String describe() {
        String s = versions;
        VersionHolder versionholder = holder;
		Set extrastrings;
		synchronized (versionholder.libraries) {
            extrastrings = Collections.unmodifiableSet(versionholder.libraries);			
        }
		
        // The view wraps the live set, so isEmpty runs after the lock is released; with nothing
        // extra the fixed string is returned alone.
        if (extrastrings.isEmpty()) {
            return s;
        }
		
        String s1 = versions;
        VersionHolder versionholder1 = holder;
		Set extrastrings1;
		synchronized (versionholder1.libraries) {
            // Here the set is copied inside the lock, so joinVersions iterates a snapshot; e.g.
            // versions "a/1" plus {x/9} yields "a/1 x/9".
            extrastrings1 = Collections.unmodifiableSet(new LinkedHashSet(versionholder1.libraries));			
        }
        StringBuilder stringbuilder = new StringBuilder();
        stringbuilder.append(s1);
        stringbuilder.append(' ');
        stringbuilder.append(joinVersions(extrastrings1));
        return stringbuilder.toString();
    }
}
