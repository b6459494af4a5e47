/*
 * Declares only a callback interface that reports an offline login's success or failure with a
 * map.
 */
package com.meltevia.app.common;

import java.util.Map;

/**
 * 离线登录
 */
public class OffLineLoginManager {

    public interface OffLineLoginListener {
        void loginSuccess(Map map);

        void loginFail(Map map);
    }
}
