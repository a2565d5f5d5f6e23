/*
 * Tests the photo detail screen, opened for one served photo. They check the name in the header
 * and the body, the loaded bitmap, the bars that hide on a timer and come back on a tap, setting
 * the wallpaper, going back, and starting share and comments for the same photo. Every test goes
 * through open(), which waits for the cover image, so the bitmap exists before any check runs.
 */
package com.ixnebex.prettygirl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixnebex.prettygirl.model.Topic;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

public class ImageContentActivityTest extends AppTestBase {

    /**
     * Kept so the share test can look up this photo's content URL.
     */
    private Topic topic;

    private ImageContentActivity open() throws InterruptedException {
        signIn("public_profile");
        topic = topic("10001", "Page one, photo 1");
        // The detail screen receives the Topic under TOPPIC, the same key the feed card uses when
        // it starts this screen.
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), ImageContentActivity.class).putExtra("TOPPIC", topic);
        ImageContentActivity detail = Robolectric.buildActivity(ImageContentActivity.class, intent).setup().get();
        // The cover drawable being set is taken as the sign that the photo has finished loading.
        AppHost.waitUntil(() -> ((ImageView) detail.findViewById(R.id.img_cover)).getDrawable() != null);
        return detail;
    }

    @Test
    public void showsThePhotosNameAndImage() throws Exception {
        ImageContentActivity detail = open();
        assertEquals("Page one, photo 1", ((TextView) detail.findViewById(R.id.headerView).findViewById(R.id.textView_title)).getText());
        // The header view's title is filled in even though the header view isn't shown yet.
        assertFalse(detail.findViewById(R.id.headerView).isShown());
        assertEquals("Page one, photo 1", ((TextView) detail.findViewById(R.id.txt_topic_name)).getText());
        // The served image is 480 pixels wide, and the display view keeps that width instead of
        // sampling it down.
        assertEquals(480, detail.displayView.getBitmapSource().getWidth());
    }

    @Test
    public void barsHideAfterTwoSecondsAndComeBackOnTap() throws Exception {
        // The clock is read before open(), so the 1900 ms below counts from the activity's start
        // no matter how long open() spent waiting.
        long start = android.os.SystemClock.uptimeMillis();
        ImageContentActivity detail = open();
        View header = detail.findViewById(R.id.detail_header);
        View footer = detail.findViewById(R.id.detail_footer);
        // Idles to 100 ms before the two-second mark, when the header must still be visible.
        // Drawing frames afterward runs the hide animations until both bars are gone.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(start + 1900 - android.os.SystemClock.uptimeMillis()));
        assertEquals(View.VISIBLE, header.getVisibility());
        AppHost.drawFramesUntil(detail, () -> header.getVisibility() == View.GONE && footer.getVisibility() == View.GONE);

        // A tap on the display area brings both bars back through their show animations.
        detail.findViewById(R.id.progressDisplayView).performClick();
        AppHost.drawFramesUntil(detail, () -> header.getVisibility() == View.VISIBLE && footer.getVisibility() == View.VISIBLE);
    }

    @Test
    public void wallpaperIsTheShownBitmap() throws Exception {
        ImageContentActivity detail = open();
        detail.findViewById(R.id.txt_wallpaper).performClick();
        WallpaperManager wallpaper = WallpaperManager.getInstance(detail);
        // The same instance is expected, so the wallpaper is set from the bitmap already on screen
        // and not from a new download.
        assertSame(detail.displayView.getBitmapSource(), shadowOf(wallpaper).getBitmap(WallpaperManager.FLAG_SYSTEM));
        assertEquals(detail.getString(R.string.setwallpapersuccess), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backFinishes() throws Exception {
        ImageContentActivity detail = open();
        detail.findViewById(R.id.txt_back).performClick();
        assertTrue(detail.isFinishing());
    }

    @Test
    public void shareAndCommentsStartForThisPhoto() throws Exception {
        ImageContentActivity detail = open();
        detail.imageDetailView.findViewById(R.id.txt_share).performClick();
        // Share posts the photo's content URL to the server's feed.
        AppHost.waitUntil(() -> server.feed().contains(topic.getContentUrl()));

        detail.imageDetailView.findViewById(R.id.txt_comment).performClick();
        // The comment button starts CommentActivity with the same Topic under TOPIC_ID.
        Intent comments = shadowOf(detail).getNextStartedActivity();
        assertEquals(CommentActivity.class.getName(), comments.getComponent().getClassName());
        assertEquals("10001", ((Topic) comments.getSerializableExtra("TOPIC_ID")).getId());
    }
}
