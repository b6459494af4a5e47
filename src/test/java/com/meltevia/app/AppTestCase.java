/*
 * Base class for the app's tests. db reaches the DAO session through the GreenDaoUtils singleton,
 * and idle runs the tasks queued on the main looper.
 */
package com.meltevia.app;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.meltevia.app.greendao.GreenDaoUtils;
import com.meltevia.app.greendao.gen.DaoSession;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Each test gets a new application and database: the database singleton is closed and dropped.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    protected DaoSession db() {
        return GreenDaoUtils.getInstance().getDaoSession();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void closeDatabase() throws Exception {
        Field instance = GreenDaoUtils.class.getDeclaredField("instance");
        instance.setAccessible(true);
        GreenDaoUtils utils = (GreenDaoUtils) instance.get(null);
        // The field is null when a test never touched the database, and then there is nothing to
        // close.
        if (utils != null) {
            utils.getDaoSession().getDatabase().close();
            // The static field is reset only after its database is closed, so no test can reach
            // the previous test's open connection.
            instance.set(null, null);
        }
    }
}
