/*
 * Gives its screens an interstitial call that runs the listener right away, and a start that hands
 * the class and listener to startAct.
 */
package com.example.projectcollection2;

import androidx.viewbinding.ViewBinding;

import com.example.projectcollection2.listener.OnCustomListener;

/**
 * Base of the screens that may show ads. Ads are not part of this build: this stand-in shows no
 * interstitial and reports it closed at once.
 */
public abstract class ADActivity<T extends ViewBinding> extends BaseActivity<T> {

    /** 插屏广告 */
    public void openChaPing_FullScreen(boolean fullScreen, OnCustomListener listener) {
        // The listener runs at once on the calling thread; null is skipped, so callers may pass
        // null when nothing follows.
        if (listener != null) {
            listener.OnCustom();
        }
    }

    public void start(Class<?> cls, OnCustomListener listener) {
        startAct(cls, listener);
    }
}
