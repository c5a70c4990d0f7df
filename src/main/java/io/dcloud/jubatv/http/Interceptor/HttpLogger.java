/*
 * Gathers the line-by-line output of OkHttp's logging interceptor into one buffer and prints it as
 * a single entry per exchange, pretty-printing JSON lines.
 */
package io.dcloud.jubatv.http.Interceptor;

import io.dcloud.jubatv.uitls.JsonUtil;
import io.dcloud.jubatv.uitls.LogUtil;

import okhttp3.logging.HttpLoggingInterceptor;

/*
输出日志
 */
public class HttpLogger implements HttpLoggingInterceptor.Logger{

    private StringBuilder mMessage = new StringBuilder();

    @Override
    public void log(String message){
        // 请求或者响应开始
        if (message.startsWith("--> POST START")) {
            // A new POST clears leftover text; other methods rely on the clear done at the
            // previous end marker.
            mMessage.setLength(0);
        }
        // 以{}或者[]形式的说明是响应结果的json数据，需要进行格式化
        if ((message.startsWith("{") && message.endsWith("}"))
                || (message.startsWith("[") && message.endsWith("]"))) {
            message = JsonUtil.formatJson(message);
        }
        mMessage.append(message.concat("\n"));
        // 响应结束，打印整条日志
        if (message.startsWith("<-- END HTTP")) {
                // The end-of-response marker flushes the buffer, then empties it for the next
                // exchange.
                LogUtil.gaorLog().d(mMessage.toString());
                mMessage.setLength(0);
        }
    }

}
