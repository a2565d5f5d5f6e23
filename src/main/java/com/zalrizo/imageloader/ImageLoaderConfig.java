package com.zalrizo.imageloader;

import android.content.Context;

/**
 * How an ImageCache keeps images: in memory, and on disk in a named folder up to a size.
 */
public class ImageLoaderConfig {

    final boolean diskCacheEnable;
    final String diskCacheDir;
    final long diskCacheSize;
    final boolean memoryCacheEnable;

    ImageLoaderConfig(Builder builder) {
        this.diskCacheEnable = builder.diskCacheEnable;
        this.diskCacheDir = builder.diskCacheDir;
        this.diskCacheSize = builder.diskCacheSize;
        this.memoryCacheEnable = builder.memoryCacheEnable;
    }

    public static class Builder {
        private boolean diskCacheEnable;
        private String diskCacheDir = "images";
        private long diskCacheSize;
        private boolean memoryCacheEnable;

        /**
         * The cache folder comes from the context handed to ImageCache.
         */
        public Builder(Context context) {
        }

        public Builder setDiskCacheEnable(boolean enable) {
            this.diskCacheEnable = enable;
            return this;
        }

        /**
         * The folder's name, under the application's cache folder.
         */
        public Builder setDiskCacheDir(String dir) {
            this.diskCacheDir = dir;
            return this;
        }

        /**
         * The most bytes that the disk cache keeps.
         */
        public Builder setDiskCachSize(long size) {
            this.diskCacheSize = size;
            return this;
        }

        public Builder setMemoryCachEnable(boolean enable) {
            this.memoryCacheEnable = enable;
            return this;
        }

        public ImageLoaderConfig build() {
            return new ImageLoaderConfig(this);
        }
    }
}
