/*
 * Keeps no index: an entry exists when all its files exist, and recency is each file's
 * modification time. get opens every file of a key and touches it; edit hands out an Editor whose
 * streams write temporaries that commit moves over the live files, after which the whole folder is
 * trimmed oldest first. After delete the cache is closed and edit and flush throw.
 */
package io.dcloud.jubatv.widget.cache.disklrucache;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.Comparator;

/**
 * Small disk cache: each entry is valueCount files "key.index" in one folder. An edit writes to
 * ".tmp" files that commit renames into place; after a commit the least recently used entries
 * (by file time, which a read refreshes) are deleted until the folder fits maxSize.
 */
public final class DiskLruCache {

    private final File directory;
    private final int valueCount;
    private final long maxSize;
    private boolean closed;

    private DiskLruCache(File directory, int valueCount, long maxSize) {
        this.directory = directory;
        this.valueCount = valueCount;
        this.maxSize = maxSize;
    }

    /**
     * appVersion is kept for the callers' signature; entries do not record it.
     */
    public static DiskLruCache open(File directory, int appVersion, int valueCount, long maxSize) throws IOException {
        // An existing folder is reused with whatever files it already holds.
        if (!directory.isDirectory() && !directory.mkdirs()) {
            throw new IOException("cannot create " + directory);
        }
        return new DiskLruCache(directory, valueCount, maxSize);
    }

    private File file(String key, int index) {
        return new File(directory, key + "." + index);
    }

    public synchronized Snapshot get(String key) throws IOException {
        InputStream[] ins = new InputStream[valueCount];
        long now = System.currentTimeMillis();
        try {
            for (int i = 0; i < valueCount; i++) {
                File f = file(key, i);
                ins[i] = new FileInputStream(f);
                // Touching each file on read is what lets trimToSize keep recently read entries.
                f.setLastModified(now);
            }
        } catch (FileNotFoundException e) {
            // All or nothing: one missing index file makes the key absent, so the streams already
            // opened are closed and null is returned.
            for (InputStream in : ins) {
                if (in != null) in.close();
            }
            return null;
        }
        // The caller owns these streams and must close the Snapshot.
        return new Snapshot(ins);
    }

    public synchronized Editor edit(String key) throws IOException {
        if (closed) throw new IOException("cache is closed");
        return new Editor(key);
    }

    public synchronized boolean remove(String key) throws IOException {
        boolean removed = false;
        for (int i = 0; i < valueCount; i++) {
            // True when at least one index file was there to delete.
            removed |= file(key, i).delete();
        }
        return removed;
    }

    public synchronized void flush() throws IOException {
        if (closed) throw new IOException("cache is closed");
    }

    public synchronized boolean isClosed() {
        return closed;
    }

    /**
     * Closes the cache and deletes everything in its folder.
     */
    public synchronized void delete() throws IOException {
        closed = true;
        File[] files = directory.listFiles();
        if (files != null) {
            for (File f : files) f.delete();
        }
    }

    private void trimToSize() {
        File[] files = directory.listFiles();
        if (files == null) return;
        long size = 0;
        // Counts every file in the folder, whatever its name.
        for (File f : files) size += f.length();
        Arrays.sort(files, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                return Long.compare(a.lastModified(), b.lastModified());
            }
        });
        // Oldest first until under maxSize: with maxSize 100 and files of 60 bytes (oldest) and
        // 50, the 60-byte file goes and 50 remain. Files go one by one, so an entry with several
        // values can lose only some and then reads as absent.
        for (int i = 0; i < files.length && size > maxSize; i++) {
            size -= files[i].length();
            files[i].delete();
        }
    }

    public final class Snapshot {
        private final InputStream[] ins;

        private Snapshot(InputStream[] ins) {
            this.ins = ins;
        }

        public InputStream getInputStream(int index) {
            return ins[index];
        }

        public void close() throws IOException {
            for (InputStream in : ins) {
                in.close();
            }
        }
    }

    public final class Editor {
        private final String key;

        private Editor(String key) {
            this.key = key;
        }

        private File tmp(int index) {
            return new File(directory, key + "." + index + ".tmp");
        }

        public OutputStream newOutputStream(int index) throws IOException {
            return new FileOutputStream(tmp(index));
        }

        public void commit() throws IOException {
            synchronized (DiskLruCache.this) {
                for (int i = 0; i < valueCount; i++) {
                    File t = tmp(i);
                    // A value whose temporary was never written keeps its committed file; a failed
                    // rename stops the commit with the earlier values already moved.
                    if (t.exists() && !t.renameTo(file(key, i))) {
                        throw new IOException("cannot commit " + key);
                    }
                }
                // Runs under the cache lock so reads and removes do not interleave with the trim.
                trimToSize();
            }
        }

        public void abort() {
            for (int i = 0; i < valueCount; i++) {
                // Only temporaries are deleted; the committed entry, if any, stays as it was.
                tmp(i).delete();
            }
        }
    }
}
