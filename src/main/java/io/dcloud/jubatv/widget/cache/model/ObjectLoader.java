/*
 * Stores and reads arbitrary objects in the inherited DiskLruCache, keyed by getKey(tag).
 * saveCache serializes the object through StreamUtil.writeToStream into entry 0, committing only
 * when the write succeeds. getObjCache and getCacheList read that same entry back, as one object
 * or as a list of the given class. With nothing cached, reads give null or an empty list.
 */
package io.dcloud.jubatv.widget.cache.model;

import android.content.Context;

import io.dcloud.jubatv.widget.cache.disklrucache.DiskLruCache;
import io.dcloud.jubatv.widget.cache.disklrucache.StreamUtil;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class ObjectLoader<D> extends BaseLoader<Object > {
    public ObjectLoader(String uniqueName, Context context) {
        super(uniqueName, context);
    }

    /**
     * 缓存保存
     */
    @Override
    public boolean saveCache(String tag, Object cache) {
        try {
            // Any exception from editing or writing is caught below and reported as false.
            DiskLruCache.Editor editor = mDiskLruCache.edit(getKey(tag));
            OutputStream outStream = editor.newOutputStream(0);
            if (StreamUtil.writeToStream(outStream, cache)) {
                editor.commit();
            } else {
                editor.abort();
            }
            // Flushing after commit or abort writes the journal so the entry state survives a
            // restart.
            mDiskLruCache.flush();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 缓存获取
     */
    @Override
    public <D> D getObjCache(String tag, Class<D> clazz) {
        try {
            DiskLruCache.Snapshot snapshot = mDiskLruCache.get(getKey(tag));
            // A null snapshot means nothing is stored for this key, and the method falls through
            // to null.
            if (snapshot != null) {
                InputStream is = snapshot.getInputStream(0);
                D d = StreamUtil.readStream(is, clazz);
                return d;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }


    @Override
    public <D> List<D> getCacheList(String url, Class<D> clazz) {
        try {
            DiskLruCache.Snapshot snapshot = mDiskLruCache.get(getKey(url));
            if (snapshot != null) {
                InputStream is = snapshot.getInputStream(0);
                List<D> list = StreamUtil.readListStream(is,clazz);
                return list;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // An empty list rather than null, both when nothing is cached and after an IOException, so
        // callers can iterate without a check.
        return new ArrayList<>();
    }

}
