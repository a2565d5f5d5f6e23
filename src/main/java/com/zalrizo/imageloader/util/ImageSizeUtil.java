package com.zalrizo.imageloader.util;

import android.graphics.Bitmap;

public class ImageSizeUtil {

    /**
     * The bytes that the bitmap's pixels take.
     */
    public static int getBitmapSize(Bitmap bitmap) {
        return bitmap.getByteCount();
    }
}
