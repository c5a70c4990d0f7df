/*
 * Lazily creates one ObjectLoader for the current folder and hands every save and read to it;
 * changing the folder drops the loader so the next call opens one for the new folder.
 */
package io.dcloud.jubatv.widget.cache;

import android.content.Context;

import io.dcloud.jubatv.widget.cache.model.ObjectLoader;

/**
 * Object cache on disk, keyed by a tag: Cache.with(context).path(dir).saveCache(tag, obj) and
 * Cache.with(context).getCache(tag, Class). There is one Cache for the app; the folder set by
 * path stays in use for later calls (before any path, the "object" folder in the app cache dir).
 */
public class Cache {

    private static Cache instance;
    private final Context context;
    private String path = "object";
    private ObjectLoader<Object> loader;

    private Cache(Context context) {
        // The application context is kept, so the single instance never holds on to the caller's
        // activity.
        this.context = context.getApplicationContext();
    }

    public static synchronized Cache with(Context context) {
        if (instance == null) {
            instance = new Cache(context);
        }
        return instance;
    }

    public synchronized Cache path(String path) {
        // Setting the same folder again keeps the open loader.
        if (!path.equals(this.path)) {
            this.path = path;
            loader = null;
        }
        return this;
    }

    private synchronized ObjectLoader<Object> loader() {
        if (loader == null) {
            loader = new ObjectLoader<>(path, context);
        }
        return loader;
    }

    public boolean saveCache(String tag, Object value) {
        return loader().saveCache(tag, value);
    }

    public <T> T getCache(String tag, Class<T> clazz) {
        return loader().getObjCache(tag, clazz);
    }
}
