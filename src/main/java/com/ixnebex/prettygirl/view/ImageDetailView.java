/*
 * A full-screen detail layout whose header and footer bars slide in and out. toogle shows hidden
 * bars, or restarts a two-second timer when they are visible. When the timer fires, a runner
 * holding only a weak reference to this view hides both bars. Header visibility stands for the
 * state of both bars. While the busy flag is set, toggling is ignored; setBusy is the only code
 * that changes it. The animation listeners receive this view, and the static helpers give them
 * access to its private state.
 */
package com.ixnebex.prettygirl.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixnebex.prettygirl.R;
import com.ixnebex.prettygirl.model.Topic;

import java.lang.ref.WeakReference;

import unnamed.ImageDetailHeaderHideListener;
import unnamed.ImageDetailFooterHideListener;
import unnamed.ImageDetailHeaderShowListener;
import unnamed.ImageDetailFooterShowListener;

public class ImageDetailView extends RelativeLayout {

	/**
	 * Created in onFinishInflate on the inflating thread, so the posted hide runs on that thread.
	 */
	Handler handler;
	private TextView nameText;
	private RelativeLayout container;
	private TextView commentButton;
	private TextView backButton;
	private TextView shareButton;
	private TextView wallpaperButton;
	private TranslateAnimation hideHeaderAnimation;
	private TranslateAnimation showHeaderAnimation;
	private TranslateAnimation showFooterAnimation;
	private TranslateAnimation hideFooterAnimation;
	private AnimationRunner hideRunner;
	private HeaderView header;
	/**
	 * When true, toogle does nothing; it is written only through setBusy.
	 */
	private boolean busy;

    public ImageDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		header = (HeaderView) findViewById(R.id.detail_header);
		container = (RelativeLayout) findViewById(R.id.detail_footer);
		nameText = (TextView) findViewById(R.id.txt_topic_name);
		backButton = (TextView) findViewById(R.id.txt_back);
		commentButton = (TextView) findViewById(R.id.txt_comment);
		shareButton = (TextView) findViewById(R.id.txt_share);
		wallpaperButton = (TextView) findViewById(R.id.txt_wallpaper);
		// The casts assume each animation resource has a translate animation at its root.
		hideHeaderAnimation = (TranslateAnimation) AnimationUtils
				.loadAnimation(getContext(), R.anim.header_hide);
		showFooterAnimation = (TranslateAnimation) AnimationUtils
				.loadAnimation(getContext(), R.anim.footer_show);
		showHeaderAnimation = (TranslateAnimation) AnimationUtils
				.loadAnimation(getContext(), R.anim.header_show);
		hideFooterAnimation = (TranslateAnimation) AnimationUtils
				.loadAnimation(getContext(), R.anim.footer_hide);
		handler = new Handler();
		// A single runner instance lets removeCallbacks cancel a pending hide before a new one is
		// posted.
		hideRunner = new AnimationRunner(this);
	}

	public void setWallpaperClick(View.OnClickListener click){
		wallpaperButton.setOnClickListener(click);
	}
    public void setBackClick(View.OnClickListener click) {
        backButton.setOnClickListener(click);
    }

    public void setCommentClick(View.OnClickListener click) {
        commentButton.setOnClickListener(click);
    }

    public void setShareClick(View.OnClickListener click) {
        shareButton.setOnClickListener(click);
    }

    public void bindData(Topic topic) {
        header.bindData(topic);
        nameText.setText("" + topic.getName());
    }

	/**
	 * Fresh listeners are attached on each hide, replacing any listener left on the shared
	 * animation objects.
	 */
	final void hideBars() {
		if (header.getVisibility() == View.VISIBLE) {
			hideHeaderAnimation.setAnimationListener(new ImageDetailHeaderHideListener(
					this));
			hideFooterAnimation.setAnimationListener(new ImageDetailFooterHideListener(
					this));
			header.startAnimation(hideHeaderAnimation);
			container.startAnimation(hideFooterAnimation);
		}
	}

	/**
	 * Visible bars get a restarted hide timer, and hidden bars are shown with their slide-in
	 * animations.
	 */
	public void toogle() {
		if (!busy) {
			handler.sendEmptyMessage(1);
			if (header.getVisibility() == View.VISIBLE) {
				scheduleAutoHide();
			} else {
				showBars();
			}
		}

	}

	private void showBars() {
		if (header.getVisibility() != View.VISIBLE) {
			// A GONE view is not drawn, so its animation would never run: the bars show first.
			setAllVisisble();
			showHeaderAnimation.setAnimationListener(new ImageDetailHeaderShowListener(this));
			showFooterAnimation.setAnimationListener(new ImageDetailFooterShowListener(this));
			header.startAnimation(showHeaderAnimation);
			container.startAnimation(showFooterAnimation);
		}
	}

	/**
	 * Removing before posting makes repeated taps push the hide back. For example, taps at 0 ms
	 * and 1500 ms hide the bars at 3500 ms, not at 2000 ms.
	 */
	private void scheduleAutoHide() {
		handler.removeCallbacks(hideRunner);
		handler.postDelayed(hideRunner, 2000);
	}

	public void setAllVisisble() {
		container.setVisibility(View.VISIBLE);
		header.setVisibility(View.VISIBLE);
	}

    public static HeaderView getHeader(ImageDetailView imageDetailView) {
        return imageDetailView.header;
    }

    /**
     * Returns the value it was given, so the call can be used inside an expression.
     */
    public static boolean setBusy(ImageDetailView imageDetailView, boolean busy) {
        imageDetailView.busy = busy;
        return busy;
    }

    public static RelativeLayout getContainer(ImageDetailView imageDetailView) {
        return imageDetailView.container;
    }

    public static void scheduleAutoHideFor(ImageDetailView imageDetailView) {
        imageDetailView.scheduleAutoHide();
    }

    /**
     * The weak reference keeps a pending delayed post from holding on to the view; if the view has
     * been collected, the run does nothing.
     */
    public static class AnimationRunner implements Runnable {

    	private final WeakReference<ImageDetailView> viewRef;
    	public AnimationRunner(ImageDetailView layout){
    		viewRef = new WeakReference<ImageDetailView>(layout);
    	}
    	@Override
    	public void run() {
    		if(viewRef!=null&&viewRef.get()!=null){
    			viewRef.get().hideBars();
    		}
    	}

    }
}
