/*
 * Holds the two caches an image load goes through: decoded drawables in an LRU map keyed by url
 * and size, and raw downloaded bytes as one file per url in a folder under the cache directory.
 * Each cache does nothing when its switch in the config is off. Reading a disk file touches its
 * modification time, and each write trims the folder by that time, so the least recently used
 * files go first.
 */
package com.zalrizo.imageloader;

import android.content.Context;
import android.util.LruCache;

import com.zalrizo.imageloader.drawable.RecyclingBitmapDrawable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Comparator;

/**
 * Decoded images in memory, up to an eighth of the heap, and downloaded files on disk, up to the
 * configured size with the oldest going first.
 */
public class ImageCache {

    private final ImageLoaderConfig config;
    private final LruCache<String, RecyclingBitmapDrawable> memoryCache;
    private final File diskDir;

    public ImageCache(Context context, ImageLoaderConfig config) {
        this.config = config;
        this.diskDir = new File(context.getCacheDir(), config.diskCacheDir);
        // The limit is in bytes: a heap cap of 256 MB gives 32 MB of bitmaps, as counted by
        // sizeOf.
        this.memoryCache = new LruCache<String, RecyclingBitmapDrawable>((int) (Runtime.getRuntime().maxMemory() / 8)) {
            @Override
            protected int sizeOf(String key, RecyclingBitmapDrawable value) {
                return value.getBitmapSize();
            }

            @Override
            protected void entryRemoved(boolean evicted, String key, RecyclingBitmapDrawable oldValue,
                                        RecyclingBitmapDrawable newValue) {
                // Called on eviction and on replacement alike, so any drawable that leaves the map
                // is marked as no longer cached.
                oldValue.setIsCached(false);
            }
        };
    }

    RecyclingBitmapDrawable getFromMemory(String key) {
        if (!config.memoryCacheEnable) {
            return null;
        }
        RecyclingBitmapDrawable drawable = memoryCache.get(key);
        // A drawable whose bitmap was recycled counts as absent.
        return drawable == null || drawable.getBitmap().isRecycled() ? null : drawable;
    }

    void putInMemory(String key, RecyclingBitmapDrawable drawable) {
        if (config.memoryCacheEnable) {
            drawable.setIsCached(true);
            memoryCache.put(key, drawable);
        }
    }

    private File diskFile(String url) {
        // The name is the url's hash in hex, an underscore and the url's length, so a 40-character
        // url gives a name ending in _40.
        return new File(diskDir, Integer.toHexString(url.hashCode()) + "_" + url.length());
    }

    /**
     * The bytes kept for the url, or null when the disk cache has none.
     */
    synchronized byte[] getFromDisk(String url) throws IOException {
        File file = diskFile(url);
        if (!config.diskCacheEnable || !file.isFile()) {
            return null;
        }
        // Marking the read as recent puts this file last in line for trimming.
        file.setLastModified(System.currentTimeMillis());
        return Files.readAllBytes(file.toPath());
    }

    synchronized void putOnDisk(String url, byte[] data) throws IOException {
        if (!config.diskCacheEnable || !(diskDir.isDirectory() || diskDir.mkdirs())) {
            return;
        }
        try (FileOutputStream out = new FileOutputStream(diskFile(url))) {
            out.write(data);
        }
        File[] files = diskDir.listFiles();
        Arrays.sort(files, Comparator.comparingLong(File::lastModified));
        long total = 0;
        for (File file : files) {
            total += file.length();
        }
        // Files go oldest first until the total fits: files of 4, 4 and 4 MB under a 10 MB limit
        // lose only the first.
        for (int i = 0; total > config.diskCacheSize && i < files.length; i++) {
            total -= files[i].length();
            files[i].delete();
        }
    }
}
