/*
 * Converts a Retrofit response body into T by reading an envelope of code, msg and data. Code 0
 * returns the parsed data or msg, and any other code throws with msg. Codes 20004 and 20011 first
 * wipe the stored login state and may redirect to HomeActivity with a toast. The body is closed on
 * every path.
 */
package io.dcloud.jubatv.http.converter;

import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import io.dcloud.jubatv.App;
import io.dcloud.jubatv.mvp.view.home.HomeActivity;
import io.dcloud.jubatv.spref.UserPrefHelperUtils;
import io.dcloud.jubatv.uitls.LogUtil;
import io.dcloud.jubatv.widget.dialog.ToastUtil;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Converter;

/**
 * Custom response body parser
 * The general data format is: {"code":0,"data":{},"msg":""}
 * 0 - success
 */
public class JsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    private static final String TAG = "JsonConverter";
    private final Gson gson;
    private final TypeAdapter<T> adapter;

    JsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public T convert(ResponseBody body) throws IOException {
        try {
            String dataString = body.string();
            LogUtil.gaorLog().i("======data=====" + dataString);

            // optInt yields 0 when code is missing, so {"msg":"x"} is treated as success and,
            // lacking data, returns "x".
            JSONObject valueJson = new JSONObject(dataString);
            int code = valueJson.optInt("code");
            String msg = valueJson.optString("msg", "错误");
            switch (code) {
                case 0://正常返回
                    if (valueJson.has("data")) {
                        // data may be an object, array or primitive; its JSON text is fed to the
                        // adapter, e.g. {"code":0,"data":{"id":1}} parses {"id":1}.
                        String returnData = valueJson.get("data").toString();
                        return adapter.fromJson(returnData);
                    } else {
                        // The cast is unchecked at this point, so the msg String is handed back as
                        // T unchanged.
                        return (T) msg;
                    }
                case 20004://未登录或登录失效
                    UserPrefHelperUtils.getInstance().setLoginData(false);
                    UserPrefHelperUtils.getInstance().setLoginIsReal(false);
                    UserPrefHelperUtils.getInstance().cleanUserInfo();
                    // App.isLogin guards the redirect: while it is true, further expired responses
                    // only clear preferences and throw.
                    if (!App.isLogin) {
                        App.isLogin = true;
                        Intent intent = new Intent();//必须加上标志
                        intent.putExtra("isFrom", 1);
                        intent.setClass(App.getAppContext(), HomeActivity.class);
                        // NEW_TASK is needed because the start comes from the application context
                        // rather than an Activity.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        App.getAppContext().startActivity(intent);
                        ToastUtil.show("请先登录！");
                    }
                    throw new RuntimeException(msg);
                case 20011://在其他设备登陆
                    UserPrefHelperUtils.getInstance().setLoginData(false);
                    UserPrefHelperUtils.getInstance().setLoginIsReal(false);
                    UserPrefHelperUtils.getInstance().cleanUserInfo();
                    if (!App.isLogin) {
                        App.isLogin = true;
                        Intent intent = new Intent();//必须加上标志
                        intent.putExtra("isFrom", 1);
                        intent.setClass(App.getAppContext(), HomeActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        App.getAppContext().startActivity(intent);
                        ToastUtil.show("您的账号在其他设备上登录！");
                    }
                    throw new RuntimeException(msg);
                default:
                    throw new RuntimeException(msg);
            }
        }catch (Exception e){
            // Rewraps everything, including the RuntimeExceptions above, so the server msg becomes
            // the message while the original type and cause are dropped.
            throw new RuntimeException(e.getMessage());
        } finally {
            body.close();
        }
    }
}
