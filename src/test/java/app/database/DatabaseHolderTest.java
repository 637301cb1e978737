/*
 * Tests DatabaseHolder's static session against a real SQLite file under Robolectric. One test
 * hand-builds a version-1 "fanyi_db" holding only HISTORY_BEAN and one row. It then opens the
 * session and checks the row survives, that the newer column reads null and that missing tables
 * now exist. The other stores a DayWordBean with a null collect flag, checks it reads back false,
 * then flips it with insertOrReplace. The Before and After hooks reset the singleton, so each test
 * opens its own file.
 */
package app.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.brirorio.zcky.bean.DayWordBean;
import com.brirorio.zcky.bean.HistoryBean;
import com.brirorio.zcky.dao.DayWordBeanDao;
import com.brirorio.zcky.dao.HistoryBeanDao;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DatabaseHolderTest {

    // The holder is a static singleton; each test gets a fresh app directory, so drop the old one.
    @Before
    public void resetHolder() {
        DatabaseHolder.instance = null;
    }

    @After
    public void closeHolder() {
        if (DatabaseHolder.instance != null) {
            // Closes the connection the holder opened, so it isn't left open once the reference is
            // dropped.
            DatabaseHolder.instance.database.close();
            DatabaseHolder.instance = null;
        }
    }

    @Test
    public void upgradeFromOlderSchemaKeepsHistoryRows() {
        Context context = RuntimeEnvironment.getApplication();
        // openOrCreateDatabase on a File needs the parent directory to exist, and a fresh test app
        // may not have it yet.
        context.getDatabasePath("fanyi_db").getParentFile().mkdirs();
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("fanyi_db"), null);
        // The old schema has only these four columns; the Yuanlan property checked below has none
        // here.
        old.execSQL("CREATE TABLE \"HISTORY_BEAN\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,"
                + "\"YUAN\" TEXT,\"YI\" TEXT,\"TIME\" INTEGER NOT NULL );");
        ContentValues row = new ContentValues();
        row.put("YUAN", "hello");
        row.put("YI", "你好");
        row.put("TIME", 42L);
        old.insert("HISTORY_BEAN", null, row);
        // Version 1 marks the file as an older schema for the holder to open on its first
        // getSession().
        old.setVersion(1);
        // Closed so the holder is the only one with the file open.
        old.close();

        // Because instance was reset, this first getSession() opens the file written above.
        List<HistoryBean> history = DatabaseHolder.getSession().getHistoryBeanDao().queryBuilder()
                .orderDesc(HistoryBeanDao.Properties.Time).list();

        assertEquals(1, history.size());
        assertEquals("hello", history.get(0).getYuan());
        assertEquals("你好", history.get(0).getYi());
        assertEquals(42L, history.get(0).getTime());
        // The column the old table lacked reads as null for the carried-over row.
        assertNull(history.get(0).getYuanlan());
        // The tables the old version lacked exist now.
        assertEquals(0, DatabaseHolder.getSession().getDayWordBeanDao().count());
    }

    @Test
    public void dayWordWithNullCollectRoundTrips() {
        DayWordBeanDao dao = DatabaseHolder.getSession().getDayWordBeanDao();
        // Rows from liju.json carry no collect flag.
        DayWordBean bean = new DayWordBean(null, "Good morning.", "早上好。", null, 1L);
        // insert fills in the generated id on bean, which the lookup below uses.
        dao.insert(bean);
        // A null flag doesn't match Collect == true, so nothing is returned.
        assertTrue(dao.queryBuilder().where(DayWordBeanDao.Properties.Collect.eq(true)).list().isEmpty());

        DayWordBean stored = dao.queryBuilder().where(DayWordBeanDao.Properties.Id.eq(bean.getId())).unique();
        assertEquals("早上好。", stored.getYi());
        // The stored null comes back as false.
        assertFalse(stored.getCollect());
        stored.setCollect(true);
        // Same id, so the row is overwritten rather than added; the collected count goes from 0 to
        // 1.
        dao.insertOrReplace(stored);
        assertEquals(1, dao.queryBuilder().where(DayWordBeanDao.Properties.Collect.eq(true)).list().size());
    }
}
