package com.zalrizo.imageloader.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.zalrizo.imageloader.drawable.RecyclingBitmapInterface;

/**
 * Custom extension of ImageView with support for {@link RecyclingBitmapInterface}.
 *
 */
public class RecyclingImageView extends ImageView {

    public RecyclingImageView(Context context) {
        super(context);
    }

    public RecyclingImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * @see android.widget.ImageView#onDetachedFromWindow()
     */
    @Override
    protected void onDetachedFromWindow() {
        // This has been detached from Window, so clear the drawable
        setImageDrawable(null);

        // Clearing the drawable before detaching marks the old drawable as no longer displayed.
        super.onDetachedFromWindow();
    }

    /**
     * @see android.widget.ImageView#setImageDrawable(android.graphics.drawable.Drawable)
     */
    @Override
    public void setImageDrawable(Drawable drawable) {
        // Keep hold of previous Drawable
        final Drawable previousDrawable = getDrawable();

        // Call super to set new Drawable
        super.setImageDrawable(drawable);

        // Notify new Drawable that it is being displayed
        setDisplayedState(drawable, true);

        // Notify old Drawable so it is no longer being displayed
        setDisplayedState(previousDrawable, false);
    }

    /**
     * Notifies the drawable that it's displayed state has changed.
     */
    private static void setDisplayedState(Drawable drawable, boolean isDisplayed) {
        // Only drawables implementing RecyclingBitmapInterface or LayerDrawables holding them are
        // told; any other drawable is ignored, and null matches neither branch.
        if (drawable instanceof RecyclingBitmapInterface) {
            ((RecyclingBitmapInterface) drawable).setIsDisplayed(isDisplayed);
        }
        else if (drawable instanceof LayerDrawable) {
            // Current drawable is a LayerDrawable, so recurse on each layer
            LayerDrawable layerDrawable = (LayerDrawable) drawable;
            // Layers are visited recursively, so nested LayerDrawables are reached too.
            for (int i = 0, z = layerDrawable.getNumberOfLayers(); i < z; i++) {
                setDisplayedState(layerDrawable.getDrawable(i), isDisplayed);
            }
        }
    }
}
