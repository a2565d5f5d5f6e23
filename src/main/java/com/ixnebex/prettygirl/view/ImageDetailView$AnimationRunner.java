package com.ixnebex.prettygirl.view;

import java.lang.ref.WeakReference;

/**
 * The weak reference makes a pending hide do nothing once the view is collected.
 */
public class ImageDetailView$AnimationRunner implements Runnable {

	private final WeakReference<ImageDetailView> viewRef;
	public ImageDetailView$AnimationRunner(ImageDetailView layout){
		viewRef = new WeakReference<ImageDetailView>(layout);
	}
	@Override
	public void run() {
		if(viewRef!=null&&viewRef.get()!=null){
			viewRef.get().hideBars();
		}
	}

}
