/*
 * Wraps an animation that shows the footer of an ImageDetailView. The view is busy while it runs,
 * and at the end the flag clears, the container becomes VISIBLE and an automatic hide is
 * scheduled.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

import com.ixnebex.prettygirl.view.ImageDetailView;

public class ImageDetailFooterShowListener implements Animation.AnimationListener {

	final ImageDetailView view;
	public ImageDetailFooterShowListener(ImageDetailView imageDetailView) {
		this.view = imageDetailView;
	}

	@Override
	public void onAnimationStart(Animation animation) {
		ImageDetailView.setBusy(view, true);
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		ImageDetailView.setBusy(view, false);
		ImageDetailView.getContainer(view).setVisibility(View.VISIBLE);
		// Scheduling after the show ends means the auto-hide delay counts from when the footer is
		// fully shown.
		ImageDetailView.scheduleAutoHideFor(view);
	}

	@Override
	public void onAnimationRepeat(Animation animation) {}

}
