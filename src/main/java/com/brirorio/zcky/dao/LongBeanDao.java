/*
 * Maps LongBean objects to the LONG_BEAN table, keyed by a nullable Long id that SQLite fills in
 * when it is null at insert time. Besides the key, the table stores four text columns and a
 * separate NOT NULL rowid column held as a primitive long. bindValues writes an entity into a
 * prepared statement, and the readEntity methods rebuild or refill one from a cursor.
 * updateKeyAfterInsert copies the new id back, and all of these use the column order in
 * Properties.
 */
package com.brirorio.zcky.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.brirorio.zcky.bean.LongBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "LONG_BEAN".
*/
public class LongBeanDao extends AbstractDao<LongBean, Long> {

    public static final String TABLENAME = "LONG_BEAN";

    /**
     * Properties of entity LongBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Id is the nullable key in column _id. Ordinal n is read at cursor offset+n and bound at
         * statement index n+1.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Yuan = new Property(1, String.class, "yuan", false, "YUAN");
        public final static Property Yi = new Property(2, String.class, "yi", false, "YI");
        public final static Property Yuanlan = new Property(3, String.class, "yuanlan", false, "YUANLAN");
        public final static Property Yilan = new Property(4, String.class, "yilan", false, "YILAN");
        /**
         * Ordinal 5 is read at offset+5 and bound at index 6. It is an ordinary field in its own
         * column, separate from the _id key.
         */
        public final static Property Rowid = new Property(5, long.class, "rowid", false, "ROWID");
    }


    public LongBeanDao(DaoConfig config) {
        super(config);
    }
    
    public LongBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, an existing table is left as it is. With false, the CREATE
        // statement fails if the table exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"LONG_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"YUAN\" TEXT," + // 1: yuan
                "\"YI\" TEXT," + // 2: yi
                "\"YUANLAN\" TEXT," + // 3: yuanlan
                "\"YILAN\" TEXT," + // 4: yilan
                "\"ROWID\" INTEGER NOT NULL );"); // 5: rowid
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LONG_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, LongBean entity) {
        // Clearing first means null fields below are stored as NULL. A null id therefore lets
        // SQLite assign the next AUTOINCREMENT value.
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
        // Always bound because rowid is a primitive and its column is NOT NULL.
        stmt.bindLong(6, entity.getRowid());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, LongBean entity) {
        // Must bind the same indexes as the DatabaseStatement overload above.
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
        // Returns null when the key column is NULL, matching the nullable Long id.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public LongBean readEntity(Cursor cursor, int offset) {
        // The first five columns are checked with isNull before reading. Only rowid at offset+5 is
        // read straight into the primitive.
        LongBean entity = new LongBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // yuan
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // yi
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // yuanlan
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // yilan
            cursor.getLong(offset + 5) // rowid
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, LongBean entity, int offset) {
        // Refills an existing instance in place, which is the path isEntityUpdateable enables.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setYuan(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setYi(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setYuanlan(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setYilan(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setRowid(cursor.getLong(offset + 5));
     }

    @Override
    public Long getKey(LongBean entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(LongBean entity) {
        // Dereferences entity, so a null argument throws NullPointerException. The result is true
        // only when id is non-null.
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
    @Override
    public final Long updateKeyAfterInsert(LongBean entity, long rowId) {
        // Inserting a LongBean with a null id into a table that has never held a row gives rowId
        // 1. That value becomes both the entity's id and the returned key.
        entity.setId(rowId);
        return rowId;
    }

}
