package android.app.wallpaper;

/**
 * Host shim: Robolectric 4.18.1's wallpaper shadow names this class of Android 16 in its
 * methods, and SDK 35's android-all lacks it, so WallpaperManager could not load at all. Only its
 * name is needed.
 */
public final class WallpaperDescription {
}
