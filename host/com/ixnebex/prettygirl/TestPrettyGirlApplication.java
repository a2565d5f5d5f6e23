package com.ixnebex.prettygirl;

import android.os.Environment;

import org.robolectric.shadows.ShadowStatFs;

import java.io.File;

/**
 * The app's application as the host starts it (Robolectric picks a Test-named subclass): first it
 * tells Android's file-system statistics what this machine's disk holds, as a device's would,
 * so that the image cache's disk size comes out as on a device.
 */
public class TestPrettyGirlApplication extends PrettyGirlApplication {

    @Override
    public void onCreate() {
        File disk = getCacheDir();
        int blocks = (int) Math.min(Integer.MAX_VALUE, disk.getTotalSpace() / ShadowStatFs.BLOCK_SIZE);
        int available = (int) Math.min(Integer.MAX_VALUE, disk.getUsableSpace() / ShadowStatFs.BLOCK_SIZE);
        ShadowStatFs.registerStats(Environment.getDataDirectory(), blocks, available, available);
        super.onCreate();
    }
}
