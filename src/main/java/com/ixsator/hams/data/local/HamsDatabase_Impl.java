/*
 * Implements the Room database: each accessor returns a DAO that is built the first time it is
 * asked for and then reused. Every DAO comes from a DaoProvider chosen by an integer index, and
 * each is wrapped in a Kotlin lazy. Room calls the create methods while building the database: the
 * open delegate receives this instance, and the invalidation tracker watches 18 tables.
 * clearAllTables empties the same 18 tables in the same order. There are no auto migrations, and
 * no DAO requires type converter classes.
 */
package com.ixsator.hams.data.local;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.sqlite.SQLiteConnection;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import app.sync4.ChatDataSource;
import app.sync4.ChatSchemaOpenDelegate;
import app.sync4.ChatSyncer;
import app.sync4.DaoDispatcher;
import app.sync4.DaoProvider;
import app.sync4.DatabaseHolder;
import app.sync4.EntryProcessor;
import app.sync4.PagedLoader;
import app.sync4.SwitchingMessageQueries;
import app.sync4.SyncBackend;
import app.sync4.SyncRepository;
import app.sync4.TransferStore;
import app.sync4.TransferStore2;

public final class HamsDatabase_Impl extends HamsDatabase {

    /**
     * Each field passes a different index, 0 through 10, to DaoProvider to pick the DAO it builds.
     * Kotlin's default lazy is synchronized, so each DAO is built at most once, even under
     * concurrent first access.
     */
    public final Lazy eventDao = LazyKt.lazy(new DaoProvider(this, 0));

    public final Lazy messageDao = LazyKt.lazy(new DaoProvider(this, 3));

    public final Lazy outboxDao = LazyKt.lazy(new DaoProvider(this, 4));

    public final Lazy groupDao = LazyKt.lazy(new DaoProvider(this, 5));

    public final Lazy deviceStateDao = LazyKt.lazy(new DaoProvider(this, 6));

    public final Lazy conversationDao = LazyKt.lazy(new DaoProvider(this, 7));

    public final Lazy tombstoneDao = LazyKt.lazy(new DaoProvider(this, 8));

    public final Lazy mediaDao = LazyKt.lazy(new DaoProvider(this, 9));

    public final Lazy snapshotDao = LazyKt.lazy(new DaoProvider(this, 10));

    public final Lazy reactionDao = LazyKt.lazy(new DaoProvider(this, 1));

    public final Lazy pendingDao = LazyKt.lazy(new DaoProvider(this, 2));

    public HamsDatabase_Impl() {
        super();
    }

    @Override
    public final PagedLoader getConversationDao() {
        // The first getValue builds the DAO; later calls return the same instance, cast to the
        // declared type.
        return (PagedLoader) conversationDao.getValue();
    }

    @Override
    public final DaoDispatcher getMessageDao() {
        return (DaoDispatcher) messageDao.getValue();
    }

    @Override
    public final TransferStore2 getOutboxDao() {
        return (TransferStore2) outboxDao.getValue();
    }

    @Override
    public final EntryProcessor getDeviceStateDao() {
        return (EntryProcessor) deviceStateDao.getValue();
    }

    @Override
    public final ChatSyncer getGroupDao() {
        return (ChatSyncer) groupDao.getValue();
    }

    @Override
    public final DatabaseHolder getTombstoneDao() {
        return (DatabaseHolder) tombstoneDao.getValue();
    }

    @Override
    public final SyncRepository getSnapshotDao() {
        return (SyncRepository) snapshotDao.getValue();
    }

    @Override
    public final List createAutoMigrations(Map autoMigrationSpecs) {
        // An empty list means Room runs no automatic migrations.
        return new ArrayList<>();
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // Both maps stay empty because no shadow tables or views are declared.
        LinkedHashMap shadowTables = new LinkedHashMap<>();
        LinkedHashMap viewTables = new LinkedHashMap<>();
        // Only changes to these tables notify observing queries, so a table added to the schema
        // but left out here would never invalidate them.
        return new InvalidationTracker(this, shadowTables, viewTables, "conversations", "messages", "outbox", "device_state", "tombstones",
                "applied_events", "pending_events", "parked_envelopes", "gaps", "hydration", "reactions",
                "media_outbox", "chat_groups", "group_members", "snapshots", "event_outbox", "reaction_marks",
                "media_downloads");
    }

    @Override
    public final RoomOpenDelegate createOpenDelegate() {
        // Receives this database so the delegate can call back into it, for example through
        // initInvalidationTracker.
        return new ChatSchemaOpenDelegate(this);
    }

    @Override
    public final Set getRequiredAutoMigrationSpecClasses() {
        // Empty, which matches the empty auto migration list.
        return new LinkedHashSet<>();
    }

    @Override
    public final LinkedHashMap getRequiredTypeConverterClasses() {
        // Each of the 11 DAO classes maps to one shared empty list, so Room requires no type
        // converter class for any of them.
        LinkedHashMap map = new LinkedHashMap<>();
        KClass eventDaoClass = Reflection.getOrCreateKotlinClass(SyncBackend.class);
        List none = CollectionsKt.emptyList();
        map.put(eventDaoClass, none);
        map.put(Reflection.getOrCreateKotlinClass(DaoDispatcher.class), none);
        map.put(Reflection.getOrCreateKotlinClass(TransferStore2.class), none);
        map.put(Reflection.getOrCreateKotlinClass(ChatSyncer.class), none);
        map.put(Reflection.getOrCreateKotlinClass(EntryProcessor.class), none);
        map.put(Reflection.getOrCreateKotlinClass(PagedLoader.class), none);
        map.put(Reflection.getOrCreateKotlinClass(DatabaseHolder.class), none);
        map.put(Reflection.getOrCreateKotlinClass(ChatDataSource.class), none);
        map.put(Reflection.getOrCreateKotlinClass(SyncRepository.class), none);
        map.put(Reflection.getOrCreateKotlinClass(SwitchingMessageQueries.class), none);
        map.put(Reflection.getOrCreateKotlinClass(TransferStore.class), none);
        return map;
    }

    /**
     * Empties every table in one transaction, keeping the schema.
     */
    @Override
    public final void clearAllTables() {
        // The table list must stay the same as the one given to the invalidation tracker.
        performClear(false, "conversations", "messages", "outbox", "device_state", "tombstones",
                "applied_events", "pending_events", "parked_envelopes", "gaps", "hydration", "reactions",
                "media_outbox", "chat_groups", "group_members", "snapshots", "event_outbox", "reaction_marks",
                "media_downloads");
    }

    /**
     * Lets the open delegate start the invalidation tracker on a newly opened connection.
     */
    public final void initInvalidationTracker(SQLiteConnection connection) {
        internalInitInvalidationTracker(connection);
    }

    @Override
    public final SyncBackend getEventDao() {
        return (SyncBackend) eventDao.getValue();
    }

    @Override
    public final SwitchingMessageQueries getReactionDao() {
        return (SwitchingMessageQueries) reactionDao.getValue();
    }

    @Override
    public final ChatDataSource getMediaDao() {
        return (ChatDataSource) mediaDao.getValue();
    }

    @Override
    public final TransferStore getPendingDao() {
        return (TransferStore) pendingDao.getValue();
    }
}
