package com.quatetix.app;

import android.content.Context;
import android.content.SharedPreferences;

import cn.jpush.android.api.JPushInterface;

/**
 * Keeps the JPush state and the "isPush" flag in step: "1" means on, "-1" means off.
 */
public class IsPush {

    /**
     * 恢复推送
     */
    public static void loginPush(SharedPreferences preferences, Context context) {
        JPushInterface.resumePush(context);
        // 标记为推送
        preferences.edit().putString("isPush", "1").apply();
    }

    /**
     * 取消推送
     */
    public static void unPush(SharedPreferences preferences, Context context) {
        JPushInterface.stopPush(context);
        // 标记为不推送
        preferences.edit().putString("isPush", "-1").apply();
    }

}
