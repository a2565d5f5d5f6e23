package com.zalrizo.imageloader;

import com.zalrizo.imageloader.listener.ImageLoadingListener;

/**
 * Sets up one image load from a url through a cache.
 */
public class Builder<T> {

    private final ImageCache cache;
    private final String url;
    private ImageSize imageSize;
    private ImageLoadingListener listener;

    public Builder(ImageCache cache, String url) {
        this.cache = cache;
        this.url = url;
    }

    public Builder<T> setImageSize(ImageSize imageSize) {
        this.imageSize = imageSize;
        return this;
    }

    /**
     * The image is decoded to a bitmap and reported to the listener.
     */
    public Builder<T> asBitmap(ImageLoadingListener listener) {
        this.listener = listener;
        return this;
    }

    public ImageDownloader build() {
        return new ImageDownloader(cache, url, imageSize, listener);
    }
}
