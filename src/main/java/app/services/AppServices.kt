package app.services

import android.content.Context
import androidx.room.Room
import app.sync4.ChatSchemaMigrations
import app.sync4.SecureDeleteMigration
import app.sync4.UserScopedDatabase
import com.ixsator.hams.data.local.HamsDatabase
import java.util.HashMap

/**
 * The per-user databases: one Room database file per signed-in user, named by the name function,
 * built on first use and kept; the database of the time before accounts (one shared file) is moved
 * to its owner's name once. ServiceFactory2 sets the four slots: first the shared file's name,
 * second the application context, third the function from a user id to that user's file name,
 * fourth the cache of open databases by user id.
 *
 * The minifier had merged library classes into this one, which nothing in the program builds and
 * which their libraries carry themselves: media3's PGS subtitle parser and ExoPlayer factory,
 * CameraX's video-spec and audio-settings builders, Compose's pointer-interop dispatch and fling
 * decay, Firebase Messaging's permission checks and instance holder, and a run-once loader; they
 * are not kept.
 */
class AppServices() {
    @JvmField
    var first: Any? = null

    @JvmField
    var second: Any? = null

    @JvmField
    var third: Any? = null

    @JvmField
    var fourth: Any? = null

    @Synchronized
    fun migrateDatabase(userId: String): Boolean {
        // Returns false without touching anything if the source is missing or the destination
        // already exists, so an existing database is never overwritten.
        val source = (second as Context).getDatabasePath(first as String)
        val destination = (second as Context).getDatabasePath((third as (String) -> String)(userId))
        
        if (!source.exists() || destination.exists()) {
            return false
        }
        
        
        val result = source.renameTo(destination)
        
        // Side files are moved only after the main file moved. Their rename results are ignored,
        // and the return value reflects the main file alone.
        if (result) {
            // Move the SQLite side files along with the main database file.
            val suffixes = listOf("-wal", "-shm", "-journal")
            suffixes.forEach { suffix ->
                val srcSupport = java.io.File(source.path + suffix)
                if (srcSupport.exists()) {
                    srcSupport.renameTo(java.io.File(destination.path + suffix))
                }
            }
        }
        return result
    }

    @Synchronized
    fun deleteDatabase(userId: String): Boolean {
        // The cached instance is closed before its file is deleted. The result comes from the file
        // deletion alone, even when nothing was cached.
        val removed = (fourth as HashMap<String, UserScopedDatabase>).remove(userId)
        if (removed != null) {
            removed.database.close()
        }
        return (second as Context).deleteDatabase((third as (String) -> String)(userId))
    }

    @Synchronized
    fun getDatabase(userId: String): UserScopedDatabase {
        val cache = fourth as HashMap<String, UserScopedDatabase>
        var userDatabase = cache[userId]
        // One database per user is built on first request and then reused. The method is
        // synchronized, so concurrent callers never build two.
        if (userDatabase == null) {
            val database = Room.databaseBuilder(second as Context, HamsDatabase::class.java, (third as (String) -> String)(userId))
                .addMigrations(*ChatSchemaMigrations.migrations)
                .addCallback(SecureDeleteMigration.INSTANCE)
                .build()
            userDatabase = UserScopedDatabase(userId, database)
            cache[userId] = userDatabase
        }
        return userDatabase
    }
}
