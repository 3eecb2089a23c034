/*
 * Filters files by kind: kind 0 accepts names ending in ".json", and any other kind accepts files
 * whose extension is exactly "webp".
 */
package app.status;

import kotlin.io.FilesKt;

import java.io.File;
import java.io.FileFilter;

import kotlin.text.StringsKt;

public final class FileExtensionFilter implements FileFilter {
    public final int kind;

    public FileExtensionFilter(int i) {
        this.kind = i;
    }

    @Override // java.io.FileFilter
    public final boolean accept(File file) {
        switch (this.kind) {
            case 0:
                String name = file.getName();
                // The match is case-sensitive, so "A.JSON" is rejected; the same holds for "WEBP"
                // below.
                return StringsKt.endsWith(name, ".json", false);
            default:
                String extension = FilesKt.getExtension(file);
                return extension.equals("webp");
        }
    }
}
