/*
 * Room database for the local chat cache. It declares the migrations from schema 1 to 2, 2 to 3
 * and 3 to 4, holds a factory object, and exposes chatDao, which LocalChatDatabase_Impl
 * implements.
 */
package com.galvivex.salom;

import androidx.room.RoomDatabase;

import java.util.LinkedHashMap;

import unnamed.KeyEventHandler;
import unnamed.MessageCache;
import unnamed.SchemaMigration;

public abstract class LocalChatDatabase extends RoomDatabase {
    public static final LinkedHashMap typeConverters = new LinkedHashMap();
    public static final SchemaMigration MIGRATION_1_2 = new SchemaMigration(1, 2, 10);
    public static final SchemaMigration MIGRATION_2_3 = new SchemaMigration(2, 3, 11);
    public static final SchemaMigration MIGRATION_3_4 = new SchemaMigration(3, 4, 12);
    public static final KeyEventHandler openHelperFactory = new KeyEventHandler(27);

    public abstract MessageCache chatDao();
}
