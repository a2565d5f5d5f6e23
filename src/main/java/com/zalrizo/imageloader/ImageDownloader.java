/*
 * Runs one image load through an ImageCache. start() checks memory on the calling thread, and a
 * three-thread pool then reads from disk or downloads, stores the bytes, decodes at a reduced size
 * and puts the drawable in memory. Each listener call is posted to the main looper and dropped
 * unless running is still true when it runs, so setRunning(false) silences a load and also ends a
 * download between chunks. The memory key joins url and size, but the disk cache is keyed by url
 * alone, so two sizes share one file but not one bitmap.
 */
package com.zalrizo.imageloader;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import com.zalrizo.imageloader.drawable.RecyclingBitmapDrawable;
import com.zalrizo.imageloader.listener.ImageLoadingListener;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Loads one image: from memory, else from disk, else from its url on a background thread. Every
 * report reaches the listener on the main thread, and none once the load is stopped.
 */
public class ImageDownloader {

    /**
     * Shared by every downloader, so at most three loads run at once and the rest wait in the
     * queue.
     */
    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(3);

    private final ImageCache cache;
    private final String url;
    private final ImageSize imageSize;
    private final String key;
    private volatile ImageLoadingListener listener;
    private volatile boolean running;

    ImageDownloader(ImageCache cache, String url, ImageSize imageSize, ImageLoadingListener listener) {
        this.cache = cache;
        this.url = url;
        this.imageSize = imageSize;
        this.listener = listener;
        // For example, a url wanted at 300 by 200 gets url#300x200 as its memory key.
        this.key = imageSize == null ? url : url + "#" + imageSize.getWidth() + "x" + imageSize.getHeight();
    }

    public void start() {
        // Set before the first report is posted, or the running check would drop onStart.
        running = true;
        // Posted ahead of every other report, so onStart runs first on the main looper.
        report(() -> listener.onStart(url));
        final RecyclingBitmapDrawable cached = cache.getFromMemory(key);
        if (cached != null) {
            finish(cached);
            return;
        }
        EXECUTOR.execute(() -> {
            try {
                byte[] data = cache.getFromDisk(url);
                if (data == null) {
                    data = download();
                    cache.putOnDisk(url, data);
                }
                Bitmap bitmap = decode(data);
                if (bitmap == null) {
                    // A null decode means the bytes are not an image, and the failure report
                    // handles it like any other error.
                    throw new IOException("Not an image: " + url);
                }
                RecyclingBitmapDrawable drawable = new RecyclingBitmapDrawable(bitmap);
                cache.putInMemory(key, drawable);
                finish(drawable);
            } catch (Exception e) {
                report(() -> {
                    // Running is cleared inside the posted report, after the check, so the failure
                    // still reaches the listener.
                    running = false;
                    listener.onLoadingFail(e);
                });
            }
        });
    }

    private void finish(RecyclingBitmapDrawable drawable) {
        report(() -> {
            running = false;
            listener.onLoadingFinish(url, drawable);
        });
    }

    private byte[] download() throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            // Any 4xx or 5xx status fails the load before the body is read.
            if (connection.getResponseCode() >= 400) {
                throw new IOException("HTTP " + connection.getResponseCode() + " for " + url);
            }
            long length = connection.getContentLengthLong();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            try (InputStream in = connection.getInputStream()) {
                for (int n; (n = in.read(buffer)) != -1; ) {
                    // Checked between chunks, so a stopped load ends within one 8 KB read.
                    if (!running) {
                        throw new IOException("Stopped: " + url);
                    }
                    out.write(buffer, 0, n);
                    // An unknown length, given as -1, means no progress reports; with 1000 bytes
                    // expected, 500 read reports 50.
                    if (length > 0) {
                        final float progress = out.size() * 100f / length;
                        report(() -> listener.onLoading(url, progress));
                    }
                }
            }
            return out.toByteArray();
        } finally {
            connection.disconnect();
        }
    }

    /**
     * Decodes at the biggest power-of-two step down that still covers the wanted size.
     */
    private Bitmap decode(byte[] data) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        if (imageSize != null && imageSize.getWidth() > 0 && imageSize.getHeight() > 0) {
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(data, 0, data.length, options);
            // A 1200 by 800 image wanted at 300 by 200 steps through 1, 2 and 4, then stops
            // because 150 < 300, so it decodes at 300 by 200.
            while (options.outWidth / (options.inSampleSize * 2) >= imageSize.getWidth()
                    && options.outHeight / (options.inSampleSize * 2) >= imageSize.getHeight()) {
                options.inSampleSize *= 2;
            }
            options.inJustDecodeBounds = false;
        }
        return BitmapFactory.decodeByteArray(data, 0, data.length, options);
    }

    /**
     * Runs the report on the main thread while the load is under way and has a listener.
     */
    private void report(final Runnable report) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (running && listener != null) {
                report.run();
            }
        });
    }

    public boolean getRunning() {
        return running;
    }

    public void setRunning(boolean running) {
        this.running = running;
    }

    public void setImageLoadingListener(ImageLoadingListener listener) {
        this.listener = listener;
    }
}
