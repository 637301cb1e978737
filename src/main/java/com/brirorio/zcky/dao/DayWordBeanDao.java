/*
 * Maps DayWordBean objects to rows of the DAY_WORD_BEAN SQLite table for greenDAO. createTable and
 * dropTable shape the table, the two bindValues methods copy an entity into an insert or update
 * statement, and readKey and both readEntity methods turn cursor rows back into entities. A null
 * id on insert lets SQLite choose the key, which updateKeyAfterInsert writes back into the entity.
 * Column order must match across Properties, the CREATE statement, the binds and the reads.
 */
package com.brirorio.zcky.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.brirorio.zcky.bean.DayWordBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "DAY_WORD_BEAN".
*/
public class DayWordBeanDao extends AbstractDao<DayWordBean, Long> {

    public static final String TABLENAME = "DAY_WORD_BEAN";

    /**
     * Properties of entity DayWordBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column position: it is the cursor offset in readEntity and,
         * plus one, the bind index. Moving a column means changing createTable, both bindValues
         * and both readEntity methods together.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Yuan = new Property(1, String.class, "yuan", false, "YUAN");
        public final static Property Yi = new Property(2, String.class, "yi", false, "YI");
        public final static Property Collect = new Property(3, Boolean.class, "collect", false, "COLLECT");
        /**
         * Primitive long over a NOT NULL column, so time always has a value and is read without a
         * null check.
         */
        public final static Property Time = new Property(4, long.class, "time", false, "TIME");
    }


    public DayWordBeanDao(DaoConfig config) {
        super(config);
    }
    
    public DayWordBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"DAY_WORD_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"YUAN\" TEXT," + // 1: yuan
                "\"YI\" TEXT," + // 2: yi
                "\"COLLECT\" INTEGER," + // 3: collect
                "\"TIME\" INTEGER NOT NULL );"); // 4: time
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DAY_WORD_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, DayWordBean entity) {
        // Clearing first leaves every unbound parameter NULL, so a null field can't inherit the
        // value bound for the previous entity when the statement is reused. Bind indexes are
        // 1-based: id 1, yuan 2, yi 3, collect 4, time 5.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id stays unbound, so the AUTOINCREMENT primary key gets a fresh row id from
        // SQLite.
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
 
        Boolean collect = entity.getCollect();
        if (collect != null) {
            // true binds 1 and false binds 0; readEntity turns any non-zero value back into true.
            stmt.bindLong(4, collect ? 1L: 0L);
        }
        stmt.bindLong(5, entity.getTime());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, DayWordBean entity) {
        // Same binding for the raw Android statement type; the two methods must stay identical.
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
 
        Boolean collect = entity.getCollect();
        if (collect != null) {
            stmt.bindLong(4, collect ? 1L: 0L);
        }
        stmt.bindLong(5, entity.getTime());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row, and the key is the first
        // of them.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public DayWordBean readEntity(Cursor cursor, int offset) {
        DayWordBean entity = new DayWordBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // yuan
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // yi
            cursor.isNull(offset + 3) ? null : cursor.getShort(offset + 3) != 0, // collect
            cursor.getLong(offset + 4) // time
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, DayWordBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setYuan(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setYi(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCollect(cursor.isNull(offset + 3) ? null : cursor.getShort(offset + 3) != 0);
        entity.setTime(cursor.getLong(offset + 4));
     }

    @Override
    public Long getKey(DayWordBean entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DayWordBean entity) {
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
    @Override
    public final Long updateKeyAfterInsert(DayWordBean entity, long rowId) {
        // Receives the row id SQLite assigned, so the entity can later be updated or deleted by
        // key. Example: inserting with id null when the largest id ever used is 7 gives rowId 8,
        // stored here.
        entity.setId(rowId);
        return rowId;
    }

}
