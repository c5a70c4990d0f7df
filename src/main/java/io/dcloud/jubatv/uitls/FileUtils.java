/*
 * Static helpers over java.io.File: a recursive delete and a recursive size walk over a folder
 * tree, an MD5 digest of a file's bytes, a readable size string, and the storage volumes the app
 * can use, each described by a StorageBean. deleteFileByNo joins the stored sd path with the fixed
 * download layout before deleting.
 */
package io.dcloud.jubatv.uitls;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;

import androidx.core.content.ContextCompat;

import io.dcloud.jubatv.mvp.module.me.entity.StorageBean;
import io.dcloud.jubatv.spref.UserPrefHelperUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.MessageDigest;
import java.text.DecimalFormat;
import java.util.ArrayList;

/**
 * Files of the download cache and the storage volumes it may live on.
 */
public class FileUtils {

    /**
     * Deletes a folder (or file) with everything under it.
     */
    public static boolean deleteDir(String path) {
        return deleteFile(new File(path));
    }

    private static boolean deleteFile(File file) {
        // Children are removed first because File.delete fails on a folder that still has
        // contents.
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            // listFiles returns null when the folder cannot be read; in that case only the delete
            // below is attempted.
            if (children != null) {
                for (File child : children) {
                    deleteFile(child);
                }
            }
        }
        // The result covers only this file or folder: failures on children are ignored, and a path
        // that does not exist gives false.
        return file.delete();
    }

    /**
     * Deletes one downloaded episode: &lt;sd path&gt;/jbtv/down/&lt;videoid&gt;/&lt;videoNo&gt;.
     */
    public static boolean deleteFileByNo(String videoid, String videoNo) {
        return deleteDir(UserPrefHelperUtils.getInstance().getSdFilePath() + "/jbtv/down/" + videoid + "/" + videoNo);
    }

    public static boolean fileIsExists(String path) {
        return new File(path).exists();
    }

    /**
     * MD5 of the file's bytes as 32 lower-case hex digits; "" when it cannot be read.
     */
    public static String getFileMD5(File file) {
        try (InputStream in = new FileInputStream(file)) {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                digest.update(buffer, 0, len);
            }
            StringBuilder sb = new StringBuilder();
            for (byte b : digest.digest()) {
                // %02x prints a byte's unsigned value with a leading zero, so -1 becomes "ff" and
                // 10 becomes "0a".
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Size of a file or folder as text: "0B", "512B", "1.5KB", "2.25MB", "1.1GB".
     */
    public static String getAutoFileOrFilesSize(String path) {
        long size = getSize(new File(path));
        // The pattern always prints two decimals: 1536 bytes is 1536 / 1024 = 1.5, shown as
        // "1.50KB".
        DecimalFormat df = new DecimalFormat("#.00");
        if (size == 0) {
            return "0B";
        } else if (size < 1024) {
            return size + "B";
        } else if (size < 1048576) {
            return df.format((double) size / 1024) + "KB";
        } else if (size < 1073741824) {
            return df.format((double) size / 1048576) + "MB";
        }
        return df.format((double) size / 1073741824) + "GB";
    }

    private static long getSize(File file) {
        // A missing path counts as 0 bytes, so its text becomes "0B".
        if (!file.exists()) {
            return 0;
        }
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getSize(child);
            }
        }
        return size;
    }

    /**
     * The mounted storage volumes (the device's own storage first, then e.g. an sd card), each
     * with its root path, sizes, state and whether it is removable.
     */
    public static ArrayList<StorageBean> getStorageData(Context context) {
        ArrayList<StorageBean> list = new ArrayList<>();
        for (File dir : ContextCompat.getExternalFilesDirs(context, null)) {
            // Entries are null for volumes that are unavailable, and volumes that are not in the
            // mounted state are skipped.
            if (dir == null || !Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState(dir))) {
                continue;
            }
            String path = dir.getAbsolutePath();
            // App folders look like <volume>/Android/data/<package>/files; cutting at
            // /Android/data leaves the volume root, which StatFs then measures.
            int index = path.indexOf("/Android/data");
            if (index > 0) {
                path = path.substring(0, index);
            }
            StatFs statFs = new StatFs(path);
            StorageBean bean = new StorageBean();
            bean.setPath(path);
            bean.setAvailableSize(statFs.getAvailableBytes());
            bean.setTotalSize(statFs.getTotalBytes());
            bean.setMounted(Environment.MEDIA_MOUNTED);
            // The removable flag is read from the app folder, which lies on the same volume as the
            // root.
            bean.setRemovable(Environment.isExternalStorageRemovable(dir));
            list.add(bean);
        }
        return list;
    }
}
