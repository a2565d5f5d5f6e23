/*
 * Full-screen view of one Topic's image. startActivity puts the Topic in the intent, and
 * preOnCreate reads it back before the layout is built so the inherited header binding sees it.
 * initView wires the detail view's back, comment, share and wallpaper buttons and the display view
 * to listener objects that receive this activity, and initData binds the topic and starts the
 * image load. setWallPaper is public so one of those listeners can apply a bitmap. A banner ad
 * follows the activity's lifecycle.
 */
package com.ixnebex.prettygirl;

import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.Toast;

import com.ixnebex.prettygirl.model.Topic;
import com.ixnebex.prettygirl.util.DebugLog;
import com.ixnebex.prettygirl.util.Utils;
import com.ixnebex.prettygirl.view.DisplayProgressView;
import com.ixnebex.prettygirl.view.ImageDetailView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.IOException;

import unnamed.BackClickListener;
import unnamed.CommentButtonClickListener;
import unnamed.DisplayClickListener;
import unnamed.DetailShareClickListener;
import unnamed.WallpaperClickListener;

public class ImageContentActivity extends ContentActivity {
    /**
     * Key shared by startActivity and preOnCreate; both read this one field, so the writer and
     * reader stay in step.
     */
    private static String topicExtraKey = "TOPPIC";
    public ImageDetailView imageDetailView;
    public DisplayProgressView displayView;
    private AdView adView;
    public static void startActivity(final Topic topic, final Context context) {
        Intent intent = new Intent(context, ImageContentActivity.class);
        intent.putExtra(topicExtraKey, topic);
        context.startActivity(intent);
    }

    @Override
    public void preOnCreate(final Bundle bundle) {

        super.preOnCreate(bundle);
        // This has to happen here and not in initData, because BaseActivity calls preOnCreate
        // before setContentView and initView, and ContentActivity.initView binds the header with
        // topic.
        this.topic = (Topic) this.getIntent().getSerializableExtra(topicExtraKey);
        DebugLog.d("topic " + this.topic);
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
    public void onDestroy() {
        super.onDestroy();
        // Views are removed, then the ad is destroyed, then the reference is dropped, the same
        // order the other activities use.
        adView.removeAllViews();
        adView.destroy();
        adView = null;

    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.image_content_activity;
    }

    @Override
    protected void initView() {
        // The superclass binds the header first; the fields below must be set before initData uses
        // them.
        super.initView();
        this.displayView = (DisplayProgressView) this.findViewById(R.id.progressDisplayView);
        this.imageDetailView = (ImageDetailView) this.findViewById(R.id.imageDetailView);
        this.displayView.setOnClickListener(new DisplayClickListener(this));
        this.imageDetailView.setBackClick(new BackClickListener(this));
        this.imageDetailView.setCommentClick(new CommentButtonClickListener(this));
        this.imageDetailView.setShareClick(new DetailShareClickListener(this));
        this.imageDetailView.setWallpaperClick(new WallpaperClickListener(this));
        this.imageDetailView.toogle();
        adView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("27AE61421AE554E00DFD4F36D4A9CF19").build();
        adView.loadAd(adRequest);
    }

    /**
     * Suggests the screen size as wallpaper dimensions before setting the bitmap; a toast tells
     * whether it was set.
     */
    public void setWallPaper(final Bitmap bitmap) {
        WallpaperManager myWallpaper = WallpaperManager.getInstance(this.getApplicationContext());
        // The screen size from Utils is suggested as the wallpaper size before setBitmap is
        // called.
        myWallpaper.suggestDesiredDimensions(Utils.getWidthScreen(this.getApplicationContext()),
                Utils.getHeightScreen(this.getApplicationContext()));
        try {
            myWallpaper.setBitmap(bitmap);
            Toast.makeText(this.getApplicationContext(), this.getString(R.string.setwallpapersuccess), Toast.LENGTH_SHORT)
                    .show();
        } catch (IOException e1) {
            // The failure is only logged and shown as a toast, so callers never see the
            // IOException.
            e1.printStackTrace();
            Toast.makeText(this.getApplicationContext(), this.getString(R.string.setwallpaperfail), Toast.LENGTH_SHORT)
                    .show();
        }

    }

    @Override
    protected void initData() {
        // Both views were found in initView, which BaseActivity runs before initData, and topic
        // was read in preOnCreate.
        this.imageDetailView.bindData(this.topic);
        this.displayView.loadImage(this.topic);
        this.imageDetailView.setAllVisisble();

    }

}
