package io.dcloud.jubatv.http.upload;

/**
 *上传文件执行监听接口
 */
public interface ProgressListener {
    /**
     * 上传进度抽象接口
     */
    void onProgress(long bytesWrite, long contentLength, boolean done);
}
