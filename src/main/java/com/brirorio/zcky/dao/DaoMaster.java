/*
 * Ties the schema's seven entity DAOs to one database. The constructor registers each DAO class so
 * newSession can build a DaoSession from daoConfigMap. createAllTables and dropAllTables cover the
 * same seven tables in the same order, and OpenHelper creates them on a fresh database at
 * SCHEMA_VERSION.
 */
package com.brirorio.zcky.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabase.CursorFactory;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 2): knows all DAOs.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * SQLite compares this value with the version stored in the database; raising it makes the
     * helper's upgrade path run on existing installs.
     */
    public static final int SCHEMA_VERSION = 2;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        DayWordBeanDao.createTable(db, ifNotExists);
        ExampleBeanDao.createTable(db, ifNotExists);
        HistoryBeanDao.createTable(db, ifNotExists);
        LijuBeanDao.createTable(db, ifNotExists);
        LongBeanDao.createTable(db, ifNotExists);
        WenZhangBeanDao.createTable(db, ifNotExists);
        WordBeanDao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        DayWordBeanDao.dropTable(db, ifExists);
        ExampleBeanDao.dropTable(db, ifExists);
        HistoryBeanDao.dropTable(db, ifExists);
        LijuBeanDao.dropTable(db, ifExists);
        LongBeanDao.dropTable(db, ifExists);
        WenZhangBeanDao.dropTable(db, ifExists);
        WordBeanDao.dropTable(db, ifExists);
    }

    public DaoMaster(SQLiteDatabase db) {
        // A plain SQLiteDatabase is wrapped in greenDAO's StandardDatabase before the main
        // constructor runs.
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        // Every DAO class must be registered here, or DaoSession's daoConfigMap.get(...).clone()
        // finds no config for it.
        registerDaoClass(DayWordBeanDao.class);
        registerDaoClass(ExampleBeanDao.class);
        registerDaoClass(HistoryBeanDao.class);
        registerDaoClass(LijuBeanDao.class);
        registerDaoClass(LongBeanDao.class);
        registerDaoClass(WenZhangBeanDao.class);
        registerDaoClass(WordBeanDao.class);
    }

    public DaoSession newSession() {
        // The default session uses a session-wide identity scope, so loading the same key twice
        // within one session returns the same object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Calls {@link #createAllTables(Database, boolean)} in {@link #onCreate(Database)}; upgrades
     * are left to the subclass.
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // false means a plain CREATE TABLE, which fits here because onCreate only runs on a
            // database that has no tables yet.
            createAllTables(db, false);
        }
    }

}
