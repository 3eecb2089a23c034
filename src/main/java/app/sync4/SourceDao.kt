package app.sync4

import androidx.room.RoomDatabase

/** The search queries' access to one account's database: the queries run on [db]. */
class SourceDao(val db: RoomDatabase)
