/*
 * Lazily created, process-wide holder for the current Version and UserBean. getInstance creates
 * the object on its first call and returns that same object afterwards. Both fields start as
 * freshly constructed empty objects until a setter replaces them.
 */
package com.meltevia.app.common;

import com.meltevia.app.entity.UserBean;
import com.meltevia.app.entity.Version;

/**
 * 数据存取
 *
 */
public class Data {
    public static Data instance;

    public static Data getInstance() {
        if (null == instance) {
            instance = new Data();
        }
        return instance;
    }

    private Version version = new Version();

    public Version getVersion() {
        return version;
    }

    public void setVersion(Version version) {
        this.version = version;
    }

    private UserBean userBean = new UserBean();

    public UserBean getUserBean() {
        return userBean;
    }

    public void setUserBean(UserBean userBean) {
        this.userBean = userBean;
    }
}
