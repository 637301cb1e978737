/*
 * Maps ExampleBean objects to rows of the EXAMPLE_BEAN table through greenDAO's AbstractDao, keyed
 * by the origin text rather than by a generated number. createTable and dropTable manage the
 * schema, the two bindValues overloads copy an entity into a prepared statement, and readKey and
 * the readEntity methods copy a cursor row back, all in the column order declared in Properties.
 * Because the entity supplies its own key, an insert never changes it.
 */
package com.brirorio.zcky.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.brirorio.zcky.bean.ExampleBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "EXAMPLE_BEAN".
*/
public class ExampleBeanDao extends AbstractDao<ExampleBean, String> {

    public static final String TABLENAME = "EXAMPLE_BEAN";

    /**
     * Properties of entity ExampleBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the primary key. Ordinal n is read at cursor offset+n and bound at
         * statement index n+1, so Translate (ordinal 1) is read at offset+1 and bound at index 2.
         */
        public final static Property Origin = new Property(0, String.class, "origin", true, "ORIGIN");
        public final static Property Translate = new Property(1, String.class, "translate", false, "TRANSLATE");
    }


    public ExampleBeanDao(DaoConfig config) {
        super(config);
    }
    
    public ExampleBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists false a plain CREATE TABLE is issued, and it fails if the table already
        // exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"EXAMPLE_BEAN\" (" + //
                "\"ORIGIN\" TEXT PRIMARY KEY NOT NULL ," + // 0: origin
                "\"TRANSLATE\" TEXT);"); // 1: translate
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"EXAMPLE_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, ExampleBean entity) {
        // Clearing first makes any field skipped below go in as NULL instead of keeping a value
        // bound earlier. A null origin therefore reaches the NOT NULL primary key, and the
        // statement fails.
        stmt.clearBindings();
 
        String origin = entity.getOrigin();
        if (origin != null) {
            stmt.bindString(1, origin);
        }
 
        String translate = entity.getTranslate();
        if (translate != null) {
            stmt.bindString(2, translate);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, ExampleBean entity) {
        // Must bind the same indexes as the DatabaseStatement overload above.
        stmt.clearBindings();
 
        String origin = entity.getOrigin();
        if (origin != null) {
            stmt.bindString(1, origin);
        }
 
        String translate = entity.getTranslate();
        if (translate != null) {
            stmt.bindString(2, translate);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor, and the key is the first of
        // them.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public ExampleBean readEntity(Cursor cursor, int offset) {
        ExampleBean entity = new ExampleBean( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // origin
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // translate
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, ExampleBean entity, int offset) {
        entity.setOrigin(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setTranslate(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }

    @Override
    public String getKey(ExampleBean entity) {
        if (entity != null) {
            return entity.getOrigin();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ExampleBean entity) {
        // Dereferences entity, so a null argument throws NullPointerException, whereas getKey
        // returns null.
        return entity.getOrigin() != null;
    }

    /**
     * Returning true tells AbstractDao that an existing instance can be refilled through the
     * three-argument readEntity.
     */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
    @Override
    public final String updateKeyAfterInsert(ExampleBean entity, long rowId) {
        // The SQLite row id is ignored because the text key was set before the insert and is
        // returned unchanged.
        return entity.getOrigin();
    }

}
