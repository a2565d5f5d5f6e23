/*
 * Wraps an animation that shows the header of an ImageDetailView. The view is busy while it runs,
 * and at the end the flag clears and the header becomes VISIBLE.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

import com.ixnebex.prettygirl.view.ImageDetailView;

public class ImageDetailHeaderShowListener implements Animation.AnimationListener {

	final ImageDetailView view;
	public ImageDetailHeaderShowListener(ImageDetailView imageDetailView) {
		this.view = imageDetailView;
	}

	@Override
	public void onAnimationStart(Animation animation) {
		ImageDetailView.setBusy(view, true);
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		ImageDetailView.setBusy(view, false);
		// Unlike the footer show, no auto-hide is scheduled for the header.
		ImageDetailView.getHeader(view).setVisibility(View.VISIBLE);
	}

	@Override
	public void onAnimationRepeat(Animation animation) {

	}
}
