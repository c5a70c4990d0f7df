/*
 * Builds form parts from files for multipart requests.
 */
package io.dcloud.jubatv.http.upload;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Multipart parts for the upload calls (avatar, customer-service image, history file).
 */
public class UpLoadUtil {

    /**
     * The file as the form part "file", under its own name.
     */
    public static MultipartBody.Part filePart(File file) {
        // Every file is sent with the media type multipart/form-data rather than its own content
        // type. OkHttp reads the file only when the request is written, so the file must still
        // exist then.
        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        return MultipartBody.Part.createFormData("file", file.getName(), body);
    }
}
