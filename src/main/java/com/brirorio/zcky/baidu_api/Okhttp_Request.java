/*
 * Sends GET requests to a translation endpoint taken from the system_config preferences and hands
 * back the response body as text. getUrlWithQueryString turns the parameter map into a URL-encoded
 * query string through encode. Both Get_json_Request and Get_json_Request_Sync build their URL
 * from translateUrl plus that string; the first is asynchronous and reports through
 * OKhttp_CallBack, the second blocks. translateUrl reads MApplication.instance, so the application
 * object must exist before any request.
 */
package com.brirorio.zcky.baidu_api;

import android.content.Context;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import com.brirorio.zcky.MApplication;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 工具类 基于okhttp  GET 请求
 */

public class Okhttp_Request {

    /**
     * 回调接口
     */
   public interface OKhttp_CallBack {
        void onSuccess(String  string);
        /**
         * Every failure path here passes code 1 and the same message, so these arguments do not
         * tell a network error apart from an HTTP error status.
         */
        void onFailure(int code, String err);
    }


    /**
     * @param params       参数
     * @param callback     回调接口
     */
    public static void Get_json_Request(Map<String, String> params, final OKhttp_CallBack callback) {

        // Every call goes to this endpoint; only the query parameters change.
        String url =translateUrl();

            String GET_URL_ALL = getUrlWithQueryString(url, params);
            OkHttpClient mOkHttpClient = new OkHttpClient.Builder()
                    .connectTimeout(6000, TimeUnit.MILLISECONDS) //设置超时时间 6秒
                    .readTimeout(20000, TimeUnit.MILLISECONDS) //设置读取超时时间  20秒
                    .writeTimeout(20000, TimeUnit.MILLISECONDS) //设置写入超时时间  20秒
                    .build();

            Request request = new Request.Builder()
                    .url(GET_URL_ALL)
                    .build();




            final Call call = mOkHttpClient.newCall(request);
            // enqueue returns at once and OkHttp runs the call on its own worker threads, so both
            // callbacks below run off the main thread and must not touch views directly.
            call.enqueue(new Callback() {


                @Override
                public void onFailure(Call call, IOException e) {
                    //失败
                   callback.onFailure(1,"网络异常 稍后再试");
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                     // The body is read before the status check, so it is consumed for error
                     // responses too.
                     String string = response.body().string();
                    if (response.isSuccessful()) {
                      if (response.code() == 200){

                          //成功
                          callback.onSuccess(string);
                      }else {
                          callback.onFailure(1,"网络异常 稍后再试");
                          //失败

                      }


                    } else {
                        //失败
                        callback.onFailure(1,"网络异常 稍后再试");
                    }

                }
            });

    }



    /**
     * The endpoint: system_config's translate_url, the Baidu address by default.
     */
    public static String translateUrl() {
        return MApplication.instance.getSharedPreferences("system_config", Context.MODE_PRIVATE)
                .getString("translate_url", "http://api.fanyi.baidu.com/api/trans/vip/translate");
    }

    /**
     * The same GET on the calling thread: the body on HTTP 200, else null.
     */
    public static String Get_json_Request_Sync(Map<String, String> params) {
        // try-with-resources closes the response; this bare client uses OkHttp's default timeouts,
        // not the ones set in Get_json_Request.
        try (Response response = new OkHttpClient().newCall(new Request.Builder()
                .url(getUrlWithQueryString(translateUrl(), params)).build()).execute()) {
            return response.code() == 200 ? response.body().string() : null;
        } catch (IOException e) {
            return null;
        }
    }

    public static String getUrlWithQueryString(String url, Map<String, String> params) {
        if (params == null) {
            return url;
        }
        StringBuilder builder = new StringBuilder(url);
        if (url.contains("?")) {
            builder.append("&");
        } else {
            builder.append("?");
        }

        // i counts pairs actually written, so skipped null values never cause a doubled '&'; if
        // nothing is written, the result ends in the bare separator.
        int i = 0;
        for (String key : params.keySet()) {
            String value = params.get(key);
            if (value == null) {
                // 跳过值为null的参数
                continue;
            }

            if (i != 0) {
                builder.append('&');
            }

            // Keys go in as given; only values are encoded.
            builder.append(key);
            builder.append('=');
            builder.append(encode(value));

            i++;
        }

        return builder.toString();
    }






    /**
     * UTF-8 form encoding, so a space becomes '+'; null gives an empty string, and if the charset
     * were unsupported the text would come back unencoded.
     */
    public static String encode(String component) {
        if (component == null) {
            return "";
        }
        try {
            return URLEncoder.encode(component, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return component;
    }









}
