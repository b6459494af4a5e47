package com.meltevia.app.greendao;

import com.meltevia.app.MyApplication;
import com.meltevia.app.common.Constants;
import com.meltevia.app.greendao.gen.DaoMaster;
import com.meltevia.app.greendao.gen.DaoSession;

/**
 * Opens the app's one database, Constants.DB_NAME in its own databases folder, and hands out its
 * session. getSingleton and getInstance return the same object.
 */
public class GreenDaoUtils {

    private static GreenDaoUtils instance;

    private DaoSession daoSession;

    public static GreenDaoUtils getSingleton() {
        return getInstance();
    }

    public static synchronized GreenDaoUtils getInstance() {
        if (instance == null) {
            instance = new GreenDaoUtils();
        }
        return instance;
    }

    public synchronized DaoSession getDaoSession() {
        if (daoSession == null) {
            DaoMaster.OpenHelper helper = new DaoMaster.OpenHelper(MyApplication.mContext, Constants.DB_NAME) {
            };
            daoSession = new DaoMaster(helper.getWritableDb()).newSession();
        }
        return daoSession;
    }

    public DaoSession getDefaultDaoSession() {
        return getDaoSession();
    }
}
