package com.zalrizo.imageloader.listener;

import android.graphics.drawable.Drawable;

/**
 * Hears of one image's load, on the main thread.
 */
public interface ImageLoadingListener {

    void onStart(String url);

    /**
     * @param progress how much has arrived, from 0 to 100
     */
    void onLoading(String url, float progress);

    void onLoadingFinish(String url, Drawable drawable);

    void onLoadingFail(Throwable t);
}
