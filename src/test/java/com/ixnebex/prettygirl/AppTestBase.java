package com.ixnebex.prettygirl;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ListView;

import com.facebook.AccessToken;
import com.google.gson.Gson;
import com.ixnebex.prettygirl.model.Topic;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Arrays;

import graph.GraphServer;

/**
 * The app against the Graph stand-in server, as the host runs it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    public GraphServer server;

    @Before
    public void prepareHost() throws Exception {
        server = AppHost.prepare();
    }

    public static void signIn(String... permissions) {
        AccessToken.setCurrentAccessToken(new AccessToken("test-token", null, null, Arrays.asList(permissions)));
    }

    /**
     * Runs the main thread for a while, for replies that change nothing that can be waited on.
     */
    public static void settle() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
    }

    public MainActivity openMain() throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView feed = (ListView) main.findViewById(R.id.listview);
        AppHost.waitUntil(() -> feed.getAdapter() != null && feed.getAdapter().getCount() > 1);
        return main;
    }

    /**
     * A photo as the Graph stand-in serves it.
     */
    public Topic topic(String id, String name) {
        String json = "{\"id\":\"" + id + "\",\"name\":\"" + name + "\",\"images\":[{\"source\":\"" + server.getAddress()
                + "/images/10001_480x360.png\",\"width\":480,\"height\":360}]}";
        return new Gson().fromJson(json, Topic.class);
    }
}
