/*
 * Builds the request signature from a map of string fields.
 */
package io.dcloud.jubatv.http.helper;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.TreeMap;

/**
 * Request signing. Callers put every field first and the "signature" last, so the sign covers
 * all fields of the request and not itself.
 */
public class MD5 {

    /**
     * The lower-case hex MD5 of the fields sorted by name and joined as "k1=v1&k2=v2"; a field
     * named "signature" and null values are left out. The server builds the same string.
     */
    public static String createSign(Map<String, String> map) {
        StringBuilder sb = new StringBuilder();
        // TreeMap sorts keys in case-sensitive String order, uppercase before lowercase. For
        // example, {b=2, a=1, signature=x, c=null} gives a=1&b=2.
        for (Map.Entry<String, String> entry : new TreeMap<>(map).entrySet()) {
            if ("signature".equals(entry.getKey()) || entry.getValue() == null) {
                continue;
            }
            if (sb.length() > 0) {
                sb.append('&');
            }
            // Keys and values are appended raw, without URL encoding, so a value holding & or =
            // goes in as it is.
            sb.append(entry.getKey()).append('=').append(entry.getValue());
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(sb.toString().getBytes("UTF-8"));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // Masking with 0xff and formatting with %02x gives two hex digits per byte, so the
                // 16-byte digest becomes 32 characters.
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException | java.io.UnsupportedEncodingException e) {
            // MD5 and UTF-8 are required on every Java platform, so this branch is not expected to
            // run.
            throw new IllegalStateException(e);
        }
    }
}
