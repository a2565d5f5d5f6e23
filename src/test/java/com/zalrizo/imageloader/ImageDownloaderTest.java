/*
 * Tests the image downloader with memory and disk caching. They cover a sampled load that reports
 * progress, later loads from memory and from disk after the server stops, a stopped load that
 * reports nothing, a failing URL, and a disk cache trimmed to its size. Each cache is built over a
 * named directory, so two caches given the same name share their disk files.
 */
package com.zalrizo.imageloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.ixnebex.prettygirl.AppHost;
import com.zalrizo.imageloader.drawable.RecyclingBitmapDrawable;
import com.zalrizo.imageloader.listener.ImageLoadingListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import graph.GraphServer;

@RunWith(RobolectricTestRunner.class)
public class ImageDownloaderTest {

    /**
     * Records what a load reports, in order.
     */
    static class Recorder implements ImageLoadingListener {
        /**
         * Event names in call order; loading can appear many times, once for each progress report.
         */
        final List<String> events = new ArrayList<>();
        Bitmap bitmap;
        Throwable failure;

        @Override
        public void onStart(String url) {
            events.add("start");
        }

        @Override
        public void onLoading(String url, float progress) {
            events.add("loading");
        }

        @Override
        public void onLoadingFinish(String url, Drawable drawable) {
            events.add("finish");
            // Casts the finished drawable to RecyclingBitmapDrawable to get at the decoded bitmap.
            bitmap = ((RecyclingBitmapDrawable) drawable).getBitmap();
        }

        @Override
        public void onLoadingFail(Throwable t) {
            events.add("fail");
            failure = t;
        }
    }

    private static ImageCache cache(String dir, long diskSize) {
        // Turns both cache levels on, with the disk level kept in the named directory under the
        // given byte limit.
        return new ImageCache(RuntimeEnvironment.getApplication(), new ImageLoaderConfig.Builder(RuntimeEnvironment.getApplication())
                .setDiskCacheEnable(true).setDiskCacheDir(dir).setDiskCachSize(diskSize).setMemoryCachEnable(true).build());
    }

    /**
     * Builds and starts one bitmap load, then waits for it to finish. The downloader must report
     * running right after start().
     */
    private static Recorder load(ImageCache cache, String url, ImageSize size) throws InterruptedException {
        Recorder recorder = new Recorder();
        ImageDownloader downloader = new Builder<Bitmap>(cache, url).setImageSize(size).asBitmap(recorder).build();
        downloader.start();
        assertTrue(downloader.getRunning());
        AppHost.waitUntil(() -> !downloader.getRunning());
        return recorder;
    }

    @Test
    public void loadsSampledWithProgressThenFromTheCachesWithoutTheServer() throws Exception {
        GraphServer server = GraphServer.start();
        String url = server.getAddress() + "/images/10001_480x360.png";
        ImageCache cache = cache("first", 1 << 20);
        // The 480x360 image, asked for at 120x90, is decoded to exactly 120x90, a quarter of each
        // side.
        Recorder first = load(cache, url, new ImageSize(120, 90));
        assertEquals("start", first.events.get(0));
        assertTrue(first.events.contains("loading"));
        assertEquals("finish", first.events.get(first.events.size() - 1));
        assertEquals(120, first.bitmap.getWidth());
        assertEquals(90, first.bitmap.getHeight());
        // With the server stopped, each following load must come from a cache.
        server.stop();

        Recorder fromMemory = load(cache, url, new ImageSize(120, 90));
        // Only start and finish are reported, with no loading events, because nothing was
        // downloaded.
        assertEquals(List.of("start", "finish"), fromMemory.events);
        // A new cache on the same directory starts with an empty memory level, so this load comes
        // from disk, decoded at 240x180 for the larger size asked.
        Recorder fromDisk = load(cache("first", 1 << 20), url, new ImageSize(240, 180));
        assertEquals(List.of("start", "finish"), fromDisk.events);
        assertEquals(240, fromDisk.bitmap.getWidth());
    }

    @Test
    public void stoppedLoadReportsNothing() throws Exception {
        Recorder recorder = new Recorder();
        ImageDownloader downloader = new Builder<Bitmap>(cache("stopped", 1 << 20),
                AppHost.prepare().getAddress() + "/images/10002_480x360.png").asBitmap(recorder).build();
        downloader.start();
        // Stopped right after start. settle() then gives any pending callbacks time to run, and
        // none may arrive.
        downloader.setRunning(false);
        com.ixnebex.prettygirl.AppTestBase.settle();
        assertTrue(recorder.events.isEmpty());
    }

    @Test
    public void failingUrlReachesOnLoadingFail() throws Exception {
        // A URL the server doesn't serve, loaded with no size given.
        Recorder recorder = load(cache("failing", 1 << 20), AppHost.prepare().getAddress() + "/images/nosuch_10x10.png", null);
        assertEquals(List.of("start", "fail"), recorder.events);
        assertNotNull(recorder.failure);
    }

    @Test
    public void diskCacheStaysUnderItsSizeOldestOut() throws Exception {
        String address = AppHost.prepare().getAddress();
        long size = 0;
        // Three images written into the directory under a 1 << 20 = 1,048,576-byte limit.
        for (String photo : new String[] {"10001", "10002", "10003"}) {
            assertTrue(load(cache("small", 1 << 20), address + "/images/" + photo + "_480x360.png", null).events.contains("finish"));
        }
        File dir = new File(RuntimeEnvironment.getApplication().getCacheDir(), "small");
        File[] files = dir.listFiles();
        assertEquals(3, files.length);
        long one = files[0].length();
        // The new limit is 2.5 file sizes: with files of 40,000 bytes that is 100,000, so adding a
        // fourth file must trim the directory to two.
        ImageCache small = cache("small", 2 * one + one / 2);
        // Pauses briefly so that the fourth file is written clearly later than the three before
        // it.
        Thread.sleep(20);
        load(small, address + "/images/10004_480x360.png", null);
        for (File file : dir.listFiles()) {
            size += file.length();
        }
        assertTrue(size <= 2 * one + one / 2);
        assertEquals(2, dir.listFiles().length);
        // A second load of the fourth image reports no loading events, so it comes from a cache
        // and the newest file survived the trim.
        assertFalse(load(small, address + "/images/10004_480x360.png", null).events.contains("loading"));
    }
}
