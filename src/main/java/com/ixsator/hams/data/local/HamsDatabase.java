/*
 * Declares the Room database, with one abstract accessor per data access object. HamsDatabase_Impl
 * implements each accessor with a lazily built instance.
 */
package com.ixsator.hams.data.local;

import androidx.room.RoomDatabase;

import app.sync4.ChatDataSource;
import app.sync4.ChatSyncer;
import app.sync4.DaoDispatcher;
import sync.DatabaseCompanion;
import app.sync4.DatabaseHolder;
import app.sync4.EntryProcessor;
import app.sync4.PagedLoader;
import app.sync4.SwitchingMessageQueries;
import app.sync4.SyncBackend;
import app.sync4.SyncRepository;
import app.sync4.TransferStore;
import app.sync4.TransferStore2;

public abstract class HamsDatabase extends RoomDatabase {

    /**
     * Static, so it exists before any database instance is built.
     */
    @org.jetbrains.annotations.NotNull()
    public static final DatabaseCompanion typeConverters = new DatabaseCompanion();

    /**
     * The declared return types do not follow the accessor names, so callers must use these exact
     * types. HamsDatabase_Impl casts to the same types.
     */
    @org.jetbrains.annotations.NotNull()
    public abstract PagedLoader getConversationDao();

    @org.jetbrains.annotations.NotNull()
    public abstract DaoDispatcher getMessageDao();

    @org.jetbrains.annotations.NotNull()
    public abstract TransferStore2 getOutboxDao();

    @org.jetbrains.annotations.NotNull()
    public abstract EntryProcessor getDeviceStateDao();

    @org.jetbrains.annotations.NotNull()
    public abstract ChatSyncer getGroupDao();

    @org.jetbrains.annotations.NotNull()
    public abstract DatabaseHolder getTombstoneDao();

    @org.jetbrains.annotations.NotNull()
    public abstract SyncRepository getSnapshotDao();

    @org.jetbrains.annotations.NotNull()
    public abstract SyncBackend getEventDao();

    @org.jetbrains.annotations.NotNull()
    public abstract SwitchingMessageQueries getReactionDao();

    @org.jetbrains.annotations.NotNull()
    public abstract ChatDataSource getMediaDao();

    @org.jetbrains.annotations.NotNull()
    public abstract TransferStore getPendingDao();
}
