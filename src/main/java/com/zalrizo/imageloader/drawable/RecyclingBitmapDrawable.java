package com.zalrizo.imageloader.drawable;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.zalrizo.imageloader.util.ImageSizeUtil;

/**
 * Same counting rule as DrawableResponse, but it recycles the wrapped Bitmap directly.
 */
public class RecyclingBitmapDrawable extends BitmapDrawable implements RecyclingBitmapInterface {

    private int cacheCount = 0;
    private int displayCount = 0;

    private boolean everDisplayed;

    public RecyclingBitmapDrawable(final Bitmap bitmap) {
        super(bitmap);
    }

    @Override
    public void setIsDisplayed(boolean isDisplayed) {
        synchronized (this) {
            if (isDisplayed) {
                displayCount++;
                everDisplayed = true; // Set to true now that we are displayed at
                // least once.
            } else {
                displayCount--;
            }
        }
        // Check to see the display count. If 0, no one is displaying the
        // drawable so we can safely make recycle call.
        tryRecycle();
    }

    @Override
    public void setIsCached(boolean isCached) {
        synchronized (this) {
            if (isCached) {
                cacheCount++;
            } else {
                cacheCount--;
            }
        }

        // Check to see the display count. If 0, no one is displaying the
        // drawable so we can safely make recycle call.
        tryRecycle();
    }

    @Override
    public int getBitmapSize() {
        return ImageSizeUtil.getBitmapSize(getBitmap());
    }

    /**
     * Recycles only after a first display, once both counts are at or below zero. isBitmapValid
     * skips the call when there is no bitmap or it is already recycled.
     */
    private synchronized void tryRecycle() {
        // Check to see the display count. If 0, no one is displaying the
        // drawable so we can safely make recycle call.
        if (cacheCount <= 0 && displayCount <= 0 && everDisplayed && isBitmapValid()) {
            getBitmap().recycle();
        }
    }

    /**
     * Synchronized like tryRecycle, so the check and the recycle see the same bitmap state.
     */
    private synchronized boolean isBitmapValid() {
        final Bitmap bitmap = getBitmap();
        return bitmap != null && !bitmap.isRecycled();
    }
}
