/*
 * Puts an image loaded for MenuFragment into the fragment's avatar view. Start and progress events
 * are ignored, and a failure is only logged, leaving the avatar as it was.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import com.ixnebex.prettygirl.fragment.MenuFragment;
import com.ixnebex.prettygirl.util.DebugLog;
import com.zalrizo.imageloader.drawable.RecyclingBitmapDrawable;
import com.zalrizo.imageloader.listener.ImageLoadingListener;

public class MenuImageListener implements ImageLoadingListener{
	final MenuFragment fragment;

	public MenuImageListener(MenuFragment fragment) {
		this.fragment = fragment;
	}
	@Override
	public void onLoadingFinish(String url, Drawable drawable) {
		// The cast expects the loader to deliver a RecyclingBitmapDrawable; any other Drawable
		// type throws ClassCastException.
		setLoadedDrawable(url, (RecyclingBitmapDrawable) drawable);
	}

	@Override
	public void onStart(String url) {}

	@Override
	public void onLoading(String url, float progress) {}
	public void setLoadedDrawable(String url, RecyclingBitmapDrawable drawable) {
		// The view is read from the fragment each time, so it must exist when the load finishes.
		MenuFragment.getAvatarView(fragment).setImageDrawable(drawable);
	}
	@Override
	public void onLoadingFail(Throwable e) {
		DebugLog.e(e.getMessage());
	}
}
