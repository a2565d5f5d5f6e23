/*
 * Drives a DisplayProgressView from image-loader events. The progress bar is shown when a load
 * starts, updated while it runs and hidden when it ends. A finished drawable is put in the image
 * view, kept invisible and faded in; a failure logs the error and clears the image.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.ixnebex.prettygirl.view.DisplayProgressView;
import com.zalrizo.imageloader.drawable.RecyclingBitmapDrawable;
import com.zalrizo.imageloader.listener.ImageLoadingListener;
import com.ixnebex.prettygirl.util.DebugLog;

public class DisplayImageListener implements ImageLoadingListener {

	final DisplayProgressView view;

	public DisplayImageListener(DisplayProgressView displayProgressView){
		view = displayProgressView;
	}

	@Override
	public void onLoadingFinish(String url, Drawable drawable) {
		// The cast expects the loader to deliver a RecyclingBitmapDrawable; any other Drawable
		// type throws ClassCastException.
		showLoadedImage(url, (RecyclingBitmapDrawable) drawable);
	}

	@Override
	public void onStart(String url) {
		DisplayProgressView.getProgressBar(view).setVisibility(View.VISIBLE);
	}

	@Override
	public void onLoading(String url, float progress) {
		// Progress is truncated to an int, so 42.9 shows as 42.
		DisplayProgressView.getProgressBar(view).setProgress((int)progress);
	}

	public void showLoadedImage(String imageUri, RecyclingBitmapDrawable recyclingBmpDrawable) {
		DisplayProgressView.getImageView(view).setImageDrawable(recyclingBmpDrawable);
		// INVISIBLE rather than GONE keeps the image's layout space while the fade runs.
		DisplayProgressView.getImageView(view).setVisibility(View.INVISIBLE);

		DisplayProgressView.getImageView(view).startAnimation(DisplayProgressView.getFadeAnimation(view));

		DisplayProgressView.getProgressBar(view).setVisibility(View.GONE);
	}

	@Override
	public void onLoadingFail(Throwable t) {
		t.printStackTrace();
		DebugLog.e("e "+t.getMessage());
		// Clearing the drawable keeps an earlier image from showing in place of the failed one.
		DisplayProgressView.getImageView(view).setImageDrawable(null);
		DisplayProgressView.getProgressBar(view).setVisibility(View.GONE);
	}
}
