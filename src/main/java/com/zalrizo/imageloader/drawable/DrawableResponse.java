package com.zalrizo.imageloader.drawable;

import android.graphics.drawable.Drawable;

import com.ixnebex.prettygirl.util.DebugLog;

/**
 * Reference-counted drawable. Subclasses free their resources in onRecycle once no cache and no
 * view holds the drawable, and only after it has been displayed at least once.
 */
public abstract class DrawableResponse extends Drawable implements RecyclingBitmapInterface {

    // counter in drawable
    private int cacheCount, displayCount;
    // state of drawable
    private boolean displayed;

    protected abstract void onRecycle();

    @Override
    public void setIsDisplayed(boolean isDisplayed) {
        synchronized (this) {
            if (isDisplayed) {
                displayCount++;
                displayed = true; // Set to true now that we are displayed at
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

    /**
     * Counts at or below zero count as released. A drawable that was cached and evicted without
     * ever being shown is never recycled.
     */
    private synchronized void tryRecycle() {
        // Check to see the display count. If 0, no one is displaying the
        // drawable so we can safely make recycle call.
        if (cacheCount <= 0 && displayCount <= 0 && displayed) {
            DebugLog.d("recycle multi bitmap with bitmaps ");
            onRecycle();
        }
    }

}
