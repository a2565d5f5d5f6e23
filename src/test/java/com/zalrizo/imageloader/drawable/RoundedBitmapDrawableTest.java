/*
 * Checks where RoundedBitmapDrawable places a 10x10 bitmap for different bounds and gravities,
 * reading its destRect after each draw.
 */
package com.zalrizo.imageloader.drawable;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.Gravity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RoundedBitmapDrawableTest {

    @Test
    public void drawsTheBitmapWhereItsGravityPlacesIt() {
        Bitmap bitmap = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
        RoundedBitmapDrawable drawable = new RoundedBitmapDrawable(bitmap);
        drawable.setTargetDensity(bitmap.getDensity());
        drawable.setBounds(0, 0, 20, 30);
        Canvas canvas = new Canvas(Bitmap.createBitmap(20, 30, Bitmap.Config.ARGB_8888));
        drawable.draw(canvas);
        // With the default gravity the bitmap fills the whole 20x30 bounds.
        assertEquals(new Rect(0, 0, 20, 30), drawable.destRect);

        drawable.setGravity(Gravity.CENTER);
        drawable.setCornerRadius(5);
        drawable.draw(canvas);
        // Centered, the 10x10 bitmap starts at ((20-10)/2, (30-10)/2) = (5, 10). The corner radius
        // doesn't move it.
        assertEquals(new Rect(5, 10, 15, 20), drawable.destRect);

        drawable.setBounds(0, 0, 40, 60);
        drawable.draw(canvas);
        // New 40x60 bounds move the center on the next draw: (40-10)/2 = 15 and (60-10)/2 = 25.
        assertEquals(new Rect(15, 25, 25, 35), drawable.destRect);
    }
}
