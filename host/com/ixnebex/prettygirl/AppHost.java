package com.ixnebex.prettygirl;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.AccessToken;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import graph.GraphServer;

import org.robolectric.RuntimeEnvironment;

/**
 * The host's part of a run under Robolectric: the Graph stand-in server on 127.0.0.1, waiting for
 * the work of background threads to reach the main thread, and pictures of screens.
 */
public final class AppHost {

    private static GraphServer graphServer;

    private AppHost() {
    }

    /**
     * Installs the app as a device would, with a signing certificate; starts the Graph stand-in
     * once and points the Graph address setting at it; signs out.
     */
    public static GraphServer prepare() throws IOException {
        String packageName = RuntimeEnvironment.getApplication().getPackageName();
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).getInternalMutablePackageInfo(packageName)
                .signatures = new Signature[] {new Signature(packageName.getBytes(StandardCharsets.UTF_8))};
        if (graphServer == null) {
            graphServer = GraphServer.start();
        }
        System.setProperty("facebook.graph.address", graphServer.getAddress());
        AccessToken.setCurrentAccessToken(null);
        return graphServer;
    }

    /**
     * Runs the main thread, its clock going on 10 ms a step, until the condition holds; ten
     * seconds at most.
     */
    public static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        shadowOf(Looper.getMainLooper()).idle();
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("Timed out waiting");
            }
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
    }

    /**
     * Draws the activity's window a frame each 16 ms of the main thread's clock, as a screen
     * would (animations that step on drawing need it), until the condition holds; 10 s at most.
     */
    public static void drawFramesUntil(Activity activity, BooleanSupplier condition) {
        View window = activity.getWindow().getDecorView();
        Canvas canvas = new Canvas(Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888));
        for (int frame = 0; !condition.getAsBoolean(); frame++) {
            if (frame > 600) {
                throw new AssertionError("Timed out drawing");
            }
            window.draw(canvas);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
    }

    public static int countViews(View view, Class<?> type) {
        int count = type.isInstance(view) && view.isShown() ? 1 : 0;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                count += countViews(((ViewGroup) view).getChildAt(i), type);
            }
        }
        return count;
    }

    public static File savePng(Activity activity, String name) throws IOException {
        View view = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File file = new File("target", name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
