/*
 * Keeps one RoomDatabase, fixed at construction, and exposes it through a final field.
 */
package app.sync4;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;

/**
 * Holds the app's Room database.
 */
public final class DatabaseHolder
{

    public final RoomDatabase database;

    public DatabaseHolder(@NonNull final RoomDatabase database)
    {
        this.database = database;
    }
}
