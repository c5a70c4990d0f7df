/*
 * Subclasses get a ready cache with one value per key and a 50 MiB limit; remove and clear work on
 * it directly, and the other operations default to doing nothing.
 */
package io.dcloud.jubatv.widget.cache.model;

import android.content.Context;

import io.dcloud.jubatv.widget.cache.disklrucache.DiskLruCache;

import java.io.File;
import java.io.IOException;
import java.util.List;

/**
 * Opens the DiskLruCache of one loader and gives the url-keyed operations their defaults: the
 * loaders override the ones they serve. A relative uniqueName is a folder in the app's cache
 * directory; an absolute one is used as given. Keys are the hex hash of the url.
 */
public abstract class BaseLoader<D> implements ModelLoader<D> {

    private static final long MAX_SIZE = 50 * 1024 * 1024;
    protected DiskLruCache mDiskLruCache;

    public BaseLoader(String uniqueName, Context context) {
        File dir = new File(uniqueName);
        if (!dir.isAbsolute()) {
            dir = new File(context.getCacheDir(), uniqueName);
        }
        try {
            // appVersion 1 and one value per entry, so each url is stored as the single file
            // key.0; a failed open is only logged.
            mDiskLruCache = DiskLruCache.open(dir, 1, 1, MAX_SIZE);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    protected String getKey(String url) {
        // Integer.toHexString treats the hash as unsigned, so a hash of -1 becomes ffffffff and
        // keys are always plain hex without a sign.
        return Integer.toHexString(url.hashCode());
    }

    @Override
    public boolean remove(String url) {
        try {
            return mDiskLruCache.remove(getKey(url));
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public void clear() {
        try {
            // Deletes all files and closes the cache, after which edit throws.
            mDiskLruCache.delete();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean saveCache(String url, D cache) {
        return false;
    }

    @Override
    public void saveImage(String url) {
    }

    @Override
    public <T> T getImage(String url) {
        return null;
    }

    @Override
    public <T> List<T> getCacheList(String url, Class<T> clazz) {
        return null;
    }

    @Override
    public <T> T getObjCache(String url, Class<T> clazz) {
        return null;
    }
}
