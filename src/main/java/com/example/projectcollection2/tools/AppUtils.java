/*
 * Static helpers shared across the app: clipboard copy, a running-service check, toasts, resource
 * lookups, dp/sp-to-pixel conversion, screen size, an SDK-level comparison, and status-bar styling
 * and measurement. Many helpers go through the application-wide context App.app, while the
 * status-bar helpers work on the Activity passed in. The class has no fields, so no state is kept
 * between calls.
 */
package com.example.projectcollection2.tools;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import com.example.projectcollection2.App;
import com.example.projectcollection2.R;
import com.example.projectcollection2.listener.OnCustomListener;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Objects;

public class AppUtils {

    /**
     * Puts the content on the system clipboard as plain text labelled "text", then passes the same
     * string to the listener if one is given. Any exception is printed and swallowed, and in that
     * case the listener is not called.
     */
    public static void copy(String content, OnCustomListener onCustomListener) {
        try {
            ClipboardManager cmb = (ClipboardManager) App.app.getSystemService(Context.CLIPBOARD_SERVICE);
            //将文本内容放到系统剪贴板里。
            cmb.setPrimaryClip(ClipData.newPlainText("text", content));
            if (onCustomListener != null)
                onCustomListener.OnCustom(content);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 判断服务是否开启
     *
     * @return whether a service is running.
     */
    public static boolean isServiceRunning(Context context, Class<?> cls) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) {
            return false;
        }
        // Only the first 99 running services are examined. Each is matched by the class's fully
        // qualified name against the service component's class name, so a class with the same
        // simple name in another package does not match.
        List<ActivityManager.RunningServiceInfo> runningServiceInfoList = am.getRunningServices(99);
        if (runningServiceInfoList == null || runningServiceInfoList.isEmpty()) {
            return false;
        }
        String serviceName = cls.getName();
        for (ActivityManager.RunningServiceInfo serviceInfo : runningServiceInfoList) {
            if (serviceName.equals(serviceInfo.service.getClassName())) {
                return true;
            }
        }
        return false;
    }


    public static boolean isDebug() {
        return false;
    }

    /**
     * sdk >= targetSdkVersion
     *
     * @param targetSdkVersion .
     */
    public static boolean isLargeSdk(int targetSdkVersion) {
        int sdkVersion = Build.VERSION.SDK_INT;
        return sdkVersion >= targetSdkVersion;
    }

    public static void say(String info) {
        Toast.makeText(App.app, info, Toast.LENGTH_SHORT).show();
    }

    /**
     * Returns the frame at fixed depth 4 of the current thread's stack, formatted like
     * "(Foo.java:42)". Which caller that frame belongs to depends on how many calls sit between it
     * and here, so adding a wrapper method shifts the result. A stack of four frames or fewer
     * yields an empty string.
     */
    public static String getTargetStackTraceElement() {
        // find the target invoked method
        StackTraceElement targetStackTraceElement = null;
        StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
        int stackOffset = 4;
        targetStackTraceElement = stackTrace.length > stackOffset ? stackTrace[stackOffset] : null;
        if (targetStackTraceElement != null) {
            return "(" + targetStackTraceElement.getFileName() + ":"
                    + targetStackTraceElement.getLineNumber() + ")";
        }else {
            return "";
        }
    }

    public static String getString(int i) {
        return App.app.getResources().getString(i);
    }

    public static String getAppChannel() {
        return App.app.getResources().getString(R.string.app_channel);
    }

    public static String getUmId() {
        return  "YOUR_UMENG_APP_KEY";
    }


    public static String getPackageName() {
        return "com.quiteioteil.sdflisd";
    }

    public static String getVersionName() {
        return "1.0";
    }

    public static String getAppName() {
        return App.app.getResources().getString(R.string.app_name);
    }

    /**
     * 获取颜色
     */
    public static int getColor(int color) {
        return App.app.getResources().getColor(color);
    }

    public static DisplayMetrics getDisplayMetrics() {
        return App.app.getResources().getDisplayMetrics();
    }

    /**
     * dp转px
     */
    public static int dpToPx(int dp) {
        DisplayMetrics dm = getDisplayMetrics();
        // Adding 0.5 before the int cast rounds to the nearest pixel: 10 dp at density 2.75 gives
        // 27.5 + 0.5 = 28.
        return (int) ((float) dp * dm.density + 0.5f);
    }

    /**
     * sp转px
     */
    public static int spToPx(float sp) {
        DisplayMetrics dm = getDisplayMetrics();
        // Uses scaledDensity, which includes the user's font-size setting, with the same half-up
        // rounding as dpToPx.
        return (int) (sp * dm.scaledDensity + 0.5f);
    }

    /**
     * 获取手机分辨率-宽
     */
    public static int getMaxPx_Width() {
        DisplayMetrics dm = getDisplayMetrics();
        return dm.widthPixels;
    }

    /**
     * 获取最大分辨率-高
     */
    public static int getMaxPx_Height() {
        DisplayMetrics dm = getDisplayMetrics();
        return dm.heightPixels;
    }

    /**
     * 设置透明状态栏，并且设置 状态栏text颜色为 白色
     */
    public static void setWhiteTextTransparentStatusBar(Activity activity) {
        // setSystemUiVisibility replaces any earlier flags, so the black-text variant and this one
        // undo each other. LAYOUT_FULLSCREEN lets content draw under the now-transparent bar, and
        // leaving out LIGHT_STATUS_BAR keeps the bar's icons light.
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        activity.getWindow().getDecorView().setSystemUiVisibility(flags);
        activity.getWindow().setStatusBarColor(Color.TRANSPARENT);

    }

    /**
     * 设置透明状态栏，并且设置 状态栏text颜色为 黑色
     */
    public static void setBlackTextTransparentStatusBar(Activity activity) {
        // LIGHT_STATUS_BAR turns the status-bar icons dark; unlike the white-text variant,
        // LAYOUT_STABLE is not set here.
        int flags = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        activity.getWindow().getDecorView().setSystemUiVisibility(flags);
        activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * 获取状态栏的高度
     */
    public static int getStatusBarHeight(Activity activity) {
        // Three lookups are tried in order, each only while the height is still 0. The first reads
        // the platform's internal dimen class by reflection, the second takes the top of the
        // window's visible frame, and the third resolves the public status_bar_height dimen by
        // name.
        Class<?> c = null;
        Object obj = null;
        Field field = null;
        int x = 0, statusBarHeight = 0;
        try {
            c = Class.forName("com.android.internal.R$dimen");
            obj = c.newInstance();
            field = c.getField("status_bar_height");
            x = Integer.parseInt(Objects.requireNonNull(field.get(obj)).toString());
            statusBarHeight = activity.getResources().getDimensionPixelSize(x);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (statusBarHeight == 0) {
            try {
                Rect rect = new Rect();
                Window window = activity.getWindow();
                window.getDecorView().getWindowVisibleDisplayFrame(rect);
                // An exception in either fallback step makes the method return 0.
                statusBarHeight = rect.top;

                if (statusBarHeight == 0) {
                    Resources res = activity.getResources();
                    int resourceId = res.getIdentifier("status_bar_height", "dimen", "android");
                    statusBarHeight = res.getDimensionPixelSize(resourceId);
                }
            } catch (Exception e) {
                statusBarHeight = 0;
            }
        }
        return statusBarHeight;
    }
}
