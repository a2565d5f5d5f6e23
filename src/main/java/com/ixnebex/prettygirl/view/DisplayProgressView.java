/*
 * An image card that downloads a Topic's picture through a downloader built on the
 * application-wide image cache. loadImage decides whether a new download is needed, clears the old
 * picture and starts the request. The downloader and fade animation are given listener objects
 * that receive this view, and the static accessors expose its image view, progress bar and fade
 * animation to code outside the class. Detaching from the window stops any running download and
 * drops the displayed drawable.
 */
package com.ixnebex.prettygirl.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.animation.AlphaAnimation;
import android.view.animation.DecelerateInterpolator;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.ixnebex.prettygirl.PrettyGirlApplication;
import com.ixnebex.prettygirl.R;
import com.ixnebex.prettygirl.model.Topic;
import com.ixnebex.prettygirl.util.DebugLog;
import com.zalrizo.imageloader.Builder;
import com.zalrizo.imageloader.ImageDownloader;
import com.zalrizo.imageloader.ImageSize;
import com.zalrizo.imageloader.drawable.RecyclingBitmapDrawable;
import com.zalrizo.imageloader.view.HttpImageView;

import unnamed.DisplayAnimationListener;
import unnamed.DisplayImageListener;

public class DisplayProgressView extends RelativeLayout {

    private ProgressBar progressBar;
    private HttpImageView imageView;
    private ImageDownloader downloader;
    private Topic topic;
    /**
     * Fades from fully transparent to opaque; the constructor adds its interpolator, duration and
     * listener.
     */
    private AlphaAnimation fadeAnimation = new AlphaAnimation(0,1);

	public DisplayProgressView(Context context, AttributeSet attrs) {
		super(context, attrs);
        fadeAnimation.setInterpolator(new DecelerateInterpolator());
        // The fade lasts 500 milliseconds.
        fadeAnimation.setDuration(500);
        fadeAnimation.setAnimationListener(new DisplayAnimationListener(this));
	}

    /**
     * Assumes that any drawable on the image view is a RecyclingBitmapDrawable, and returns null
     * while no image is shown.
     */
    public Bitmap getBitmapSource(){
        Drawable drawable = imageView.getDrawable();
        return drawable!=null
                ?((RecyclingBitmapDrawable)drawable).getBitmap()
                :null;
    }

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		progressBar = (ProgressBar) findViewById(R.id.pb_image);
		// With a maximum of 100, the progress values are read on a 0 to 100 scale.
		progressBar.setMax(100);
		imageView = (HttpImageView) findViewById(R.id.img_cover);
	}
	
	/**
	 * The topic must not be null, because equals is called on it. A running download for the same
	 * topic is left alone. A running download for a different topic is stopped and dropped before
	 * the new one starts.
	 */
	public void loadImage(Topic topic){
        if(downloader != null && downloader.getRunning()){
            if(topic.equals(this.topic)){
                return;
            }
            else {
                downloader.setRunning(false);
                downloader = null;
            }
        }
        // The same topic is already shown, so it is not fetched again.
        if(topic.equals(this.topic)&&imageView.getDrawable()!=null) {
            DebugLog.d("no load");
            return;
        }
        this.topic = topic;
        ImageSize imageSize = topic.getImageSize();
        imageView.setImageSize(imageSize);
        imageView.setUrl(topic.getContentUrl());
        // Clearing the old image and any running animation keeps a stale picture from showing
        // while the new one loads.
        imageView.setImageDrawable(null);
        imageView.clearAnimation();
        if(downloader!=null&&downloader.getRunning()){
            downloader.setRunning(false);
            downloader.setImageLoadingListener(null);
            downloader = null;
        }
        DebugLog.d("start load ing url " + this.topic.getContentUrl());
        startDownload(topic.getContentUrl(),topic.getImageSize());
    }

    /**
     * Replaces the downloader field with a fresh request for the given size, and the listener is
     * bound to this view.
     */
    private void startDownload(String url,ImageSize size){
        downloader = new Builder<Bitmap>(PrettyGirlApplication.getInstance()
                .getImageCache(),url)
                .setImageSize(size)
                .asBitmap(new DisplayImageListener(this))
                .build();
        downloader.start();
    }


    @Override
    protected void onDetachedFromWindow() {
        // Stopping the download and dropping the drawable means a detached view no longer holds
        // the bitmap or receives updates.
        if(downloader!=null&&downloader.getRunning()){
            downloader.setRunning(false);
            downloader=null;
        }
        fadeAnimation.cancel();
        imageView.clearAnimation();
        imageView.setImageDrawable(null);
        super.onDetachedFromWindow();
    }

    /**
     * A replacement animation does not get the interpolator, duration or listener that the
     * constructor set on the default one.
     */
    public void setImageTransition(AlphaAnimation animation){
		this.fadeAnimation = animation;
	}

    public static HttpImageView getImageView(DisplayProgressView displayProgressView) {
        return displayProgressView.imageView;
    }

    public static ProgressBar getProgressBar(DisplayProgressView displayProgressView) {
        return displayProgressView.progressBar;
    }

    public static AlphaAnimation getFadeAnimation(DisplayProgressView displayProgressView) {
        return displayProgressView.fadeAnimation;
    }

}
