/*
 * Maps WenZhangBean objects to rows of the WEN_ZHANG_BEAN table through greenDAO. Each Properties
 * entry fixes an ordinal that createTable, bindValues and readEntity all follow: ordinal n is
 * column n in the CREATE statement, statement slot n + 1 when binding, and cursor index offset + n
 * when reading. The _id column is the key. On insert a null id lets SQLite choose it, and
 * updateKeyAfterInsert copies the chosen row id back into the entity.
 */
package com.brirorio.zcky.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.brirorio.zcky.bean.WenZhangBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "WEN_ZHANG_BEAN".
*/
public class WenZhangBeanDao extends AbstractDao<WenZhangBean, Long> {

    /**
     * The same name is quoted inside createTable and dropTable, so a rename must change all three.
     */
    public static final String TABLENAME = "WEN_ZHANG_BEAN";

    /**
     * Properties of entity WenZhangBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Id is the primary key, mapped to the _id column; its Long type lets it be null before
         * the first insert.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Title = new Property(1, String.class, "title", false, "TITLE");
        public final static Property Content = new Property(2, String.class, "content", false, "CONTENT");
        /**
         * A nullable Boolean kept in an INTEGER column as 0 or 1.
         */
        public final static Property Collect = new Property(3, Boolean.class, "collect", false, "COLLECT");
        /**
         * Primitive long, so the column is NOT NULL and the value is bound and read without a null
         * check.
         */
        public final static Property Time = new Property(4, long.class, "time", false, "TIME");
    }


    public WenZhangBeanDao(DaoConfig config) {
        super(config);
    }
    
    public WenZhangBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so calling it on
        // an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"WEN_ZHANG_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TITLE\" TEXT," + // 1: title
                "\"CONTENT\" TEXT," + // 2: content
                "\"COLLECT\" INTEGER," + // 3: collect
                "\"TIME\" INTEGER NOT NULL );"); // 4: time
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"WEN_ZHANG_BEAN\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(DatabaseStatement stmt, WenZhangBean entity) {
        // Clearing first resets every slot to NULL, so a field that is null now does not inherit
        // the value bound for the previous entity on a reused statement.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // Leaving slot 1 NULL on insert lets INTEGER PRIMARY KEY AUTOINCREMENT assign the next id.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(3, content);
        }
 
        Boolean collect = entity.getCollect();
        if (collect != null) {
            // true binds 1 and false binds 0; readEntity turns any nonzero value back into true.
            stmt.bindLong(4, collect ? 1L: 0L);
        }
        stmt.bindLong(5, entity.getTime());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, WenZhangBean entity) {
        // Uses the same slot layout as the DatabaseStatement overload, for the plain
        // SQLiteStatement path.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(3, content);
        }
 
        Boolean collect = entity.getCollect();
        if (collect != null) {
            stmt.bindLong(4, collect ? 1L: 0L);
        }
        stmt.bindLong(5, entity.getTime());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the index of this table's first column in the cursor, which is nonzero when
        // other columns come before it.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public WenZhangBean readEntity(Cursor cursor, int offset) {
        WenZhangBean entity = new WenZhangBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // title
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // content
            cursor.isNull(offset + 3) ? null : cursor.getShort(offset + 3) != 0, // collect
            cursor.getLong(offset + 4) // time
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, WenZhangBean entity, int offset) {
        // Refills an existing entity in place, reading the same indexes as the constructor-based
        // readEntity.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setContent(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCollect(cursor.isNull(offset + 3) ? null : cursor.getShort(offset + 3) != 0);
        entity.setTime(cursor.getLong(offset + 4));
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(WenZhangBean entity, long rowId) {
        // Writing the new row id back makes getKey and hasKey report the entity as stored, e.g.
        // rowId 7 sets id to 7.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(WenZhangBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(WenZhangBean entity) {
        // Unlike getKey, there is no null check on entity here, so a null argument throws
        // NullPointerException.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
