/*
 * Runs as the OkHttp application interceptor on every request of the shared client. It refuses to
 * start when NetUtil reports no network, and it stamps the API headers and the stored
 * authorization onto a copy of the request. It can also redirect the request to another host
 * before forwarding it down the chain. When the response arrives, the Authorization header from
 * 200 and 300 responses is copied back into App, and the response itself is always returned
 * unchanged.
 */
package io.dcloud.jubatv.http.Interceptor;

import android.util.Log;

import io.dcloud.jubatv.App;
import io.dcloud.jubatv.R;
import io.dcloud.jubatv.http.NetBaseConfig;
import io.dcloud.jubatv.http.exception.NetException;
import io.dcloud.jubatv.uitls.LogUtil;
import io.dcloud.jubatv.uitls.NetUtil;

import java.io.IOException;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/*
配置请求
 */
public class ApplicationInterceptor implements Interceptor {

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {

        /*
          增加代码健壮性，检查手机网络环境是否正常，若正常再取拼接请求参数
         */
        if (!NetUtil.hasNet()) {
            // Throwing before chain.proceed means no cache lookup or connection is attempted;
            // callers get a NetException with code 2008 and the no_net text.
            throw new NetException(2008, App.getAppContext().getString(R.string.no_net));
        }

        Request original = chain.request();
        LogUtil.gaorLog().d("sjdfkjsd  original.url()  "+original.url()+"  encodedPath  "+original.url().encodedPath()+"   host  "+original.url().host()+"   "+original.url().port());

        // newBuilder copies the original URL, headers and body, so the later removeHeader and url
        // calls change only the outgoing copy.
        Request.Builder builder = original.newBuilder();

        String mAuthorization = App.getAuthorization();
        String mTimeZone = App.getTimeZone();
        String languageType = App.getLanguageType();
        String app_version = App.getAppVersion();

        String auth = "";
        // A null or empty stored token falls back to the fixed default value, so an Authorization
        // header is always sent.
        if (mAuthorization == null || mAuthorization.equals("")) {
            auth = "YOUR_DEFAULT_AUTHORIZATION";
        } else {
            auth = mAuthorization;
        }


        // Accept carries the server version: with SERVER_VERSION "v1" it becomes
        // application/vnd.LtApi.v1+json.
        builder
                .addHeader("Accept", "application/vnd.LtApi." + NetBaseConfig.SERVER_VERSION + "+json")
                .addHeader("BP-X-TYPE", "1")
                .addHeader("BP-X-LANG", languageType)
                .addHeader("BP-X-ZONE", mTimeZone)
                .addHeader("BP-X-VERSION", app_version) //app版本号标识
                .addHeader("Authorization", auth); //用户标识

        List<String> headerValues;
        Request compressedRequest;
        /*
          请求头中带有baseurl时，替换请求地址的scheme、host与port
         */
        headerValues = original.headers("baseurl");
        // A service method can add a baseurl header to pick another host; that marker header is
        // stripped so it never reaches the server.
        if (headerValues != null && headerValues.size() > 0 ){
            builder.removeHeader("baseurl");
            HttpUrl oldFullUrl = original.url();
            HttpUrl newBaseUlr = null;
            // Only the first baseurl value is read. "Customer" switches to CUSTOMER_TEST, and any
            // other value reuses the old URL, so only the header is dropped.
            if("Customer".equals(headerValues.get(0))){
                newBaseUlr = HttpUrl.parse(NetBaseConfig.CUSTOMER_TEST);
            }else{
                newBaseUlr = oldFullUrl;
            }
            HttpUrl newFullUrl = oldFullUrl
                    .newBuilder()
                    .scheme(newBaseUlr.scheme())
                    .host(newBaseUlr.host())
                    .port(newBaseUlr.port())
                    .build();
            LogUtil.gaorLog().d("sjdfkjsd  newFullUrl.url()  "+newFullUrl);
            compressedRequest = builder.url(newFullUrl).build();
        }else{
            compressedRequest = builder.build();
        }

        /*
          获取请求结果，回调给请求
         */
        Response response = chain.proceed(compressedRequest);

        try {
            int status = response.code();//获取结果码
            // Only 200 and 300 update the token; 400, 401 and 500 are only logged, and any other
            // code matches no case.
            switch (status) {
                case 200:
                    /*
                     执行成功
                     */
                    App.setAuthorization(response.headers().get("Authorization"));
                    break;
                case 300:
                    /*
                     请求参数有误
                     */
                    App.setAuthorization(response.headers().get("Authorization"));
                    Log.d("log", "status = 300   请求参数有误");
                    break;
                case 400:
                    /*
                        请求条件有误
                     */
                    Log.d("log", "status = 400  请求条件有误");
                    break;
                case 401:
                    /*
                        Authorization认证失败
                     */
                    Log.d("log", "status = 401   Authorization认证失败");
                    break;
                case 500:
                    /*
                    服务器内部错误
                     */
                    Log.d("log", "status = 500  服务器内部错误 ");
                    break;
            }
        } catch (Exception e) {

        }


        return response;


    }


}
