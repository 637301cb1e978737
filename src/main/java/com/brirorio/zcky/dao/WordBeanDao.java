/*
 * Translates WordBean objects to and from rows of the WORD_BEAN table for greenDAO. The Properties
 * ordinals set a layout that every method shares: createTable declares columns in ordinal order,
 * bindValues fills slot ordinal + 1, and the readers take cursor index offset + ordinal. The key
 * is the nullable _id column. SQLite fills it on insert when id is null, and updateKeyAfterInsert
 * then stores it back into the entity.
 */
package com.brirorio.zcky.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.brirorio.zcky.bean.WordBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "WORD_BEAN".
*/
public class WordBeanDao extends AbstractDao<WordBean, Long> {

    /**
     * Must match the quoted table name in createTable and dropTable.
     */
    public static final String TABLENAME = "WORD_BEAN";

    /**
     * Properties of entity WordBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The key property, on the _id column; it is null until the row is inserted.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * yuan, yi, yuanlan and yilan are nullable strings stored in TEXT columns at ordinals 1 to
         * 4.
         */
        public final static Property Yuan = new Property(1, String.class, "yuan", false, "YUAN");
        public final static Property Yi = new Property(2, String.class, "yi", false, "YI");
        public final static Property Yuanlan = new Property(3, String.class, "yuanlan", false, "YUANLAN");
        public final static Property Yilan = new Property(4, String.class, "yilan", false, "YILAN");
        /**
         * ROWID is a declared column of its own, fed from getRowid, and is separate from the _id
         * key that updateKeyAfterInsert sets.
         */
        public final static Property Rowid = new Property(5, long.class, "rowid", false, "ROWID");
    }


    public WordBeanDao(DaoConfig config) {
        super(config);
    }
    
    public WordBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS is added only when ifNotExists is true; without it, creating a table that
        // already exists makes execSQL fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"WORD_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"YUAN\" TEXT," + // 1: yuan
                "\"YI\" TEXT," + // 2: yi
                "\"YUANLAN\" TEXT," + // 3: yuanlan
                "\"YILAN\" TEXT," + // 4: yilan
                "\"ROWID\" INTEGER NOT NULL );"); // 5: rowid
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without IF EXISTS, dropping a missing table makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"WORD_BEAN\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(DatabaseStatement stmt, WordBean entity) {
        // Resets all slots to NULL, so the null strings below stay NULL rather than keeping the
        // previous entity's binding.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // Bound only when present; a null id on insert leaves the choice of key to SQLite.
            stmt.bindLong(1, id);
        }
 
        String yuan = entity.getYuan();
        if (yuan != null) {
            stmt.bindString(2, yuan);
        }
 
        String yi = entity.getYi();
        if (yi != null) {
            stmt.bindString(3, yi);
        }
 
        String yuanlan = entity.getYuanlan();
        if (yuanlan != null) {
            stmt.bindString(4, yuanlan);
        }
 
        String yilan = entity.getYilan();
        if (yilan != null) {
            stmt.bindString(5, yilan);
        }
        // rowid is a primitive long, so slot 6 is always bound, matching the NOT NULL column.
        stmt.bindLong(6, entity.getRowid());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, WordBean entity) {
        // Repeats the binding above for the SQLiteStatement overload; both must keep the same slot
        // order.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String yuan = entity.getYuan();
        if (yuan != null) {
            stmt.bindString(2, yuan);
        }
 
        String yi = entity.getYi();
        if (yi != null) {
            stmt.bindString(3, yi);
        }
 
        String yuanlan = entity.getYuanlan();
        if (yuanlan != null) {
            stmt.bindString(4, yuanlan);
        }
 
        String yilan = entity.getYilan();
        if (yilan != null) {
            stmt.bindString(5, yilan);
        }
        stmt.bindLong(6, entity.getRowid());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key sits in the first column of this entity's block; NULL maps to null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public WordBean readEntity(Cursor cursor, int offset) {
        // Each nullable column is checked with isNull so that a NULL cell becomes a null field.
        // rowid has no check because its column is NOT NULL.
        WordBean entity = new WordBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // yuan
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // yi
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // yuanlan
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // yilan
            cursor.getLong(offset + 5) // rowid
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, WordBean entity, int offset) {
        // The in-place variant overwrites every field of the given entity from the same cursor
        // indexes.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setYuan(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setYi(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setYuanlan(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setYilan(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setRowid(cursor.getLong(offset + 5));
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(WordBean entity, long rowId) {
        // Stores the row id assigned by the insert into id, e.g. rowId 12 makes getId return 12;
        // rowid is left unchanged.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(WordBean entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(WordBean entity) {
        // Dereferences entity directly, so passing null throws NullPointerException.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
