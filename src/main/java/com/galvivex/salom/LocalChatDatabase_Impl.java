package com.galvivex.salom;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import unnamed.Args;
import unnamed.ClassRefs;
import unnamed.EmptyList2;
import unnamed.MessageCache;
import unnamed.OpenDelegate;
import unnamed.OpenDelegateImpl;
import unnamed.SynchronizedLazy;
import unnamed.TableChangeTracker;

public final class LocalChatDatabase_Impl extends LocalChatDatabase {
    public static final int NO_FLAGS = 0;
    /**
     * The DAO is created once, on the first chatDao() call.
     */
    public final SynchronizedLazy chatDaoLazy = new SynchronizedLazy(new Args(this, 18));

    @Override
    public List createAutoMigrations(LinkedHashMap autoMigrationSpecs) {
        return new ArrayList();
    }

    @Override
    public TableChangeTracker createInvalidationTracker() {
        LinkedHashMap shadowTablesMap = new LinkedHashMap();
        LinkedHashMap viewTables = new LinkedHashMap();
        // Only these four tables are watched for changes. A new table must be added here to notify
        // observers.
        return new TableChangeTracker(this, shadowTablesMap, viewTables, "cached_messages", "cached_conversations", "cached_chat_state", "queued_messages");
    }

    @Override
    public OpenDelegate createOpenDelegate() {
        return new OpenDelegateImpl(this);
    }

    @Override
    public Set getRequiredAutoMigrationSpecs() {
        return new LinkedHashSet();
    }

    @Override
    public LinkedHashMap getDaoClassMap() {
        LinkedHashMap daoMap = new LinkedHashMap();
        daoMap.put(ClassRefs.of(MessageCache.class), EmptyList2.EMPTY);
        return daoMap;
    }

    @Override
    public MessageCache chatDao() {
        return (MessageCache) chatDaoLazy.getValue();
    }
}
