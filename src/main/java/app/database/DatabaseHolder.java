/*
 * Opens the SQLite database on first request and hands out one shared greenDAO DaoSession. The
 * constructor opens the database through UpgradeHelper, whose onUpgrade keeps the history table's
 * rows across a schema change. It copies the table into a temporary table, drops and recreates all
 * tables, then copies the matching columns back. The three phases must run in this order, because
 * recreation empties the table.
 */
package app.database;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.brirorio.zcky.MApplication;
import com.brirorio.zcky.dao.DaoMaster;
import com.brirorio.zcky.dao.DaoSession;
import com.brirorio.zcky.dao.HistoryBeanDao;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.internal.DaoConfig;

public class DatabaseHolder {

    public static volatile DatabaseHolder instance;
    public SQLiteDatabase database;
    public DaoSession session;

    /**
     * OpenHelper subclass that overrides only onUpgrade, so creating a fresh database is left to
     * DaoMaster.OpenHelper.
     */
    public static class UpgradeHelper extends DaoMaster.OpenHelper {
        public UpgradeHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, null);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // Its a creates every DAO table and b drops them; a weak reference to it is stored in
            // a_2.a and read back in the recreate step below.
            c.e.a.a.a.a_2.a_3 listener = new c.e.a.a.a.a_2.a_3() {
                @Override
                public void a(Database database, boolean ifNotExists) {
                    DaoMaster.createAllTables(database, ifNotExists);
                }

                @Override
                public void b(Database database, boolean ifExists) {
                    DaoMaster.dropAllTables(database, ifExists);
                }
            };
            // Only HistoryBeanDao is migrated; both loops run once over this one-element array.
            Class[] daoClasses = new Class[1];
            daoClasses[0] = HistoryBeanDao.class;
            c.e.a.a.a.a_2.a = new WeakReference<>(listener);
            db.getVersion();
            Database database = new StandardDatabase(db);

            // 将已有的表数据复制到临时表
            for (int i = 0; i < 1; i++) {
                DaoConfig config = new DaoConfig(database, daoClasses[i]);
                String tableName = config.tablename;
                if (c.e.a.a.a.a_2.a(database, false, tableName)) {
                    try {
                        String tempTableName = config.tablename.concat("_TEMP");
                        // Dropping any leftover temporary table first keeps the CREATE from
                        // failing when one already exists.
                        database.execSQL("DROP TABLE IF EXISTS " + tempTableName + ";");
                        // Snapshots all current rows before the table is dropped below; a
                        // SQLException here is caught, so the drop and recreate still run.
                        database.execSQL("CREATE TEMPORARY TABLE " + tempTableName + " AS SELECT * FROM `" + tableName + "`;");
                        StringBuilder columns = new StringBuilder();
                        for (int j = 0; j < config.allColumns.length; j++) {
                            columns.append(config.allColumns[j]);
                            columns.append(",");
                        }
                        if (columns.length() > 0) {
                            columns.deleteCharAt(columns.length() - 1);
                        }
                        columns.toString();
                    } catch (SQLException e) {}
                }
            }

            // 删除并重新创建所有表
            c.e.a.a.a.a_2.a_3 registered = null;
            WeakReference<c.e.a.a.a.a_2.a_3> reference = c.e.a.a.a.a_2.a;
            if (reference != null) {
                registered = reference.get();
            }
            // With the listener available, tables are dropped with IF EXISTS and then recreated
            // without IF NOT EXISTS; otherwise a_2.b is called with the method names and the DAO
            // classes.
            if (registered != null) {
                registered.b(database, true);
                registered.a(database, false);
            } else {
                c.e.a.a.a.a_2.b(database, "dropTable", true, daoClasses);
                c.e.a.a.a.a_2.b(database, "createTable", false, daoClasses);
            }

            // 从临时表恢复数据，新增的非空列使用默认值
            for (int i = 0; i < 1; i++) {
                String tableName = new DaoConfig(database, daoClasses[i]).tablename;
                String tempTableName = tableName.concat("_TEMP");
                // Rows are restored only when the temporary table passes the a_2.a check;
                // otherwise the recreated table stays empty.
                if (c.e.a.a.a.a_2.a(database, true, tempTableName)) {
                    try {
                        List newColumns = c.e.a.a.a.a_2.b_2.a(database, tableName);
                        List oldColumns = c.e.a.a.a.a_2.b_2.a(database, tempTableName);
                        ArrayList selectColumns = new ArrayList<>(newColumns.size());
                        ArrayList intoColumns = new ArrayList<>(newColumns.size());
                        // Columns found in both the old and new lists are copied unchanged,
                        // matched through the list elements' equals.
                        for (c.e.a.a.a.a_2.b_2 column : (List<c.e.a.a.a.a_2.b_2>) oldColumns) {
                            if (newColumns.contains(column)) {
                                String name = "`" + column.b + "`";
                                intoColumns.add(name);
                                selectColumns.add(name);
                            }
                        }
                        // New columns whose d flag is set and that have no old counterpart get a
                        // constant instead: e in quotes, or an empty string when e is null.
                        for (c.e.a.a.a.a_2.b_2 column : (List<c.e.a.a.a.a_2.b_2>) newColumns) {
                            if (column.d && !oldColumns.contains(column)) {
                                String name = "`" + column.b + "`";
                                intoColumns.add(name);
                                selectColumns.add((column.e != null ? "'" + column.e + "' AS " : "'' AS ") + name);
                            }
                        }
                        // Example: old columns A, B and new columns A, B, C, with C flagged and e
                        // of 0, give REPLACE INTO `T` (`A`,`B`,`C`) SELECT `A`,`B`,'0' AS `C` FROM
                        // T_TEMP. REPLACE overwrites rows that collide on a unique key instead of
                        // failing.
                        if (intoColumns.size() != 0) {
                            database.execSQL("REPLACE INTO `" + tableName + "` (" + TextUtils.join(",", intoColumns)
                                    + ") SELECT " + TextUtils.join(",", selectColumns) + " FROM " + tempTableName + ";");
                        }
                        // Runs even when no column was copied.
                        database.execSQL("DROP TABLE " + tempTableName);
                    } catch (SQLException e) {}
                }
            }
        }
    }

    public DatabaseHolder() {
        // 创建数据库
        UpgradeHelper helper = new UpgradeHelper(MApplication.instance,
                "fanyi_db", null);
        // SQLiteOpenHelper runs onCreate or onUpgrade inside getWritableDatabase, so any migration
        // happens within this constructor.
        database = helper.getWritableDatabase();
        database.setLocale(Locale.CHINESE);

        DaoMaster daoMaster = new DaoMaster(database);
        session = daoMaster.newSession();
    }


    /**
     * Double-checked locking on the volatile instance; the first caller opens the database on its
     * own thread, and every later call returns the same session.
     */
    public static DaoSession getSession() {
        if (instance == null) {
            synchronized (DatabaseHolder.class) {
                if (instance == null) {
                    instance = new DatabaseHolder();
                }
            }
        }
        return instance.session;
    }
}
