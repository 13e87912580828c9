// Stand-in for the zcx helper library's UtilData (the real SDK is not served): size and clearing of
// the app's internal and external cache directories.
package com.zcx.helper.util;

import com.zcx.helper.app.AppApplication;

import java.io.File;
import java.util.Locale;

public class UtilData {
    /** Total cache size as text: "0K" below 1 KB, else two decimals with KB, MB, GB or TB. */
    public static String getTotalCacheSize() {
        double size = (size(AppApplication.INSTANCE.getCacheDir()) + size(AppApplication.INSTANCE.getExternalCacheDir())) / 1024.0;
        if (size < 1) {
            return "0K";
        }
        String[] units = {"KB", "MB", "GB", "TB"};
        int unit = 0;
        while (size >= 1024 && unit < units.length - 1) {
            size /= 1024;
            unit++;
        }
        return String.format(Locale.US, "%.2f%s", size, units[unit]);
    }

    /** Deletes everything inside both cache directories. */
    public static void clearAllCache() {
        clear(AppApplication.INSTANCE.getCacheDir());
        clear(AppApplication.INSTANCE.getExternalCacheDir());
    }

    private static long size(File file) {
        File[] files = file == null ? null : file.listFiles();
        if (files == null) {
            return file == null ? 0 : file.length();
        }
        long size = 0;
        for (File child : files) {
            size += size(child);
        }
        return size;
    }

    private static void clear(File dir) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files != null) {
            for (File child : files) {
                clear(child);
                child.delete();
            }
        }
    }
}
