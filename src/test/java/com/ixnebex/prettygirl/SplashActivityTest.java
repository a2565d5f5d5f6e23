/*
 * Tests the splash screen's two paths. Without a token it signs in with publishing permission;
 * with a token it keeps that same token. In both cases MainActivity starts about three seconds
 * after the splash was built, and the splash finishes.
 */
package com.ixnebex.prettygirl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;

import com.facebook.AccessToken;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

public class SplashActivityTest extends AppTestBase {

    /**
     * From the given moment on the main thread's clock, before which the activity was built.
     */
    private static void assertMainOpensAfterThreeSeconds(SplashActivity splash, long from) {
        // Idles until 100 ms before the three-second mark counted from the given time, and nothing
        // may have started yet. The next 200 ms pass the mark, at 3100 ms, and by then
        // MainActivity must have been started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(from + 2900 - SystemClock.uptimeMillis()));
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void withoutTokenSignsInThenOpensMain() {
        long start = SystemClock.uptimeMillis();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Runs the queued main-thread work so the sign-in is done before its token is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(AccessToken.getCurrentAccessToken().getPermissions().contains("publish_actions"));
        assertMainOpensAfterThreeSeconds(splash, start);
    }

    @Test
    public void withTokenOpensMainWithoutSignIn() {
        signIn("public_profile");
        AccessToken token = AccessToken.getCurrentAccessToken();
        long start = SystemClock.uptimeMillis();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertMainOpensAfterThreeSeconds(splash, start);
        // The same token object remains, so no new sign-in took place.
        assertSame(token, AccessToken.getCurrentAccessToken());
    }
}
