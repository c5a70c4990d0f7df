/*
 * Resolves the key path against the m3u8 url with VodTsUrlConverter.fullUrl: full urls pass
 * through unchanged, and host-relative ones keep the m3u8's host.
 */
package io.dcloud.jubatv.http.down;

import com.arialyy.aria.core.processor.IKeyUrlConverter;

/**
 * Gives Aria the full url of an m3u8's key: a relative key path is taken from the folder of the
 * m3u8 url.
 */
public class KeyUrlConverter implements IKeyUrlConverter {

    @Override
    public String convert(String m3u8Url, String tsListUrl, String keyUrl) {
        return VodTsUrlConverter.fullUrl(m3u8Url, keyUrl);
    }
}
