package com.zalrizo.imageloader.util;

import android.os.Environment;

public class StorageUtils {

    /**
     * The bytes free on the data partition, where the disk cache lives.
     */
    public static long getAvailableStorage() {
        return Environment.getDataDirectory().getUsableSpace();
    }
}
