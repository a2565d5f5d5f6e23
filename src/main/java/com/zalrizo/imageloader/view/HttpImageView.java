/*
 * An ImageView that, once given the image's pixel size, measures itself to the width the parent
 * allows and a height that keeps that size's aspect ratio. Without a usable size it measures like
 * a plain ImageView. It inherits RecyclingImageView's tracking of which drawable is displayed.
 */
package com.zalrizo.imageloader.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.zalrizo.imageloader.ImageSize;
import com.ixnebex.prettygirl.util.DebugLog;

public class HttpImageView extends RecyclingImageView {

	private String url;
	private ImageSize imageSize;

	public HttpImageView(Context context) {
		super(context);
	}

	public HttpImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		if (imageSize != null && imageSize.getHeight() != 0) {
			// getDefaultSize with a minimum of 0 yields the spec size for EXACTLY and AT_MOST, and
			// 0 for UNSPECIFIED, which also makes the height 0.
			int width = getDefaultSize(0, widthMeasureSpec);
			int height = getDefaultSize(0, heightMeasureSpec);
			// keep the image's aspect ratio for the measured width
			float ratio = (float) width / imageSize.getWidth();
			// With a width of 1080 and a 540x720 image, ratio is 2.0 and realHeight is 1440; the
			// cast truncates any fraction.
			int realHeight = (int) (ratio * imageSize.getHeight());
			setMeasuredDimension(width, realHeight);

			// Sizes the current drawable to the measured box; this step is skipped while no
			// drawable is set.
			if (getDrawable() != null) {
				DebugLog.d("width " + width + " realHeight " + realHeight);
				getDrawable().setBounds(0, 0, width, realHeight);
			}
		} else {
			// With no size, or a size of zero height, ImageView does the measuring.
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		}

	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
	}

	public ImageSize getImageSize() {
		return imageSize;
	}

	public void setImageSize(ImageSize imageSize) {
		this.imageSize = imageSize;
		// requestLayout makes onMeasure run again with the new ratio; passing null returns
		// measuring to ImageView.
		requestLayout();
	}

	public void setUrl(String url) {
		this.url = url;
	}

}
