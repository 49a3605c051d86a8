/*
 * Measures and empties the app's internal and external cache directories. The size is the
 * recursive total of the file lengths, shown as a short string by getFormatSize. Clearing deletes
 * the contents and leaves the two directories themselves in place.
 */
package com.calsatro.gqtys.utils;

import android.content.Context;

import java.io.File;
import java.util.Locale;

/**
 * 应用缓存（内部与外部缓存目录）的大小与清除
 */
public class DataCleanManager {

    public static String getTotalCacheSize(Context context) {
        // getExternalCacheDir can return null, and getFolderSize counts that as 0.
        return getFormatSize(getFolderSize(context.getCacheDir()) + getFolderSize(context.getExternalCacheDir()));
    }

    public static void clearAllCache(Context context) {
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    private static long getFolderSize(File file) {
        if (file == null) {
            return 0;
        }
        // listFiles returns null for a plain file, so its own length is counted.
        File[] files = file.listFiles();
        if (files == null) {
            return file.length();
        }
        long size = 0;
        for (File child : files) {
            size += getFolderSize(child);
        }
        return size;
    }

    private static void deleteContents(File dir) {
        // A null directory, or a plain file, has nothing to delete.
        File[] files = dir == null ? null : dir.listFiles();
        if (files != null) {
            for (File child : files) {
                // Children are emptied first, so that each directory is empty when delete is
                // called on it.
                deleteContents(child);
                child.delete();
            }
        }
    }

    //如 0.0Byte、12.0KB、1.5MB
    private static String getFormatSize(double size) {
        String[] units = {"Byte", "KB", "MB", "GB"};
        int unit = 0;
        // For example, 1536 bytes becomes 1.5 and formats as "1.5KB"; sizes stop at GB, so 2048 GB
        // shows as "2048.0GB".
        while (size >= 1024 && unit < units.length - 1) {
            size /= 1024;
            unit++;
        }
        return String.format(Locale.US, "%.1f%s", size, units[unit]);
    }
}
