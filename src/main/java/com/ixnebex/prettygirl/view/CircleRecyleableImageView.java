/*
 * Clips the inherited drawing to a circle that is built afresh on each draw from the current size.
 */
package com.ixnebex.prettygirl.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import com.zalrizo.imageloader.view.RecyclingImageView;

/**
 * A recycling image view that shows its image inside the biggest circle its bounds hold.
 */
public class CircleRecyleableImageView extends RecyclingImageView {

    /**
     * One path is reused across draws, so drawing allocates none.
     */
    private final Path circle = new Path();

    public CircleRecyleableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        circle.reset();
        // A 200 by 100 view gets centre (100, 50) and radius 50.
        circle.addCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, Path.Direction.CW);
        // Save and restore keep the clip from reaching later drawing on this canvas.
        canvas.save();
        canvas.clipPath(circle);
        super.onDraw(canvas);
        canvas.restore();
    }
}
