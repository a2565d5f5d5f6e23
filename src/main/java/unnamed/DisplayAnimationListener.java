/*
 * When the animation it listens to ends, makes the DisplayProgressView's image view visible; start
 * and repeat do nothing.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

import com.ixnebex.prettygirl.view.DisplayProgressView;

public class DisplayAnimationListener implements Animation.AnimationListener {

	final DisplayProgressView view;
	public DisplayAnimationListener(DisplayProgressView displayProgressView) {
		this.view = displayProgressView;
	}
	
	
	@Override
	public void onAnimationStart(Animation animation) {
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		// DisplayImageListener sets the image INVISIBLE before starting the fade, so visibility
		// must be restored here.
		DisplayProgressView.getImageView(view).setVisibility(View.VISIBLE);
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}
}
