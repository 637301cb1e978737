/*
 * Maps LijuBean objects to the LIJU_BEAN table, whose key is a primitive long id rather than a
 * nullable Long. Because the id can never be null, bindValues binds it on every call, readKey
 * reads it without a null check, and hasKey throws instead of answering. After an insert,
 * updateKeyAfterInsert copies the row id into the entity. Cursor reads and statement binds follow
 * the column order in Properties, where ordinal n is read at offset+n and bound at index n+1.
 */
package com.brirorio.zcky.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.brirorio.zcky.bean.LijuBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "LIJU_BEAN".
*/
public class LijuBeanDao extends AbstractDao<LijuBean, Long> {

    public static final String TABLENAME = "LIJU_BEAN";

    /**
     * Properties of entity LijuBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Declared as primitive long, which matches the NOT NULL on _id and the absence of key
         * null checks in this DAO.
         */
        public final static Property Id = new Property(0, long.class, "id", true, "_id");
        public final static Property Yuan = new Property(1, String.class, "yuan", false, "YUAN");
        public final static Property Yi = new Property(2, String.class, "yi", false, "YI");
        public final static Property Collect = new Property(3, Boolean.class, "collect", false, "COLLECT");
        public final static Property Time = new Property(4, long.class, "time", false, "TIME");
    }


    public LijuBeanDao(DaoConfig config) {
        super(config);
    }
    
    public LijuBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"LIJU_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL ," + // 0: id
                "\"YUAN\" TEXT," + // 1: yuan
                "\"YI\" TEXT," + // 2: yi
                "\"COLLECT\" INTEGER," + // 3: collect
                "\"TIME\" INTEGER NOT NULL );"); // 4: time
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LIJU_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, LijuBean entity) {
        stmt.clearBindings();
        // Unlike the nullable-key DAOs, the id is bound on every call, so the statement carries
        // the entity's own value, 0 included.
        stmt.bindLong(1, entity.getId());
 
        String yuan = entity.getYuan();
        if (yuan != null) {
            stmt.bindString(2, yuan);
        }
 
        String yi = entity.getYi();
        if (yi != null) {
            stmt.bindString(3, yi);
        }
 
        Boolean collect = entity.getCollect();
        if (collect != null) {
            // true binds 1, false binds 0, and null leaves the cleared NULL in place.
            stmt.bindLong(4, collect ? 1L: 0L);
        }
        // Always bound because time is a primitive and its column is NOT NULL.
        stmt.bindLong(5, entity.getTime());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, LijuBean entity) {
        // Must bind the same indexes as the DatabaseStatement overload above.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
 
        String yuan = entity.getYuan();
        if (yuan != null) {
            stmt.bindString(2, yuan);
        }
 
        String yi = entity.getYi();
        if (yi != null) {
            stmt.bindString(3, yi);
        }
 
        Boolean collect = entity.getCollect();
        if (collect != null) {
            stmt.bindLong(4, collect ? 1L: 0L);
        }
        stmt.bindLong(5, entity.getTime());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // No null check is made because the key column is NOT NULL and maps to a primitive.
        return cursor.getLong(offset + 0);
    }    

    @Override
    public LijuBean readEntity(Cursor cursor, int offset) {
        // COLLECT reads back as null for NULL and as true for any nonzero value, so a stored 1
        // gives true and 0 gives false.
        LijuBean entity = new LijuBean( //
            cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // yuan
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // yi
            cursor.isNull(offset + 3) ? null : cursor.getShort(offset + 3) != 0, // collect
            cursor.getLong(offset + 4) // time
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, LijuBean entity, int offset) {
        // Overwrites every field of an existing instance from the row at offset, with the same
        // null rules as the constructor path above.
        entity.setId(cursor.getLong(offset + 0));
        entity.setYuan(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setYi(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCollect(cursor.isNull(offset + 3) ? null : cursor.getShort(offset + 3) != 0);
        entity.setTime(cursor.getLong(offset + 4));
     }

    @Override
    public Long getKey(LijuBean entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(LijuBean entity) {
        // Every call throws UnsupportedOperationException, because a primitive key has no null
        // value that could signal a missing key.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
    @Override
    public final Long updateKeyAfterInsert(LijuBean entity, long rowId) {
        // rowId is the value SQLite reports for the inserted row. It is written back so the entity
        // holds the stored key.
        entity.setId(rowId);
        return rowId;
    }

}
