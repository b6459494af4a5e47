/*
 * App-wide constants: the database directory and file name, web page addresses, SharedPreferences
 * key names, module and mode tags, server result codes, SAT category labels, and permission arrays
 * with their request codes. Most of these are static fields that are set once, when the class or
 * nested interface is first initialized.
 */
package com.meltevia.app.common;

import android.os.Build;

import com.meltevia.app.MyApplication;

/**
 *
 * 常用定义
 */

public class Constants {
    /**
     * Built from the package name while the class is being initialized, so MyApplication.mContext
     * must already be set before Constants is first touched. Otherwise static initialization
     * fails.
     */
    public static String DB_PATH = "/data/data/" + MyApplication.mContext.getPackageName() + "/databases/";

    /**
     * Raising this number changes DB_NAME, so a new version points to a different database file
     * name.
     */
    public static int DB_VERSION = 1;/* 更新升级的时候需要升级的 版本号 */
    /**
     * Static fields are initialized in textual order, so DB_VERSION is already 1 here.
     * getMeiliSatDB(1) therefore gives gj1.db.
     */
    public static String DB_NAME = getMeiliSatDB(DB_VERSION);/* 数据库的名字 */
    /**
     * Placed in the same databases directory as the database file.
     */
    public static String JSON_USERINFO_PATH = DB_PATH + "json_sat.json";/* json的用户信息 */
    //网页标题的Key
    public static final String WEBURL_TITLE = "weburl_title";
    public static final String WEBURL_PRIVATE = "https://docs.example/file/h94.html";//隐私政策
    public static final String WEBURL_USERXY = "file:///android_asset/tment.html";//用户协议

    /**
     * The values are the keys under which data is saved, so changing a value leaves data stored
     * under the old key unreachable.
     */
    public interface SHAREDPREFERENCES {
        String OG_CURRENT_NO = "og_current_no"; //official guide
        String AUTOMATIC_PRONUNCIATION = "automatic_pronunciation";//自动发音
        String LEARNING_REMIND = "LearningRemind";//是否关闭学习提醒
        String LAST_USERNAME = "last_username";
        String PASSWORD = "oa_pass";
        String ACCOUNT = "oa_name";
        String FIRST_START = "firstStart";
        String SMS_CODE = "sms_code";
        String ACCOUNT_UID = "oa_account_uid";
        String PHONE_NUMBER = "phone_number"; //用户手机号
        String USER_DATA = "user_data"; //用户最新数据
        String QUERY_GROUPING = "query_grouping"; //查询功能分组
        String IS_FORCED_OUT = "forced_out"; // 判断强制退出


        /**
         * Keys that store the current set number for each module.
         */
        String MATH_CURRENT_NO = "math_current_no";
        String SAT_CURRENT_NO = "sat_current_no";  // 当前做题目的套数
        String READING_CURRENT_NO = "reading_current_no"; //阅读
        String GRAMMAR_CURRENT_NO = "grammar_current_no";// 语法

        String APK_RESOURCE = "apk_resource"; //apk地址
        String TEST_TIME = "test_time"; //计时时间
        String TIMER_OPEN = "timer_open"; //计时器开启状态
    }

    public interface SATMODULES {
        String READING = "reading";
        String MATH = "math";
        String WRITING = "writing";
        String GRAMMAR = "grammar";
    }

    //做题跟回顾
    public interface MODE {
        String TESTMODE = "test";
        String REVIEWMODE = "review";
    }

    public interface APPPACKAGENAME {
        String MEILITUOFU = "com.pike.piketuofu";
    }


    public interface RETURNCODE {
        /**
         * Computed once, when RETURNCODE is first initialized, in the form "Android <release> ##
         * <model> ## <app version>". MyApplication.getVersion() is called at that moment.
         */
        String OSTYPE = "Android " + Build.VERSION.RELEASE + " ## " + Build.MODEL + " ## " + MyApplication.getVersion();
        String TYPE = "sat";

        // 用户登录
        String USER_LOGIN_SUCCESS = "100"; //登录成功
        /**
         * Result codes are strings and are grouped by block: 10x and 11x for account, 12x for the
         * wrong-question book, 14x for likes, 16x for messages, 18x for push, and 19x for the word
         * list.
         */
        String USER_PASSWORD_ERROR = "101"; //密码错误
        String USER_NOT_EXSIT = "102"; //用户不存在
        String USER_IS_EXSIT = "103"; //用户已存在
        String USER_BACKUP_SUCCESS = "104"; //用户备份成功
        String USER_REGISTER_SUCCESS = "105"; //注册成功
        String USER_REGISTER_FAIL = "106"; //注册失败
        String USER_PHONE_NOT_EXSIT = "107"; //电话不存在
        String USER_PHONE_IS_EXSIT = "108";//电话已存在
        String UPDATE_PHOTO_SUCCESS = "109"; //图片上传成功
        String USER_ACCOUNT_LOCKED = "110";//账户已锁定
        String USER_NOT_RECEIVED_CODE = "111";//未接受验证码
        String RETRIEVE_PASSWORD_SUCCESS = "112";//找回密码成功
        String USER_ACCOUNT_PASSWORD_ILLEGAL = "113";//账户验证信息错误
        String UPROFILE_SUCCESS = "114"; //资料修改成功
        String CHANGE_PASSWORD_SUCCESS = "115"; //密码修改成功
        String USER_TOKEN_VOID = "116"; //token无效
        String USER_TOKEN_EXPIRED = "117"; //token过期
        String USER_LOGIN_TYPE_ERROR = "118"; //找回密码账户、手机号、邮箱账户类型错误

        // 错题本
        String RECORD_ADD_SUCCESS = "121"; //增加成功
        String RECORD_DELETE_SUCCESS = "122"; //删除成功
        String RECORD_IS_EXSIT = "123"; //错题已存在
        String RECORD_ADD_PART_SUCCESS = "124"; //增加部分成功

        //评论
        String COMMENT_IS_EXSIT = "141";//已点赞不能重复提交
        String COMMENT_ADD_SUCCESS = "142";//点赞提交成功
        String COMMENT_CANCEL_SUCCESS = "143";//取消点赞成功
        String COMMENT_CANCEL_FAIL = "144";//取消点赞失败


        //留言
        String MESSAGE_ADD_SUCCESS = "161"; //留言添加成功

        //消息推送
        String MESSAGE_SENT_SUCCESS = "180";//发送消息推送成功
        String MESSAGE_SENT_FAIL = "181";//发送消息推送失败

        //单词表
        String MESSAGE_VOCAD_SUCCESS = "191";//保存成功
        String MESSAGE_VOCAD_FAIL = "192";//单词已存在
    }

    public interface SAT {
        //默认语法问题
        String DEFAULT_GRAMMAR_QUESTION = "使用规范：习惯表达";


        /**
         * These are plain label arrays, so each label is reached by its position. Inserting or
         * reordering entries changes which label an existing index selects.
         */
        String[] REAL_QUESTION = {
                "2016.10北美",
                "2016.05北美",
                "2016.05亚太",
                "2016.03北美"};

        String[] OG_QUESTION = {
                "OG test4",
                "OG test3",
                "OG test2",
                "OG test1"};

        String[] READING_QUESTION = {
                "历史和文献",
                "文学",
                "社会科学",
                "自然科学",
        };

        String[] GRAMMAR_QUESTION = {
                "使用规范",
                "发展",
                "句子结构",
                "标点",
                "组织",
                "语言使用有效性",
        };

        String[] MATH_QUESTION = {
                "其他知识点",
                "核心代数",
                "问题解决和数据分析",
                "附加题",
                "高等数学",
        };
    }


    /**
     * Builds the file name as "gj" + version + ".db". For example, version 1 gives gj1.db.
     */
    public static String getMeiliSatDB(int version) {
        return "gj" + version + ".db";
    }

    public static String[] PERMISSIONS_STORAGE = {
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"};
    /**
     * Storage uses request code 1 and audio recording uses SYSTEM_RECORD 2, so a permission result
     * callback can tell the two requests apart.
     */
    public static final int REQUEST_EXTERNAL_STORAGE = 1;

    // Record Audio Permissions
    public static String[] SYSTEM_RECORD_AUDIO = {
            "android.permission.RECORD_AUDIO"};
    public static final int SYSTEM_RECORD = 2;
}
