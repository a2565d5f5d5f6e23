/*
 * Wraps an animation that hides the header of an ImageDetailView. The view is marked busy while it
 * runs, and at the end the flag is cleared and the header is set GONE.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

import com.ixnebex.prettygirl.view.ImageDetailView;

public class ImageDetailHeaderHideListener implements Animation.AnimationListener {

	final ImageDetailView view;

	public ImageDetailHeaderHideListener(ImageDetailView imageDetailView) {
		this.view = imageDetailView;
	}

	@Override
	public void onAnimationStart(Animation animation) {
		ImageDetailView.setBusy(view, true);
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		ImageDetailView.setBusy(view, false);
		// Only the header changes here; the footer has its own listeners.
		ImageDetailView.getHeader(view).setVisibility(View.GONE);
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}
}
