/*
 * Plain holder pairing an upload's file name with a time string.
 */
package io.dcloud.jubatv.http.upload;

public class UpLoadInfo {
    public String fileName;
    public String time;
}
