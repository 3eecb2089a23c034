/*
 * Supplies one of two storage handles for a CustomImageStore. Index 0 returns the "hams_wallpaper"
 * SharedPreferences, and any other index returns the wallpapers directory under the app's files
 * directory.
 */
package app.chat.prefs;

import java.io.File;

/**
 * Provides the wallpaper preferences (index 0) or the wallpaper directory.
 */
public final class WallpaperStorageProvider implements kotlin.jvm.functions.Function0 {
    public final int index;
    public final CustomImageStore owner;

    public WallpaperStorageProvider(CustomImageStore owner, int classId) {
        this.index = classId;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                return owner.context.getSharedPreferences("hams_wallpaper", 0);
            default:
                File directory = new File(owner.context.getFilesDir(), "wallpapers");
                // The mkdirs result is ignored, so a directory that already exists is returned as
                // it is.
                directory.mkdirs();
                return directory;
        }
    }
}
