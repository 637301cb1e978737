package com.brirorio.zcky.baidu_api;

import android.content.Context;
import android.content.SharedPreferences;

import app.util.DeviceUtils;

import com.brirorio.zcky.MApplication;

import java.util.HashMap;
import java.util.Map;

/**
 * 百度翻译 GET 请求: signs the query with app_id and app_key from system_config (stored by the
 * remote config on launch) and returns the answer body, or null when the call fails.
 */
public class TransApi {

    public String getTransResult(String query, String from, String to) {
        return Okhttp_Request.Get_json_Request_Sync(buildParams(query, from, to));
    }

    public Map<String, String> buildParams(String query, String from, String to) {
        SharedPreferences config = MApplication.instance.getSharedPreferences("system_config", Context.MODE_PRIVATE);
        String appid = config.getString("app_id", "");
        String securityKey = config.getString("app_key", "");
        Map<String, String> params = new HashMap<>();
        params.put("q", query);
        params.put("from", from);
        params.put("to", to);
        params.put("appid", appid);
        // 随机数
        String salt = String.valueOf(System.currentTimeMillis());
        params.put("salt", salt);
        // 签名 md5(appid+q+salt+密钥)
        params.put("sign", DeviceUtils.md5Hex(appid + query + salt + securityKey));
        return params;
    }
}
