/*
 * Runs one HTTP GET per download call on an io thread and streams the body to a file, counting
 * bytes into a single DownloadInfo. That same DownloadInfo is emitted to the DownLoadObserver on
 * the main thread each time the whole percent changes, and once more at the end.
 */
package io.dcloud.jubatv.http.down;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads one file (the app update, the history file) on the io threads and reports its progress
 * on the main thread.
 */
public class DownloadManager {
    /**
     * Created lazily by getInstance, which is synchronized so two threads cannot create two
     * instances.
     */
    private static DownloadManager mInstance;
    private final OkHttpClient client = new OkHttpClient();

    public static synchronized DownloadManager getInstance() {
        if (mInstance == null) {
            mInstance = new DownloadManager();
        }
        return mInstance;
    }

    /**
     * Saves url to savePath/fileName. onNext comes each time the whole percent changes and once at
     * the end; errors, HTTP ones included, go to onError.
     */
    public void download(final String url, final String savePath, final String fileName, DownLoadObserver observer) {
        Observable.create(new ObservableOnSubscribe<DownloadInfo>() {
            @Override
            public void subscribe(ObservableEmitter<DownloadInfo> emitter) throws Exception {
                DownloadInfo info = new DownloadInfo(url, new File(savePath, fileName));
                // The blocking execute runs on the io thread chosen by subscribeOn; any exception
                // thrown inside subscribe reaches onError.
                Response response = client.newCall(new Request.Builder().url(url).build()).execute();
                try {
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    ResponseBody body = response.body();
                    info.setTotal(body.contentLength());
                    File file = info.getFile();
                    // Creates missing folders of the target path; a bare file name has no parent
                    // folder, so nothing is created.
                    if (file.getParentFile() != null) {
                        file.getParentFile().mkdirs();
                    }
                    InputStream in = body.byteStream();
                    OutputStream out = new FileOutputStream(file);
                    try {
                        byte[] buffer = new byte[8192];
                        // Starts at -1 so the first chunk always emits. With a total of 1,000,000,
                        // after 8,192 bytes the percent is 819,200 / 1,000,000 = 0, which differs
                        // from -1 and emits; at 16,384 bytes it is 1 and emits again.
                        long percent = -1;
                        int read;
                        while ((read = in.read(buffer)) != -1) {
                            out.write(buffer, 0, read);
                            info.setProgress(info.getProgress() + read);
                            // When total is 0 or -1, nothing is emitted inside the loop, which
                            // also avoids dividing by zero.
                            if (info.getTotal() > 0 && info.getProgress() * 100 / info.getTotal() != percent) {
                                percent = info.getProgress() * 100 / info.getTotal();
                                emitter.onNext(info);
                            }
                        }
                    } finally {
                        out.close();
                        in.close();
                    }
                    if (info.getTotal() <= 0) {
                        // Length unknown until the end.
                        info.setTotal(info.getProgress());
                    }
                    // This final onNext always comes, even after the loop has already emitted 100
                    // percent.
                    emitter.onNext(info);
                    emitter.onComplete();
                } finally {
                    // Runs on both the success path and the error path, releasing the connection.
                    response.close();
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }
}
