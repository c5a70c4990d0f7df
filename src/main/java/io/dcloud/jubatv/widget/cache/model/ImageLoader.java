/*
 * Caches bitmaps on disk through the DiskLruCache inherited from BaseLoader, keyed by getKey(url),
 * so saving and reading must use the same URL string. saveImage starts a background task that has
 * StreamUtil write the URL's data into entry 0, and getImage decodes that entry back into a
 * Bitmap. Each running save task is kept in a set so clear can cancel it; a finished task removes
 * itself.
 */
package io.dcloud.jubatv.widget.cache.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import io.dcloud.jubatv.widget.cache.disklrucache.DiskLruCache;
import io.dcloud.jubatv.widget.cache.disklrucache.StreamUtil;

import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

/**
 * DiskLruCache缓存简单封装 --- 图片缓存类
 *
 */

public class ImageLoader<D> extends BaseLoader<Bitmap> {
    private Set<SaveImageTask> taskCollection;

    public ImageLoader(String uniqueName, Context context) {
        super(uniqueName, context);
        // The field has no initializer, so it is still null here and the set is created once per
        // loader.
        if (taskCollection == null) {
            taskCollection = new HashSet<ImageLoader<D>.SaveImageTask>();
        }
    }

    @Override
    public void saveImage(String url) {
        try {
            SaveImageTask saveImageTask = new SaveImageTask();
            taskCollection.add(saveImageTask);
            saveImageTask.execute(url);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public Bitmap getImage(String url) {
        try {
            // Returns null when no entry exists for the key or reading throws an IOException; the
            // snapshot is closed in finally even after a successful decode.
            DiskLruCache.Snapshot snapshot = mDiskLruCache.get(getKey(url));
            if (snapshot != null) {
                try {
                    Bitmap bitmap = BitmapFactory.decodeStream(snapshot.getInputStream(0));
                    return bitmap;
                } finally {
                    snapshot.close();
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void clear() {
        super.clear();
        if (taskCollection != null) {
            for (SaveImageTask task : taskCollection) {
                // cancel(false) does not interrupt a task already writing; a cancelled task never
                // reaches onPostExecute, so the set is emptied here instead.
                task.cancel(false);
            }
            taskCollection.clear();
        }
    }


    class SaveImageTask extends AsyncTask<String, Void, Boolean> {

        @Override
        protected Boolean doInBackground(String... params) {
            boolean result = false;
            String url = params[0];
            // With no open cache the task returns false without touching any entry.
            if (mDiskLruCache == null || mDiskLruCache.isClosed()) {
                return result;
            }
            try {
                DiskLruCache.Editor editor = mDiskLruCache.edit(getKey(url));
                // Commit only on a successful write; abort discards the partial entry so a
                // half-written image is never read.
                if (StreamUtil.writeUrlToStream(url, editor.newOutputStream(0))) {
                    editor.commit();
                } else {
                    editor.abort();
                }
                mDiskLruCache.flush();
                result = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            super.onPostExecute(aBoolean);
            // Runs on the main thread once the task finishes without cancellation.
            taskCollection.remove(this);
        }
    }


}
