/*
 * Wraps an animation that hides the footer of an ImageDetailView. The view is marked busy while
 * the animation runs, and at the end the flag is cleared and the footer container is set GONE.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

import com.ixnebex.prettygirl.view.ImageDetailView;

public class ImageDetailFooterHideListener implements Animation.AnimationListener {

	final ImageDetailView view;
	public ImageDetailFooterHideListener(ImageDetailView imageDetailView) {
		this.view = imageDetailView;
	}

	@Override
	public void onAnimationStart(Animation animation) {
		ImageDetailView.setBusy(view, true);
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		ImageDetailView.setBusy(view, false);
		// GONE is applied only after the animation, so the container stays drawn for the whole
		// animation.
		ImageDetailView.getContainer(view).setVisibility(View.GONE);
	}

	@Override
	public void onAnimationRepeat(Animation animation) {

	}
}
