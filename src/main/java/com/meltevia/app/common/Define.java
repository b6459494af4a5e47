/*
 * Address constants for the network and for storage. Four base addresses (API, resources, news and
 * uncached data) are joined by string concatenation with path suffixes to form endpoint and folder
 * addresses. The fields are non-final statics initialized in declaration order, so each derived
 * field copies its base value when the class is initialized. Reassigning BASEURL later does not
 * change fields already built from it, and each base must be declared above the fields that use
 * it.
 */
package com.meltevia.app.common;

import android.os.Environment;

public class Define {

    public static String BASEURL = "https://api.example/";
    public static String RESOURCEURL = "https://cdn.example/";//资源加载



    public static String getHeadPic() {
        // Evaluated on every call against the external storage root. The path ends with a slash so
        // that a file name such as tempHead_Name can be appended directly.
        return Environment.getExternalStorageDirectory().getAbsolutePath() + "/studyapp/head/";
    }

    public static String tempHead_Name = "temp.jpg";

    //新闻
    public static String NEWS = "https://news.example/";

    /**
     * Resolves to the NEWS address followed by head/config.json.
     */
    public static String NEWS_HEAD = NEWS + "head/config.json";

    //h5数据对接地址
    public static String NOTCACHE_RESOURCEURL = "https://data.example/";
    public static String SHARE_URL = NEWS + "share/";
    /**
     * SHARE_URL is a folder under the news address, while GENERATESHARE is an API call under
     * BASEURL.
     */
    public static String GENERATESHARE = BASEURL + "lser/generateShare";

    //背题海新接口
    public static String TPO_ASSET_URL = RESOURCEURL + "asset/";
    /**
     * Both TPO fields hold the same value, RESOURCEURL followed by asset/.
     */
    public static String TPO_SOURCE_URL = RESOURCEURL + "asset/";

    //登录接口
    public static String REGIST_GETCODE_URL = BASEURL + "lser/getKey";
    /**
     * The registration and reset code requests use two separate endpoints under BASEURL.
     */
    public static String RESET_GETCODE_URL = BASEURL + "lser/getResetKey";
    public static String REGIST_URL = BASEURL + "lser/register";
    public static String LOGIN_URL = BASEURL + "lser/userlogin";
    public static String RESETPASS_URL = BASEURL + "lser/resetpass";


    //轻听
    //听力教材
    public static String TEACHINGMATERIAL_DETAILURL = BASEURL + "lser/getListening";
    //单词
    public static String VOCABULARY_RADIOURL = RESOURCEURL + "word/";
    //示例发音
    public static String AUDIOLIST_URL = BASEURL + "lser/getAudioList";
    //题目发音跟文章跟练习题的内容
    public static String QUESTIONAUDIOLIST_URL = BASEURL + "lser/questionAudioList";


    /**
     * This is a folder under RESOURCEURL, unlike AUDIOLIST_URL, which is an API path under
     * BASEURL.
     */
    public static String AUDIOLIST_MP3URL = RESOURCEURL + "recordsample/";

    //录音上传
    public static String RECORD_UPLOADING_URL = RESOURCEURL + "record/";

    public static String ADD_RECORDURL = BASEURL + "lser/addRecord";
    public static String DELETE_RECORDURL = BASEURL + "lser/deleteRecord";
    public static String GETSELF_RECORDURL = BASEURL + "lser/getSelfRecords";
    public static String GETRECORDS_RECORDURL = BASEURL + "lser/getRecords";
    public static String DIANZAN_URL = BASEURL + "lser/dianzhan";


    //我的页面
    //留言
    public static String MESSAGE_URL = BASEURL + "lser/message";
    //头像编辑
    public static String PHOTO_URL = BASEURL + "lser/updatePhoto";
    /**
     * Photo files sit under RESOURCEURL, while PHOTO_URL is the API path used to update the photo.
     */
    public static String PHOTORESOURCE_URL = RESOURCEURL + "photo/";


    //听力资源下载地址
    public static String BASEADDRDOWN = RESOURCEURL + "listening/";

    public static String USER_BACKUP_URL = BASEURL + "lser/backup";
    /**
     * Backup files sit under the uncached data address, while USER_BACKUP_URL is the API call.
     */
    public static String SQL_BACKUP_URL = NOTCACHE_RESOURCEURL + "backup/";
    //单词表管理
    public static String WORD_VOCAD = BASEURL + "/lser/vocad";
    public static String WORD_GETVOCAD = BASEURL + "/lser/getvocad";
    //修改用户资料
    public static String UPROFILE_URL = BASEURL + "lser/uprofile";
    //修改用户密码
    public static String UPPASSWORD_URL = BASEURL + "lser/upassword";
    //快速登录
    public static String QUICK_LOGIN = BASEURL + "lser/quicklogin";
    //快速注册
    public static String QUICK_REGISTER = BASEURL + "lser/quickregister";
    //版本更新
    public static String VERSION = BASEURL + "lser/version";
    //新闻
    public static String NEWS_RESOURCE = BASEURL + "/lser/getNews";
    public static String NEWS_READ = BASEURL + "/lser/readNews";
    //机经
    public static String JIJING_RESOURCE = NOTCACHE_RESOURCEURL + "jijing/";
    public static String JIJING_COTALOG = BASEURL + "lser/jjcatalog";
    public static String JIJING_LIST = BASEURL + "lser/getJiJing";

}
