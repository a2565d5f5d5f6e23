/*
 * Tests the main screen's feed and drawer against the GraphServer. They cover paging the first
 * page's photos as the list is scrolled, retrying after a failed page, switching pages from the
 * drawer, a page with no photos, the signed-in user's drawer info and its recheck when the drawer
 * opens, and the intents of the options menu. openMain() waits until the feed adapter has more
 * than one row, so every test starts with the first page loaded.
 */
package com.ixnebex.prettygirl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.ixnebex.prettygirl.model.Topic;

import org.junit.Test;

public class MainActivityTest extends AppTestBase {

    /**
     * The ListView's adapter count includes footer views such as the loading footer, so they are
     * subtracted to leave only photos.
     */
    private static int photoCount(ListView feed) {
        return feed.getAdapter().getCount() - feed.getFooterViewsCount();
    }

    /**
     * The list scrolled by a finger to its end.
     */
    private static void scrollToEnd(ListView feed) {
        // Calls the feed's own scroll callbacks as a finger drag would, first the touch-scroll
        // state and then a position with the last three rows visible.
        int total = feed.getAdapter().getCount();
        ((AbsListView.OnScrollListener) feed).onScrollStateChanged(feed, AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL);
        ((AbsListView.OnScrollListener) feed).onScroll(feed, total - 3, 3, total);
    }

    @Test
    public void feedShowsFirstPageAndLoadsLaterPagesUntilTheLast() throws Exception {
        signIn("public_profile");
        MainActivity main = openMain();
        ListView feed = (ListView) main.findViewById(R.id.listview);
        // The first page shows 100 photos. One scroll to the end adds 30 more, and later scrolls
        // find none, so the count stays at 130.
        assertEquals(100, photoCount(feed));
        assertEquals(View.INVISIBLE, main.findViewById(R.id.loading_view).getVisibility());
        assertEquals("Page one", ((Toolbar) main.findViewById(R.id.toolbar)).getTitle());

        scrollToEnd(feed);
        AppHost.waitUntil(() -> photoCount(feed) == 130);
        // Three more scrolls, each given time to settle, because a load that adds nothing leaves
        // nothing to wait on.
        for (int i = 0; i < 3; i++) {
            scrollToEnd(feed);
            settle();
        }
        assertEquals(130, photoCount(feed));
        assertEquals(View.GONE, main.findViewById(R.id.pb_footer).getVisibility());
    }

    @Test
    public void failedPageEndsTheLoadAndTheNextScrollTriesAgain() throws Exception {
        signIn("public_profile");
        MainActivity main = openMain();
        ListView feed = (ListView) main.findViewById(R.id.listview);
        // Without a token the next page request fails. The count stays at 100 and the footer is
        // hidden, so loading isn't left stuck, and the first scroll after signing in again gets
        // the 30 photos.
        com.facebook.AccessToken.setCurrentAccessToken(null);
        scrollToEnd(feed);
        settle();
        assertEquals(100, photoCount(feed));
        assertEquals(View.GONE, main.findViewById(R.id.pb_footer).getVisibility());

        signIn("public_profile");
        scrollToEnd(feed);
        AppHost.waitUntil(() -> photoCount(feed) == 130);
    }

    @Test
    public void drawerPageShowsItsPhotosAndName() throws Exception {
        signIn("public_profile");
        MainActivity main = openMain();
        ListView pages = (ListView) main.findViewById(R.id.list);
        // The drawer lists seven pages.
        assertEquals(7, pages.getAdapter().getCount());
        DrawerLayout drawer = (DrawerLayout) main.findViewById(R.id.drawer_layout);
        drawer.openDrawer(Gravity.LEFT);
        AppHost.drawFramesUntil(main, () -> drawer.isDrawerOpen(Gravity.LEFT));
        // Position 1 picks the second page, which has four photos. The toolbar title then follows
        // the chosen page and the drawer closes.
        pages.performItemClick(null, 1, 1);
        ListView feed = (ListView) main.findViewById(R.id.listview);
        AppHost.waitUntil(() -> photoCount(feed) == 4);
        assertEquals("Page two, photo 1", ((Topic) feed.getAdapter().getItem(0)).getName());
        assertEquals("Page two", ((Toolbar) main.findViewById(R.id.toolbar)).getTitle());
        AppHost.drawFramesUntil(main, () -> !drawer.isDrawerVisible(Gravity.LEFT));
    }

    @Test
    public void pageWithoutPhotosShowsEmptyFeed() throws Exception {
        signIn("public_profile");
        MainActivity main = openMain();
        ((ListView) main.findViewById(R.id.list)).performItemClick(null, 6, 6);
        // Position 6 is the seventh page, which has no photos, so the feed is checked after
        // settling.
        settle();
        assertEquals(0, photoCount((ListView) main.findViewById(R.id.listview)));
        assertEquals("Page seven", ((Toolbar) main.findViewById(R.id.toolbar)).getTitle());
    }

    @Test
    public void drawerShowsSignedInUserAndChecksAgainOnOpening() throws Exception {
        // Opened without signIn(). The wait checks that the drawer's user name and avatar arrive,
        // and the application then holds the same user.
        MainActivity main = openMain();
        AppHost.waitUntil(() -> "Lan Anh".equals(((TextView) main.findViewById(R.id.tv_menu_fullname)).getText().toString())
                && ((ImageView) main.findViewById(R.id.iv_menu_avatar)).getDrawable() != null);
        assertEquals(View.GONE, main.findViewById(R.id.bt_splash_login).getVisibility());
        assertEquals("Lan Anh", PrettyGirlApplication.getInstance().getCurrentUser().getName());

        // Clearing the token and then opening the drawer makes the toggle's login check show the
        // login button and hide the signed-in block.
        com.facebook.AccessToken.setCurrentAccessToken(null);
        DrawerLayout drawer = (DrawerLayout) main.findViewById(R.id.drawer_layout);
        drawer.openDrawer(Gravity.LEFT);
        AppHost.drawFramesUntil(main, () -> main.findViewById(R.id.bt_splash_login).getVisibility() == View.VISIBLE);
        assertEquals(View.INVISIBLE, main.findViewById(R.id.ll_menu_loggedin_info).getVisibility());
    }

    @Test
    public void optionsItemsStartTheirIntents() throws Exception {
        signIn("public_profile");
        MainActivity main = openMain();
        // Each menu item starts an intent: a page link built from the first configured page id, a
        // store search, and a chooser wrapping a send intent that carries recipient addresses.
        shadowOf(main).clickMenuItem(R.id.action_facebook);
        assertEquals("https://www.facebook.com/" + Config.page_id[0],
                shadowOf(main).getNextStartedActivity().getData().toString());
        shadowOf(main).clickMenuItem(R.id.action_market);
        assertTrue(shadowOf(main).getNextStartedActivity().getData().toString().startsWith("market://search"));
        shadowOf(main).clickMenuItem(R.id.action_feedback);
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertNotNull(mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
    }
}
