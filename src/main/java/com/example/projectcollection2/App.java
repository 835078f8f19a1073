/*
 * Keeps the running Application in the static app so static helpers can reach a context without
 * one being passed. sharedPreferences relies on that field, while initUMeng uses the context it is
 * given.
 */
package com.example.projectcollection2;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.example.projectcollection2.tools.AppUtils;
import com.umeng.commonsdk.UMConfigure;

public class App extends Application {
    public static App app;

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
    }

    /**
     * Valid only after onCreate has set app, since app is null before that; the private "app"
     * preferences are fetched on every call.
     */
    public static SharedPreferences sharedPreferences() {
        return app.getSharedPreferences("app", Context.MODE_PRIVATE);
    }

    /** 初始化友盟统计 */
    public static void initUMeng(Context context) {
        UMConfigure.init(context, AppUtils.getUmId(), AppUtils.getAppChannel(), UMConfigure.DEVICE_TYPE_PHONE, "");
    }
}
