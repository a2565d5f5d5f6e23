/*
 * Main screen: a toolbar with a left navigation drawer that holds MenuFragment, and a
 * ContentFragment in the main area. Picking a drawer entry reaches onMenuItemClick, which closes
 * the drawer, passes the entry's token to the content fragment and shows the entry's title. The
 * options menu toggles the drawer or starts outside intents: opening the page whose id is
 * Config.page_id[0], searching the store, or composing feedback mail. The activity also holds a
 * lazily created map of liked items and a banner ad view tied to its lifecycle.
 */
package com.ixnebex.prettygirl;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;

import com.ixnebex.prettygirl.facebook.FaceBookActivityImpl;
import com.ixnebex.prettygirl.fragment.ContentFragment;
import com.ixnebex.prettygirl.fragment.MenuFragment;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.HashMap;
import java.util.Map;

import unnamed.MainDrawerToggle;

public class MainActivity extends FaceBookActivityImpl implements AdapterView.OnItemClickListener,
        MenuFragment.OnMenuItemClick {

    private DrawerLayout drawerLayout;
    private MenuFragment menuFragment;
    private ContentFragment contentFragment;
    private Toolbar toolbar;
    private ActionBarDrawerToggle drawerToggle;
    private Map<String, String> userLikeds;
    private AdView adView;

    /**
     * Static accessor to the menu fragment; it returns null until initView has created it.
     */
    public static MenuFragment getMenuFragment(final MainActivity activity) {
        return activity.menuFragment;
    }

    @Override
    public void preOnCreate(final Bundle bundle) {
        super.preOnCreate(bundle);


    }

    @Override
    public void onResume() {
        super.onResume();
        adView.resume();
    }

    @Override
    public void onPause() {
        super.onPause();
        adView.pause();
    }

    @Override
    protected void initView() {
        adView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("27AE61421AE554E00DFD4F36D4A9CF19").build();
        adView.loadAd(adRequest);
        // Setup order matters: the drawer and toolbar must be found before the toggle is built
        // with them.
        this.drawerLayout = (DrawerLayout) this.findViewById(R.id.drawer_layout);

        drawerLayout.setDrawerShadow(R.drawable.drawer_shadow, Gravity.LEFT);
        this.toolbar = (Toolbar) this.findViewById(R.id.toolbar);
        // The toggle receives this activity twice, along with the drawer and toolbar; it is
        // registered as the drawer listener next so it gets open and close events.
        this.drawerToggle = new MainDrawerToggle(this, this, this.drawerLayout, toolbar, R.string.drawer_open,
                R.string.drawer_open);
        this.drawerLayout.setDrawerListener(drawerToggle);
        toolbar.setNavigationIcon(R.drawable.ic_drawer);
        this.toolbar.setTitle(R.string.title_main);
        this.setSupportActionBar(toolbar);
        this.contentFragment = new ContentFragment();
        this.menuFragment = new MenuFragment();
        // One transaction places both fragments. Each onCreate makes new instances, and replace
        // swaps out any fragments already in those containers instead of stacking them.
        this.getSupportFragmentManager().beginTransaction().replace(R.id.content, this.contentFragment)
                .replace(R.id.left_drawer, this.menuFragment).commit();

    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_main;
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        this.getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // Only the three app actions return true here; the home case breaks and still falls
        // through to super, and unknown ids go straight to super.
        switch (item.getItemId()) {
        case android.R.id.home:
            // Opens the drawer when it is closed and closes it otherwise, so the navigation icon
            // works as a toggle.
            if (!drawerLayout.isDrawerOpen(Gravity.LEFT))
                drawerLayout.openDrawer(Gravity.LEFT);
            else
                drawerLayout.closeDrawer(Gravity.LEFT);
            break;
        case R.id.action_facebook:
            this.openFacebookPage();
            return true;
        case R.id.action_market:
            this.openMarket();
            return true;
        case R.id.action_feedback:
            this.sendFeedback();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds a plain-text send intent with a fixed recipient and a subject of "Feedback " followed
     * by the app name. The chooser lets the user pick which app sends it.
     */
    private void sendFeedback() {
        Intent i = new Intent(Intent.ACTION_SEND);
        i.setType("text/plain");
        i.putExtra(Intent.EXTRA_EMAIL, new String[] { "feedback@mail.example" });
        i.putExtra(Intent.EXTRA_SUBJECT, "Feedback " + this.getString(R.string.app_name));
        this.startActivity(Intent.createChooser(i, "Send mail..."));

    }

    /**
     * Tries the store's market: scheme first; when no activity handles it, startActivity throws
     * ActivityNotFoundException and the same search opens as a web page instead.
     */
    private void openMarket() {
        try {
            this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:ExamplePublisher")));
        } catch (ActivityNotFoundException anfe) {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.setData(Uri.parse("http://play.google.com/store/search?q=pub:ExamplePublisher"));
            this.startActivity(intent);
        }

    }

    private void openFacebookPage() {
        try {
            this.getPackageManager().getPackageInfo("com.facebook.katana", 0);
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.setData(Uri.parse("fb://page/" + Config.page_id[0]));
            this.startActivity(intent);
        } catch (Exception e) {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.setData(Uri.parse("https://www.facebook.com/" + Config.page_id[0]));
            this.startActivity(intent);
        }

    }

    @Override
    public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {


    }

    /**
     * Created on first use, so a null passed to setUserLikeds is replaced by an empty map on the
     * next read.
     */
    public Map<String, String> getUserLikeds() {
        if (this.userLikeds == null) {
            this.userLikeds = new HashMap<String, String>();
        }
        return this.userLikeds;
    }

    public void setUserLikeds(final Map<String, String> userLikeds) {
        this.userLikeds = userLikeds;
    }

    /**
     * Goes through the getter, so the map exists before the put and no null check is needed.
     */
    public void putUserLikeds(final String k, final String v) {
        this.getUserLikeds().put(k, v);
    }

    @Override
    public void onMenuItemClick(final String token, final String title) {
        // The drawer is closed before the reload so the content is visible; the token picks what
        // ContentFragment loads next.
        this.drawerLayout.closeDrawer(Gravity.LEFT);
        this.contentFragment.notifyLoadType(token);
        this.toolbar.setTitle(title);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The map is dropped on destroy, so a later getUserLikeds would start empty.
        this.userLikeds = null;
        adView.removeAllViews();
        adView.destroy();
        adView = null;

    }

}
