/*
 * Moves bytes from the network into a stream and between JSON and objects with one shared Gson;
 * each method closes the stream it was given in a finally block, so callers must not reuse it.
 */
package io.dcloud.jubatv.widget.cache.disklrucache;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

/**
 * Stream helpers of the cache loaders. Objects are stored as UTF-8 JSON; every stream passed in
 * is closed here.
 */
public class StreamUtil {

    private static final Gson GSON = new Gson();

    /**
     * Copies the body of url into out; false when the download fails.
     */
    public static boolean writeUrlToStream(String urlString, OutputStream out) {
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(urlString).openConnection();
            InputStream in = conn.getInputStream();
            byte[] buf = new byte[8192];
            int n;
            // Copies in 8 KB chunks until read returns -1 at the end of the body.
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
            }
            in.close();
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            if (conn != null) conn.disconnect();
            close(out);
        }
    }

    public static boolean writeToStream(OutputStream out, Object obj) {
        try {
            Writer writer = new OutputStreamWriter(out, "UTF-8");
            GSON.toJson(obj, writer);
            // The flush pushes the writer's buffered characters into out before finally closes it.
            writer.flush();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            close(out);
        }
    }

    public static <D> D readStream(InputStream in, Class<D> clazz) throws IOException {
        try {
            return GSON.fromJson(new InputStreamReader(in, "UTF-8"), clazz);
        } finally {
            close(in);
        }
    }

    public static <D> List<D> readListStream(InputStream in, Class<D> clazz) throws IOException {
        try {
            // The parameterised type makes Gson build elements of clazz; a bare List type would
            // give generic maps.
            return GSON.fromJson(new InputStreamReader(in, "UTF-8"), TypeToken.getParameterized(List.class, clazz).getType());
        } finally {
            close(in);
        }
    }

    private static void close(java.io.Closeable c) {
        try {
            // Close errors are dropped, since the result is already decided by this point.
            c.close();
        } catch (IOException ignored) {
        }
    }
}
