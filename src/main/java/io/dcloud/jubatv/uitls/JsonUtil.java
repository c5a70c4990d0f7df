/*
 * Two helpers that share no state. formatJson walks a JSON text one char at a time, keeping the
 * bracket depth and whether it is inside a string, and rebuilds the text with line breaks and
 * indents for the debug log. getRequestMap turns string form fields into text/plain RequestBody
 * parts keyed by field name, in a new map, so the input map is not changed.
 */
package io.dcloud.jubatv.uitls;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * JSON text for the log, and form fields as multipart parts.
 */
public class JsonUtil {

    /**
     * Indents a JSON text by its brackets, two spaces a level, for reading in the log. Brackets
     * and commas inside strings are left alone.
     */
    public static String formatJson(String json) {
        StringBuilder sb = new StringBuilder();
        int level = 0;
        boolean inString = false;
        for (int i = 0; i < json.length(); i++) {
            char c = json.charAt(i);
            // A quote flips the in-string flag unless the char before it is a backslash, so an
            // escaped quote inside a value does not end the string.
            if (c == '"' && (i == 0 || json.charAt(i - 1) != '\\')) {
                inString = !inString;
            }
            // An opening quote is appended here after the flag turns on; a closing quote turns the
            // flag off and is appended by the default case below.
            if (inString) {
                sb.append(c);
                continue;
            }
            switch (c) {
                case '{':
                case '[':
                    sb.append(c).append('\n');
                    level++;
                    indent(sb, level);
                    break;
                case '}':
                case ']':
                    sb.append('\n');
                    // The level drops before the indent so the closing bracket lines up with its
                    // opening line, e.g. {"a":1} becomes {, a new line, two spaces and "a":1, a
                    // new line, then }.
                    level--;
                    indent(sb, level);
                    sb.append(c);
                    break;
                case ',':
                    sb.append(c).append('\n');
                    indent(sb, level);
                    break;
                // Spaces and line breaks already in the text are copied as they are, so text that
                // is already formatted gets extra breaks.
                default:
                    sb.append(c);
            }
        }
        return sb.toString();
    }

    private static void indent(StringBuilder sb, int level) {
        for (int i = 0; i < level; i++) {
            sb.append("  ");
        }
    }

    /**
     * Each value as a text/plain part under its key, for a @PartMap upload.
     */
    public static Map<String, RequestBody> getRequestMap(Map<String, String> map) {
        Map<String, RequestBody> requestMap = new HashMap<>();
        for (Map.Entry<String, String> entry : map.entrySet()) {
            // A null value becomes an empty part, so every key of the input still gets a part.
            String value = entry.getValue() == null ? "" : entry.getValue();
            requestMap.put(entry.getKey(), RequestBody.create(MediaType.parse("text/plain"), value));
        }
        return requestMap;
    }
}
