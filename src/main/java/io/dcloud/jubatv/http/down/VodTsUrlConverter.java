/*
 * Maps each ts entry to a full url, with one output per input, in the same order.
 */
package io.dcloud.jubatv.http.down;

import com.arialyy.aria.core.processor.IVodTsUrlConverter;

import java.util.ArrayList;
import java.util.List;

/**
 * Gives Aria the full urls of the ts parts of an m3u8: relative paths are taken from the folder
 * of the m3u8 url, full urls stay as they are.
 */
public class VodTsUrlConverter implements IVodTsUrlConverter {

    @Override
    public List<String> convert(String m3u8Url, List<String> tsUrls) {
        List<String> urls = new ArrayList<>();
        for (String tsUrl : tsUrls) {
            urls.add(fullUrl(m3u8Url, tsUrl));
        }
        return urls;
    }

    static String fullUrl(String m3u8Url, String path) {
        if (path.startsWith("http://") || path.startsWith("https://")) {
            return path;
        }
        if (path.startsWith("/")) {
            // Host-relative: keep scheme and host of the m3u8 url.
            int hostEnd = m3u8Url.indexOf('/', m3u8Url.indexOf("://") + 3);
            // With no slash after the host, the whole m3u8 url serves as the base.
            return (hostEnd < 0 ? m3u8Url : m3u8Url.substring(0, hostEnd)) + path;
        }
        return m3u8Url.substring(0, m3u8Url.lastIndexOf('/') + 1) + path;
    }
}
