/*
 * Holds app-wide constants and static paths under a jbtv folder on external storage. Constant
 * paths are built once at class load; pic_path, imgPath and splash_Path stay null until initPath
 * runs. isExist creates a folder on demand and returns its path.
 */
package io.dcloud.jubatv.spref;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public class Config {
    public static final String UsSHARED_UTILS = "mtkj_utils";
    public static final String mtkj_PATH_NAME = "/jbtv";
    /**
     * Resolved once at class load, so every constant built from mtkj_PATH shares this absolute
     * root, e.g. /storage/emulated/0 plus /jbtv.
     */
    public static final String mtkj_PATH = Environment.getExternalStorageDirectory().toString() + mtkj_PATH_NAME;
    public static final String CAMERA_IMG_PATH = mtkj_PATH + "/data/cameraImg";
    public static final String ANALYSIS_COMPRESS_PATH = mtkj_PATH + "/compress";
    public static final String ANALYSIS_CAMERA_PATH = mtkj_PATH + "/IMG";
    public static final String ANALYSIS_CROP_PATH = mtkj_PATH + "/crop";
    public static final String CACHE_DATA_PATH = mtkj_PATH + "/down";
    public static final String UPDATE_DATA_PATH = mtkj_PATH + "/app";
    public static final String HISTORY_DATA_PATH = mtkj_PATH + "/db";
    public static final String CACHE_PATH = mtkj_PATH + "/cache";
    public static final String HISTORY_DATA_TXT = mtkj_PATH + "/txt";
    /**
     * A relative fragment, not prefixed with the storage root like the others.
     */
    public static final String CACHE_DOWN_PATH = "/jbtv/down";
    public static final String HISTORY_DOWN_DATA_TXT = mtkj_PATH + "/txt/down";

    public static final String DB_NAME = "mtkjvideo.db";

    /**
     * Not final, so any code can change this shared flag at run time.
     */
    public static boolean isScreen = false;

    public static final int listSize = 10;
    public static final int specialListSize = 4;

    /**
     * Null until initPath assigns it.
     */
    public static String pic_path;
    public static String splash_Path;
    public static String splash_fileName = "IMG_splash";

    public static String imgPath;//相机保存的地址
    /*
     * 短视频 喜欢
     * */
    public static final int SHORT_VIDEO_LIKE = 9;

    /*
    * 取消短视频喜欢
    * */
    public static final int SHORT_VIDEO_LIKE_UN = 9001;

    /*
     * 电影 历史
     * */
    public static final int VIDEO_HISTORY = 8;
    /*
     * 短视频 历史
     * */
    public static final int SHORT_VIDEO_HISTORY = 10;
    /*
     * 电视剧
     * */
    public static final int TV_DRAMA_SERIES = 4;

    /*
     * 历史数据的删除
     * */
    public static final int TV_DELETE_DATA = 5;

    /*
     * 排序 年榜
     * */
    public static final int RANK_YEAR = 6;
    /*
     * 排序 积分榜
     * */
    public static final int RANK_SCORE = 7;
    /*
     * 排序 日榜
     * */
    public static final int RANK_DAY = 1;
    /*
     * 排序 周榜
     * */
    public static final int RANK_WEEK = 2;
    /*
     * 排序 月榜
     * */
    public static final int RANK_MONTH = 3;


    /**
     * 判断有没有存在这个文件夹。如果没有存在就进行创建
     */
    public static String isExist(String path) {
        File file = new File(path);
        if (!file.exists()) {
            // mkdirs also creates missing parent folders; the path is returned either way, even
            // when the folder could not be made.
            file.mkdirs();
        }
        return path;
    }

    public static void initPath(Context context) {
        pic_path = isExist(Environment.getExternalStorageDirectory().getAbsolutePath() + "/jbtv");
        // Only pic_path's folder is created; Camera and Splash are joined as strings and need
        // isExist to exist on disk.
        imgPath = pic_path + File.separator + "Camera";
        splash_Path = pic_path + File.separator + "Splash";
    }
}
