package com.zalrizo.imageloader.util;

import android.os.Environment;
import android.os.StatFs;

public class StorageUtils {

    /**
     * The bytes free on the data partition, where the disk cache lives.
     */
    public static long getAvailableStorage() {
        StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
        return stat.getAvailableBlocksLong() * stat.getBlockSizeLong();
    }
}
