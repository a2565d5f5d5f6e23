package com.zalrizo.imageloader.drawable;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.DisplayMetrics;
import android.view.Gravity;

import com.zalrizo.imageloader.util.ImageSizeUtil;

/**
 * Draws its bitmap clipped to rounded corners through a BitmapShader when a corner radius is set,
 * and as a plain scaled bitmap otherwise.
 */
public class RoundedBitmapDrawable extends DrawableResponse {

    Bitmap bitmap;

    /**
     * Starts at the default density. The intrinsic size is the bitmap scaled from its own density
     * to this one: a 200 px wide bitmap at 320 dpi gives an intrinsic width of 100.
     */
    private int targetDensity = DisplayMetrics.DENSITY_DEFAULT;
    private int gravity = Gravity.FILL;
    private int intrinsicWidth;
    private int intrinsicHeight;

    private final Paint paint;

    private float cornerRadius;
    private BitmapShader shader;

    /**
     * Destination bounds on the canvas where the drawable renders the bitmap
     * or, if any, its {@link Shader}.
     */
    final Rect destRect = new Rect();
    final RectF destRectF = new RectF();

    private boolean boundsDirty = true;

    /**
     * Creates a new drawable from the specified {@link Bitmap}.
     *
     * @param bitmap The bitmap to use as a drawable
     */
    public RoundedBitmapDrawable(Bitmap bitmap) {
        // Bitmap filtering and dithering start on. setFilterBitmap and setDither change them
        // later.
        paint = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.DITHER_FLAG);

        this.bitmap = bitmap;
        if (this.bitmap != null) {
            updateIntrinsicSize();
            // CLAMP repeats the edge pixels beyond the bitmap. The shader is built once here, and
            // only setCornerRadius attaches it to the paint.
            shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        } else {
            // An intrinsic size of -1 tells the layout that this drawable has no intrinsic size.
            intrinsicHeight = intrinsicWidth = -1;
        }
    }

    /**
     * Returns the paint used to render this drawable.
     */
    public final Paint getPaint() {
        return paint;
    }

    /**
     * Returns the bitmap used by this drawable to render. May be null.
     */
    public final Bitmap getBitmap() {
        return bitmap;
    }

    private void updateIntrinsicSize() {
        // These values depend on targetDensity, so they are recomputed whenever the density
        // changes.
        intrinsicWidth = bitmap.getScaledWidth(targetDensity);
        intrinsicHeight = bitmap.getScaledHeight(targetDensity);
    }

    /**
     * Set the density scale at which this drawable will be rendered. This
     * method assumes the drawable will be rendered at the same density as the
     * specified canvas.
     *
     * @param canvas The Canvas from which the density scale must be obtained.
     * @see Bitmap#setDensity(int)
     * @see Bitmap#getDensity()
     */
    public void setTargetDensity(Canvas canvas) {
        setTargetDensity(canvas.getDensity());
    }

    /**
     * Set the density scale at which this drawable will be rendered.
     *
     * @param metrics The DisplayMetrics indicating the density scale for this
     *                drawable.
     * @see Bitmap#setDensity(int)
     * @see Bitmap#getDensity()
     */
    public void setTargetDensity(DisplayMetrics metrics) {
        setTargetDensity(metrics.densityDpi);
    }

    /**
     * Set the density at which this drawable will be rendered.
     *
     * @param density The density scale for this drawable.
     * @see Bitmap#setDensity(int)
     * @see Bitmap#getDensity()
     */
    public void setTargetDensity(int density) {
        if (targetDensity != density) {
            // A density of 0 is stored as the default density instead.
            targetDensity = density == 0 ? DisplayMetrics.DENSITY_DEFAULT : density;
            if (bitmap != null) {
                updateIntrinsicSize();
            }
            invalidateSelf();
        }
    }

    /**
     * Return the gravity used to position/stretch the bitmap within its bounds.
     * See android.view.Gravity
     *
     * @return the gravity applied to the drawable
     */
    public int getGravity() {
        return gravity;
    }

    /**
     * Set the gravity used to position/stretch the bitmap within its bounds.
     * See android.view.Gravity
     *
     * @param gravity the gravity
     */
    public void setGravity(int gravity) {
        if (this.gravity != gravity) {
            this.gravity = gravity;
            // Gravity decides where the bitmap sits inside the bounds, so the destination
            // rectangles are rebuilt on the next draw.
            boundsDirty = true;
            invalidateSelf();
        }
    }

    /**
     * Not supported by this drawable.
     *
     * @throws UnsupportedOperationException always
     */
    public void setMipMap(boolean mipMap) {
        throw new UnsupportedOperationException();
    }

    /**
     * Not supported by this drawable.
     *
     * @throws UnsupportedOperationException always
     */
    public boolean hasMipMap() {
        throw new UnsupportedOperationException();
    }

    /**
     * Enables or disables anti-aliasing for this drawable. Anti-aliasing affects
     * clipping only, it has no visible effect if the drawable is rendered
     * with an unclipped rotation or scale.
     * <p>
     * Default value is false.
     *
     * @param aa True if the bitmap should be anti-aliased, false otherwise.
     * @see #hasAntiAlias()
     */
    public void setAntiAlias(boolean aa) {
        paint.setAntiAlias(aa);
        invalidateSelf();
    }

    /**
     * Indicates whether anti-aliasing is enabled for this drawable.
     *
     * @return True if anti-aliasing is enabled, false otherwise.
     * @see #setAntiAlias(boolean)
     */
    public boolean hasAntiAlias() {
        return paint.isAntiAlias();
    }

    @Override
    public void setFilterBitmap(boolean filter) {
        paint.setFilterBitmap(filter);
        invalidateSelf();
    }

    @Override
    public void setDither(boolean dither) {
        paint.setDither(dither);
        invalidateSelf();
    }

    void computeDestBounds(int gravity, int width, int height,
                           Rect bounds, Rect outRect) {
        Gravity.apply(gravity, width, height, bounds, outRect);
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        boundsDirty = true;
    }

    // Recomputes the destination bounds when they are out of date.
    void updateDestRect() {
        if (boundsDirty) {
            computeDestBounds(this.gravity, intrinsicWidth, intrinsicHeight, getBounds(), destRect);
            destRectF.set(destRect);
            boundsDirty = false;
        }
    }

    @Override
    public void draw(Canvas canvas) {
        Bitmap bm = bitmap;
        if (bm != null) {

            // destRect and destRectF must be current before either drawing path reads them.
            updateDestRect();

            Paint p = paint;
            // With no shader on the paint there is no corner radius, so the bitmap is scaled into
            // destRect. Otherwise the shader fills a rounded rectangle.
            if (p.getShader() == null) {
                canvas.drawBitmap(bm, null, destRect, p);
            } else {
                canvas.drawRoundRect(destRectF, cornerRadius, cornerRadius, p);
            }
        }

    }

    @Override
    public void setAlpha(int alpha) {
        // Equal alpha is ignored to avoid a needless redraw.
        int oldAlpha = paint.getAlpha();
        if (alpha != oldAlpha) {
            paint.setAlpha(alpha);
            invalidateSelf();
        }
    }

    @Override
    public int getAlpha() {
        return paint.getAlpha();
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        paint.setColorFilter(cf);
        invalidateSelf();
    }

    @Override
    public ColorFilter getColorFilter() {
        return paint.getColorFilter();
    }

    /**
     * Set the corner radius (i.e. make rounded);
     *
     * @param cornerRadius 0 to disable rounding (default); greater than 0 to
     *                     enable
     * @see #getCornerRadius
     */
    public void setCornerRadius(float cornerRadius) {
        // Zero and negative radii disable rounding. With a null bitmap the shader is null, so
        // rounding never takes effect.
        if (hasCornerRadius(cornerRadius)) {
            paint.setShader(shader);
        } else {
            paint.setShader(null);
        }
        this.cornerRadius = cornerRadius;
        invalidateSelf();
    }

    /**
     * @return corner radius
     * @see #setCornerRadius(float)
     */
    public float getCornerRadius() {
        return cornerRadius;
    }

    @Override
    public int getIntrinsicWidth() {
        return intrinsicWidth;
    }

    @Override
    public int getIntrinsicHeight() {
        return intrinsicHeight;
    }

    @Override
    public int getOpacity() {
        // Any gravity other than FILL can leave part of the bounds uncovered, so the drawable
        // cannot be reported as opaque.
        if (gravity != Gravity.FILL) {
            return PixelFormat.TRANSLUCENT;
        }
        Bitmap bm = bitmap;
        // The drawable is opaque only for a bitmap without alpha, at full paint alpha and with
        // square corners.
        return (bm == null || bm.hasAlpha() || paint.getAlpha() < 255 || hasCornerRadius(cornerRadius)) ?
                PixelFormat.TRANSLUCENT : PixelFormat.OPAQUE;
    }

    private static boolean hasCornerRadius(float cornerRadius) {
        return Float.compare(cornerRadius, 0f) > 0;
    }

    @Override
    protected void onRecycle() {
        // The guards make repeated calls, or calls without a bitmap, harmless.
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }

    @Override
    public int getBitmapSize() {
        // A drawable without a bitmap reports a size of 0 bytes.
        return bitmap != null ? ImageSizeUtil.getBitmapSize(bitmap) : 0;
    }
}
