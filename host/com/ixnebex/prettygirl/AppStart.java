package com.ixnebex.prettygirl;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;

import com.ixnebex.prettygirl.view.TopicHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

/**
 * Starts the app in Robolectric, its host here, from the launcher activity that the manifest
 * names, against the Graph stand-in server on 127.0.0.1: sign-in, the splash's 3 s, the main
 * screen with the first page's photos. Each screen is saved as a PNG under target/.
 * Run: mvn -q test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        System.out.println("Graph stand-in at " + AppHost.prepare().getAddress());
        // Limited to the app's package, so only its own launcher activity can match.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The first match is taken; with no launcher activity, get(0) throws.
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launch, 0).get(0);
        Activity splash = Robolectric.buildActivity(Class.forName(launcher.activityInfo.name)
                .asSubclass(Activity.class), launch).setup().get();
        show(splash, "screen-1-splash");

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        // Robolectric records the splash's startActivity without starting anything, so the intent
        // is built into an activity here.
        Intent next = shadowOf(splash).getNextStartedActivity();
        Activity main = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                .asSubclass(Activity.class), next).setup().get();
        AppHost.waitUntil(() -> AppHost.countViews(main.getWindow().getDecorView(), TopicHolder.class) > 0);
        AppHost.waitUntil(() -> main.findViewById(R.id.img_cover).getVisibility() == android.view.View.VISIBLE
                && ((android.widget.ImageView) main.findViewById(R.id.img_cover)).getDrawable() != null);
        // A further 600 ms of main-thread clock lets what was posted after the cover appeared run
        // before the picture.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        show(main, "screen-2-main");
    }

    private static void show(Activity activity, String name) throws Exception {
        // An AppCompat activity with a support action bar shows its title there; any other
        // activity uses its window title.
        CharSequence title = activity instanceof AppCompatActivity && ((AppCompatActivity) activity).getSupportActionBar() != null
                ? ((AppCompatActivity) activity).getSupportActionBar().getTitle() : activity.getTitle();
        System.out.println(activity.getClass().getSimpleName() + ": title \"" + title + "\", "
                + AppHost.countViews(activity.getWindow().getDecorView(), TopicHolder.class) + " photo cards shown, saved "
                + AppHost.savePng(activity, name));
    }
}
