/*
 * Process-wide state: onCreate records the instance in a static field and builds the shared image
 * cache. getInstance returns null until the platform has run onCreate. The current user is held
 * here once something calls setUser.
 */
package com.ixnebex.prettygirl;

import android.app.Application;

import com.ixnebex.prettygirl.model.User;
import com.zalrizo.imageloader.ImageCache;
import com.zalrizo.imageloader.ImageLoaderConfig;
import com.zalrizo.imageloader.util.StorageUtils;

public class PrettyGirlApplication extends Application {
    private static PrettyGirlApplication instance;

    public static PrettyGirlApplication getInstance() {
        return instance;
    }

    private ImageCache imageCache;
    private User user;

    @Override
    public void onCreate() {

        super.onCreate();
        instance = this;
        this.initImageCache();
    }

    private void initImageCache() {
        // The disk cache goes in a "PrettyGirl" directory sized at one sixth of the storage free
        // at startup, for example 600 MB free gives 100 MB, with a memory cache as well.
        ImageLoaderConfig config = new ImageLoaderConfig.Builder(this.getApplicationContext())
                .setDiskCacheEnable(true).setDiskCacheDir("PrettyGirl").setDiskCachSize(StorageUtils.getAvailableStorage() / 6L)
                .setMemoryCachEnable(true).build();
        imageCache = new ImageCache(this.getApplicationContext(), config);
    }

    public ImageCache getImageCache() {
        return imageCache;
    }

    public void setUser(final User user) {
        this.user = user;
    }

    public User getCurrentUser() {
        return user;
    }
}
