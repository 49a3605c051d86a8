/*
 * Keeps the logged-in phone number under the key phone in the private SharedPreferences file named
 * login. Logging in writes that key, and logging out empties the whole file.
 */
package com.calsatro.gqtys.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 登录状态，保存在 SharedPreferences 的 login 文件中
 */
public class PreferencesUtil {
    public static void login(Context context, String phone) {
        // apply writes in the background, so the value is readable at once from the same
        // preferences object.
        preferences(context).edit().putString("phone", phone).apply();
    }

    public static void logout(Context context) {
        // clear removes every key in the login file, not just phone.
        preferences(context).edit().clear().apply();
    }

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences("login", Context.MODE_PRIVATE);
    }
}
