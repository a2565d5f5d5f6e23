package com.zalrizo.imageloader.drawable;

/**
 * Implemented by drawables that keep track of whether they are cached or
 * displayed, so they can be recycled once they are neither.
 */
public interface RecyclingBitmapInterface {

    /**
     * True adds one display holder and false removes one, so calls should come in pairs.
     */
    void setIsDisplayed(boolean isDisplayed);

    void setIsCached(boolean isCached);

    /**
     * Returns number of bytes used to store this bitmap's pixels
     */
    int getBitmapSize();
}
