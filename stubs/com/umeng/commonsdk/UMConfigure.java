package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for UMeng analytics (not served, not rebuilt): init only logs the key and channel it
 * was given; nothing is collected or sent.
 */
public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    /**
     * Ignores deviceType and pushSecret, unlike the real SDK.
     */
    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        Log.i("UMConfigure", "analytics stand-in: key " + appKey + ", channel " + channel);
    }
}
