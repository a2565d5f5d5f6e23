/*
 * Static helpers: one writes a string to a path and logs and swallows any IO error, and two read
 * the screen size in pixels from a context's display metrics.
 */
package com.ixnebex.prettygirl.util;

import android.content.Context;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

public class Utils {

    public static void writeTofile(String path, String data) {
        FileWriter writer;
        DebugLog.d("write to file ");
        try {
            File source = new File(path);
            DebugLog.d("write to file " + source.getPath());
            // A FileWriter opened without the append flag replaces any existing content of the
            // file.
            writer = new FileWriter(source);
            writer.write(data);
            writer.close();
        } catch (IOException e) {
            e.printStackTrace();
            DebugLog.d("write to file error " + e);
        }
    }

    public static int getWidthScreen(Context context) {
        // Values come from the current resources, so they follow the orientation in effect at the
        // call.
        return context.getResources().getDisplayMetrics().widthPixels;

    }

    public static int getHeightScreen(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;

    }
}
