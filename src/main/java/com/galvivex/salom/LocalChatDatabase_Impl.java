/*
 * Concrete Room database for LocalChatDatabase. It declares no auto-migrations or auto-migration
 * specs and tracks four cache tables for invalidation. Opening connections is handed to
 * OpenDelegateImpl, and the chat DAO is created lazily on the first chatDao call.
 */
package com.galvivex.salom;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.sqlite.SQLiteConnection;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.JvmClassMappingKt;
import unnamed.Args;
import unnamed.EmptyList2;
import unnamed.MessageCache;
import unnamed.OpenDelegateImpl;
import unnamed.SynchronizedLazy;

public final class LocalChatDatabase_Impl extends LocalChatDatabase {
    public static final int NO_FLAGS = 0;
    public final SynchronizedLazy chatDaoLazy = new SynchronizedLazy(new Args(this, 18));

    @Override
    public List createAutoMigrations(Map autoMigrationSpecs) {
        return new ArrayList();
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        LinkedHashMap shadowTablesMap = new LinkedHashMap();
        LinkedHashMap viewTables = new LinkedHashMap();
        // Only these four tables are tracked, so only writes to them notify Room observers.
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "cached_messages", "cached_conversations", "cached_chat_state", "queued_messages");
    }

    @Override
    public RoomOpenDelegate createOpenDelegate() {
        return new OpenDelegateImpl(this);
    }

    @Override
    public Set getRequiredAutoMigrationSpecClasses() {
        return new LinkedHashSet();
    }

    @Override
    public LinkedHashMap getRequiredTypeConverterClasses() {
        LinkedHashMap daoMap = new LinkedHashMap();
        // MessageCache maps to an empty list, meaning the DAO needs no type converters supplied at
        // build time.
        daoMap.put(JvmClassMappingKt.getKotlinClass(MessageCache.class), EmptyList2.INSTANCE);
        return daoMap;
    }

    /** Room's tracker starts on each opened connection (OpenDelegateImpl.onOpen). */
    public final void initInvalidationTracker(SQLiteConnection connection) {
        internalInitInvalidationTracker(connection);
    }

    @Override
    public MessageCache chatDao() {
        // Each call returns the one value held by chatDaoLazy, so every caller shares the same DAO
        // instance.
        return (MessageCache) chatDaoLazy.getValue();
    }
}
