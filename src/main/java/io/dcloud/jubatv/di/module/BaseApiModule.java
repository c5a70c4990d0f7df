/*
 * Supplies the app-wide OkHttpClient and Retrofit as singletons. Dagger builds the client first
 * and passes it into provideRetrofit, so every service created from that Retrofit shares one disk
 * cache, one set of timeouts and the ApplicationInterceptor. The base URL is chosen once, when the
 * Retrofit is first built: the NetBaseConfig mirrors are pinged in order, then the address saved
 * in preferences is used, then the first mirror. Both objects are singletons, so the choice is not
 * re-evaluated for the life of the component.
 */
package io.dcloud.jubatv.di.module;

import android.os.Environment;

import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import dagger.Provides;

import io.dcloud.jubatv.http.Interceptor.ApplicationInterceptor;
import io.dcloud.jubatv.http.Interceptor.HttpLogger;
import io.dcloud.jubatv.http.NetBaseConfig;
import io.dcloud.jubatv.http.converter.JsonConverterFactory;
import io.dcloud.jubatv.spref.UserPrefHelperUtils;
import io.dcloud.jubatv.uitls.LogUtil;
import io.dcloud.jubatv.uitls.UIutils;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

/*
Retrofit + OkHttp模块，全局提供Retrofit与OkHttp实例
 */
@dagger.Module
@Singleton
public class BaseApiModule{



    @Provides
    @Singleton
    public OkHttpClient provideOkHttpClient() {
        //设置缓存路径  path
        File cacheFile = new File(Environment.getExternalStorageDirectory().toString(), "OkHttpCache");
        // The folder is created before the Cache is built over it; the cache is capped at 1024 *
        // 1024 * 100 = 104,857,600 bytes (100 MiB).
        if (!cacheFile.exists()) {
            cacheFile.mkdirs();
        }

        // 定义缓存  大小
        Cache cache = new Cache(cacheFile, 1024 * 1024 * 100);

        //定义当前Okhttp的信息
        OkHttpClient.Builder builder =  new OkHttpClient.Builder()
                .cache(cache)
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .addInterceptor(new ApplicationInterceptor());

        //打印log
        if (LogUtil.logFlag) {
           HttpLoggingInterceptor httpLoggingInterceptor =  new HttpLoggingInterceptor(new HttpLogger());
            httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            // As a network interceptor it runs after ApplicationInterceptor, so it logs the
            // headers and the rewritten URL that are actually sent; BODY level hands full bodies
            // to HttpLogger.
            builder.addNetworkInterceptor(httpLoggingInterceptor);
        }
        return builder.build();
    }

    @Provides
    @Singleton
    public Retrofit provideRetrofit(OkHttpClient okHttpClient) {
        String baseUrl = "";
        // The mirrors are tried in array order, and the loop stops at the first whose NetPing
        // result is not the string "2". That address is saved, so a later start can fall back to
        // it; the pings block whichever thread first asks for the Retrofit.
        for (int i = 0; i < NetBaseConfig.NET_URL_ITEM.length; i++) {
            String resultPing = UIutils.NetPing(UIutils.getIp(NetBaseConfig.NET_URL_ITEM[i]));
            if(!"2".equalsIgnoreCase(resultPing)){
                baseUrl = NetBaseConfig.NET_URL_ITEM[i];
                UserPrefHelperUtils.getInstance().setNetBaseConfig(baseUrl);
                break;
            }
        }
        //地址均不可用时，使用上次保存的地址
        if("".equalsIgnoreCase(baseUrl)){
            baseUrl = UserPrefHelperUtils.getInstance().getNetBaseConfig();
        }
        // Last resort when no mirror answered and nothing was saved: the first mirror is used and
        // saved.
        if("".equalsIgnoreCase(baseUrl)){
            if(NetBaseConfig.NET_URL_ITEM.length>=1){
                baseUrl = NetBaseConfig.NET_URL_ITEM[0];
                UserPrefHelperUtils.getInstance().setNetBaseConfig(baseUrl);
            }
        }
        // JsonConverterFactory maps bodies to objects, and the RxJava2 adapter lets DataService
        // methods return Rx types.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(okHttpClient)
                .addConverterFactory(JsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        return retrofit;
    }



}
