// Stand-in for the greenDAO upgrade helper the app bundled under this obfuscated name (not served
// by any registry): a small working replacement with the members DatabaseHolder.UpgradeHelper
// calls: the table-exists check, table info from PRAGMA table_info, and createTable/dropTable
// called by reflection on the DAO classes.
package c.e.a.a.a;

import android.database.Cursor;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.database.Database;

public final class a_2 {

    /** Callbacks that create (a) and drop (b) all tables; held weakly. */
    public static WeakReference<a_3> a;

    public interface a_3 {
        void a(Database database, boolean ifNotExists);

        void b(Database database, boolean ifExists);
    }

    /** True when the table exists, looked up in sqlite_temp_master when isTemp. */
    public static boolean a(Database db, boolean isTemp, String tableName) {
        if (db == null || tableName == null || tableName.isEmpty()) {
            return false;
        }
        String master = isTemp ? "sqlite_temp_master" : "sqlite_master";
        Cursor cursor = null;
        try {
            cursor = db.rawQuery("SELECT COUNT(*) FROM " + master + " WHERE type = ? AND name = ?",
                    new String[]{"table", tableName});
            return cursor != null && cursor.moveToFirst() && cursor.getInt(0) > 0;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /** Calls the static method (createTable or dropTable)(Database, boolean) of each DAO class. */
    public static void b(Database db, String methodName, boolean flag, Class<?>... daoClasses) {
        try {
            for (Class<?> daoClass : daoClasses) {
                Method method = daoClass.getDeclaredMethod(methodName, Database.class, boolean.class);
                method.invoke(null, db, flag);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** One row of PRAGMA table_info (its table-valued form, so the name is a parameter): cid, name, type, notnull, dflt_value, pk. Equal by name. */
    public static final class b_2 {
        public int a;
        public String b;
        public String c;
        public boolean d;
        public String e;
        public boolean f;

        public static List<b_2> a(Database db, String tableName) {
            List<b_2> columns = new ArrayList<>();
            Cursor cursor = db.rawQuery("SELECT * FROM pragma_table_info(?)", new String[]{tableName});
            try {
                while (cursor.moveToNext()) {
                    b_2 column = new b_2();
                    column.a = cursor.getInt(0);
                    column.b = cursor.getString(1);
                    column.c = cursor.getString(2);
                    column.d = cursor.getInt(3) == 1;
                    column.e = cursor.getString(4);
                    column.f = cursor.getInt(5) == 1;
                    columns.add(column);
                }
            } finally {
                cursor.close();
            }
            return columns;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof b_2 && b != null && b.equals(((b_2) o).b);
        }

        @Override
        public int hashCode() {
            return b != null ? b.hashCode() : 0;
        }
    }
}
