/*
 * Maps HistoryBean objects to the HISTORY_BEAN table, keyed by a nullable Long id that SQLite
 * assigns on insert. An entity with a null id leaves the key column NULL, the database picks the
 * next AUTOINCREMENT value, and updateKeyAfterInsert writes that value back into the entity.
 * createTable also builds a unique index over YUAN and YI, so the table holds at most one row for
 * each pair of non-null values. Cursor reads and statement binds share the column order declared
 * in Properties.
 */
package com.brirorio.zcky.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.brirorio.zcky.bean.HistoryBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "HISTORY_BEAN".
*/
public class HistoryBeanDao extends AbstractDao<HistoryBean, Long> {

    public static final String TABLENAME = "HISTORY_BEAN";

    /**
     * Properties of entity HistoryBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Column _id is the key. Ordinal n is read at cursor offset+n and bound at statement index
         * n+1.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Yuan = new Property(1, String.class, "yuan", false, "YUAN");
        public final static Property Yi = new Property(2, String.class, "yi", false, "YI");
        public final static Property Yuanlan = new Property(3, String.class, "yuanlan", false, "YUANLAN");
        public final static Property Yilan = new Property(4, String.class, "yilan", false, "YILAN");
        /**
         * Collect is a nullable Boolean stored as INTEGER: true as 1, false as 0, and null as
         * NULL.
         */
        public final static Property Collect = new Property(5, Boolean.class, "collect", false, "COLLECT");
        /**
         * Time is a primitive long behind a NOT NULL column, so it is always bound and is read
         * without a null check.
         */
        public final static Property Time = new Property(6, long.class, "time", false, "TIME");
    }


    public HistoryBeanDao(DaoConfig config) {
        super(config);
    }
    
    public HistoryBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The table statement runs before the unique index statement, which needs the table to
        // exist. The same constraint prefix applies to both, so with ifNotExists true an existing
        // index is left alone. Two rows with YUAN "a" and YI "b" violate the index, but two rows
        // with YUAN "a" and a NULL YI do not, because SQLite treats NULLs as distinct in unique
        // indexes.
        db.execSQL("CREATE TABLE " + constraint + "\"HISTORY_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"YUAN\" TEXT," + // 1: yuan
                "\"YI\" TEXT," + // 2: yi
                "\"YUANLAN\" TEXT," + // 3: yuanlan
                "\"YILAN\" TEXT," + // 4: yilan
                "\"COLLECT\" INTEGER," + // 5: collect
                "\"TIME\" INTEGER NOT NULL );"); // 6: time
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_HISTORY_BEAN_YUAN_DESC_YI_DESC ON \"HISTORY_BEAN\"" +
                " (\"YUAN\" DESC,\"YI\" DESC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HISTORY_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, HistoryBean entity) {
        // Clearing first makes every field skipped below go in as NULL instead of a value bound
        // earlier. With a null id, this lets SQLite generate the key.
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
 
        Boolean collect = entity.getCollect();
        if (collect != null) {
            // Boolean.TRUE is bound as 1 and Boolean.FALSE as 0. A null collect keeps the cleared
            // NULL.
            stmt.bindLong(6, collect ? 1L: 0L);
        }
        // Bound unconditionally because time is a primitive and its column is NOT NULL.
        stmt.bindLong(7, entity.getTime());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, HistoryBean entity) {
        // Keep these indexes identical to the DatabaseStatement overload above.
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
 
        Boolean collect = entity.getCollect();
        if (collect != null) {
            stmt.bindLong(6, collect ? 1L: 0L);
        }
        stmt.bindLong(7, entity.getTime());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public HistoryBean readEntity(Cursor cursor, int offset) {
        // Any nonzero COLLECT becomes true, so a stored 2 reads back as true. A NULL reads back as
        // null, not false.
        HistoryBean entity = new HistoryBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // yuan
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // yi
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // yuanlan
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // yilan
            cursor.isNull(offset + 5) ? null : cursor.getShort(offset + 5) != 0, // collect
            cursor.getLong(offset + 6) // time
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, HistoryBean entity, int offset) {
        // Refills an existing instance in place, field by field, with the same null rules as the
        // constructor path above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setYuan(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setYi(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setYuanlan(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setYilan(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCollect(cursor.isNull(offset + 5) ? null : cursor.getShort(offset + 5) != 0);
        entity.setTime(cursor.getLong(offset + 6));
     }

    @Override
    public Long getKey(HistoryBean entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(HistoryBean entity) {
        // Dereferences entity, so a null argument throws NullPointerException, whereas getKey
        // returns null. The result is true only when id is non-null.
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
    @Override
    public final Long updateKeyAfterInsert(HistoryBean entity, long rowId) {
        // rowId is the id SQLite assigned on insert. Storing it lets getKey return the stored key
        // for later calls.
        entity.setId(rowId);
        return rowId;
    }

}
